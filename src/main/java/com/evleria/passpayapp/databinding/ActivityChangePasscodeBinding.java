/*
 * Holds typed references to the passcode change screen's views plus two bindable strings, a
 * message and passcode info. The keypad has ten number buttons, with clear and delete typed as
 * TextViews, and there are four plain views, an input wrapper and two text views. The setters for
 * both strings are abstract, and the getters read the protected fields. The static inflate and
 * bind overloads resolve R.layout.activity_change_passcode and leave construction to the base
 * class.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ActivityChangePasscodeBinding extends ViewDataBinding {
  /**
   * Typed as TextView rather than Button, like btnDelete, so callers must not cast these fields to
   * Button.
   */
  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final Button btnNumber0;

  @NonNull
  public final Button btnNumber1;

  @NonNull
  public final Button btnNumber2;

  @NonNull
  public final Button btnNumber3;

  @NonNull
  public final Button btnNumber4;

  @NonNull
  public final Button btnNumber5;

  @NonNull
  public final Button btnNumber6;

  @NonNull
  public final Button btnNumber7;

  @NonNull
  public final Button btnNumber8;

  @NonNull
  public final Button btnNumber9;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvPasscodeInfo;

  @NonNull
  public final TextView tvPasscodeMessage;

  /**
   * The four passcode views are plain View, so only general view properties such as background or
   * visibility can be changed through these fields.
   */
  @NonNull
  public final View viewPasscode1;

  @NonNull
  public final View viewPasscode2;

  @NonNull
  public final View viewPasscode3;

  @NonNull
  public final View viewPasscode4;

  @NonNull
  public final LinearLayout wrapperPasscodeInput;

  @Bindable
  protected String mMessage;

  /**
   * Null until setPasscodeInfo is called; it is tracked in the same way as mMessage.
   */
  @Bindable
  protected String mPasscodeInfo;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass them in exactly that
   * order, because same-typed neighbours such as btnNumber0 to btnNumber9 or viewPasscode1 to
   * viewPasscode4 would otherwise be swapped silently.
   */
  protected ActivityChangePasscodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnClear, TextView btnDelete, Button btnNumber0,
      Button btnNumber1, Button btnNumber2, Button btnNumber3, Button btnNumber4, Button btnNumber5,
      Button btnNumber6, Button btnNumber7, Button btnNumber8, Button btnNumber9, Toolbar toolbar,
      TextView tvPasscodeInfo, TextView tvPasscodeMessage, View viewPasscode1, View viewPasscode2,
      View viewPasscode3, View viewPasscode4, LinearLayout wrapperPasscodeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.btnDelete = btnDelete;
    this.btnNumber0 = btnNumber0;
    this.btnNumber1 = btnNumber1;
    this.btnNumber2 = btnNumber2;
    this.btnNumber3 = btnNumber3;
    this.btnNumber4 = btnNumber4;
    this.btnNumber5 = btnNumber5;
    this.btnNumber6 = btnNumber6;
    this.btnNumber7 = btnNumber7;
    this.btnNumber8 = btnNumber8;
    this.btnNumber9 = btnNumber9;
    this.toolbar = toolbar;
    this.tvPasscodeInfo = tvPasscodeInfo;
    this.tvPasscodeMessage = tvPasscodeMessage;
    this.viewPasscode1 = viewPasscode1;
    this.viewPasscode2 = viewPasscode2;
    this.viewPasscode3 = viewPasscode3;
    this.viewPasscode4 = viewPasscode4;
    this.wrapperPasscodeInput = wrapperPasscodeInput;
  }

  public abstract void setMessage(@Nullable String message);

  /**
   * Returns the last value written into mMessage, or null if none has been set.
   */
  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setPasscodeInfo(@Nullable String passcodeInfo);

  /**
   * Returns the last value written into mPasscodeInfo, or null if none has been set.
   */
  @Nullable
  public String getPasscodeInfo() {
    return mPasscodeInfo;
  }

  @NonNull
  public static ActivityChangePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the view is added to root or only
    // takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasscodeBinding>inflateInternal(inflater, R.layout.activity_change_passcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasscodeBinding>inflateInternal(inflater, R.layout.activity_change_passcode, null, false, component);
  }

  @NonNull
  public static ActivityChangePasscodeBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_change_passcode, since the lookup uses that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasscodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChangePasscodeBinding)bind(component, view, R.layout.activity_change_passcode);
  }
}
