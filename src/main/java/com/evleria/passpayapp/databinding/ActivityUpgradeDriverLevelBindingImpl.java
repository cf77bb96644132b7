/*
 * Binds the driver-level upgrade screen's layout to an object that holds its sixteen views that
 * have ids, with no data variables and no expressions. The constructor collects the views through
 * mapBindings, hands them to the superclass in its parameter order, registers the binding on the
 * root and marks everything dirty. After that the dirty flag is the only state: invalidateAll sets
 * it, hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class ActivityUpgradeDriverLevelBindingImpl extends ActivityUpgradeDriverLevelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // ids fill slots 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_driver_level_info, 2);
        sViewsWithIds.put(R.id.wrapper_content, 3);
        sViewsWithIds.put(R.id.tv_front, 4);
        sViewsWithIds.put(R.id.iv_front, 5);
        sViewsWithIds.put(R.id.tv_back, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.tv_left, 8);
        sViewsWithIds.put(R.id.iv_left, 9);
        sViewsWithIds.put(R.id.tv_right, 10);
        sViewsWithIds.put(R.id.iv_right, 11);
        sViewsWithIds.put(R.id.wrapper_btn_submit, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
        sViewsWithIds.put(R.id.wrapper_retry, 14);
        sViewsWithIds.put(R.id.tv_error_message, 15);
        sViewsWithIds.put(R.id.btn_retry, 16);
    }
    /**
     * Root view of the layout, held in slot 0 rather than passed to the superclass.
     */
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityUpgradeDriverLevelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 covers slot 0 for the root plus slots 1 to 16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityUpgradeDriverLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: for example btnRetry
        // receives bindings[16], the slot mapped from R.id.btn_retry. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.Button) bindings[16]
                , (android.widget.Button) bindings[13]
                , (com.evleria.passpayapp.ui.view.FitWidthImageView) bindings[7]
                , (com.evleria.passpayapp.ui.view.FitWidthImageView) bindings[5]
                , (com.evleria.passpayapp.ui.view.FitWidthImageView) bindings[9]
                , (com.evleria.passpayapp.ui.view.FitWidthImageView) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                );
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        // Clears the root view's tag once mapping is done.
        this.mboundView0.setTag(null);
        // Ties this binding to root so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which loses nothing because 0x1 is the only flag this
                // binding has.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that ends in executeBindings, and is called outside the lock.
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
            // No variables exist, so nothing is stored and true is returned for every id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag, and hasPendingBindings then
            // reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
