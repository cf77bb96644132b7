/*
 * Abstract binding for one page of an image pager. It exposes the page's image and its delete
 * button as public final fields for the caller to fill and wire up. The layout declares no
 * variables, so nothing is bound by expression. Instances come from the inflate overloads or from
 * bind, and each one defers to ViewDataBinding with this layout id.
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

/**
 * Binding for R.layout.item_image_view_holder: one page of the image pager with its delete button.
 */
public abstract class ItemImageViewHolderBinding extends ViewDataBinding {
  /**
   * The delete control is an ImageView rather than a Button, so callers attach their click
   * handling to this view.
   */
  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView imageView;

  /**
   * Arguments come in field-name order, not layout order: the generated subclass passes slot 2 for
   * btnDelete and slot 1 for imageView.
   */
  protected ItemImageViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDelete, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.imageView = imageView;
  }

  @NonNull
  public static ItemImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated form takes a caller-chosen binding component in place of DataBindingUtil's
    // default.
    return ViewDataBinding.<ItemImageViewHolderBinding>inflateInternal(inflater, R.layout.item_image_view_holder, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the page gets its layout params from the container it is later
    // added to.
    return ViewDataBinding.<ItemImageViewHolderBinding>inflateInternal(inflater, R.layout.item_image_view_holder, null, false, component);
  }

  public static ItemImageViewHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageViewHolderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from item_image_view_holder.
    return (ItemImageViewHolderBinding)bind(component, view, R.layout.item_image_view_holder);
  }
}
