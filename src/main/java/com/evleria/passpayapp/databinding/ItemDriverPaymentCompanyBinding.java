/*
 * Holds typed references to five item_driver_payment_company views plus one bindable Company
 * value. Instances come from the static inflate and bind overloads, which pass the layout id to
 * ViewDataBinding, which builds the concrete subclass. setCompany is abstract, so storing the
 * value and scheduling the view refresh is left to that subclass. Overloads without a component
 * argument fill in DataBindingUtil's default component before forwarding to the deprecated ones.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.company.Company;

public abstract class ItemDriverPaymentCompanyBinding extends ViewDataBinding {
  /**
   * Despite the tv prefix, this field is an ImageView.
   */
  @NonNull
  public final ImageView tvCompanyIcon;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Both line views are exposed as plain Views, so callers can change their visibility per row;
   * nothing here sets it.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewTopLine;

  @NonNull
  public final LinearLayout wrapperItem;

  @Bindable
  protected Company mCompany;

  /**
   * The five views are assigned in parameter order. viewBottomLine comes before viewTopLine, so
   * callers must pass them in that order.
   */
  protected ItemDriverPaymentCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView tvCompanyIcon, TextView tvCompanyName,
      View viewBottomLine, View viewTopLine, LinearLayout wrapperItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompanyIcon = tvCompanyIcon;
    this.tvCompanyName = tvCompanyName;
    this.viewBottomLine = viewBottomLine;
    this.viewTopLine = viewTopLine;
    this.wrapperItem = wrapperItem;
  }

  /**
   * Accepts null. Implementations must store the value into mCompany and request a rebind, or the
   * views keep their old content.
   */
  public abstract void setCompany(@Nullable Company company);

  @Nullable
  public Company getCompany() {
    // Returns the stored reference unchanged, null until setCompany has run.
    return mCompany;
  }

  @NonNull
  public static ItemDriverPaymentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDriverPaymentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed through to the inflation. A null root gives a detached view
    // regardless of attachToRoot.
    return ViewDataBinding.<ItemDriverPaymentCompanyBinding>inflateInternal(inflater, R.layout.item_driver_payment_company, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDriverPaymentCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDriverPaymentCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is never attached to a parent.
    return ViewDataBinding.<ItemDriverPaymentCompanyBinding>inflateInternal(inflater, R.layout.item_driver_payment_company, null, false, component);
  }

  public static ItemDriverPaymentCompanyBinding bind(@NonNull View view) {
    // Uses the default component current at call time and forwards to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDriverPaymentCompanyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding for view against the item_driver_payment_company layout id. The cast
    // fails unless view came from that layout.
    return (ItemDriverPaymentCompanyBinding)bind(component, view, R.layout.item_driver_payment_company);
  }
}
