/*
 * Gives typed access to the views of an image chat item with seen and status badges: the two
 * badges, the date and time, and the image wrapper. Each inflate or bind overload ends in
 * ViewDataBinding.inflateInternal or bind with the item_chat_right_image layout id. That call
 * builds the concrete subclass, which hands the found views to the protected constructor.
 * Overloads with no component argument use DataBindingUtil's default component.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ItemChatRightImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBadgeSeen;

  @NonNull
  public final ImageView ivBadgeStatus;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final LinearLayout wrapperImage;

  /**
   * _localFieldCount tells the superclass how many observed fields to track; the views are stored
   * exactly as given.
   */
  protected ItemChatRightImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBadgeSeen, ImageView ivBadgeStatus, TextView tvDateTime,
      LinearLayout wrapperImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadgeSeen = ivBadgeSeen;
    this.ivBadgeStatus = ivBadgeStatus;
    this.tvDateTime = tvDateTime;
    this.wrapperImage = wrapperImage;
  }

  @NonNull
  public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRightImageBinding>inflateInternal(inflater, R.layout.item_chat_right_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the default component, then inflates without a parent, so the returned root is
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatRightImageBinding>inflateInternal(inflater, R.layout.item_chat_right_image, null, false, component);
  }

  @NonNull
  public static ItemChatRightImageBinding bind(@NonNull View view) {
    // Uses the default component; the view should be the root of an item_chat_right_image layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatRightImageBinding)bind(component, view, R.layout.item_chat_right_image);
  }
}
