/*
 * Holds typed references to three item_driver_level views plus one bindable DriverLevel value. The
 * icon and title views that show the level are not public fields here; the concrete subclass keeps
 * them privately. Instances come from the static inflate and bind overloads through
 * ViewDataBinding. setDriverLevel is abstract: the subclass stores the value and refreshes those
 * private views.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.driverlevel.DriverLevel;

public abstract class ItemDriverLevelBinding extends ViewDataBinding {
  /**
   * This is the only view among the three fields that is not a plain View or layout container. The
   * subclass leaves it unbound, so any click handling is set up by the caller.
   */
  @NonNull
  public final ImageView btnInfoDriverLevel;

  @NonNull
  public final View viewTopLine;

  @NonNull
  public final LinearLayout wrapperItemDriverLevel;

  @Bindable
  protected DriverLevel mDriverLevel;

  /**
   * The three views are assigned to the fields in parameter order.
   */
  protected ItemDriverLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnInfoDriverLevel, View viewTopLine, LinearLayout wrapperItemDriverLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfoDriverLevel = btnInfoDriverLevel;
    this.viewTopLine = viewTopLine;
    this.wrapperItemDriverLevel = wrapperItemDriverLevel;
  }

  /**
   * Accepts null. Implementations must store the value and request a rebind so the title and icon
   * update.
   */
  public abstract void setDriverLevel(@Nullable DriverLevel driverLevel);

  @Nullable
  public DriverLevel getDriverLevel() {
    // Returns the stored reference unchanged, null until a value has been set.
    return mDriverLevel;
  }

  @NonNull
  public static ItemDriverLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDriverLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through as given, so a null root yields a detached view.
    return ViewDataBinding.<ItemDriverLevelBinding>inflateInternal(inflater, R.layout.item_driver_level, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDriverLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDriverLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is never attached.
    return ViewDataBinding.<ItemDriverLevelBinding>inflateInternal(inflater, R.layout.item_driver_level, null, false, component);
  }

  public static ItemDriverLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDriverLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view coming from item_driver_level, because the binding lookup is keyed
    // by that layout id.
    return (ItemDriverLevelBinding)bind(component, view, R.layout.item_driver_level);
  }
}
