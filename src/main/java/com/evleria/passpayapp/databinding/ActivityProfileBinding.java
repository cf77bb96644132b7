/*
 * Exposes the id-carrying views of R.layout.activity_profile as final fields and holds the
 * ratingDetails layout variable. A subclass implements setRatingDetails, and getRatingDetails
 * returns the stored mRatingDetails field. Instances come from the static factories, which either
 * inflate the layout or wrap an already inflated view. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.profile.RatingDetails;

/**
 * Holds the views of the profile layout that carry an id, so callers reach them as fields, and the
 * ratingDetails variable.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * btnLogout is a TextView in this layout, not a Button.
   */
  @NonNull
  public final TextView btnLogout;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final FrameLayout layoutToolbar;

  @NonNull
  public final SwipeRefreshLayout refreshContent;

  @NonNull
  public final RecyclerView rvProfileContent;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout wrapperRetry;

  @Bindable
  protected RatingDetails mRatingDetails;

  /**
   * Seven views follow the three base-class arguments, in the same order as the fields.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnLogout,
      Button btnRetry,
      FrameLayout layoutToolbar,
      SwipeRefreshLayout refreshContent,
      RecyclerView rvProfileContent,
      Toolbar toolbar,
      LinearLayout wrapperRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnRetry = btnRetry;
    this.layoutToolbar = layoutToolbar;
    this.refreshContent = refreshContent;
    this.rvProfileContent = rvProfileContent;
    this.toolbar = toolbar;
    this.wrapperRetry = wrapperRetry;
  }

  /**
   * Abstract here; the concrete binding decides how the value is stored and shown in the views.
   */
  public abstract void setRatingDetails(@Nullable RatingDetails ratingDetails);

  @Nullable
  public RatingDetails getRatingDetails() {
    // Returns null when no value has been set or when null was set.
    return mRatingDetails;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the profile layout to root; false lets root supply only layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() to a window or a parent view.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_profile for the cast to hold.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
