/*
 * Binds the recent-jobs screen layout, exposing its retry button and wrapper, sticky-header job
 * list, swipe-to-refresh container, toolbar and two status texts as final public fields. Inflation
 * and binding go through static factories. Each short overload supplies DataBindingUtil's default
 * component and delegates to a deprecated overload that passes R.layout.activity_recent_jobs to
 * ViewDataBinding. The structure matches the recent-deliveries binding, except that this class
 * exposes no error-message text and names its retry wrapper llRetryWrapper.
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

public abstract class ActivityRecentJobsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final StickyListHeadersListView listRecentJobs;

  @NonNull
  public final LinearLayout llRetryWrapper;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBlocked;

  @NonNull
  public final TextView tvNoRecord;

  /**
   * Each view parameter is stored as given, after the base constructor receives the component,
   * root and local field count.
   */
  protected ActivityRecentJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, StickyListHeadersListView listRecentJobs,
      LinearLayout llRetryWrapper, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView tvBlocked, TextView tvNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.listRecentJobs = listRecentJobs;
    this.llRetryWrapper = llRetryWrapper;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvBlocked = tvBlocked;
    this.tvNoRecord = tvNoRecord;
  }

  @NonNull
  public static ActivityRecentJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been set; the Object overload marks that
    // parameter @Nullable, so null is accepted.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRecentJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRecentJobsBinding>inflateInternal(inflater, R.layout.activity_recent_jobs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRecentJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRecentJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent: root is null and attachToRoot is false, so the caller must add
    // the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityRecentJobsBinding>inflateInternal(inflater, R.layout.activity_recent_jobs, null, false, component);
  }

  @NonNull
  public static ActivityRecentJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityRecentJobsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_recent_jobs tree for this cast to hold.
    return (ActivityRecentJobsBinding)bind(component, view, R.layout.activity_recent_jobs);
  }
}
