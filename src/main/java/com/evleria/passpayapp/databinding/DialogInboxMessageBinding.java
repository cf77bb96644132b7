/*
 * Binds the dialog_inbox_message layout: a close ImageView, an HtmlTextView for the message,
 * source and title texts and a content LinearLayout. It also holds one bindable variable, an
 * InboxMessage. Callers set it with setInboxMessage, which a concrete subclass implements, and
 * read it back with getInboxMessage. Instances come from the static inflate or bind overloads, all
 * tied to R.layout.dialog_inbox_message.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.inbox.InboxMessage;
import com.evleria.passpayapp.ui.view.htmltextview.HtmlTextView;

public abstract class DialogInboxMessageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final HtmlTextView tvMessage;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wrapperContent;

  /**
   * Protected and written by no code here, so only setInboxMessage in a subclass fills it; until
   * then it is null.
   */
  @Bindable
  protected InboxMessage mInboxMessage;

  protected DialogInboxMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, HtmlTextView tvMessage, TextView tvSource, TextView tvTitle,
      LinearLayout wrapperContent) {
    // Unlike the field references, mInboxMessage is not set by the constructor and starts null.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvMessage = tvMessage;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.wrapperContent = wrapperContent;
  }

  /**
   * Abstract: the concrete binding decides how storing the message and refreshing bound views
   * happen; null is accepted.
   */
  public abstract void setInboxMessage(@Nullable InboxMessage inboxMessage);

  /**
   * Returns the last value the subclass stored, or null before any call to setInboxMessage.
   */
  @Nullable
  public InboxMessage getInboxMessage() {
    return mInboxMessage;
  }

  @NonNull
  public static DialogInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component from DataBindingUtil may be null; the overload below accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the root to root, so root must be non-null in that case.
    return (DialogInboxMessageBinding)ViewDataBinding.<DialogInboxMessageBinding>inflateInternal(inflater, R.layout.dialog_inbox_message, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation; the returned root has no parent until the caller attaches it.
    return (DialogInboxMessageBinding)ViewDataBinding.<DialogInboxMessageBinding>inflateInternal(inflater, R.layout.dialog_inbox_message, null, false, component);
  }

  public static DialogInboxMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogInboxMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding an existing view does not set an InboxMessage; call setInboxMessage afterwards.
    return (DialogInboxMessageBinding)bind(component, view, R.layout.dialog_inbox_message);
  }
}
