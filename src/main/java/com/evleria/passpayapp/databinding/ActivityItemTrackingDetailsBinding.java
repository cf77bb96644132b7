/*
 * Declares typed final references to the views of the activity_item_tracking_details layout, plus
 * two @Bindable variables, a Delivery and a DeliveryItem, whose setters are left abstract. The
 * protected constructor receives 58 views, ordered alphabetically by field name, and stores each
 * one once. The getters only return the stored variables. Static inflate and bind factories build
 * an instance from the fixed layout id, using DataBindingUtil's default component when none is
 * given.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.evleria.passpayapp.ui.view.BadgeTextView;
import com.evleria.passpayapp.ui.view.ViewImageList;

public abstract class ActivityItemTrackingDetailsBinding extends ViewDataBinding {
  /**
   * The four call and chat controls are declared as TextViews, not Buttons. btnConfirmItem is the
   * only Button, so code attaching listeners or styling must use these declared types.
   */
  @NonNull
  public final TextView btnCallReceiver;

  @NonNull
  public final TextView btnCallSender;

  @NonNull
  public final TextView btnChatReceiver;

  @NonNull
  public final TextView btnChatSender;

  @NonNull
  public final Button btnConfirmItem;

  /**
   * The copy and the three open-images controls are declared as ImageViews.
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
  public final LinearLayout dropoffImageLayout;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView ivDropoffStatus;

  @NonNull
  public final ImageView ivItemType;

  @NonNull
  public final ImageView ivPickupStatus;

  @NonNull
  public final ImageView ivReceiverPin;

  @NonNull
  public final ImageView ivSenderPoint;

  @NonNull
  public final LinearLayout layoutDropoffImageTitle;

  @NonNull
  public final LinearLayout layoutReceiverTag;

  @NonNull
  public final LinearLayout layoutSenderTag;

  /**
   * The only field typed as ScrollView, so scroll position calls can go through it without a cast.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout senderImageLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDeliveryNote;

  @NonNull
  public final TextView tvDropoffImages;

  @NonNull
  public final TextView tvImageState;

  @NonNull
  public final TextView tvItemDesc;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvPickupImages;

  @NonNull
  public final TextView tvPlaceNote;

  @NonNull
  public final TextView tvReceiverAddress;

  /**
   * Declared with the app's BadgeTextView type, as is tvSenderChatBadge, so the matching
   * constructor argument must be of that type.
   */
  @NonNull
  public final BadgeTextView tvReceiverChatBadge;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverTag;

  @NonNull
  public final TextView tvSenderAddress;

  @NonNull
  public final BadgeTextView tvSenderChatBadge;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvSenderTag;

  @NonNull
  public final TextView tvSenderTagItem;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrackingNumber;

  /**
   * Like viewPickupImages and viewSenderImages, declared with the app's ViewImageList type rather
   * than a plain View.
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
  public final View viewLineBelowSenderImages;

  @NonNull
  public final ViewImageList viewPickupImages;

  @NonNull
  public final ViewImageList viewSenderImages;

  @NonNull
  public final FrameLayout wrapperBtnConfirmItem;

  @NonNull
  public final LinearLayout wrapperDropoffTitle;

  @NonNull
  public final LinearLayout wrapperItemNote;

  @NonNull
  public final LinearLayout wrapperPickupTitle;

  @NonNull
  public final LinearLayout wrapperPlaceNote;

  @NonNull
  public final LinearLayout wrapperReceiverButtons;

  @NonNull
  public final FrameLayout wrapperReceiverChatButtons;

  @NonNull
  public final LinearLayout wrapperSenderButtons;

  @NonNull
  public final FrameLayout wrapperSenderChatButtons;

  @NonNull
  public final LinearLayout wrapperSenderTitle;

  @Bindable
  protected Delivery mDelivery;

  /**
   * Backing field for getDeliveryItem, declared the same way as mDelivery.
   */
  @Bindable
  protected DeliveryItem mDeliveryItem;

  /**
   * After the local field count come 58 views, alphabetical by field name. Many neighbours share a
   * type (TextView, ImageView, LinearLayout), so a swapped argument still compiles but leaves the
   * field pointing at the wrong view. Callers must keep exactly this order.
   */
  protected ActivityItemTrackingDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnCallReceiver, TextView btnCallSender,
      TextView btnChatReceiver, TextView btnChatSender, Button btnConfirmItem,
      ImageView btnCopyTrackingNumber, ImageView btnOpenDropoffImages,
      ImageView btnOpenPickupImages, ImageView btnOpenSenderImages, LinearLayout dropoffImageLayout,
      ImageView imgCheck, ImageView ivDropoffStatus, ImageView ivItemType,
      ImageView ivPickupStatus, ImageView ivReceiverPin, ImageView ivSenderPoint,
      LinearLayout layoutDropoffImageTitle, LinearLayout layoutReceiverTag,
      LinearLayout layoutSenderTag, ScrollView scrollView, LinearLayout senderImageLayout,
      Toolbar toolbar, TextView tvDate, TextView tvDeliveryNote, TextView tvDropoffImages,
      TextView tvImageState, TextView tvItemDesc, TextView tvItemType, TextView tvPickupImages,
      TextView tvPlaceNote, TextView tvReceiverAddress, BadgeTextView tvReceiverChatBadge,
      TextView tvReceiverName, TextView tvReceiverTag, TextView tvSenderAddress,
      BadgeTextView tvSenderChatBadge, TextView tvSenderName, TextView tvSenderTag,
      TextView tvSenderTagItem, TextView tvStatus, TextView tvTrackingNumber,
      ViewImageList viewDropoffImages, View viewHidden, View viewLineBelowPickup,
      View viewLineBelowSender, View viewLineBelowSenderImages, ViewImageList viewPickupImages,
      ViewImageList viewSenderImages, FrameLayout wrapperBtnConfirmItem,
      LinearLayout wrapperDropoffTitle, LinearLayout wrapperItemNote,
      LinearLayout wrapperPickupTitle, LinearLayout wrapperPlaceNote,
      LinearLayout wrapperReceiverButtons, FrameLayout wrapperReceiverChatButtons,
      LinearLayout wrapperSenderButtons, FrameLayout wrapperSenderChatButtons,
      LinearLayout wrapperSenderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallReceiver = btnCallReceiver;
    this.btnCallSender = btnCallSender;
    this.btnChatReceiver = btnChatReceiver;
    this.btnChatSender = btnChatSender;
    this.btnConfirmItem = btnConfirmItem;
    this.btnCopyTrackingNumber = btnCopyTrackingNumber;
    this.btnOpenDropoffImages = btnOpenDropoffImages;
    this.btnOpenPickupImages = btnOpenPickupImages;
    this.btnOpenSenderImages = btnOpenSenderImages;
    this.dropoffImageLayout = dropoffImageLayout;
    this.imgCheck = imgCheck;
    this.ivDropoffStatus = ivDropoffStatus;
    this.ivItemType = ivItemType;
    this.ivPickupStatus = ivPickupStatus;
    this.ivReceiverPin = ivReceiverPin;
    this.ivSenderPoint = ivSenderPoint;
    this.layoutDropoffImageTitle = layoutDropoffImageTitle;
    this.layoutReceiverTag = layoutReceiverTag;
    this.layoutSenderTag = layoutSenderTag;
    this.scrollView = scrollView;
    this.senderImageLayout = senderImageLayout;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvDeliveryNote = tvDeliveryNote;
    this.tvDropoffImages = tvDropoffImages;
    this.tvImageState = tvImageState;
    this.tvItemDesc = tvItemDesc;
    this.tvItemType = tvItemType;
    this.tvPickupImages = tvPickupImages;
    this.tvPlaceNote = tvPlaceNote;
    this.tvReceiverAddress = tvReceiverAddress;
    this.tvReceiverChatBadge = tvReceiverChatBadge;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverTag = tvReceiverTag;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderChatBadge = tvSenderChatBadge;
    this.tvSenderName = tvSenderName;
    this.tvSenderTag = tvSenderTag;
    this.tvSenderTagItem = tvSenderTagItem;
    this.tvStatus = tvStatus;
    this.tvTrackingNumber = tvTrackingNumber;
    this.viewDropoffImages = viewDropoffImages;
    this.viewHidden = viewHidden;
    this.viewLineBelowPickup = viewLineBelowPickup;
    this.viewLineBelowSender = viewLineBelowSender;
    this.viewLineBelowSenderImages = viewLineBelowSenderImages;
    this.viewPickupImages = viewPickupImages;
    this.viewSenderImages = viewSenderImages;
    this.wrapperBtnConfirmItem = wrapperBtnConfirmItem;
    this.wrapperDropoffTitle = wrapperDropoffTitle;
    this.wrapperItemNote = wrapperItemNote;
    this.wrapperPickupTitle = wrapperPickupTitle;
    this.wrapperPlaceNote = wrapperPlaceNote;
    this.wrapperReceiverButtons = wrapperReceiverButtons;
    this.wrapperReceiverChatButtons = wrapperReceiverChatButtons;
    this.wrapperSenderButtons = wrapperSenderButtons;
    this.wrapperSenderChatButtons = wrapperSenderChatButtons;
    this.wrapperSenderTitle = wrapperSenderTitle;
  }

  /**
   * Left abstract, so each implementation decides how a new value reaches the views. getDelivery
   * reflects only what that implementation stores in mDelivery.
   */
  public abstract void setDelivery(@Nullable Delivery Delivery);

  /**
   * Returns the last stored value, or null if nothing has been stored.
   */
  @Nullable
  public Delivery getDelivery() {
    return mDelivery;
  }

  /**
   * Abstract in the same way as setDelivery. getDeliveryItem reads mDeliveryItem.
   */
  public abstract void setDeliveryItem(@Nullable DeliveryItem DeliveryItem);

  /**
   * Returns mDeliveryItem as stored, or null if it was never set.
   */
  @Nullable
  public DeliveryItem getDeliveryItem() {
    return mDeliveryItem;
  }

  /**
   * Inflates the fixed layout with the default component. root and attachToRoot keep their
   * LayoutInflater meaning.
   */
  @NonNull
  public static ActivityItemTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityItemTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The untyped component and the fixed layout id go straight to inflateInternal, and the type
    // argument gives the result this binding type.
    return ViewDataBinding.<ActivityItemTrackingDetailsBinding>inflateInternal(inflater, R.layout.activity_item_tracking_details, root, attachToRoot, component);
  }

  /**
   * For inflating when no parent view is known yet.
   */
  @NonNull
  public static ActivityItemTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityItemTrackingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false produce an unattached view with no parent layout params.
    return ViewDataBinding.<ActivityItemTrackingDetailsBinding>inflateInternal(inflater, R.layout.activity_item_tracking_details, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout's hierarchy instead of inflating a new one.
   */
  public static ActivityItemTrackingDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityItemTrackingDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to create for the view, and the result is
    // cast to this abstract type.
    return (ActivityItemTrackingDetailsBinding)bind(component, view, R.layout.activity_item_tracking_details);
  }
}
