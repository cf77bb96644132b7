/*
 * Exposes the button, image and message views of the activity_account_closed layout as final
 * fields. It also gives static inflate and bind methods that all end in ViewDataBinding with
 * R.layout.activity_account_closed. Overloads without a component use DataBindingUtil's default
 * one, and the deprecated overloads take it as a parameter.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

/**
 * Holds the views of the account closed layout that carry an id, so callers reach them as fields.
 */
public abstract class ActivityAccountClosedBinding extends ViewDataBinding {
  /**
   * The three fields are filled by the subclass from its mapped slots, so they are non-null after
   * construction.
   */
  @NonNull
  public final Button btnSwitchAccount;

  @NonNull
  public final ImageView ivAccountStatus;

  @NonNull
  public final TextView tvMessage;

  /**
   * Views come in the alphabetical order of the fields (button, image, message), and the subclass
   * passes them in this order.
   */
  protected ActivityAccountClosedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSwitchAccount,
      ImageView ivAccountStatus,
      TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitchAccount = btnSwitchAccount;
    this.ivAccountStatus = ivAccountStatus;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static ActivityAccountClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountClosedBinding>inflateInternal(inflater, R.layout.activity_account_closed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountClosedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountClosedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is not attached and takes no
    // parent's layout params.
    return ViewDataBinding.<ActivityAccountClosedBinding>inflateInternal(inflater, R.layout.activity_account_closed, null, false, component);
  }

  public static ActivityAccountClosedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountClosedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_account_closed.
    return (ActivityAccountClosedBinding)bind(component, view, R.layout.activity_account_closed);
  }
}
