/*
 * Fills the tech certificate binding's view fields by mapping layout ids to slots in an array
 * built by mapBindings. It then passes the slots to the superclass constructor with casts in that
 * constructor's parameter order. No variables or observable fields exist. Binding is therefore a
 * one-flag cycle: invalidateAll sets the flag and requests a rebind, and executeBindings clears
 * it. Each access to mDirtyFlags holds the lock on this instance.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evleria.passpayapp.R;

public class ActivityVehicleTechCertificateBindingImpl extends ActivityVehicleTechCertificateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nineteen ids take slots 1 to 19 and the root takes slot 0, which is why mapBindings gets
        // a size of 20.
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
        // image_view and image_view_hint sit in slots 16 and 17. With no back-view pair, the
        // submit wrapper and button take 18 and 19.
        sViewsWithIds.put(R.id.image_view, 16);
        sViewsWithIds.put(R.id.image_view_hint, 17);
        sViewsWithIds.put(R.id.wrapper_btn_submit, 18);
        sViewsWithIds.put(R.id.btn_submit, 19);
    }
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;
    /**
     * Initially all bits are set; invalidateAll in the constructor narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ActivityVehicleTechCertificateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Views whose ids are missing from sViewsWithIds are not stored in the array, except the
        // root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityVehicleTechCertificateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is taken from the superclass signature. btnSubmit, for example, is third and
        // reads slot 19; imageView is fifth and reads slot 16.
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
        // The root comes from slot 0. Its tag is cleared, and setRootTag links this binding to it.
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here.
                mDirtyFlags = 0x1L;
        }
        // The rebind runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // -1 and 0x1 both count as pending; only 0 does not.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable field exists, so every id is answered with true and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable can trigger this.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so the binding is only marked clean.
            mDirtyFlags = 0;
        }
    }
}
