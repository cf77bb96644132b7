/*
 * Implements the sender-contact binding. The constructor collects the layout's views into an
 * eleven-slot array, hands them to the parent and marks the binding dirty so that a first bind is
 * scheduled. setDelivery and setVariable store a Delivery and raise a dirty bit. executeBindings
 * later snapshots those bits, walks delivery.sender.name and the second waypoint of
 * delivery.pickupRoute.suggested, and writes both strings into two TextViews. mDirtyFlags is read
 * and written only inside synchronized(this) blocks, so a setter on one thread and a binding pass
 * on another do not lose each other's bits.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evleria.passpayapp.R;

public class ItemSenderContactBindingImpl extends ItemSenderContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array for views found by id. Slots 0, 1 and 2
        // (root, name and address) have no entry here because they are found through their binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_sender_point, 3);
        sViewsWithIds.put(R.id.layout_sender_tag, 4);
        sViewsWithIds.put(R.id.tv_sender_tag, 5);
        sViewsWithIds.put(R.id.wrapper_sender_buttons, 6);
        sViewsWithIds.put(R.id.btn_call_sender, 7);
        sViewsWithIds.put(R.id.wrapper_sender_chat_buttons, 8);
        sViewsWithIds.put(R.id.btn_chat_sender, 9);
        sViewsWithIds.put(R.id.tv_sender_chat_badge, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ItemSenderContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one slot for each index from 0 to 10 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSenderContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (com.evleria.passpayapp.ui.view.BadgeTextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[8]
            );
        // Slot 0 is the RelativeLayout root, which the parent constructor does not receive as a
        // field.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the two bound text views, so
        // they stop carrying binding markers.
        this.rootView.setTag(null);
        this.tvSenderAddress.setTag(null);
        this.tvSenderName.setTag(null);
        // Attaches this binding to root, so a later bind on the same view finds this instance
        // instead of creating another.
        setRootTag(root);
        // Without this call mDirtyFlags would keep its all-ones start value and no first pass
        // would be requested. invalidateAll sets exactly flag 1 and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending flag 0 is replaced. Everything is still
                // recomputed, because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending exactly while some dirty bit is set, for example 0x2 right after
            // construction until the first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 belongs to this layout. Any other id returns false so the caller
        // knows the value was not taken. A value of the wrong type fails the cast with
        // ClassCastException.
        if (7 == variableId) {
            setDelivery((com.evleria.passpayapp.data.response.delivery.data.Delivery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDelivery(@Nullable com.evleria.passpayapp.data.response.delivery.data.Delivery Delivery) {
        this.mDelivery = Delivery;
        synchronized(this) {
            // OR keeps flag 1 if invalidateAll set it earlier, so 0x2 becomes 0x3, and
            // executeBindings still runs one pass for either bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Property listeners for id 7 are told first. requestRebind then only schedules
        // executeBindings and does not run it now.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so no field change ever
        // marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setDelivery that arrives during this pass
            // raises a fresh bit, so it is bound on the next pass instead of being cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String delPickups1Address = null;
        com.evleria.passpayapp.data.response.delivery.data.Delivery delivery = mDelivery;
        java.lang.String deliverySenderName = null;
        com.evleria.passpayapp.data.response.delivery.data.DeliveryPickupRoute deliverySenderPickupRoute = null;
        java.util.List<com.evleria.passpayapp.data.response.delivery.data.Destination> pickupRouteSuggestedWaypoints = null;
        com.evleria.passpayapp.data.response.delivery.data.DeliveryUser deliverySender = null;
        com.evleria.passpayapp.data.response.delivery.data.DelPickupRoute pickupRouteSuggested = null;
        com.evleria.passpayapp.data.response.delivery.data.Destination destination2 = null;

        // 0x3 tests flag 0 and flag 1 at once. If either is set, both views are recomputed from
        // the current mDelivery.
        if ((dirtyFlags & 0x3L) != 0) {



                // Every step of the chain is guarded. A null delivery, sender, route, suggestion
                // or waypoint just leaves the strings that depend on it null.
                if (delivery != null) {
                    // read delivery.pickupRoute
                    deliverySenderPickupRoute = delivery.getPickupRoute();
                    // read delivery.sender
                    deliverySender = delivery.getSender();
                }


                if (deliverySenderPickupRoute != null) {
                    // read delivery.pickupRoute.suggested
                    pickupRouteSuggested = deliverySenderPickupRoute.getSuggested();
                }
                if (deliverySender != null) {
                    // read delivery.sender.name
                    deliverySenderName = deliverySender.getName();
                }


                if (pickupRouteSuggested != null) {
                    // read delivery.pickupRoute.suggested.waypoints
                    pickupRouteSuggestedWaypoints = pickupRouteSuggested.getWaypoints();
                }


                // Index 1 is the second waypoint, so it is read only when the list holds at least
                // two entries.
                if (pickupRouteSuggestedWaypoints != null && pickupRouteSuggestedWaypoints.size() > 1) {
                    // read delivery.pickupRoute.suggested.waypoints.get(1)
                    destination2 = pickupRouteSuggestedWaypoints.get(1);
                }


                // Example: with a waypoint list of size 1, destination2 stays null, so
                // delPickups1Address stays null and the address view receives null text.
                if (destination2 != null) {
                    // read delivery.pickupRoute.suggested.waypoints.get(1).address
                    delPickups1Address = destination2.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written in the same pass, so a null delivery sets both texts to null
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderAddress, delPickups1Address);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, deliverySenderName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): delivery
        flag 1 (0x2L): null
    flag mapping end*/
}
