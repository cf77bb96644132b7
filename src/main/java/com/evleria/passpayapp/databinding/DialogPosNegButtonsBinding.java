/*
 * Wraps the dialog_pos_neg_buttons layout and exposes its negative and positive buttons, title and
 * message text views and content container as final fields. Instances come from two sources: the
 * static inflate overloads, which create the view tree from that layout, or bind, which attaches
 * to a view already inflated from it. Overloads without a component argument use the default
 * binding component and delegate to the deprecated overloads that call ViewDataBinding.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class DialogPosNegButtonsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wrapperContent;

  protected DialogPosNegButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, TextView tvMessage, TextView tvTitle,
      LinearLayout wrapperContent) {
    // The five views are passed in already located, so this constructor only stores them and does
    // no lookup of its own.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.wrapperContent = wrapperContent;
  }

  @NonNull
  public static DialogPosNegButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed and means no parent layout parameters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the method without the component parameter instead if you don't need to pass a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPosNegButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPosNegButtonsBinding>inflateInternal(inflater, R.layout.dialog_pos_neg_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPosNegButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the attaching overload with a null parent and attachToRoot false, reached
    // through the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the method without the component parameter instead if you don't need to pass a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPosNegButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogPosNegButtonsBinding>inflateInternal(inflater, R.layout.dialog_pos_neg_buttons, null, false, component);
  }

  public static DialogPosNegButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the method without the component parameter instead if you don't need to pass a DataBindingComponent.
   */
  @Deprecated
  public static DialogPosNegButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves view against dialog_pos_neg_buttons and casts the base-class result to this type.
    return (DialogPosNegButtonsBinding)bind(component, view, R.layout.dialog_pos_neg_buttons);
  }
}
