/*
 * Holds typed, final references to every view in the activity_income_transfer_other layout and two
 * bindable variables, an IncomeWallet and a Merchant. The views include ten digit buttons, four
 * passcode views, four CustomInputView inputs, a note EditText and a RecyclerView. A concrete
 * subclass supplies the views through the protected constructor and implements both setters, while
 * the getters return whatever those setters stored in the protected fields. The static inflate
 * overloads build the tree from the layout, and bind attaches to a tree that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component to their
 * deprecated counterparts.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.income.wallet.IncomeWallet;
import com.evleria.passpayapp.data.response.passapp.transferother.Merchant;
import com.evleria.passpayapp.ui.view.CustomInputView;

public abstract class ActivityIncomeTransferOtherBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancelCashOut;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirmTransfer;

  @NonNull
  public final TextView btnDelete;

  /**
   * The digit buttons 0 to 9 are ten separate fields in numeric order, with no array over them, so
   * code that handles all digits must name each field.
   */
  @NonNull
  public final Button btnNumber0;

  @NonNull
  public final Button btnNumber1;

  @NonNull
  public final Button btnNumber2;

  @NonNull
  public final Button btnNumber3;

  @NonNull
  public final Button btnNumber4;

  @NonNull
  public final Button btnNumber5;

  @NonNull
  public final Button btnNumber6;

  @NonNull
  public final Button btnNumber7;

  @NonNull
  public final Button btnNumber8;

  @NonNull
  public final Button btnNumber9;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnTransfer;

  /**
   * The four CustomInputView fields are typed as that app widget, so what can be read from them
   * depends on that class, not on this binding.
   */
  @NonNull
  public final CustomInputView civIncomeWallet;

  @NonNull
  public final CustomInputView civInputAccountName;

  @NonNull
  public final CustomInputView civInputAccountNumber;

  @NonNull
  public final CustomInputView civInputAmount;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final RecyclerView rvAccountsHistory;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TableLayout tlContent;

  @NonNull
  public final Toolbar toolbar;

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
  public final TextView tvReceiverAccount;

  @NonNull
  public final TextView tvReceiverName;

  /**
   * viewLine and the four viewPasscode fields are typed as plain View, so only View methods are
   * reachable on them without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPasscode1;

  @NonNull
  public final View viewPasscode2;

  @NonNull
  public final View viewPasscode3;

  @NonNull
  public final View viewPasscode4;

  @NonNull
  public final RelativeLayout wrapperAllContent;

  @NonNull
  public final CardView wrapperCardInfo;

  @NonNull
  public final FrameLayout wrapperList;

  @NonNull
  public final LinearLayout wrapperPasscodeInput;

  @NonNull
  public final LinearLayout wrapperPasscodeLayout;

  @NonNull
  public final LinearLayout wrapperRetry;

  @NonNull
  public final LinearLayout wrapperTopContent;

  @NonNull
  public final LinearLayout wrapperTransferInfo;

  /**
   * Last wallet given to setIncomeWallet. It is null until that setter runs.
   */
  @Bindable
  protected IncomeWallet mIncomeWallet;

  /**
   * Last merchant given to setMerchant. Like mIncomeWallet, it is null until its setter is called.
   */
  @Bindable
  protected Merchant mMerchant;

  /**
   * The base class records the component, root and local field count, and then each of the 53
   * supplied views is stored in its field. Many parameters share a type (Button, TextView,
   * LinearLayout, View), so a misordered argument still compiles but binds the wrong view; callers
   * must keep this exact order.
   */
  protected ActivityIncomeTransferOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancelCashOut, TextView btnClear, ImageView btnClose,
      Button btnConfirmTransfer, TextView btnDelete, Button btnNumber0, Button btnNumber1,
      Button btnNumber2, Button btnNumber3, Button btnNumber4, Button btnNumber5, Button btnNumber6,
      Button btnNumber7, Button btnNumber8, Button btnNumber9, Button btnRetry, Button btnTransfer,
      CustomInputView civIncomeWallet, CustomInputView civInputAccountName,
      CustomInputView civInputAccountNumber, CustomInputView civInputAmount, EditText edtNote,
      RecyclerView rvAccountsHistory, ScrollView scrollView, TableLayout tlContent, Toolbar toolbar,
      TextView tvAccountReceiver, TextView tvAmount, TextView tvAmountError, TextView tvAmountTitle,
      TextView tvBalanceAmount, TextView tvDialogTitle, TextView tvErrorMessage,
      TextView tvFeeAmount, TextView tvFeeAmountTitle, TextView tvOriginalAmount,
      TextView tvOriginalAmountTitle, TextView tvPasscodeMessage, TextView tvReceiverAccount,
      TextView tvReceiverName, View viewLine, View viewPasscode1, View viewPasscode2,
      View viewPasscode3, View viewPasscode4, RelativeLayout wrapperAllContent,
      CardView wrapperCardInfo, FrameLayout wrapperList, LinearLayout wrapperPasscodeInput,
      LinearLayout wrapperPasscodeLayout, LinearLayout wrapperRetry, LinearLayout wrapperTopContent,
      LinearLayout wrapperTransferInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelCashOut = btnCancelCashOut;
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
    this.civIncomeWallet = civIncomeWallet;
    this.civInputAccountName = civInputAccountName;
    this.civInputAccountNumber = civInputAccountNumber;
    this.civInputAmount = civInputAmount;
    this.edtNote = edtNote;
    this.rvAccountsHistory = rvAccountsHistory;
    this.scrollView = scrollView;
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
    this.tvReceiverAccount = tvReceiverAccount;
    this.tvReceiverName = tvReceiverName;
    this.viewLine = viewLine;
    this.viewPasscode1 = viewPasscode1;
    this.viewPasscode2 = viewPasscode2;
    this.viewPasscode3 = viewPasscode3;
    this.viewPasscode4 = viewPasscode4;
    this.wrapperAllContent = wrapperAllContent;
    this.wrapperCardInfo = wrapperCardInfo;
    this.wrapperList = wrapperList;
    this.wrapperPasscodeInput = wrapperPasscodeInput;
    this.wrapperPasscodeLayout = wrapperPasscodeLayout;
    this.wrapperRetry = wrapperRetry;
    this.wrapperTopContent = wrapperTopContent;
    this.wrapperTransferInfo = wrapperTransferInfo;
  }

  /**
   * The subclass stores the wallet and updates whatever depends on it. Null is accepted.
   */
  public abstract void setIncomeWallet(@Nullable IncomeWallet incomeWallet);

  @Nullable
  public IncomeWallet getIncomeWallet() {
    return mIncomeWallet;
  }

  /**
   * Implemented by the subclass in the same way as setIncomeWallet. Null is accepted.
   */
  public abstract void setMerchant(@Nullable Merchant merchant);

  @Nullable
  public Merchant getMerchant() {
    return mMerchant;
  }

  /**
   * As with LayoutInflater, attachToRoot true adds the new tree to root, while false uses root
   * only for layout params.
   */
  @NonNull
  public static ActivityIncomeTransferOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fixed to the activity_income_transfer_other layout id. inflateInternal returns whatever
   * binding class the library maps to that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityIncomeTransferOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIncomeTransferOtherBinding>inflateInternal(inflater, R.layout.activity_income_transfer_other, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIncomeTransferOtherBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the detached overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIncomeTransferOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree is returned without being attached anywhere.
    return ViewDataBinding.<ActivityIncomeTransferOtherBinding>inflateInternal(inflater, R.layout.activity_income_transfer_other, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout, using the default component.
   */
  public static ActivityIncomeTransferOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIncomeTransferOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view belongs to this layout, because the base bind resolves the binding
    // class from the layout id.
    return (ActivityIncomeTransferOtherBinding)bind(component, view, R.layout.activity_income_transfer_other);
  }
}
