/*
 * Gives typed access to the merchant row layout: an icon ImageView, a name TextView and the
 * wrapping LinearLayout. It has no bindable variable, so callers set the name and icon themselves.
 * Factories without a component argument use DataBindingUtil.getDefaultComponent() and delegate to
 * the ones that take a component. Only those overloads name item_transfer_merchant.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ItemTransferMerchantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMerchantIcon;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final LinearLayout wrapperMerchant;

  /**
   * Stores the views in the given order. _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected ItemTransferMerchantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ImageView ivMerchantIcon, @NonNull TextView tvMerchantName,
      @NonNull LinearLayout wrapperMerchant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMerchantIcon = ivMerchantIcon;
    this.tvMerchantName = tvMerchantName;
    this.wrapperMerchant = wrapperMerchant;
  }

  /**
   * With attachToRoot false the row takes root's layout parameters but is not added to root.
   */
  @NonNull
  public static ItemTransferMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTransferMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTransferMerchantBinding>inflateInternal(inflater, R.layout.item_transfer_merchant, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so no parent layout parameters apply to the inflated row.
   */
  @NonNull
  public static ItemTransferMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTransferMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTransferMerchantBinding>inflateInternal(inflater, R.layout.item_transfer_merchant, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_transfer_merchant instead of inflating a new one.
   */
  public static ItemTransferMerchantBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTransferMerchantBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTransferMerchantBinding)bind(component, view, R.layout.item_transfer_merchant);
  }
}
