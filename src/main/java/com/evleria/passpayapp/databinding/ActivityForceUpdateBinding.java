/*
 * Binds the activity_force_update screen: typed view fields for a title, a message, an app update
 * image, update and update-later buttons, and the wrappers that arrange them. It also carries one
 * bindable value, a ForceUpdateData held in mForceUpdateData. setForceUpdateData is abstract.
 * ActivityForceUpdateBindingImpl implements it to store the value and refresh the title and
 * message texts from it. getForceUpdateData returns whatever was last set. The static inflate and
 * bind overloads without a component argument fetch DataBindingUtil's default component and
 * forward to the versions that use R.layout.activity_force_update.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.forceupdate.ForceUpdateData;

public abstract class ActivityForceUpdateBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final Button btnUpdateLater;

  @NonNull
  public final ImageView ivAppUpdate;

  @NonNull
  public final TextView tvMessageUpdate;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewTopSpace is a plain View, used only by its position in the layout and not for content.
   */
  @NonNull
  public final View viewTopSpace;

  @NonNull
  public final LinearLayout wrapperButtons;

  @NonNull
  public final LinearLayout wrapperCenterContent;

  @NonNull
  public final RelativeLayout wrapperContent;

  @NonNull
  public final LinearLayout wrapperUpdateNotes;

  @Bindable
  protected ForceUpdateData mForceUpdateData;

  protected ActivityForceUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, Button btnUpdateLater, ImageView ivAppUpdate, TextView tvMessageUpdate,
      TextView tvTitle, View viewTopSpace, LinearLayout wrapperButtons,
      LinearLayout wrapperCenterContent, RelativeLayout wrapperContent,
      LinearLayout wrapperUpdateNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.btnUpdateLater = btnUpdateLater;
    this.ivAppUpdate = ivAppUpdate;
    this.tvMessageUpdate = tvMessageUpdate;
    this.tvTitle = tvTitle;
    this.viewTopSpace = viewTopSpace;
    this.wrapperButtons = wrapperButtons;
    this.wrapperCenterContent = wrapperCenterContent;
    this.wrapperContent = wrapperContent;
    this.wrapperUpdateNotes = wrapperUpdateNotes;
  }

  /**
   * ActivityForceUpdateBindingImpl's version stores the value, marks it dirty, notifies listeners
   * and schedules a rebind. The texts therefore update on a later frame, not during this call.
   */
  public abstract void setForceUpdateData(@Nullable ForceUpdateData forceUpdateData);

  @Nullable
  public ForceUpdateData getForceUpdateData() {
    // Reads the field directly, so it returns null before any setter call or after setting null.
    return mForceUpdateData;
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root at once. With false, root only shapes the
    // layout parameters.
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForceUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForceUpdateBinding>inflateInternal(inflater, R.layout.activity_force_update, null, false, component);
  }

  public static ActivityForceUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForceUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of activity_force_update, and casts the general binding returned by
    // the library to this type.
    return (ActivityForceUpdateBinding)bind(component, view, R.layout.activity_force_update);
  }
}
