/*
 * Implements the tracking-row binding. The constructor collects seven views into an array, passes
 * them to the parent and requests a first bind. setDeliveryItem and setVariable store a
 * DeliveryItem and set a dirty bit. executeBindings later snapshots and clears the bits, reads the
 * item's delivery note, type and recipient, and writes a trimmed note and a formatted type line
 * into two TextViews. mDirtyFlags is only touched inside synchronized(this), so setters and the
 * binding pass do not lose each other's bits.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evleria.passpayapp.R;

public class ItemTrackingViewHolderBindingImpl extends ItemTrackingViewHolderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 6 are views found by id. Slots 0 to 2 (root wrapperItem, type and note) have
        // no entry because they are matched by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_badge, 3);
        sViewsWithIds.put(R.id.iv_status_badge, 4);
        sViewsWithIds.put(R.id.iv_item_icon, 5);
        sViewsWithIds.put(R.id.iv_status_completed, 6);
    }

    public ItemTrackingViewHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTrackingViewHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the binding tags on the three tagged views once they have been collected into
        // fields.
        this.tvItemNote.setTag(null);
        this.tvItemType.setTag(null);
        this.wrapperItem.setTag(null);
        // Registers this binding on the root view, so a later bind on that view reuses this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, replacing the all-ones start value. executeBindings treats it
                // the same as flag 0 because it tests both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction (0x2) until the first executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only variable this layout accepts. Other ids return false and leave the item
        // unchanged.
        if (8 == variableId) {
            setDeliveryItem((com.evleria.passpayapp.data.response.delivery.data.DeliveryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeliveryItem(@Nullable com.evleria.passpayapp.data.response.delivery.data.DeliveryItem DeliveryItem) {
        this.mDeliveryItem = DeliveryItem;
        synchronized(this) {
            // Example: if this is called before the first pass, the flags go from 0x2 to 0x3,
            // which still produces a single executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Listeners for id 8 are notified first. The rebind is then only scheduled, not run here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing reported through this method makes the
        // row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so an item set during this pass raises a
            // new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deliveryItemNote = null;
        com.evleria.passpayapp.data.response.delivery.data.DeliveryItem deliveryItem = mDeliveryItem;
        java.lang.String deliveryItemNoteTrim = null;
        java.lang.String tvItemTypeAndroidStringItemTypeToItemTypeNameLangRecipientName = null;
        com.evleria.passpayapp.data.response.delivery.data.ItemType deliveryItemType = null;
        java.lang.String deliveryItemTypeNameLang = null;
        com.evleria.passpayapp.data.response.delivery.data.DeliveryUser deliveryItemRecipient = null;
        java.lang.String deliveryItemRecipientName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (deliveryItem != null) {
                    // read deliveryItem.deliveryNote
                    deliveryItemNote = deliveryItem.getDeliveryNote();
                    // read deliveryItem.type
                    deliveryItemType = deliveryItem.getType();
                    // read deliveryItem.recipient
                    deliveryItemRecipient = deliveryItem.getRecipient();
                }


                // trim() strips leading and trailing whitespace, so " Leave at door " becomes
                // "Leave at door" and a note of only spaces becomes an empty string. A missing
                // note stays null.
                if (deliveryItemNote != null) {
                    // read deliveryItem.deliveryNote.trim()
                    deliveryItemNoteTrim = deliveryItemNote.trim();
                }
                if (deliveryItemType != null) {
                    // read deliveryItem.type.nameLang
                    deliveryItemTypeNameLang = deliveryItemType.getNameLang();
                }
                if (deliveryItemRecipient != null) {
                    // read deliveryItem.recipient.name
                    deliveryItemRecipientName = deliveryItemRecipient.getName();
                }


                // read @string/item_type_to
                tvItemTypeAndroidStringItemTypeToItemTypeNameLangRecipientName = tvItemType.getResources().getString(R.string.item_type_to, deliveryItemTypeNameLang, deliveryItemRecipientName);
        }
        // Both texts are replaced in one pass, so the note and the type line always come from the
        // same item.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemNote, deliveryItemNoteTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemType, tvItemTypeAndroidStringItemTypeToItemTypeNameLangRecipientName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
