/*
 * Declares the view handles and the bindable sender for the activity_rate_sender layout, plus
 * static factories that create an instance. Each inflate and bind overload without a component
 * argument passes DataBindingUtil's default component to its sibling. That sibling hands the
 * layout id to ViewDataBinding. The concrete subclass finds the views, passes them to the
 * constructor and implements setSender, which stores into mSender for getSender to read back.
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
import com.evleria.passpayapp.data.response.delivery.data.DeliveryUser;

public abstract class ActivityRateSenderBinding extends ViewDataBinding {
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

  /**
   * Holds the last value passed to setSender and is null until then; the subclass reads it when it
   * pushes values into the views.
   */
  @Bindable
  protected DeliveryUser mSender;

  /**
   * Stores views that the subclass has already located; _localFieldCount is forwarded so the base
   * class knows how many observable fields to watch.
   */
  protected ActivityRateSenderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRateClient, ImageView ivProfile, RatingBar ratingBar, Toolbar toolbar,
      TextView tvClientName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRateClient = btnRateClient;
    this.ivProfile = ivProfile;
    this.ratingBar = ratingBar;
    this.toolbar = toolbar;
    this.tvClientName = tvClientName;
  }

  public abstract void setSender(@Nullable DeliveryUser sender);

  @Nullable
  public DeliveryUser getSender() {
    return mSender;
  }

  /**
   * Passing the default component keeps any component set through DataBindingUtil in effect for
   * this inflation.
   */
  @NonNull
  public static ActivityRateSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRateSenderBinding>inflateInternal(inflater, R.layout.activity_rate_sender, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRateSenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRateSenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityRateSenderBinding>inflateInternal(inflater, R.layout.activity_rate_sender, null, false, component);
  }

  public static ActivityRateSenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRateSenderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_rate_sender.
    return (ActivityRateSenderBinding)bind(component, view, R.layout.activity_rate_sender);
  }
}
