/*
 * Holds the typed view handles for the activity_passapp_history layout and the static ways to
 * obtain them. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and each bind overload goes through the library's bind with the same id. Overloads without a
 * component use DataBindingUtil.getDefaultComponent(). ActivityPassappHistoryBindingImpl extends
 * this class and fills the final fields through the protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evleria.passpayapp.R;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public abstract class ActivityPassappHistoryBinding extends ViewDataBinding {
    /**
     * Declared as a TextView, so callers get only the TextView API on this view.
     */
    @NonNull
    public final TextView btnChangeGroup;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final Button btnTransferDeposit;

    /**
     * A list view from the stickylistheaders library; its adapter is supplied by calling code, not
     * by this binding.
     */
    @NonNull
    public final StickyListHeadersListView listPassappHistory;

    @NonNull
    public final LinearLayout llRetryWrapper;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvNoRecord;

    /**
     * The views arrive in field declaration order and are stored unchanged. _localFieldCount is 0
     * for the shown implementation.
     */
    protected ActivityPassappHistoryBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView btnChangeGroup, Button btnRetry, Button btnTransferDeposit,
        StickyListHeadersListView listPassappHistory, LinearLayout llRetryWrapper,
        SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView tvNoRecord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChangeGroup = btnChangeGroup;
        this.btnRetry = btnRetry;
        this.btnTransferDeposit = btnTransferDeposit;
        this.listPassappHistory = listPassappHistory;
        this.llRetryWrapper = llRetryWrapper;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvNoRecord = tvNoRecord;
    }

    /**
     * With attachToRoot true, the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityPassappHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and is passed through unchanged.
     */
    @NonNull
    @Deprecated
    public static ActivityPassappHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout by id and returns the binding created for it, cast to this type.
        return ViewDataBinding.<ActivityPassappHistoryBinding>inflateInternal(inflater, R.layout.activity_passapp_history, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and does not attach.
     */
    @NonNull
    public static ActivityPassappHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPassappHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent gives no container layout parameters.
        return ViewDataBinding.<ActivityPassappHistoryBinding>inflateInternal(inflater, R.layout.activity_passapp_history, null, false, component);
    }

    /**
     * Binds an already-inflated root of activity_passapp_history, using the default component.
     */
    public static ActivityPassappHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPassappHistoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library resolves the binding by layout id, and the result is cast to this type.
        return (ActivityPassappHistoryBinding)bind(component, view, R.layout.activity_passapp_history);
    }
}
