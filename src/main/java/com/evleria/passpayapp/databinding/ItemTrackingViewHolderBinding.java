/*
 * Binds the tracking row layout to a DeliveryItem. It keeps references to seven views of that
 * layout and the bindable mDeliveryItem. Its static factories either inflate the layout or wrap an
 * existing view. Factories without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to those that take one, which call
 * ViewDataBinding with item_tracking_view_holder. The concrete subclass implements
 * setDeliveryItem, which stores the item that getDeliveryItem returns and schedules the text
 * update.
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
import com.evleria.passpayapp.data.response.delivery.data.DeliveryItem;

public abstract class ItemTrackingViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final ImageView ivStatusBadge;

  @NonNull
  public final ImageView ivStatusCompleted;

  @NonNull
  public final TextView tvItemNote;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvOrderBadge;

  @NonNull
  public final LinearLayout wrapperItem;

  /**
   * Null until setDeliveryItem is first called. A null item leaves the note text null but still
   * formats the type line, passing null arguments.
   */
  @Bindable
  protected DeliveryItem mDeliveryItem;

  /**
   * Views arrive already resolved and in this fixed order. The subclass passes the LinearLayout
   * root as wrapperItem.
   */
  protected ItemTrackingViewHolderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, @NonNull ImageView ivItemIcon, @NonNull ImageView ivStatusBadge,
      @NonNull ImageView ivStatusCompleted, @NonNull TextView tvItemNote,
      @NonNull TextView tvItemType, @NonNull TextView tvOrderBadge,
      @NonNull LinearLayout wrapperItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemIcon = ivItemIcon;
    this.ivStatusBadge = ivStatusBadge;
    this.ivStatusCompleted = ivStatusCompleted;
    this.tvItemNote = tvItemNote;
    this.tvItemType = tvItemType;
    this.tvOrderBadge = tvOrderBadge;
    this.wrapperItem = wrapperItem;
  }

  public abstract void setDeliveryItem(@Nullable DeliveryItem deliveryItem);

  @Nullable
  public DeliveryItem getDeliveryItem() {
    return mDeliveryItem;
  }

  /**
   * attachToRoot true adds the row to root. False only borrows root's layout parameters, which
   * suits containers that attach rows themselves.
   */
  @NonNull
  public static ItemTrackingViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTrackingViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTrackingViewHolderBinding>inflateInternal(inflater, R.layout.item_tracking_view_holder, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the row is created without parent layout parameters.
   */
  @NonNull
  public static ItemTrackingViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTrackingViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTrackingViewHolderBinding>inflateInternal(inflater, R.layout.item_tracking_view_holder, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_tracking_view_holder instead of inflating a new one.
   */
  public static ItemTrackingViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTrackingViewHolderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemTrackingViewHolderBinding)bind(component, view, R.layout.item_tracking_view_holder);
  }
}
