/*
 * Holds the four views of the marker_infowindow layout and offers static ways to get a binding for
 * it. The inflate overloads create the layout, and the bind overloads wrap a view that already
 * exists. Each overload without a component argument forwards to its twin with
 * DataBindingUtil.getDefaultComponent(), and the twin calls the ViewDataBinding base with
 * R.layout.marker_infowindow.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class MarkerInfowindowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivPointDown;
    @NonNull
    public final TextView snippet;
    @NonNull
    public final TextView title;
    @NonNull
    public final LinearLayout wrapperContent;

    /**
     * Stores each view that a concrete subclass passes in, so callers must supply them in exactly
     * this parameter order.
     */
    protected MarkerInfowindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivPointDown, TextView snippet, TextView title, LinearLayout wrapperContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPointDown = ivPointDown;
        this.snippet = snippet;
        this.title = title;
        this.wrapperContent = wrapperContent;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the new view is not
     * added to it.
     */
    @NonNull
    public static MarkerInfowindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkerInfowindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<MarkerInfowindowBinding>inflateInternal(inflater, R.layout.marker_infowindow, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, by passing null and false to inflateInternal.
     */
    @NonNull
    public static MarkerInfowindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkerInfowindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ViewDataBinding.<MarkerInfowindowBinding>inflateInternal(inflater, R.layout.marker_infowindow, null, false, bindingComponent);
    }
    @NonNull
    public static MarkerInfowindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MarkerInfowindowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Returns the binding for a view that was already inflated from marker_infowindow, using
        // the given component.
        return (MarkerInfowindowBinding)bind(bindingComponent, view, R.layout.marker_infowindow);
    }
}
