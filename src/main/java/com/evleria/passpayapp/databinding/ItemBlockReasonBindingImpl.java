/*
 * Maps the block-reason row's views into typed fields without binding any data. Four IDs fill
 * slots 1 to 4, and the root LinearLayout takes slot 0. Since there is no variable,
 * executeBindings only clears the dirty mask. The single flag 0x1 keeps the usual invalidate,
 * pending-check and rebind cycle working.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class ItemBlockReasonBindingImpl extends ItemBlockReasonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every child view is located by ID, and only slot 0, the root, is left out.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrapper_item, 1);
        sViewsWithIds.put(R.id.iv_check_box, 2);
        sViewsWithIds.put(R.id.tv_reason, 3);
        sViewsWithIds.put(R.id.edt_input_reason, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // View Binding::constructor
    public ItemBlockReasonBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots: 0 for the root and 1 to 4 from the ID table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // View Binding::fun::boundVariableElements
    private ItemBlockReasonBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot order differs from the parameter order. The input is slot 4, the check box 2, the
        // reason text 3 and the wrapper 1.
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts a first pass. With nothing to bind, its only effect is clearing the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit suffices here because no value is bound; it only marks that a pass is
                // due.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to write, the pass only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
