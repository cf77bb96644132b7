/*
 * Holds typed references to the views of the R.layout.activity_transfer layout and one bindable
 * PassAppWallet variable, and provides static factories that either inflate that layout or bind a
 * view that is already inflated. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_transfer; the overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The concrete
 * ActivityTransferBindingImpl supplies all view fields through the protected constructor and
 * implements setPassAppWallet, while getPassAppWallet only returns the value that setter stored.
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
import com.evleria.passpayapp.data.response.passapp.wallet.PassAppWallet;
import com.evleria.passpayapp.ui.view.CustomInputView;

/**
 * The class is abstract and its constructor is protected, so callers get instances only from
 * inflate or bind, which yield the subclass that implements setPassAppWallet and executeBindings.
 */
public abstract class ActivityTransferBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once in the constructor, from the view the
   * subclass located in the inflated hierarchy, so a field never points at a different view later.
   */
  @NonNull
  public final Button btnCancelTransfer;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnConfirmTransfer;

  @NonNull
  public final TextView btnDelete;

  /**
   * The digit buttons are ten separate fields, not an array, so code that wires them must name
   * each one, from btnNumber0 to btnNumber9.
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

  @NonNull
  public final CustomInputView civInputAmount;

  @NonNull
  public final CustomInputView civInputPhoneNumber;

  @NonNull
  public final CustomInputView civPassappWallet;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final ScrollView svWrapperContent;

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
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvReceiverPhone;

  /**
   * The four passcode fields are typed only as View, so any change to them can use only View
   * methods, with no widget-specific API.
   */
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

  /**
   * The subclass setter writes this field before it marks the binding dirty, and executeBindings
   * reads it from there; it is null until a wallet is set.
   */
  @Bindable
  protected PassAppWallet mPassAppWallet;

  /**
   * The parameter order must match the order in which the subclass constructor passes its array
   * entries; two swapped views of the same type would still compile but would bind the wrong
   * views.
   */
  protected ActivityTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancelTransfer, TextView btnClear, ImageView btnClose, Button btnConfirmTransfer,
      TextView btnDelete, Button btnNumber0, Button btnNumber1, Button btnNumber2,
      Button btnNumber3, Button btnNumber4, Button btnNumber5, Button btnNumber6,
      Button btnNumber7, Button btnNumber8, Button btnNumber9, Button btnRetry, Button btnTransfer,
      CustomInputView civInputAmount, CustomInputView civInputPhoneNumber,
      CustomInputView civPassappWallet, EditText edtNote, ScrollView svWrapperContent,
      TableLayout tlContent, Toolbar toolbar, TextView tvAccountReceiver, TextView tvAmount,
      TextView tvAmountError, TextView tvAmountTitle, TextView tvBalanceAmount,
      TextView tvDialogTitle, TextView tvErrorMessage, TextView tvFeeAmount,
      TextView tvFeeAmountTitle, TextView tvOriginalAmount, TextView tvOriginalAmountTitle,
      TextView tvPasscodeMessage, TextView tvReceiverName, TextView tvReceiverPhone,
      View viewPasscode1, View viewPasscode2, View viewPasscode3, View viewPasscode4,
      CardView wrapperCardInfo, LinearLayout wrapperPasscodeInput,
      LinearLayout wrapperPasscodeLayout, LinearLayout wrapperRetry,
      LinearLayout wrapperTransferInfo) {
    // ViewDataBinding keeps the component, root and local field count; the subclass passes 0
    // because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.civInputAmount = civInputAmount;
    this.civInputPhoneNumber = civInputPhoneNumber;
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
   * Implementations must store the wallet and schedule a rebind, because the getter below only
   * reads mPassAppWallet.
   */
  public abstract void setPassAppWallet(@Nullable PassAppWallet passAppWallet);

  @Nullable
  public PassAppWallet getPassAppWallet() {
    // Returns the last value given to setPassAppWallet, or null if none was set or null was
    // passed.
    return mPassAppWallet;
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent so callers need not handle the deprecated
    // Object-typed overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under the given root and returns its binding; when attachToRoot is
    // false, root is used only for layout params and the hierarchy is not added to it.
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload with a root, but without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned hierarchy is detached and receives no
    // layout params from a parent, so the caller must attach it, for example with setContentView.
    return ViewDataBinding.<ActivityTransferBinding>inflateInternal(inflater, R.layout.activity_transfer, null, false, component);
  }

  public static ActivityTransferBinding bind(@NonNull View view) {
    // For a view that was inflated elsewhere; the view must be the root of activity_transfer,
    // because binding looks it up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the lookup for R.layout.activity_transfer to produce this binding type; a
    // view from a different layout breaks that expectation.
    return (ActivityTransferBinding)bind(component, view, R.layout.activity_transfer);
  }
}
