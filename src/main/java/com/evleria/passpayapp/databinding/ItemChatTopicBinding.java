/*
 * Holds typed references to the four views of the item_chat_topic layout. The static inflate
 * overloads create that layout, and the bind overloads wrap a view that already exists. Both paths
 * end in ViewDataBinding, which calls the constructor with the found views. Overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * overloads that take one. No data variable is declared, so the caller fills these views directly
 * through the public fields.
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
import com.evleria.passpayapp.ui.view.BadgeTextView;

public abstract class ItemChatTopicBinding extends ViewDataBinding {
  @NonNull
  public final BadgeTextView tvChatBadge;

  @NonNull
  public final TextView tvChatTopic;

  @NonNull
  public final View viewActive;

  @NonNull
  public final LinearLayout wrapperChatTopic;

  /**
   * The base arguments go to ViewDataBinding unchanged. Each view argument is assigned straight to
   * the field of the same name, so the argument order must match the parameter types exactly.
   */
  protected ItemChatTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BadgeTextView tvChatBadge, TextView tvChatTopic, View viewActive,
      LinearLayout wrapperChatTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChatBadge = tvChatBadge;
    this.tvChatTopic = tvChatTopic;
    this.viewActive = viewActive;
    this.wrapperChatTopic = wrapperChatTopic;
  }

  @NonNull
  public static ItemChatTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on every call rather than cached, so the four-argument
    // overload always receives the current default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are handed through to the inflation as given. A null root therefore
    // yields a detached view whatever attachToRoot says.
    return ViewDataBinding.<ItemChatTopicBinding>inflateInternal(inflater, R.layout.item_chat_topic, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChatTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload passes a null parent and false, so the returned root view is never attached to
    // a parent.
    return ViewDataBinding.<ItemChatTopicBinding>inflateInternal(inflater, R.layout.item_chat_topic, null, false, component);
  }

  public static ItemChatTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for view against the item_chat_topic layout id and casts the result. The
    // view must come from that layout for the cast to hold.
    return (ItemChatTopicBinding)bind(component, view, R.layout.item_chat_topic);
  }
}
