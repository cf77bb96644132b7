/*
 * Gives typed access to a trip point row: a line View, an address TextView and a point-number
 * TextView. It has no bindable variable, so the caller fills these views. Factories without a
 * component argument supply DataBindingUtil.getDefaultComponent() and delegate to those that take
 * one. Only those overloads name item_trip.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ItemTripBinding extends ViewDataBinding {
  /**
   * Typed as a plain View rather than a TextView, so only general View properties such as
   * visibility apply to it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPointNumber;

  /**
   * Stores the views in the given order. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull View line, @NonNull TextView tvAddress, @NonNull TextView tvPointNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvAddress = tvAddress;
    this.tvPointNumber = tvPointNumber;
  }

  /**
   * attachToRoot true adds the row to root. False only uses root for layout parameters.
   */
  @NonNull
  public static ItemTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTripBinding>inflateInternal(inflater, R.layout.item_trip, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied.
   */
  @NonNull
  public static ItemTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTripBinding>inflateInternal(inflater, R.layout.item_trip, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_trip instead of inflating a new one.
   */
  public static ItemTripBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTripBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTripBinding)bind(component, view, R.layout.item_trip);
  }
}
