/*
 * Exposes the same three views as the resubmit binding (a resubmit button, a toolbar and a reasons
 * container), but for the R.layout.activity_resubmit_doc layout. Its static factories follow the
 * same chain. Overloads without a component take DataBindingUtil's default one and pass through to
 * the deprecated overloads, which call ViewDataBinding with this layout id.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ActivityResubmitDocBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResubmit;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout wrapperReasons;

  /**
   * Stores the views the base passes in. The field names and types match ActivityResubmitBinding,
   * yet the two classes are unrelated types, so neither can stand in for the other.
   */
  protected ActivityResubmitDocBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResubmit, Toolbar toolbar, LinearLayout wrapperReasons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResubmit = btnResubmit;
    this.toolbar = toolbar;
    this.wrapperReasons = wrapperReasons;
  }

  @NonNull
  public static ActivityResubmitDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityResubmitDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false keeps it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<ActivityResubmitDocBinding>inflateInternal(inflater, R.layout.activity_resubmit_doc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResubmitDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityResubmitDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: root is null and attachToRoot is false.
    return ViewDataBinding.<ActivityResubmitDocBinding>inflateInternal(inflater, R.layout.activity_resubmit_doc, null, false, component);
  }

  @NonNull
  public static ActivityResubmitDocBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityResubmitDocBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_resubmit_doc; a binding already set on that
    // view is returned instead of a new one.
    return (ActivityResubmitDocBinding)bind(component, view, R.layout.activity_resubmit_doc);
  }
}
