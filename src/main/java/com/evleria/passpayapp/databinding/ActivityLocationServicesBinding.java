/*
 * Base binding for the location-services layout. It holds a Button and three TextViews, one of
 * which is named btnCancel, as final fields set once in the constructor. Static factories inflate
 * R.layout.activity_location_services or bind a view that is already inflated. Overloads without a
 * component route through the deprecated overloads with DataBindingUtil's default component.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ActivityLocationServicesBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final Button btnGoForLocationServices;

    @NonNull
    public final TextView tvLocationServices;

    @NonNull
    public final TextView tvMessage;

    /**
     * The views are assigned in parameter order, so a subclass passing its bindings array must
     * keep this order and types. For example, the second argument must be the Button.
     */
    protected ActivityLocationServicesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnCancel
        , Button btnGoForLocationServices
        , TextView tvLocationServices
        , TextView tvMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnGoForLocationServices = btnGoForLocationServices;
        this.tvLocationServices = tvLocationServices;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static ActivityLocationServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the inflated layout to root; false uses root only for layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocationServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path reaches this call with the activity_location_services layout id.
        return ViewDataBinding.<ActivityLocationServicesBinding>inflateInternal(inflater, R.layout.activity_location_services, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityLocationServicesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocationServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<ActivityLocationServicesBinding>inflateInternal(inflater, R.layout.activity_location_services, null, false, component);
    }

    public static ActivityLocationServicesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLocationServicesBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning a binding created for
        // R.layout.activity_location_services.
        return (ActivityLocationServicesBinding)bind(component, view, R.layout.activity_location_services);
    }
}
