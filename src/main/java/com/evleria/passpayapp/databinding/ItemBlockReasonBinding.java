/*
 * Abstract binding for the item_block_reason layout. It exposes the reason input field, check-box
 * image, reason text and item wrapper as final fields and declares no bindable variable, so these
 * fields are the only way to reach the views. Static factories inflate the layout, or attach to an
 * existing view, with an optional component.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ItemBlockReasonBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtInputReason;

  @NonNull
  public final ImageView ivCheckBox;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final LinearLayout wrapperItem;

  /**
   * The subclass casts each mapped slot to these parameter types before calling here, so a slot
   * holding a different view class fails there with a ClassCastException.
   */
  protected ItemBlockReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtInputReason, ImageView ivCheckBox, TextView tvReason, LinearLayout wrapperItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtInputReason = edtInputReason;
    this.ivCheckBox = ivCheckBox;
    this.tvReason = tvReason;
    this.wrapperItem = wrapperItem;
  }

  @NonNull
  public static ItemBlockReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_block_reason and returns the binding for it. attachToRoot decides
    // whether the view joins root.
    return ViewDataBinding.<ItemBlockReasonBinding>inflateInternal(inflater, R.layout.item_block_reason, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the parent-less four-argument form, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a standalone view.
    return ViewDataBinding.<ItemBlockReasonBinding>inflateInternal(inflater, R.layout.item_block_reason, null, false, component);
  }

  public static ItemBlockReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockReasonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_block_reason.
    return (ItemBlockReasonBinding)bind(component, view, R.layout.item_block_reason);
  }
}
