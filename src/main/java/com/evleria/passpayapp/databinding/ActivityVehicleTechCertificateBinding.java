/*
 * Declares typed handles for the nineteen views of the vehicle technical certificate layout, along
 * with the static entry points that produce them. Every inflate overload ends in inflateInternal
 * with the activity_vehicle_tech_certificate layout id. The bind overloads wrap a view already
 * inflated from that layout. The shorter overloads only add DataBindingUtil's default component
 * before delegating. The concrete subclass locates the views and passes them to the protected
 * constructor, which stores each one in a public final field.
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

public abstract class ActivityVehicleTechCertificateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView btnRejectedInfo;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDocumentId;

  /**
   * This layout has one image and one hint, where the ID card binding has front and back pairs.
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

  @NonNull
  public final TableRow wrapperInputDate;

  @NonNull
  public final LinearLayout wrapperInputs;

  @NonNull
  public final RelativeLayout wrapperStatus;

  @NonNull
  public final LinearLayout wrapperStatusInside;

  /**
   * Parameters are in field-name order, and the subclass must cast its binding slots in exactly
   * this order. _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected ActivityVehicleTechCertificateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnEdit, ImageView btnRejectedInfo, Button btnSubmit,
      EditText etDocumentId, FitWidthImageView imageView, ImageView imageViewHint,
      ScrollView scrollView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      TextView tvDocumentId, TextView tvExpireOn, TextView tvPickedDate, TextView tvStatus,
      LinearLayout wrapperBtnSubmit, LinearLayout wrapperDocumentId, TableRow wrapperInputDate,
      LinearLayout wrapperInputs, RelativeLayout wrapperStatus,
      LinearLayout wrapperStatusInside) {
    // The superclass must be set up before the fields are assigned, because it keeps the root and
    // the component.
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
  public static ActivityVehicleTechCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters. When attachToRoot is true, the inflated tree is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVehicleTechCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed through unchanged and may be null. The layout id lets
    // ViewDataBinding create the matching implementation.
    return ViewDataBinding.<ActivityVehicleTechCertificateBinding>inflateInternal(inflater, R.layout.activity_vehicle_tech_certificate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVehicleTechCertificateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is detached. The caller must attach binding.getRoot()
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVehicleTechCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout parameters are applied.
    return ViewDataBinding.<ActivityVehicleTechCertificateBinding>inflateInternal(inflater, R.layout.activity_vehicle_tech_certificate, null, false, component);
  }

  public static ActivityVehicleTechCertificateBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from activity_vehicle_tech_certificate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVehicleTechCertificateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id selecting this class's implementation for the given view.
    return (ActivityVehicleTechCertificateBinding)bind(component, view, R.layout.activity_vehicle_tech_certificate);
  }
}
