/*
 * Gives typed access to a block button, a reasons RecyclerView and a title TextView in the
 * layout_block_reasons layout. The binding is obtained either by inflating that layout or by
 * binding an existing view from it. The factories without a component use DataBindingUtil's
 * default component and call their deprecated twins. The twins call ViewDataBinding with
 * R.layout.layout_block_reasons and cast the result to this abstract type.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;

public abstract class LayoutBlockReasonsBinding extends ViewDataBinding {

    public final Button btnBlock;
    public final RecyclerView listReasons;
    public final TextView tvBlockTitle;

    /**
     * The three views arrive already located and are stored in final fields; _localFieldCount is
     * only forwarded.
     */
    protected LayoutBlockReasonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnBlock, RecyclerView listReasons,
            TextView tvBlockTitle) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnBlock = btnBlock;
        this.listReasons = listReasons;
        this.tvBlockTitle = tvBlockTitle;
    }

    public static LayoutBlockReasonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBlockReasonsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root and attachToRoot reach the inflater unchanged, so attaching follows the standard
        // LayoutInflater behaviour.
        return ((LayoutBlockReasonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_block_reasons, root, attachToRoot, component));
    }

    public static LayoutBlockReasonsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBlockReasonsBinding inflate(LayoutInflater inflater, Object component) {
        // Here the view is built with no parent (null root, not attached), so the caller must
        // place it.
        return ((LayoutBlockReasonsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_block_reasons, null, false, component));
    }

    public static LayoutBlockReasonsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutBlockReasonsBinding bind(View view, Object component) {
        // The cast relies on view having been inflated from layout_block_reasons.
        return ((LayoutBlockReasonsBinding)bind(component, view, R.layout.layout_block_reasons));
    }
}
