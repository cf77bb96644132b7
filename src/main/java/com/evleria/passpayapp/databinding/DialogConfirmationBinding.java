/*
 * Holds typed references to the dialog_confirmation layout's negative and positive buttons,
 * HTML-capable message view, title text and content wrapper. The inflate and bind overloads are
 * thin wrappers: the ones without a component argument fetch the default component and delegate to
 * their deprecated Object-typed counterparts. Those then call the ViewDataBinding statics with
 * R.layout.dialog_confirmation.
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
import com.evleria.passpayapp.ui.view.htmltextview.HtmlTextView;

public abstract class DialogConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNegative;

  @NonNull
  public final Button btnPositive;

  /**
   * Typed as the app's HtmlTextView rather than TextView, so its own methods are reachable without
   * a cast.
   */
  @NonNull
  public final HtmlTextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wrapperContent;

  protected DialogConfirmationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNegative, Button btnPositive, HtmlTextView tvMessage, TextView tvTitle,
      LinearLayout wrapperContent) {
    // Must come first, as Java requires; the five fields are assigned right after and are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.wrapperContent = wrapperContent;
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null from getDefaultComponent is allowed here; the four-argument overload takes the
    // component as @Nullable.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If the layout root's type does not match this class, the cast fails with ClassCastException
    // at run time.
    return (DialogConfirmationBinding)ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach: the returned root view has no parent until the caller adds it,
    // for example to a dialog.
    return (DialogConfirmationBinding)ViewDataBinding.<DialogConfirmationBinding>inflateInternal(inflater, R.layout.dialog_confirmation, null, false, component);
  }

  public static DialogConfirmationBinding bind(@NonNull View view) {
    // Binds an existing hierarchy and inflates nothing.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes component first and view second, matching the parameter order of
    // ViewDataBinding.bind.
    return (DialogConfirmationBinding)bind(component, view, R.layout.dialog_confirmation);
  }
}
