/*
 * Holds typed references to the views of the R.layout.activity_upgrade_driver_level layout and
 * provides static factories that inflate that layout or bind an existing view of it. The class
 * declares no bindable variables, so it only gives typed access to views; it sets no data on them.
 * Each inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout
 * id, using DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.ui.view.FitWidthImageView;

/**
 * The class is abstract and its constructor is protected, so instances come only from the inflate
 * and bind factories below.
 */
public abstract class ActivityUpgradeDriverLevelBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, and is assigned once in the constructor from the
   * view found in the inflated layout.
   */
  @NonNull
  public final ImageView btnDriverLevelInfo;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final FitWidthImageView ivBack;

  @NonNull
  public final FitWidthImageView ivFront;

  @NonNull
  public final FitWidthImageView ivLeft;

  @NonNull
  public final FitWidthImageView ivRight;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvFront;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final LinearLayout wrapperBtnSubmit;

  @NonNull
  public final LinearLayout wrapperContent;

  @NonNull
  public final LinearLayout wrapperRetry;

  /**
   * The parameters must stay in the same order as the fields a subclass passes; views of the same
   * type, such as the four FitWidthImageView and the TextView parameters, would compile even if
   * swapped.
   */
  protected ActivityUpgradeDriverLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnDriverLevelInfo, Button btnRetry, Button btnSubmit,
      FitWidthImageView ivBack, FitWidthImageView ivFront, FitWidthImageView ivLeft,
      FitWidthImageView ivRight, Toolbar toolbar, TextView tvBack, TextView tvErrorMessage,
      TextView tvFront, TextView tvLeft, TextView tvRight, LinearLayout wrapperBtnSubmit,
      LinearLayout wrapperContent, LinearLayout wrapperRetry) {
    // ViewDataBinding keeps the component, root and count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDriverLevelInfo = btnDriverLevelInfo;
    this.btnRetry = btnRetry;
    this.btnSubmit = btnSubmit;
    this.ivBack = ivBack;
    this.ivFront = ivFront;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvErrorMessage = tvErrorMessage;
    this.tvFront = tvFront;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.wrapperBtnSubmit = wrapperBtnSubmit;
    this.wrapperContent = wrapperContent;
    this.wrapperRetry = wrapperRetry;
  }

  @NonNull
  public static ActivityUpgradeDriverLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers can avoid the deprecated Object-typed overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUpgradeDriverLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, and the returned hierarchy is
    // not added to it.
    return ViewDataBinding.<ActivityUpgradeDriverLevelBinding>inflateInternal(inflater, R.layout.activity_upgrade_driver_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpgradeDriverLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityUpgradeDriverLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and attachToRoot false, so the caller must attach the returned root view
    // itself.
    return ViewDataBinding.<ActivityUpgradeDriverLevelBinding>inflateInternal(inflater, R.layout.activity_upgrade_driver_level, null, false, component);
  }

  public static ActivityUpgradeDriverLevelBinding bind(@NonNull View view) {
    // The view must be the root of activity_upgrade_driver_level, because binding looks it up by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityUpgradeDriverLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the lookup for this layout id to produce this binding type.
    return (ActivityUpgradeDriverLevelBinding)bind(component, view, R.layout.activity_upgrade_driver_level);
  }
}
