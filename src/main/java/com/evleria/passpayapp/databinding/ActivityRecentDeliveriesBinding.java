/*
 * Holds the views of the recent-deliveries screen layout as final fields and supplies static
 * factories that either inflate R.layout.activity_recent_deliveries or attach to a view already
 * inflated from it. Each overload without a component argument fetches DataBindingUtil's default
 * component and forwards to its deprecated Object-typed twin. Only that twin calls into the
 * ViewDataBinding base. The base returns the concrete binding object, which these methods type as
 * this abstract class, so callers reach the views only through these fields.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evleria.passpayapp.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * Abstract: instances come only from the base class through the factories below, and each view
 * field is assigned once in the constructor.
 */
public abstract class ActivityRecentDeliveriesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final StickyListHeadersListView listRecentDeliveries;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBlocked;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final LinearLayout wrapperRetry;

  /**
   * Takes views already found in the inflated tree, in the same order the fields are declared;
   * _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ActivityRecentDeliveriesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnRetry, StickyListHeadersListView listRecentDeliveries,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView tvBlocked,
      TextView tvErrorMessage, TextView tvNoRecord, LinearLayout wrapperRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.listRecentDeliveries = listRecentDeliveries;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvBlocked = tvBlocked;
    this.tvErrorMessage = tvErrorMessage;
    this.tvNoRecord = tvNoRecord;
    this.wrapperRetry = wrapperRetry;
  }

  @NonNull
  public static ActivityRecentDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set, which the @Nullable component
    // parameter accepts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRecentDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: true adds the new tree to root, false uses root
    // only for layout parameters; root may be null.
    return ViewDataBinding.<ActivityRecentDeliveriesBinding>inflateInternal(inflater, R.layout.activity_recent_deliveries, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecentDeliveriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRecentDeliveriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is returned detached, ready for the caller to place, for example
    // with setContentView.
    return ViewDataBinding.<ActivityRecentDeliveriesBinding>inflateInternal(inflater, R.layout.activity_recent_deliveries, null, false, component);
  }

  @NonNull
  public static ActivityRecentDeliveriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRecentDeliveriesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base reuses a binding already attached to this view if it finds one, otherwise it builds
    // one; the cast assumes the view was inflated from activity_recent_deliveries.
    return (ActivityRecentDeliveriesBinding)bind(component, view, R.layout.activity_recent_deliveries);
  }
}
