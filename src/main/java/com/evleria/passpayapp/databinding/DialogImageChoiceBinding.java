/*
 * Holds the two LinearLayouts of the dialog_image_choice layout, wrapperCamera and wrapperGallery,
 * as final typed fields. All static inflate and bind overloads use R.layout.dialog_image_choice;
 * the ones without a component argument supply DataBindingUtil's default.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class DialogImageChoiceBinding extends ViewDataBinding {
  /**
   * A LinearLayout, not a Button; click handling can still be set through View.
   */
  @NonNull
  public final LinearLayout wrapperCamera;

  @NonNull
  public final LinearLayout wrapperGallery;

  protected DialogImageChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout wrapperCamera, LinearLayout wrapperGallery) {
    // Passes the binding component, root and local field count to ViewDataBinding before storing
    // both wrappers.
    super(_bindingComponent, _root, _localFieldCount);
    this.wrapperCamera = wrapperCamera;
    this.wrapperGallery = wrapperGallery;
  }

  @NonNull
  public static DialogImageChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogImageChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on inflateInternal returning the binding mapped to dialog_image_choice; a
    // mismatch would throw ClassCastException.
    return (DialogImageChoiceBinding)ViewDataBinding.<DialogImageChoiceBinding>inflateInternal(inflater, R.layout.dialog_image_choice, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogImageChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with root null and attachToRoot false.
    return (DialogImageChoiceBinding)ViewDataBinding.<DialogImageChoiceBinding>inflateInternal(inflater, R.layout.dialog_image_choice, null, false, component);
  }

  public static DialogImageChoiceBinding bind(@NonNull View view) {
    // Inflates nothing; the view must already be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogImageChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind, component first, then view and layout id.
    return (DialogImageChoiceBinding)bind(component, view, R.layout.dialog_image_choice);
  }
}
