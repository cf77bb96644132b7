/*
 * Gives typed, final references to the views of the activity_inbox layout, along with static ways
 * to create or attach them. The inflate overloads build a new tree from the layout, while bind
 * wraps an existing one. In both cases the library builds the concrete subclass, which sets the
 * fields once through the protected constructor. Component-less overloads obtain the library
 * default and forward it to their Object-typed siblings, so all entry points reach inflateInternal
 * or the base bind with the activity_inbox id.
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

public abstract class ActivityInboxBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final RecyclerView rvInboxList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvNoRecord;

  @NonNull
  public final LinearLayout wrapperRetry;

  /**
   * The subclass must pass views in this order. Two of them are TextViews, so mixing them up would
   * compile yet bind the wrong view.
   */
  protected ActivityInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, RecyclerView rvInboxList, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar, TextView tvErrorMessage, TextView tvNoRecord, LinearLayout wrapperRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.rvInboxList = rvInboxList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvErrorMessage = tvErrorMessage;
    this.tvNoRecord = tvNoRecord;
    this.wrapperRetry = wrapperRetry;
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null parent the root gets layout params from it. attachToRoot true also adds the
    // root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInboxBinding>inflateInternal(inflater, R.layout.activity_inbox, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller receives a detached root and is responsible for
    // adding it to a container.
    return ViewDataBinding.<ActivityInboxBinding>inflateInternal(inflater, R.layout.activity_inbox, null, false, component);
  }

  @NonNull
  public static ActivityInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for the root of an inflated activity_inbox tree. The cast relies on the library
    // returning the binding class tied to that layout id.
    return (ActivityInboxBinding)bind(component, view, R.layout.activity_inbox);
  }
}
