/*
 * Gives typed access to the views of a text chat item with seen and status badges: the two badges,
 * the date and time, a message status label, the message text and its wrapper. All inflate and
 * bind overloads reach ViewDataBinding.inflateInternal or bind with the item_chat_right_text
 * layout id. These create the concrete subclass, which passes the views to the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemChatRightTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBadgeSeen;

  @NonNull
  public final ImageView ivBadgeStatus;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMessageStatus;

  @NonNull
  public final TextView tvTextMessage;

  @NonNull
  public final LinearLayout wrapperTextMessage;

  /**
   * Views are stored in field-name order, ivBadgeSeen first and wrapperTextMessage last, which is
   * the order subclasses must pass them in.
   */
  protected ItemChatRightTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBadgeSeen, ImageView ivBadgeStatus, TextView tvDateTime, TextView tvMessageStatus,
      TextView tvTextMessage, LinearLayout wrapperTextMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBadgeSeen = ivBadgeSeen;
    this.ivBadgeStatus = ivBadgeStatus;
    this.tvDateTime = tvDateTime;
    this.tvMessageStatus = tvMessageStatus;
    this.tvTextMessage = tvTextMessage;
    this.wrapperTextMessage = wrapperTextMessage;
  }

  @NonNull
  public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the caller's parent and attachToRoot unchanged, together with the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRightTextBinding>inflateInternal(inflater, R.layout.item_chat_right_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false returns a detached root that the caller
    // must add to a container.
    return ViewDataBinding.<ItemChatRightTextBinding>inflateInternal(inflater, R.layout.item_chat_right_text, null, false, component);
  }

  @NonNull
  public static ItemChatRightTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding bind builds for the view; the result is cast to this
    // type.
    return (ItemChatRightTextBinding)bind(component, view, R.layout.item_chat_right_text);
  }
}
