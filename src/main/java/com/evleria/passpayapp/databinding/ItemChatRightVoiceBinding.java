/*
 * Gives typed access to the views of a voice chat item with seen and status badges: the play/pause
 * button, the two badges, the loading spinner, the playback seek bar, the date and time, the
 * duration label and the voice wrapper. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with the item_chat_right_voice layout id. These create
 * the concrete subclass, which supplies the found views to the protected constructor. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class ItemChatRightVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView ivBadgeSeen;

  @NonNull
  public final ImageView ivBadgeStatus;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final SeekBar progressPlay;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final LinearLayout wrapperVoice;

  /**
   * Views come in field-name order, btnPlayPause first and wrapperVoice last, so a subclass must
   * map its layout slots into this order.
   */
  protected ItemChatRightVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPlayPause, ImageView ivBadgeSeen, ImageView ivBadgeStatus,
      ProgressBar progressLoading, SeekBar progressPlay, TextView tvDateTime, TextView tvDuration,
      LinearLayout wrapperVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayPause = btnPlayPause;
    this.ivBadgeSeen = ivBadgeSeen;
    this.ivBadgeStatus = ivBadgeStatus;
    this.progressLoading = progressLoading;
    this.progressPlay = progressPlay;
    this.tvDateTime = tvDateTime;
    this.tvDuration = tvDuration;
    this.wrapperVoice = wrapperVoice;
  }

  @NonNull
  public static ItemChatRightVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attachToRoot and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatRightVoiceBinding>inflateInternal(inflater, R.layout.item_chat_right_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatRightVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false hands back a detached root for the caller to place.
    return ViewDataBinding.<ItemChatRightVoiceBinding>inflateInternal(inflater, R.layout.item_chat_right_voice, null, false, component);
  }

  @NonNull
  public static ItemChatRightVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatRightVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that bind builds for this view; the result is cast to this
    // type.
    return (ItemChatRightVoiceBinding)bind(component, view, R.layout.item_chat_right_voice);
  }
}
