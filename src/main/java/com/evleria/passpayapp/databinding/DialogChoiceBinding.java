/*
 * Wraps the dialog_choice layout's cancel button, title text and the LinearLayout wrapperButtons
 * as typed final fields. Instances come from the static inflate or bind overloads, which all
 * resolve to the same layout id and the default or supplied binding component.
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

public abstract class DialogChoiceBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wrapperButtons;

  protected DialogChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, TextView tvTitle, LinearLayout wrapperButtons) {
    // The superclass stores the root view and component; the three view references are assigned
    // after it and never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.tvTitle = tvTitle;
    this.wrapperButtons = wrapperButtons;
  }

  @NonNull
  public static DialogChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form used to inflate straight into a parent; with attachToRoot false the
    // root is not added to that parent, but the parent still supplies its LayoutParams.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the parentless twin below; the cast holds because
    // inflateInternal builds the binding mapped to R.layout.dialog_choice.
    return (DialogChoiceBinding)ViewDataBinding.<DialogChoiceBinding>inflateInternal(inflater, R.layout.dialog_choice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as calling the four-argument overload with a null root and attachToRoot false.
    return (DialogChoiceBinding)ViewDataBinding.<DialogChoiceBinding>inflateInternal(inflater, R.layout.dialog_choice, null, false, component);
  }

  public static DialogChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by layout id through ViewDataBinding.bind, with no inflation; the view
    // given should be this layout's root.
    return (DialogChoiceBinding)bind(component, view, R.layout.dialog_choice);
  }
}
