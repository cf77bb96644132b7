/*
 * Declares the typed handle onto the confirm-code screen's layout. It has one final field per
 * identified view, each filled once by the constructor, and static factories that either inflate
 * R.layout.activity_confirm_code or attach to an already inflated view. Every overload without a
 * component argument forwards to its deprecated twin with DataBindingUtil.getDefaultComponent().
 * Those twins call into ViewDataBinding's inflateInternal or bind with this layout id.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ActivityConfirmCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CardView cvBtnBack;

  @NonNull
  public final EditText edSmsCode;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvRequestCall;

  @NonNull
  public final TextView tvSentSmsToPhone;

  @NonNull
  public final TextView tvTermsAndConditions;

  /**
   * The class is abstract, so only a subclass can run this; it passes in views it has already
   * located, and each is stored exactly as given, so their runtime types must match the layout's
   * widgets.
   */
  protected ActivityConfirmCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, CardView cvBtnBack, EditText edSmsCode, TextView tvCountdown,
      TextView tvRequestCall, TextView tvSentSmsToPhone, TextView tvTermsAndConditions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.cvBtnBack = cvBtnBack;
    this.edSmsCode = edSmsCode;
    this.tvCountdown = tvCountdown;
    this.tvRequestCall = tvRequestCall;
    this.tvSentSmsToPhone = tvSentSmsToPhone;
    this.tvTermsAndConditions = tvTermsAndConditions;
  }

  @NonNull
  public static ActivityConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root at once; with false, root only
    // supplies layout parameters and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmCodeBinding>inflateInternal(inflater, R.layout.activity_confirm_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConfirmCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must place the returned binding's
    // root view into a hierarchy itself.
    return ViewDataBinding.<ActivityConfirmCodeBinding>inflateInternal(inflater, R.layout.activity_confirm_code, null, false, component);
  }

  public static ActivityConfirmCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConfirmCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast to this type, which throws ClassCastException if
    // the view's binding is of another class.
    return (ActivityConfirmCodeBinding)bind(component, view, R.layout.activity_confirm_code);
  }
}
