/*
 * Declares the views of the vehicle ID card screen as public fields and offers static helpers that
 * inflate R.layout.activity_vehicle_id_card or bind an existing view of it. No bindable variables
 * are declared, so callers work with the views directly. The protected constructor stores
 * twenty-one views handed in by a subclass. The inflate and bind overloads without a component
 * forward to the ones that take one, using DataBindingUtil's default component, and those pass the
 * layout id to ViewDataBinding.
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

public abstract class ActivityVehicleIdCardBinding extends ViewDataBinding {
  /**
   * Typed as a TextView, so code using it gets TextView methods rather than Button ones.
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
   * The front and back views use the app's FitWidthImageView type, while their hint views are
   * plain ImageViews.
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

  /**
   * Refresh container of the screen; the ScrollView is held in a separate field.
   */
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
   * A TableRow, unlike the other wrappers, which are LinearLayouts except wrapperStatus, a
   * RelativeLayout.
   */
  @NonNull
  public final TableRow wrapperInputDate;

  @NonNull
  public final LinearLayout wrapperInputs;

  @NonNull
  public final RelativeLayout wrapperStatus;

  @NonNull
  public final LinearLayout wrapperStatusInside;

  protected ActivityVehicleIdCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEdit, ImageView btnRejectedInfo, Button btnSubmit, EditText etDocumentId,
      FitWidthImageView ivBackView, ImageView ivBackViewHint, FitWidthImageView ivFrontView,
      ImageView ivFrontViewHint, ScrollView scrollView, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar, TextView tvDocumentId, TextView tvExpireOn, TextView tvPickedDate,
      TextView tvStatus, LinearLayout wrapperBtnSubmit, LinearLayout wrapperDocumentId,
      TableRow wrapperInputDate, LinearLayout wrapperInputs, RelativeLayout wrapperStatus,
      LinearLayout wrapperStatusInside) {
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
  public static ActivityVehicleIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVehicleIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that ViewDataBinding creates for this layout id, cast to this type.
    return ViewDataBinding.<ActivityVehicleIdCardBinding>inflateInternal(inflater, R.layout.activity_vehicle_id_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleIdCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVehicleIdCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned unattached.
    return ViewDataBinding.<ActivityVehicleIdCardBinding>inflateInternal(inflater, R.layout.activity_vehicle_id_card, null, false, component);
  }

  public static ActivityVehicleIdCardBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleIdCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so ViewDataBinding can choose the binding for view; component may be
    // null.
    return (ActivityVehicleIdCardBinding)bind(component, view, R.layout.activity_vehicle_id_card);
  }
}
