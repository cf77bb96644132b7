/*
 * Exposes the sign in screen's views with ids, such as the phone number field, request code button
 * and language flags, as final fields that a subclass fills through the protected constructor.
 * Callers get an instance from one of the inflate overloads, which create
 * R.layout.activity_sign_in, or from bind, which works on an existing view of that layout. Every
 * overload that lacks a component argument fetches DataBindingUtil's default one and forwards to
 * the deprecated overload taking it.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

/**
 * Holds the views of the sign in layout that carry an id, so callers reach them as fields.
 */
public abstract class ActivitySignInBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnFaq;

  @NonNull
  public final Button btnRequestCode;

  @NonNull
  public final EditText edPhoneNumber;

  @NonNull
  public final ImageView imgFlagKh;

  @NonNull
  public final ImageView imgFlagUk;

  @NonNull
  public final TextView tvEnglish;

  @NonNull
  public final TextView tvEnterPhoneNumber;

  @NonNull
  public final TextView tvFaq;

  @NonNull
  public final TextView tvKhmer;

  @NonNull
  public final TextView tvSignIn;

  /**
   * Views arrive in alphabetical field order, so btnFaq, a LinearLayout rather than a Button,
   * comes first; passing them in another order would mix up fields of the same type, such as the
   * five TextViews.
   */
  protected ActivitySignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnFaq,
      Button btnRequestCode,
      EditText edPhoneNumber,
      ImageView imgFlagKh,
      ImageView imgFlagUk,
      TextView tvEnglish,
      TextView tvEnterPhoneNumber,
      TextView tvFaq,
      TextView tvKhmer,
      TextView tvSignIn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFaq = btnFaq;
    this.btnRequestCode = btnRequestCode;
    this.edPhoneNumber = edPhoneNumber;
    this.imgFlagKh = imgFlagKh;
    this.imgFlagUk = imgFlagUk;
    this.tvEnglish = tvEnglish;
    this.tvEnterPhoneNumber = tvEnterPhoneNumber;
    this.tvFaq = tvFaq;
    this.tvKhmer = tvKhmer;
    this.tvSignIn = tvSignIn;
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal builds the layout under root, attaching it when attachToRoot is true, and
    // returns the binding typed by the explicit type argument.
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignInBinding>inflateInternal(inflater, R.layout.activity_sign_in, null, false, component);
  }

  public static ActivitySignInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is what turns the general binding into this type; the view must come from
    // activity_sign_in.
    return (ActivitySignInBinding)bind(component, view, R.layout.activity_sign_in);
  }
}
