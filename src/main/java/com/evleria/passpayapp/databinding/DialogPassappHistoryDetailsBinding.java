/*
 * Describes a transaction-details dialog built from dialog_passapp_history_details. It exposes
 * each table row and its value text view, plus a title and a content wrapper, and declares two
 * bindable variables: a PassAppHistory record and a title string. The setters are abstract; the
 * concrete binding stores each value, marks it dirty and rebinds, while the getters here just
 * return the last stored value. Static factories inflate the layout or bind an existing root, with
 * short overloads supplying the default component to deprecated ones that take it explicitly.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.passapp.history.PassAppHistory;

public abstract class DialogPassappHistoryDetailsBinding extends ViewDataBinding {
  /**
   * Each tbr field is a whole table row. Its matching tv field holds only the value, so a row can
   * be hidden as a unit while the value text is set separately.
   */
  @NonNull
  public final TableRow tbrAmount;

  @NonNull
  public final TableRow tbrFromAccount;

  @NonNull
  public final TableRow tbrOriginalAmount;

  @NonNull
  public final TableRow tbrRemark;

  @NonNull
  public final TableRow tbrServiceFee;

  @NonNull
  public final TableRow tbrToAccount;

  @NonNull
  public final TableRow tbrTransactionDate;

  @NonNull
  public final TableRow tbrTransactionId;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFromAccount;

  @NonNull
  public final TextView tvOriginalAmount;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToAccount;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final RelativeLayout wrapperContent;

  @Bindable
  protected PassAppHistory mPassAppHistory;

  /**
   * Last title passed to setTitle; null until set.
   */
  @Bindable
  protected String mTitle;

  /**
   * All eighteen views arrive already resolved from the layout; _localFieldCount is passed on to
   * ViewDataBinding as the number of observable fields to track.
   */
  protected DialogPassappHistoryDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TableRow tbrAmount, TableRow tbrFromAccount,
      TableRow tbrOriginalAmount, TableRow tbrRemark, TableRow tbrServiceFee,
      TableRow tbrToAccount, TableRow tbrTransactionDate, TableRow tbrTransactionId,
      TextView tvAmount, TextView tvFromAccount, TextView tvOriginalAmount, TextView tvRemark,
      TextView tvServiceFee, TextView tvTitle, TextView tvToAccount, TextView tvTransactionDate,
      TextView tvTransactionId, RelativeLayout wrapperContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tbrAmount = tbrAmount;
    this.tbrFromAccount = tbrFromAccount;
    this.tbrOriginalAmount = tbrOriginalAmount;
    this.tbrRemark = tbrRemark;
    this.tbrServiceFee = tbrServiceFee;
    this.tbrToAccount = tbrToAccount;
    this.tbrTransactionDate = tbrTransactionDate;
    this.tbrTransactionId = tbrTransactionId;
    this.tvAmount = tvAmount;
    this.tvFromAccount = tvFromAccount;
    this.tvOriginalAmount = tvOriginalAmount;
    this.tvRemark = tvRemark;
    this.tvServiceFee = tvServiceFee;
    this.tvTitle = tvTitle;
    this.tvToAccount = tvToAccount;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionId = tvTransactionId;
    this.wrapperContent = wrapperContent;
  }

  /**
   * Implementations store the record and schedule a rebind. A null record leaves the bound texts
   * null.
   */
  public abstract void setPassAppHistory(@Nullable PassAppHistory passAppHistory);

  @Nullable
  public PassAppHistory getPassAppHistory() {
    // Returns the stored field only; it does not read anything back from the views.
    return mPassAppHistory;
  }

  /**
   * Implementations store the title and schedule a rebind that writes it to tvTitle.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static DialogPassappHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. When attachToRoot is false, root supplies only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPassappHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding is created for the inflated root, so it must
    // stay dialog_passapp_history_details.
    return ViewDataBinding.<DialogPassappHistoryDetailsBinding>inflateInternal(inflater, R.layout.dialog_passapp_history_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPassappHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPassappHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent or attachment, so the root view has no parent layout parameters.
    return ViewDataBinding.<DialogPassappHistoryDetailsBinding>inflateInternal(inflater, R.layout.dialog_passapp_history_details, null, false, component);
  }

  @NonNull
  public static DialogPassappHistoryDetailsBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPassappHistoryDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root of a dialog_passapp_history_details layout; a view from any other layout
    // makes the cast fail.
    return (DialogPassappHistoryDetailsBinding)bind(component, view, R.layout.dialog_passapp_history_details);
  }
}
