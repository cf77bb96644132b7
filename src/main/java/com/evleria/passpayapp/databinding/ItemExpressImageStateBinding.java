/*
 * Abstract base for this layout's binding. It exposes three looked-up views as public final fields
 * and offers static factories that either inflate the layout or wrap a view that is already
 * inflated. Every factory ends in ViewDataBinding, which creates the generated subclass for the
 * layout id. The deprecated overloads take a caller-supplied binding component, and the others
 * pass DataBindingUtil's default component.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

/**
 * Binding for R.layout.item_express_image_state: the proof images taken at pickup or drop-off.
 */
public abstract class ItemExpressImageStateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutImageState;

  @NonNull
  public final TextView tvDropoff;

  @NonNull
  public final TextView tvImageState;

  /**
   * The generated subclass calls this with views already taken from their mapped slots; the base
   * only stores them.
   */
  protected ItemExpressImageStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutImageState, TextView tvDropoff, TextView tvImageState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutImageState = layoutImageState;
    this.tvDropoff = tvDropoff;
    this.tvImageState = tvImageState;
  }

  /**
   * When attachToRoot is true the new root is added to root; when it is false, root only supplies
   * layout params.
   */
  @NonNull
  public static ItemExpressImageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpressImageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpressImageStateBinding>inflateInternal(inflater, R.layout.item_express_image_state, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpressImageStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpressImageStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the root gets no layout params from a parent.
    return ViewDataBinding.<ItemExpressImageStateBinding>inflateInternal(inflater, R.layout.item_express_image_state, null, false, component);
  }

  public static ItemExpressImageStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpressImageStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding class to create for view, so view must come
    // from this layout.
    return (ItemExpressImageStateBinding)bind(component, view, R.layout.item_express_image_state);
  }
}
