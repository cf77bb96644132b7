/*
 * Abstract binding for one history row. Its five views are public final fields that the caller
 * fills by hand, since the layout declares no variables. A new row comes from one of the inflate
 * overloads and an existing row view from bind. Each path ends in ViewDataBinding, which builds
 * the generated subclass and passes its mapped views to the protected constructor.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

/**
 * Binding for R.layout.item_history_view_holder: number, icon, type and arrival time of one delivery item.
 */
public abstract class ItemHistoryViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvArrivedTime;

  @NonNull
  public final TextView tvItemNo;

  @NonNull
  public final TextView tvItemType;

  /**
   * wrapperItem is the layout's root view: the generated subclass passes slot 0 for it, so it is
   * the same object as getRoot().
   */
  @NonNull
  public final LinearLayout wrapperItem;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; for this layout the
   * subclass passes 0.
   */
  protected ItemHistoryViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivItemIcon, TextView tvArrivedTime, TextView tvItemNo, TextView tvItemType,
      LinearLayout wrapperItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemIcon = ivItemIcon;
    this.tvArrivedTime = tvArrivedTime;
    this.tvItemNo = tvItemNo;
    this.tvItemType = tvItemType;
    this.wrapperItem = wrapperItem;
  }

  @NonNull
  public static ItemHistoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component; that overload does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryViewHolderBinding>inflateInternal(inflater, R.layout.item_history_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHistoryViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned row is detached and gets layout params only
    // once it is added to a list.
    return ViewDataBinding.<ItemHistoryViewHolderBinding>inflateInternal(inflater, R.layout.item_history_view_holder, null, false, component);
  }

  public static ItemHistoryViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding for the given view and layout id; the cast holds only when view
    // was inflated from item_history_view_holder.
    return (ItemHistoryViewHolderBinding)bind(component, view, R.layout.item_history_view_holder);
  }
}
