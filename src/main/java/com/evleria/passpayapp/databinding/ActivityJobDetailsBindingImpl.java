/*
 * Binds one RecentJob to the job details screen and keeps the included block-reasons layout in
 * step with it. The static tables tell mapBindings where to place each view in a 48-slot array,
 * which the constructor then hands to the parent class. Setters record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * refreshes only the views tied to the set bits. It then always runs the included layout's own
 * pending bindings.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.recentjob.RecentJob;
import com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit;
import com.evleria.passpayapp.util.CustomBindingAdapter;

public class ActivityJobDetailsBindingImpl extends ActivityJobDetailsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 48 matches the slot count passed to mapBindings in the public constructor, and
        // every slot index used below lies in 0 to 47.
        sIncludes = new ViewDataBinding.IncludedLayouts(48);
        // The layout_block_reasons include sits inside the view at slot 1 (rootCoordinator), and
        // its binding is stored at slot 9, which the constructor casts to
        // LayoutBlockReasonsBinding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_block_reasons"},
            new int[] {9},
            new int[] {R.layout.layout_block_reasons});
        // Maps each view id to the slot where mapBindings stores the found view, so the slot
        // numbers must match the bindings[] indexes read in the constructor. Slots 0 to 8 are
        // absent here because those views are located through their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrapper_payment_info, 17);
        sViewsWithIds.put(R.id.badge_cash, 19);
        sViewsWithIds.put(R.id.badge_promotion, 20);
        sViewsWithIds.put(R.id.wrapper_paid_amount, 21);
        sViewsWithIds.put(R.id.tv_paid_with_cash, 18);
        sViewsWithIds.put(R.id.iv_show_more, 23);
        sViewsWithIds.put(R.id.tv_paid_amount, 22);
        sViewsWithIds.put(R.id.wrapper_hidden, 24);
        sViewsWithIds.put(R.id.wrapper_trip_fee, 25);
        sViewsWithIds.put(R.id.tv_trip_fee_amount, 27);
        sViewsWithIds.put(R.id.tv_trip_fee, 26);
        sViewsWithIds.put(R.id.wrapper_subscription, 33);
        sViewsWithIds.put(R.id.tv_discount_amount, 32);
        sViewsWithIds.put(R.id.wrapper_platform_fee, 28);
        sViewsWithIds.put(R.id.tv_platform_fee_amount, 29);
        sViewsWithIds.put(R.id.iv_info_platform_fee, 30);
        sViewsWithIds.put(R.id.wrapper_discount, 31);
        sViewsWithIds.put(R.id.wrapper_fee_charged, 34);
        sViewsWithIds.put(R.id.tv_title, 35);
        sViewsWithIds.put(R.id.tv_fee, 36);
        sViewsWithIds.put(R.id.wrapper_trips_info, 37);
        sViewsWithIds.put(R.id.wrapper_actual_route, 38);
        sViewsWithIds.put(R.id.iv_actual_route_check, 39);
        sViewsWithIds.put(R.id.wrapper_suggested_route, 40);
        sViewsWithIds.put(R.id.iv_suggested_route_check, 41);
        sViewsWithIds.put(R.id.tv_distance_and_time, 43);
        sViewsWithIds.put(R.id.btn_re_center, 42);
        sViewsWithIds.put(R.id.view_dim, 47);
        sViewsWithIds.put(R.id.wrapper_block, 12);
        sViewsWithIds.put(R.id.tv_blocked, 14);
        sViewsWithIds.put(R.id.btn_block_user, 13);
        sViewsWithIds.put(R.id.tv_order_reference, 15);
        sViewsWithIds.put(R.id.btn_copy_id, 16);
        sViewsWithIds.put(R.id.wrapper_retry, 44);
        sViewsWithIds.put(R.id.tv_error_message, 45);
        sViewsWithIds.put(R.id.btn_retry, 46);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.scroll_view, 11);
    }
    private final FrameLayoutHalfSplit rootFrame;
    private final CoordinatorLayout rootCoordinator;
    private final LinearLayout wrapperOrderReference;

    public ActivityJobDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree under root and fills the 48-slot array from
        // sIncludes and sViewsWithIds before the private constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private ActivityJobDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only layoutBlockReasons, which
        // onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.Button) bindings[46]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[41]
            , (com.evleria.passpayapp.databinding.LayoutBlockReasonsBinding) bindings[9]
            , (android.widget.ScrollView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[47]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[37]
            );
        // The tags used to find the tagged views (slots 0 to 8) are cleared once the views are
        // captured.
        this.badgePasspay.setTag(null);
        this.ivPassengerProfile.setTag(null);
        // Registers the included binding as a child so that its changes reach onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.layoutBlockReasons);
        this.rootFrame = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        this.rootFrame.setTag(null);
        this.rootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.rootCoordinator.setTag(null);
        this.wrapperOrderReference = (android.widget.LinearLayout) bindings[5];
        this.wrapperOrderReference.setTag(null);
        this.tvClientName.setTag(null);
        this.tvJobDate.setTag(null);
        this.tvJobType.setTag(null);
        this.tvOrderFee.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Schedules the first bind. Flag 0x4 triggers both update blocks in executeBindings, so
        // every view is set even before a RecentJob exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any other pending bits, but 0x4 alone enters both the 0x6
                // block and the 0x4 block, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        // The included layout is invalidated as well, so it also redraws fully on the next pass.
        layoutBlockReasons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists when this binding has any dirty bit set or when the included binding
        // reports its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBlockReasons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the variable id for recentJob and the same id is passed to notifyPropertyChanged.
        // Any other id returns false, meaning this layout has no such variable.
        if (34 == variableId) {
            setRecentJob((RecentJob) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecentJob(@Nullable RecentJob RecentJob) {
        // The field is stored before the dirty bit is set, so the pass triggered by requestRebind
        // reads the new value.
        this.mRecentJob = RecentJob;
        synchronized(this) {
            // Bit 0x2 alone enters the 0x6 block but not the 0x4 wallet-badge block, so the badge
            // text is left as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded so the included layout follows the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        layoutBlockReasons.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBlockReasons((com.evleria.passpayapp.databinding.LayoutBlockReasonsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBlockReasons(com.evleria.passpayapp.databinding.LayoutBlockReasonsBinding LayoutBlockReasons, int fieldId) {
        // Only fieldId 0 (the whole included binding changing) sets bit 0x1 and returns true to
        // request a rebind. Other field ids are ignored. Bit 0x1 enters neither update block, so
        // the resulting pass only reruns executeBindingsOn.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside one lock, so a setter that runs during binding
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mRecentJob is read once into a local so the whole pass uses a single value even if
        // setRecentJob runs meanwhile.
        com.evleria.passpayapp.data.response.recentjob.RecentJob recentJob = mRecentJob;
        android.graphics.drawable.Drawable ivPassengerProfileAndroidAppCompatResourcesGetDrawableIvPassengerProfileGetContextR_drawable_img_default_profile = null;
        java.lang.String recentJobPassengerName = null;
        java.lang.String recentJobPassengerProfilePicture = null;
        int recentJobOrderReferenceVisibilityViewGONEViewVISIBLE = 0;
        com.evleria.passpayapp.data.response.recentjob.Passenger recentJobPassenger = null;
        java.lang.String badgePasspayAndroidStringWallet2Name = null;
        java.lang.String recentJobType = null;
        com.evleria.passpayapp.data.response.billingplan.BillingPlan recentJobBillingPlan = null;
        int recentJobOrderReferenceVisibility = 0;
        com.evleria.passpayapp.data.response.recentjob.Payment recentJobPayment = null;
        java.lang.String recentJobPaymentCurrency = null;
        java.lang.String recentJobDisplayDate = null;
        java.lang.String recentJobGetDisplayOrderFeeBillingPlanRootContextPaymentCurrency = null;

        // 0x6 covers the recentJob bit (0x2) and the full-invalidate bit (0x4). For example,
        // dirtyFlags 0x4 gives 0x4 & 0x6 = 0x4, which is nonzero, so this block runs.
        if ((dirtyFlags & 0x6L) != 0) {


            // With a null recentJob every local keeps its default. The text views get null, the
            // wrapper gets visibility 0 (View.VISIBLE), and loadCircleImage gets a null picture
            // plus the fallback drawable.
            if (recentJob != null) {
                // read recentJob.payment
                recentJobPayment = recentJob.getPayment();
                // read recentJob.passenger
                recentJobPassenger = recentJob.getPassenger();
                // read recentJob.billingPlan
                recentJobBillingPlan = recentJob.getBillingPlan();
                // read recentJob.getDisplayDate(AppPref.getLanguage())
                recentJobDisplayDate = recentJob.getDisplayDate(AppPref.getLanguage());
                // read recentJob.orderReferenceVisibility()
                recentJobOrderReferenceVisibility = recentJob.orderReferenceVisibility();
                // read recentJob.type
                recentJobType = recentJob.getType();
            }


            // Without a payment the currency stays null, but it is still passed to
            // getDisplayOrderFee below if a billing plan exists.
            if (recentJobPayment != null) {
                // read recentJob.payment.currency
                recentJobPaymentCurrency = recentJobPayment.getCurrency();
            }
            // Name and picture are read only when a passenger is present; otherwise both stay
            // null.
            if (recentJobPassenger != null) {
                // read recentJob.passenger.name
                recentJobPassengerName = recentJobPassenger.getName();
                // read recentJob.passenger.profilePicture
                recentJobPassengerProfilePicture = recentJobPassenger.getProfilePicture();
            }
            // The fee text depends on the currency read above, so these reads must stay in this
            // order. Without a billing plan the fee text stays null.
            if (recentJobBillingPlan != null) {
                // read recentJob.billingPlan.getDisplayOrderFee(getRoot().getContext(), recentJob.payment.currency)
                recentJobGetDisplayOrderFeeBillingPlanRootContextPaymentCurrency = recentJobBillingPlan.getDisplayOrderFee(getRoot().getContext(), recentJobPaymentCurrency);
            }


            // fallback image for the passenger profile picture
            ivPassengerProfileAndroidAppCompatResourcesGetDrawableIvPassengerProfileGetContextR_drawable_img_default_profile = AppCompatResources.getDrawable(ivPassengerProfile.getContext(), R.drawable.img_default_profile);
            // read recentJob.orderReferenceVisibility()
            recentJobOrderReferenceVisibilityViewGONEViewVISIBLE = recentJobOrderReferenceVisibility;
            // The drawable passed here is loaded on every pass through this block, whatever the
            // picture value is.
            CustomBindingAdapter.loadCircleImage(this.ivPassengerProfile, recentJobPassengerProfilePicture, ivPassengerProfileAndroidAppCompatResourcesGetDrawableIvPassengerProfileGetContextR_drawable_img_default_profile);
            // The int from orderReferenceVisibility() is used directly as a View visibility
            // constant.
            this.wrapperOrderReference.setVisibility(recentJobOrderReferenceVisibilityViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClientName, recentJobPassengerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobDate, recentJobDisplayDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobType, recentJobType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderFee, recentJobGetDisplayOrderFeeBillingPlanRootContextPaymentCurrency);
        }
        // Only invalidateAll sets bit 0x4, so a changed wallet name in AppPref is shown only after
        // the next invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

                // read AppPref.getWallet2Name(getRoot().getContext().getString(R.string.wallet))
                badgePasspayAndroidStringWallet2Name = AppPref.getWallet2Name(getRoot().getContext().getString(R.string.wallet));

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgePasspay, badgePasspayAndroidStringWallet2Name);
        }
        // Runs after this layout's own views on every pass, including passes triggered only by bit
        // 0x1.
        executeBindingsOn(layoutBlockReasons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBlockReasons
        flag 1 (0x2L): recentJob
        flag 2 (0x4L): wallet badge
    flag mapping end*/
}
