/*
 * Exposes the pointer image and the info message text of the dialog_info layout, with static
 * factories that either inflate that layout or attach to a view already built from it. The short
 * overloads pass the default binding component on to the deprecated overloads that take an
 * explicit one. No bindable variables are declared, so callers set content directly through the
 * two public view fields.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class DialogInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPointer;

  @NonNull
  public final TextView tvInfoMessage;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields to track; the
   * two views are stored as they were found in the inflated layout.
   */
  protected DialogInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPointer, TextView tvInfoMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPointer = ivPointer;
    this.tvInfoMessage = tvInfoMessage;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is false, the root is used only to
    // supply layout parameters and the new view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_info and returns the binding created for its root; the returned type depends
    // on the layout id matching this class.
    return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the new view has no layout parameters from a
    // parent until it is added somewhere.
    return ViewDataBinding.<DialogInfoBinding>inflateInternal(inflater, R.layout.dialog_info, null, false, component);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_info layout; otherwise the binding returned for it is
    // not of this type and the cast fails.
    return (DialogInfoBinding)bind(component, view, R.layout.dialog_info);
  }
}
