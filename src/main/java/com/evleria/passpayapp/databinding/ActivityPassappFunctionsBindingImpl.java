/*
 * Fills the activity_passapp_functions binding by mapping an 11-slot array from the inflated root.
 * Slot 0 is the root, slot 1 is the deposit message TextView located by its binding tag, and slots
 * 2-10 come from the id table. There are no observed fields or variables, so a single dirty bit
 * means "invalidate all". The only binding work is setting the deposit message text, which happens
 * after construction and after each invalidateAll.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evleria.passpayapp.R;

public class ActivityPassappFunctionsBindingImpl extends ActivityPassappFunctionsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts.
        sIncludes = null;
        // Nine ids map to slots 2-10. Slot 1 has no entry here because its view is found through
        // its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.wrapper_content, 4);
        sViewsWithIds.put(R.id.tv_list_message, 5);
        sViewsWithIds.put(R.id.rv_merchant_list, 6);
        sViewsWithIds.put(R.id.rv_company_list, 7);
        sViewsWithIds.put(R.id.wrapper_retry, 8);
        sViewsWithIds.put(R.id.tv_error_message, 9);
        sViewsWithIds.put(R.id.btn_retry, 10);
    }
    // views
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;

    public ActivityPassappFunctionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 11 covers the highest index used, which is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPassappFunctionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, so onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on the one view whose text executeBindings writes.
        this.tvDepositListMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 exists; requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // No child bindings exist, so only this binding's own flags decide the result.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever schedules a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. Any invalidation that arrives after the copy
        // sets the bit again for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x1, so the text is set on the first pass. A later pass
        // with flags 0 skips it, so a changed wallet name appears only after invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            // Formats the deposit_list_message string with the wallet name as its format argument.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositListMessage, getRoot().getContext().getString(R.string.deposit_list_message, com.evleria.passpayapp.data.pref.AppPref.getWallet1Name()));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
