/*
 * Concrete binding for the navigation drawer menu. It maps seventeen layout slots to views, hands
 * them to NavigationDrawerMenuBinding, and shows the selected company's name in tvCompanySelected.
 * setCompany and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes the flags and, when the company or invalidate bit is set, reads the name and writes it to
 * the text view. setProfileData only stores its value, so no view changes because of it here.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class NavigationDrawerMenuBindingImpl extends NavigationDrawerMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings builds no nested bindings.
        sIncludes = null;
        // Id-to-slot map for slots 2 to 16. Slot 0 (the root LinearLayout) and slot 1
        // (tvCompanySelected) have no entry, and the constructor clears the tags of exactly those
        // two views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nav_wallets, 2);
        sViewsWithIds.put(R.id.nav_channels, 3);
        sViewsWithIds.put(R.id.tv_channel_selected, 4);
        sViewsWithIds.put(R.id.nav_company, 5);
        sViewsWithIds.put(R.id.line_company, 6);
        sViewsWithIds.put(R.id.nav_recent_jobs, 7);
        sViewsWithIds.put(R.id.line_recent_jobs, 8);
        sViewsWithIds.put(R.id.nav_recent_deliveries, 9);
        sViewsWithIds.put(R.id.line_recent_deliveries, 10);
        sViewsWithIds.put(R.id.nav_inbox, 11);
        sViewsWithIds.put(R.id.tv_badge_inbox, 12);
        sViewsWithIds.put(R.id.nav_get_in_touch, 13);
        sViewsWithIds.put(R.id.nav_faq, 14);
        sViewsWithIds.put(R.id.line_faq, 15);
        sViewsWithIds.put(R.id.nav_settings, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NavigationDrawerMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots cover indexes 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the mapped views in the superclass parameter order, with zero observable local
        // fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (com.evleria.passpayapp.ui.view.BadgeTextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompanySelected.setTag(null);
        setRootTag(root);
        // Called last, so flag 0x4 is set once every field is ready. The first pass then writes
        // the company text even if setCompany is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the invalidate bit. 0x4 alone satisfies the 0x5 mask,
                // so any earlier company bit adds nothing.
                mDirtyFlags = 0x4L;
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
        // Id 6 routes to setCompany and id 31 to setProfileData, and any other id returns false. A
        // value of the wrong class throws ClassCastException at the cast.
        if (6 == variableId) {
            setCompany((com.evleria.passpayapp.data.response.company.Company) variable);
        }
        else if (31 == variableId) {
            setProfileData((com.evleria.passpayapp.data.response.profile.ProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompany(@Nullable com.evleria.passpayapp.data.response.company.Company Company) {
        // Written before the flag is raised, so the pass triggered by the flag reads this company.
        this.mCompany = Company;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setProfileData(@Nullable com.evleria.passpayapp.data.response.profile.ProfileData ProfileData) {
        // Only stores the value. No dirty bit, notification or rebind request follows, and
        // executeBindings does not read mProfileData.
        this.mProfileData = ProfileData;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setter that runs after the clear
        // raises its bit again for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evleria.passpayapp.data.response.company.Company company = mCompany;
        java.lang.String companyCompanyName = null;

        // 0x5 joins the company bit (0x1) and the invalidate bit (0x4). Example: after setCompany
        // the flags are 0x1, and 0x1 & 0x5 = 1, so the name is read; the profileData bit alone
        // gives 0x2 & 0x5 = 0.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null company leaves companyCompanyName null, and that null is what setText
                // receives.
                if (company != null) {
                    // read company.companyName
                    companyCompanyName = company.getCompanyName();
                }
        }
        // Uses the same mask as the read above, so the text is set exactly when the name was
        // recomputed.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanySelected, companyCompanyName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports that no rebind is needed.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): company
        flag 1 (0x2L): profileData
        flag 2 (0x4L): null
    flag mapping end*/
}
