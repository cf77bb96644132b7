/*
 * Connects an inflated activity_identity_card tree to the typed fields of its abstract parent and
 * records whether a binding pass is pending. The static table gives mapBindings a slot for each
 * id, the private constructor casts those slots into the parent's fields, and invalidateAll then
 * schedules a pass. With no variables or observed fields, a pass only clears the dirty flag, so
 * the views keep whatever state callers give them.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class ActivityIdentityCardBindingImpl extends ActivityIdentityCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 holds the root, so these 21 ids take slots 1 to 21. That makes the array size 22
        // passed to mapBindings.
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
    // views
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;
    /**
     * Every bit is set at first, and invalidateAll in the constructor narrows this to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityIdentityCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityIdentityCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, btnEdit
        // comes from slot 2, btnSubmit from slot 21 and ivBackView from slot 18, as set in the
        // table above.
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
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        // Removes the mapping tag from the root, then setRootTag stores this binding on the root
        // so a later lookup from that view returns this same instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing under the lock keeps this consistent with hasPendingBindings called from
                // another thread. requestRebind is left outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout has no variables, so any id is reported as set and the value is dropped.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change can request a rebind through this
        // path.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
