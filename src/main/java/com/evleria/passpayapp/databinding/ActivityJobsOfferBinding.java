/*
 * Declares the view fields and bindable variables of the activity_jobs_offer layout and the static
 * ways to obtain a binding for it. The constructor only copies each view it is given into a public
 * final field, so the caller decides which view lands in which field. recentJob and
 * paymentTypeMessage are held in protected fields; their setters are abstract, and the getters
 * return whatever a subclass stored. The inflate overloads inflate R.layout.activity_jobs_offer,
 * while bind wraps a view that is already inflated. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.ui.view.BadgeTextView;
import com.evleria.passpayapp.ui.view.swipebutton.SwipeButtonView;

public abstract class ActivityJobsOfferBinding extends ViewDataBinding {
    public final TextView badgeCash;
    public final TextView badgeCashMinimized;
    public final TextView badgePromotion;
    public final TextView badgePromotionMinimized;
    public final TextView badgeWallet2;
    public final TextView badgeWallet2Minimized;
    public final Button btnAccept;
    public final LinearLayout btnCancelTrip;
    public final TextView btnHelp;
    public final ImageView btnMyLocation;
    public final ImageView btnOpenMapsApp;
    public final TextView btnReject;
    public final ImageView btnTraffic;
    public final TextView btnTrip;
    public final TextView btnTripCall;
    public final TextView btnTripChat;
    public final ImageView btnZoomIn;
    public final ImageView btnZoomOut;
    public final ImageView ivCancellationHint;
    public final ImageView ivTripPassengerProfile;
    public final ProgressBar progressBar;
    public final ProgressBar progressBarOffer;
    public final SwipeButtonView sbvSwipeNext;
    public final Toolbar toolbar;
    public final TextView tvAddress;
    public final TextView tvCancellationHint;
    @Nullable
    public final BadgeTextView tvChatBadge;
    @Nullable
    public final BadgeTextView tvHelpBadge;
    public final TextView tvJobNote;
    public final TextView tvNote;
    public final TextView tvPaymentMessage;
    public final TextView tvPaymentMessageMinimized;
    public final TextView tvPointNumber;
    public final TextView tvServiceType;
    public final TextView tvTimeToPassenger;
    public final TextView tvTitleTotalPrice;
    @Nullable
    public final BadgeTextView tvTripChatBadge;
    public final TextView tvTripDistance;
    public final TextView tvTripPassengerName;
    public final TextView tvTripTime;
    public final TextView tvTripTotalPrice;
    public final TextView tvWaitingTimer;
    public final LinearLayout wrapperBtnZooms;
    public final LinearLayout wrapperCancellationHint;
    public final LinearLayout wrapperDistance;
    public final LinearLayout wrapperDistanceTimePrice;
    public final FrameLayout wrapperHelp;
    public final ConstraintLayout wrapperJobNote;
    public final LinearLayout wrapperJobOffer;
    public final LinearLayout wrapperJobPickup;
    public final FrameLayout wrapperMapButtons;
    public final ConstraintLayout wrapperNote;
    public final LinearLayout wrapperPassengerInfo;
    public final LinearLayout wrapperPassengerName;
    public final RelativeLayout wrapperPaymentInfo;
    public final LinearLayout wrapperPaymentInfoMinimized;
    public final LinearLayout wrapperTags;
    public final LinearLayout wrapperTagsMinimized;
    public final LinearLayout wrapperTotalPrice;
    public final FrameLayout wrapperTrip;
    public final RelativeLayout wrapperTripLocations;
    public final ConstraintLayout wrapperTripPassengerInfo;
    public final LinearLayout wrapperTripTime;
    public final LinearLayout wrapperTrips;
    public final LinearLayout wrapperTripsInfo;
    public final FrameLayout wrapperWaitingTimer;
    /**
     * Holds the payment message for bindings to read. Only a subclass setter writes it, and
     * getPaymentTypeMessage returns it unchanged.
     */
    @Bindable
    protected String mPaymentTypeMessage;
    /**
     * Stays null until a subclass stores a job, so getRecentJob may return null.
     */
    @Bindable
    protected RecentJob mRecentJob;

    /**
     * Views are matched to fields by position only. Many parameters share the type TextView or
     * LinearLayout, so passing two of them in swapped order still compiles but wires the wrong
     * view to a field.
     */
    protected ActivityJobsOfferBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView badgeCash, TextView badgeCashMinimized, TextView badgePromotion,
        TextView badgePromotionMinimized, TextView badgeWallet2, TextView badgeWallet2Minimized,
        Button btnAccept, LinearLayout btnCancelTrip, TextView btnHelp, ImageView btnMyLocation,
        ImageView btnOpenMapsApp, TextView btnReject, ImageView btnTraffic, TextView btnTrip,
        TextView btnTripCall, TextView btnTripChat, ImageView btnZoomIn, ImageView btnZoomOut,
        ImageView ivCancellationHint, ImageView ivTripPassengerProfile, ProgressBar progressBar,
        ProgressBar progressBarOffer, SwipeButtonView sbvSwipeNext, Toolbar toolbar,
        TextView tvAddress, TextView tvCancellationHint, BadgeTextView tvChatBadge,
        BadgeTextView tvHelpBadge, TextView tvJobNote, TextView tvNote, TextView tvPaymentMessage,
        TextView tvPaymentMessageMinimized, TextView tvPointNumber, TextView tvServiceType,
        TextView tvTimeToPassenger, TextView tvTitleTotalPrice, BadgeTextView tvTripChatBadge,
        TextView tvTripDistance, TextView tvTripPassengerName, TextView tvTripTime,
        TextView tvTripTotalPrice, TextView tvWaitingTimer, LinearLayout wrapperBtnZooms,
        LinearLayout wrapperCancellationHint, LinearLayout wrapperDistance,
        LinearLayout wrapperDistanceTimePrice, FrameLayout wrapperHelp,
        ConstraintLayout wrapperJobNote, LinearLayout wrapperJobOffer,
        LinearLayout wrapperJobPickup, FrameLayout wrapperMapButtons, ConstraintLayout wrapperNote,
        LinearLayout wrapperPassengerInfo, LinearLayout wrapperPassengerName,
        RelativeLayout wrapperPaymentInfo, LinearLayout wrapperPaymentInfoMinimized,
        LinearLayout wrapperTags, LinearLayout wrapperTagsMinimized,
        LinearLayout wrapperTotalPrice, FrameLayout wrapperTrip,
        RelativeLayout wrapperTripLocations, ConstraintLayout wrapperTripPassengerInfo,
        LinearLayout wrapperTripTime, LinearLayout wrapperTrips, LinearLayout wrapperTripsInfo,
        FrameLayout wrapperWaitingTimer) {
        // _localFieldCount tells the base class how many observable fields this binding tracks,
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeCash = badgeCash;
        this.badgeCashMinimized = badgeCashMinimized;
        this.badgePromotion = badgePromotion;
        this.badgePromotionMinimized = badgePromotionMinimized;
        this.badgeWallet2 = badgeWallet2;
        this.badgeWallet2Minimized = badgeWallet2Minimized;
        this.btnAccept = btnAccept;
        this.btnCancelTrip = btnCancelTrip;
        this.btnHelp = btnHelp;
        this.btnMyLocation = btnMyLocation;
        this.btnOpenMapsApp = btnOpenMapsApp;
        this.btnReject = btnReject;
        this.btnTraffic = btnTraffic;
        this.btnTrip = btnTrip;
        this.btnTripCall = btnTripCall;
        this.btnTripChat = btnTripChat;
        this.btnZoomIn = btnZoomIn;
        this.btnZoomOut = btnZoomOut;
        this.ivCancellationHint = ivCancellationHint;
        this.ivTripPassengerProfile = ivTripPassengerProfile;
        this.progressBar = progressBar;
        this.progressBarOffer = progressBarOffer;
        this.sbvSwipeNext = sbvSwipeNext;
        this.toolbar = toolbar;
        this.tvAddress = tvAddress;
        this.tvCancellationHint = tvCancellationHint;
        // Copied as received, so tvChatBadge is null whenever the caller passes null.
        this.tvChatBadge = tvChatBadge;
        this.tvHelpBadge = tvHelpBadge;
        this.tvJobNote = tvJobNote;
        this.tvNote = tvNote;
        this.tvPaymentMessage = tvPaymentMessage;
        this.tvPaymentMessageMinimized = tvPaymentMessageMinimized;
        this.tvPointNumber = tvPointNumber;
        this.tvServiceType = tvServiceType;
        this.tvTimeToPassenger = tvTimeToPassenger;
        this.tvTitleTotalPrice = tvTitleTotalPrice;
        this.tvTripChatBadge = tvTripChatBadge;
        this.tvTripDistance = tvTripDistance;
        this.tvTripPassengerName = tvTripPassengerName;
        this.tvTripTime = tvTripTime;
        this.tvTripTotalPrice = tvTripTotalPrice;
        this.tvWaitingTimer = tvWaitingTimer;
        this.wrapperBtnZooms = wrapperBtnZooms;
        this.wrapperCancellationHint = wrapperCancellationHint;
        this.wrapperDistance = wrapperDistance;
        this.wrapperDistanceTimePrice = wrapperDistanceTimePrice;
        this.wrapperHelp = wrapperHelp;
        this.wrapperJobNote = wrapperJobNote;
        this.wrapperJobOffer = wrapperJobOffer;
        this.wrapperJobPickup = wrapperJobPickup;
        this.wrapperMapButtons = wrapperMapButtons;
        this.wrapperNote = wrapperNote;
        this.wrapperPassengerInfo = wrapperPassengerInfo;
        this.wrapperPassengerName = wrapperPassengerName;
        this.wrapperPaymentInfo = wrapperPaymentInfo;
        this.wrapperPaymentInfoMinimized = wrapperPaymentInfoMinimized;
        this.wrapperTags = wrapperTags;
        this.wrapperTagsMinimized = wrapperTagsMinimized;
        this.wrapperTotalPrice = wrapperTotalPrice;
        this.wrapperTrip = wrapperTrip;
        this.wrapperTripLocations = wrapperTripLocations;
        this.wrapperTripPassengerInfo = wrapperTripPassengerInfo;
        this.wrapperTripTime = wrapperTripTime;
        this.wrapperTrips = wrapperTrips;
        this.wrapperTripsInfo = wrapperTripsInfo;
        this.wrapperWaitingTimer = wrapperWaitingTimer;
    }

    /**
     * getRecentJob only reflects this value if the subclass implementation stores it in
     * mRecentJob.
     */
    public abstract void setRecentJob(@Nullable RecentJob recentJob);

    @Nullable
    public RecentJob getRecentJob() {
        return mRecentJob;
    }

    /**
     * getPaymentTypeMessage only reflects this value if the subclass implementation stores it in
     * mPaymentTypeMessage.
     */
    public abstract void setPaymentTypeMessage(@Nullable String paymentTypeMessage);

    @Nullable
    public String getPaymentTypeMessage() {
        return mPaymentTypeMessage;
    }

    @NonNull
    public static ActivityJobsOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJobsOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.activity_jobs_offer, adding it to root only when
        // attachToRoot is true, and returns the binding typed as this class.
        return ViewDataBinding.<ActivityJobsOfferBinding>inflateInternal(inflater, R.layout.activity_jobs_offer, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityJobsOfferBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new view is not attached to any ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityJobsOfferBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root with attachToRoot false leaves the returned root view detached; the
        // caller must add it to a parent or set it as content.
        return ViewDataBinding.<ActivityJobsOfferBinding>inflateInternal(inflater, R.layout.activity_jobs_offer, null, false, component);
    }
    public static ActivityJobsOfferBinding bind(@NonNull View view) {
        // Wraps a view that already exists instead of inflating a new one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityJobsOfferBinding bind(@NonNull View view, @Nullable Object component) {
        // Asks the base class for a binding of R.layout.activity_jobs_offer on this view, so the
        // view should come from that layout.
        return (ActivityJobsOfferBinding)bind(component, view, R.layout.activity_jobs_offer);
    }
}
