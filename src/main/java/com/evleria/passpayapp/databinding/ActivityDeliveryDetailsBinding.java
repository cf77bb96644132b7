/*
 * Declares the view fields and factory methods for the delivery details screen's binding; a
 * concrete subclass supplies setDelivery. The constructor receives every view already found in the
 * inflated tree and keeps each in a public final field, plus a nested binding object for the
 * block-reasons section. The inflate methods build the layout activity_delivery_details and the
 * bind methods wrap an existing view of it. Both go through ViewDataBinding, with either the
 * default component from DataBindingUtil or one given by the caller. The bound Delivery is held in
 * mDelivery, which getDelivery returns.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.delivery.data.Delivery;

public abstract class ActivityDeliveryDetailsBinding extends ViewDataBinding {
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
    public final Button btnRetry;
    @NonNull
    public final Button btnViewItemsOnMaps;
    @NonNull
    public final ImageView ivInfoPlatformFee;
    @NonNull
    public final ImageView ivPassengerProfile;
    @NonNull
    public final ImageView ivShowMore;
    /**
     * A binding object rather than a view; the block-reasons views are reached through its own
     * fields.
     */
    @NonNull
    public final LayoutBlockReasonsBinding layoutBlockReasons;
    @NonNull
    public final RecyclerView listItems;
    @NonNull
    public final NestedScrollView scrollView;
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
    @NonNull
    public final View viewDim;
    @NonNull
    public final LinearLayout wrapperBlock;
    @NonNull
    public final LinearLayout wrapperDiscount;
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
    public final LinearLayout wrapperTripFee;
    @Bindable
    protected Delivery mDelivery;

    protected ActivityDeliveryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView badgeCash, TextView badgePasspay, TextView badgePromotion, TextView btnBlockUser,
            ImageView btnCopyId, Button btnRetry, Button btnViewItemsOnMaps, ImageView ivInfoPlatformFee,
            ImageView ivPassengerProfile, ImageView ivShowMore, LayoutBlockReasonsBinding layoutBlockReasons,
            RecyclerView listItems, NestedScrollView scrollView, Toolbar toolbar, TextView tvBlocked,
            TextView tvClientName, TextView tvDiscountAmount, TextView tvDistanceAndTime, TextView tvErrorMessage,
            TextView tvFee, TextView tvJobDate, TextView tvJobType, TextView tvOrderFee, TextView tvOrderReference,
            TextView tvPaidAmount, TextView tvPaidWithCash, TextView tvPlatformFeeAmount, TextView tvTitle,
            TextView tvTripFee, TextView tvTripFeeAmount, View viewDim, LinearLayout wrapperBlock,
            LinearLayout wrapperDiscount, LinearLayout wrapperHidden, LinearLayout wrapperPaidAmount,
            LinearLayout wrapperPaymentInfo, LinearLayout wrapperPlatformFee, LinearLayout wrapperRetry,
            LinearLayout wrapperTripFee) {
        // _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument goes into the field of the same name. Callers pass views by position, so
        // the parameter order must match what the subclass supplies.
        this.badgeCash = badgeCash;
        this.badgePasspay = badgePasspay;
        this.badgePromotion = badgePromotion;
        this.btnBlockUser = btnBlockUser;
        this.btnCopyId = btnCopyId;
        this.btnRetry = btnRetry;
        this.btnViewItemsOnMaps = btnViewItemsOnMaps;
        this.ivInfoPlatformFee = ivInfoPlatformFee;
        this.ivPassengerProfile = ivPassengerProfile;
        this.ivShowMore = ivShowMore;
        this.layoutBlockReasons = layoutBlockReasons;
        this.listItems = listItems;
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
        this.wrapperBlock = wrapperBlock;
        this.wrapperDiscount = wrapperDiscount;
        this.wrapperHidden = wrapperHidden;
        this.wrapperPaidAmount = wrapperPaidAmount;
        this.wrapperPaymentInfo = wrapperPaymentInfo;
        this.wrapperPlatformFee = wrapperPlatformFee;
        this.wrapperRetry = wrapperRetry;
        this.wrapperTripFee = wrapperTripFee;
    }

    /**
     * Implemented by the subclass, which stores the value in mDelivery and schedules the view
     * updates.
     */
    public abstract void setDelivery(@Nullable Delivery delivery);

    @Nullable
    public Delivery getDelivery() {
        // Returns the last delivery set, or null if none has been set.
        return mDelivery;
    }

    @NonNull
    public static ActivityDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, the inflated tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout id and returns the binding typed as this
        // class.
        return ViewDataBinding.<ActivityDeliveryDetailsBinding>inflateInternal(inflater, R.layout.activity_delivery_details, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeliveryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeliveryDetailsBinding>inflateInternal(inflater, R.layout.activity_delivery_details, null, false, component);
    }

    public static ActivityDeliveryDetailsBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_delivery_details, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeliveryDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding's bind returns the base binding type.
        return (ActivityDeliveryDetailsBinding)bind(component, view, R.layout.activity_delivery_details);
    }
}
