/*
 * Gives typed, final references to the views of the activity_identity_card layout, together with
 * the static entry points that create them. The concrete subclass maps the inflated tree into an
 * array and passes each view to the protected constructor, which stores it once. The inflate
 * overloads create a new tree, while bind reuses one that already exists. Overloads lacking a
 * component fetch the library default and pass it to their Object-typed siblings, so every path
 * reaches inflateInternal or the base bind with this layout id. Several fields use the app's own
 * view classes, so the layout must declare matching classes for those ids.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.ui.view.FitWidthImageView;

public abstract class ActivityIdentityCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView btnRejectedInfo;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etDocumentId;

  /**
   * Typed as the app's FitWidthImageView, so the view with this id in the layout must be that
   * class or a subclass, or the cast in the subclass constructor fails at runtime.
   */
  @NonNull
  public final FitWidthImageView ivBackView;

  @NonNull
  public final ImageView ivBackViewHint;

  @NonNull
  public final FitWidthImageView ivFrontView;

  @NonNull
  public final ImageView ivFrontViewHint;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDocumentId;

  @NonNull
  public final TextView tvExpireOn;

  @NonNull
  public final TextView tvPickedDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final LinearLayout wrapperBtnSubmit;

  @NonNull
  public final LinearLayout wrapperDocumentId;

  /**
   * Declared as a TableRow, so changing the layout element with this id to another container type
   * requires changing this type and the matching cast.
   */
  @NonNull
  public final TableRow wrapperInputDate;

  @NonNull
  public final LinearLayout wrapperInputs;

  @NonNull
  public final RelativeLayout wrapperStatus;

  @NonNull
  public final LinearLayout wrapperStatusInside;

  /**
   * Parameter order must match the argument order in the subclass, which casts views by array
   * slot. Swapping two views of the same type, such as two TextViews, would still compile but bind
   * the wrong view to a field.
   */
  protected ActivityIdentityCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnEdit, ImageView btnRejectedInfo, Button btnSubmit, EditText etDocumentId,
      FitWidthImageView ivBackView, ImageView ivBackViewHint, FitWidthImageView ivFrontView,
      ImageView ivFrontViewHint, ScrollView scrollView, SwipeRefreshLayout swipeRefreshLayout,
      Toolbar toolbar, TextView tvDocumentId, TextView tvExpireOn, TextView tvPickedDate,
      TextView tvStatus, LinearLayout wrapperBtnSubmit, LinearLayout wrapperDocumentId,
      TableRow wrapperInputDate, LinearLayout wrapperInputs, RelativeLayout wrapperStatus,
      LinearLayout wrapperStatusInside) {
    // Base setup runs before the assignments, so fields are not yet set during the super call.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnRejectedInfo = btnRejectedInfo;
    this.btnSubmit = btnSubmit;
    this.etDocumentId = etDocumentId;
    this.ivBackView = ivBackView;
    this.ivBackViewHint = ivBackViewHint;
    this.ivFrontView = ivFrontView;
    this.ivFrontViewHint = ivFrontViewHint;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvDocumentId = tvDocumentId;
    this.tvExpireOn = tvExpireOn;
    this.tvPickedDate = tvPickedDate;
    this.tvStatus = tvStatus;
    this.wrapperBtnSubmit = wrapperBtnSubmit;
    this.wrapperDocumentId = wrapperDocumentId;
    this.wrapperInputDate = wrapperInputDate;
    this.wrapperInputs = wrapperInputs;
    this.wrapperStatus = wrapperStatus;
    this.wrapperStatusInside = wrapperStatusInside;
  }

  @NonNull
  public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null parent lets the layout root take its layout params from it. attachToRoot true
    // also adds the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentityCardBinding>inflateInternal(inflater, R.layout.activity_identity_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityIdentityCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the root is returned detached and the caller must
    // place it in a container.
    return ViewDataBinding.<ActivityIdentityCardBinding>inflateInternal(inflater, R.layout.activity_identity_card, null, false, component);
  }

  @NonNull
  public static ActivityIdentityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityIdentityCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_identity_card tree. The cast depends on
    // the library returning the binding class for that layout id.
    return (ActivityIdentityCardBinding)bind(component, view, R.layout.activity_identity_card);
  }
}
