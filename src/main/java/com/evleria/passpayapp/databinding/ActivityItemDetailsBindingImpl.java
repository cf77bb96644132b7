/*
 * Keeps the text and image views under a FrameLayoutHalfSplit root in step with two variables, a
 * Delivery and a DeliveryItem. The setters only store a reference, set a dirty bit and request a
 * rebind. executeBindings later takes and clears the bits under the instance lock, reads the
 * needed properties with a null check at each step, and writes only the view groups whose bits
 * were set. The sender name and phone depend on the Delivery, every other written view on the
 * DeliveryItem, and invalidateAll sets a third bit that counts for both groups. mDirtyFlags,
 * guarded by synchronized(this), is the hand-off between the setters and the binding pass.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit;

public class ActivityItemDetailsBindingImpl extends ActivityItemDetailsBinding  {

    /**
     * Null, so mapBindings is given no included-layout data.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. The views listed here, at slots 11 to 28,
     * are captured and passed to the parent constructor but never written by executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.btn_copy_tracking_number, 12);
        sViewsWithIds.put(R.id.wrapper_item_note, 13);
        sViewsWithIds.put(R.id.wrapper_sender_title, 14);
        sViewsWithIds.put(R.id.btn_open_sender_images, 15);
        sViewsWithIds.put(R.id.view_sender_images, 16);
        sViewsWithIds.put(R.id.view_line_below_sender, 17);
        sViewsWithIds.put(R.id.wrapper_pickup_title, 18);
        sViewsWithIds.put(R.id.btn_open_pickup_images, 19);
        sViewsWithIds.put(R.id.view_pickup_images, 20);
        sViewsWithIds.put(R.id.view_line_below_pickup, 21);
        sViewsWithIds.put(R.id.wrapper_dropoff_title, 22);
        sViewsWithIds.put(R.id.btn_open_dropoff_images, 23);
        sViewsWithIds.put(R.id.view_dropoff_images, 24);
        sViewsWithIds.put(R.id.iv_sender_point, 25);
        sViewsWithIds.put(R.id.tv_sender_address, 26);
        sViewsWithIds.put(R.id.view_hidden, 27);
        sViewsWithIds.put(R.id.iv_receiver_pin, 28);
    }
    // views
    @NonNull
    private final FrameLayoutHalfSplit mboundView0;

    /**
     * mapBindings walks the tree under root and fills 29 slots (indices 0 to 28), which the
     * private constructor unpacks. Slot 0 is the root, slots 1 to 10 are the ten views
     * executeBindings writes, and slots 11 to 28 are the id-only views from sViewsWithIds.
     */
    public ActivityItemDetailsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityItemDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent constructor's parameter order, not slot order; the first
        // argument is bindings[12]. If a layout change puts a different view type in a slot, that
        // cast throws ClassCastException while the binding is built. The leading 0 is the number
        // of observed local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.evleria.passpayapp.ui.view.ViewImageList) bindings[24]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            , (com.evleria.passpayapp.ui.view.ViewImageList) bindings[20]
            , (com.evleria.passpayapp.ui.view.ViewImageList) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            );
        // The root and the ten written views have their tags reset once they are held in fields.
        this.ivItemType.setTag(null);
        this.mboundView0 = (FrameLayoutHalfSplit) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemDesc.setTag(null);
        this.tvItemType.setTag(null);
        this.tvReceiverAddress.setTag(null);
        this.tvReceiverName.setTag(null);
        this.tvReceiverPhone.setTag(null);
        this.tvSenderName.setTag(null);
        this.tvSenderPhone.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTrackingNumber.setTag(null);
        // Registers this binding on the root view, then invalidateAll schedules the first full
        // pass. That pass runs even if neither variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs bit 0x4. Both masks in executeBindings contain 0x4 (0x5 and 0x6), so
     * one call refreshes the sender views and the item views together.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True from construction, when the flags start as all ones, until a pass clears them, and
     * again after any setter or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by id: 7 goes to setDelivery and 8 to setDeliveryItem, the same ids those
     * setters pass to notifyPropertyChanged. Any other id is ignored and reported with false. A
     * null variable passes the cast, but an object of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setDelivery((com.evleria.passpayapp.data.response.delivery.data.Delivery) variable);
        }
        else if (8 == variableId) {
            setDeliveryItem((com.evleria.passpayapp.data.response.delivery.data.DeliveryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Views do not change here, only in the next executeBindings. There is no equality check, so
     * setting the same object again still sets bit 0x1 and triggers a full sender-group rewrite.
     */
    @Override
    public void setDelivery(@Nullable com.evleria.passpayapp.data.response.delivery.data.Delivery Delivery) {
        this.mDelivery = Delivery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * Same steps as setDelivery with bit 0x2 and property 8. It affects only the views in the 0x6
     * group.
     */
    @Override
    public void setDeliveryItem(@Nullable com.evleria.passpayapp.data.response.delivery.data.DeliveryItem DeliveryItem) {
        this.mDeliveryItem = DeliveryItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    /**
     * Always false. With zero observed local fields nothing is registered, so no field change can
     * arrive.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and zeroed in one locked step. A setter that runs during this pass sets a
     * fresh bit and requests another pass instead of being lost. The two variables are read after
     * the lock is released.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evleria.passpayapp.data.response.delivery.data.Delivery delivery = mDelivery;
        com.evleria.passpayapp.data.response.delivery.data.DeliveryItem deliveryItem = mDeliveryItem;
        // Every derived value starts as null. A null anywhere in a chain leaves everything below
        // it null, and that null is what the view receives.
        java.lang.String deliveryItemDeliveryNote = null;
        com.evleria.passpayapp.data.response.delivery.data.DeliveryUser sender = null;
        com.evleria.passpayapp.data.response.delivery.data.ItemType deliveryItemTypeItemType = null;
        com.evleria.passpayapp.data.response.delivery.data.DeliveryRoute deliveryItemActualRoute = null;
        java.lang.String deliveryItemDeliveryNoteTrimmed = null;
        java.lang.String deliveryItemTrackingNumber = null;
        java.lang.String senderName = null;
        com.evleria.passpayapp.data.response.delivery.data.DeliveryUser deliveryItemRecipient = null;
        java.lang.String deliveryItemTypeNameLang = null;
        java.lang.String senderPhone1 = null;
        com.evleria.passpayapp.data.response.delivery.data.Destination deliveryItemActualRouteDestination = null;
        java.lang.String recipientPhone1 = null;
        java.lang.String recipientName = null;
        java.lang.String deliveryItemTypeIcon = null;
        java.lang.String deliveryItemDetailsStatus = null;
        java.lang.String destinationAddress1 = null;

        // Mask 0x5 is the delivery bit or the invalidate bit. Example: after only setDeliveryItem
        // the flags are 0x2 and 0x2 & 0x5 is 0, so the sender is not re-read and the sender views
        // keep their current text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (delivery != null) {
                    // read delivery.sender
                    sender = delivery.getSender();
                }
        }


        // This block must stay after the one above because it reads the sender extracted there. A
        // null delivery leaves sender, and so both sender strings, null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (sender != null) {
                    // read delivery.sender.phone
                    senderPhone1 = sender.getPhone();
                    // read delivery.sender.name
                    senderName = sender.getName();
                }
        }
        // Mask 0x6 is the item bit or the invalidate bit. The note is trimmed only when non-null,
        // so "  fragile " becomes "fragile" and a missing note stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                // getDetailsStatus is given the root view's context and is called again on every
                // pass that touches the item group.
                if (deliveryItem != null) {
                    // read deliveryItem.trackingNumber
                    deliveryItemTrackingNumber = deliveryItem.getTrackingNumber();
                    // read deliveryItem.deliveryNote
                    deliveryItemDeliveryNote = deliveryItem.getDeliveryNote();
                    // read deliveryItem.type
                    deliveryItemTypeItemType = deliveryItem.getType();
                    // read deliveryItem.actualRoute
                    deliveryItemActualRoute = deliveryItem.getActualRoute();
                    // read deliveryItem.getDetailsStatus(getRoot().getContext())
                    deliveryItemDetailsStatus = deliveryItem.getDetailsStatus(getRoot().getContext());
                    // read deliveryItem.recipient
                    deliveryItemRecipient = deliveryItem.getRecipient();
                }


                // read deliveryItem.deliveryNote.trim()
                deliveryItemDeliveryNoteTrimmed = (deliveryItemDeliveryNote) != (null) ? deliveryItemDeliveryNote.trim() : null;


                if (deliveryItemTypeItemType != null) {
                    // read deliveryItem.type.nameLang
                    deliveryItemTypeNameLang = deliveryItemTypeItemType.getNameLang();
                    // read deliveryItem.type.icon
                    deliveryItemTypeIcon = deliveryItemTypeItemType.getIcon();
                }


                if (deliveryItemActualRoute != null) {
                    // read deliveryItem.actualRoute.destination
                    deliveryItemActualRouteDestination = deliveryItemActualRoute.getDestination();
                }


                if (deliveryItemRecipient != null) {
                    // read deliveryItem.recipient.phone
                    recipientPhone1 = deliveryItemRecipient.getPhone();
                    // read deliveryItem.recipient.name
                    recipientName = deliveryItemRecipient.getName();
                }


                // This block must follow the route block, which supplies the destination. A
                // missing route or destination leaves the address null.
                if (deliveryItemActualRouteDestination != null) {
                    // read deliveryItem.actualRoute.destination.address
                    destinationAddress1 = deliveryItemActualRouteDestination.getAddress();
                }
        }

        // Every item-group view is written in one go, nulls included, so the adapters decide what
        // an absent value shows.
        if ((dirtyFlags & 0x6L) != 0) {

            com.evleria.passpayapp.util.CustomBindingAdapter.loadRectangleImage(this.ivItemType, deliveryItemTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemDesc, deliveryItemDeliveryNoteTrimmed);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemType, deliveryItemTypeNameLang);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverAddress, destinationAddress1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverName, recipientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverPhone, recipientPhone1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, deliveryItemDetailsStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTrackingNumber, deliveryItemTrackingNumber);
        }
        // The sender group is written separately and last. With flags 0x2 alone this block is
        // skipped entirely.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, senderName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderPhone, senderPhone1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delivery
        flag 1 (0x2L): deliveryItem
        flag 2 (0x4L): null
    flag mapping end*/
}
