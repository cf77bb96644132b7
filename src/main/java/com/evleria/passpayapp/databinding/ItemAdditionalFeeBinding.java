/*
 * Abstract binding for the item_additional_fee layout. It holds the discount wrapper view and a
 * bindable AdditionalFee, and offers static inflate and bind factories that resolve to that layout
 * resource. Storing a new fee and refreshing the views is left to the subclass setter. The
 * overloads without a component pass DataBindingUtil's default component.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.recentjob.AdditionalFee;

public abstract class ItemAdditionalFeeBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the subclass's mapped view array.
   */
  @NonNull
  public final LinearLayout wrapperDiscount;

  /**
   * Null until the subclass setter stores a fee; the getter returns it as stored.
   */
  @Bindable
  protected AdditionalFee mAdditionalFee;

  protected ItemAdditionalFeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout wrapperDiscount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wrapperDiscount = wrapperDiscount;
  }

  /**
   * Implementations must store the value and schedule a rebind so the text views pick it up.
   */
  public abstract void setAdditionalFee(@Nullable AdditionalFee additionalFee);

  @Nullable
  public AdditionalFee getAdditionalFee() {
    return mAdditionalFee;
  }

  @NonNull
  public static ItemAdditionalFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_additional_fee and returns the binding typed to this
    // class. attachToRoot decides whether the new view is added to root.
    return ViewDataBinding.<ItemAdditionalFeeBinding>inflateInternal(inflater, R.layout.item_additional_fee, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdditionalFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAdditionalFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the layout is inflated standalone.
    return ViewDataBinding.<ItemAdditionalFeeBinding>inflateInternal(inflater, R.layout.item_additional_fee, null, false, component);
  }

  public static ItemAdditionalFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdditionalFeeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view came from item_additional_fee, because bind looks up the
    // binding for that layout id.
    return (ItemAdditionalFeeBinding)bind(component, view, R.layout.item_additional_fee);
  }
}
