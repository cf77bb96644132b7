/*
 * Gives typed access to the three views of the item_single_reason layout: a comment EditText, a
 * radio-button ImageView and a reason TextView. It has no bindable variable, so the caller fills
 * these views directly. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads are the
 * only places that name the layout resource.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ItemSingleReasonBinding extends ViewDataBinding {
  @NonNull
  public final EditText inputComment;

  @NonNull
  public final ImageView ivRadioButton;

  @NonNull
  public final TextView tvReason;

  /**
   * Stores the three views in the order given. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected ItemSingleReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull EditText inputComment, @NonNull ImageView ivRadioButton, @NonNull TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputComment = inputComment;
    this.ivRadioButton = ivRadioButton;
    this.tvReason = tvReason;
  }

  /**
   * With attachToRoot false, root still provides layout parameters for the inflated item but does
   * not receive it as a child.
   */
  @NonNull
  public static ItemSingleReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSingleReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSingleReasonBinding>inflateInternal(inflater, R.layout.item_single_reason, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, so no parent layout parameters are applied to the item.
   */
  @NonNull
  public static ItemSingleReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSingleReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSingleReasonBinding>inflateInternal(inflater, R.layout.item_single_reason, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_single_reason rather than inflating a new one.
   */
  public static ItemSingleReasonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSingleReasonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSingleReasonBinding)bind(component, view, R.layout.item_single_reason);
  }
}
