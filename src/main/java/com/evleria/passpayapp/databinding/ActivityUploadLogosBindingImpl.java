/*
 * Concrete binding for the upload-logos layout. It finds eight views with ids, plus the root,
 * through mapBindings and passes them to the superclass in field order. There are no variables or
 * expressions, so the only state is one dirty flag. invalidateAll sets that flag,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class ActivityUploadLogosBindingImpl extends ActivityUploadLogosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 8 follow the ids and slot 0 is the root, which gives the array size of 9 used
        // by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_driver_level_info, 2);
        sViewsWithIds.put(R.id.wrapper_content, 3);
        sViewsWithIds.put(R.id.rv_image_list, 4);
        sViewsWithIds.put(R.id.btn_submit, 5);
        sViewsWithIds.put(R.id.wrapper_retry, 6);
        sViewsWithIds.put(R.id.tv_error_message, 7);
        sViewsWithIds.put(R.id.btn_retry, 8);
    }
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;
    /**
     * Every bit is set until invalidateAll replaces the value with 0x1 in the constructor.
     */
    private long mDirtyFlags = -1L;

    public ActivityUploadLogosBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityUploadLogosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks its slot by id: for example rvImageList receives bindings[4], the slot
        // of R.id.rv_image_list.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
        );
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        // Clears the root's tag and registers this binding on root before the first rebind is
        // requested.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 is defined, so assigning instead of ORing loses nothing.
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
            // Accepts any id without storing anything, because the binding has no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Binding work is empty, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
