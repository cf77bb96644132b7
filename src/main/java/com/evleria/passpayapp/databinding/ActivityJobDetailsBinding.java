/*
 * Declares the view holder for the job-details layout: one public final field per view the layout
 * exposes, plus a RecentJob variable. The protected constructor receives every view already
 * resolved and only stores them. Callers obtain instances through the static inflate and bind
 * factories, which pass R.layout.activity_job_details to ViewDataBinding. setRecentJob is left
 * abstract for a subclass to implement and write mRecentJob, while getRecentJob returns whatever
 * that subclass last stored.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;

/**
 * The class is abstract, so only a subclass can supply setRecentJob and the logic that pushes
 * mRecentJob into the views. Code outside subclasses gets instances from the static factories
 * below.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public abstract class ActivityJobDetailsBinding extends ViewDataBinding {

    @NonNull
    public final TextView badgeCash;

    @NonNull
    public final TextView badgePasspay;

    @NonNull
    public final TextView badgePromotion;

    @NonNull
    public final TextView btnBlockUser;

    @NonNull
    public final ImageView btnCopyId;

    @NonNull
    public final ImageView btnReCenter;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final ImageView ivActualRouteCheck;

    @NonNull
    public final ImageView ivInfoPlatformFee;

    @NonNull
    public final ImageView ivPassengerProfile;

    @NonNull
    public final ImageView ivShowMore;

    @NonNull
    public final ImageView ivSuggestedRouteCheck;

    /**
     * This field is a nested binding object for the block-reasons section rather than a plain
     * View. Its own views are therefore reached through this field.
     */
    @NonNull
    public final LayoutBlockReasonsBinding layoutBlockReasons;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvBlocked;

    @NonNull
    public final TextView tvClientName;

    @NonNull
    public final TextView tvDiscountAmount;

    @NonNull
    public final TextView tvDistanceAndTime;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvJobDate;

    @NonNull
    public final TextView tvJobType;

    @NonNull
    public final TextView tvOrderFee;

    @NonNull
    public final TextView tvOrderReference;

    @NonNull
    public final TextView tvPaidAmount;

    @NonNull
    public final TextView tvPaidWithCash;

    @NonNull
    public final TextView tvPlatformFeeAmount;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTripFee;

    @NonNull
    public final TextView tvTripFeeAmount;

    /**
     * This field is typed as a plain View, so code using it can rely only on base View methods.
     */
    @NonNull
    public final View viewDim;

    @NonNull
    public final LinearLayout wrapperActualRoute;

    @NonNull
    public final LinearLayout wrapperBlock;

    @NonNull
    public final LinearLayout wrapperDiscount;

    @NonNull
    public final LinearLayout wrapperFeeCharged;

    @NonNull
    public final LinearLayout wrapperHidden;

    @NonNull
    public final LinearLayout wrapperPaidAmount;

    @NonNull
    public final LinearLayout wrapperPaymentInfo;

    @NonNull
    public final LinearLayout wrapperPlatformFee;

    @NonNull
    public final LinearLayout wrapperRetry;

    @NonNull
    public final LinearLayout wrapperSubscription;

    @NonNull
    public final LinearLayout wrapperSuggestedRoute;

    @NonNull
    public final LinearLayout wrapperTripFee;

    @NonNull
    public final LinearLayout wrapperTripsInfo;

    /**
     * The field is protected and set by the subclass's setRecentJob. It stays null until a job is
     * set, or after null is passed.
     */
    @Bindable
    protected RecentJob mRecentJob;

    /**
     * Subclasses call this constructor positionally, so the views must arrive in exactly this
     * parameter order. Reordering the parameters silently assigns views to the wrong fields rather
     * than failing at compile time whenever the swapped types match.
     */
    protected ActivityJobDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView badgeCash, TextView badgePasspay, TextView badgePromotion, TextView btnBlockUser,
         ImageView btnCopyId, ImageView btnReCenter, Button btnRetry,
         ImageView ivActualRouteCheck, ImageView ivInfoPlatformFee,
         ImageView ivPassengerProfile, ImageView ivShowMore, ImageView ivSuggestedRouteCheck,
         LayoutBlockReasonsBinding layoutBlockReasons, ScrollView scrollView, Toolbar toolbar,
         TextView tvBlocked, TextView tvClientName, TextView tvDiscountAmount,
         TextView tvDistanceAndTime, TextView tvErrorMessage, TextView tvFee,
         TextView tvJobDate, TextView tvJobType, TextView tvOrderFee, TextView tvOrderReference,
         TextView tvPaidAmount, TextView tvPaidWithCash, TextView tvPlatformFeeAmount,
         TextView tvTitle, TextView tvTripFee, TextView tvTripFeeAmount, View viewDim,
         LinearLayout wrapperActualRoute, LinearLayout wrapperBlock, LinearLayout wrapperDiscount,
         LinearLayout wrapperFeeCharged, LinearLayout wrapperHidden,
         LinearLayout wrapperPaidAmount, LinearLayout wrapperPaymentInfo,
         LinearLayout wrapperPlatformFee, LinearLayout wrapperRetry,
         LinearLayout wrapperSubscription, LinearLayout wrapperSuggestedRoute,
         LinearLayout wrapperTripFee, LinearLayout wrapperTripsInfo) {
        // _localFieldCount is handed to the parent, which uses it for tracking observable fields.
        // Only then are the view fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeCash = badgeCash;
        this.badgePasspay = badgePasspay;
        this.badgePromotion = badgePromotion;
        this.btnBlockUser = btnBlockUser;
        this.btnCopyId = btnCopyId;
        this.btnReCenter = btnReCenter;
        this.btnRetry = btnRetry;
        this.ivActualRouteCheck = ivActualRouteCheck;
        this.ivInfoPlatformFee = ivInfoPlatformFee;
        this.ivPassengerProfile = ivPassengerProfile;
        this.ivShowMore = ivShowMore;
        this.ivSuggestedRouteCheck = ivSuggestedRouteCheck;
        this.layoutBlockReasons = layoutBlockReasons;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvBlocked = tvBlocked;
        this.tvClientName = tvClientName;
        this.tvDiscountAmount = tvDiscountAmount;
        this.tvDistanceAndTime = tvDistanceAndTime;
        this.tvErrorMessage = tvErrorMessage;
        this.tvFee = tvFee;
        this.tvJobDate = tvJobDate;
        this.tvJobType = tvJobType;
        this.tvOrderFee = tvOrderFee;
        this.tvOrderReference = tvOrderReference;
        this.tvPaidAmount = tvPaidAmount;
        this.tvPaidWithCash = tvPaidWithCash;
        this.tvPlatformFeeAmount = tvPlatformFeeAmount;
        this.tvTitle = tvTitle;
        this.tvTripFee = tvTripFee;
        this.tvTripFeeAmount = tvTripFeeAmount;
        this.viewDim = viewDim;
        this.wrapperActualRoute = wrapperActualRoute;
        this.wrapperBlock = wrapperBlock;
        this.wrapperDiscount = wrapperDiscount;
        this.wrapperFeeCharged = wrapperFeeCharged;
        this.wrapperHidden = wrapperHidden;
        this.wrapperPaidAmount = wrapperPaidAmount;
        this.wrapperPaymentInfo = wrapperPaymentInfo;
        this.wrapperPlatformFee = wrapperPlatformFee;
        this.wrapperRetry = wrapperRetry;
        this.wrapperSubscription = wrapperSubscription;
        this.wrapperSuggestedRoute = wrapperSuggestedRoute;
        this.wrapperTripFee = wrapperTripFee;
        this.wrapperTripsInfo = wrapperTripsInfo;
    }
    /**
     * Implementations are expected to store the value in mRecentJob, which getRecentJob then
     * returns.
     */
    public abstract void setRecentJob(@Nullable RecentJob RecentJob);
    @Nullable
    public RecentJob getRecentJob() {
        return mRecentJob;
    }

    @NonNull
    public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated layout is added to root. When it is false, root
        // only supplies layout parameters.
        return ViewDataBinding.<ActivityJobDetailsBinding>inflateInternal(inflater, R.layout.activity_job_details, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJobDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag mean the result has no parent-supplied layout
        // parameters and is not added to any view.
        return ViewDataBinding.<ActivityJobDetailsBinding>inflateInternal(inflater, R.layout.activity_job_details, null, false, component);
    }
    /**
     * This wraps a view that is already inflated, using the default component, instead of
     * inflating a new one.
     */
    public static ActivityJobDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJobDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_job_details, since that layout id
        // is what the lookup is keyed on.
        return (ActivityJobDetailsBinding)bind(component, view, R.layout.activity_job_details);
    }
}
