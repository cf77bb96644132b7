/*
 * Exposes the action button, HTML message view, title and content wrapper of the
 * dialog_information_2 layout, and provides static factories to inflate that layout or bind a view
 * already inflated from it. The shorter inflate and bind overloads add the default component and
 * forward to the deprecated overloads that accept one. There are no bindable variables, so content
 * is set by callers through the public view fields.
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

public abstract class DialogInformation2Binding extends ViewDataBinding {
  @NonNull
  public final Button btnAction;

  @NonNull
  public final HtmlTextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout wrapperContent;

  /**
   * The four views arrive already located in the inflated layout; _localFieldCount goes to
   * ViewDataBinding as the count of observable fields it should track.
   */
  protected DialogInformation2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAction, HtmlTextView tvMessage, TextView tvTitle, LinearLayout wrapperContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.wrapperContent = wrapperContent;
  }

  @NonNull
  public static DialogInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. With attachToRoot false, root only provides layout
    // parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_information_2 into a binding; the layout id passed here decides which
    // binding class comes back, so it must stay paired with this class.
    return ViewDataBinding.<DialogInformation2Binding>inflateInternal(inflater, R.layout.dialog_information_2, root, attachToRoot, component);
  }

  @NonNull
  public static DialogInformation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInformation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the returned root view has no parent layout parameters until
    // the caller adds it.
    return ViewDataBinding.<DialogInformation2Binding>inflateInternal(inflater, R.layout.dialog_information_2, null, false, component);
  }

  @NonNull
  public static DialogInformation2Binding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogInformation2Binding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a dialog_information_2 layout. A view from any other layout yields
    // a different binding type, and the cast throws.
    return (DialogInformation2Binding)bind(component, view, R.layout.dialog_information_2);
  }
}
