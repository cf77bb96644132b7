/*
 * Binds the delivery screen's layout by casting the inflated views into the fields of
 * ActivityDeliveryBinding and copying a Delivery and its sender into the sender picture, the
 * sender name and two note views. Calling setDelivery or invalidateAll sets a bit in mDirtyFlags
 * and asks for a rebind. executeBindings later takes and clears those bits under a lock, and
 * updates views only when bit 0x1 or 0x4 is set. The static id table and the constructor must
 * agree on slot numbers, because every view is read from the bindings array by index.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class ActivityDeliveryBindingImpl extends ActivityDeliveryBinding  {

    /**
     * Null tells mapBindings that no included layouts need their own binding objects in this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array. Slots 5 to 75 are views found only by id.
     * Slots 0 to 4 are not listed here; they hold the root and the four views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number must be unique and below the 76 passed to mapBindings. A new entry
        // needs a new slot, a higher count and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.wrapper_help, 6);
        sViewsWithIds.put(R.id.btn_help, 7);
        sViewsWithIds.put(R.id.tv_help_badge, 8);
        sViewsWithIds.put(R.id.btn_reject, 9);
        sViewsWithIds.put(R.id.wrapper_delivery, 10);
        sViewsWithIds.put(R.id.tv_delivery_chat_badge, 11);
        sViewsWithIds.put(R.id.iv_view_trip, 12);
        sViewsWithIds.put(R.id.wrapper_job_pickup, 13);
        sViewsWithIds.put(R.id.wrapper_job_trips, 14);
        sViewsWithIds.put(R.id.tv_point_number, 15);
        sViewsWithIds.put(R.id.tv_address, 16);
        sViewsWithIds.put(R.id.wrapper_job_note, 17);
        sViewsWithIds.put(R.id.wrapper_delivery_info, 18);
        sViewsWithIds.put(R.id.wrapper_address_and_user, 19);
        sViewsWithIds.put(R.id.wrapper_trips, 20);
        sViewsWithIds.put(R.id.btn_cancel_delivery, 21);
        sViewsWithIds.put(R.id.wrapper_trip_user, 22);
        sViewsWithIds.put(R.id.iv_trip_user_profile, 23);
        sViewsWithIds.put(R.id.wrapper_trip_user_info, 24);
        sViewsWithIds.put(R.id.tv_trip_user_name, 25);
        sViewsWithIds.put(R.id.view_user_badge, 26);
        sViewsWithIds.put(R.id.tv_user_badge, 27);
        sViewsWithIds.put(R.id.view_user_line, 28);
        sViewsWithIds.put(R.id.view_package_count, 29);
        sViewsWithIds.put(R.id.tv_package_count, 30);
        sViewsWithIds.put(R.id.tv_package_title, 31);
        sViewsWithIds.put(R.id.btn_trip_call, 32);
        sViewsWithIds.put(R.id.btn_trip_chat, 33);
        sViewsWithIds.put(R.id.tv_chat_badge, 34);
        sViewsWithIds.put(R.id.wrapper_note, 35);
        sViewsWithIds.put(R.id.wrapper_items_info, 36);
        sViewsWithIds.put(R.id.wrapper_item_info, 37);
        sViewsWithIds.put(R.id.wrapper_btn_info_item, 38);
        sViewsWithIds.put(R.id.btn_info_item, 39);
        sViewsWithIds.put(R.id.iv_item_icon, 40);
        sViewsWithIds.put(R.id.tv_item_type, 41);
        sViewsWithIds.put(R.id.tv_order_badge, 42);
        sViewsWithIds.put(R.id.tv_items_amount, 43);
        sViewsWithIds.put(R.id.tv_item_note, 44);
        sViewsWithIds.put(R.id.iv_all_items_delivered, 45);
        sViewsWithIds.put(R.id.wrapper_delivery_info_success, 46);
        sViewsWithIds.put(R.id.tv_delivery_info_message, 47);
        sViewsWithIds.put(R.id.lottie_delivery_success, 48);
        sViewsWithIds.put(R.id.ivArrow, 49);
        sViewsWithIds.put(R.id.progressBar, 50);
        sViewsWithIds.put(R.id.wrapper_map_buttons, 51);
        sViewsWithIds.put(R.id.wrapper_btn_left, 52);
        sViewsWithIds.put(R.id.wrapper_btn_chat_sender, 53);
        sViewsWithIds.put(R.id.btn_chat_with_sender, 54);
        sViewsWithIds.put(R.id.tv_sender_chat_badge, 55);
        sViewsWithIds.put(R.id.btn_zoom_in, 56);
        sViewsWithIds.put(R.id.btn_zoom_out, 57);
        sViewsWithIds.put(R.id.btn_open_maps_app, 58);
        sViewsWithIds.put(R.id.btn_traffic, 59);
        sViewsWithIds.put(R.id.btn_my_location, 60);
        sViewsWithIds.put(R.id.sbv_swipe_next, 61);
        sViewsWithIds.put(R.id.btn_confirm_item, 62);
        sViewsWithIds.put(R.id.wrapper_btn_confirm_paid, 63);
        sViewsWithIds.put(R.id.img_confirm_paid, 64);
        sViewsWithIds.put(R.id.tv_confirm_paid, 65);
        sViewsWithIds.put(R.id.wrapper_job_offer, 66);
        sViewsWithIds.put(R.id.tv_service_type, 67);
        sViewsWithIds.put(R.id.tv_time_to_passenger, 68);
        sViewsWithIds.put(R.id.progress_bar_offer, 69);
        sViewsWithIds.put(R.id.btn_accept, 70);
        sViewsWithIds.put(R.id.wrapper_sender_info, 71);
        sViewsWithIds.put(R.id.tv_sender_badge, 72);
        sViewsWithIds.put(R.id.btn_call_sender, 73);
        sViewsWithIds.put(R.id.btn_chat_with_sender_bottom, 74);
        sViewsWithIds.put(R.id.tv_sender_bottom_chat_badge, 75);
    }
    /**
     * The root view is kept here because the superclass constructor takes no field for it.
     */
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;

    /**
     * mapBindings walks the root's view tree and fills a 76-entry array, slots 0 to 75, using
     * sViewsWithIds for views that have only an id.
     */
    public ActivityDeliveryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 76, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, which is why onFieldChange never receives a change. The
        // casts must follow the superclass constructor's parameter order, because position alone
        // decides which field gets which slot.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[70]
            , (android.widget.TextView) bindings[73]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.TextView) bindings[74]
            , (android.widget.Button) bindings[62]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[48]
            , (android.widget.ProgressBar) bindings[50]
            , (android.widget.ProgressBar) bindings[69]
            , (com.evleria.passpayapp.ui.view.swipebutton.SwipeButtonView) bindings[61]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[47]
            , (com.evleria.passpayapp.ui.view.BadgeTextView) bindings[8]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[26]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.FrameLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            );
        // mapBindings has already used the tags on the root and the four bound views to locate
        // them. Clearing the tags leaves those views untagged.
        this.ivSenderProfile.setTag(null);
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        this.mboundView0.setTag(null);
        this.tvJobNote.setTag(null);
        this.tvNote.setTag(null);
        this.tvSenderName.setTag(null);
        // Stores this binding on the root view so the library can find it from the view later.
        setRootTag(root);
        // Forces a first executeBindings even if setDelivery is never called. In that case every
        // value is null, and the texts and profile image are set from nulls.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any pending 0x1 bit is replaced. 0x4 alone still passes
                // the 0x5 test in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 7 and 27 are accepted. Any other id returns false so the caller knows this
        // layout has no such variable. A value of the wrong type fails in the cast with
        // ClassCastException.
        if (7 == variableId) {
            setDelivery((com.evleria.passpayapp.data.response.delivery.data.Delivery) variable);
        }
        else if (27 == variableId) {
            setPaymentMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelivery(@Nullable com.evleria.passpayapp.data.response.delivery.data.Delivery Delivery) {
        // Bit 0x1 marks the delivery as changed. Property id 7 is the same id that setVariable
        // maps to this setter.
        this.mDelivery = Delivery;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setPaymentMessage(@Nullable java.lang.String PaymentMessage) {
        // Only stores the value. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read mPaymentMessage.
        this.mPaymentMessage = PaymentMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since the constructor registers 0, so no change is ever
        // handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setDelivery call during this pass sets a
        // fresh bit after the clear, so the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evleria.passpayapp.data.response.delivery.data.DeliveryUser sender = null;
        java.lang.String noteTrim = null;
        // mDelivery is read once, so every value below comes from the same object even if the
        // field is replaced meanwhile.
        com.evleria.passpayapp.data.response.delivery.data.Delivery delivery = mDelivery;
        java.lang.String profilePicture = null;
        java.lang.String name = null;
        java.lang.String note = null;

        // 0x5 is 0x1 OR 0x4. After the constructor the flags are 0x4, and 0x4 AND 0x5 gives 0x4,
        // which is non-zero, so the block runs.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null delivery leaves sender and note null. A null sender then leaves
                // profilePicture and name null.
                if (delivery != null) {
                    // read delivery.sender
                        sender = delivery.getSender();
                        // read delivery.note
                        note = delivery.getNote();
                }
                if (sender != null) {
                    // read delivery.sender.profilePicture
                        profilePicture = sender.getProfilePicture();
                        // read delivery.sender.name
                        name = sender.getName();
                }


                // read delivery.note.trim()
                noteTrim = (note) != null ? note.trim() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The img_default_profile drawable is passed on every pass together with the picture
            // string, including when that string is null.
            com.evleria.passpayapp.util.CustomBindingAdapter.loadCircleImage(this.ivSenderProfile, profilePicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivSenderProfile.getContext(), R.drawable.img_default_profile));
            // The same trimmed note goes to both note views, so they always show identical text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobNote, noteTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, noteTrim);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSenderName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
