/*
 * Gives typed access to the single ImageView, btnAddImage, in the add_image_view_holder layout,
 * and provides static factories to inflate that layout or bind a view already inflated from it.
 * Overloads without a component delegate to those taking one, passing DataBindingUtil's default
 * component, and every inflate path reaches inflateInternal with the same layout id.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class AddImageViewHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAddImage;

  /**
   * The subclass passes the image view already located in the layout; it is stored once in a final
   * field.
   */
  protected AddImageViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAddImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddImage = btnAddImage;
  }

  @NonNull
  public static AddImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<AddImageViewHolderBinding>inflateInternal(inflater, R.layout.add_image_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static AddImageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the view comes back detached.
    return ViewDataBinding.<AddImageViewHolderBinding>inflateInternal(inflater, R.layout.add_image_view_holder, null, false, component);
  }

  public static AddImageViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddImageViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddImageViewHolderBinding)bind(component, view, R.layout.add_image_view_holder);
  }
}
