/*
 * Gives typed access to the views of a text chat item with an unread header and a profile image:
 * the date and time, the unread header, the message text, the profile image and the message
 * wrapper. All inflate and bind overloads resolve to ViewDataBinding.inflateInternal or bind with
 * the item_chat_left_text layout id. These build the concrete subclass, which supplies the views
 * to the protected constructor. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ItemChatLeftTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvHeaderUnreadMessage;

  @NonNull
  public final TextView tvTextMessage;

  @NonNull
  public final ImageView userProfile;

  @NonNull
  public final LinearLayout wrapperTextMessage;

  /**
   * Stores the views in the order given; the fields are final, so they stay fixed for the
   * binding's whole life.
   */
  protected ItemChatLeftTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDateTime, TextView tvHeaderUnreadMessage, TextView tvTextMessage,
      ImageView userProfile, LinearLayout wrapperTextMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateTime = tvDateTime;
    this.tvHeaderUnreadMessage = tvHeaderUnreadMessage;
    this.tvTextMessage = tvTextMessage;
    this.userProfile = userProfile;
    this.wrapperTextMessage = wrapperTextMessage;
  }

  @NonNull
  public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root take layout params from that parent
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatLeftTextBinding>inflateInternal(inflater, R.layout.item_chat_left_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLeftTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatLeftTextBinding>inflateInternal(inflater, R.layout.item_chat_left_text, null, false, component);
  }

  @NonNull
  public static ItemChatLeftTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLeftTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result for this layout; bind expects the view to be the root of an
    // item_chat_left_text layout.
    return (ItemChatLeftTextBinding)bind(component, view, R.layout.item_chat_left_text);
  }
}
