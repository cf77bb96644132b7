/*
 * Abstract binding for one thumbnail in an image strip. It holds the icon and a border view as
 * public final fields, and has no variables, so the caller sets both views directly. Thumbnails
 * are created through the inflate overloads, or through bind when the view already exists, and
 * each path goes to ViewDataBinding with this layout id.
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
 * Binding for R.layout.item_image_icon: one thumbnail of the image strip and the border that marks the selected one.
 */
public abstract class ItemImageIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as a plain View, so callers can only change generic properties such as visibility or
   * background on it.
   */
  @NonNull
  public final View viewBorder;

  /**
   * Stores the views the generated subclass took from slots 1 and 2; no observable fields are
   * registered here.
   */
  protected ItemImageIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, View viewBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.viewBorder = viewBorder;
  }

  @NonNull
  public static ItemImageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every other inflate overload ends here or in the parentless variant below.
    return ViewDataBinding.<ItemImageIconBinding>inflateInternal(inflater, R.layout.item_image_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImageIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemImageIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: nothing is attached, which suits adapters that attach the row
    // themselves.
    return ViewDataBinding.<ItemImageIconBinding>inflateInternal(inflater, R.layout.item_image_icon, null, false, component);
  }

  public static ItemImageIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemImageIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for this layout id; a view from another layout would give a
    // different binding type.
    return (ItemImageIconBinding)bind(component, view, R.layout.item_image_icon);
  }
}
