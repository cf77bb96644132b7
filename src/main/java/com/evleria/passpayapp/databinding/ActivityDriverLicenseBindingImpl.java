/*
 * Builds the driver license binding from an inflated root. mapBindings walks the tree once and
 * fills a 22-slot array: slot 0 holds the root and slots 1 to 21 hold the views whose ids appear
 * in sViewsWithIds. The private constructor casts each slot to its view type and passes them to
 * ActivityDriverLicenseBinding in that class's parameter order. The layout binds no variables or
 * expressions, so the dirty-flag cycle only tracks whether a rebind is pending. That cycle runs
 * invalidateAll, then requestRebind, then executeBindings.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDriverLicenseBindingImpl extends ActivityDriverLicenseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evleria.passpayapp.R.id.toolbar, 1);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.btn_edit, 2);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.scroll_view, 4);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.wrapper_inputs, 5);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.wrapper_input_date, 6);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.tv_picked_date, 7);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.et_document_id, 8);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.wrapper_status, 9);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.wrapper_status_inside, 10);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.tv_expire_on, 11);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.tv_status, 12);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.btn_rejected_info, 13);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.wrapper_document_id, 14);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.tv_document_id, 15);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.iv_front_view, 16);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.iv_front_view_hint, 17);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.iv_back_view, 18);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.iv_back_view_hint, 19);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.wrapper_btn_submit, 20);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.btn_submit, 21);
    }
    // views
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;

    public ActivityDriverLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 22 must cover the highest slot, 21, plus the root at slot 0. A new id with
        // a higher slot needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityDriverLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing observable is bound in this layout.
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
        // Slot 0 is the root, whose type is the app's FrameLayoutHalfSplit.
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        // Clears the tag the root carried for the lookup in mapBindings. setRootTag then attaches
        // this binding to the root, so DataBindingUtil.getBinding can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this class uses and it
                // simply means a full refresh is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones starting value.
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
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions, a rebind only has to reset the flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
