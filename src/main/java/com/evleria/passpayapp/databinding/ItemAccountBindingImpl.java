/*
 * Binds one account-number string into a list-row layout and keeps the text view current through a
 * two-bit dirty mask. setAccountNumber stores the string, sets bit 0x1, notifies observers and
 * requests a rebind. executeBindings later takes and clears the mask under the object's lock and
 * writes the string into tvAccountNumber. The constructor maps the view tree into five slots and
 * hands the typed views to the parent class. It then invalidates everything, so the first pass
 * always writes the text, even when no number was ever set.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evleria.passpayapp.R;

public class ItemAccountBindingImpl extends ItemAccountBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each ID is tied to a fixed slot in the bindings array. Slots 0 and 1 have no ID entry
        // here, so mapBindings places those views without one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_line, 2);
        sViewsWithIds.put(R.id.wrapper_content, 3);
        sViewsWithIds.put(R.id.wrapper_btn_delete, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // View Binding::constructor
    public ItemAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 sizes the array for slots 0 through 4, and 4 is the highest slot named in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    // View Binding::fun::boundVariableElements
    private ItemAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable local fields, which is why onFieldChange returns false. The
        // parent receives slot 1 (text view), 2 (top line), 4 (delete wrapper) and 3 (content
        // wrapper), in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccountNumber.setTag(null);
        setRootTag(root);
        // Forces an initial pass, so tvAccountNumber is written even if setAccountNumber is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 on its own still falls inside the 0x3 mask in
                // executeBindings, so a full invalidation rewrites the text with whatever
                // mAccountNumber holds, null included.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work for any set bit, including the all-ones value the field holds
            // before invalidateAll first runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setAccountNumber((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountNumber(@Nullable java.lang.String AccountNumber) {
        this.mAccountNumber = AccountNumber;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 1 are told before the rebind is scheduled.
        notifyPropertyChanged(1);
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
            // Copying and clearing the flags in one locked step means a setter call made during
            // this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountNumber = mAccountNumber;

        // 0x3 covers both the value bit and the invalidate bit. For example, after construction
        // the flags are 0x2, and 0x2 & 0x3 = 0x2, which is nonzero, so the text is set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccountNumber, accountNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountNumber
        flag 1 (0x2L): null
    flag mapping end*/
}
