/*
 * Declares the binding type for the income-transfer-to-PassApp layout. It holds one final field
 * per view, two bindable variables and static factories. The inflate overloads inflate
 * activity_income_transfer_passapp and return the typed binding; the bind overloads wrap a view
 * that is already inflated. The setters are abstract, so a subclass decides how changes reach the
 * views. The getters return whatever that subclass last stored.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.income.wallet.IncomeWallet;
import com.evleria.passpayapp.ui.view.CustomInputView;

/**
 * Abstract: it declares setters without implementing them, so views change only through a
 * subclass.
 */
public abstract class ActivityIncomeTransferPassappBinding extends ViewDataBinding {
  @NonNull
  public final CustomInputView civAmount;

  @NonNull
  public final CustomInputView civIncomeWallet;

  @NonNull
  public final CustomInputView civPassappWallet;

  @NonNull
  public final TableLayout tlContent;

  @NonNull
  public final TextView tvAccountReceiver;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvBalanceAmount;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvFeeAmount;

  @NonNull
  public final TextView tvFeeAmountTitle;

  @NonNull
  public final TextView tvOriginalAmount;

  @NonNull
  public final TextView tvOriginalAmountTitle;

  @NonNull
  public final TextView tvPasscodeMessage;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverPhone;

  @NonNull
  public final View viewPasscode1;

  @NonNull
  public final View viewPasscode2;

  @NonNull
  public final View viewPasscode3;

  @NonNull
  public final View viewPasscode4;

  @NonNull
  public final CardView wrapperCardInfo;

  @NonNull
  public final LinearLayout wrapperPasscodeInput;

  @NonNull
  public final LinearLayout wrapperPasscodeLayout;

  @NonNull
  public final LinearLayout wrapperRetry;

  @NonNull
  public final LinearLayout wrapperTransferInfo;

  @Bindable
  protected IncomeWallet mIncomeWallet;

  /**
   * This name is a separate variable that nothing here derives from mIncomeWallet. Callers must
   * set both if they are meant to agree.
   */
  @Bindable
  protected String mWallet1Name;

  /**
   * Callers must pass views in exactly this parameter order. Many neighbours share a type, such as
   * the Buttons or TextViews, so swapping two of them still compiles but wires the wrong views.
   */
  protected ActivityIncomeTransferPassappBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelTransfer, TextView btnClear, ImageView btnClose,
      Button btnConfirmTransfer, TextView btnDelete, Button btnNumber0, Button btnNumber1,
      Button btnNumber2, Button btnNumber3, Button btnNumber4, Button btnNumber5, Button btnNumber6,
      Button btnNumber7, Button btnNumber8, Button btnNumber9, Button btnRetry, Button btnTransfer,
      CustomInputView civAmount, CustomInputView civIncomeWallet, CustomInputView civPassappWallet,
      EditText edtNote, ScrollView svWrapperContent, TableLayout tlContent, Toolbar toolbar,
      TextView tvAccountReceiver, TextView tvAmount, TextView tvAmountError, TextView tvAmountTitle,
      TextView tvBalanceAmount, TextView tvDialogTitle, TextView tvErrorMessage,
      TextView tvFeeAmount, TextView tvFeeAmountTitle, TextView tvOriginalAmount,
      TextView tvOriginalAmountTitle, TextView tvPasscodeMessage, TextView tvReceiverName,
      TextView tvReceiverPhone, View viewPasscode1, View viewPasscode2, View viewPasscode3,
      View viewPasscode4, CardView wrapperCardInfo, LinearLayout wrapperPasscodeInput,
      LinearLayout wrapperPasscodeLayout, LinearLayout wrapperRetry,
      LinearLayout wrapperTransferInfo) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    // Each view field is final, so this constructor is the only place it can be assigned.
    this.btnCancelTransfer = btnCancelTransfer;
    this.btnClear = btnClear;
    this.btnClose = btnClose;
    this.btnConfirmTransfer = btnConfirmTransfer;
    this.btnDelete = btnDelete;
    this.btnNumber0 = btnNumber0;
    this.btnNumber1 = btnNumber1;
    this.btnNumber2 = btnNumber2;
    this.btnNumber3 = btnNumber3;
    this.btnNumber4 = btnNumber4;
    this.btnNumber5 = btnNumber5;
    this.btnNumber6 = btnNumber6;
    this.btnNumber7 = btnNumber7;
    this.btnNumber8 = btnNumber8;
    this.btnNumber9 = btnNumber9;
    this.btnRetry = btnRetry;
    this.btnTransfer = btnTransfer;
    this.civAmount = civAmount;
    this.civIncomeWallet = civIncomeWallet;
    this.civPassappWallet = civPassappWallet;
    this.edtNote = edtNote;
    this.svWrapperContent = svWrapperContent;
    this.tlContent = tlContent;
    this.toolbar = toolbar;
    this.tvAccountReceiver = tvAccountReceiver;
    this.tvAmount = tvAmount;
    this.tvAmountError = tvAmountError;
    this.tvAmountTitle = tvAmountTitle;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvDialogTitle = tvDialogTitle;
    this.tvErrorMessage = tvErrorMessage;
    this.tvFeeAmount = tvFeeAmount;
    this.tvFeeAmountTitle = tvFeeAmountTitle;
    this.tvOriginalAmount = tvOriginalAmount;
    this.tvOriginalAmountTitle = tvOriginalAmountTitle;
    this.tvPasscodeMessage = tvPasscodeMessage;
    this.tvReceiverName = tvReceiverName;
    this.tvReceiverPhone = tvReceiverPhone;
    this.viewPasscode1 = viewPasscode1;
    this.viewPasscode2 = viewPasscode2;
    this.viewPasscode3 = viewPasscode3;
    this.viewPasscode4 = viewPasscode4;
    this.wrapperCardInfo = wrapperCardInfo;
    this.wrapperPasscodeInput = wrapperPasscodeInput;
    this.wrapperPasscodeLayout = wrapperPasscodeLayout;
    this.wrapperRetry = wrapperRetry;
    this.wrapperTransferInfo = wrapperTransferInfo;
  }

  /**
   * These fields are declared after the constructor but are still final, and each is assigned
   * exactly once in the constructor above.
   */
  @NonNull
  public final EditText edtNote;

  @NonNull
  public final ScrollView svWrapperContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final Button btnNumber9;

  @NonNull
  public final Button btnNumber8;

  @NonNull
  public final Button btnNumber7;

  @NonNull
  public final Button btnNumber6;

  @NonNull
  public final Button btnNumber5;

  @NonNull
  public final Button btnNumber4;

  @NonNull
  public final Button btnNumber3;

  @NonNull
  public final Button btnNumber2;

  @NonNull
  public final Button btnNumber1;

  @NonNull
  public final Button btnNumber0;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final Button btnConfirmTransfer;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final Button btnCancelTransfer;

  @NonNull
  public final Button btnTransfer;

  @NonNull
  public final Button btnRetry;

  /**
   * A subclass implements this, normally by storing the value and scheduling a rebind.
   */
  public abstract void setIncomeWallet(@Nullable IncomeWallet incomeWallet);

  @Nullable
  public IncomeWallet getIncomeWallet() {
    // Returns the last value a setter stored, or null before any set.
    return mIncomeWallet;
  }

  public abstract void setWallet1Name(@Nullable String wallet1Name);

  @Nullable
  public String getWallet1Name() {
    // Returns the last name stored, or null before any set.
    return mWallet1Name;
  }

  @NonNull
  public static ActivityIncomeTransferPassappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeTransferPassappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and builds the binding in one step. With attachToRoot set to true the
    // inflated view is added to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityIncomeTransferPassappBinding>inflateInternal(inflater, R.layout.activity_income_transfer_passapp, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeTransferPassappBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout parameters declared on the layout's root element are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeTransferPassappBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates without a parent and without attaching.
    return ViewDataBinding.<ActivityIncomeTransferPassappBinding>inflateInternal(inflater, R.layout.activity_income_transfer_passapp, null, false, component);
  }

  public static ActivityIncomeTransferPassappBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeTransferPassappBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout. The layout id is passed so the
    // library can check that.
    return (ActivityIncomeTransferPassappBinding)bind(component, view, R.layout.activity_income_transfer_passapp);
  }
}
