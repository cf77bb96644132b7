/*
 * Declares the binding for the navigation_drawer_menu layout: sixteen view references, two
 * bindable data fields (a ProfileData and a Company), and static factories that either inflate the
 * layout or wrap an existing view. The constructor only stores the views it receives.
 * NavigationDrawerMenuBindingImpl supplies those views from its mapped bindings array and
 * implements the two abstract setters, which write mProfileData and mCompany. The getters return
 * whatever the setters last stored, and null until then.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.profile.ProfileData;
import com.evleria.passpayapp.ui.view.BadgeTextView;

/**
 * Abstract, so setter behaviour and rebinding come from a subclass such as
 * NavigationDrawerMenuBindingImpl.
 */
public abstract class NavigationDrawerMenuBinding extends ViewDataBinding {
    @NonNull
    public final View lineCompany;
    @NonNull
    public final View lineFaq;
    @NonNull
    public final View lineRecentDeliveries;
    @NonNull
    public final View lineRecentJobs;
    @NonNull
    public final LinearLayout navChannels;
    @NonNull
    public final LinearLayout navCompany;
    @NonNull
    public final LinearLayout navFaq;
    @NonNull
    public final LinearLayout navGetInTouch;
    @NonNull
    public final LinearLayout navInbox;
    @NonNull
    public final LinearLayout navRecentDeliveries;
    @NonNull
    public final LinearLayout navRecentJobs;
    @NonNull
    public final LinearLayout navSettings;
    @NonNull
    public final LinearLayout navWallets;
    /**
     * Typed as BadgeTextView rather than a plain TextView, so the subclass casts its mapped view
     * to that type.
     */
    @NonNull
    public final BadgeTextView tvBadgeInbox;
    @NonNull
    public final TextView tvChannelSelected;
    @NonNull
    public final TextView tvCompanySelected;
    @Nullable
    @Bindable
    protected ProfileData mProfileData;
    @Nullable
    @Bindable
    protected Company mCompany;

    /**
     * The assignment order mirrors the parameter list, and the subclass passes views in exactly
     * that order. Swapping two arguments of the same type would still compile but would wire the
     * wrong view to a field.
     */
    protected NavigationDrawerMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View lineCompany, View lineFaq, View lineRecentDeliveries, View lineRecentJobs,
        LinearLayout navChannels, LinearLayout navCompany, LinearLayout navFaq,
        LinearLayout navGetInTouch, LinearLayout navInbox, LinearLayout navRecentDeliveries,
        LinearLayout navRecentJobs, LinearLayout navSettings, LinearLayout navWallets,
        BadgeTextView tvBadgeInbox, TextView tvChannelSelected, TextView tvCompanySelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineCompany = lineCompany;
        this.lineFaq = lineFaq;
        this.lineRecentDeliveries = lineRecentDeliveries;
        this.lineRecentJobs = lineRecentJobs;
        this.navChannels = navChannels;
        this.navCompany = navCompany;
        this.navFaq = navFaq;
        this.navGetInTouch = navGetInTouch;
        this.navInbox = navInbox;
        this.navRecentDeliveries = navRecentDeliveries;
        this.navRecentJobs = navRecentJobs;
        this.navSettings = navSettings;
        this.navWallets = navWallets;
        this.tvBadgeInbox = tvBadgeInbox;
        this.tvChannelSelected = tvChannelSelected;
        this.tvCompanySelected = tvCompanySelected;
    }

    /**
     * NavigationDrawerMenuBindingImpl implements this by storing the value without scheduling a
     * rebind.
     */
    public abstract void setProfileData(@Nullable ProfileData profileData);
    @Nullable
    public ProfileData getProfileData() {
        return mProfileData;
    }

    /**
     * The subclass implementation stores the value, marks it dirty and requests a rebind, so
     * tvCompanySelected shows the company name.
     */
    public abstract void setCompany(@Nullable Company company);
    @Nullable
    public Company getCompany() {
        return mCompany;
    }

    @NonNull
    public static NavigationDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overload that takes an explicit binding component; the three-argument version above forwards
     * here with the default component.
     */
    @NonNull
    @Deprecated
    public static NavigationDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NavigationDrawerMenuBinding>inflateInternal(inflater, R.layout.navigation_drawer_menu, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NavigationDrawerMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavigationDrawerMenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<NavigationDrawerMenuBinding>inflateInternal(inflater, R.layout.navigation_drawer_menu, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from navigation_drawer_menu, using the default component.
     */
    @NonNull
    public static NavigationDrawerMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static NavigationDrawerMenuBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (NavigationDrawerMenuBinding)bind(bindingComponent, view, R.layout.navigation_drawer_menu);
    }
}
