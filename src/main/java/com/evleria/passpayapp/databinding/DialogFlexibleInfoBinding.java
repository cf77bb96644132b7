/*
 * Holds the two views of the dialog_flexible_info layout, an ImageView named ivPointer and a
 * TextView for the info message, as final fields. The static inflate and bind overloads all
 * resolve to R.layout.dialog_flexible_info and differ only in parent, attach flag and binding
 * component.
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

/**
 * Abstract, with no members beyond the two view references and the factories.
 */
public abstract class DialogFlexibleInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPointer;

  @NonNull
  public final TextView tvInfoMessage;

  protected DialogFlexibleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPointer, TextView tvInfoMessage) {
    // Local field count goes straight to the superclass; nothing else here reads it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPointer = ivPointer;
    this.tvInfoMessage = tvInfoMessage;
  }

  @NonNull
  public static DialogFlexibleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Requires a non-null root when attachToRoot is true, because LayoutInflater cannot attach to
    // nothing.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFlexibleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogFlexibleInfoBinding)ViewDataBinding.<DialogFlexibleInfoBinding>inflateInternal(inflater, R.layout.dialog_flexible_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFlexibleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFlexibleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The cast succeeds only because inflateInternal returns the binding class mapped to this
    // layout id.
    return (DialogFlexibleInfoBinding)ViewDataBinding.<DialogFlexibleInfoBinding>inflateInternal(inflater, R.layout.dialog_flexible_info, null, false, component);
  }

  public static DialogFlexibleInfoBinding bind(@NonNull View view) {
    // For a view already inflated from dialog_flexible_info; it creates no new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFlexibleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the static ViewDataBinding.bind; its parameter order is component, view, layout id.
    return (DialogFlexibleInfoBinding)bind(component, view, R.layout.dialog_flexible_info);
  }
}
