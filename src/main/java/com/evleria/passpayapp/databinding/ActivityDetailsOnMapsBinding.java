/*
 * Holds the views of the details-on-maps layout: a recenter button, the check icons and wrappers
 * for the actual and suggested routes, and the toolbar. It declares no bindable variables, so the
 * static inflate and bind methods only create the binding and expose these views for the caller to
 * wire up.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ActivityDetailsOnMapsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnReCenter;

  @NonNull
  public final ImageView ivActualRouteCheck;

  @NonNull
  public final ImageView ivSuggestedRouteCheck;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout wrapperActualRoute;

  @NonNull
  public final LinearLayout wrapperSuggestedRoute;

  /**
   * Stores each view handed over by the concrete binding; the local field count goes straight to
   * the superclass.
   */
  protected ActivityDetailsOnMapsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnReCenter, ImageView ivActualRouteCheck,
      ImageView ivSuggestedRouteCheck, Toolbar toolbar, LinearLayout wrapperActualRoute,
      LinearLayout wrapperSuggestedRoute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReCenter = btnReCenter;
    this.ivActualRouteCheck = ivActualRouteCheck;
    this.ivSuggestedRouteCheck = ivSuggestedRouteCheck;
    this.toolbar = toolbar;
    this.wrapperActualRoute = wrapperActualRoute;
    this.wrapperSuggestedRoute = wrapperSuggestedRoute;
  }

  @NonNull
  public static ActivityDetailsOnMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, so a caller without a custom component can inflate
    // with one argument.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailsOnMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsOnMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.activity_details_on_maps with no parent and casts the library's binding
    // for that layout to this type.
    return ((ActivityDetailsOnMapsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_details_on_maps, null, false, component));
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsOnMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ActivityDetailsOnMapsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_details_on_maps, root, attachToRoot, component));
  }

  @NonNull
  public static ActivityDetailsOnMapsBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_details_on_maps layout for the library to
    // return this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDetailsOnMapsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ((ActivityDetailsOnMapsBinding)bind(component, view, R.layout.activity_details_on_maps));
  }
}
