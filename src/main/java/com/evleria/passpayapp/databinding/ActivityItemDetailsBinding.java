/*
 * Holds typed references to the views of the activity_item_details layout, plus two bindable
 * values, a Delivery and a DeliveryItem, that subclasses push into those views. The static inflate
 * methods create the layout and the binding together. The bind methods attach a binding to a view
 * already inflated from that layout. The single-argument forms pass DataBindingUtil's default
 * component. Values are set through the abstract setters, which concrete subclasses implement; the
 * getters only return what was last stored.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.data.response.delivery.data.DeliveryItem;
import com.evleria.passpayapp.ui.view.ViewImageList;

public abstract class ActivityItemDetailsBinding extends ViewDataBinding {

  /**
   * Every view field is final and assigned once in the constructor, so the references stay fixed
   * for the life of the binding.
   */
  @NonNull
  public final ImageView btnCopyTrackingNumber;

  @NonNull
  public final ImageView btnOpenDropoffImages;

  @NonNull
  public final ImageView btnOpenPickupImages;

  @NonNull
  public final ImageView btnOpenSenderImages;

  @NonNull
  public final ImageView ivItemType;

  @NonNull
  public final ImageView ivReceiverPin;

  @NonNull
  public final ImageView ivSenderPoint;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvReceiverAddress;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final TextView tvSenderAddress;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvSenderPhone;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrackingNumber;

  /**
   * Typed as the app's ViewImageList rather than a plain View, so callers reach its own methods
   * without casting.
   */
  @NonNull
  public final ViewImageList viewDropoffImages;

  @NonNull
  public final View viewHidden;

  @NonNull
  public final View viewLineBelowPickup;

  @NonNull
  public final View viewLineBelowSender;

  @NonNull
  public final ViewImageList viewPickupImages;

  @NonNull
  public final ViewImageList viewSenderImages;

  @NonNull
  public final LinearLayout wrapperDropoffTitle;

  @NonNull
  public final LinearLayout wrapperItemNote;

  @NonNull
  public final LinearLayout wrapperPickupTitle;

  @NonNull
  public final LinearLayout wrapperSenderTitle;

  @Bindable
  protected Delivery mDelivery;

  @Bindable
  protected DeliveryItem mDeliveryItem;

  /**
   * The parent receives the local field count, the number of observable fields the subclass will
   * watch. The view arguments are stored unchanged, in the order the subclass resolves them.
   */
  protected ActivityItemDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnCopyTrackingNumber, ImageView btnOpenDropoffImages,
      ImageView btnOpenPickupImages, ImageView btnOpenSenderImages, ImageView ivItemType,
      ImageView ivReceiverPin, ImageView ivSenderPoint, Toolbar toolbar, TextView tvItemDesc,
      TextView tvItemType, TextView tvReceiverAddress, TextView tvReceiverName,
      TextView tvReceiverPhone, TextView tvSenderAddress, TextView tvSenderName,
      TextView tvSenderPhone, TextView tvStatus, TextView tvTrackingNumber,
      ViewImageList viewDropoffImages, View viewHidden, View viewLineBelowPickup,
      View viewLineBelowSender, ViewImageList viewPickupImages, ViewImageList viewSenderImages,
      LinearLayout wrapperDropoffTitle, LinearLayout wrapperItemNote,
      LinearLayout wrapperPickupTitle, LinearLayout wrapperSenderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCopyTrackingNumber = btnCopyTrackingNumber;
    this.btnOpenDropoffImages = btnOpenDropoffImages;
    this.btnOpenPickupImages = btnOpenPickupImages;
    this.btnOpenSenderImages = btnOpenSenderImages;
    this.ivItemType = ivItemType;
    this.ivReceiverPin = ivReceiverPin;
    this.ivSenderPoint = ivSenderPoint;
    this.toolbar = toolbar;
    this.tvItemDesc = tvItemDesc;
    this.tvItemType = tvItemType;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPhone = tvReceiverPhone;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderName = tvSenderName;
    this.tvSenderPhone = tvSenderPhone;
    this.tvStatus = tvStatus;
    this.tvTrackingNumber = tvTrackingNumber;
    this.viewDropoffImages = viewDropoffImages;
    this.viewHidden = viewHidden;
    this.viewLineBelowPickup = viewLineBelowPickup;
    this.viewLineBelowSender = viewLineBelowSender;
    this.viewPickupImages = viewPickupImages;
    this.viewSenderImages = viewSenderImages;
    this.wrapperDropoffTitle = wrapperDropoffTitle;
    this.wrapperItemNote = wrapperItemNote;
    this.wrapperPickupTitle = wrapperPickupTitle;
    this.wrapperSenderTitle = wrapperSenderTitle;
  }

  /**
   * Abstract, so the concrete binding decides how a new delivery marks views for rebinding; null
   * is accepted.
   */
  public abstract void setDelivery(@Nullable Delivery delivery);

  /**
   * Returns null until a delivery has been set.
   */
  @Nullable
  public Delivery getDelivery() {
    return mDelivery;
  }

  /**
   * Same contract as setDelivery, but for the item shown in the layout.
   */
  public abstract void setDeliveryItem(@Nullable DeliveryItem deliveryItem);

  @Nullable
  public DeliveryItem getDeliveryItem() {
    return mDeliveryItem;
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is null unless the app installed one through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot. Parent layout parameters are not applied,
    // and the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityItemDetailsBinding>inflateInternal(inflater, R.layout.activity_item_details, null, false, component);
  }

  @NonNull
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root at once. With false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityItemDetailsBinding>inflateInternal(inflater, R.layout.activity_item_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityItemDetailsBinding bind(@NonNull View view) {
    // For a view already inflated from activity_item_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityItemDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the parent which layout the view must come from, and the result is cast
    // to this type.
    return (ActivityItemDetailsBinding)bind(component, view, R.layout.activity_item_details);
  }
}
