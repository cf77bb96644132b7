/*
 * Binds the app-requirements layout, which has no variables or expressions, so this class only
 * locates views and keeps the rebind bookkeeping consistent. The constructor maps the views once,
 * hands them to the superclass, clears the root's tag and calls invalidateAll. When
 * executeBindings then runs it has nothing to write and only clears the dirty flag. mDirtyFlags is
 * shared by invalidateAll, hasPendingBindings and executeBindings, and is read and written only
 * under synchronized(this).
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class ActivityAppRequirementsBindingImpl extends ActivityAppRequirementsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 come from view ids. Slot 0, the root, is not listed here; mapBindings
        // places it by its tag, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.wrapper_location_permission, 2);
        sViewsWithIds.put(R.id.tv_location_permission, 3);
        sViewsWithIds.put(R.id.tv_location_with_accuracy, 4);
        sViewsWithIds.put(R.id.wrapper_ignore_battery_optim, 5);
        sViewsWithIds.put(R.id.tv_ignore_battery_optim, 6);
        sViewsWithIds.put(R.id.wrapper_floating_window, 7);
        sViewsWithIds.put(R.id.tv_floating_window, 8);
        sViewsWithIds.put(R.id.wrapper_direct_phone_call, 9);
        sViewsWithIds.put(R.id.tv_direct_phone_call, 10);
        sViewsWithIds.put(R.id.wrapper_manually_verify, 11);
        sViewsWithIds.put(R.id.tv_background_popup, 12);
    }
    // views
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;

    public ActivityAppRequirementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAppRequirementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which fits onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            );
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, since no variable adds another; hasPendingBindings reports true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so clearing the flag is all a rebind does here; without
            // this step hasPendingBindings would keep returning true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
