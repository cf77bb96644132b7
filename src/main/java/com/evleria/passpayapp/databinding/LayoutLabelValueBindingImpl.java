/*
 * Shows a LabelValue's label and value in two TextViews using a dirty-flag scheme. setLabelValue
 * and invalidateAll mark bits in mDirtyFlags and request a rebind. executeBindings then takes the
 * bits under the lock, reads both strings from the current LabelValue and sets both texts when bit
 * 0x1 (new value) or 0x2 (full refresh) is set. The top line view is located by id only and gets
 * no bound data.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evleria.passpayapp.R;

public class LayoutLabelValueBindingImpl extends LayoutLabelValueBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // view_top_line is mapped by id into slot 3, which is why mapBindings is asked for 4 slots
        // (0 to 3).
        sViewsWithIds.put(R.id.view_top_line, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set at first, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public LayoutLabelValueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutLabelValueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become tvLabel and tvValue in the base class, and slot 3 becomes
        // viewTopLine; slot 0 is the root kept below.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLabel.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the flags; because executeBindings masks with 0x3,
                // a dropped 0x1 still leads to a full write.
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
        // Only id 16 is accepted, the same id later sent to notifyPropertyChanged; other ids
        // return false, and a non-LabelValue with id 16 throws ClassCastException.
        if (16 == variableId) {
            setLabelValue((com.evleria.passpayapp.data.response.LabelValue) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabelValue(@Nullable com.evleria.passpayapp.data.response.LabelValue LabelValue) {
        this.mLabelValue = LabelValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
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
            // Clearing inside the lock lets a value set during binding raise new bits for another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String labelValueValue = null;
        // Read once into a local so that both strings come from the same object even if
        // setLabelValue runs meanwhile.
        com.evleria.passpayapp.data.response.LabelValue labelValue = mLabelValue;
        java.lang.String labelValueLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // If labelValue is null, both strings stay null, and both TextViews receive null
                // text.
                if (labelValue != null) {
                    // read labelValue.value
                    labelValueValue = labelValue.getValue();
                    // read labelValue.label
                    labelValueLabel = labelValue.getLabel();
                }
        }
        // Repeats the same mask, so whenever the strings were read, both views are updated
        // together; with flags 0x2 from invalidateAll, 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, labelValueLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, labelValueValue);
        }
    }
}
