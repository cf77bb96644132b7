/*
 * Binds a Delivery and a DeliveryItem onto the item-tracking details screen by writing their text
 * and an icon into a fixed set of views. The public constructor has mapBindings collect 59 views,
 * and the private one passes them to the parent in its parameter order, clears tags and calls
 * invalidateAll. setDelivery and setDeliveryItem, reached directly or through setVariable, store
 * the value, set a dirty bit and request a rebind. executeBindings later reads and clears the bits
 * under a lock and refreshes only the views fed by a dirty variable: bit 0x1 is the delivery, 0x2
 * the item, and 0x4 forces both.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.delivery.data.DelPickupRoute;
import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.data.response.delivery.data.DeliveryItem;
import com.evleria.passpayapp.data.response.delivery.data.DeliveryPickupRoute;
import com.evleria.passpayapp.data.response.delivery.data.DeliveryRoute;
import com.evleria.passpayapp.data.response.delivery.data.DeliveryUser;
import com.evleria.passpayapp.data.response.delivery.data.Destination;
import com.evleria.passpayapp.data.response.delivery.data.ItemType;
import com.evleria.passpayapp.ui.view.BadgeTextView;
import com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit;
import com.evleria.passpayapp.ui.view.ViewImageList;
import com.evleria.passpayapp.util.CustomBindingAdapter;

import java.util.List;

/**
 * Setters may run on any thread, while executeBindings runs later. The two share mDirtyFlags,
 * guarded by this object's lock, and the inherited mDelivery and mDeliveryItem fields, which are
 * written outside the lock.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ActivityItemTrackingDetailsBindingImpl extends ActivityItemTrackingDetailsBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the id of each view that has no bound expression to its slot in the bindings array.
     * These fill slots 13 to 58, and slots 0 to 12 hold the root and the twelve bound views whose
     * tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 13);
        sViewsWithIds.put(R.id.scroll_view, 14);
        sViewsWithIds.put(R.id.btn_copy_tracking_number, 15);
        sViewsWithIds.put(R.id.tv_sender_tag_item, 16);
        sViewsWithIds.put(R.id.wrapper_item_note, 17);
        sViewsWithIds.put(R.id.wrapper_sender_title, 18);
        sViewsWithIds.put(R.id.btn_open_sender_images, 19);
        sViewsWithIds.put(R.id.sender_image_layout, 20);
        sViewsWithIds.put(R.id.layout_dropoff_image_title, 21);
        sViewsWithIds.put(R.id.tv_image_state, 22);
        sViewsWithIds.put(R.id.dropoff_image_layout, 23);
        sViewsWithIds.put(R.id.view_line_below_sender_images, 24);
        sViewsWithIds.put(R.id.view_sender_images, 25);
        sViewsWithIds.put(R.id.view_line_below_sender, 26);
        sViewsWithIds.put(R.id.wrapper_pickup_title, 27);
        sViewsWithIds.put(R.id.iv_pickup_status, 28);
        sViewsWithIds.put(R.id.tv_pickup_images, 29);
        sViewsWithIds.put(R.id.btn_open_pickup_images, 30);
        sViewsWithIds.put(R.id.view_pickup_images, 31);
        sViewsWithIds.put(R.id.view_line_below_pickup, 32);
        sViewsWithIds.put(R.id.wrapper_dropoff_title, 33);
        sViewsWithIds.put(R.id.iv_dropoff_status, 34);
        sViewsWithIds.put(R.id.tv_dropoff_images, 35);
        sViewsWithIds.put(R.id.btn_open_dropoff_images, 36);
        sViewsWithIds.put(R.id.view_dropoff_images, 37);
        sViewsWithIds.put(R.id.iv_sender_point, 38);
        sViewsWithIds.put(R.id.layout_sender_tag, 39);
        sViewsWithIds.put(R.id.tv_sender_tag, 40);
        sViewsWithIds.put(R.id.wrapper_sender_buttons, 41);
        sViewsWithIds.put(R.id.btn_call_sender, 42);
        sViewsWithIds.put(R.id.wrapper_sender_chat_buttons, 43);
        sViewsWithIds.put(R.id.btn_chat_sender, 44);
        sViewsWithIds.put(R.id.tv_sender_chat_badge, 45);
        sViewsWithIds.put(R.id.view_hidden, 46);
        sViewsWithIds.put(R.id.iv_receiver_pin, 47);
        sViewsWithIds.put(R.id.layout_receiver_tag, 48);
        sViewsWithIds.put(R.id.imgCheck, 49);
        sViewsWithIds.put(R.id.tv_receiver_tag, 50);
        sViewsWithIds.put(R.id.wrapper_receiver_buttons, 51);
        sViewsWithIds.put(R.id.btn_call_receiver, 52);
        sViewsWithIds.put(R.id.wrapper_receiver_chat_buttons, 53);
        sViewsWithIds.put(R.id.btn_chat_receiver, 54);
        sViewsWithIds.put(R.id.tv_receiver_chat_badge, 55);
        sViewsWithIds.put(R.id.wrapper_place_note, 56);
        sViewsWithIds.put(R.id.wrapper_btn_confirm_item, 57);
        sViewsWithIds.put(R.id.btn_confirm_item, 58);
    }
    /**
     * The root FrameLayoutHalfSplit from slot 0 is kept here because the parent constructor takes
     * no parameter for it.
     */
    @NonNull
    private final FrameLayoutHalfSplit mboundView0;

    public ActivityItemTrackingDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 59 is one more than the highest slot, 58, so every index mapped above
        // fits. Adding a view id with a higher slot means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private ActivityItemTrackingDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. The 0 is the
        // count of observable local fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0, (TextView) bindings[52], (TextView) bindings[42], (TextView) bindings[54],
                (TextView) bindings[44], (Button) bindings[58], (ImageView) bindings[15], (ImageView) bindings[36],
                (ImageView) bindings[30], (ImageView) bindings[19], (LinearLayout) bindings[23],
                (ImageView) bindings[49], (ImageView) bindings[34], (ImageView) bindings[4], (ImageView) bindings[28],
                (ImageView) bindings[47], (ImageView) bindings[38], (LinearLayout) bindings[21],
                (LinearLayout) bindings[48], (LinearLayout) bindings[39], (ScrollView) bindings[14],
                (LinearLayout) bindings[20], (Toolbar) bindings[13], (TextView) bindings[2], (TextView) bindings[6],
                (TextView) bindings[35], (TextView) bindings[22], (TextView) bindings[7], (TextView) bindings[5],
                (TextView) bindings[29], (TextView) bindings[12], (TextView) bindings[11], (BadgeTextView) bindings[55],
                (TextView) bindings[10], (TextView) bindings[50], (TextView) bindings[9], (BadgeTextView) bindings[45],
                (TextView) bindings[8], (TextView) bindings[40], (TextView) bindings[16], (TextView) bindings[1],
                (TextView) bindings[3], (ViewImageList) bindings[37], (View) bindings[46], (View) bindings[32],
                (View) bindings[26], (View) bindings[24], (ViewImageList) bindings[31], (ViewImageList) bindings[25],
                (FrameLayout) bindings[57], (LinearLayout) bindings[33], (LinearLayout) bindings[17],
                (LinearLayout) bindings[27], (LinearLayout) bindings[56], (LinearLayout) bindings[51],
                (FrameLayout) bindings[53], (LinearLayout) bindings[41], (FrameLayout) bindings[43],
                (LinearLayout) bindings[18]);
        // Each bound view's tag is cleared once its slot has been read, and the root tag is then
        // set by setRootTag.
        this.ivItemType.setTag(null);
        this.mboundView0 = (FrameLayoutHalfSplit) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDate.setTag(null);
        this.tvDeliveryNote.setTag(null);
        this.tvItemDesc.setTag(null);
        this.tvItemType.setTag(null);
        this.tvPlaceNote.setTag(null);
        this.tvReceiverAddress.setTag(null);
        this.tvReceiverName.setTag(null);
        this.tvSenderAddress.setTag(null);
        this.tvSenderName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTrackingNumber.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the bound views get written even if no setter is ever
        // called. In that case they receive null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs, so any pending 0x1 or 0x2 is dropped. That loses nothing,
        // because 0x4 falls inside both the 0x5 and 0x6 masks that executeBindings tests.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The method reports true from any setter or invalidateAll call until the next
        // executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, so the caller can tell that this layout has no such variable.
        // A value of the wrong type fails at the cast with a ClassCastException.
        boolean variableSet = true;
        // 7: delivery, 8: deliveryItem
        if (7 == variableId) {
            setDelivery((Delivery) variable);
        }
        else if (8 == variableId) {
            setDeliveryItem((DeliveryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelivery(@Nullable Delivery Delivery) {
        // A null value is allowed. On the next bind, the date, sender name and sender address
        // views get null text.
        this.mDelivery = Delivery;
        // Only the flag update is locked, because executeBindings reads and clears mDirtyFlags as
        // one step under the same lock.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the delivery property are notified before the rebind is scheduled.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setDeliveryItem(@Nullable DeliveryItem DeliveryItem) {
        // A null value is allowed. On the next bind, every item-driven view gets null text and the
        // icon loader receives null.
        this.mDeliveryItem = DeliveryItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero observable fields, so no field change ever triggers a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed together, so a setter running during the view writes
        // below sets a fresh bit and gets its own rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        Delivery Delivery = mDelivery;
        // Both variables are read once into locals, so a setter changing a field mid-bind cannot
        // mix old and new values within one pass.
        DeliveryItem DeliveryItem = mDeliveryItem;
        // The 0x5 mask combines the delivery bit 0x1 with the full-invalidate bit 0x4. For
        // example, after only setDeliveryItem the flags are 0x2, and 0x2 & 0x5 = 0, so the
        // delivery views are left untouched.
        long deliveryDirty = dirtyFlags & 0x5L;
        String deliveryCreatedAt;
        String deliverySenderName;
        String deliveryPickupRouteSuggestedWaypointsGet1Address;
        // Each step of the chain from delivery to pickup route, suggested route, waypoints and
        // waypoint address turns a null link into a null result instead of dereferencing it.
        if (deliveryDirty != 0) {
            DeliveryPickupRoute deliveryPickupRoute;
            DeliveryUser deliverySender;
            if (Delivery != null) {
                deliveryPickupRoute = Delivery.getPickupRoute();
                deliverySender = Delivery.getSender();
                deliveryCreatedAt = Delivery.getCreatedAt();
            }
            else {
                deliveryCreatedAt = null;
                deliveryPickupRoute = null;
                deliverySender = null;
            }
            DelPickupRoute deliveryPickupRouteSuggested;
            if (deliveryPickupRoute != null) {
                deliveryPickupRouteSuggested = deliveryPickupRoute.getSuggested();
            }
            else {
                deliveryPickupRouteSuggested = null;
            }
            deliverySenderName = deliverySender != null ? deliverySender.getName() : null;
            List<Destination> deliveryPickupRouteSuggestedWaypoints;
            if (deliveryPickupRouteSuggested != null) {
                deliveryPickupRouteSuggestedWaypoints = deliveryPickupRouteSuggested.getWaypoints();
            }
            else {
                deliveryPickupRouteSuggestedWaypoints = null;
            }
            Destination deliveryPickupRouteSuggestedWaypointsGet1;
            if (deliveryPickupRouteSuggestedWaypoints != null) {
                // The sender address is taken from the waypoint at index 1, the second one in the
                // suggested pickup route's list.
                deliveryPickupRouteSuggestedWaypointsGet1 = deliveryPickupRouteSuggestedWaypoints.get(1);
            }
            else {
                deliveryPickupRouteSuggestedWaypointsGet1 = null;
            }
            deliveryPickupRouteSuggestedWaypointsGet1Address = deliveryPickupRouteSuggestedWaypointsGet1 != null ? deliveryPickupRouteSuggestedWaypointsGet1.getAddress() : null;
        }
        else {
            // These nulls are never written to views, because the writes below are guarded by the
            // same deliveryDirty test.
            deliveryCreatedAt = null;
            deliveryPickupRouteSuggestedWaypointsGet1Address = null;
            deliverySenderName = null;
        }
        // The 0x6 mask combines the item bit 0x2 with 0x4. For example, flags of 0x1 after only
        // setDelivery give 0x1 & 0x6 = 0, so every item-driven view is skipped.
        long deliveryItemDirty = dirtyFlags & 0x6L;
        String deliveryItemDeliveryNote;
        String deliveryItemRecipientName;
        String deliveryItemSuggestedRouteDestinationAddress;
        String itemTypeTo;
        String deliveryItemStatus;
        String deliveryItemSuggestedRouteDestinationPlaceNoteTrim;
        String deliveryItemTypeIcon;
        String deliveryItemTrackingNumber;
        if (deliveryItemDirty != 0) {
            ItemType deliveryItemType;
            DeliveryRoute deliveryItemSuggestedRoute;
            DeliveryUser deliveryItemRecipient;
            if (DeliveryItem != null) {
                // The status text is built with a Context, taken from the root view.
                deliveryItemStatus = DeliveryItem.getStatus(getRoot().getContext());
                deliveryItemTrackingNumber = DeliveryItem.getTrackingNumber();
                deliveryItemType = DeliveryItem.getType();
                deliveryItemSuggestedRoute = DeliveryItem.getSuggestedRoute();
                deliveryItemDeliveryNote = DeliveryItem.getDeliveryNote();
                deliveryItemRecipient = DeliveryItem.getRecipient();
            }
            else {
                deliveryItemStatus = null;
                deliveryItemTrackingNumber = null;
                deliveryItemType = null;
                deliveryItemSuggestedRoute = null;
                deliveryItemRecipient = null;
                deliveryItemDeliveryNote = null;
            }
            String deliveryItemTypeNameLang;
            if (deliveryItemType != null) {
                deliveryItemTypeNameLang = deliveryItemType.getNameLang();
                deliveryItemTypeIcon = deliveryItemType.getIcon();
            }
            else {
                deliveryItemTypeIcon = null;
                deliveryItemTypeNameLang = null;
            }
            Destination deliveryItemSuggestedRouteDestination;
            if (deliveryItemSuggestedRoute != null) {
                deliveryItemSuggestedRouteDestination = deliveryItemSuggestedRoute.getDestination();
            }
            else {
                deliveryItemSuggestedRouteDestination = null;
            }
            if (deliveryItemRecipient != null) {
                deliveryItemRecipientName = deliveryItemRecipient.getName();
            }
            else {
                deliveryItemRecipientName = null;
            }
            String deliveryItemSuggestedRouteDestinationPlaceNote;
            if (deliveryItemSuggestedRouteDestination != null) {
                deliveryItemSuggestedRouteDestinationPlaceNote = deliveryItemSuggestedRouteDestination.getPlaceNote();
                deliveryItemSuggestedRouteDestinationAddress = deliveryItemSuggestedRouteDestination.getAddress();
            }
            else {
                deliveryItemSuggestedRouteDestinationAddress = null;
                deliveryItemSuggestedRouteDestinationPlaceNote = null;
            }
            // The format string takes both the item type name and the recipient name, and either
            // may be null when its source object is missing. It is read through tvItemType's
            // resources.
            itemTypeTo = tvItemType.getResources().getString(R.string.item_type_to, deliveryItemTypeNameLang, deliveryItemRecipientName);
            // Trimming happens only for a non-null note, so a missing destination leaves the note
            // views with null text rather than an empty string.
            if (deliveryItemSuggestedRouteDestinationPlaceNote != null) {
                deliveryItemSuggestedRouteDestinationPlaceNoteTrim = deliveryItemSuggestedRouteDestinationPlaceNote.trim();
            }
            else {
                deliveryItemSuggestedRouteDestinationPlaceNoteTrim = null;
            }
        }
        else {
            deliveryItemSuggestedRouteDestinationPlaceNoteTrim = null;
            deliveryItemStatus = null;
            deliveryItemTrackingNumber = null;
            deliveryItemSuggestedRouteDestinationAddress = null;
            deliveryItemRecipientName = null;
            itemTypeTo = null;
            deliveryItemTypeIcon = null;
            deliveryItemDeliveryNote = null;
        }
        // View writes are grouped by the same masks, so a change to one variable never rewrites
        // the views fed by the other.
        if (deliveryItemDirty != 0) {
            // The icon value, possibly null, goes to CustomBindingAdapter, which loads it into
            // ivItemType.
            CustomBindingAdapter.loadRectangleImage(this.ivItemType, deliveryItemTypeIcon);
            TextViewBindingAdapter.setText(this.tvDeliveryNote, deliveryItemSuggestedRouteDestinationPlaceNoteTrim);
            TextViewBindingAdapter.setText(this.tvItemDesc, deliveryItemDeliveryNote);
            TextViewBindingAdapter.setText(this.tvItemType, itemTypeTo);
            TextViewBindingAdapter.setText(this.tvPlaceNote, deliveryItemSuggestedRouteDestinationPlaceNoteTrim);
            TextViewBindingAdapter.setText(this.tvReceiverAddress, deliveryItemSuggestedRouteDestinationAddress);
            TextViewBindingAdapter.setText(this.tvReceiverName, deliveryItemRecipientName);
            TextViewBindingAdapter.setText(this.tvStatus, deliveryItemStatus);
            TextViewBindingAdapter.setText(this.tvTrackingNumber, deliveryItemTrackingNumber);
        }
        if (deliveryDirty != 0) {
            // All three views are written together whenever the delivery bit or 0x4 is set, even
            // if only one of the source values changed.
            TextViewBindingAdapter.setText(this.tvDate, deliveryCreatedAt);
            TextViewBindingAdapter.setText(this.tvSenderAddress, deliveryPickupRouteSuggestedWaypointsGet1Address);
            TextViewBindingAdapter.setText(this.tvSenderName, deliverySenderName);
        }
    }
    /**
     * The initial value of -1 sets every bit. This field initialiser runs as soon as the parent
     * constructor returns, and invalidateAll at the end of the constructor then replaces it with
     * 0x4.
     */
    private  long mDirtyFlags = -1L;
}
