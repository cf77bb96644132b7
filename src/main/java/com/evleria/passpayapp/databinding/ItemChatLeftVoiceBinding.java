/*
 * Gives typed access to the views of a voice chat item with an unread header and a profile image:
 * the play/pause button, the loading spinner, the playback seek bar, the duration label, the date
 * and time, the unread header, the profile image and the voice wrapper. Every inflate and bind
 * overload resolves to ViewDataBinding.inflateInternal or bind with the item_chat_left_voice
 * layout id. These create the subclass, which passes the found views to the protected constructor.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ItemChatLeftVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final SeekBar progressPlay;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvHeaderUnreadMessage;

  @NonNull
  public final ImageView userProfile;

  @NonNull
  public final LinearLayout wrapperVoice;

  /**
   * Views are taken in field-name order, btnPlayPause first and wrapperVoice last, so a subclass
   * must pass them in that order rather than in layout order.
   */
  protected ItemChatLeftVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlayPause, ProgressBar progressLoading, SeekBar progressPlay, TextView tvDateTime,
      TextView tvDuration, TextView tvHeaderUnreadMessage, ImageView userProfile,
      LinearLayout wrapperVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayPause = btnPlayPause;
    this.progressLoading = progressLoading;
    this.progressPlay = progressPlay;
    this.tvDateTime = tvDateTime;
    this.tvDuration = tvDuration;
    this.tvHeaderUnreadMessage = tvHeaderUnreadMessage;
    this.userProfile = userProfile;
    this.wrapperVoice = wrapperVoice;
  }

  @NonNull
  public static ItemChatLeftVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLeftVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatLeftVoiceBinding>inflateInternal(inflater, R.layout.item_chat_left_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatLeftVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, then inflates with no parent and attachToRoot false, so the root
    // comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLeftVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatLeftVoiceBinding>inflateInternal(inflater, R.layout.item_chat_left_voice, null, false, component);
  }

  @NonNull
  public static ItemChatLeftVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatLeftVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout the view must come from; the result is then cast to
    // this type.
    return (ItemChatLeftVoiceBinding)bind(component, view, R.layout.item_chat_left_voice);
  }
}
