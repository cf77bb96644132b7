/*
 * Binds one company row. setCompany stores the Company, sets flag 0x1 and asks for a rebind; a
 * later executeBindings reads the company's name and icon URL and pushes them to the text view and
 * the circular image loader. invalidateAll sets flag 0x2 to force a full pass, and the constructor
 * calls it, so the first pass runs even if no company is ever set. Both flags live in mDirtyFlags,
 * which executeBindings copies and clears under the object's lock, so a flag set after the copy
 * waits for the next pass.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evleria.passpayapp.R;

/**
 * Binds item_driver_payment_company: the company fills the round icon and the name; the two
 * divider lines and the row wrapper are only looked up.
 */
public class ItemDriverPaymentCompanyBindingImpl extends ItemDriverPaymentCompanyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the views without bindings are looked up by id, in slots 3 to 5. Slot 0 is the
        // root, and slots 1 and 2 hold the icon and name, which are found through their binding
        // tags.
        sViewsWithIds.put(R.id.view_top_line, 3);
        sViewsWithIds.put(R.id.wrapper_item, 4);
        sViewsWithIds.put(R.id.view_bottom_line, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDriverPaymentCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, the two bound views and the three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDriverPaymentCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These tags were only needed to find the views while mapping. The views are now held in
        // fields, so the tags are cleared.
        this.mboundView0.setTag(null);
        this.tvCompanyIcon.setTag(null);
        this.tvCompanyName.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass binds the placeholder icon and a null name
        // even before setCompany is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 alone triggers every binding, because
                // executeBindings tests the mask 0x3.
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
        // 6 is the generated id of the company variable, the same id sent to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (6 == variableId) {
            setCompany((com.evleria.passpayapp.data.response.company.Company) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompany(@Nullable com.evleria.passpayapp.data.response.company.Company Company) {
        // The field is written before the flag, so a pass that sees flag 0x1 also reads the new
        // company.
        this.mCompany = Company;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that variable 6 changed, then schedules a pass
        // instead of binding at once.
        notifyPropertyChanged(6);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyCompanyName = null;
        com.evleria.passpayapp.data.response.company.Company company = mCompany;
        java.lang.String companyIconUrl = null;

        // The mask 0x3 covers the company flag and the invalidate-all flag, so either one causes
        // the company to be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null company both strings stay null. The icon then gets a null URL with
                // the placeholder, and the name view gets null text.
                if (company != null) {
                    // read company.companyName
                    companyCompanyName = company.getCompanyName();
                    // read company.iconUrl
                    companyIconUrl = company.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The bg_circle_hint drawable is passed as the placeholder and is resolved from the
            // icon view's context on every pass.
            com.evleria.passpayapp.util.CustomBindingAdapter.loadCircleImage(this.tvCompanyIcon, companyIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.tvCompanyIcon.getContext(), R.drawable.bg_circle_hint));
            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // repeated passes with the same name leave the view alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, companyCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Company
        flag 1 (0x2L): null
    flag mapping end*/
}
