/*
 * Exposes the action button, HTML message view, title and content wrapper of the
 * dialog_information layout. Static factories either inflate that layout or bind a view already
 * inflated from it. The short overloads supply the default component and forward to the deprecated
 * overloads that take one explicitly. No bindable variables exist here, so the dialog's text is
 * set through the public view fields.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.ui.view.htmltextview.HtmlTextView;

public abstract class DialogInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final HtmlTextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wrapperContent;

  /**
   * Receives the four views already resolved from the layout and passes _localFieldCount on to
   * ViewDataBinding as the number of observable fields to watch.
   */
  protected DialogInformationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, HtmlTextView tvMessage, TextView tvTitle, LinearLayout wrapperContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.wrapperContent = wrapperContent;
  }

  @NonNull
  public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards. When attachToRoot is false, the new view takes
    // layout parameters from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must be dialog_information; the binding class created for the inflated
    // root is chosen by that id.
    return ViewDataBinding.<DialogInformationBinding>inflateInternal(inflater, R.layout.dialog_information, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout parameters are applied and nothing is attached.
    return ViewDataBinding.<DialogInformationBinding>inflateInternal(inflater, R.layout.dialog_information, null, false, component);
  }

  @NonNull
  public static DialogInformationBinding bind(@NonNull View view) {
    // Forwards with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInformationBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be the root of a dialog_information layout, or the binding looked up for
    // it is another type and the cast fails.
    return (DialogInformationBinding)bind(component, view, R.layout.dialog_information);
  }
}
