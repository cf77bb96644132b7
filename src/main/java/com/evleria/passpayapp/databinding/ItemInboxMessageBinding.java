/*
 * Abstract binding for an inbox row. It exposes the message, source, title and top-line views, and
 * holds one bindable variable, the InboxMessage. A caller inflates or binds the row, then passes a
 * message to setInboxMessage. The generated subclass implements that setter, while getInboxMessage
 * reads back the stored field. All inflate and bind overloads go through ViewDataBinding with this
 * layout id.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.inbox.InboxMessage;
import com.evleria.passpayapp.ui.view.htmltextview.HtmlTextView;

/**
 * Binding for R.layout.item_inbox_message. The bound message fills the title and source; the holder sets the
 * message body itself.
 */
public abstract class ItemInboxMessageBinding extends ViewDataBinding {
  /**
   * HtmlTextView is a custom view from the app's ui.view package, typed here so callers can use
   * its own API.
   */
  @NonNull
  public final HtmlTextView tvMessage;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTopLine;

  @Bindable
  protected InboxMessage mInboxMessage;

  protected ItemInboxMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HtmlTextView tvMessage, TextView tvSource, TextView tvTitle, View viewTopLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMessage = tvMessage;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Abstract because storing the message and scheduling the rebind are done in generated code;
   * null is allowed.
   */
  public abstract void setInboxMessage(@Nullable InboxMessage inboxMessage);

  @Nullable
  public InboxMessage getInboxMessage() {
    // Returns what the setter last stored, or null before any set; it does not read back from the
    // views.
    return mInboxMessage;
  }

  @NonNull
  public static ItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemInboxMessageBinding>inflateInternal(inflater, R.layout.item_inbox_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemInboxMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemInboxMessageBinding>inflateInternal(inflater, R.layout.item_inbox_message, null, false, component);
  }

  public static ItemInboxMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemInboxMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_inbox_message.
    return (ItemInboxMessageBinding)bind(component, view, R.layout.item_inbox_message);
  }
}
