/*
 * Holds typed references to the item_deposit_company views plus one bindable DepositCompany value.
 * Instances come from the static inflate and bind overloads, which route through ViewDataBinding
 * with the layout id. setPaymentCompany is abstract; the concrete subclass stores the value and
 * refreshes the icon and name views. getPaymentCompany reads the stored value back.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.passapp.DepositCompany;

public abstract class ItemDepositCompanyBinding extends ViewDataBinding {
  /**
   * Despite the tv prefix, this field is an ImageView. The subclass loads the company icon into
   * it.
   */
  @NonNull
  public final ImageView tvCompanyIcon;

  @NonNull
  public final TextView tvCompanyName;

  @Bindable
  protected DepositCompany mPaymentCompany;

  /**
   * The two views are assigned in parameter order. Swapping the arguments would put the wrong view
   * type in each field.
   */
  protected ItemDepositCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tvCompanyIcon, TextView tvCompanyName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompanyIcon = tvCompanyIcon;
    this.tvCompanyName = tvCompanyName;
  }

  /**
   * Accepts null. Implementations must store the value and request a rebind so the views update.
   */
  public abstract void setPaymentCompany(@Nullable DepositCompany paymentCompany);

  @Nullable
  public DepositCompany getPaymentCompany() {
    // Returns the stored reference as is, null until a value has been set.
    return mPaymentCompany;
  }

  @NonNull
  public static ItemDepositCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through, so a null root yields a detached view.
    return ViewDataBinding.<ItemDepositCompanyBinding>inflateInternal(inflater, R.layout.item_deposit_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDepositCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDepositCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is not attached.
    return ViewDataBinding.<ItemDepositCompanyBinding>inflateInternal(inflater, R.layout.item_deposit_company, null, false, component);
  }

  public static ItemDepositCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDepositCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_deposit_company, since the lookup is
    // keyed by that layout id.
    return (ItemDepositCompanyBinding)bind(component, view, R.layout.item_deposit_company);
  }
}
