/*
 * Exposes the views of the activity_business_license layout: an image and a hint image, a document
 * id input, a date row, a status area with an info button, an edit control and a submit button,
 * alongside a ScrollView and a SwipeRefreshLayout. It also creates bindings for that layout. No
 * data variables are declared, so all state lives in the views and is changed through these final
 * fields. The public inflate and bind methods pass DataBindingUtil's default component to their
 * deprecated counterparts, and those make the call into ViewDataBinding with this layout's id.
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

public abstract class ActivityBusinessLicenseBinding extends ViewDataBinding {
  /**
   * btnEdit is typed as a TextView, not a Button, so only TextView and View methods are available
   * on it.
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
   * Typed as FitWidthImageView rather than ImageView, so code that uses this field gets that
   * class's methods without a cast.
   */
  @NonNull
  public final FitWidthImageView imageView;

  @NonNull
  public final ImageView imageViewHint;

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
   * Typed as a TableRow, unlike the other wrappers, which are LinearLayout or RelativeLayout.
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
   * Nineteen views arrive in one fixed order. Four TextViews run in a row from tvDocumentId to
   * tvStatus, and four of the wrappers are LinearLayouts, so a reordered argument still compiles
   * but binds the wrong view.
   */
  protected ActivityBusinessLicenseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnEdit, ImageView btnRejectedInfo, Button btnSubmit,
      EditText etDocumentId, FitWidthImageView imageView, ImageView imageViewHint,
      ScrollView scrollView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView tvDocumentId, TextView tvExpireOn, TextView tvPickedDate, TextView tvStatus,
      LinearLayout wrapperBtnSubmit, LinearLayout wrapperDocumentId, TableRow wrapperInputDate,
      LinearLayout wrapperInputs, RelativeLayout wrapperStatus,
      LinearLayout wrapperStatusInside) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnRejectedInfo = btnRejectedInfo;
    this.btnSubmit = btnSubmit;
    this.etDocumentId = etDocumentId;
    this.imageView = imageView;
    this.imageViewHint = imageViewHint;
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
  public static ActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component and leaves root and attachToRoot as given; the deprecated
    // overload below does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessLicenseBinding>inflateInternal(inflater, R.layout.activity_business_license, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in a detached inflation with a null root, so the caller must place the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessLicenseBinding>inflateInternal(inflater, R.layout.activity_business_license, null, false, component);
  }

  @NonNull
  public static ActivityBusinessLicenseBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessLicenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_business_license.
    return (ActivityBusinessLicenseBinding)bind(component, view, R.layout.activity_business_license);
  }
}
