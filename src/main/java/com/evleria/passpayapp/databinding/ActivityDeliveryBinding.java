/*
 * Defines the typed handle for the delivery screen layout: final references to each identified
 * view of R.layout.activity_delivery, set once in the constructor, plus two bindable values, a
 * Delivery and a payment message String. A subclass supplies the views in the constructor's fixed
 * parameter order and implements the two abstract setters, while the getters here only read the
 * protected fields. The static inflate and bind factories mirror each other: overloads without a
 * component forward to their deprecated twins with DataBindingUtil.getDefaultComponent(), and
 * those twins reach ViewDataBinding with the layout id.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.ui.view.BadgeTextView;
import com.evleria.passpayapp.ui.view.swipebutton.SwipeButtonView;

public abstract class ActivityDeliveryBinding extends ViewDataBinding {
  /**
   * Only btnAccept and btnConfirmItem are real Buttons; the other btn fields are TextViews,
   * ImageViews or a LinearLayout, so Button-specific APIs apply to these two alone.
   */
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final TextView btnCallSender;

  /**
   * Declared as a LinearLayout, not a Button, so any click handling sits on this container view
   * itself.
   */
  @NonNull
  public final LinearLayout btnCancelDelivery;

  @NonNull
  public final ImageView btnChatWithSender;

  @NonNull
  public final TextView btnChatWithSenderBottom;

  @NonNull
  public final Button btnConfirmItem;

  @NonNull
  public final TextView btnHelp;

  @NonNull
  public final ImageView btnInfoItem;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final ImageView btnOpenMapsApp;

  @NonNull
  public final TextView btnReject;

  @NonNull
  public final ImageView btnTraffic;

  @NonNull
  public final TextView btnTripCall;

  @NonNull
  public final TextView btnTripChat;

  @NonNull
  public final ImageView btnZoomIn;

  @NonNull
  public final ImageView btnZoomOut;

  @NonNull
  public final ImageView imgConfirmPaid;

  @NonNull
  public final ImageView ivAllItemsDelivered;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final ImageView ivSenderProfile;

  @NonNull
  public final ImageView ivTripUserProfile;

  @NonNull
  public final ImageView ivViewTrip;

  /**
   * Lottie view from the com.airbnb.lottie library; this binding never starts or stops its
   * animation, so playback is driven through Lottie's own API.
   */
  @NonNull
  public final LottieAnimationView lottieDeliverySuccess;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * progressBar and progressBarOffer are separate references, so showing or hiding one leaves the
   * other's visibility untouched.
   */
  @NonNull
  public final ProgressBar progressBarOffer;

  /**
   * A custom SwipeButtonView from the app's ui.view.swipebutton package; its touch handling lives
   * in that class, not in this binding.
   */
  @NonNull
  public final SwipeButtonView sbvSwipeNext;

  /**
   * Typed as the androidx.appcompat Toolbar rather than the platform android.widget.Toolbar, so it
   * must be passed only to APIs that take the appcompat type.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvChatBadge;

  @NonNull
  public final TextView tvConfirmPaid;

  @NonNull
  public final TextView tvDeliveryChatBadge;

  @NonNull
  public final TextView tvDeliveryInfoMessage;

  /**
   * The only badge typed as the custom BadgeTextView; every other badge field is a plain TextView,
   * so BadgeTextView methods are available on this one alone.
   */
  @NonNull
  public final BadgeTextView tvHelpBadge;

  @NonNull
  public final TextView tvItemNote;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvItemsAmount;

  @NonNull
  public final TextView tvJobNote;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOrderBadge;

  @NonNull
  public final TextView tvPackageCount;

  @NonNull
  public final TextView tvPackageTitle;

  @NonNull
  public final TextView tvPointNumber;

  @NonNull
  public final TextView tvSenderBadge;

  @NonNull
  public final TextView tvSenderBottomChatBadge;

  @NonNull
  public final TextView tvSenderChatBadge;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvServiceType;

  @NonNull
  public final TextView tvTimeToPassenger;

  @NonNull
  public final TextView tvTripUserName;

  @NonNull
  public final TextView tvUserBadge;

  @NonNull
  public final LinearLayout viewPackageCount;

  @NonNull
  public final FrameLayout viewUserBadge;

  /**
   * Typed only as View, so it offers no text or image API; callers can change just generic
   * properties such as visibility, size or background.
   */
  @NonNull
  public final View viewUserLine;

  @NonNull
  public final LinearLayout wrapperAddressAndUser;

  @NonNull
  public final FrameLayout wrapperBtnChatSender;

  @NonNull
  public final LinearLayout wrapperBtnConfirmPaid;

  @NonNull
  public final FrameLayout wrapperBtnInfoItem;

  @NonNull
  public final LinearLayout wrapperBtnLeft;

  @NonNull
  public final LinearLayout wrapperDelivery;

  @NonNull
  public final LinearLayout wrapperDeliveryInfo;

  @NonNull
  public final LinearLayout wrapperDeliveryInfoSuccess;

  @NonNull
  public final FrameLayout wrapperHelp;

  @NonNull
  public final LinearLayout wrapperItemInfo;

  @NonNull
  public final FrameLayout wrapperItemsInfo;

  /**
   * wrapperJobNote, wrapperNote and wrapperSenderInfo are ConstraintLayouts while the other
   * wrappers are LinearLayout or FrameLayout, so a subclass's casts must match these exact types.
   */
  @NonNull
  public final ConstraintLayout wrapperJobNote;

  @NonNull
  public final LinearLayout wrapperJobOffer;

  @NonNull
  public final LinearLayout wrapperJobPickup;

  @NonNull
  public final LinearLayout wrapperJobTrips;

  @NonNull
  public final FrameLayout wrapperMapButtons;

  @NonNull
  public final ConstraintLayout wrapperNote;

  @NonNull
  public final ConstraintLayout wrapperSenderInfo;

  @NonNull
  public final LinearLayout wrapperTripUser;

  @NonNull
  public final LinearLayout wrapperTripUserInfo;

  @NonNull
  public final LinearLayout wrapperTrips;

  @Bindable
  protected Delivery mDelivery;

  /**
   * Same pattern as mDelivery, but for a String; null and an empty message stay distinct, and
   * nothing here maps one to the other.
   */
  @Bindable
  protected String mPaymentMessage;

  /**
   * The long parameter list is positional, so a subclass must pass each view in exactly this
   * order. Neighbours of the same type, such as btnZoomIn and btnZoomOut, would be silently
   * swapped if the order slipped.
   */
  protected ActivityDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAccept, TextView btnCallSender, LinearLayout btnCancelDelivery,
      ImageView btnChatWithSender, TextView btnChatWithSenderBottom, Button btnConfirmItem,
      TextView btnHelp, ImageView btnInfoItem, ImageView btnMyLocation, ImageView btnOpenMapsApp,
      TextView btnReject, ImageView btnTraffic, TextView btnTripCall, TextView btnTripChat,
      ImageView btnZoomIn, ImageView btnZoomOut, ImageView imgConfirmPaid,
      ImageView ivAllItemsDelivered, ImageView ivArrow, ImageView ivItemIcon,
      ImageView ivSenderProfile, ImageView ivTripUserProfile, ImageView ivViewTrip,
      LottieAnimationView lottieDeliverySuccess, ProgressBar progressBar,
      ProgressBar progressBarOffer, SwipeButtonView sbvSwipeNext, Toolbar toolbar, TextView tvAddress,
      TextView tvChatBadge, TextView tvConfirmPaid, TextView tvDeliveryChatBadge,
      TextView tvDeliveryInfoMessage, BadgeTextView tvHelpBadge, TextView tvItemNote,
      TextView tvItemType, TextView tvItemsAmount, TextView tvJobNote, TextView tvNote,
      TextView tvOrderBadge, TextView tvPackageCount, TextView tvPackageTitle,
      TextView tvPointNumber, TextView tvSenderBadge, TextView tvSenderBottomChatBadge,
      TextView tvSenderChatBadge, TextView tvSenderName, TextView tvServiceType,
      TextView tvTimeToPassenger, TextView tvTripUserName, TextView tvUserBadge,
      LinearLayout viewPackageCount, FrameLayout viewUserBadge, View viewUserLine,
      LinearLayout wrapperAddressAndUser, FrameLayout wrapperBtnChatSender,
      LinearLayout wrapperBtnConfirmPaid, FrameLayout wrapperBtnInfoItem,
      LinearLayout wrapperBtnLeft, LinearLayout wrapperDelivery, LinearLayout wrapperDeliveryInfo,
      LinearLayout wrapperDeliveryInfoSuccess, FrameLayout wrapperHelp,
      LinearLayout wrapperItemInfo, FrameLayout wrapperItemsInfo, ConstraintLayout wrapperJobNote,
      LinearLayout wrapperJobOffer, LinearLayout wrapperJobPickup, LinearLayout wrapperJobTrips,
      FrameLayout wrapperMapButtons, ConstraintLayout wrapperNote,
      ConstraintLayout wrapperSenderInfo, LinearLayout wrapperTripUser,
      LinearLayout wrapperTripUserInfo, LinearLayout wrapperTrips) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track;
    // the assignments that follow only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnCallSender = btnCallSender;
    this.btnCancelDelivery = btnCancelDelivery;
    this.btnChatWithSender = btnChatWithSender;
    this.btnChatWithSenderBottom = btnChatWithSenderBottom;
    this.btnConfirmItem = btnConfirmItem;
    this.btnHelp = btnHelp;
    this.btnInfoItem = btnInfoItem;
    this.btnMyLocation = btnMyLocation;
    this.btnOpenMapsApp = btnOpenMapsApp;
    this.btnReject = btnReject;
    this.btnTraffic = btnTraffic;
    this.btnTripCall = btnTripCall;
    this.btnTripChat = btnTripChat;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.imgConfirmPaid = imgConfirmPaid;
    this.ivAllItemsDelivered = ivAllItemsDelivered;
    this.ivArrow = ivArrow;
    this.ivItemIcon = ivItemIcon;
    this.ivSenderProfile = ivSenderProfile;
    this.ivTripUserProfile = ivTripUserProfile;
    this.ivViewTrip = ivViewTrip;
    this.lottieDeliverySuccess = lottieDeliverySuccess;
    this.progressBar = progressBar;
    this.progressBarOffer = progressBarOffer;
    this.sbvSwipeNext = sbvSwipeNext;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvChatBadge = tvChatBadge;
    this.tvConfirmPaid = tvConfirmPaid;
    this.tvDeliveryChatBadge = tvDeliveryChatBadge;
    this.tvDeliveryInfoMessage = tvDeliveryInfoMessage;
    this.tvHelpBadge = tvHelpBadge;
    this.tvItemNote = tvItemNote;
    this.tvItemType = tvItemType;
    this.tvItemsAmount = tvItemsAmount;
    this.tvJobNote = tvJobNote;
    this.tvNote = tvNote;
    this.tvOrderBadge = tvOrderBadge;
    this.tvPackageCount = tvPackageCount;
    this.tvPackageTitle = tvPackageTitle;
    this.tvPointNumber = tvPointNumber;
    this.tvSenderBadge = tvSenderBadge;
    this.tvSenderBottomChatBadge = tvSenderBottomChatBadge;
    this.tvSenderChatBadge = tvSenderChatBadge;
    this.tvSenderName = tvSenderName;
    this.tvServiceType = tvServiceType;
    this.tvTimeToPassenger = tvTimeToPassenger;
    this.tvTripUserName = tvTripUserName;
    this.tvUserBadge = tvUserBadge;
    this.viewPackageCount = viewPackageCount;
    this.viewUserBadge = viewUserBadge;
    this.viewUserLine = viewUserLine;
    this.wrapperAddressAndUser = wrapperAddressAndUser;
    this.wrapperBtnChatSender = wrapperBtnChatSender;
    this.wrapperBtnConfirmPaid = wrapperBtnConfirmPaid;
    this.wrapperBtnInfoItem = wrapperBtnInfoItem;
    this.wrapperBtnLeft = wrapperBtnLeft;
    this.wrapperDelivery = wrapperDelivery;
    this.wrapperDeliveryInfo = wrapperDeliveryInfo;
    this.wrapperDeliveryInfoSuccess = wrapperDeliveryInfoSuccess;
    this.wrapperHelp = wrapperHelp;
    this.wrapperItemInfo = wrapperItemInfo;
    this.wrapperItemsInfo = wrapperItemsInfo;
    this.wrapperJobNote = wrapperJobNote;
    this.wrapperJobOffer = wrapperJobOffer;
    this.wrapperJobPickup = wrapperJobPickup;
    this.wrapperJobTrips = wrapperJobTrips;
    this.wrapperMapButtons = wrapperMapButtons;
    this.wrapperNote = wrapperNote;
    this.wrapperSenderInfo = wrapperSenderInfo;
    this.wrapperTripUser = wrapperTripUser;
    this.wrapperTripUserInfo = wrapperTripUserInfo;
    this.wrapperTrips = wrapperTrips;
  }

  /**
   * Abstract, so the subclass decides how a new Delivery is stored and which views it refreshes;
   * the annotation allows null.
   */
  public abstract void setDelivery(@Nullable Delivery delivery);

  @Nullable
  public Delivery getDelivery() {
    // Reads the field as is, with no copy or default, so it yields null until a value has been
    // assigned.
    return mDelivery;
  }

  /**
   * Accepts null as well as any String; how an empty or null message is shown is left to the
   * implementing subclass.
   */
  public abstract void setPaymentMessage(@Nullable String paymentMessage);

  @Nullable
  public String getPaymentMessage() {
    return mPaymentMessage;
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root immediately; false uses root only for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument types the result as this binding for R.layout.activity_delivery,
    // so no cast is needed here.
    return ViewDataBinding.<ActivityDeliveryBinding>inflateInternal(inflater, R.layout.activity_delivery, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for when no parent is known; it forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the result is detached and its root view has
    // no parent until the caller adds it.
    return ViewDataBinding.<ActivityDeliveryBinding>inflateInternal(inflater, R.layout.activity_delivery, null, false, component);
  }

  public static ActivityDeliveryBinding bind(@NonNull View view) {
    // For a view already inflated from the delivery layout; it delegates with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeliveryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the ViewDataBinding result to this type throws ClassCastException if the view's
    // binding belongs to another layout class.
    return (ActivityDeliveryBinding)bind(component, view, R.layout.activity_delivery);
  }
}
