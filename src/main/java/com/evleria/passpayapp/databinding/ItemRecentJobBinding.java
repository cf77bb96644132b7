/*
 * Declares the view fields of the recent-job row, which holds three point-number, line and address
 * groups (the second and third inside their own ConstraintLayout wrappers), and the static entry
 * points that inflate item_recent_job or attach to a view already inflated from it. Every inflate
 * and bind overload ends in ViewDataBinding's inflateInternal or bind with that layout id, and the
 * result is cast to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). ItemRecentJobBindingImpl in this document supplies the
 * constructor arguments in the order declared here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ItemRecentJobBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeCash;

  @NonNull
  public final TextView badgePasspay;

  @NonNull
  public final TextView badgePromotion;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout layoutRecentJob;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvBlocked;

  @NonNull
  public final TextView tvCancelled;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvJobDistanceAndTime;

  @NonNull
  public final TextView tvJobFee;

  @NonNull
  public final TextView tvJobTime;

  @NonNull
  public final TextView tvPointNumber;

  @NonNull
  public final TextView tvPointNumber1;

  @NonNull
  public final TextView tvPointNumber2;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ConstraintLayout wrapper1;

  @NonNull
  public final ConstraintLayout wrapper2;

  @NonNull
  public final LinearLayout wrapperJobFee;

  /**
   * Each field is final and set only here. The parameter order is a contract with
   * ItemRecentJobBindingImpl, which passes, for example, badgeCash from slot 22, line2 from slot
   * 18 and wrapper2 from slot 16. Reordering the parameters without changing that call would still
   * compile when the types agree, but the fields would hold the wrong views. _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected ItemRecentJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView badgeCash, TextView badgePasspay, TextView badgePromotion, ImageView ivUserIcon,
      LinearLayout layoutRecentJob, View line, View line1, View line2, TextView tvAddress,
      TextView tvAddress1, TextView tvAddress2, TextView tvBlocked, TextView tvCancelled,
      TextView tvDiscountAmount, TextView tvJobDistanceAndTime, TextView tvJobFee,
      TextView tvJobTime, TextView tvPointNumber, TextView tvPointNumber1, TextView tvPointNumber2,
      TextView tvUsername, ConstraintLayout wrapper1, ConstraintLayout wrapper2,
      LinearLayout wrapperJobFee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeCash = badgeCash;
    this.badgePasspay = badgePasspay;
    this.badgePromotion = badgePromotion;
    this.ivUserIcon = ivUserIcon;
    this.layoutRecentJob = layoutRecentJob;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.tvAddress = tvAddress;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvBlocked = tvBlocked;
    this.tvCancelled = tvCancelled;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvJobDistanceAndTime = tvJobDistanceAndTime;
    this.tvJobFee = tvJobFee;
    this.tvJobTime = tvJobTime;
    this.tvPointNumber = tvPointNumber;
    this.tvPointNumber1 = tvPointNumber1;
    this.tvPointNumber2 = tvPointNumber2;
    this.tvUsername = tvUsername;
    this.wrapper1 = wrapper1;
    this.wrapper2 = wrapper2;
    this.wrapperJobFee = wrapperJobFee;
  }

  /**
   * Follows LayoutInflater's contract: root may be null, and attachToRoot decides whether the
   * inflated row is added to it.
   */
  @NonNull
  public static ItemRecentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as a plain Object and hand it straight to
   * inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ItemRecentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecentJobBinding>inflateInternal(inflater, R.layout.item_recent_job, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the row gets no layout parameters from a
   * container.
   */
  @NonNull
  public static ItemRecentJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRecentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecentJobBinding>inflateInternal(inflater, R.layout.item_recent_job, null, false, component);
  }

  /**
   * Meant for a view inflated from item_recent_job, because the result is cast to this type.
   */
  public static ItemRecentJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecentJobBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecentJobBinding)bind(component, view, R.layout.item_recent_job);
  }
}
