/*
 * Concrete binding for header_layout that turns a Company and a ProfileData into view content.
 * Each setter stores its value, sets its own bit in mDirtyFlags (0x1 for company, 0x2 for
 * profile), notifies listeners and requests a rebind; invalidateAll sets 0x4. executeBindings
 * takes and clears the flags under the instance lock. It then reads from each object only when
 * that object's bit or the invalidate bit is set, following null-guarded getters. Finally it
 * pushes texts through TextViewBindingAdapter and images through CustomBindingAdapter. The two
 * inputs are handled separately, so changing the company never reloads the profile images.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class HeaderLayoutBindingImpl extends HeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have no binding expression are looked up by id at slots 6 to 10. The
        // constructor's casts use these indices together with slots 0 to 5, which hold the root
        // and the views written by executeBindings.
        sViewsWithIds.put(R.id.view_border_profile, 6);
        sViewsWithIds.put(R.id.wrapper_rating, 7);
        sViewsWithIds.put(R.id.rv_driver_stars, 8);
        sViewsWithIds.put(R.id.tv_amount_stars, 9);
        sViewsWithIds.put(R.id.btn_refresh_profile, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    private long mDirtyFlags = -1L;

    public HeaderLayoutBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 11 slots: the root at 0, five bound views at 1 to 5, and the five ids above at 6 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.evleria.passpayapp.ui.view.RatingView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Tags are cleared only on the views at slots 0 to 5, the ones this binding writes to, and
        // not on the id-mapped views.
        this.ivMedalDriverLevel.setTag(null);
        this.ivProfile.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompany.setTag(null);
        this.tvUserName.setTag(null);
        this.tvUserPhoneNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 is the bit above both variable bits, so the 0x5 and 0x6 masks in
                // executeBindings both match it and every bound view is refreshed.
                mDirtyFlags = 4L;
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
        // Ids 6 and 31 match the ones the two setters send to notifyPropertyChanged. An unknown id
        // leaves both variables unchanged and returns false, and a value of the wrong type makes
        // the cast throw ClassCastException.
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

    public void setCompany(@Nullable com.evleria.passpayapp.data.response.company.Company Company) {
        this.mCompany = Company;
        synchronized(this) {
            // The bit is set under the lock because executeBindings swaps the flags out under the
            // same lock; a change that arrives during a pass stays set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setProfileData(@Nullable com.evleria.passpayapp.data.response.profile.ProfileData ProfileData) {
        this.mProfileData = ProfileData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evleria.passpayapp.data.response.company.Company company = mCompany;
        com.evleria.passpayapp.data.response.profile.ProfileData profileData = mProfileData;
        java.lang.String profileDataProfile = null;
        com.evleria.passpayapp.data.response.driverlevel.DriverLevel profileDataDriverLevel = null;
        java.lang.String companyCompanyName = null;
        java.lang.String profileDataDriverLevelIconUrl = null;
        java.lang.String profileDataDisplayName = null;
        java.lang.String profileDataPhone = null;

        // 0x5 is the company bit 0x1 plus the invalidate bit 0x4. For example, after only
        // setProfileData the flags are 0x2, and 0x2 & 0x5 is 0, so the company name is not read
        // again.
        if ((dirtyFlags & 0x5L) != 0) {



                if (company != null) {
                    // read company.companyName
                    companyCompanyName = company.getCompanyName();
                }
        }
        // 0x6 is the profile bit 0x2 plus the invalidate bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                if (profileData != null) {
                    // read profileData.profile
                    profileDataProfile = profileData.getProfile();
                    // read profileData.driverLevel
                    profileDataDriverLevel = profileData.getDriverLevel();
                    // read profileData.displayName
                    profileDataDisplayName = profileData.getDisplayName();
                    // read profileData.phone
                    profileDataPhone = profileData.getPhone();
                }


                // The driver level can be null even when the profile is not, and then the medal
                // view receives a null icon URL.
                if (profileDataDriverLevel != null) {
                    // read profileData.driverLevel.iconUrl
                    profileDataDriverLevelIconUrl = profileDataDriverLevel.getIconUrl();
                }
        }
        // This uses the same mask as the read block, so views are written only with values
        // computed in this pass. Otherwise the locals would still be null and would blank views
        // whose input did not change.
        if ((dirtyFlags & 0x6L) != 0) {

            com.evleria.passpayapp.util.CustomBindingAdapter.loadImage(this.ivMedalDriverLevel, profileDataDriverLevelIconUrl);
            // The default profile drawable is resolved on each pass and passed to the adapter
            // together with the URL, which may be null.
            com.evleria.passpayapp.util.CustomBindingAdapter.loadCircleImage(this.ivProfile, profileDataProfile, AppCompatResources.getDrawable(this.ivProfile.getContext(), R.drawable.img_default_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, profileDataDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserPhoneNo, profileDataPhone);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompany, companyCompanyName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): company
        flag 1 (0x2L): profileData
    flag mapping end*/
}
