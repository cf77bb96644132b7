/*
 * Binds the recent-delivery row. The constructor finds the row's views through an id-to-slot
 * table, hands them to ItemRecentDeliveryBinding and calls invalidateAll to schedule the first
 * pass. The row has no bindable variables. The only bound value is the badgePasspay text, which
 * executeBindings reads from AppPref.getWallet2Name whenever dirty bit 0x1 is set. invalidateAll
 * sets that bit and each pass clears it, with mDirtyFlags guarded by synchronized(this).
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class ItemRecentDeliveryBindingImpl extends ItemRecentDeliveryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_recent_job, 2);
        sViewsWithIds.put(R.id.tv_job_time, 3);
        sViewsWithIds.put(R.id.tv_discount_amount, 4);
        sViewsWithIds.put(R.id.badge_promotion, 5);
        sViewsWithIds.put(R.id.iv_user_icon, 6);
        sViewsWithIds.put(R.id.tv_username, 7);
        sViewsWithIds.put(R.id.tv_blocked, 8);
        sViewsWithIds.put(R.id.wrapper_s, 9);
        sViewsWithIds.put(R.id.tv_point_number, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.tv_address, 12);
        sViewsWithIds.put(R.id.wrapper_1, 13);
        sViewsWithIds.put(R.id.tv_point_number_1, 14);
        sViewsWithIds.put(R.id.line_1, 15);
        sViewsWithIds.put(R.id.tv_address_1, 16);
        sViewsWithIds.put(R.id.wrapper_job_fee, 17);
        sViewsWithIds.put(R.id.tv_job_fee, 18);
        sViewsWithIds.put(R.id.badge_cash, 19);
        sViewsWithIds.put(R.id.tv_job_distance_and_time, 20);
        sViewsWithIds.put(R.id.tv_cancelled, 21);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemRecentDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 covers the root, badgePasspay and the 20 slots of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemRecentDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, which is not slot order: badgeCash
        // comes first from slot 19, and badgePasspay second from slot 1. The leading 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            );
        this.badgePasspay.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first pass, so badgePasspay gets its text once the binding runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the single flag 0x1 also replaces the all-ones start value.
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
        // This binding holds no variables, so nothing is stored, and every id, known or not,
        // reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so an invalidateAll call made
        // during the pass sets the bit again and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The text is read only when the invalidate bit is set. A later change in what
        // AppPref.getWallet2Name returns appears only after the next invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            // The wallet string resource, resolved through the root view's context, is passed as
            // the argument to AppPref.getWallet2Name, and the result becomes the badge text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgePasspay, com.evleria.passpayapp.data.pref.AppPref.getWallet2Name(getRoot().getContext().getString(R.string.wallet)));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
