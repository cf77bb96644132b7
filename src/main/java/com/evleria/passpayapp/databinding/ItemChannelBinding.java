/*
 * Abstract binding for the item_channel layout. It exposes a SwitchButton, a channel text and a
 * top-line view as final fields, with no bindable variable. Static factories inflate the layout or
 * bind an existing view, using DataBindingUtil's default component unless one is given.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.evleria.passpayapp.R;

public abstract class ItemChannelBinding extends ViewDataBinding {
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView tvChannel;

  /**
   * Typed as a plain View, since no narrower class is needed to reach it.
   */
  @NonNull
  public final View viewTopLine;

  /**
   * Stores the three views passed by the concrete binding in the order switch, text, top line.
   */
  protected ItemChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchButton switchButton, TextView tvChannel, View viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchButton = switchButton;
    this.tvChannel = tvChannel;
    this.viewTopLine = viewTopLine;
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_channel. attachToRoot decides whether the view joins root.
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the view is standalone.
    return ViewDataBinding.<ItemChannelBinding>inflateInternal(inflater, R.layout.item_channel, null, false, component);
  }

  public static ItemChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_channel.
    return (ItemChannelBinding)bind(component, view, R.layout.item_channel);
  }
}
