/*
 * Keeps the item_driver_level views in step with a DriverLevel. setDriverLevel, also reached
 * through setVariable, stores the value, sets dirty bit 0x1 and requests a rebind. executeBindings
 * later takes and clears the bits and writes the title and icon URL. The two views that show them
 * live only in the private fields mboundView1 and mboundView2, so callers cannot reach them
 * through the public fields. The flag word is accessed inside synchronized(this) by every method
 * that reads or writes it.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.driverlevel.DriverLevel;
import com.evleria.passpayapp.util.CustomBindingAdapter;

public class ItemDriverLevelBindingImpl extends ItemDriverLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 to 5. Slots 1 and 2 are the icon and title views, which are kept
        // privately instead of being handed to the superclass.
        sViewsWithIds.put(R.id.view_top_line, 3);
        sViewsWithIds.put(R.id.wrapper_item_driver_level, 4);
        sViewsWithIds.put(R.id.btn_info_driver_level, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Receives the icon. The placeholder used for it is bg_rect_corner_hint, unlike the circular
     * placeholder in the company rows.
     */
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemDriverLevelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 6-slot array. Slots 5, 3 and 4 go to the superclass, and 0, 1 and
        // 2 stay here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemDriverLevelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of numeric order, 5, 3, 4, to match the parameter order
        // btnInfoDriverLevel, viewTopLine, wrapperItemDriverLevel.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (View) bindings[3]
            , (LinearLayout) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Links this binding to root so that a later bind on the same view finds it.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2, so the first pass writes the views even
        // before a level is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending 0x1 bit is dropped here. 0x2 alone still passes the 0x3 test, so the
                // views are refreshed either way.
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
        // Only id 11 is accepted. Other ids return false untouched, and a value that is not a
        // DriverLevel fails the cast.
        if (11 == variableId) {
            setDriverLevel((DriverLevel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriverLevel(@Nullable DriverLevel DriverLevel) {
        this.mDriverLevel = DriverLevel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 11, matching setVariable, before the rebind is requested.
        notifyPropertyChanged(11);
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
            // The flags are copied and cleared under the lock. A set that arrives during the view
            // writes then leaves a new bit that triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DriverLevel driverLevel = mDriverLevel;
        java.lang.String driverLevelTitle = null;
        java.lang.String driverLevelIconUrl = null;

        // For example, flags of 0x3 after invalidateAll plus a set give 0x3 & 0x3 = 3, so the
        // title and icon URL are read. A null driverLevel leaves both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (driverLevel != null) {
                    // read driverLevel.title
                    driverLevelTitle = driverLevel.getTitle();
                    // read driverLevel.iconUrl
                    driverLevelIconUrl = driverLevel.getIconUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CustomBindingAdapter.loadImageCenterCrop(this.mboundView1, driverLevelIconUrl, AppCompatResources.getDrawable(mboundView1.getContext(), R.drawable.bg_rect_corner_hint));
            // The title goes to the private TextView in slot 2. On a null level, both adapters
            // still run with null values.
            TextViewBindingAdapter.setText(this.mboundView2, driverLevelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driverLevel
        flag 1 (0x2L): null
    flag mapping end*/
}
