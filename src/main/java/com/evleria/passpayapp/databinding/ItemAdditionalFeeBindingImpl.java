/*
 * Shows an AdditionalFee as two texts, its title and an amount built from the root view's context,
 * and keeps them in step through a two-bit dirty mask. setAdditionalFee stores the fee, sets bit
 * 0x1, notifies observers and requests a rebind. executeBindings takes and clears the mask under
 * the lock and reads both strings when the fee is non-null. It then writes them to the two text
 * views. The constructor maps four slots, passes the discount wrapper to the parent, and
 * invalidates all so the first pass fills or clears both texts.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.recentjob.AdditionalFee;

public class ItemAdditionalFeeBindingImpl extends ItemAdditionalFeeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the discount wrapper is located by ID, at slot 3. Slots 0 to 2 have no ID entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrapper_discount, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    // View Binding::constructor
    public ItemAdditionalFeeBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: the root LinearLayout at 0, the title text at 1, the amount text at 2 and
        // the discount wrapper at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // View Binding::fun::boundVariableElements
    private ItemAdditionalFeeBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // No observable local fields are declared, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the initial dirty state so the first executeBindings writes both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own still matches the 0x3 mask, so a full invalidation rewrites both
                // texts even when the fee is unchanged.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 maps to the fee. The cast throws ClassCastException if the object
        // passed for id 2 is not an AdditionalFee.
        if (2 == variableId) {
            setAdditionalFee((com.evleria.passpayapp.data.response.recentjob.AdditionalFee) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdditionalFee(@Nullable AdditionalFee AdditionalFee) {
        this.mAdditionalFee = AdditionalFee;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 2 are notified, then the rebind that runs executeBindings is
        // scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so changes that arrive during the pass
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both strings default to null, so a null fee clears the two texts instead of leaving
        // stale values.
        java.lang.String additionalFeeFeeTitleLang = null;
        java.lang.String additionalFeeDisplayAmountGetRootContext = null;
        com.evleria.passpayapp.data.response.recentjob.AdditionalFee additionalFee = mAdditionalFee;

        if ((dirtyFlags & 0x3L) != 0) {



                // For example, if no fee was ever set, both locals stay null and setText receives
                // null for each view.
                if (additionalFee != null) {
                    // read additionalFee.feeTitleLang
                    additionalFeeFeeTitleLang = additionalFee.getFeeTitleLang();
                    // read additionalFee.getDisplayAmount(getRoot().getContext())
                    additionalFeeDisplayAmountGetRootContext = additionalFee.getDisplayAmount(getRoot().getContext());
                }
        }
        // This is the same 0x3 mask as the read block, so the views are written only on passes
        // where the values were just read or reset.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, additionalFeeFeeTitleLang);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, additionalFeeDisplayAmountGetRootContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): additionalFee
        flag 1 (0x2L): null
    flag mapping end*/
}
