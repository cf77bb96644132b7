/*
 * Keeps the item_company_location views in step with a Company. setCompany, reached directly or
 * through setVariable, stores the value, sets a dirty bit and calls requestRebind. Later,
 * executeBindings takes and clears the bits and writes the company's name and icon into the two
 * bound views. The dirty-flag word is shared by invalidateAll, the setter, hasPendingBindings and
 * executeBindings, and each of them touches it inside synchronized(this).
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evleria.passpayapp.R;

public class ItemCompanyLocationBindingImpl extends ItemCompanyLocationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to slots 3, 4 and 5 of the bindings array. Slots 0 to 2 are the root
        // and the two views this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_line, 3);
        sViewsWithIds.put(R.id.wrapper_company, 4);
        sViewsWithIds.put(R.id.iv_checked, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCompanyLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 6-slot array, one slot per tracked view. The private constructor
        // then casts each slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemCompanyLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order decides which view lands in which field. Slot 1 becomes ivCompanyLocation and
        // slot 2 tvCompanyLocation, the two views executeBindings updates.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.ivCompanyLocation.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompanyLocation.setTag(null);
        // Links this binding to root so that a later bind on the same view can find it.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. invalidateAll
        // replaces that with 0x2, so the first pass writes both views even before any company is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending company bit is dropped. Bit 1 alone
                // still passes the 0x3 test in executeBindings, so the views are refreshed anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. Right after construction the value is 0x2, so this returns true
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted. Any other id changes nothing and returns false. A value that is
        // not a Company fails the cast.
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
        this.mCompany = Company;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 6 used by setVariable is reported as changed before the rebind is requested.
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
            // The flags are copied and cleared under the lock. A setter that runs while the views
            // are being updated then sets a fresh bit and triggers another pass, instead of its
            // change being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyCompanyName = null;
        com.evleria.passpayapp.data.response.company.Company company = mCompany;
        java.lang.String companyIconUrl = null;

        // For example, after invalidateAll and then setCompany the flags are 0x3, and 0x3 & 0x3 is
        // nonzero, so the fields are read. A null company skips the reads and leaves both strings
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (company != null) {
                    // read company.companyName
                    companyCompanyName = company.getCompanyName();
                    // read company.iconUrl
                    companyIconUrl = company.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evleria.passpayapp.util.CustomBindingAdapter.loadCircleImage(this.ivCompanyLocation, companyIconUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivCompanyLocation.getContext(), R.drawable.bg_circle_hint));
            // This runs on every pass that passes the mask, so a null company hands a null URL and
            // null text to the adapters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyLocation, companyCompanyName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Company
        flag 1 (0x2L): null
    flag mapping end*/
}
