/*
 * Binds one InboxMessage to the views of an inbox-message dialog. setInboxMessage stores the
 * message, sets dirty bit 0x1 and asks for a rebind. executeBindings later copies the message's
 * title, source and title visibility onto the source and title text views. Dirty bits live in
 * mDirtyFlags and are only read or changed while synchronized on this. invalidateAll sets bit 0x2,
 * so the first bind after construction runs even if no message was ever set.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class DialogInboxMessageBindingImpl extends DialogInboxMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view to its slot in the bindings array. Slots 0 to 2 are absent here;
        // they hold the root and the two text views whose tags the constructor clears after
        // mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrapper_content, 3);
        sViewsWithIds.put(R.id.btn_close, 4);
        sViewsWithIds.put(R.id.tv_message, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogInboxMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the length of the bindings array, one slot for each index 0 to 5 used by the id
        // table and the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogInboxMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. Each slot is cast in the order the superclass constructor expects, so a changed
        // index in the id table must be changed here as well.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (com.evleria.passpayapp.ui.view.htmltextview.HtmlTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags from the mapped views once lookup is finished, leaving those
        // tags free for other use.
        this.mboundView0.setTag(null);
        this.tvSource.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view, so the binding can later be found from the view
        // alone.
        setRootTag(root);
        // Schedules the first bind; until it runs, the title and source views show whatever the
        // layout itself set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR, so any earlier bits are replaced. 0x2 on its own still
                // passes the 0x3 mask in executeBindings, so every view gets written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do; there are no child bindings
            // that would also need checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setInboxMessage reports through notifyPropertyChanged is accepted. Any
        // other id returns false, telling the caller the variable does not belong to this layout.
        // A value of the wrong type throws ClassCastException at the cast.
        if (14 == variableId) {
            setInboxMessage((com.evleria.passpayapp.data.response.inbox.InboxMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInboxMessage(@Nullable com.evleria.passpayapp.data.response.inbox.InboxMessage InboxMessage) {
        // The field is written before the lock is taken; executeBindings reads it after it has
        // snapshotted the flags.
        this.mInboxMessage = InboxMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        // Several setter calls before the rebind runs are merged into one pass, because each call
        // only ORs the same bit into the flags.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and clears them under the lock. A setter called during the
            // binding pass then sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stateInboxMessageTitle = null;
        com.evleria.passpayapp.data.response.inbox.InboxMessage inboxMessage = mInboxMessage;
        java.lang.String stateInboxMessageSource = null;
        int inboxMessageTitleVisibility = 0;

        // Mask 0x3 covers both a new message (0x1) and a full invalidate (0x2). Just after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message the title and source stay null and the visibility stays 0,
                // which is View.VISIBLE, so the title view is shown but empty.
                if (inboxMessage != null) {
                    // read inboxMessage.title
                    stateInboxMessageTitle = inboxMessage.getTitle();
                    // read inboxMessage.title_visibility
                    inboxMessageTitleVisibility = inboxMessage.getTitleVisibility();
                    // read inboxMessage.source
                    stateInboxMessageSource = inboxMessage.getSource();
                }
        }
        // Uses the same mask as the read block, so views are written exactly when fresh values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, stateInboxMessageSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, stateInboxMessageTitle);
            this.tvTitle.setVisibility(inboxMessageTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inboxMessage
        flag 1 (0x2L): null
    flag mapping end*/
}
