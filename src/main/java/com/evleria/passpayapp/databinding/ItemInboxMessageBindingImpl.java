/*
 * Ties the inbox message layout's views to one InboxMessage variable and pushes its values into
 * them on each binding pass. The constructor fills an array of views from the layout, hands them
 * to the base class and marks everything dirty. setInboxMessage and invalidateAll each set a bit
 * in mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears
 * those bits, reads the message's title, title visibility and source, and writes them to the two
 * text views.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evleria.passpayapp.R;

/**
 * Binds item_inbox_message: the inbox message fills the title, its visibility and the source; the
 * holder sets the message body and the divider itself.
 */
public class ItemInboxMessageBindingImpl extends ItemInboxMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views have ids but no bound expressions; the base constructor receives slot 4
        // as the HtmlTextView and slot 3 as a plain View.
        sViewsWithIds.put(R.id.view_top_line, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemInboxMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root in slot 0 and the four child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemInboxMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.evleria.passpayapp.ui.view.htmltextview.HtmlTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed to find these views during mapBindings, so they are
        // cleared here.
        this.mboundView0.setTag(null);
        this.tvSource.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Ensures the first pass binds every view, even before a message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; executeBindings tests 0x3, so either bit forces a full
                // rebind.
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
        // 14 is the id notified by setInboxMessage; any other id is rejected with false, and a
        // value of the wrong type throws ClassCastException on the cast.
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
        this.mInboxMessage = InboxMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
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
            // Copying and clearing under the lock means a message set during this pass raises a
            // new bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inboxMessageTitle = null;
        com.evleria.passpayapp.data.response.inbox.InboxMessage inboxMessage = mInboxMessage;
        java.lang.String inboxMessageSource = null;
        // With a null message, both texts are set to null and the title keeps visibility 0, which
        // is View.VISIBLE.
        int inboxMessageTitleVisibility = 0;

        // Example: after setInboxMessage the flags are 0x1, and 0x1 & 0x3 = 0x1, so the getters
        // run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (inboxMessage != null) {
                    // read inboxMessage.title
                    inboxMessageTitle = inboxMessage.getTitle();
                    // read inboxMessage.title_visibility
                    inboxMessageTitleVisibility = inboxMessage.getTitleVisibility();
                    // read inboxMessage.source
                    inboxMessageSource = inboxMessage.getSource();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSource, inboxMessageSource);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, inboxMessageTitle);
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
