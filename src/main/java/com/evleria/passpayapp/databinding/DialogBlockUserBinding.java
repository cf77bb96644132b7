/*
 * Holds the views of the dialog_block_user layout, a block button, a title text view and a
 * RecyclerView of reasons, and supplies static methods that inflate the layout or attach a binding
 * to an existing view of it. Overloads lacking a component argument use the default component from
 * DataBindingUtil. Nothing here sets the RecyclerView's adapter or the button's listener; that is
 * left to the code holding the binding.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;

public abstract class DialogBlockUserBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBlock;

  @NonNull
  public final RecyclerView listReasons;

  @NonNull
  public final TextView tvBlockTitle;

  /**
   * The subclass supplies the three views; each is kept in a final field.
   */
  protected DialogBlockUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBlock, RecyclerView listReasons, TextView tvBlockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = btnBlock;
    this.listReasons = listReasons;
    this.tvBlockTitle = tvBlockTitle;
  }

  @NonNull
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation goes through inflateInternal with the dialog_block_user layout id.
    return ViewDataBinding.<DialogBlockUserBinding>inflateInternal(inflater, R.layout.dialog_block_user, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogBlockUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, returning a detached view.
    return ViewDataBinding.<DialogBlockUserBinding>inflateInternal(inflater, R.layout.dialog_block_user, null, false, component);
  }

  public static DialogBlockUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlockUserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_block_user.
    return (DialogBlockUserBinding)bind(component, view, R.layout.dialog_block_user);
  }
}
