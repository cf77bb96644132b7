/*
 * Pushes a sender's profile picture and name into the rate-sender layout. The constructor finds
 * six views in one pass, clears their lookup tags and calls invalidateAll so that a first binding
 * pass runs. setSender stores the value, sets a dirty bit and schedules a rebind. executeBindings
 * later drains the bits and updates ivProfile and tvClientName. mDirtyFlags, guarded by
 * synchronized(this), is the state shared between the setter and the binding pass.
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

public class ActivityRateSenderBindingImpl extends ActivityRateSenderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are views with ids but no bound expression, mapped to slots 3 to 5 of the array
        // that mapBindings fills.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rating_bar, 4);
        sViewsWithIds.put(R.id.btn_rate_client, 5);
    }
    // views
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit frameLayout;

    public ActivityRateSenderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRateSenderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root frame, slot 1 the profile image and slot 2 the name text; the rest
        // come from sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RatingBar) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivProfile.setTag(null);
        this.frameLayout = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        this.frameLayout.setTag(null);
        this.tvClientName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with bit 0x2, which
                // the 0x3 mask in executeBindings accepts even while no sender is set.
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
        // 37 is the variable id this layout uses for sender, the same id setSender announces; any
        // other id returns false so the caller knows the value was not taken.
        if (37 == variableId) {
            setSender((com.evleria.passpayapp.data.response.delivery.data.DeliveryUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSender(@Nullable com.evleria.passpayapp.data.response.delivery.data.DeliveryUser Sender) {
        // The field must be written before the rebind is requested, because the binding pass reads
        // mSender rather than the argument.
        this.mSender = Sender;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setter that runs during the pass
        // marks bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String senderName = null;
        java.lang.String senderProfilePicture = null;
        com.evleria.passpayapp.data.response.delivery.data.DeliveryUser sender = mSender;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null sender both strings stay null, so the name text is cleared and
                // loadCircleImage gets a null picture along with the default profile drawable.
                if (sender != null) {
                    // read sender.profilePicture
                    senderProfilePicture = sender.getProfilePicture();
                    // read sender.name
                    senderName = sender.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.evleria.passpayapp.util.CustomBindingAdapter.loadCircleImage(this.ivProfile, senderProfilePicture, AppCompatResources.getDrawable(this.ivProfile.getContext(), R.drawable.img_default_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClientName, senderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sender
        flag 1 (0x2L): null
    flag mapping end*/
}
