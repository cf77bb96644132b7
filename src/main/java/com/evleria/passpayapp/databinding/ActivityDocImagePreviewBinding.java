/*
 * Holds typed references to the three views of the activity_doc_image_preview layout: a close
 * button, a loading ProgressBar and a zoomable PhotoView. Its static methods either inflate that
 * layout or wrap a root view that was already inflated. Each inflate or bind overload that has no
 * component argument fetches DataBindingUtil's default component and forwards to the overload that
 * takes one. Every path therefore ends in ViewDataBinding's inflateInternal or bind with this
 * layout's resource id.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.evleria.passpayapp.R;

public abstract class ActivityDocImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ProgressBar pbLoadingImage;

  @NonNull
  public final PhotoView photoView;

  protected ActivityDocImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, ProgressBar pbLoadingImage, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.pbLoadingImage = pbLoadingImage;
    this.photoView = photoView;
  }

  @NonNull
  public static ActivityDocImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot arguments go straight to the inflater. A parent with attachToRoot
    // false only supplies layout parameters, and the caller must still add the returned view
    // itself.
    return ViewDataBinding.<ActivityDocImagePreviewBinding>inflateInternal(inflater, R.layout.activity_doc_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDocImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDocImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDocImagePreviewBinding>inflateInternal(inflater, R.layout.activity_doc_image_preview, null, false, component);
  }

  public static ActivityDocImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDocImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_doc_image_preview. The library call returns a general
    // binding, hence the cast.
    return (ActivityDocImagePreviewBinding)bind(component, view, R.layout.activity_doc_image_preview);
  }
}
