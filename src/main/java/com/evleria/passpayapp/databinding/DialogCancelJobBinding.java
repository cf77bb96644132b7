/*
 * Provides typed fields for the dialog_cancel_job layout, yes and no buttons, a message text view
 * and a RecyclerView of reasons, and static entry points to inflate it or bind to an existing
 * view. Each inflate path reaches inflateInternal with the dialog_cancel_job layout id, and the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;

public abstract class DialogCancelJobBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final RecyclerView listReasons;

  @NonNull
  public final TextView tvCancelMessage;

  /**
   * The subclass passes the four views in this order; each is stored once in a final field.
   */
  protected DialogCancelJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnYes, RecyclerView listReasons, TextView tvCancelMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.listReasons = listReasons;
    this.tvCancelMessage = tvCancelMessage;
  }

  @NonNull
  public static DialogCancelJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root.
    return ViewDataBinding.<DialogCancelJobBinding>inflateInternal(inflater, R.layout.dialog_cancel_job, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCancelJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCancelJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the view.
    return ViewDataBinding.<DialogCancelJobBinding>inflateInternal(inflater, R.layout.dialog_cancel_job, null, false, component);
  }

  public static DialogCancelJobBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCancelJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_cancel_job.
    return (DialogCancelJobBinding)bind(component, view, R.layout.dialog_cancel_job);
  }
}
