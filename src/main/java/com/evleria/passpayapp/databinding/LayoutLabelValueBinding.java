/*
 * Declares the binding for layout_label_value: two TextViews and a top line view, plus one bound
 * LabelValue. setLabelValue is abstract, so a subclass decides how the value's label and text
 * reach the views, and getLabelValue returns what was last stored. Creation works like the other
 * bindings: default-component factories forward to deprecated ones that inflate or bind through
 * ViewDataBinding with R.layout.layout_label_value and cast the result.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.LabelValue;

public abstract class LayoutLabelValueBinding extends ViewDataBinding {

    public final TextView tvLabel;
    public final TextView tvValue;
    public final View viewTopLine;

    @Bindable
    protected LabelValue mLabelValue;

    public abstract void setLabelValue(@Nullable LabelValue labelValue);

    public LabelValue getLabelValue() {
        return mLabelValue;
    }

    /**
     * The views are passed in already found; LayoutLabelValueBindingImpl supplies them from its
     * bindings array in the order tvLabel, tvValue, viewTopLine.
     */
    protected LayoutLabelValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvLabel, TextView tvValue, View viewTopLine) {
        super(_bindingComponent, _root, _localFieldCount);

        this.tvLabel = tvLabel;
        this.tvValue = tvValue;
        this.viewTopLine = viewTopLine;
    }

    public static LayoutLabelValueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLabelValueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((LayoutLabelValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_label_value, root, attachToRoot, component));
    }

    public static LayoutLabelValueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLabelValueBinding inflate(LayoutInflater inflater, Object component) {
        // Null root and attachToRoot false give an unattached view.
        return ((LayoutLabelValueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_label_value, null, false, component));
    }

    public static LayoutLabelValueBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLabelValueBinding bind(View view, Object component) {
        return ((LayoutLabelValueBinding)bind(component, view, R.layout.layout_label_value));
    }
}
