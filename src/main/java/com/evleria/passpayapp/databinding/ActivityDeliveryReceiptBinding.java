/*
 * Declares the abstract binding for the delivery receipt screen. It holds final references to the
 * layout's views, two bindable variables (a DeliveryPayment and a remaining-balance string), and
 * static factories that inflate or bind R.layout.activity_delivery_receipt. The constructor
 * receives views already resolved by a concrete subclass and stores them unchanged. Callers obtain
 * an instance through inflate or bind, then set the two variables through the abstract setters,
 * whose implementations decide how the views update.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.delivery.data.DeliveryPayment;
import com.evleria.passpayapp.ui.view.AnimationLayout;

/**
 * Concrete subclasses supply setPayment and setRemainBalance. The getters here only read the
 * protected fields, so they return null until an implementation writes them.
 */
public abstract class ActivityDeliveryReceiptBinding extends ViewDataBinding {
  /**
   * Each view field is final, assigned once in the constructor from the argument of the same name.
   */
  @NonNull
  public final LinearLayout btnConfirmPaid;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout btnShowMore;

  @NonNull
  public final CardView cvWaitingForPayment;

  @NonNull
  public final ImageView ivConfirmPaid;

  @NonNull
  public final ImageView ivInfoDiscountReturn;

  @NonNull
  public final ImageView ivOpenClose;

  @NonNull
  public final LinearLayout layoutHidden;

  @NonNull
  public final View lineDiscount;

  @NonNull
  public final View lineDiscountReturn;

  @NonNull
  public final View linePlatformFee;

  @NonNull
  public final View linePlatformFeeCharge;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvChargeFee;

  @NonNull
  public final TextView tvConfirmPaid;

  @NonNull
  public final TextView tvDiscountReturn;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvPaymentMessage;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTripFee;

  @NonNull
  public final LinearLayout wrapperAdditionalFees;

  @NonNull
  public final LinearLayout wrapperContent;

  @NonNull
  public final LinearLayout wrapperDiscount;

  @NonNull
  public final LinearLayout wrapperDiscountReturn;

  @NonNull
  public final LinearLayout wrapperPaidButton;

  @NonNull
  public final LinearLayout wrapperPlatformFee;

  @NonNull
  public final LinearLayout wrapperPlatformFeeCharge;

  @NonNull
  public final LinearLayout wrapperRetry;

  @NonNull
  public final AnimationLayout wrapperWaitingForPayment;

  /**
   * This field and mRemainBalance back getPayment and getRemainBalance; both start as null.
   */
  @Bindable
  protected DeliveryPayment mPayment;

  @Bindable
  protected String mRemainBalance;

  /**
   * The argument order must match the order in which a subclass passes its views, because many
   * parameters share a type and could be swapped without a compile error. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected ActivityDeliveryReceiptBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnConfirmPaid, TextView btnReport, Button btnRetry,
      LinearLayout btnShowMore, CardView cvWaitingForPayment, ImageView ivConfirmPaid,
      ImageView ivInfoDiscountReturn, ImageView ivOpenClose, LinearLayout layoutHidden,
      View lineDiscount, View lineDiscountReturn, View linePlatformFee, View linePlatformFeeCharge,
      ScrollView scrollView, Toolbar toolbar, TextView tvChargeFee, TextView tvConfirmPaid,
      TextView tvDiscountReturn, TextView tvErrorMessage, TextView tvPaymentMessage,
      TextView tvShowMore, TextView tvTotalPrice, TextView tvTripFee,
      LinearLayout wrapperAdditionalFees, LinearLayout wrapperContent, LinearLayout wrapperDiscount,
      LinearLayout wrapperDiscountReturn, LinearLayout wrapperPaidButton,
      LinearLayout wrapperPlatformFee, LinearLayout wrapperPlatformFeeCharge,
      LinearLayout wrapperRetry, AnimationLayout wrapperWaitingForPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain assignments with no null checks, so a null passed here stays null despite
    // the NonNull marks.
    this.btnConfirmPaid = btnConfirmPaid;
    this.btnReport = btnReport;
    this.btnRetry = btnRetry;
    this.btnShowMore = btnShowMore;
    this.cvWaitingForPayment = cvWaitingForPayment;
    this.ivConfirmPaid = ivConfirmPaid;
    this.ivInfoDiscountReturn = ivInfoDiscountReturn;
    this.ivOpenClose = ivOpenClose;
    this.layoutHidden = layoutHidden;
    this.lineDiscount = lineDiscount;
    this.lineDiscountReturn = lineDiscountReturn;
    this.linePlatformFee = linePlatformFee;
    this.linePlatformFeeCharge = linePlatformFeeCharge;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvChargeFee = tvChargeFee;
    this.tvConfirmPaid = tvConfirmPaid;
    this.tvDiscountReturn = tvDiscountReturn;
    this.tvErrorMessage = tvErrorMessage;
    this.tvPaymentMessage = tvPaymentMessage;
    this.tvShowMore = tvShowMore;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTripFee = tvTripFee;
    this.wrapperAdditionalFees = wrapperAdditionalFees;
    this.wrapperContent = wrapperContent;
    this.wrapperDiscount = wrapperDiscount;
    this.wrapperDiscountReturn = wrapperDiscountReturn;
    this.wrapperPaidButton = wrapperPaidButton;
    this.wrapperPlatformFee = wrapperPlatformFee;
    this.wrapperPlatformFeeCharge = wrapperPlatformFeeCharge;
    this.wrapperRetry = wrapperRetry;
    this.wrapperWaitingForPayment = wrapperWaitingForPayment;
  }

  /**
   * Left to the implementing class; accepts null.
   */
  public abstract void setPayment(@Nullable DeliveryPayment payment);

  @Nullable
  public DeliveryPayment getPayment() {
    return mPayment;
  }

  public abstract void setRemainBalance(@Nullable String remainBalance);

  @Nullable
  public String getRemainBalance() {
    return mRemainBalance;
  }

  /**
   * Overload that uses the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ActivityDeliveryReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_delivery_receipt under root. When attachToRoot is false, root only supplies
   * layout parameters and the result is not added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityDeliveryReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryReceiptBinding>inflateInternal(inflater, R.layout.activity_delivery_receipt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, by way of the component overload below.
   */
  @NonNull
  public static ActivityDeliveryReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeliveryReceiptBinding>inflateInternal(inflater, R.layout.activity_delivery_receipt, null, false, component);
  }

  /**
   * Binds an already inflated view tree using the default component.
   */
  @NonNull
  public static ActivityDeliveryReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeliveryReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_delivery_receipt, the layout
    // id passed alongside it.
    return (ActivityDeliveryReceiptBinding)bind(component, view, R.layout.activity_delivery_receipt);
  }
}
