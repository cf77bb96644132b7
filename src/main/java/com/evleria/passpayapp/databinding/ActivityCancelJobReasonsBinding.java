/*
 * Holds typed references to the cancel-job-reasons screen's views and offers factory methods that
 * inflate or bind that layout. It declares no bindable variables, so the view fields are its whole
 * state. They are final and set once by the constructor. Every inflate and bind overload resolves
 * R.layout.activity_cancel_job_reasons and leaves construction to the base class.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;

public abstract class ActivityCancelJobReasonsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnRetry;

  /**
   * The list of cancel reasons.
   */
  @NonNull
  public final RecyclerView rvCancelReasons;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvErrorMessage;

  @NonNull
  public final TextView tvWaitingTimer;

  @NonNull
  public final LinearLayout wrapperContent;

  @NonNull
  public final LinearLayout wrapperRetry;

  /**
   * Parameters come in alphabetical field order, and a subclass must pass them in exactly that
   * order, because same-typed neighbours such as the two buttons would otherwise be swapped
   * silently.
   */
  protected ActivityCancelJobReasonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnConfirm, Button btnRetry, RecyclerView rvCancelReasons,
      Toolbar toolbar, TextView tvErrorMessage, TextView tvWaitingTimer,
      LinearLayout wrapperContent, LinearLayout wrapperRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnRetry = btnRetry;
    this.rvCancelReasons = rvCancelReasons;
    this.toolbar = toolbar;
    this.tvErrorMessage = tvErrorMessage;
    this.tvWaitingTimer = tvWaitingTimer;
    this.wrapperContent = wrapperContent;
    this.wrapperRetry = wrapperRetry;
  }

  @NonNull
  public static ActivityCancelJobReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot decides whether the view is added to root or only
    // takes its layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelJobReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelJobReasonsBinding>inflateInternal(inflater, R.layout.activity_cancel_job_reasons, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCancelJobReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelJobReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCancelJobReasonsBinding>inflateInternal(inflater, R.layout.activity_cancel_job_reasons, null, false, component);
  }

  @NonNull
  public static ActivityCancelJobReasonsBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_cancel_job_reasons, because the lookup uses
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCancelJobReasonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCancelJobReasonsBinding)bind(component, view, R.layout.activity_cancel_job_reasons);
  }
}
