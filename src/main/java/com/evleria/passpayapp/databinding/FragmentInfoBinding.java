/*
 * Holds typed references to the six views of the fragment_info layout and offers static factories
 * that either inflate that layout or attach to a view tree that is already inflated. Every factory
 * ends in ViewDataBinding. The overloads without a component fetch DataBindingUtil's default
 * component and delegate to the overloads that take one, which pass R.layout.fragment_info to
 * inflateInternal or to the base bind. The class is abstract, so the instance returned is a
 * concrete subclass that fills the fields through the protected constructor.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class FragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPlayVideo;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvInformation;

  @NonNull
  public final TextView tvMoreDetail;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout wrapperImageView;

  /**
   * The view fields are final and assigned only here, so each binding stays tied to the one view
   * tree it was built from; _localFieldCount goes straight to the base class.
   */
  protected FragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlayVideo, ImageView imageView, TextView tvInformation, TextView tvMoreDetail,
      TextView tvTitle, FrameLayout wrapperImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayVideo = btnPlayVideo;
    this.imageView = imageView;
    this.tvInformation = tvInformation;
    this.tvMoreDetail = tvMoreDetail;
    this.tvTitle = tvTitle;
    this.wrapperImageView = wrapperImageView;
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters, and when attachToRoot is true the
    // inflated tree is also added to it.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree, so the caller must add getRoot()
    // to a parent itself.
    return ViewDataBinding.<FragmentInfoBinding>inflateInternal(inflater, R.layout.fragment_info, null, false, component);
  }

  public static FragmentInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base result is cast to this type, so view must be the root of an inflated fragment_info
    // layout.
    return (FragmentInfoBinding)bind(component, view, R.layout.fragment_info);
  }
}
