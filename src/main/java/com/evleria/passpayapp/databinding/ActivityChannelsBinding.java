/*
 * Exposes the views with ids in R.layout.activity_channels as public final fields, and offers
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * inflate and bind overload without a component passes DataBindingUtil's default component to its
 * deprecated counterpart, which does the work through ViewDataBinding. A concrete subclass fills
 * the fields by passing the mapped views to the protected constructor in parameter order.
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
 * Holds the views of the channels layout that carry an id, so callers reach them as fields.
 */
public abstract class ActivityChannelsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final RecyclerView channelListDelivery;

  @NonNull
  public final RecyclerView channelListPassenger;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDelivery;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvPassenger;

  @NonNull
  public final LinearLayout wrapperContent;

  @NonNull
  public final LinearLayout wrapperRetry;

  /**
   * Parameters come in field-name alphabetical order and are matched only by position; swapping
   * two of the same type, such as the RecyclerViews, wires them to the wrong fields without any
   * error.
   */
  protected ActivityChannelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry,
      RecyclerView channelListDelivery,
      RecyclerView channelListPassenger,
      SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar,
      TextView tvDelivery,
      TextView tvErrorMessage,
      TextView tvPassenger,
      LinearLayout wrapperContent,
      LinearLayout wrapperRetry) {
    // _localFieldCount is how many observable fields the base class tracks for this binding; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.channelListDelivery = channelListDelivery;
    this.channelListPassenger = channelListPassenger;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvDelivery = tvDelivery;
    this.tvErrorMessage = tvErrorMessage;
    this.tvPassenger = tvPassenger;
    this.wrapperContent = wrapperContent;
    this.wrapperRetry = wrapperRetry;
  }

  @NonNull
  public static ActivityChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaching it only when attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityChannelsBinding>inflateInternal(inflater, R.layout.activity_channels, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached, and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<ActivityChannelsBinding>inflateInternal(inflater, R.layout.activity_channels, null, false, component);
  }

  public static ActivityChannelsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding type to create for the view; the result is cast to
    // this type.
    return (ActivityChannelsBinding)bind(component, view, R.layout.activity_channels);
  }
}
