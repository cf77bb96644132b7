/*
 * Binds one receiver-contact row by copying the recipient name, the destination address and a
 * trimmed place note from a DeliveryItem into three TextViews. The constructor finds the row's
 * views once and then calls invalidateAll. setVariable or setDeliveryItem store the item and set
 * dirty bit 0x1, and invalidateAll sets bit 0x2; both request a rebind. executeBindings later
 * takes and clears those bits under the object lock, and writes the texts when either bit is set.
 * mDirtyFlags is the state shared between the setters and the binding pass, so every read or write
 * of it happens inside synchronized(this).
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class ItemReceiverContactBindingImpl extends ItemReceiverContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_hidden, 4);
        sViewsWithIds.put(R.id.iv_receiver_pin, 5);
        sViewsWithIds.put(R.id.layout_receiver_tag, 6);
        sViewsWithIds.put(R.id.imgCheck, 7);
        sViewsWithIds.put(R.id.tv_receiver_tag, 8);
        sViewsWithIds.put(R.id.wrapper_receiver_buttons, 9);
        sViewsWithIds.put(R.id.btn_call_receiver, 10);
        sViewsWithIds.put(R.id.wrapper_receiver_chat_buttons, 11);
        sViewsWithIds.put(R.id.btn_chat_receiver, 12);
        sViewsWithIds.put(R.id.tv_receiver_chat_badge, 13);
        sViewsWithIds.put(R.id.wrapper_place_note, 14);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemReceiverContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 covers slots 0 to 14. A new view needs this count raised, its slot added to
        // sViewsWithIds, and a matching cast added below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemReceiverContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order, which is not slot
        // order: the first view comes from slot 10 and the third from slot 7. The leading 0 means
        // no observable fields are tracked, which matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.evleria.passpayapp.ui.view.BadgeTextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Tags on the root and on the three bound text views are cleared after mapBindings has
        // read them. setRootTag then marks the root with this binding.
        this.mboundView0.setTag(null);
        this.tvPlaceNote.setTag(null);
        this.tvReceiverAddress.setTag(null);
        this.tvReceiverName.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass writes all three texts even before any
        // DeliveryItem is set. With no item, each text is written as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the all-ones start value, and any
                // pending 0x1 bit, with 0x2. That value still falls inside the 0x3 mask tested by
                // executeBindings, so every text is recomputed anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from the moment a setter or invalidateAll sets a bit until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted, and its value must be a DeliveryItem or null; any other
        // object fails the cast with a ClassCastException. Other ids change nothing and return
        // false.
        if (8 == variableId) {
            setDeliveryItem((com.evleria.passpayapp.data.response.delivery.data.DeliveryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeliveryItem(@Nullable com.evleria.passpayapp.data.response.delivery.data.DeliveryItem DeliveryItem) {
        // The item is stored before bit 0x1 is set, so the pass triggered by this call reads this
        // item.
        this.mDeliveryItem = DeliveryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding for property id 8, the same id that
        // setVariable accepts, and then schedules a rebind.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A setter that runs during this pass
        // sets a fresh bit and leads to another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deliveryItemSuggestedRouteDestinationAddress = null;
        com.evleria.passpayapp.data.response.delivery.data.DeliveryUser androidxDatabindingViewDataBindingSafeUnboxDeliveryItemRecipient = null;
        java.lang.String deliveryItemSuggestedRouteDestinationPlaceNoteJavaLangStringTrim = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxDeliveryItemRecipientName = null;
        // The item is read once into a local, so every getter in this pass works on the same
        // object.
        com.evleria.passpayapp.data.response.delivery.data.DeliveryItem deliveryItem = mDeliveryItem;
        com.evleria.passpayapp.data.response.delivery.data.DeliveryRoute deliveryItemSuggestedRoute = null;
        com.evleria.passpayapp.data.response.delivery.data.Destination deliveryItemSuggestedRouteDestination = null;
        java.lang.String deliveryItemSuggestedRouteDestinationPlaceNote = null;

        // Mask 0x3 takes either bit. After setDeliveryItem the flags are 0x1, after invalidateAll
        // they are 0x2, and 0x1 & 0x3 and 0x2 & 0x3 are both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {



                // Each step of the chain (item, then recipient and suggestedRoute, then
                // destination, then address and placeNote) is null-checked, so a null at any step
                // leaves the later strings null instead of throwing. For example, a route with no
                // destination yields a null address and a null note, while the name can still be
                // filled.
                if (deliveryItem != null) {
                    // read deliveryItem.recipient
                    androidxDatabindingViewDataBindingSafeUnboxDeliveryItemRecipient = deliveryItem.getRecipient();
                    // read deliveryItem.suggestedRoute
                    deliveryItemSuggestedRoute = deliveryItem.getSuggestedRoute();
                }


                if (androidxDatabindingViewDataBindingSafeUnboxDeliveryItemRecipient != null) {
                    // read deliveryItem.recipient.name
                    androidxDatabindingViewDataBindingSafeUnboxDeliveryItemRecipientName = androidxDatabindingViewDataBindingSafeUnboxDeliveryItemRecipient.getName();
                }
                if (deliveryItemSuggestedRoute != null) {
                    // read deliveryItem.suggestedRoute.destination
                    deliveryItemSuggestedRouteDestination = deliveryItemSuggestedRoute.getDestination();
                }


                if (deliveryItemSuggestedRouteDestination != null) {
                    // read deliveryItem.suggestedRoute.destination.address
                    deliveryItemSuggestedRouteDestinationAddress = deliveryItemSuggestedRouteDestination.getAddress();
                    // read deliveryItem.suggestedRoute.destination.placeNote
                    deliveryItemSuggestedRouteDestinationPlaceNote = deliveryItemSuggestedRouteDestination.getPlaceNote();
                }


                // Only the place note is trimmed, so a note of "  Gate 3 " is shown as "Gate 3".
                // The address is passed on unchanged.
                if (deliveryItemSuggestedRouteDestinationPlaceNote != null) {
                    // read deliveryItem.suggestedRoute.destination.placeNote.trim()
                    deliveryItemSuggestedRouteDestinationPlaceNoteJavaLangStringTrim = deliveryItemSuggestedRouteDestinationPlaceNote.trim();
                }
        }
        // This uses the same mask as the block above, so the texts are written exactly when the
        // values were recomputed. Null values are passed through to setText as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceNote, deliveryItemSuggestedRouteDestinationPlaceNoteJavaLangStringTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverAddress, deliveryItemSuggestedRouteDestinationAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceiverName, androidxDatabindingViewDataBindingSafeUnboxDeliveryItemRecipientName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
