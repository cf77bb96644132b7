/*
 * Gives typed access to the views of the item_job_offer_trip layout: a plain View named line and
 * two TextViews, stored as final fields. Each static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. Callers either
 * inflate fresh views or wrap a view already inflated from that layout. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class ItemJobOfferTripBinding extends ViewDataBinding {
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPointNumber;

  /**
   * The view references arrive already resolved from the subclass constructor; this class only
   * stores them, so they are set once and never reassigned.
   */
  protected ItemJobOfferTripBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View line, TextView tvAddress, TextView tvPointNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line = line;
    this.tvAddress = tvAddress;
    this.tvPointNumber = tvPointNumber;
  }

  @NonNull
  public static ItemJobOfferTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is attached to the parent only when attachToRoot is true; otherwise the parent only
    // supplies layout parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobOfferTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJobOfferTripBinding>inflateInternal(inflater, R.layout.item_job_offer_trip, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobOfferTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root view is detached and has no layout
    // parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJobOfferTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemJobOfferTripBinding>inflateInternal(inflater, R.layout.item_job_offer_trip, null, false, component);
  }

  public static ItemJobOfferTripBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from item_job_offer_trip, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemJobOfferTripBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemJobOfferTripBinding)bind(component, view, R.layout.item_job_offer_trip);
  }
}
