/*
 * Binds the job-offer screen to two variables, a payment-type message string and a RecentJob, and
 * writes their values into a few text and image views. The constructor maps the view tree into a
 * 67-slot array and passes the typed views to the parent class. It then clears tags on the bound
 * views and marks the binding dirty, so the first rebind fills every view. Each setter sets its
 * own bit in mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits
 * under the object lock and refreshes only the views whose source bits were set.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit;

public class ActivityJobsOfferBindingImpl extends ActivityJobsOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that take no binding value to fixed slots 9 through 66 of the bindings array.
        // Slots 0 to 8 are not listed here; the constructor reads slot 0 as the root frame.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.wrapper_help, 10);
        sViewsWithIds.put(R.id.btn_help, 11);
        sViewsWithIds.put(R.id.tv_help_badge, 12);
        sViewsWithIds.put(R.id.btn_reject, 13);
        sViewsWithIds.put(R.id.wrapper_trip, 14);
        sViewsWithIds.put(R.id.btn_trip, 15);
        sViewsWithIds.put(R.id.tv_trip_chat_badge, 16);
        sViewsWithIds.put(R.id.wrapper_job_pickup, 17);
        sViewsWithIds.put(R.id.tv_point_number, 18);
        sViewsWithIds.put(R.id.tv_address, 19);
        sViewsWithIds.put(R.id.wrapper_job_note, 20);
        sViewsWithIds.put(R.id.wrapper_trips_info, 21);
        sViewsWithIds.put(R.id.wrapper_trip_locations, 22);
        sViewsWithIds.put(R.id.wrapper_trips, 23);
        sViewsWithIds.put(R.id.btn_cancel_trip, 24);
        sViewsWithIds.put(R.id.wrapper_cancellation_hint, 25);
        sViewsWithIds.put(R.id.iv_cancellation_hint, 26);
        sViewsWithIds.put(R.id.tv_cancellation_hint, 27);
        sViewsWithIds.put(R.id.wrapper_waiting_timer, 28);
        sViewsWithIds.put(R.id.tv_waiting_timer, 29);
        sViewsWithIds.put(R.id.wrapper_trip_passenger_info, 30);
        sViewsWithIds.put(R.id.wrapper_payment_info_minimized, 31);
        sViewsWithIds.put(R.id.wrapper_tags_minimized, 32);
        sViewsWithIds.put(R.id.badge_cash_minimized, 33);
        sViewsWithIds.put(R.id.badge_promotion_minimized, 34);
        sViewsWithIds.put(R.id.wrapper_passenger_info, 35);
        sViewsWithIds.put(R.id.wrapper_passenger_name, 36);
        sViewsWithIds.put(R.id.btn_trip_call, 37);
        sViewsWithIds.put(R.id.btn_trip_chat, 38);
        sViewsWithIds.put(R.id.tv_chat_badge, 39);
        sViewsWithIds.put(R.id.wrapper_note, 40);
        sViewsWithIds.put(R.id.wrapper_payment_info, 41);
        sViewsWithIds.put(R.id.wrapper_tags, 42);
        sViewsWithIds.put(R.id.badge_cash, 43);
        sViewsWithIds.put(R.id.badge_promotion, 44);
        sViewsWithIds.put(R.id.wrapper_distance_time_price, 45);
        sViewsWithIds.put(R.id.wrapper_distance, 46);
        sViewsWithIds.put(R.id.tv_trip_distance, 47);
        sViewsWithIds.put(R.id.wrapper_trip_time, 48);
        sViewsWithIds.put(R.id.tv_trip_time, 49);
        sViewsWithIds.put(R.id.wrapper_total_price, 50);
        sViewsWithIds.put(R.id.tv_title_total_price, 51);
        sViewsWithIds.put(R.id.tv_trip_total_price, 52);
        sViewsWithIds.put(R.id.progressBar, 53);
        sViewsWithIds.put(R.id.wrapper_map_buttons, 54);
        sViewsWithIds.put(R.id.wrapper_btn_zooms, 55);
        sViewsWithIds.put(R.id.btn_zoom_in, 56);
        sViewsWithIds.put(R.id.btn_zoom_out, 57);
        sViewsWithIds.put(R.id.btn_open_maps_app, 58);
        sViewsWithIds.put(R.id.btn_traffic, 59);
        sViewsWithIds.put(R.id.btn_my_location, 60);
        sViewsWithIds.put(R.id.sbv_swipe_next, 61);
        sViewsWithIds.put(R.id.wrapper_job_offer, 62);
        sViewsWithIds.put(R.id.tv_service_type, 63);
        sViewsWithIds.put(R.id.tv_time_to_passenger, 64);
        sViewsWithIds.put(R.id.progress_bar_offer, 65);
        sViewsWithIds.put(R.id.btn_accept, 66);
    }
    /**
     * Read from slot 0 of the bindings array and held privately, so the full refresh can clear its
     * tag along with the other bound views.
     */
    @NonNull
    private final FrameLayoutHalfSplit rootFrame;

    public ActivityJobsOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 67 must exceed the largest slot in sViewsWithIds, which is 66; a smaller
        // size would put btn_accept outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    private ActivityJobsOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false. The views must follow the parent constructor's
        // parameter order, each cast to its widget type; for example, bindings[66] is btn_accept
        // and is cast to Button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[66]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[53]
            , (android.widget.ProgressBar) bindings[65]
            , (com.evleria.passpayapp.ui.view.swipebutton.SwipeButtonView) bindings[61]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (com.evleria.passpayapp.ui.view.BadgeTextView) bindings[39]
            , (com.evleria.passpayapp.ui.view.BadgeTextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[51]
            , (com.evleria.passpayapp.ui.view.BadgeTextView) bindings[16]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[29]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[28]
            );
        // Views that receive bound values have their tags reset to null once each one is held in a
        // field.
        this.badgeWallet2.setTag(null);
        this.badgeWallet2Minimized.setTag(null);
        this.ivTripPassengerProfile.setTag(null);
        this.rootFrame = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        this.rootFrame.setTag(null);
        this.tvJobNote.setTag(null);
        this.tvNote.setTag(null);
        this.tvPaymentMessage.setTag(null);
        this.tvPaymentMessageMinimized.setTag(null);
        this.tvTripPassengerName.setTag(null);
        // Ties this binding object to the root view, so a later lookup of the binding from that
        // view finds this instance.
        setRootTag(root);
        // Runs last, after every field is assigned, so that the scheduled pass never reads an
        // unset view field.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, not 0x7, yet the next pass still refreshes every view, because each of
     * executeBindings' masks (0x6, 0x4 and 0x5) includes 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing drops the pending 0x1 and 0x2 bits, but nothing is
                // lost, since 0x4 alone selects every branch.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock that the setters and executeBindings use. A result of
        // true means a pass has not yet consumed the latest change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id: 28 goes to paymentTypeMessage and 34 to recentJob. Any other
     * id stores nothing and returns false. A value of the wrong type throws ClassCastException at
     * the cast, while null passes the cast and is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setPaymentTypeMessage((java.lang.String) variable);
        }
        else if (34 == variableId) {
            setRecentJob((com.evleria.passpayapp.data.response.recentjob.RecentJob) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentTypeMessage(@Nullable java.lang.String PaymentTypeMessage) {
        // The field is written outside the lock and the bit inside it. Several calls before a pass
        // collapse into one pass that uses the last value.
        this.mPaymentTypeMessage = PaymentTypeMessage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setRecentJob(@Nullable com.evleria.passpayapp.data.response.recentjob.RecentJob RecentJob) {
        // Same pattern as the message setter, but with bit 0x2 and property id 34.
        this.mRecentJob = RecentJob;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setter that runs during this pass
        // sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paymentTypeMessage = mPaymentTypeMessage;
        com.evleria.passpayapp.data.response.recentjob.RecentJob recentJob = mRecentJob;
        java.lang.String recentJobPassengerProfilePicture = null;
        java.lang.String recentJobPassengerName = null;
        java.lang.String recentJobNote = null;
        com.evleria.passpayapp.data.response.recentjob.Passenger recentJobPassenger = null;

        // Mask 0x6 is the recentJob bit 0x2 or the full-refresh bit 0x4. If only the message
        // changed, dirtyFlags is 0x1, 0x1 & 0x6 is 0, and the job is not read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null job leaves the passenger, note, name and picture all null. Those nulls
                // are then written to the views, which clears them rather than keeping old text.
                if (recentJob != null) {
                    // read recentJob.passenger
                    recentJobPassenger = recentJob.getPassenger();
                    // read recentJob.note
                    recentJobNote = recentJob.getNote();
                }


                // A second null guard: a job with no passenger still sets its note, while the name
                // and picture stay null.
                if (recentJobPassenger != null) {
                    // read recentJob.passenger.profilePicture
                    recentJobPassengerProfilePicture = recentJobPassenger.getProfilePicture();
                    // read recentJob.passenger.name
                    recentJobPassengerName = recentJobPassenger.getName();
                }
        }
        // Only the full-refresh bit selects this block. The wallet badges therefore show a new
        // AppPref value only after invalidateAll, not after either setter.
        if ((dirtyFlags & 0x4L) != 0) {

            // Both the full badge and the minimized badge get the value AppPref.getWallet2Name
            // returns for the R.string.wallet text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeWallet2, com.evleria.passpayapp.data.pref.AppPref.getWallet2Name(getRoot().getContext().getString(R.string.wallet)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeWallet2Minimized, com.evleria.passpayapp.data.pref.AppPref.getWallet2Name(getRoot().getContext().getString(R.string.wallet)));
        }
        // Mask 0x6 again. The picture is loaded with the default profile drawable passed as the
        // third argument, and one note string fills both tvJobNote and tvNote.
        if ((dirtyFlags & 0x6L) != 0) {

            com.evleria.passpayapp.util.CustomBindingAdapter.loadCircleImage(this.ivTripPassengerProfile, recentJobPassengerProfilePicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTripPassengerProfile.getContext(), R.drawable.img_default_profile));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobNote, recentJobNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNote, recentJobNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTripPassengerName, recentJobPassengerName);
        }
        // Mask 0x5 is the message bit 0x1 or the full-refresh bit 0x4, so setRecentJob alone (0x2)
        // leaves the payment text untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMessage, paymentTypeMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaymentMessageMinimized, paymentTypeMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentTypeMessage
        flag 1 (0x2L): recentJob
        flag 2 (0x4L): null
    flag mapping end*/
}
