/*
 * Gives typed access to the dialog_fragment_info layout: a close ImageView, the app's MyViewPager,
 * a CardView wrapping the content and a LinearLayout for indicators. References are set once in
 * the constructor and are final. Callers get an instance from inflate, which creates the views, or
 * from bind, which wraps an existing root. Each path ends in a ViewDataBinding static with
 * R.layout.dialog_fragment_info.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.ui.view.MyViewPager;

public abstract class DialogFragmentInfoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  /**
   * Typed as MyViewPager, so its own methods are available to callers without a cast; the binding
   * sets no adapter.
   */
  @NonNull
  public final MyViewPager viewPager;

  /**
   * A CardView, not a LinearLayout as in the other dialogs' wrapperContent fields, so code shared
   * across those bindings cannot treat these fields as the same type.
   */
  @NonNull
  public final CardView wrapperContent;

  @NonNull
  public final LinearLayout wrapperIndicator;

  protected DialogFragmentInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, MyViewPager viewPager, CardView wrapperContent,
      LinearLayout wrapperIndicator) {
    // All four view references are assigned after the superclass constructor and do not change
    // afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.viewPager = viewPager;
    this.wrapperContent = wrapperContent;
    this.wrapperIndicator = wrapperIndicator;
  }

  @NonNull
  public static DialogFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; null is accepted by the overload it calls.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true attaches the root to root and needs root non-null.
    return (DialogFragmentInfoBinding)ViewDataBinding.<DialogFragmentInfoBinding>inflateInternal(inflater, R.layout.dialog_fragment_info, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation; the caller adds the returned root view to a parent later.
    return (DialogFragmentInfoBinding)ViewDataBinding.<DialogFragmentInfoBinding>inflateInternal(inflater, R.layout.dialog_fragment_info, null, false, component);
  }

  public static DialogFragmentInfoBinding bind(@NonNull View view) {
    // Wraps an existing root rather than inflating; the view should come from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogFragmentInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogFragmentInfoBinding)bind(component, view, R.layout.dialog_fragment_info);
  }
}
