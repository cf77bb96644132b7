/*
 * Holds typed references to the item_company_location views plus one bindable Company value.
 * Instances come from the static inflate and bind overloads, which route through ViewDataBinding
 * using the layout id. The setter is abstract: the concrete subclass stores the value in mCompany
 * and schedules the views to refresh. getCompany only reads mCompany back. Overloads without a
 * component argument fill in DataBindingUtil's default component before forwarding.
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

public abstract class ItemCompanyLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ImageView ivCompanyLocation;

  @NonNull
  public final TextView tvCompanyLocation;

  @NonNull
  public final View viewTopLine;

  @NonNull
  public final LinearLayout wrapperCompany;

  @Bindable
  protected Company mCompany;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The views are
   * assigned straight to the public fields in the order given.
   */
  protected ItemCompanyLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, ImageView ivCompanyLocation, TextView tvCompanyLocation,
      View viewTopLine, LinearLayout wrapperCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.ivCompanyLocation = ivCompanyLocation;
    this.tvCompanyLocation = tvCompanyLocation;
    this.viewTopLine = viewTopLine;
    this.wrapperCompany = wrapperCompany;
  }

  /**
   * Accepts null. Implementations must store the value and request a rebind, or the views keep
   * showing the old company.
   */
  public abstract void setCompany(@Nullable Company company);

  @Nullable
  public Company getCompany() {
    // Returns exactly what the last setCompany stored, or null before any call. No copy is made.
    return mCompany;
  }

  @NonNull
  public static ItemCompanyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompanyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_company_location. root and attachToRoot are passed through unchanged, so a
    // null root yields a detached view.
    return ViewDataBinding.<ItemCompanyLocationBinding>inflateInternal(inflater, R.layout.item_company_location, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCompanyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCompanyLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is never attached.
    return ViewDataBinding.<ItemCompanyLocationBinding>inflateInternal(inflater, R.layout.item_company_location, null, false, component);
  }

  public static ItemCompanyLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCompanyLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_company_location, because the lookup is
    // keyed by that layout id.
    return (ItemCompanyLocationBinding)bind(component, view, R.layout.item_company_location);
  }
}
