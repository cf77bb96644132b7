/*
 * Gives typed access to four views of the item_trip_details layout, either by inflating that
 * layout or by wrapping a view already inflated from it. Each factory without a component argument
 * passes DataBindingUtil's default component to its deprecated twin. That twin does the work
 * through ViewDataBinding and casts the result to this abstract type, so the object returned is a
 * concrete subclass.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ItemTripDetailsBinding extends ViewDataBinding {

    public final View line;
    public final TextView tvAddress;
    public final TextView tvPointNumber;
    public final TextView tvTime;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the four view arguments are stored as
     * given.
     */
    protected ItemTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View line, TextView tvAddress,
            TextView tvPointNumber, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);

        this.line = line;
        this.tvAddress = tvAddress;
        this.tvPointNumber = tvPointNumber;
        this.tvTime = tvTime;
    }

    public static ItemTripDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot are passed through unchanged, so the usual LayoutInflater rules
        // decide whether the new view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTripDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((ItemTripDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trip_details, root, attachToRoot, component));
    }

    public static ItemTripDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTripDetailsBinding inflate(LayoutInflater inflater, Object component) {
        // With a null root and attachToRoot false, the inflated view has no parent, and the caller
        // must add it to a hierarchy.
        return ((ItemTripDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_trip_details, null, false, component));
    }

    public static ItemTripDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTripDetailsBinding bind(View view, Object component) {
        // The cast expects view to come from item_trip_details; the layout id is what ties the
        // view to this binding type.
        return ((ItemTripDetailsBinding)bind(component, view, R.layout.item_trip_details));
    }
}
