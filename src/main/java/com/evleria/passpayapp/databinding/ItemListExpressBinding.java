/*
 * Binds the item_list_express layout. It exposes three ImageViews, three TextViews and a
 * LinearLayout as final fields, plus one bindable DeliveryItem variable. Callers create the
 * binding through the inflate or bind factories, which all route to ViewDataBinding with this
 * layout id. They then hand it a DeliveryItem through setDeliveryItem, which the subclass
 * implements by storing the item in mDeliveryItem and refreshing the views. getDeliveryItem
 * returns only what the setter last stored.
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

public abstract class ItemListExpressBinding extends ViewDataBinding {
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
   * Written only by the setter implementation; null until the first setDeliveryItem call.
   */
  @Bindable
  protected DeliveryItem mDeliveryItem;

  /**
   * The view arguments come in the order the subclass passes them, so changing this parameter
   * order requires changing the subclass call in step.
   */
  protected ItemListExpressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemIcon, ImageView ivStatusBadge, ImageView ivStatusCompleted,
      TextView tvItemNote, TextView tvItemType, TextView tvOrderBadge,
      LinearLayout wrapperItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemIcon = ivItemIcon;
    this.ivStatusBadge = ivStatusBadge;
    this.ivStatusCompleted = ivStatusCompleted;
    this.tvItemNote = tvItemNote;
    this.tvItemType = tvItemType;
    this.tvOrderBadge = tvOrderBadge;
    this.wrapperItem = wrapperItem;
  }

  /**
   * Left abstract so the implementing class can record a dirty flag and request a rebind along
   * with storing the value.
   */
  public abstract void setDeliveryItem(@Nullable DeliveryItem deliveryItem);

  @Nullable
  public DeliveryItem getDeliveryItem() {
    return mDeliveryItem;
  }

  @NonNull
  public static ItemListExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is attached to the parent only when attachToRoot is true; otherwise the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListExpressBinding>inflateInternal(inflater, R.layout.item_list_express, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListExpressBinding>inflateInternal(inflater, R.layout.item_list_express, null, false, component);
  }

  public static ItemListExpressBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_list_express, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListExpressBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemListExpressBinding)bind(component, view, R.layout.item_list_express);
  }
}
