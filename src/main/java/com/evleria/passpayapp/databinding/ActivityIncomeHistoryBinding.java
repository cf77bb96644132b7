/*
 * Holds typed, final references to the views of the activity_income_history layout and declares
 * two bindable variables, a PassAppHistory entry and a title string, whose setters a concrete
 * subclass must implement. The static inflate methods build the view tree from that layout and
 * return its binding, while bind wraps a view tree that already exists. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one. Each getter returns the last value handed to its setter, which the subclass stores in
 * the protected field before it schedules a rebind.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.passapp.history.PassAppHistory;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public abstract class ActivityIncomeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnChangeGroup;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnTransferDeposit;

  @NonNull
  public final ImageView ivInfoStatusMessage;

  @NonNull
  public final StickyListHeadersListView listPassappHistory;

  @NonNull
  public final LinearLayout llRetryWrapper;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Each of the nine TableRow fields has a TextView with the same suffix (tbrAmount with tvAmount,
   * and so on). The subclass's bindings write only tvRemark, tvStatus, tvTransactionId and
   * tvTitle, so the other text views must be filled by other code.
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
  public final TableRow tbrStatus;

  @NonNull
  public final TableRow tbrToAccount;

  @NonNull
  public final TableRow tbrTransactionDate;

  @NonNull
  public final TableRow tbrTransactionId;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvFromAccount;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvOriginalAmount;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvServiceFee;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToAccount;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionId;

  @NonNull
  public final RelativeLayout wrapperOuterTransactionDetails;

  @NonNull
  public final LinearLayout wrapperTransactionDetails;

  /**
   * Last history entry given to setPassAppHistory. It is protected so the subclass setter can
   * write it, and it stays null until that setter runs.
   */
  @Bindable
  protected PassAppHistory mPassAppHistory;

  /**
   * Last title given to setTitle. Like mPassAppHistory, it is null until the setter is called.
   */
  @Bindable
  protected String mTitle;

  /**
   * The base class records the binding component, root view and count of observed local fields,
   * and then each view is stored in its matching final field. Neighbouring parameters share types
   * such as TableRow and TextView, so a swapped argument still compiles but wires the wrong view;
   * callers must keep this exact order.
   */
  protected ActivityIncomeHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnChangeGroup, Button btnRetry, Button btnTransferDeposit, ImageView ivInfoStatusMessage,
      StickyListHeadersListView listPassappHistory, LinearLayout llRetryWrapper,
      SwipeRefreshLayout swipeRefreshLayout, TableRow tbrAmount, TableRow tbrFromAccount,
      TableRow tbrOriginalAmount, TableRow tbrRemark, TableRow tbrServiceFee, TableRow tbrStatus,
      TableRow tbrToAccount, TableRow tbrTransactionDate, TableRow tbrTransactionId, Toolbar toolbar,
      TextView tvAmount, TextView tvFromAccount, TextView tvNoRecord, TextView tvOriginalAmount,
      TextView tvRemark, TextView tvServiceFee, TextView tvStatus, TextView tvTitle,
      TextView tvToAccount, TextView tvTransactionDate, TextView tvTransactionId,
      RelativeLayout wrapperOuterTransactionDetails, LinearLayout wrapperTransactionDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeGroup = btnChangeGroup;
    this.btnRetry = btnRetry;
    this.btnTransferDeposit = btnTransferDeposit;
    this.ivInfoStatusMessage = ivInfoStatusMessage;
    this.listPassappHistory = listPassappHistory;
    this.llRetryWrapper = llRetryWrapper;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tbrAmount = tbrAmount;
    this.tbrFromAccount = tbrFromAccount;
    this.tbrOriginalAmount = tbrOriginalAmount;
    this.tbrRemark = tbrRemark;
    this.tbrServiceFee = tbrServiceFee;
    this.tbrStatus = tbrStatus;
    this.tbrToAccount = tbrToAccount;
    this.tbrTransactionDate = tbrTransactionDate;
    this.tbrTransactionId = tbrTransactionId;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvFromAccount = tvFromAccount;
    this.tvNoRecord = tvNoRecord;
    this.tvOriginalAmount = tvOriginalAmount;
    this.tvRemark = tvRemark;
    this.tvServiceFee = tvServiceFee;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvToAccount = tvToAccount;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionId = tvTransactionId;
    this.wrapperOuterTransactionDetails = wrapperOuterTransactionDetails;
    this.wrapperTransactionDetails = wrapperTransactionDetails;
  }

  /**
   * The subclass stores the entry and refreshes the text views that depend on it. Null is accepted
   * and leaves those views fed with null values.
   */
  public abstract void setPassAppHistory(@Nullable PassAppHistory passAppHistory);

  @Nullable
  public PassAppHistory getPassAppHistory() {
    return mPassAppHistory;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
   * only for layout params.
   */
  @NonNull
  public static ActivityIncomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed activity_income_history layout through inflateInternal, so the object
   * returned is whichever binding class the library maps to that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityIncomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeHistoryBinding>inflateInternal(inflater, R.layout.activity_income_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the tree comes back detached from any parent.
   */
  @NonNull
  @Deprecated
  public static ActivityIncomeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeHistoryBinding>inflateInternal(inflater, R.layout.activity_income_history, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_income_history, using the default component.
   */
  public static ActivityIncomeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, because the base bind resolves the binding
    // class from the layout id.
    return (ActivityIncomeHistoryBinding)bind(component, view, R.layout.activity_income_history);
  }
}
