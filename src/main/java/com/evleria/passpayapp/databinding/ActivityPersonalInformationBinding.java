/*
 * Declares the binding contract for the R.layout.activity_personal_information screen. It holds
 * one public final field for each view it references, plus two bindable values, a ProfileData and
 * a button label, that a concrete subclass turns into view updates. Callers get an instance from
 * one of the static inflate methods, or from bind on an existing view, then pass data in through
 * setProfileData and setButtonText. The subclass records what changed and later pushes it to the
 * views. The getters only read back the stored fields, so they return the last value set rather
 * than what a user may have typed on screen.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.profile.ProfileData;

/**
 * The two setters are abstract, and every view field is final, so each view reference is fixed for
 * the life of the binding.
 */
public abstract class ActivityPersonalInformationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRejectedInfo;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final Button btnUpgrade;

  @NonNull
  public final ScrollView content;

  @NonNull
  public final TextView edtEmail;

  @NonNull
  public final EditText edtInputEmergencyContact;

  @NonNull
  public final TextView edtLicenseNumber;

  @NonNull
  public final TextView edtPersonalIdNumber;

  @NonNull
  public final TextView edtPhoneNo;

  @NonNull
  public final ImageView ivMedalDriverLevel;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvEmergencyContact;

  @NonNull
  public final TextView tvEmergencyContactValue;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvExpiryLabel;

  @NonNull
  public final TextView tvMedalType;

  @NonNull
  public final TextView tvOtherStatus;

  @NonNull
  public final TextView tvRejected;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final ConstraintLayout wrapperBtnRequest;

  @NonNull
  public final RelativeLayout wrapperDriverInfo;

  @NonNull
  public final LinearLayout wrapperDriverLevel;

  @NonNull
  public final LinearLayout wrapperInputEmergencyContact;

  @NonNull
  public final LinearLayout wrapperRetry;

  @NonNull
  public final FrameLayout wrapperToolbar;

  /**
   * The subclass setter stores the profile here before it schedules a rebind; null is accepted.
   */
  @Bindable
  protected ProfileData mProfileData;

  /**
   * Holds the label shown on btnUpgrade; like mProfileData, the subclass setter stores it and
   * getButtonText returns it unchanged.
   */
  @Bindable
  protected String mButtonText;

  /**
   * Each view arrives already cast by the subclass. Fields are assigned by position, so swapping
   * two arguments of the same type, such as two TextViews, would still compile but would bind data
   * to the wrong widget.
   */
  protected ActivityPersonalInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnRejectedInfo, Button btnRetry, TextView btnSave,
      Button btnUpgrade, ScrollView content, TextView edtEmail, EditText edtInputEmergencyContact,
      TextView edtLicenseNumber, TextView edtPersonalIdNumber, TextView edtPhoneNo,
      ImageView ivMedalDriverLevel, ImageView ivProfile, Toolbar toolbar,
      TextView tvEmergencyContact, TextView tvEmergencyContactValue, TextView tvErrorMessage,
      TextView tvExpiryLabel, TextView tvMedalType, TextView tvOtherStatus, TextView tvRejected,
      TextView tvUserName, ConstraintLayout wrapperBtnRequest, RelativeLayout wrapperDriverInfo,
      LinearLayout wrapperDriverLevel, LinearLayout wrapperInputEmergencyContact,
      LinearLayout wrapperRetry, FrameLayout wrapperToolbar) {
    // The superclass needs the root view and the count of observable local fields before anything
    // here is used.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRejectedInfo = btnRejectedInfo;
    this.btnRetry = btnRetry;
    this.btnSave = btnSave;
    this.btnUpgrade = btnUpgrade;
    this.content = content;
    this.edtEmail = edtEmail;
    this.edtInputEmergencyContact = edtInputEmergencyContact;
    this.edtLicenseNumber = edtLicenseNumber;
    this.edtPersonalIdNumber = edtPersonalIdNumber;
    this.edtPhoneNo = edtPhoneNo;
    this.ivMedalDriverLevel = ivMedalDriverLevel;
    this.ivProfile = ivProfile;
    this.toolbar = toolbar;
    this.tvEmergencyContact = tvEmergencyContact;
    this.tvEmergencyContactValue = tvEmergencyContactValue;
    this.tvErrorMessage = tvErrorMessage;
    this.tvExpiryLabel = tvExpiryLabel;
    this.tvMedalType = tvMedalType;
    this.tvOtherStatus = tvOtherStatus;
    this.tvRejected = tvRejected;
    this.tvUserName = tvUserName;
    this.wrapperBtnRequest = wrapperBtnRequest;
    this.wrapperDriverInfo = wrapperDriverInfo;
    this.wrapperDriverLevel = wrapperDriverLevel;
    this.wrapperInputEmergencyContact = wrapperInputEmergencyContact;
    this.wrapperRetry = wrapperRetry;
    this.wrapperToolbar = wrapperToolbar;
  }

  /**
   * The implementation stores the value, flags it as changed and requests a rebind; getProfileData
   * below only returns the stored field.
   */
  public abstract void setProfileData(@Nullable ProfileData profileData);

  @Nullable
  public ProfileData getProfileData() {
    return mProfileData;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  /**
   * Inflates R.layout.activity_personal_information with the default component. When attachToRoot
   * is true the new view is added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component instead of the default; the other inflate overloads end up here or
   * in its root-less twin.
   */
  @Deprecated
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, root, attachToRoot, component);
  }

  /**
   * Root-less variant: the view is inflated with no parent and no parent layout parameters.
   */
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root has no parent
    // yet.
    return ViewDataBinding.<ActivityPersonalInformationBinding>inflateInternal(inflater, R.layout.activity_personal_information, null, false, component);
  }

  /**
   * The view must be the root of R.layout.activity_personal_information, because the two-argument
   * form casts the result to this layout's binding type.
   */
  public static ActivityPersonalInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library builds the binding registered for this layout id, which is a subclass of this
    // type, so the cast holds.
    return (ActivityPersonalInformationBinding)bind(component, view, R.layout.activity_personal_information);
  }
}
