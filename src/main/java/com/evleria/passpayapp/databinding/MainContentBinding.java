/*
 * Gives typed access to the many views of the main_content layout, including map action buttons,
 * distance controls, wallet balances and badges, today's summary texts and wrapper containers. It
 * also declares one bound string, the profile URL. Views are found once and passed to the
 * constructor, which stores each in a public final field. setProfileUrl is abstract, so the
 * concrete subclass decides how the URL reaches any view, and getProfileUrl only returns the
 * stored value. The factories follow the same pattern: default-component overloads forward to
 * deprecated ones that call ViewDataBinding with R.layout.main_content and cast the result.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.ui.view.BadgeTextView;

public abstract class MainContentBinding extends ViewDataBinding {

    /**
     * Each view field is final and set only in the constructor, so it keeps pointing at the same
     * view instance for the binding's lifetime.
     */
    public final ImageView btnAdjustDistance;
    public final ImageView btnAutoAccept;
    public final ImageView btnDecreaseDistance;
    public final ImageView btnIncreaseDistance;
    public final ImageView btnMyLocation;
    public final ImageView btnSupport;
    public final ImageView btnTraffic;
    public final ImageView ivProfileOnMaps;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final ProgressBar progressBar;
    public final TextView textView;
    public final TextView tvAdjustDistanceTitle;
    public final TextView tvAmountStars;
    /**
     * These fields use BadgeTextView rather than TextView, so code that assigns them must pass
     * that type.
     */
    public final BadgeTextView tvBadgeWallet1;
    public final BadgeTextView tvBadgeWallet2;
    public final TextView tvBalanceWallet1;
    public final TextView tvBalanceWallet2;
    public final TextView tvDistance;
    public final TextView tvDistanceSet;
    public final TextView tvOnline;
    public final BadgeTextView tvSupportBadge;
    public final TextView tvTodayDistance;
    public final TextView tvTodayEarned;
    public final TextView tvTodayTimeOnline;
    public final TextView tvTodayTrips;
    public final View viewBorderProfile;
    public final View viewBottomSpace;
    public final View viewTopLine;
    /**
     * Wrapper fields are typed by their concrete container classes (FrameLayout, RelativeLayout,
     * ConstraintLayout, LinearLayout), and the constructor arguments must match those types.
     */
    public final FrameLayout wrapperActionMaps;
    public final RelativeLayout wrapperAdjustDistanceLayout;
    public final LinearLayout wrapperBtnAdjustDistance;
    public final FrameLayout wrapperButtonSupport;
    public final ConstraintLayout wrapperDailySummary;
    public final LinearLayout wrapperIncomeWallet;
    public final LinearLayout wrapperMyQrcode;
    public final LinearLayout wrapperPassappWallet;
    public final LinearLayout wrapperProfile;

    @Bindable
    protected String mProfileUrl;

    public abstract void setProfileUrl(@Nullable String profileUrl);

    public String getProfileUrl() {
        return mProfileUrl;
    }


    /**
     * The view arguments are assigned to fields of the same name one for one, so their order here
     * must match the order a subclass passes them.
     */
    protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView btnAdjustDistance, ImageView btnAutoAccept, ImageView btnDecreaseDistance,
            ImageView btnIncreaseDistance, ImageView btnMyLocation, ImageView btnSupport,
            ImageView btnTraffic, ImageView ivProfileOnMaps, LinearLayout linearLayout2,
            LinearLayout linearLayout3, ProgressBar progressBar, TextView textView,
            TextView tvAdjustDistanceTitle, TextView tvAmountStars, BadgeTextView tvBadgeWallet1,
            BadgeTextView tvBadgeWallet2, TextView tvBalanceWallet1, TextView tvBalanceWallet2,
            TextView tvDistance, TextView tvDistanceSet, TextView tvOnline,
            BadgeTextView tvSupportBadge, TextView tvTodayDistance, TextView tvTodayEarned,
            TextView tvTodayTimeOnline, TextView tvTodayTrips, View viewBorderProfile,
            View viewBottomSpace, View viewTopLine, FrameLayout wrapperActionMaps,
            RelativeLayout wrapperAdjustDistanceLayout, LinearLayout wrapperBtnAdjustDistance,
            FrameLayout wrapperButtonSupport, ConstraintLayout wrapperDailySummary,
            LinearLayout wrapperIncomeWallet, LinearLayout wrapperMyQrcode,
            LinearLayout wrapperPassappWallet, LinearLayout wrapperProfile) {
        // Only the binding component, root and local field count go to ViewDataBinding; the views
        // are kept in this class alone.
        super(_bindingComponent, _root, _localFieldCount);

        this.btnAdjustDistance = btnAdjustDistance;
        this.btnAutoAccept = btnAutoAccept;
        this.btnDecreaseDistance = btnDecreaseDistance;
        this.btnIncreaseDistance = btnIncreaseDistance;
        this.btnMyLocation = btnMyLocation;
        this.btnSupport = btnSupport;
        this.btnTraffic = btnTraffic;
        this.ivProfileOnMaps = ivProfileOnMaps;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.progressBar = progressBar;
        this.textView = textView;
        this.tvAdjustDistanceTitle = tvAdjustDistanceTitle;
        this.tvAmountStars = tvAmountStars;
        this.tvBadgeWallet1 = tvBadgeWallet1;
        this.tvBadgeWallet2 = tvBadgeWallet2;
        this.tvBalanceWallet1 = tvBalanceWallet1;
        this.tvBalanceWallet2 = tvBalanceWallet2;
        this.tvDistance = tvDistance;
        this.tvDistanceSet = tvDistanceSet;
        this.tvOnline = tvOnline;
        this.tvSupportBadge = tvSupportBadge;
        this.tvTodayDistance = tvTodayDistance;
        this.tvTodayEarned = tvTodayEarned;
        this.tvTodayTimeOnline = tvTodayTimeOnline;
        this.tvTodayTrips = tvTodayTrips;
        this.viewBorderProfile = viewBorderProfile;
        this.viewBottomSpace = viewBottomSpace;
        this.viewTopLine = viewTopLine;
        this.wrapperActionMaps = wrapperActionMaps;
        this.wrapperAdjustDistanceLayout = wrapperAdjustDistanceLayout;
        this.wrapperBtnAdjustDistance = wrapperBtnAdjustDistance;
        this.wrapperButtonSupport = wrapperButtonSupport;
        this.wrapperDailySummary = wrapperDailySummary;
        this.wrapperIncomeWallet = wrapperIncomeWallet;
        this.wrapperMyQrcode = wrapperMyQrcode;
        this.wrapperPassappWallet = wrapperPassappWallet;
        this.wrapperProfile = wrapperProfile;
    }

    public static MainContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This overload passes the default component to the deprecated one below, so both produce
        // the same result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot reach the inflater unchanged, so whether the new view joins root
        // follows LayoutInflater's rules.
        return ((MainContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_content, root, attachToRoot, component));
    }

    public static MainContentBinding inflate(LayoutInflater inflater) {
        // This is shorthand for the detached inflate below using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainContentBinding inflate(LayoutInflater inflater, Object component) {
        // A null root with attachToRoot false leaves the view parentless; the caller must attach
        // it.
        return ((MainContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.main_content, null, false, component));
    }

    public static MainContentBinding bind(View view) {
        // This uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainContentBinding bind(View view, Object component) {
        // The cast expects view to come from main_content; binding a view from another layout
        // would not produce this type.
        return ((MainContentBinding)bind(component, view, R.layout.main_content));
    }
}
