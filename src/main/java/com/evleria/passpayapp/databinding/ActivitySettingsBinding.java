/*
 * Gives typed access to the settings screen's views, one final field per view with an id, filled
 * once by the constructor that a subclass calls with the views it found. The static inflate
 * overloads create the layout and return its binding, while bind wraps a view already inflated
 * from that layout. Each overload without a component argument passes DataBindingUtil's default
 * component on to the deprecated overload that takes one, which does the work through
 * ViewDataBinding with the layout id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.kyleduo.switchbutton.SwitchButton;

import com.evleria.passpayapp.R;

/**
 * Holds the views of the settings layout that carry an id, so callers reach them as fields.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final SwitchButton sbAcceptPasspay;

  @NonNull
  public final SwitchButton sbAcceptPromotion;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final LinearLayout wrapperAppRequirements;

  @NonNull
  public final LinearLayout wrapperChangePasscode;

  @NonNull
  public final LinearLayout wrapperLanguage;

  @NonNull
  public final LinearLayout wrapperRetry;

  /**
   * Subclasses pass the views in this parameter order, which is alphabetical by field name;
   * _localFieldCount is the number of observed fields.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry,
      SwitchButton sbAcceptPasspay,
      SwitchButton sbAcceptPromotion,
      SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar,
      TextView tvAppVersion,
      TextView tvErrorMessage,
      LinearLayout wrapperAppRequirements,
      LinearLayout wrapperChangePasscode,
      LinearLayout wrapperLanguage,
      LinearLayout wrapperRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.sbAcceptPasspay = sbAcceptPasspay;
    this.sbAcceptPromotion = sbAcceptPromotion;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvAppVersion = tvAppVersion;
    this.tvErrorMessage = tvErrorMessage;
    this.wrapperAppRequirements = wrapperAppRequirements;
    this.wrapperChangePasscode = wrapperChangePasscode;
    this.wrapperLanguage = wrapperLanguage;
    this.wrapperRetry = wrapperRetry;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload with the default component; with a null root and
    // attachToRoot false the view tree comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent and attachToRoot false, so the caller must add
    // the returned root to a container itself.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_settings; the cast turns the general binding into this
    // type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
