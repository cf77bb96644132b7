/*
 * Connects the vehicle ID card layout to typed view fields. The static table maps each view id to
 * a slot in the array that mapBindings fills while walking the inflated tree. The private
 * constructor casts those slots and hands them to the superclass in its own parameter order. No
 * layout variables or observable fields exist, so the dirty-flag cycle is short: the constructor
 * marks the binding dirty, requestRebind schedules executeBindings, and executeBindings only
 * clears the flag. Every read or write of the flag holds the instance lock.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evleria.passpayapp.R;

public class ActivityVehicleIdCardBindingImpl extends ActivityVehicleIdCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so ids start at 1. The 21 entries plus the root give
        // the array size of 22 passed to mapBindings. A new view needs an entry here, a larger
        // size and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.btn_edit, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.wrapper_inputs, 5);
        sViewsWithIds.put(R.id.wrapper_input_date, 6);
        sViewsWithIds.put(R.id.tv_picked_date, 7);
        sViewsWithIds.put(R.id.et_document_id, 8);
        sViewsWithIds.put(R.id.wrapper_status, 9);
        sViewsWithIds.put(R.id.wrapper_status_inside, 10);
        sViewsWithIds.put(R.id.tv_expire_on, 11);
        sViewsWithIds.put(R.id.tv_status, 12);
        sViewsWithIds.put(R.id.btn_rejected_info, 13);
        sViewsWithIds.put(R.id.wrapper_document_id, 14);
        sViewsWithIds.put(R.id.tv_document_id, 15);
        sViewsWithIds.put(R.id.iv_front_view, 16);
        sViewsWithIds.put(R.id.iv_front_view_hint, 17);
        sViewsWithIds.put(R.id.iv_back_view, 18);
        sViewsWithIds.put(R.id.iv_back_view_hint, 19);
        sViewsWithIds.put(R.id.wrapper_btn_submit, 20);
        sViewsWithIds.put(R.id.btn_submit, 21);
    }
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;
    /**
     * Starts with every bit set. The constructor replaces it with 0x1 through invalidateAll, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public ActivityVehicleIdCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 22 slots, filled by matching each view's id against
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleIdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, btn_submit
        // maps to 21, so bindings[21] is cast to Button and becomes btnSubmit, the third view
        // argument. A slot whose cast does not match the view's real type throws
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[21]
            , (android.widget.EditText) bindings[8]
            , (com.evleria.passpayapp.ui.view.FitWidthImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.evleria.passpayapp.ui.view.FitWidthImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TableRow) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // Slot 0 is the root view. Its plain tag is cleared once mapping is done, and setRootTag
        // then attaches this binding to the root.
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There is no variable field to fill, so nothing is stored and every id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super means no observable is registered, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into views, so a rebind only marks the binding clean. After
            // that, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
