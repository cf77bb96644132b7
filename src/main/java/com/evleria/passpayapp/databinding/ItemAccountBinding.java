/*
 * Binds the item_account layout and keeps final references to its four views, along with one
 * bindable String, the account number. getAccountNumber returns the stored mAccountNumber.
 * setAccountNumber is abstract, so storing the value and updating any view is left to the concrete
 * subclass. Static inflate overloads without a binding component fetch DataBindingUtil's default
 * and forward R.layout.item_account to ViewDataBinding.inflateInternal; bind attaches to an
 * existing view tree and casts the result.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ItemAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final View viewTopLine;

  @NonNull
  public final FrameLayout wrapperBtnDelete;

  @NonNull
  public final LinearLayout wrapperContent;

  /**
   * Protected so the concrete subclass can read it when binding; it may be null, as the getter and
   * setter annotations allow.
   */
  @Bindable
  protected String mAccountNumber;

  /**
   * Each view argument is stored once in a final field, so a binding stays tied to the view tree
   * it was built for; _localFieldCount goes straight to the base class.
   */
  protected ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAccountNumber, View viewTopLine, FrameLayout wrapperBtnDelete,
      LinearLayout wrapperContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAccountNumber = tvAccountNumber;
    this.viewTopLine = viewTopLine;
    this.wrapperBtnDelete = wrapperBtnDelete;
    this.wrapperContent = wrapperContent;
  }

  /**
   * Abstract here, so storing into mAccountNumber and refreshing any view depend on the concrete
   * subclass that ViewDataBinding returns.
   */
  public abstract void setAccountNumber(@Nullable String accountNumber);

  @Nullable
  public String getAccountNumber() {
    return mAccountNumber;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree that the caller must add to a
    // parent.
    return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, null, false, component);
  }

  public static ItemAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_account layout for the cast to hold.
    return (ItemAccountBinding)bind(component, view, R.layout.item_account);
  }
}
