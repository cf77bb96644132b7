/*
 * Exposes the four id-carrying views of the action_bar layout as final fields and gives the static
 * ways to get a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.action_bar, and bind casts the binding found for
 * an already inflated view. Overloads without a component pass DataBindingUtil's default one.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

/**
 * Holds the views of the action bar layout that carry an id, so callers reach them as fields.
 */
public abstract class ActionBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final ImageView ivBtnBack;

  @NonNull
  public final ImageView ivBtnNavigationMenu;

  @NonNull
  public final TextView tvBadgeMenu;

  /**
   * The view parameters are in the alphabetical order of the fields, and the subclass passes its
   * mapped views in this same order. _localFieldCount is the number of observed fields; the
   * subclass passes 0.
   */
  protected ActionBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionbarTitle,
      ImageView ivBtnBack,
      ImageView ivBtnNavigationMenu,
      TextView tvBadgeMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarTitle = actionbarTitle;
    this.ivBtnBack = ivBtnBack;
    this.ivBtnNavigationMenu = ivBtnNavigationMenu;
    this.tvBadgeMenu = tvBadgeMenu;
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated bar is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActionBarBinding>inflateInternal(inflater, R.layout.action_bar, root, attachToRoot, component);
  }

  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout gets no layout params from a parent
    // and is not attached anywhere.
    return ViewDataBinding.<ActionBarBinding>inflateInternal(inflater, R.layout.action_bar, null, false, component);
  }

  public static ActionBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActionBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from action_bar.
    return (ActionBarBinding)bind(component, view, R.layout.action_bar);
  }
}
