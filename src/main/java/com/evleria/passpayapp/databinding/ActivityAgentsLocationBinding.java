/*
 * Holds typed references to the views of the activity_agents_location layout plus the Agent bound
 * to them, and builds instances by inflating that layout or attaching to an existing view. The
 * public inflate and bind methods pass DataBindingUtil's default component to their deprecated
 * overloads, and those make the actual call into ViewDataBinding with this layout's id. A subclass
 * must supply setAgent, which writes mAgent; getAgent only reads it back.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.passapp.agent.Agent;

public abstract class ActivityAgentsLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final ImageView btnNavigation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAgentAddress;

  @NonNull
  public final TextView tvAgentName;

  @NonNull
  public final TextView tvAgentPhone;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ConstraintLayout wrapperAgentInfo;

  /**
   * Marked Bindable so listeners on the binding can observe changes to it; it stays null until
   * setAgent is called, and getAgent returns it as is.
   */
  @Bindable
  protected Agent mAgent;

  /**
   * Each view is stored exactly as passed, so callers must hand them in this parameter order;
   * several share a type, so a swapped argument would still compile but wire the wrong view.
   */
  protected ActivityAgentsLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnMyLocation, ImageView btnNavigation, Toolbar toolbar, TextView tvAgentAddress,
      TextView tvAgentName, TextView tvAgentPhone, View viewBottom,
      ConstraintLayout wrapperAgentInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMyLocation = btnMyLocation;
    this.btnNavigation = btnNavigation;
    this.toolbar = toolbar;
    this.tvAgentAddress = tvAgentAddress;
    this.tvAgentName = tvAgentName;
    this.tvAgentPhone = tvAgentPhone;
    this.viewBottom = viewBottom;
    this.wrapperAgentInfo = wrapperAgentInfo;
  }

  public abstract void setAgent(@Nullable Agent agent);

  @Nullable
  public Agent getAgent() {
    return mAgent;
  }

  @NonNull
  public static ActivityAgentsLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; root and attachToRoot go
    // through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentsLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAgentsLocationBinding>inflateInternal(inflater, R.layout.activity_agents_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAgentsLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the deprecated overload below, which inflates with no parent and without attaching,
    // leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentsLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAgentsLocationBinding>inflateInternal(inflater, R.layout.activity_agents_location, null, false, component);
  }

  @NonNull
  public static ActivityAgentsLocationBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated; the cast in the overload below assumes that view came
    // from activity_agents_location.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAgentsLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAgentsLocationBinding)bind(component, view, R.layout.activity_agents_location);
  }
}
