/*
 * Concrete binding for the rate-client screen that shows a Passenger's name and circular profile
 * picture. The constructor maps a 7-slot view array, clears the binding tags and requests a first
 * full bind. setPassenger stores its value, sets bit 0 and schedules another pass. executeBindings
 * snapshots and clears the flags, then rereads the passenger and rewrites both views whenever bit
 * 0 or bit 1 is set.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.recentjob.Passenger;

public class ActivityRateClientBindingImpl extends ActivityRateClientBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 3 to 6. Slots 0 to 2 (the root, ivProfile and tvClientName) are the
        // tagged views that receive bound values.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_paid_with_cash, 4);
        sViewsWithIds.put(R.id.rating_bar, 5);
        sViewsWithIds.put(R.id.btn_rate_client, 6);
    }
    // views
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;
    // bit 0: passenger, bit 1: invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityRateClientBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRateClientBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RatingBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags served only to locate views during mapping; they are cleared on the three
        // bound views: ivProfile, the root and tvClientName.
        this.ivProfile.setTag(null);
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClientName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone meets the 0x3 mask in executeBindings, so a full pass rereads the
                // passenger even if setPassenger was never called.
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
        // 24 is the same id that setPassenger reports through notifyPropertyChanged. A value of
        // the wrong type throws ClassCastException, and an unknown id returns false.
        if (24 == variableId) {
            setPassenger((Passenger) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0, so the scheduled pass reads the new passenger.
     * Example: flags 0 become 0x1, and 0x1 & 0x3 is nonzero, so both views refresh.
     */
    public void setPassenger(@Nullable Passenger Passenger) {
        this.mPassenger = Passenger;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the constructor), so there is never a
        // field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and zeroed under the lock; a setPassenger call after this point sets
        // bit 0 again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evleria.passpayapp.data.response.recentjob.Passenger passenger = mPassenger;
        java.lang.String passengerName = null;
        java.lang.String passengerProfilePicture = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null passenger the name and picture stay null, so the name text is
                // cleared and loadCircleImage receives a null URL together with the default
                // drawable.
                if (passenger != null) {
                    // read passenger.name
                    passengerName = passenger.getName();
                    // read passenger.profilePicture
                    passengerProfilePicture = passenger.getProfilePicture();
                }
        }
        // Uses the same 0x3 mask as the read step, so the two views always update together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.evleria.passpayapp.util.CustomBindingAdapter.loadCircleImage(this.ivProfile, passengerProfilePicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProfile.getContext(), R.drawable.img_default_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClientName, passengerName);
        }
    }
}
