/*
 * Gives typed, final references to the views of the activity_get_in_touch layout, along with the
 * static entry points that produce them. The inflate overloads build the view tree from the
 * layout, while bind wraps a tree that already exists. In both cases the data binding library
 * creates the concrete subclass, which sets every field once through the protected constructor.
 * Overloads without a component argument fetch the library's default component and pass it to
 * their Object-typed siblings, so every path ends at inflateInternal or the base bind with this
 * layout id.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ActivityGetInTouchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnFacebook;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout llRetryWrapper;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCallUs;

  @NonNull
  public final TextView tvLegal;

  @NonNull
  public final RelativeLayout wrapperContent;

  /**
   * Only a subclass can call this, and it must pass views in exactly this parameter order. The
   * local field count is forwarded unchanged to the base class.
   */
  protected ActivityGetInTouchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnFacebook, Button btnRetry, LinearLayout llRetryWrapper, Toolbar toolbar,
      TextView tvCallUs, TextView tvLegal, RelativeLayout wrapperContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFacebook = btnFacebook;
    this.btnRetry = btnRetry;
    this.llRetryWrapper = llRetryWrapper;
    this.toolbar = toolbar;
    this.tvCallUs = tvCallUs;
    this.tvLegal = tvLegal;
    this.wrapperContent = wrapperContent;
  }

  @NonNull
  public static ActivityGetInTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent lets the layout root take its layout params from that parent. With
    // attachToRoot true the root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGetInTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetInTouchBinding>inflateInternal(inflater, R.layout.activity_get_in_touch, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetInTouchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGetInTouchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is detached and the caller
    // must add it to a container.
    return ViewDataBinding.<ActivityGetInTouchBinding>inflateInternal(inflater, R.layout.activity_get_in_touch, null, false, component);
  }

  @NonNull
  public static ActivityGetInTouchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityGetInTouchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_get_in_touch tree. The cast holds because
    // the library returns the binding class it holds for that layout id.
    return (ActivityGetInTouchBinding)bind(component, view, R.layout.activity_get_in_touch);
  }
}
