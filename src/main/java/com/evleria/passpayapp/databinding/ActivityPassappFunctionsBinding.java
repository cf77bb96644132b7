/*
 * Holds the typed view handles for the activity_passapp_functions layout and the static entry
 * points that inflate or bind it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads go through the library's bind with the same id.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 * ActivityPassappFunctionsBindingImpl extends this class and supplies each final field through the
 * protected constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.evleria.passpayapp.R;

/**
 * All view fields are final and assigned once in the constructor, so a binding always refers to
 * the views of a single inflation.
 */
public abstract class ActivityPassappFunctionsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnRetry;

    @NonNull
    public final RecyclerView rvCompanyList;

    @NonNull
    public final RecyclerView rvMerchantList;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final Toolbar toolbar;

    /**
     * This is the only view whose content the binding sets itself; the others are left for calling
     * code to populate.
     */
    @NonNull
    public final TextView tvDepositListMessage;

    @NonNull
    public final TextView tvErrorMessage;

    @NonNull
    public final TextView tvListMessage;

    @NonNull
    public final LinearLayout wrapperContent;

    @NonNull
    public final LinearLayout wrapperRetry;

    /**
     * _localFieldCount is the number of observed fields; the implementation passes 0. The views
     * arrive in the same order as the fields declared above, and each is stored unchanged.
     */
    protected ActivityPassappFunctionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnRetry, RecyclerView rvCompanyList, RecyclerView rvMerchantList,
        SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, TextView tvDepositListMessage,
        TextView tvErrorMessage, TextView tvListMessage, LinearLayout wrapperContent,
        LinearLayout wrapperRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.rvCompanyList = rvCompanyList;
        this.rvMerchantList = rvMerchantList;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvDepositListMessage = tvDepositListMessage;
        this.tvErrorMessage = tvErrorMessage;
        this.tvListMessage = tvListMessage;
        this.wrapperContent = wrapperContent;
        this.wrapperRetry = wrapperRetry;
    }

    /**
     * With attachToRoot true, the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityPassappFunctionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which may be null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object and forwarded as is to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityPassappFunctionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by id and returns the binding created for it, cast
        // to this type.
        return ViewDataBinding.<ActivityPassappFunctionsBinding>inflateInternal(inflater, R.layout.activity_passapp_functions, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, the same as passing null and false to the
     * other overload.
     */
    @NonNull
    public static ActivityPassappFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityPassappFunctionsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means no layout parameters come from a container.
        return ViewDataBinding.<ActivityPassappFunctionsBinding>inflateInternal(inflater, R.layout.activity_passapp_functions, null, false, component);
    }

    /**
     * Binds a view that has already been inflated, and expects the root of an
     * activity_passapp_functions layout.
     */
    public static ActivityPassappFunctionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityPassappFunctionsBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The library binds by layout id, and the result is cast to this type.
        return (ActivityPassappFunctionsBinding)bind(component, view, R.layout.activity_passapp_functions);
    }
}
