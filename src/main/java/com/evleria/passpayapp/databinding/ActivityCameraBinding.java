/*
 * Holds typed references to the camera screen's views plus one bindable value, the template image
 * URL. The constructor only stores the view references that a concrete subclass passes in.
 * setTemplateUrl is abstract, and getTemplateUrl reads the protected field. The static inflate and
 * bind overloads all resolve R.layout.activity_camera and let the base class build the binding, so
 * callers get an instance without constructing this type themselves.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.ui.view.FitWidthFrameLayout;
import com.evleria.passpayapp.ui.view.FitWidthImageView;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout btnAuto;

  @NonNull
  public final FrameLayout btnOff;

  @NonNull
  public final FrameLayout btnOn;

  @NonNull
  public final FrameLayout btnShot;

  /**
   * Camera preview surface: the field is named imageView, but its type is PreviewView.
   */
  @NonNull
  public final PreviewView imageView;

  @NonNull
  public final ImageView ivFlash;

  /**
   * The view that shows the image for mTemplateUrl whenever bindings run.
   */
  @NonNull
  public final FitWidthImageView ivTemplate;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvOff;

  @NonNull
  public final TextView tvOn;

  @NonNull
  public final FrameLayout wrapperBottom;

  @NonNull
  public final LinearLayout wrapperFlashSetting;

  @NonNull
  public final FitWidthFrameLayout wrapperPreview;

  @NonNull
  public final ConstraintLayout wrapperTop;

  @Bindable
  protected String mTemplateUrl;

  /**
   * Views arrive in alphabetical field order, and each one is stored in its final field exactly
   * once.
   */
  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout btnAuto, FrameLayout btnOff, FrameLayout btnOn, FrameLayout btnShot,
      PreviewView imageView, ImageView ivFlash, FitWidthImageView ivTemplate, TextView tvAuto,
      TextView tvOff, TextView tvOn, FrameLayout wrapperBottom, LinearLayout wrapperFlashSetting,
      FitWidthFrameLayout wrapperPreview, ConstraintLayout wrapperTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuto = btnAuto;
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.btnShot = btnShot;
    this.imageView = imageView;
    this.ivFlash = ivFlash;
    this.ivTemplate = ivTemplate;
    this.tvAuto = tvAuto;
    this.tvOff = tvOff;
    this.tvOn = tvOn;
    this.wrapperBottom = wrapperBottom;
    this.wrapperFlashSetting = wrapperFlashSetting;
    this.wrapperPreview = wrapperPreview;
    this.wrapperTop = wrapperTop;
  }

  public abstract void setTemplateUrl(@Nullable String templateUrl);

  @Nullable
  public String getTemplateUrl() {
    return mTemplateUrl;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default component. attachToRoot decides whether the inflated view is added
    // to root or only takes root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root comes back detached, with no parent layout params
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_camera, since the lookup uses that layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
