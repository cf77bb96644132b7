/*
 * Binds the fragment_item_image layout, exposing its single FitWidthImageView and one bindable
 * String, the image URL. The getter here only reads mImageUrl. setImageUrl is abstract, so the
 * concrete subclass stores the value, marks it dirty and schedules a rebind. The inflate and bind
 * overloads resolve the default binding component when none is given and hand
 * R.layout.fragment_item_image to ViewDataBinding, which returns the concrete instance.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.ui.view.FitWidthImageView;

public abstract class FragmentItemImageBinding extends ViewDataBinding {
  @NonNull
  public final FitWidthImageView imageView;

  /**
   * Written by the subclass's setImageUrl and read there during executeBindings, which is why it
   * is protected; null is allowed.
   */
  @Bindable
  protected String mImageUrl;

  protected FragmentItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FitWidthImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  /**
   * In the concrete subclass this also sets a dirty bit and requests a rebind; only assigning
   * mImageUrl would not reload the image.
   */
  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static FragmentItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentItemImageBinding>inflateInternal(inflater, R.layout.fragment_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add getRoot() to a
    // container.
    return ViewDataBinding.<FragmentItemImageBinding>inflateInternal(inflater, R.layout.fragment_item_image, null, false, component);
  }

  public static FragmentItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentItemImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentItemImageBinding)bind(component, view, R.layout.fragment_item_image);
  }
}
