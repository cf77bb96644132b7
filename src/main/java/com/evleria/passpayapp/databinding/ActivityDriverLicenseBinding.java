/*
 * Exposes the views of the activity_driver_license screen as typed final fields. They cover a
 * toolbar with an edit control, a swipe-to-refresh scroll area, date and document id inputs, a
 * status block with a rejected-info button, front and back image views with hint icons, and a
 * submit button. Every static inflate and bind overload that lacks a component argument supplies
 * DataBindingUtil's default component and forwards to its counterpart. Those counterparts call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_driver_license. The concrete
 * view lookup is done by ActivityDriverLicenseBindingImpl, which feeds the views into this class's
 * constructor.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.ui.view.FitWidthImageView;

public abstract class ActivityDriverLicenseBinding extends ViewDataBinding {
  /**
   * Typed as a TextView although named like a button, so only TextView methods are available on
   * it.
   */
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView btnRejectedInfo;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDocumentId;

  /**
   * ivBackView and ivFrontView use the app's FitWidthImageView type rather than a plain ImageView,
   * so code that fills them works with that class's API.
   */
  @NonNull
  public final FitWidthImageView ivBackView;

  @NonNull
  public final ImageView ivBackViewHint;

  @NonNull
  public final FitWidthImageView ivFrontView;

  @NonNull
  public final ImageView ivFrontViewHint;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDocumentId;

  @NonNull
  public final TextView tvExpireOn;

  @NonNull
  public final TextView tvPickedDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout wrapperBtnSubmit;

  @NonNull
  public final LinearLayout wrapperDocumentId;

  /**
   * The date input row is a TableRow. Code that changes its layout parameters must use the
   * TableRow types.
   */
  @NonNull
  public final TableRow wrapperInputDate;

  @NonNull
  public final LinearLayout wrapperInputs;

  @NonNull
  public final RelativeLayout wrapperStatus;

  @NonNull
  public final LinearLayout wrapperStatusInside;

  /**
   * ActivityDriverLicenseBindingImpl passes its mapped views in exactly this parameter order, and
   * the parameter types must match the casts made there. Adding, removing or reordering a view
   * means changing both places together. Otherwise a cast fails, or a field points at the wrong
   * view.
   */
  protected ActivityDriverLicenseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnEdit, ImageView btnRejectedInfo, Button btnSubmit,
      EditText etDocumentId, FitWidthImageView ivBackView, ImageView ivBackViewHint,
      FitWidthImageView ivFrontView, ImageView ivFrontViewHint, ScrollView scrollView,
      SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView tvDocumentId,
      TextView tvExpireOn, TextView tvPickedDate, TextView tvStatus,
      LinearLayout wrapperBtnSubmit, LinearLayout wrapperDocumentId, TableRow wrapperInputDate,
      LinearLayout wrapperInputs, RelativeLayout wrapperStatus, LinearLayout wrapperStatusInside) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnRejectedInfo = btnRejectedInfo;
    this.btnSubmit = btnSubmit;
    this.etDocumentId = etDocumentId;
    this.ivBackView = ivBackView;
    this.ivBackViewHint = ivBackViewHint;
    this.ivFrontView = ivFrontView;
    this.ivFrontViewHint = ivFrontViewHint;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvDocumentId = tvDocumentId;
    this.tvExpireOn = tvExpireOn;
    this.tvPickedDate = tvPickedDate;
    this.tvStatus = tvStatus;
    this.wrapperBtnSubmit = wrapperBtnSubmit;
    this.wrapperDocumentId = wrapperDocumentId;
    this.wrapperInputDate = wrapperInputDate;
    this.wrapperInputs = wrapperInputs;
    this.wrapperStatus = wrapperStatus;
    this.wrapperStatusInside = wrapperStatusInside;
  }

  @NonNull
  public static ActivityDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated tree is added to that parent immediately.
    // With false, the parent only provides layout parameters.
    return ViewDataBinding.<ActivityDriverLicenseBinding>inflateInternal(inflater, R.layout.activity_driver_license, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDriverLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDriverLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving the caller to place the returned root.
    return ViewDataBinding.<ActivityDriverLicenseBinding>inflateInternal(inflater, R.layout.activity_driver_license, null, false, component);
  }

  public static ActivityDriverLicenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDriverLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_driver_license, and casts the general binding returned by
    // the library to this type.
    return (ActivityDriverLicenseBinding)bind(component, view, R.layout.activity_driver_license);
  }
}
