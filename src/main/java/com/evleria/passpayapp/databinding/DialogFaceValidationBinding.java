/*
 * Wraps the dialog_face_validation layout: a close control, a submit button, a take-picture
 * control, a hint image, a FitWidthImageView for the profile image and a content LinearLayout. Two
 * of the controls are ImageViews, not Buttons, and the fields reflect that. Creation goes through
 * the static inflate overloads, or through bind for an already inflated root. All of them route to
 * ViewDataBinding with R.layout.dialog_face_validation.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.ui.view.FitWidthImageView;

public abstract class DialogFaceValidationBinding extends ViewDataBinding {
  /**
   * Typed ImageView, not Button; click listeners still work through View, but Button-only methods
   * need a different type.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView btnTakePicture;

  @NonNull
  public final ImageView imageViewHint;

  /**
   * FitWidthImageView is the app's own view type; the binding only holds the reference and sets no
   * image.
   */
  @NonNull
  public final FitWidthImageView ivProfile;

  @NonNull
  public final LinearLayout wrapperContent;

  protected DialogFaceValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, Button btnSubmit, ImageView btnTakePicture, ImageView imageViewHint,
      FitWidthImageView ivProfile, LinearLayout wrapperContent) {
    // The six constructor arguments are stored in declaration order, each exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSubmit = btnSubmit;
    this.btnTakePicture = btnTakePicture;
    this.imageViewHint = imageViewHint;
    this.ivProfile = ivProfile;
    this.wrapperContent = wrapperContent;
  }

  @NonNull
  public static DialogFaceValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component convenience overload; a null component is passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFaceValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths share the layout id; changing it here but not in the parentless overload
    // below would make them inflate different layouts.
    return (DialogFaceValidationBinding)ViewDataBinding.<DialogFaceValidationBinding>inflateInternal(inflater, R.layout.dialog_face_validation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFaceValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFaceValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false the root view is detached and has no LayoutParams from
    // a parent.
    return (DialogFaceValidationBinding)ViewDataBinding.<DialogFaceValidationBinding>inflateInternal(inflater, R.layout.dialog_face_validation, null, false, component);
  }

  public static DialogFaceValidationBinding bind(@NonNull View view) {
    // No inflation happens; the view must already be the root of this layout for the cast below to
    // succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFaceValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with component first, then view and layout id.
    return (DialogFaceValidationBinding)bind(component, view, R.layout.dialog_face_validation);
  }
}
