/*
 * Gives typed access to the four TextViews of the item_passapp_history layout, named for a
 * transaction's amount, date, note and type. The binding declares no bindable variables, so code
 * that fills these views must set their text directly through the public fields. Each inflate and
 * bind factory ends in ViewDataBinding with this layout id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ItemPassappHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTransactionAmount;

  @NonNull
  public final TextView tvTransactionDate;

  @NonNull
  public final TextView tvTransactionNote;

  @NonNull
  public final TextView tvTransactionType;

  /**
   * Stores the four views handed in by the subclass; the fields are final and fixed for the
   * binding's lifetime.
   */
  protected ItemPassappHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTransactionAmount, TextView tvTransactionDate, TextView tvTransactionNote,
      TextView tvTransactionType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTransactionAmount = tvTransactionAmount;
    this.tvTransactionDate = tvTransactionDate;
    this.tvTransactionNote = tvTransactionNote;
    this.tvTransactionType = tvTransactionType;
  }

  @NonNull
  public static ItemPassappHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root is attached to the parent only when attachToRoot is true; otherwise the parent only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassappHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is passed straight through to inflateInternal with this layout id.
    return ViewDataBinding.<ItemPassappHistoryBinding>inflateInternal(inflater, R.layout.item_passapp_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassappHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassappHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPassappHistoryBinding>inflateInternal(inflater, R.layout.item_passapp_history, null, false, component);
  }

  public static ItemPassappHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_passapp_history, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPassappHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from this layout.
    return (ItemPassappHistoryBinding)bind(component, view, R.layout.item_passapp_history);
  }
}
