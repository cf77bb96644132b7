/*
 * Binds the business license screen's layout to typed view fields and has no data variables. A
 * static table gives each view with an id its own slot in a 20-entry array, which mapBindings
 * fills from the inflated tree. The private constructor casts those slots, plus the root in slot
 * 0, into the superclass fields. All state is a single dirty bit: invalidateAll sets it and asks
 * for a rebind, hasPendingBindings reports it, and executeBindings only clears it because no view
 * depends on data.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class ActivityBusinessLicenseBindingImpl extends ActivityBusinessLicenseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts that need their own binding.
        sIncludes = null;
        // Slots run from 1 to 19 and slot 0 is left for the root view, which is why mapBindings is
        // asked for 20 entries. Adding a view means adding a slot here, raising that count and
        // adding a cast in the constructor, all together.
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
        sViewsWithIds.put(R.id.image_view, 16);
        sViewsWithIds.put(R.id.image_view_hint, 17);
        sViewsWithIds.put(R.id.wrapper_btn_submit, 18);
        sViewsWithIds.put(R.id.btn_submit, 19);
    }
    /**
     * The root view has no id entry, so it is reached only through slot 0 and kept privately here
     * instead of in the superclass.
     */
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;

    public ActivityBusinessLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass constructor's parameter order, not slot order: the first
        // argument is slot 2 (btn_edit, typed as a TextView) and the last is slot 10. The 0 means
        // no observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[8]
            , (com.evleria.passpayapp.ui.view.FitWidthImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ScrollView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TableRow) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        // Clears the tag on the root once mapBindings has used it to locate the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only dirty bit so that one binding pass is scheduled after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag this class defines.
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
        // There are no variables to store, so the argument is ignored and the call reports true
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
