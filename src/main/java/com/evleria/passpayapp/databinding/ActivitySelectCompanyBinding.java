/*
 * Binds the company-selection screen layout and exposes nine views: a frame and a toolbar, a
 * logout control, a swipe-to-refresh container, a content wrapper, a list message text, a
 * RecyclerView, and a retry wrapper with its button. Static inflate and bind factories reach
 * ViewDataBinding with R.layout.activity_select_company; the short overloads first supply
 * DataBindingUtil's default component. ActivitySelectCompanyBindingImpl extends this class and
 * fills the fields from the inflated tree.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evleria.passpayapp.R;

public abstract class ActivitySelectCompanyBinding extends ViewDataBinding {
  /**
   * Typed as TextView rather than Button, so it is reached as a plain TextView; its clicks are set
   * through the ordinary View listener.
   */
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final LinearLayout llRetryWrapper;

  @NonNull
  public final RecyclerView rvSelectCompany;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvListMessage;

  @NonNull
  public final LinearLayout wrapperContent;

  /**
   * Receives nine views in declaration order after the base arguments.
   * ActivitySelectCompanyBindingImpl supplies them from slots of its mapped binding array, for
   * example btnLogout from slot 3 and btnRetry from slot 9.
   */
  protected ActivitySelectCompanyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnLogout, Button btnRetry, FrameLayout layoutToolbar,
      LinearLayout llRetryWrapper, RecyclerView rvSelectCompany,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView tvListMessage,
      LinearLayout wrapperContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnRetry = btnRetry;
    this.layoutToolbar = layoutToolbar;
    this.llRetryWrapper = llRetryWrapper;
    this.rvSelectCompany = rvSelectCompany;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvListMessage = tvListMessage;
    this.wrapperContent = wrapperContent;
  }

  @NonNull
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, while false only borrows root's layout parameters;
    // root may be null.
    return ViewDataBinding.<ActivitySelectCompanyBinding>inflateInternal(inflater, R.layout.activity_select_company, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless variant: the returned root stays detached until the caller places it.
    return ViewDataBinding.<ActivitySelectCompanyBinding>inflateInternal(inflater, R.layout.activity_select_company, null, false, component);
  }

  @NonNull
  public static ActivitySelectCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySelectCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base returns the binding already attached to the view or builds one for the given layout
    // id; the cast holds only for an activity_select_company tree.
    return (ActivitySelectCompanyBinding)bind(component, view, R.layout.activity_select_company);
  }
}
