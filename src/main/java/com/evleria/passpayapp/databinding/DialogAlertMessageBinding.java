/*
 * Binds the dialog_alert_message layout: an OK button, title and message text views and a content
 * wrapper, each held in a final field. Static inflate and bind methods give two entry points,
 * inflating a fresh view tree, with or without a parent, or wrapping one already inflated. The
 * variants with no component argument use DataBindingUtil's default component.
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

public abstract class DialogAlertMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wrapperContent;

  /**
   * Stores the four views handed in by the subclass; they cannot be replaced afterwards.
   */
  protected DialogAlertMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, TextView tvMessage, TextView tvTitle, LinearLayout wrapperContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.wrapperContent = wrapperContent;
  }

  @NonNull
  public static DialogAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the new view becomes a child of root.
    return ViewDataBinding.<DialogAlertMessageBinding>inflateInternal(inflater, R.layout.dialog_alert_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlertMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogAlertMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller attaches the returned view itself.
    return ViewDataBinding.<DialogAlertMessageBinding>inflateInternal(inflater, R.layout.dialog_alert_message, null, false, component);
  }

  public static DialogAlertMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlertMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding for a view inflated elsewhere, cast to this type.
    return (DialogAlertMessageBinding)bind(component, view, R.layout.dialog_alert_message);
  }
}
