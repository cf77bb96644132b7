/*
 * Wraps the fragment_view_image layout and keeps final references to a PhotoView, a LinearLayout
 * exposed as root, and a loading wrapper LinearLayout. There are no bindable variables, so the
 * class is only a typed view holder with factories. The inflate overloads without a component look
 * up DataBindingUtil's default and forward R.layout.fragment_view_image to
 * ViewDataBinding.inflateInternal. bind casts the result of the base bind for an existing view
 * tree.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.evleria.passpayapp.R;

public abstract class FragmentViewImageBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  /**
   * This LinearLayout sits inside the layout and is not the same view as getRoot(), which returns
   * the outer FrameLayout held by the concrete subclass.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout wrapperLoading;

  protected FragmentViewImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView photoView, LinearLayout root, LinearLayout wrapperLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.root = root;
    this.wrapperLoading = wrapperLoading;
  }

  @NonNull
  public static FragmentViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentViewImageBinding>inflateInternal(inflater, R.layout.fragment_view_image, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewImageBinding>inflateInternal(inflater, R.layout.fragment_view_image, null, false, component);
  }

  public static FragmentViewImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentViewImageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated fragment_view_image layout for the cast to hold.
    return (FragmentViewImageBinding)bind(component, view, R.layout.fragment_view_image);
  }
}
