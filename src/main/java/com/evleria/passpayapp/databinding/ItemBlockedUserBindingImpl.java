/*
 * Shows a BlockedUser's profile picture and name in a row, refreshing them through a two-bit dirty
 * mask. setBlockedUser stores the user, sets bit 0x1, notifies observers and requests a rebind.
 * executeBindings takes and clears the mask under the lock and reads the profile and name when the
 * user is non-null. It then passes the profile and a default drawable to
 * CustomBindingAdapter.loadCircleImage and sets the username text. The order-type text and unblock
 * button are only mapped, never written here.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.block.BlockedUser;

public class ItemBlockedUserBindingImpl extends ItemBlockedUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the order-type text (slot 3) and unblock button (slot 4) are located by ID. The
        // image at 1 and the name at 2 have no ID entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_type, 3);
        sViewsWithIds.put(R.id.btn_unblock, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;

    // View Binding::constructor
    public ItemBlockedUserBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Five slots, 0 through 4, with the root LinearLayout at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // View Binding::fun::boundVariableElements
    private ItemBlockedUserBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // These casts fix the mapping: slot 4 is the button, 1 the image, 3 the order type and 2
        // the username.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // Tags are cleared on the root and on the two views this class writes to, while the
        // order-type text and button keep theirs.
        this.ivUserProfile.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUsername.setTag(null);
        setRootTag(root);
        // Forces a first pass so the image loader and username text run even if no user is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 still falls within the 0x3 mask, so a full invalidation reloads the image
                // and rewrites the name.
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
        // Only variable id 4 maps to the user. The cast fails with ClassCastException for any
        // other object type.
        if (4 == variableId) {
            setBlockedUser((com.evleria.passpayapp.data.response.block.BlockedUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlockedUser(@Nullable BlockedUser BlockedUser) {
        this.mBlockedUser = BlockedUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 4 hear of the change before the rebind is requested.
        notifyPropertyChanged(4);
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
            // Taking and resetting the flags under the lock lets a concurrent setter mark a fresh
            // pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values start as null, so a null user passes null to the image loader and clears the
        // username.
        java.lang.String blockedUserProfile = null;
        java.lang.String blockedUserName = null;
        com.evleria.passpayapp.data.response.block.BlockedUser blockedUser = mBlockedUser;

        if ((dirtyFlags & 0x3L) != 0) {



                // For example, if the user is null, the profile stays null and the name stays null
                // when the views are written below.
                if (blockedUser != null) {
                    // read blockedUser.profile
                    blockedUserProfile = blockedUser.getProfile();
                    // read blockedUser.name
                    blockedUserName = blockedUser.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The fallback drawable is resolved from the image view's own context on every pass
            // that reaches this line.
            com.evleria.passpayapp.util.CustomBindingAdapter.loadCircleImage(this.ivUserProfile, blockedUserProfile, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivUserProfile.getContext(), R.drawable.img_default_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUsername, blockedUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): blockedUser
        flag 1 (0x2L): null
    flag mapping end*/
}
