/*
 * Concrete binding for the vehicle-details layout that copies fields of the profile's vehicle into
 * six edit texts and an image view. setProfileData stores the profile and sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2; both request a rebind. executeBindings takes and clears the flags
 * under the lock, then re-reads the vehicle and rewrites the views when either bit is set. Slots 1
 * to 7 hold the data-bound views, which have no entry in sViewsWithIds; the toolbar and cl_wrapper
 * are found by id.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.profile.ProfileData;

public class ActivityVehicleDetailsBindingImpl extends ActivityVehicleDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only toolbar and cl_wrapper are looked up by id, in slots 8 and 9; slots 1 to 7 are the
        // data-bound views and slot 0 is the root, which gives the size of 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.cl_wrapper, 9);
    }
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;
    /**
     * Every bit is set until the constructor's invalidateAll assigns 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityVehicleDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityVehicleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to fields by these casts: for example edtModel takes bindings[2] and
        // ivVehicleImg takes bindings[1].
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.EditText) bindings[3]
                , (android.widget.EditText) bindings[2]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.Toolbar) bindings[8]
                );
        // Clears the tag of each data-bound view once mapping is done.
        this.edtColor.setTag(null);
        this.edtModel.setTag(null);
        this.edtNumberSeats.setTag(null);
        this.edtPlateNo.setTag(null);
        this.edtProductionYear.setTag(null);
        this.edtVehicleLabel.setTag(null);
        this.ivVehicleImg.setTag(null);
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 stands for a full refresh; assigning it drops a pending 0x1 without
                // harm, because executeBindings checks both bits.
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
        // Id 31 is the same id that setProfileData reports through notifyPropertyChanged; any
        // other id is refused and false is returned.
        if (31 == variableId) {
            setProfileData((ProfileData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileData(@Nullable ProfileData ProfileData) {
        // Stored first and the dirty bit set afterwards, so the next pass reads the new value.
        this.mProfileData = ProfileData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 31 before the rebind is requested.
        notifyPropertyChanged(31);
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
            // Copies and clears the flags in one locked step, so a setter that runs during the
            // pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vehicleProductionYear = null;
        java.lang.String vehicleColor = null;
        com.evleria.passpayapp.data.response.profile.Vehicle vehicle = null;
        java.lang.String vehicleMaxPassenger = null;
        java.lang.String vehiclePlateNumber = null;
        java.lang.String vehicleBoardNumber = null;
        java.lang.String vehicleModel = null;
        // Read once into a local, so the whole pass uses one profile even if the field changes
        // meanwhile.
        com.evleria.passpayapp.data.response.profile.ProfileData profileData = mProfileData;
        java.lang.String vehicleVehicleImage = null;

        // Mask 0x3 covers both flags: after setProfileData the flags are 0x1 and 0x1 & 0x3 = 1,
        // and after invalidateAll they are 0x2 and 0x2 & 0x3 = 2, so either case re-reads.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null profile leaves vehicle null.
                if (profileData != null) {
                    // read profileData.vehicle
                    vehicle = profileData.getVehicle();
                }


                // With no vehicle every string stays null, and each view is bound with null.
                if (vehicle != null) {
                    // read vehicle.color
                    vehicleColor = vehicle.getColor();
                    // read vehicle.model
                    vehicleModel = vehicle.getModel();
                    // read vehicle.productionYear
                    vehicleProductionYear = vehicle.getProductionYear();
                    // read vehicle.displayMaxPassenger
                    vehicleMaxPassenger = vehicle.getDisplayMaxPassenger();
                    // read vehicle.plateNumber
                    vehiclePlateNumber = vehicle.getPlateNumber();
                    // read vehicle.boardNumber
                    vehicleBoardNumber = vehicle.getBoardNumber();
                    // read vehicle.vehicleImage
                    vehicleVehicleImage = vehicle.getVehicleImage();
                }
        }
        // Uses the same mask as the read step, so the views are written only when the values were
        // re-read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtColor, vehicleColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtModel, vehicleModel);
            // The seats field is filled from getDisplayMaxPassenger.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtNumberSeats, vehicleMaxPassenger);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPlateNo, vehiclePlateNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtProductionYear, vehicleProductionYear);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtVehicleLabel, vehicleBoardNumber);
            // Passes the image value together with the ic_vehicle_placeholder drawable, which is
            // resolved against the image view's context on each pass.
            com.evleria.passpayapp.util.CustomBindingAdapter.loadCircleImage(this.ivVehicleImg, vehicleVehicleImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVehicleImg.getContext(), R.drawable.ic_vehicle_placeholder));
        }
    }
    /* flag mapping
        flag 0 (0x1L): profileData
        flag 1 (0x2L): null
    flag mapping end*/
}
