/*
 * Puts a nullable post title into the title TextView of a layout whose root is a LinearLayout and
 * which also holds a RecyclerView. setPostTitle stores the value, sets dirty bit 0x1 and asks for
 * a rebind. executeBindings later takes and clears the dirty bits under the lock and writes the
 * text. The constructor's call to invalidateAll sets bit 0x2, so the first pass writes the title
 * even if none was set.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class ItemPostBindingImpl extends ItemPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots from 2 upward; slots 0 and 1 are the root and the title
        // view, which the layout locates without an id lookup.
        sViewsWithIds.put(R.id.rv_post_banners, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root in 0, the title TextView in 1 and the RecyclerView in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears each view's tag once the lookup has used it, leaving the tag free for other code.
        this.mboundView0.setTag(null);
        this.tvPostTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the all-ones start value, so only the "rebind
                // everything" bit stays set.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 30 is accepted; any other id returns false. A non-String value throws
        // ClassCastException when cast.
        if (30 == variableId) {
            setPostTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPostTitle(@Nullable String PostTitle) {
        this.mPostTitle = PostTitle;
        synchronized(this) {
            // The field is written before the bit is set under the lock, so the next
            // executeBindings reads the new title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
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
            // Copying and zeroing under the lock makes a setter call made during the pass set a
            // fresh bit, which queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String postTitle = mPostTitle;

        // Mask 0x3 covers both bits, so the text is rewritten after a title change or a full
        // invalidate; a null title is passed on as null text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPostTitle, postTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): postTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
