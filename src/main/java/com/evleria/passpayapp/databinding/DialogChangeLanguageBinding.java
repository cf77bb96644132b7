/*
 * Gives typed access to the views of the dialog_change_language layout: an OK button, two radio
 * buttons, a radio group and a prompt text view. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that one layout id, and both bind overloads end in
 * ViewDataBinding.bind. Either path returns an instance whose final fields already reference the
 * inflated views, so callers only read them.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

/**
 * Abstract, so callers get instances only from the static factories below, which cast the object
 * the data-binding mapper builds for this layout.
 */
public abstract class DialogChangeLanguageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final RadioButton rbEnglishLanguage;

  @NonNull
  public final RadioButton rbKhmerLanguage;

  @NonNull
  public final RadioGroup rgLanguage;

  @NonNull
  public final TextView tvSelectLanguage;

  protected DialogChangeLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, RadioButton rbEnglishLanguage, RadioButton rbKhmerLanguage,
      RadioGroup rgLanguage, TextView tvSelectLanguage) {
    // _localFieldCount is passed on unchanged; this class declares no bindable variable of its
    // own.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.rbEnglishLanguage = rbEnglishLanguage;
    this.rbKhmerLanguage = rbKhmerLanguage;
    this.rgLanguage = rgLanguage;
    this.tvSelectLanguage = tvSelectLanguage;
  }

  /**
   * Uses the component last set with DataBindingUtil.setDefaultComponent, or null if none was set;
   * attachToRoot true with a null root makes LayoutInflater throw.
   */
  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogChangeLanguageBinding)ViewDataBinding.<DialogChangeLanguageBinding>inflateInternal(inflater, R.layout.dialog_change_language, root, attachToRoot, component);
  }

  @NonNull
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and its layout_ attributes are not
    // turned into LayoutParams.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogChangeLanguageBinding)ViewDataBinding.<DialogChangeLanguageBinding>inflateInternal(inflater, R.layout.dialog_change_language, null, false, component);
  }

  /**
   * Creates no views; it wraps a hierarchy that already exists, whose root should be the root of a
   * dialog_change_language layout.
   */
  public static DialogChangeLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogChangeLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChangeLanguageBinding)bind(component, view, R.layout.dialog_change_language);
  }
}
