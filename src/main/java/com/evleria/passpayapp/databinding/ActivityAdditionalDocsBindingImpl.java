/*
 * Connects the additional-docs layout to the view fields of ActivityAdditionalDocsBinding. A
 * static table gives each view with an id a slot from 1 to 29. The public constructor has
 * mapBindings walk the root view into an array with one entry per slot. The private constructor
 * casts those entries and hands them to the superclass, and keeps slot 0, the root LinearLayout,
 * for itself. One dirty bit, read and written under the instance lock, records whether a rebind is
 * still pending between invalidateAll and executeBindings.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

/**
 * Maps each view of the layout to its slot in the bindings array. The layout declares no variables,
 * so a rebind only clears the pending flag.
 */
public class ActivityAdditionalDocsBindingImpl extends ActivityAdditionalDocsBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are R.id values and values are array slots; when mapBindings meets a view with one
        // of these ids it stores the view at that slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.wrapper_content, 3);
        sViewsWithIds.put(R.id.tv_required_message, 4);
        sViewsWithIds.put(R.id.wrapper_identity_card, 5);
        sViewsWithIds.put(R.id.tv_id_card, 6);
        sViewsWithIds.put(R.id.tv_identity_card_status, 7);
        sViewsWithIds.put(R.id.tv_identity_card_message, 8);
        sViewsWithIds.put(R.id.wrapper_driver_license, 9);
        sViewsWithIds.put(R.id.tv_driver_license_status, 10);
        sViewsWithIds.put(R.id.tv_driver_license_message, 11);
        sViewsWithIds.put(R.id.line_driver_license, 12);
        sViewsWithIds.put(R.id.wrapper_vehicle_id_card, 13);
        sViewsWithIds.put(R.id.tv_vehicle_id_card, 14);
        sViewsWithIds.put(R.id.tv_vehicle_id_card_status, 15);
        sViewsWithIds.put(R.id.tv_vehicle_id_card_message, 16);
        sViewsWithIds.put(R.id.wrapper_vehicle_certificate, 17);
        sViewsWithIds.put(R.id.tv_vehicle_tech_cert, 18);
        sViewsWithIds.put(R.id.tv_certificate_status, 19);
        sViewsWithIds.put(R.id.tv_certificate_message, 20);
        sViewsWithIds.put(R.id.line_vehicle_certificate, 21);
        sViewsWithIds.put(R.id.wrapper_business_license, 22);
        sViewsWithIds.put(R.id.tv_business_license, 23);
        sViewsWithIds.put(R.id.tv_business_license_status, 24);
        sViewsWithIds.put(R.id.tv_business_license_message, 25);
        sViewsWithIds.put(R.id.line_business_license, 26);
        sViewsWithIds.put(R.id.wrapper_retry, 27);
        sViewsWithIds.put(R.id.tv_error_message, 28);
        sViewsWithIds.put(R.id.btn_retry, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAdditionalDocsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is the length of the bindings array: slot 0 for the root plus the 29 slots in the id
        // table, so it must stay one above the highest slot used there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityAdditionalDocsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no observable fields are watched, which is why
        // onFieldChange never reports a change. The views are passed by position, so their order
        // must match the superclass constructor; for example bindings[29], the btn_retry slot,
        // goes first as the Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[29]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[21]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            );
        // Slot 0 is always the layout's root view, which the superclass takes no parameter for, so
        // it is held here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, leaving the view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty at once so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single full-rebind bit, so
                // hasPendingBindings stays true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass through the base class instead of running executeBindings right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it
        // under.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and value, and neither stores nor rebinds anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables to write, the only work is clearing the flag, so hasPendingBindings
     * returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
