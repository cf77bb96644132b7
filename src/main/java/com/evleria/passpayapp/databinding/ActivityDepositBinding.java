/*
 * Declares the binding for the deposit layout. It holds non-null references to the layout's views
 * and keeps the bound DriverInfo and DepositCompany for a subclass to turn into view updates. Its
 * static inflate and bind methods let the data binding library pick the concrete binding for
 * R.layout.activity_deposit, so callers receive this abstract type without naming the
 * implementation.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.income.transfer.DriverInfo;
import com.evleria.passpayapp.data.response.passapp.DepositCompany;
import com.evleria.passpayapp.ui.view.CustomInputView;

public abstract class ActivityDepositBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDeposit;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final CustomInputView civInputAmount;

  @NonNull
  public final CustomInputView civWallName;

  @NonNull
  public final EditText edtNote;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ScrollView svWrapperContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmountError;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvPassappBalance;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RelativeLayout wrapperInput;

  @NonNull
  public final LinearLayout wrapperRetry;

  @Bindable
  protected DriverInfo mDriverInfo;

  @Bindable
  protected DepositCompany mDepositCompany;

  /**
   * The local field count goes straight to the superclass. Each view argument is stored in the
   * final field of the same name, so the subclass must pass views in exactly this parameter order.
   */
  protected ActivityDepositBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDeposit, Button btnRetry, CustomInputView civInputAmount,
      CustomInputView civWallName, EditText edtNote, ImageView ivIcon, ScrollView svWrapperContent,
      Toolbar toolbar, TextView tvAmountError, TextView tvCompanyName, TextView tvDriverName,
      TextView tvErrorMessage, TextView tvPassappBalance, TextView tvTitle,
      RelativeLayout wrapperInput, LinearLayout wrapperRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeposit = btnDeposit;
    this.btnRetry = btnRetry;
    this.civInputAmount = civInputAmount;
    this.civWallName = civWallName;
    this.edtNote = edtNote;
    this.ivIcon = ivIcon;
    this.svWrapperContent = svWrapperContent;
    this.toolbar = toolbar;
    this.tvAmountError = tvAmountError;
    this.tvCompanyName = tvCompanyName;
    this.tvDriverName = tvDriverName;
    this.tvErrorMessage = tvErrorMessage;
    this.tvPassappBalance = tvPassappBalance;
    this.tvTitle = tvTitle;
    this.wrapperInput = wrapperInput;
    this.wrapperRetry = wrapperRetry;
  }

  /**
   * Left abstract so the concrete binding can store the value, mark its own dirty bit and schedule
   * a rebind.
   */
  public abstract void setDriverInfo(@Nullable DriverInfo driverInfo);

  @Nullable
  public DriverInfo getDriverInfo() {
    return mDriverInfo;
  }

  public abstract void setDepositCompany(@Nullable DepositCompany depositCompany);

  @Nullable
  public DepositCompany getDepositCompany() {
    return mDepositCompany;
  }

  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless one has been set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with an optional parent; as with LayoutInflater, attachToRoot decides whether the new
   * view is added to that parent.
   */
  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated inflate overloads end in inflateInternal with R.layout.activity_deposit. The
    // cast holds because the library builds a subclass of this type for that layout.
    return ((ActivityDepositBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit, null, false, component));
  }

  @Deprecated
  @NonNull
  public static ActivityDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ((ActivityDepositBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_deposit, root, attachToRoot, component));
  }

  /**
   * The view must come from an inflated activity_deposit layout, so the library returns a binding
   * of this type for it.
   */
  @NonNull
  public static ActivityDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDepositBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ((ActivityDepositBinding)bind(component, view, R.layout.activity_deposit));
  }
}
