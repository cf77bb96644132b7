/*
 * Exposes the id-carrying views of the activity_additional_docs layout as final fields. These are
 * a retry button, three divider-style Views, a swipe-refresh container, an appcompat toolbar,
 * eighteen text views and seven linear wrappers. The constructor takes every view in the
 * alphabetical order of the fields and only assigns them. The static inflate and bind methods all
 * end in ViewDataBinding with R.layout.activity_additional_docs, and the overloads without a
 * component pass DataBindingUtil's default one.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evleria.passpayapp.R;

/**
 * Holds the views of the additional docs layout that carry an id, so callers reach them as fields.
 */
public abstract class ActivityAdditionalDocsBinding extends ViewDataBinding {
  /**
   * Typed as Button, so click listeners and enabled state can be set on it directly.
   */
  @NonNull
  public final Button btnRetry;

  /**
   * The three line fields are typed as plain View, so only View methods such as visibility are
   * reachable without a cast.
   */
  @NonNull
  public final View lineBusinessLicense;

  @NonNull
  public final View lineDriverLicense;

  @NonNull
  public final View lineVehicleCertificate;

  /**
   * The androidx SwipeRefreshLayout, so refresh listeners and the spinner state go through this
   * field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * An appcompat Toolbar rather than the platform one, which is the type
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * The TextView fields from here to tvVehicleTechCert are only assigned by the constructor. Which
   * texts they carry is set outside this class.
   */
  @NonNull
  public final TextView tvBusinessLicense;

  @NonNull
  public final TextView tvBusinessLicenseMessage;

  @NonNull
  public final TextView tvBusinessLicenseStatus;

  @NonNull
  public final TextView tvCertificateMessage;

  @NonNull
  public final TextView tvCertificateStatus;

  @NonNull
  public final TextView tvDriverLicenseMessage;

  @NonNull
  public final TextView tvDriverLicenseStatus;

  /**
   * A TextView set apart from the document rows; what it shows is set outside this class.
   */
  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvIdentityCardMessage;

  @NonNull
  public final TextView tvIdentityCardStatus;

  /**
   * Another TextView of the layout outside the per-document groups; its text is set outside this
   * class.
   */
  @NonNull
  public final TextView tvRequiredMessage;

  @NonNull
  public final TextView tvVehicleIdCard;

  @NonNull
  public final TextView tvVehicleIdCardMessage;

  @NonNull
  public final TextView tvVehicleIdCardStatus;

  @NonNull
  public final TextView tvVehicleTechCert;

  /**
   * The wrapper fields are LinearLayouts, so a whole group of views can be shown or hidden through
   * one field.
   */
  @NonNull
  public final LinearLayout wrapperBusinessLicense;

  @NonNull
  public final LinearLayout wrapperContent;

  @NonNull
  public final LinearLayout wrapperDriverLicense;

  @NonNull
  public final LinearLayout wrapperIdentityCard;

  /**
   * wrapperRetry is one of the seven LinearLayout wrappers alongside wrapperContent.
   */
  @NonNull
  public final LinearLayout wrapperRetry;

  @NonNull
  public final LinearLayout wrapperVehicleCertificate;

  @NonNull
  public final LinearLayout wrapperVehicleIdCard;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass must pass its mapped
   * views in exactly this order. Adding or removing an id in the layout changes this signature and
   * that call together.
   */
  protected ActivityAdditionalDocsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry,
      View lineBusinessLicense,
      View lineDriverLicense,
      View lineVehicleCertificate,
      SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar,
      TextView tvBusinessLicense,
      TextView tvBusinessLicenseMessage,
      TextView tvBusinessLicenseStatus,
      TextView tvCertificateMessage,
      TextView tvCertificateStatus,
      TextView tvDriverLicenseMessage,
      TextView tvDriverLicenseStatus,
      TextView tvErrorMessage,
      TextView tvIdCard,
      TextView tvIdentityCardMessage,
      TextView tvIdentityCardStatus,
      TextView tvRequiredMessage,
      TextView tvVehicleIdCard,
      TextView tvVehicleIdCardMessage,
      TextView tvVehicleIdCardStatus,
      TextView tvVehicleTechCert,
      LinearLayout wrapperBusinessLicense,
      LinearLayout wrapperContent,
      LinearLayout wrapperDriverLicense,
      LinearLayout wrapperIdentityCard,
      LinearLayout wrapperRetry,
      LinearLayout wrapperVehicleCertificate,
      LinearLayout wrapperVehicleIdCard) {
    // _localFieldCount is the number of observed fields the base class sets up before the views
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.lineBusinessLicense = lineBusinessLicense;
    this.lineDriverLicense = lineDriverLicense;
    this.lineVehicleCertificate = lineVehicleCertificate;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvBusinessLicense = tvBusinessLicense;
    this.tvBusinessLicenseMessage = tvBusinessLicenseMessage;
    this.tvBusinessLicenseStatus = tvBusinessLicenseStatus;
    this.tvCertificateMessage = tvCertificateMessage;
    this.tvCertificateStatus = tvCertificateStatus;
    this.tvDriverLicenseMessage = tvDriverLicenseMessage;
    this.tvDriverLicenseStatus = tvDriverLicenseStatus;
    this.tvErrorMessage = tvErrorMessage;
    this.tvIdCard = tvIdCard;
    this.tvIdentityCardMessage = tvIdentityCardMessage;
    this.tvIdentityCardStatus = tvIdentityCardStatus;
    this.tvRequiredMessage = tvRequiredMessage;
    this.tvVehicleIdCard = tvVehicleIdCard;
    this.tvVehicleIdCardMessage = tvVehicleIdCardMessage;
    this.tvVehicleIdCardStatus = tvVehicleIdCardStatus;
    this.tvVehicleTechCert = tvVehicleTechCert;
    this.wrapperBusinessLicense = wrapperBusinessLicense;
    this.wrapperContent = wrapperContent;
    this.wrapperDriverLicense = wrapperDriverLicense;
    this.wrapperIdentityCard = wrapperIdentityCard;
    this.wrapperRetry = wrapperRetry;
    this.wrapperVehicleCertificate = wrapperVehicleCertificate;
    // Every field is final and set once here, so the same view instances stay in place for the
    // binding's lifetime.
    this.wrapperVehicleIdCard = wrapperVehicleIdCard;
  }

  @NonNull
  public static ActivityAdditionalDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdditionalDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and the cast to this type relies on
    // inflateInternal returning the binding made for that layout.
    return ViewDataBinding.<ActivityAdditionalDocsBinding>inflateInternal(inflater, R.layout.activity_additional_docs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdditionalDocsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAdditionalDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached and without a parent's layout
    // params.
    return ViewDataBinding.<ActivityAdditionalDocsBinding>inflateInternal(inflater, R.layout.activity_additional_docs, null, false, component);
  }

  public static ActivityAdditionalDocsBinding bind(@NonNull View view) {
    // For a view that has already been inflated, for example one set by setContentView, so the
    // layout is not inflated a second time.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdditionalDocsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_additional_docs.
    return (ActivityAdditionalDocsBinding)bind(component, view, R.layout.activity_additional_docs);
  }
}
