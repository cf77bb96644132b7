/*
 * Exposes the views with ids in R.layout.activity_chat as public final fields and provides
 * factories that inflate that layout or bind to a view already inflated from it. The overloads
 * without a component forward DataBindingUtil's default component to the deprecated variants,
 * which call ViewDataBinding's inflateInternal or bind. ActivityChatBindingImpl supplies the
 * fields by passing mapped views to the protected constructor in parameter order.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;

/**
 * Holds the views of the chat layout that carry an id, so callers reach them as fields.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnDeleteVoice;

  @NonNull
  public final ImageView btnSendVoice;

  @NonNull
  public final EditText edtInputMessage;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivInfoChatDisabled;

  @NonNull
  public final ImageView ivPickPicture;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ImageView ivShowButtons;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final RecyclerView rvChatMessage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRecordDuration;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View viewStatusBadge;

  @NonNull
  public final LinearLayout wrapperChatPermissionDisabled;

  @NonNull
  public final LinearLayout wrapperRecordingVoice;

  /**
   * The nineteen view parameters follow field-name alphabetical order and are matched by position
   * only; eight are ImageViews, so a swap among them goes unnoticed by the compiler.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnDeleteVoice,
      ImageView btnSendVoice,
      EditText edtInputMessage,
      ImageView ivCamera,
      ImageView ivInfoChatDisabled,
      ImageView ivPickPicture,
      ImageView ivSend,
      ImageView ivShowButtons,
      ImageView ivUserProfile,
      ImageView ivVoice,
      RecyclerView rvChatMessage,
      Toolbar toolbar,
      TextView tvRecordDuration,
      TextView tvStatus,
      TextView tvTopic,
      TextView tvUserName,
      View viewStatusBadge,
      LinearLayout wrapperChatPermissionDisabled,
      LinearLayout wrapperRecordingVoice) {
    // The count tells the base class how many observable fields to track; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDeleteVoice = btnDeleteVoice;
    this.btnSendVoice = btnSendVoice;
    this.edtInputMessage = edtInputMessage;
    this.ivCamera = ivCamera;
    this.ivInfoChatDisabled = ivInfoChatDisabled;
    this.ivPickPicture = ivPickPicture;
    this.ivSend = ivSend;
    this.ivShowButtons = ivShowButtons;
    this.ivUserProfile = ivUserProfile;
    this.ivVoice = ivVoice;
    this.rvChatMessage = rvChatMessage;
    this.toolbar = toolbar;
    this.tvRecordDuration = tvRecordDuration;
    this.tvStatus = tvStatus;
    this.tvTopic = tvTopic;
    this.tvUserName = tvUserName;
    this.viewStatusBadge = viewStatusBadge;
    this.wrapperChatPermissionDisabled = wrapperChatPermissionDisabled;
    this.wrapperRecordingVoice = wrapperRecordingVoice;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_chat under root, attaching only if attachToRoot is true, and returns its
    // binding.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned without a parent, so the caller must attach it.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to create for an already inflated view; the result is
    // cast to this type.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
