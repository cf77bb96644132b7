/*
 * Binds the header_layout views for a profile header and carries two bindable inputs, a Company
 * and a ProfileData. The getters here return the stored values. The setters are abstract; the
 * concrete subclass records the change and recomputes the bound texts and images. The static
 * inflate and bind overloads resolve the default binding component when none is given and pass
 * R.layout.header_layout to ViewDataBinding, which returns the concrete instance. Views without a
 * binding, such as the refresh button and rating views, are exposed for callers to wire up
 * themselves.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.profile.ProfileData;
import com.evleria.passpayapp.ui.view.RatingView;

public abstract class HeaderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnRefreshProfile;

  @NonNull
  public final ImageView ivMedalDriverLevel;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RatingView rvDriverStars;

  @NonNull
  public final TextView tvAmountStars;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserPhoneNo;

  @NonNull
  public final View viewBorderProfile;

  @NonNull
  public final LinearLayout wrapperRating;

  /**
   * The subclass reads only the company name from this object; a null company passes a null text
   * to the company view.
   */
  @Bindable
  protected Company mCompany;

  /**
   * The subclass reads the display name, phone, profile image URL and driver-level icon URL from
   * this object; when it is null, each of those views receives null.
   */
  @Bindable
  protected ProfileData mProfileData;

  /**
   * The arguments follow the field order. The subclass passes each one from a fixed slot of its
   * bindings array, so reordering here breaks those casts.
   */
  protected HeaderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnRefreshProfile, ImageView ivMedalDriverLevel, ImageView ivProfile,
      RatingView rvDriverStars, TextView tvAmountStars, TextView tvCompany, TextView tvUserName,
      TextView tvUserPhoneNo, View viewBorderProfile, LinearLayout wrapperRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRefreshProfile = btnRefreshProfile;
    this.ivMedalDriverLevel = ivMedalDriverLevel;
    this.ivProfile = ivProfile;
    this.rvDriverStars = rvDriverStars;
    this.tvAmountStars = tvAmountStars;
    this.tvCompany = tvCompany;
    this.tvUserName = tvUserName;
    this.tvUserPhoneNo = tvUserPhoneNo;
    this.viewBorderProfile = viewBorderProfile;
    this.wrapperRating = wrapperRating;
  }

  /**
   * The subclass stores the value, sets its dirty bit and requests a rebind, so the company text
   * updates on the next pass.
   */
  public abstract void setCompany(@Nullable Company company);

  @Nullable
  public Company getCompany() {
    return mCompany;
  }

  /**
   * The subclass's version marks only the profile bit, so setting the profile refreshes the name,
   * phone and images but not the company text.
   */
  public abstract void setProfileData(@Nullable ProfileData profileData);

  @Nullable
  public ProfileData getProfileData() {
    return mProfileData;
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: there is no parent for layout parameters, and the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<HeaderLayoutBinding>inflateInternal(inflater, R.layout.header_layout, null, false, component);
  }

  public static HeaderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated header_layout for the cast to hold.
    return (HeaderLayoutBinding)bind(component, view, R.layout.header_layout);
  }
}
