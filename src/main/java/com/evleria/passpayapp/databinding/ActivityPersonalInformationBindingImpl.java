/*
 * Concrete binding for the personal-information screen that copies fields of a ProfileData, plus a
 * button label, into the screen's views. The constructor maps every needed view of the inflated
 * tree into a 28-slot array, hands the views to the superclass and schedules a first full bind.
 * Each of the two setters stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under a lock and updates only the views whose
 * source changed. The profile and the label are independent: a label change never rereads the
 * profile, and a profile change never touches the button.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.profile.ProfileData;

public class ActivityPersonalInformationBindingImpl extends ActivityPersonalInformationBinding  {

    /**
     * There are no included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 12 to 27. Slots 0 to 11 have no entry here; they hold the root
        // and the views that receive bound values, which mapBindings finds by their binding tags
        // instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrapper_toolbar, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.btn_save, 14);
        sViewsWithIds.put(R.id.content, 15);
        sViewsWithIds.put(R.id.wrapper_driver_info, 16);
        sViewsWithIds.put(R.id.wrapper_driver_level, 17);
        sViewsWithIds.put(R.id.wrapper_btn_request, 18);
        sViewsWithIds.put(R.id.tv_expiry_label, 19);
        sViewsWithIds.put(R.id.tv_other_status, 20);
        sViewsWithIds.put(R.id.tv_rejected, 21);
        sViewsWithIds.put(R.id.btn_rejected_info, 22);
        sViewsWithIds.put(R.id.tv_emergency_contact, 23);
        sViewsWithIds.put(R.id.wrapper_input_emergency_contact, 24);
        sViewsWithIds.put(R.id.wrapper_retry, 25);
        sViewsWithIds.put(R.id.tv_error_message, 26);
        sViewsWithIds.put(R.id.btn_retry, 27);
    }
    // views
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;
    // bit 0: buttonText, bit 1: profileData, bit 2: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree and fills a 28-element array before the private
     * constructor unpacks it. mDirtyFlags starts with every bit set, so a pass is pending even
     * before invalidateAll narrows it.
     */
    public ActivityPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle. Each
        // cast reads the slot that the id table or a binding tag gave that view, for example
        // btnUpgrade from slot 6.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.Button) bindings[27]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[6]
            , (android.widget.ScrollView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[12]
            );
        // Binding tags are needed only to locate views during mapping. Clearing them on the root
        // and on the eleven bound views, which are exactly slots 0 to 11, frees each view's tag.
        this.btnUpgrade.setTag(null);
        this.edtEmail.setTag(null);
        this.edtInputEmergencyContact.setTag(null);
        this.edtLicenseNumber.setTag(null);
        this.edtPersonalIdNumber.setTag(null);
        this.edtPhoneNo.setTag(null);
        this.ivMedalDriverLevel.setTag(null);
        this.ivProfile.setTag(null);
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        this.mboundView0.setTag(null);
        this.tvEmergencyContactValue.setTag(null);
        this.tvMedalType.setTag(null);
        this.tvUserName.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Schedules the first executeBindings pass, so every bound view is filled even if neither
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 2 alone already satisfies both masks in
                // executeBindings (0x5 and 0x6), so any pending bits 0 and 1 add nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, means executeBindings still has
            // work; the check uses the same lock as the setters.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes a generic variable id to a typed setter; 5 and 31 are the ids those setters
        // report through notifyPropertyChanged. A value of the wrong type for a matched id throws
        // ClassCastException, and an unknown id returns false and changes nothing.
        if (5 == variableId) {
            setButtonText((String) variable);
        }
        else if (31 == variableId) {
            setProfileData((ProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then marks bit 0, so the scheduled pass sees the new label. Example:
     * flags 0 become 0x1. executeBindings finds 0x1 & 0x5 nonzero and sets btnUpgrade, while 0x1 &
     * 0x6 is zero, so no profile view is touched.
     */
    public void setButtonText(@Nullable String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    /**
     * Same pattern using bit 1; a null profile is accepted and later sets every profile-driven
     * text to null.
     */
    public void setProfileData(@Nullable ProfileData ProfileData) {
        this.mProfileData = ProfileData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields (count 0 in the
        // constructor), so no field change can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter that runs after this point sets
        // its bit again and gets its own pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so every view in this pass uses the same snapshot
        // even if a setter replaces the field meanwhile.
        java.lang.String buttonText = mButtonText;
        com.evleria.passpayapp.data.response.profile.ProfileData profileData = mProfileData;
        java.lang.String profileDataProfile = null;
        java.lang.String profileDataDisplayName = null;
        java.lang.String profileDataDriverLicense = null;
        com.evleria.passpayapp.data.response.driverlevel.DriverLevel profileDataDriverLevel = null;
        java.lang.String driverLevelIconUrl = null;
        java.lang.String profileDataCardNumber = null;
        java.lang.String driverLevelTitle = null;
        java.lang.String profileDataPhone = null;
        java.lang.String profileDataEmail = null;
        java.lang.String profileDataEmergencyContact = null;

        // Profile values are read only when bit 1 or bit 2 is set (mask 0x6); otherwise these
        // locals stay null and are never used.
        if ((dirtyFlags & 0x6L) != 0) {



                if (profileData != null) {
                    // read profileData.profile
                    profileDataProfile = profileData.getProfile();
                    // read profileData.displayName
                    profileDataDisplayName = profileData.getDisplayName();
                    // read profileData.driverLicense
                    profileDataDriverLicense = profileData.getDriverLicense();
                    // read profileData.driverLevel
                    profileDataDriverLevel = profileData.getDriverLevel();
                    // read profileData.cardNumber
                    profileDataCardNumber = profileData.getCardNumber();
                    // read profileData.phone
                    profileDataPhone = profileData.getPhone();
                    // read profileData.email
                    profileDataEmail = profileData.getEmail();
                    // read profileData.emergencyContact
                    profileDataEmergencyContact = profileData.getEmergencyContact();
                }


                // driverLevel is checked on its own because a non-null profile may still lack it;
                // in that case the medal title and icon URL stay null.
                if (profileDataDriverLevel != null) {
                    // read profileData.driverLevel.title
                    driverLevelTitle = profileDataDriverLevel.getTitle();
                    // read profileData.driverLevel.iconUrl
                    driverLevelIconUrl = profileDataDriverLevel.getIconUrl();
                }
        }
        // The 0x5 mask covers bit 0 and the invalidate-all bit, so the label refreshes on its own
        // change or on a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpgrade, buttonText);
        }
        // All profile-driven views are written together; with a null profile each adapter receives
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtEmail, profileDataEmail);
            // The emergency contact fills both the editable field and tvEmergencyContactValue, so
            // after every profile bind both show the same string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtInputEmergencyContact, profileDataEmergencyContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtLicenseNumber, profileDataDriverLicense);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPersonalIdNumber, profileDataCardNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhoneNo, profileDataPhone);
            com.evleria.passpayapp.util.CustomBindingAdapter.loadImage(this.ivMedalDriverLevel, driverLevelIconUrl);
            // The default profile drawable is resolved on every pass and passed to loadCircleImage
            // along with the picture URL, which may be null.
            com.evleria.passpayapp.util.CustomBindingAdapter.loadCircleImage(this.ivProfile, profileDataProfile, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProfile.getContext(), R.drawable.img_default_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmergencyContactValue, profileDataEmergencyContact);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMedalType, driverLevelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, profileDataDisplayName);
        }
    }
}
