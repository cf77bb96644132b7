/*
 * Declares the binding for item_update_note, whose only bound value is a note string; it exposes
 * no view fields. setNote is abstract, so a subclass decides how a new note reaches the views,
 * while getNote just returns the stored value. The factories follow the same pattern as the other
 * bindings: the default-component overloads delegate to the deprecated ones, which inflate or bind
 * through ViewDataBinding and cast.
 */
package com.evleria.passpayapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public abstract class ItemUpdateNoteBinding extends ViewDataBinding {

    @Bindable
    protected String mNote;

    public abstract void setNote(@Nullable String note);

    public String getNote() {
        return mNote;
    }

    /**
     * The count is forwarded as is; ItemUpdateNoteBindingImpl passes 0 because it observes no
     * fields.
     */
    protected ItemUpdateNoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemUpdateNoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpdateNoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((ItemUpdateNoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_update_note, root, attachToRoot, component));
    }

    public static ItemUpdateNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpdateNoteBinding inflate(LayoutInflater inflater, Object component) {
        // A null root with attachToRoot false yields a detached view that the caller must attach.
        return ((ItemUpdateNoteBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_update_note, null, false, component));
    }

    public static ItemUpdateNoteBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemUpdateNoteBinding bind(View view, Object component) {
        return ((ItemUpdateNoteBinding)bind(component, view, R.layout.item_update_note));
    }
}
