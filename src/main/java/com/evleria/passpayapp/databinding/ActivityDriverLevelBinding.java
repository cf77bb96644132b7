/*
 * Gives typed access to the views of the activity_driver_level layout: a toolbar, a RecyclerView
 * list, and a retry area made of a wrapper, an error message and a retry button. The static
 * inflate overloads create a new view tree, and the bind overloads wrap an existing one. Overloads
 * that lack a component argument look up DataBindingUtil's default component first and then
 * delegate. Every route reaches inflateInternal or bind with R.layout.activity_driver_level.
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

import com.evleria.passpayapp.R;

public abstract class ActivityDriverLevelBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final RecyclerView listDriverLevel;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final LinearLayout wrapperRetry;

  /**
   * A concrete subclass passes the views in this fixed parameter order. _localFieldCount goes to
   * ViewDataBinding, which sizes its tracking of observable fields from it.
   */
  protected ActivityDriverLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, RecyclerView listDriverLevel, Toolbar toolbar, TextView tvErrorMessage,
      LinearLayout wrapperRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.listDriverLevel = listDriverLevel;
    this.toolbar = toolbar;
    this.tvErrorMessage = tvErrorMessage;
    this.wrapperRetry = wrapperRetry;
  }

  @NonNull
  public static ActivityDriverLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDriverLevelBinding>inflateInternal(inflater, R.layout.activity_driver_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root. The layout parameters
    // declared on the layout's top element are not applied, because the inflater had no parent to
    // build them from.
    return ViewDataBinding.<ActivityDriverLevelBinding>inflateInternal(inflater, R.layout.activity_driver_level, null, false, component);
  }

  public static ActivityDriverLevelBinding bind(@NonNull View view) {
    // For a view that already came from this layout. It inflates nothing, only wraps the existing
    // views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverLevelBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDriverLevelBinding)bind(component, view, R.layout.activity_driver_level);
  }
}
