/*
 * Gives typed access to the three views of the dialog_payment_completed layout: a check image, a
 * progress bar and a message text view. Every inflate and bind overload ends in a ViewDataBinding
 * base method called with that same layout id, so the view fields always come from that layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, which do the work.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class DialogPaymentCompletedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChecked;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMessage;

  protected DialogPaymentCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChecked, ProgressBar progressBar, TextView tvMessage) {
    // Java requires the base setup first, and the final view fields can only be assigned after it
    // returns. A subclass supplies all three views already found in the inflated tree.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChecked = ivChecked;
    this.progressBar = progressBar;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static DialogPaymentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. With attachToRoot true, the inflated tree is added to root; otherwise root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the method without the component parameter instead if you don't need to pass a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPaymentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPaymentCompletedBinding>inflateInternal(inflater, R.layout.dialog_payment_completed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPaymentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the method without the component parameter instead if you don't need to pass a DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogPaymentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<DialogPaymentCompletedBinding>inflateInternal(inflater, R.layout.dialog_payment_completed, null, false, component);
  }

  public static DialogPaymentCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the method without the component parameter instead if you don't need to pass a DataBindingComponent.
   */
  @Deprecated
  public static DialogPaymentCompletedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the result is cast to this type. view should be
    // the root of a dialog_payment_completed tree.
    return (DialogPaymentCompletedBinding)bind(component, view, R.layout.dialog_payment_completed);
  }
}
