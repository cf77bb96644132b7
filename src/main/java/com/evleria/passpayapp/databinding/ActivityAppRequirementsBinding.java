/*
 * Holds direct references to the toolbar, the text views and the row containers of the
 * activity_app_requirements layout, and creates bindings for it by inflating the layout or
 * attaching to an existing view. No data variables are declared, so callers read and change the
 * views through these public final fields, not through bound properties. The public inflate and
 * bind methods pass DataBindingUtil's default component to their deprecated counterparts, and
 * those make the actual call into ViewDataBinding with this layout's id.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ActivityAppRequirementsBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBackgroundPopup;

  @NonNull
  public final TextView tvDirectPhoneCall;

  @NonNull
  public final TextView tvFloatingWindow;

  @NonNull
  public final TextView tvIgnoreBatteryOptim;

  @NonNull
  public final TextView tvLocationPermission;

  @NonNull
  public final TextView tvLocationWithAccuracy;

  @NonNull
  public final LinearLayout wrapperDirectPhoneCall;

  @NonNull
  public final LinearLayout wrapperFloatingWindow;

  @NonNull
  public final LinearLayout wrapperIgnoreBatteryOptim;

  @NonNull
  public final LinearLayout wrapperLocationPermission;

  @NonNull
  public final LinearLayout wrapperManuallyVerify;

  /**
   * This parameter order is the contract with whatever passes views from its bindings array. Six
   * TextView parameters and five LinearLayout parameters share a type, so swapping two of them
   * still compiles but wires the wrong view. Each field is assigned here once and is final
   * afterwards.
   */
  protected ActivityAppRequirementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView tvBackgroundPopup, TextView tvDirectPhoneCall,
      TextView tvFloatingWindow, TextView tvIgnoreBatteryOptim, TextView tvLocationPermission,
      TextView tvLocationWithAccuracy, LinearLayout wrapperDirectPhoneCall,
      LinearLayout wrapperFloatingWindow, LinearLayout wrapperIgnoreBatteryOptim,
      LinearLayout wrapperLocationPermission, LinearLayout wrapperManuallyVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tvBackgroundPopup = tvBackgroundPopup;
    this.tvDirectPhoneCall = tvDirectPhoneCall;
    this.tvFloatingWindow = tvFloatingWindow;
    this.tvIgnoreBatteryOptim = tvIgnoreBatteryOptim;
    this.tvLocationPermission = tvLocationPermission;
    this.tvLocationWithAccuracy = tvLocationWithAccuracy;
    this.wrapperDirectPhoneCall = wrapperDirectPhoneCall;
    this.wrapperFloatingWindow = wrapperFloatingWindow;
    this.wrapperIgnoreBatteryOptim = wrapperIgnoreBatteryOptim;
    this.wrapperLocationPermission = wrapperLocationPermission;
    this.wrapperManuallyVerify = wrapperManuallyVerify;
  }

  @NonNull
  public static ActivityAppRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the inflated tree to root; false only uses
    // root for the layout parameters. Either way the call ends in the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated, but the three-argument inflate above still ends here; component may be
    // null.
    return ViewDataBinding.<ActivityAppRequirementsBinding>inflateInternal(inflater, R.layout.activity_app_requirements, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAppRequirementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppRequirementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree has no parent and the caller must add it,
    // for example with setContentView.
    return ViewDataBinding.<ActivityAppRequirementsBinding>inflateInternal(inflater, R.layout.activity_app_requirements, null, false, component);
  }

  @NonNull
  public static ActivityAppRequirementsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAppRequirementsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_app_requirements.
    return (ActivityAppRequirementsBinding)bind(component, view, R.layout.activity_app_requirements);
  }
}
