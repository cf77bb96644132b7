/*
 * Exposes the views of the dialog_2_pos_neg_buttons layout: a title and a message text view, a
 * positive and a negative button, and the content wrapper. Static factories inflate the layout or
 * bind to a view already built from it. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads, which call
 * inflateInternal or the base bind with the layout id.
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

public abstract class Dialog2PosNegButtonsBinding extends ViewDataBinding {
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

  /**
   * All five views are assigned once; the subclass must supply them in this order, negative button
   * first.
   */
  protected Dialog2PosNegButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNegative, Button btnPositive, TextView tvMessage,
      TextView tvTitle, LinearLayout wrapperContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.wrapperContent = wrapperContent;
  }

  @NonNull
  public static Dialog2PosNegButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dialog2PosNegButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null, in which case there is no parent for attachToRoot to attach to.
    return ViewDataBinding.<Dialog2PosNegButtonsBinding>inflateInternal(inflater, R.layout.dialog_2_pos_neg_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static Dialog2PosNegButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Dialog2PosNegButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, returning a view the caller must place itself.
    return ViewDataBinding.<Dialog2PosNegButtonsBinding>inflateInternal(inflater, R.layout.dialog_2_pos_neg_buttons, null, false, component);
  }

  public static Dialog2PosNegButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Dialog2PosNegButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from dialog_2_pos_neg_buttons.
    return (Dialog2PosNegButtonsBinding)bind(component, view, R.layout.dialog_2_pos_neg_buttons);
  }
}
