/*
 * Declares the vehicle-details screen's views and one bindable ProfileData variable, plus static
 * helpers that inflate R.layout.activity_vehicle_details or bind an existing view of it. Callers
 * set the profile through setProfileData. A subclass implements that method to mark the binding
 * dirty and refresh the edit texts and the image. getProfileData only returns the last value
 * stored. The inflate and bind overloads without a component forward to the ones that take one,
 * using DataBindingUtil's default component.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.profile.ProfileData;

public abstract class ActivityVehicleDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout clWrapper;

  @NonNull
  public final EditText edtColor;

  @NonNull
  public final EditText edtModel;

  @NonNull
  public final EditText edtNumberSeats;

  @NonNull
  public final EditText edtPlateNo;

  @NonNull
  public final EditText edtProductionYear;

  @NonNull
  public final EditText edtVehicleLabel;

  @NonNull
  public final ImageView ivVehicleImg;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Last profile passed to setProfileData; it may be null, in which case the subclass binds null
   * into every text field.
   */
  @Bindable
  protected ProfileData mProfileData;

  /**
   * Stores each view once; the views themselves come from the subclass, which maps them by slot.
   */
  protected ActivityVehicleDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clWrapper, EditText edtColor, EditText edtModel, EditText edtNumberSeats,
      EditText edtPlateNo, EditText edtProductionYear, EditText edtVehicleLabel,
      ImageView ivVehicleImg, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clWrapper = clWrapper;
    this.edtColor = edtColor;
    this.edtModel = edtModel;
    this.edtNumberSeats = edtNumberSeats;
    this.edtPlateNo = edtPlateNo;
    this.edtProductionYear = edtProductionYear;
    this.edtVehicleLabel = edtVehicleLabel;
    this.ivVehicleImg = ivVehicleImg;
    this.toolbar = toolbar;
  }

  /**
   * The subclass implementation also sets a dirty bit and schedules a rebind; writing mProfileData
   * directly does neither, so the views would not refresh.
   */
  public abstract void setProfileData(@Nullable ProfileData profileData);

  @Nullable
  public ProfileData getProfileData() {
    // Returns the field without starting any binding work.
    return mProfileData;
  }

  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that ViewDataBinding builds for this layout id, added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityVehicleDetailsBinding>inflateInternal(inflater, R.layout.activity_vehicle_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the view.
    return ViewDataBinding.<ActivityVehicleDetailsBinding>inflateInternal(inflater, R.layout.activity_vehicle_details, null, false, component);
  }

  public static ActivityVehicleDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can choose the binding for view.
    return (ActivityVehicleDetailsBinding)bind(component, view, R.layout.activity_vehicle_details);
  }
}
