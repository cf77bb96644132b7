/*
 * Declares typed handles for the views of the activity_receipt layout, two bindable values (a
 * ReviewSummary and a remaining-balance string), and static factories that create an instance. The
 * inflate and bind overloads without a component argument pass DataBindingUtil's default component
 * to their siblings. Those siblings hand R.layout.activity_receipt to ViewDataBinding. A concrete
 * subclass locates the views, passes them to the constructor and implements both setters. The
 * getters read back the protected fields those setters write.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.evleria.passpayapp.data.socket.response.receipt.ReviewSummary;
import com.evleria.passpayapp.ui.view.AnimationLayout;

public abstract class ActivityReceiptBinding extends ViewDataBinding {
  /**
   * Each view handle is public, final and set once by the constructor, so callers can attach
   * listeners or change visibility directly; text values are pushed into some of these views by
   * the subclass.
   */
  @NonNull
  public final Button btnPaidWithCash;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout btnShowMore;

  @NonNull
  public final CardView cvWaitingForPayment;

  @NonNull
  public final ImageView ivInfoDiscountReturn;

  @NonNull
  public final ImageView ivOpenClose;

  @NonNull
  public final LinearLayout layoutHidden;

  /**
   * Held only as View, so callers reach these handles through the generic View API.
   */
  @NonNull
  public final View lineDiscount;

  @NonNull
  public final View lineDiscountReturn;

  @NonNull
  public final View linePlatformFee;

  @NonNull
  public final View linePlatformFeeCharge;

  @NonNull
  public final LinearLayout llRetryWrapper;

  @NonNull
  public final LinearLayout llWrapper;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChargeFee;

  @NonNull
  public final TextView tvDiscountReturn;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvPaymentMessage;

  @NonNull
  public final TextView tvRemainBalance;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTripFee;

  @NonNull
  public final LinearLayout wrapperAdditionalFees;

  @NonNull
  public final LinearLayout wrapperDiscount;

  @NonNull
  public final LinearLayout wrapperDiscountReturn;

  @NonNull
  public final RelativeLayout wrapperFailure;

  @NonNull
  public final LinearLayout wrapperPaidButton;

  @NonNull
  public final LinearLayout wrapperPlatformFee;

  @NonNull
  public final LinearLayout wrapperPlatformFeeCharge;

  @NonNull
  public final AnimationLayout wrapperWaitingForPayment;

  /**
   * Null until setReviewSummary runs; the subclass reads it to fill the receipt text views.
   */
  @Bindable
  protected ReviewSummary mReviewSummary;

  /**
   * Kept separate from mReviewSummary so the balance text can change without rewriting the summary
   * texts.
   */
  @Bindable
  protected String mRemainBalance;

  /**
   * Every parameter after _root is positional and many share a type, so the subclass call must
   * match this order exactly; a swap would still compile but would bind the wrong view.
   */
  protected ActivityReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPaidWithCash, TextView btnReport, Button btnRetry, LinearLayout btnShowMore,
      CardView cvWaitingForPayment, ImageView ivInfoDiscountReturn, ImageView ivOpenClose,
      LinearLayout layoutHidden, View lineDiscount, View lineDiscountReturn, View linePlatformFee,
      View linePlatformFeeCharge, LinearLayout llRetryWrapper, LinearLayout llWrapper,
      ScrollView scrollView, Toolbar toolbar, TextView tvBalance, TextView tvChargeFee,
      TextView tvDiscountReturn, TextView tvDuration, TextView tvPaymentMessage,
      TextView tvRemainBalance, TextView tvShowMore, TextView tvTotalPrice, TextView tvTripFee,
      LinearLayout wrapperAdditionalFees, LinearLayout wrapperDiscount,
      LinearLayout wrapperDiscountReturn, RelativeLayout wrapperFailure,
      LinearLayout wrapperPaidButton, LinearLayout wrapperPlatformFee,
      LinearLayout wrapperPlatformFeeCharge, AnimationLayout wrapperWaitingForPayment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPaidWithCash = btnPaidWithCash;
    this.btnReport = btnReport;
    this.btnRetry = btnRetry;
    this.btnShowMore = btnShowMore;
    this.cvWaitingForPayment = cvWaitingForPayment;
    this.ivInfoDiscountReturn = ivInfoDiscountReturn;
    this.ivOpenClose = ivOpenClose;
    this.layoutHidden = layoutHidden;
    this.lineDiscount = lineDiscount;
    this.lineDiscountReturn = lineDiscountReturn;
    this.linePlatformFee = linePlatformFee;
    this.linePlatformFeeCharge = linePlatformFeeCharge;
    this.llRetryWrapper = llRetryWrapper;
    this.llWrapper = llWrapper;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvBalance = tvBalance;
    this.tvChargeFee = tvChargeFee;
    this.tvDiscountReturn = tvDiscountReturn;
    this.tvDuration = tvDuration;
    this.tvPaymentMessage = tvPaymentMessage;
    this.tvRemainBalance = tvRemainBalance;
    this.tvShowMore = tvShowMore;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTripFee = tvTripFee;
    this.wrapperAdditionalFees = wrapperAdditionalFees;
    this.wrapperDiscount = wrapperDiscount;
    this.wrapperDiscountReturn = wrapperDiscountReturn;
    this.wrapperFailure = wrapperFailure;
    this.wrapperPaidButton = wrapperPaidButton;
    this.wrapperPlatformFee = wrapperPlatformFee;
    this.wrapperPlatformFeeCharge = wrapperPlatformFeeCharge;
    this.wrapperWaitingForPayment = wrapperWaitingForPayment;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setReviewSummary(@Nullable ReviewSummary reviewSummary);

  @Nullable
  public ReviewSummary getReviewSummary() {
    return mReviewSummary;
  }

  public abstract void setRemainBalance(@Nullable String remainBalance);

  @Nullable
  public String getRemainBalance() {
    return mRemainBalance;
  }

  /**
   * Following LayoutInflater, root also supplies layout parameters, and the tree is attached only
   * when root is non-null and attachToRoot is true.
   */
  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptBinding>inflateInternal(inflater, R.layout.activity_receipt, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root.
   */
  @NonNull
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReceiptBinding>inflateInternal(inflater, R.layout.activity_receipt, null, false, component);
  }

  /**
   * For a view already inflated from activity_receipt; the cast in the two-argument overload
   * assumes that layout.
   */
  public static ActivityReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReceiptBinding)bind(component, view, R.layout.activity_receipt);
  }
}
