/*
 * Gives typed access to the views of the activity_blocked_list layout: a RecyclerView, a
 * SwipeRefreshLayout, a retry button and its wrapper, a toolbar and four text views. It also
 * builds bindings from that layout. No data variables are declared, so callers drive these views
 * directly through the final fields. Each public factory passes DataBindingUtil's default
 * component to a deprecated overload, which calls into ViewDataBinding with this layout's id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evleria.passpayapp.R;

public abstract class ActivityBlockedListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView blockedList;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final TextView tvTypePassenger;

  @NonNull
  public final TextView tvTypeSender;

  @NonNull
  public final LinearLayout wrapperRetry;

  /**
   * The order of these parameters is the contract with whatever passes the views in.
   * tvErrorMessage, tvNoRecord, tvTypePassenger and tvTypeSender all share TextView, so a swapped
   * argument compiles yet mixes them up.
   */
  protected ActivityBlockedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView blockedList, Button btnRetry,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView tvErrorMessage,
      TextView tvNoRecord, TextView tvTypePassenger, TextView tvTypeSender,
      LinearLayout wrapperRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blockedList = blockedList;
    this.btnRetry = btnRetry;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvErrorMessage = tvErrorMessage;
    this.tvNoRecord = tvNoRecord;
    this.tvTypePassenger = tvTypePassenger;
    this.tvTypeSender = tvTypeSender;
    this.wrapperRetry = wrapperRetry;
  }

  @NonNull
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlockedListBinding>inflateInternal(inflater, R.layout.activity_blocked_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller has to place the returned root
    // view.
    return ViewDataBinding.<ActivityBlockedListBinding>inflateInternal(inflater, R.layout.activity_blocked_list, null, false, component);
  }

  @NonNull
  public static ActivityBlockedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBlockedListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the activity_blocked_list layout.
    return (ActivityBlockedListBinding)bind(component, view, R.layout.activity_blocked_list);
  }
}
