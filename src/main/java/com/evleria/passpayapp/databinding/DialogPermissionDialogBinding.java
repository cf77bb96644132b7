/*
 * Holds typed references to the permission dialog's cancel button, settings button, message text
 * and content container. Callers get an instance in two ways: by inflating
 * dialog_permission_dialog through the inflate overloads, or by wrapping an existing view with
 * bind. Each path ends in a ViewDataBinding base call keyed on that layout id. The short overloads
 * supply the default binding component and forward to the deprecated full ones.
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

public abstract class DialogPermissionDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnGoSetting;

  @NonNull
  public final TextView tvPermissionMessage;

  @NonNull
  public final LinearLayout wrapperContent;

  protected DialogPermissionDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCancel, Button btnGoSetting, TextView tvPermissionMessage,
      LinearLayout wrapperContent) {
    // Java requires the super call first. The four views arrive already resolved from the layout,
    // so this constructor only stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnGoSetting = btnGoSetting;
    this.tvPermissionMessage = tvPermissionMessage;
    this.wrapperContent = wrapperContent;
  }

  @NonNull
  public static DialogPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is allowed; in that case attachToRoot has nothing to attach to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the method without the component parameter instead if you don't need to pass a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionDialogBinding>inflateInternal(inflater, R.layout.dialog_permission_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the method without the component parameter instead if you don't need to pass a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root view is detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogPermissionDialogBinding>inflateInternal(inflater, R.layout.dialog_permission_dialog, null, false, component);
  }

  public static DialogPermissionDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the method without the component parameter instead if you don't need to pass a DataBindingComponent.
   */
  @Deprecated
  public static DialogPermissionDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast. view should be the root of a
    // dialog_permission_dialog tree.
    return (DialogPermissionDialogBinding)bind(component, view, R.layout.dialog_permission_dialog);
  }
}
