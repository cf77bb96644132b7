/*
 * Abstract binding for the item_blocked_user layout. It holds four views: the unblock button,
 * profile image, order-type text and username text. It also holds a bindable BlockedUser whose
 * setter is left to the subclass. Static factories inflate item_blocked_user or bind an existing
 * view, using DataBindingUtil's default component unless one is given.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.block.BlockedUser;

public abstract class ItemBlockedUserBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUnblock;

  @NonNull
  public final ImageView ivUserProfile;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvUsername;

  /**
   * Null until the subclass setter stores a user; getBlockedUser returns it as is.
   */
  @Bindable
  protected BlockedUser mBlockedUser;

  /**
   * Parameter order is button, image, order-type text, username text. The subclass supplies these
   * from slots 4, 1, 3 and 2.
   */
  protected ItemBlockedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUnblock, ImageView ivUserProfile, TextView tvOrderType, TextView tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnblock = btnUnblock;
    this.ivUserProfile = ivUserProfile;
    this.tvOrderType = tvOrderType;
    this.tvUsername = tvUsername;
  }

  /**
   * Implementations must store the user and schedule a rebind so the image and name refresh.
   */
  public abstract void setBlockedUser(@Nullable BlockedUser blockedUser);

  @Nullable
  public BlockedUser getBlockedUser() {
    return mBlockedUser;
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_blocked_user. attachToRoot controls whether the view is added to
    // root.
    return ViewDataBinding.<ItemBlockedUserBinding>inflateInternal(inflater, R.layout.item_blocked_user, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBlockedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the view stands alone.
    return ViewDataBinding.<ItemBlockedUserBinding>inflateInternal(inflater, R.layout.item_blocked_user, null, false, component);
  }

  public static ItemBlockedUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlockedUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_blocked_user.
    return (ItemBlockedUserBinding)bind(component, view, R.layout.item_blocked_user);
  }
}
