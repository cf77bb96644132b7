/*
 * Declares the typed binding for the switch account screen. The three views with ids become public
 * final fields, set once in the constructor, and the logoutFromApp variable sits in a bindable
 * field that a subclass fills. The inflate overloads build R.layout.activity_switch_account
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component, so each
 * pair ends in the same call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.socket.response.LogoutFromApp;

/**
 * Holds the views of the switch account layout that carry an id, so callers reach them as fields,
 * and the logoutFromApp variable whose title and message the layout shows.
 */
public abstract class ActivitySwitchAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnSwitchAccount;

  @NonNull
  public final ImageView ivDisconnected;

  @Bindable
  protected LogoutFromApp mLogoutFromApp;

  /**
   * The subclass passes 0 for _localFieldCount, which matches its onFieldChange that never reports
   * a change.
   */
  protected ActivitySwitchAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin,
      TextView btnSwitchAccount,
      ImageView ivDisconnected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSwitchAccount = btnSwitchAccount;
    this.ivDisconnected = ivDisconnected;
  }

  /**
   * Abstract so the concrete binding can mark the variable dirty and queue a rebind after it
   * stores the value.
   */
  public abstract void setLogoutFromApp(@Nullable LogoutFromApp logoutFromApp);

  @Nullable
  public LogoutFromApp getLogoutFromApp() {
    // Returns the stored reference as is, which is null until some setter call supplies a value.
    return mLogoutFromApp;
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so this overload and the deprecated one build the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout params and the inflated view is not added to
    // it.
    return ViewDataBinding.<ActivitySwitchAccountBinding>inflateInternal(inflater, R.layout.activity_switch_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySwitchAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view unattached and without parent layout params.
    return ViewDataBinding.<ActivitySwitchAccountBinding>inflateInternal(inflater, R.layout.activity_switch_account, null, false, component);
  }

  public static ActivitySwitchAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySwitchAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class builds the matching binding for view; the cast
    // assumes view came from that layout.
    return (ActivitySwitchAccountBinding)bind(component, view, R.layout.activity_switch_account);
  }
}
