/*
 * Concrete binding for fragment_item_image that pushes the image URL into the image view through
 * CustomBindingAdapter.loadRectangleImage. Its state is the mDirtyFlags bit set: setImageUrl sets
 * 0x1 and invalidateAll sets 0x2. executeBindings takes and clears the flags under the instance
 * lock before it applies them. Each setter call or invalidation requests a rebind, so several
 * changes made before the pending pass runs are applied together.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.ui.view.FitWidthImageView;

public class FragmentItemImageBindingImpl extends FragmentItemImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so every bit is set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentItemImageBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The array has one slot, and the cast below requires slot 0 to hold the
        // FitWidthImageView, which is the root of this layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FitWidthImageView) bindings[0]
            );
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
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
        // Id 13 is the id this class also sends to notifyPropertyChanged for the image URL; any
        // other id is ignored and reported as false.
        if (13 == variableId) {
            setImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageUrl(@Nullable String ImageUrl) {
        this.mImageUrl = ImageUrl;
        synchronized(this) {
            // The flag is set under the lock because executeBindings reads and clears mDirtyFlags
            // under the same lock, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The URL is read after the flags are cleared, so a setImageUrl that arrives after this
        // read sets 0x1 again and causes another pass.
        java.lang.String ImageUrl = mImageUrl;
        // 0x3 covers both the URL bit and the invalidate bit, so the image reloads after either
        // one. For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero. A
        // null URL is still passed to the adapter.
        if ((dirtyFlags & 0x3L) != 0) {

                com.evleria.passpayapp.util.CustomBindingAdapter.loadRectangleImage(this.imageView, ImageUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): imageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
