/*
 * Holds references to every view of the dialog_my_qrcode layout. These are the close and retry
 * controls, the QR image, the countdown, error, hint and title texts, and the loading and retry
 * wrappers. Static factories either inflate that layout or bind a view already made from it, with
 * short overloads supplying the default component to deprecated ones that take it explicitly. No
 * bindable variables exist, so callers switch between loading, retry and QR content by working on
 * these public view fields directly.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.ui.view.FitWidthImageView;

public abstract class DialogMyQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnRetry;

  /**
   * Declared as FitWidthImageView, so the layout must use that view class at this id or the cast
   * during binding fails.
   */
  @NonNull
  public final FitWidthImageView ivQrCode;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout wrapperLoading;

  @NonNull
  public final LinearLayout wrapperRetry;

  /**
   * All nine views arrive already resolved from the layout; _localFieldCount is passed to
   * ViewDataBinding as the count of observable fields to track.
   */
  protected DialogMyQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, Button btnRetry, FitWidthImageView ivQrCode, TextView tvCountdown,
      TextView tvErrorMessage, TextView tvHint, TextView tvTitle, FrameLayout wrapperLoading,
      LinearLayout wrapperRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnRetry = btnRetry;
    this.ivQrCode = ivQrCode;
    this.tvCountdown = tvCountdown;
    this.tvErrorMessage = tvErrorMessage;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
    this.wrapperLoading = wrapperLoading;
    this.wrapperRetry = wrapperRetry;
  }

  @NonNull
  public static DialogMyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component. With attachToRoot false, root only lends layout parameters to
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_my_qrcode; the layout id selects which binding class is created, so it has
    // to match this class.
    return ViewDataBinding.<DialogMyQrcodeBinding>inflateInternal(inflater, R.layout.dialog_my_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no parent layout parameters.
    return ViewDataBinding.<DialogMyQrcodeBinding>inflateInternal(inflater, R.layout.dialog_my_qrcode, null, false, component);
  }

  @NonNull
  public static DialogMyQrcodeBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMyQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_my_qrcode layout; a view from another layout gives a
    // different binding type and the cast throws.
    return (DialogMyQrcodeBinding)bind(component, view, R.layout.dialog_my_qrcode);
  }
}
