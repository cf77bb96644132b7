/*
 * Holds typed references to five views of the activity_item_list_tracking layout and offers static
 * inflate and bind factories that produce an instance. Each factory without a component argument
 * delegates to its component overload, passing DataBindingUtil's default component. That overload
 * either inflates through ViewDataBinding.inflateInternal or wraps an existing view with
 * ViewDataBinding.bind.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;

public abstract class ActivityItemListTrackingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDone;

  @NonNull
  public final RecyclerView listItems;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvListMessage;

  @NonNull
  public final FrameLayout wrapperBtnDone;

  /**
   * Only stores the views it is given. The local field count goes to ViewDataBinding unchanged.
   */
  protected ActivityItemListTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnDone, RecyclerView listItems, Toolbar toolbar,
      TextView tvListMessage, FrameLayout wrapperBtnDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDone = btnDone;
    this.listItems = listItems;
    this.toolbar = toolbar;
    this.tvListMessage = tvListMessage;
    this.wrapperBtnDone = wrapperBtnDone;
  }

  /**
   * root and attachToRoot keep their LayoutInflater meaning: with a non-null root and false, root
   * only supplies layout params.
   */
  @NonNull
  public static ActivityItemListTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityItemListTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every overload inflates the same layout.
    return ViewDataBinding.<ActivityItemListTrackingBinding>inflateInternal(inflater, R.layout.activity_item_list_tracking, root, attachToRoot, component);
  }

  /**
   * Shortcut for an unparented inflate with the default component.
   */
  @NonNull
  public static ActivityItemListTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityItemListTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce a view with no parent and no parent layout params.
    return ViewDataBinding.<ActivityItemListTrackingBinding>inflateInternal(inflater, R.layout.activity_item_list_tracking, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  public static ActivityItemListTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityItemListTrackingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityItemListTrackingBinding)bind(component, view, R.layout.activity_item_list_tracking);
  }
}
