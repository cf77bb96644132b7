/*
 * Declares the views of the upload-logos screen as public fields and offers static helpers that
 * inflate R.layout.activity_upload_logos or bind an existing view of it. The inflate and bind
 * overloads without a component forward to the ones that take one, passing DataBindingUtil's
 * default component. Those pass the layout id to ViewDataBinding, which builds the concrete
 * binding. The protected constructor only stores the views that the subclass passes in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;

/**
 * The concrete binding is built by a subclass; this type fixes the set of fields and declares no
 * bindable variables.
 */
public abstract class ActivityUploadLogosBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDriverLevelInfo;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final LinearLayout wrapperContent;

  @NonNull
  public final LinearLayout wrapperRetry;

  /**
   * Parameters arrive in alphabetical field order, and each is stored once in a final field.
   */
  protected ActivityUploadLogosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDriverLevelInfo, Button btnRetry, Button btnSubmit, RecyclerView rvImageList,
      Toolbar toolbar, TextView tvErrorMessage, LinearLayout wrapperContent,
      LinearLayout wrapperRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDriverLevelInfo = btnDriverLevelInfo;
    this.btnRetry = btnRetry;
    this.btnSubmit = btnSubmit;
    this.rvImageList = rvImageList;
    this.toolbar = toolbar;
    this.tvErrorMessage = tvErrorMessage;
    this.wrapperContent = wrapperContent;
    this.wrapperRetry = wrapperRetry;
  }

  @NonNull
  public static ActivityUploadLogosBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; in both cases root supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadLogosBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that ViewDataBinding creates for this layout id, cast to this type.
    return ViewDataBinding.<ActivityUploadLogosBinding>inflateInternal(inflater, R.layout.activity_upload_logos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUploadLogosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUploadLogosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned without being attached
    // anywhere.
    return ViewDataBinding.<ActivityUploadLogosBinding>inflateInternal(inflater, R.layout.activity_upload_logos, null, false, component);
  }

  public static ActivityUploadLogosBinding bind(@NonNull View view) {
    // Wraps a view that has already been inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUploadLogosBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view; component may be null.
    return (ActivityUploadLogosBinding)bind(component, view, R.layout.activity_upload_logos);
  }
}
