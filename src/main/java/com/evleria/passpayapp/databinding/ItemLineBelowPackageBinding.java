/*
 * Exposes the item_line_below_package layout as a binding with no child view fields and no
 * variables, so its only use is creating or wrapping that layout. The inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ItemLineBelowPackageBinding extends ViewDataBinding {
  /**
   * Takes no view arguments because no child views are exposed; the layout's top view is reached
   * through the base class's getRoot().
   */
  protected ItemLineBelowPackageBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemLineBelowPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineBelowPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight through to inflateInternal together with this
    // layout id.
    return ViewDataBinding.<ItemLineBelowPackageBinding>inflateInternal(inflater, R.layout.item_line_below_package, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLineBelowPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLineBelowPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the root comes
    // back detached.
    return ViewDataBinding.<ItemLineBelowPackageBinding>inflateInternal(inflater, R.layout.item_line_below_package, null, false, component);
  }

  public static ItemLineBelowPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLineBelowPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id ties the base lookup to item_line_below_package before the result is cast to
    // this type.
    return (ItemLineBelowPackageBinding)bind(component, view, R.layout.item_line_below_package);
  }
}
