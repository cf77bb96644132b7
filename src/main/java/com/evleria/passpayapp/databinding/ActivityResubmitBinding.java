/*
 * Gives typed access to the resubmit screen layout: a resubmit button, a toolbar and a
 * LinearLayout that holds reasons. Static inflate and bind factories resolve to
 * R.layout.activity_resubmit through ViewDataBinding. The component-free overloads fill in
 * DataBindingUtil's default component before delegating.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ActivityResubmitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResubmit;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only the container is a field; views added inside it later are not tracked by this binding.
   */
  @NonNull
  public final LinearLayout wrapperReasons;

  /**
   * _localFieldCount is forwarded to ViewDataBinding untouched, and the three views are stored in
   * declaration order.
   */
  protected ActivityResubmitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResubmit, Toolbar toolbar, LinearLayout wrapperReasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResubmit = btnResubmit;
    this.toolbar = toolbar;
    this.wrapperReasons = wrapperReasons;
  }

  @NonNull
  public static ActivityResubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityResubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityResubmitBinding>inflateInternal(inflater, R.layout.activity_resubmit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityResubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResubmitBinding>inflateInternal(inflater, R.layout.activity_resubmit, null, false, component);
  }

  @NonNull
  public static ActivityResubmitBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an existing view through the base bind, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityResubmitBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_resubmit.
    return (ActivityResubmitBinding)bind(component, view, R.layout.activity_resubmit);
  }
}
