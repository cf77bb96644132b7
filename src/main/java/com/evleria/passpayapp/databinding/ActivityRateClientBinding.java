/*
 * Declares the binding contract for R.layout.activity_rate_client. It holds six public final view
 * fields and one bindable Passenger that a subclass turns into the client's name and picture.
 * Instances come from the static inflate methods or from bind on an existing view of that layout.
 * Data goes in through setPassenger, and getPassenger returns the stored field.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.recentjob.Passenger;

public abstract class ActivityRateClientBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRateClient;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvPaidWithCash;

  /**
   * The subclass setter stores the passenger here before scheduling a rebind; null is allowed and
   * clears the bound name text.
   */
  @Bindable
  protected Passenger mPassenger;

  /**
   * Views arrive already cast and are assigned by position. Swapping two arguments of the same
   * type, such as tvClientName and tvPaidWithCash, would compile but bind to the wrong view.
   */
  protected ActivityRateClientBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRateClient, ImageView ivProfile, RatingBar ratingBar, Toolbar toolbar,
      TextView tvClientName, TextView tvPaidWithCash) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRateClient = btnRateClient;
    this.ivProfile = ivProfile;
    this.ratingBar = ratingBar;
    this.toolbar = toolbar;
    this.tvClientName = tvClientName;
    this.tvPaidWithCash = tvPaidWithCash;
  }

  public abstract void setPassenger(@Nullable Passenger passenger);

  @Nullable
  public Passenger getPassenger() {
    return mPassenger;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root; the deprecated four-argument
   * overload does the inflation with an explicit component.
   */
  @NonNull
  public static ActivityRateClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRateClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRateClientBinding>inflateInternal(inflater, R.layout.activity_rate_client, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static ActivityRateClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRateClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRateClientBinding>inflateInternal(inflater, R.layout.activity_rate_client, null, false, component);
  }

  /**
   * The view must be the root of R.layout.activity_rate_client, because the two-argument form
   * casts the result to this layout's binding type.
   */
  public static ActivityRateClientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateClientBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRateClientBinding)bind(component, view, R.layout.activity_rate_client);
  }
}
