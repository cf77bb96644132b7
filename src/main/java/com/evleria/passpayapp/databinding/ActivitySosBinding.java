/*
 * Gives typed access to the sos screen's views, including a WebView inside its wrapper, a
 * RippleView, and the wrappers for starting and running the sos, as final fields set once by the
 * protected constructor. The inflate overloads create R.layout.activity_sos and return its
 * binding; bind attaches to a view already inflated from that layout. Overloads without a
 * component argument take DataBindingUtil's default component and defer to the deprecated
 * overloads, which call ViewDataBinding with the layout id.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.ui.view.RippleView;

/**
 * Holds the views of the sos layout that carry an id, so callers reach them as fields.
 */
public abstract class ActivitySosBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancelSos;

  @NonNull
  public final TextView btnStopSos;

  @NonNull
  public final ImageView ivAppIcon;

  @NonNull
  public final RippleView rippleView;

  @NonNull
  public final TextView tvEmergencyCall;

  @NonNull
  public final WebView webView;

  @NonNull
  public final LinearLayout wrapperStartedSos;

  @NonNull
  public final FrameLayout wrapperSwipeSos;

  @NonNull
  public final LinearLayout wrapperToStartSos;

  @NonNull
  public final FrameLayout wrapperWebView;

  /**
   * Parameters run in alphabetical field order; btnCancelSos and btnStopSos are TextViews, not
   * Buttons, so they take the first two TextView positions, and swapping any two same-typed views
   * here would compile but bind the wrong ones.
   */
  protected ActivitySosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnCancelSos,
      TextView btnStopSos,
      ImageView ivAppIcon,
      RippleView rippleView,
      TextView tvEmergencyCall,
      WebView webView,
      LinearLayout wrapperStartedSos,
      FrameLayout wrapperSwipeSos,
      LinearLayout wrapperToStartSos,
      FrameLayout wrapperWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancelSos = btnCancelSos;
    this.btnStopSos = btnStopSos;
    this.ivAppIcon = ivAppIcon;
    this.rippleView = rippleView;
    this.tvEmergencyCall = tvEmergencyCall;
    this.webView = webView;
    this.wrapperStartedSos = wrapperStartedSos;
    this.wrapperSwipeSos = wrapperSwipeSos;
    this.wrapperToStartSos = wrapperToStartSos;
    this.wrapperWebView = wrapperWebView;
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result of inflateInternal; the layout id fixes which
    // XML is inflated.
    return ViewDataBinding.<ActivitySosBinding>inflateInternal(inflater, R.layout.activity_sos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not yet in any container.
    return ViewDataBinding.<ActivitySosBinding>inflateInternal(inflater, R.layout.activity_sos, null, false, component);
  }

  public static ActivitySosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySosBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks ViewDataBinding for a binding of the view under this layout id and casts it to this
    // type.
    return (ActivitySosBinding)bind(component, view, R.layout.activity_sos);
  }
}
