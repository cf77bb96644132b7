/*
 * Fills the force-update screen from a ForceUpdateData value. mapBindings collects 11 views from
 * the root. The title and message text views sit in slots 1 and 2, and the eight id'd views sit in
 * slots 3 to 10. A long bit set guarded by the binding's own lock tracks what changed: bit 0x1
 * when setForceUpdateData runs and bit 0x2 from invalidateAll. executeBindings swaps the bits out,
 * and if either is set it asks the data for a display title and message using the root view's
 * Context. It then writes both strings into the text views.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityForceUpdateBindingImpl extends ActivityForceUpdateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views found by id appear here. Slots 1 and 2, tvTitle and tvMessageUpdate, are
        // absent because they carry binding expressions and mapBindings finds them through their
        // binding tags instead.
        sViewsWithIds.put(com.evleria.passpayapp.R.id.wrapper_content, 3);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.wrapper_center_content, 4);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.view_top_space, 5);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.iv_app_update, 6);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.wrapper_update_notes, 7);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.wrapper_buttons, 8);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.btn_update, 9);
        sViewsWithIds.put(com.evleria.passpayapp.R.id.btn_update_later, 10);
    }
    // views
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;

    public ActivityForceUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0, the two expression-bound text views at 1 and 2, and the eight
        // id'd views at 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityForceUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            );
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the lookup tags of the two expression-bound text views once mapBindings has
        // collected them.
        this.tvMessageUpdate.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. executeBindings treats it like a data change
                // because it tests the mask 0x3.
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
        // Id 12 is the same id setForceUpdateData announces through notifyPropertyChanged. Any
        // other id returns false, so the caller can tell the variable was not handled.
        if (12 == variableId) {
            setForceUpdateData((com.evleria.passpayapp.data.response.forceupdate.ForceUpdateData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForceUpdateData(@Nullable com.evleria.passpayapp.data.response.forceupdate.ForceUpdateData ForceUpdateData) {
        this.mForceUpdateData = ForceUpdateData;
        synchronized(this) {
            // ORs in 0x1 so a pending 0x2 from invalidateAll survives. For example, 0x2 | 0x1
            // gives 0x3, and both cases still lead to one rebind.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that id 12 changed, then
        // schedules executeBindings for a later frame.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the bits and clears them under the lock. A setter that runs while the
            // texts are being applied then sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evleria.passpayapp.data.response.forceupdate.ForceUpdateData forceUpdateData = mForceUpdateData;
        java.lang.String forceUpdateDataDisplayMessageGetRootGetContext = null;
        java.lang.String forceUpdateDataDisplayTitleGetRootGetContext = null;

        // Either bit triggers the work: 0x1 from setForceUpdateData, or 0x2 from invalidateAll or
        // the constructor.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data both strings stay null, so both text views receive null text and
                // show nothing.
                if (forceUpdateData != null) {
                    // read forceUpdateData.displayMessage(getRoot().getContext())
                    forceUpdateDataDisplayMessageGetRootGetContext = forceUpdateData.displayMessage(getRoot().getContext());
                    // read forceUpdateData.displayTitle(getRoot().getContext())
                    forceUpdateDataDisplayTitleGetRootGetContext = forceUpdateData.displayTitle(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both text views are always written together, from the same snapshot of
            // mForceUpdateData.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessageUpdate, forceUpdateDataDisplayMessageGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, forceUpdateDataDisplayTitleGetRootGetContext);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forceUpdateData
    flag mapping end*/
}
