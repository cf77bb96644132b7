/*
 * Wraps the dialog_call_us layout: call and cancel buttons, a phone text view, a text view named
 * tvSelectLanguage and the content wrapper, all reachable as final fields. Callers either inflate
 * the layout through the static inflate methods, with an optional parent, or bind an already
 * inflated view. The shorter overloads pass DataBindingUtil's default component to the longer,
 * deprecated ones.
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

public abstract class DialogCallUsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCall;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView tvCallUsPhone;

  @NonNull
  public final TextView tvSelectLanguage;

  @NonNull
  public final LinearLayout wrapperContent;

  /**
   * The five views come from the subclass in this order and are assigned once.
   */
  protected DialogCallUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCall, Button btnCancel, TextView tvCallUsPhone, TextView tvSelectLanguage,
      LinearLayout wrapperContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.tvCallUsPhone = tvCallUsPhone;
    this.tvSelectLanguage = tvSelectLanguage;
    this.wrapperContent = wrapperContent;
  }

  @NonNull
  public static DialogCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<DialogCallUsBinding>inflateInternal(inflater, R.layout.dialog_call_us, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the returned view is not attached anywhere.
    return ViewDataBinding.<DialogCallUsBinding>inflateInternal(inflater, R.layout.dialog_call_us, null, false, component);
  }

  public static DialogCallUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCallUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view, casting the result on the assumption that it came from
    // dialog_call_us.
    return (DialogCallUsBinding)bind(component, view, R.layout.dialog_call_us);
  }
}
