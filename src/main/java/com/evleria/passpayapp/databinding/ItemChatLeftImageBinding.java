/*
 * Gives typed access to the views of an image chat item with an unread header and a profile image:
 * the date and time, the unread header, the profile image and the image wrapper. Each inflate or
 * bind overload ends in ViewDataBinding.inflateInternal or bind with the item_chat_left_image
 * layout id. That call builds the concrete subclass, which hands the found views to the protected
 * constructor. Overloads with no component argument use DataBindingUtil's default component.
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

public abstract class ItemChatLeftImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvHeaderUnreadMessage;

  @NonNull
  public final ImageView userProfile;

  @NonNull
  public final LinearLayout wrapperImage;

  /**
   * Called by a subclass with views already found in the layout; _localFieldCount tells the
   * superclass how many observed fields to track.
   */
  protected ItemChatLeftImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDateTime, TextView tvHeaderUnreadMessage, ImageView userProfile,
      LinearLayout wrapperImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateTime = tvDateTime;
    this.tvHeaderUnreadMessage = tvHeaderUnreadMessage;
    this.userProfile = userProfile;
    this.wrapperImage = wrapperImage;
  }

  @NonNull
  public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatLeftImageBinding>inflateInternal(inflater, R.layout.item_chat_left_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLeftImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and must be
    // added to a container by the caller.
    return ViewDataBinding.<ItemChatLeftImageBinding>inflateInternal(inflater, R.layout.item_chat_left_image, null, false, component);
  }

  @NonNull
  public static ItemChatLeftImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLeftImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an item_chat_left_image layout.
    return (ItemChatLeftImageBinding)bind(component, view, R.layout.item_chat_left_image);
  }
}
