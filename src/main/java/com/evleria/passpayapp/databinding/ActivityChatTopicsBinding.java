/*
 * Exposes each id-carrying view of R.layout.activity_chat_topics as a final field, and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. The
 * non-deprecated overloads add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * ones. Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout
 * id. The class is abstract: a subclass finds the views and passes them to the protected
 * constructor, which stores each one once.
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

/**
 * Holds the views of the chat topics layout that carry an id, so callers reach them as fields.
 */
public abstract class ActivityChatTopicsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final RecyclerView rvChatTopics;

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
   * Views arrive in field-name order, and a subclass must match that order when it passes them
   * from its own lookup.
   */
  protected ActivityChatTopicsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry,
      RecyclerView rvChatTopics,
      SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar,
      TextView tvErrorMessage,
      TextView tvNoRecord,
      LinearLayout wrapperRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.rvChatTopics = rvChatTopics;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvErrorMessage = tvErrorMessage;
    this.tvNoRecord = tvNoRecord;
    this.wrapperRetry = wrapperRetry;
  }

  @NonNull
  public static ActivityChatTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatTopicsBinding>inflateInternal(inflater, R.layout.activity_chat_topics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatTopicsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatTopicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must place getRoot() in a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityChatTopicsBinding>inflateInternal(inflater, R.layout.activity_chat_topics, null, false, component);
  }

  public static ActivityChatTopicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatTopicsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_chat_topics, since the cast assumes the binding found for
    // that layout id is of this type.
    return (ActivityChatTopicsBinding)bind(component, view, R.layout.activity_chat_topics);
  }
}
