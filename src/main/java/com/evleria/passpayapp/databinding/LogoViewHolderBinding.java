/*
 * Gives typed access to an info ImageView, a FitWidthImageView logo and a description TextView in
 * the logo_view_holder layout. The binding is made either by inflating the layout or by binding a
 * view already built from it. Each default-component factory hands
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. That overload calls
 * ViewDataBinding with R.layout.logo_view_holder and casts the result to this abstract type, which
 * has no bound variables.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.ui.view.FitWidthImageView;

public abstract class LogoViewHolderBinding extends ViewDataBinding {

    public final ImageView ivInfo;
    public final FitWidthImageView ivLogo;
    public final TextView tvDescription;

    /**
     * The three views are received ready and kept in final fields; only _localFieldCount goes to
     * the base class.
     */
    protected LogoViewHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivInfo, FitWidthImageView ivLogo,
            TextView tvDescription) {
        super(_bindingComponent, _root, _localFieldCount);

        this.ivInfo = ivInfo;
        this.ivLogo = ivLogo;
        this.tvDescription = tvDescription;
    }

    public static LogoViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogoViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot pass straight through, so LayoutInflater's usual attach rules
        // apply.
        return ((LogoViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.logo_view_holder, root, attachToRoot, component));
    }

    public static LogoViewHolderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogoViewHolderBinding inflate(LayoutInflater inflater, Object component) {
        // Built without a parent and not attached, so the caller must add the view.
        return ((LogoViewHolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.logo_view_holder, null, false, component));
    }

    public static LogoViewHolderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LogoViewHolderBinding bind(View view, Object component) {
        // The cast assumes view was inflated from logo_view_holder.
        return ((LogoViewHolderBinding)bind(component, view, R.layout.logo_view_holder));
    }
}
