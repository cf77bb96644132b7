/*
 * Binds the sender-contact row layout to a Delivery. The class keeps direct references to ten
 * views of that layout and the bindable mDelivery value. Its static factories either inflate the
 * layout or attach to a view that is already inflated. Each inflate and bind overload without a
 * component argument fills in DataBindingUtil.getDefaultComponent() and delegates to the overload
 * that takes one, and only that overload names the layout resource. The concrete subclass
 * implements setDelivery, which stores the value and schedules the text updates, and getDelivery
 * only reads what that setter stored.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.ui.view.BadgeTextView;

public abstract class ItemSenderContactBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCallSender;

  @NonNull
  public final TextView btnChatSender;

  @NonNull
  public final ImageView ivSenderPoint;

  @NonNull
  public final LinearLayout layoutSenderTag;

  @NonNull
  public final TextView tvSenderAddress;

  @NonNull
  public final BadgeTextView tvSenderChatBadge;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final TextView tvSenderTag;

  @NonNull
  public final LinearLayout wrapperSenderButtons;

  @NonNull
  public final FrameLayout wrapperSenderChatButtons;

  /**
   * Written only by the subclass's setDelivery and null until the first call. Null is also a valid
   * value: on the next rebind it sets both bound texts to null.
   */
  @Bindable
  protected Delivery mDelivery;

  /**
   * Receives views the subclass has already resolved, in this fixed parameter order.
   * _localFieldCount is the number of observable fields the binding tracks and is passed straight
   * to ViewDataBinding.
   */
  protected ItemSenderContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView btnCallSender, @NonNull TextView btnChatSender,
      @NonNull ImageView ivSenderPoint, @NonNull LinearLayout layoutSenderTag,
      @NonNull TextView tvSenderAddress, @NonNull BadgeTextView tvSenderChatBadge,
      @NonNull TextView tvSenderName, @NonNull TextView tvSenderTag,
      @NonNull LinearLayout wrapperSenderButtons,
      @NonNull FrameLayout wrapperSenderChatButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCallSender = btnCallSender;
    this.btnChatSender = btnChatSender;
    this.ivSenderPoint = ivSenderPoint;
    this.layoutSenderTag = layoutSenderTag;
    this.tvSenderAddress = tvSenderAddress;
    this.tvSenderChatBadge = tvSenderChatBadge;
    this.tvSenderName = tvSenderName;
    this.tvSenderTag = tvSenderTag;
    this.wrapperSenderButtons = wrapperSenderButtons;
    this.wrapperSenderChatButtons = wrapperSenderChatButtons;
  }

  public abstract void setDelivery(@Nullable Delivery delivery);

  @Nullable
  public Delivery getDelivery() {
    return mDelivery;
  }

  /**
   * With attachToRoot true the inflated row is added to root. With false, root only supplies
   * layout parameters, which suits containers that attach their children themselves.
   */
  @NonNull
  public static ItemSenderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSenderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_sender_contact and returns the binding created for it, typed
    // as this class.
    return ViewDataBinding.<ItemSenderContactBinding>inflateInternal(inflater, R.layout.item_sender_contact, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the row gets no parent layout parameters until it is placed
   * somewhere.
   */
  @NonNull
  public static ItemSenderContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemSenderContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSenderContactBinding>inflateInternal(inflater, R.layout.item_sender_contact, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_sender_contact instead of inflating a new one.
   */
  public static ItemSenderContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemSenderContactBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSenderContactBinding)bind(component, view, R.layout.item_sender_contact);
  }
}
