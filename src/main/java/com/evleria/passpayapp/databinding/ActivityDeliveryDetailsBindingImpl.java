/*
 * Binds a Delivery to the delivery-details screen and keeps an included block-reasons layout in
 * step with it. The constructor fills a 42-slot view array from the tag and id tables built in the
 * static block. It passes most views to the parent class, keeps three root and wrapper views
 * itself, then calls invalidateAll. The setters and the included layout's change callback record
 * what changed as bits in mDirtyFlags and request a rebind. executeBindings later takes and clears
 * those bits under the lock, writes only the view properties whose inputs changed, and ends by
 * running the included layout's own bindings.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.BR;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.delivery.data.Delivery;

/**
 * The mDirtyFlags bits are: 0x1 when the included block-reasons binding reported a change, 0x2
 * when a new Delivery was set, and 0x4 when everything must be rebound.
 */
public class ActivityDeliveryDetailsBindingImpl extends ActivityDeliveryDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables index one Object array of 42 slots filled by mapBindings. Slot 0 is
        // rootFrame, slot 1 is rootCoordinator, slot 9 is the included block-reasons binding, and
        // slots 10 to 41 hold the views looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // Declares that the view in slot 1 contains an include of layout_block_reasons, whose
        // binding goes into slot 9.
        sIncludes.setIncludes(1, 
            new String[] {"layout_block_reasons"},
            new int[] {9},
            new int[] {R.layout.layout_block_reasons});
        // Maps each resource id to its slot so mapBindings can place views that have ids. Slots 2
        // to 8 do not appear here; those are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.wrapper_block, 12);
        sViewsWithIds.put(R.id.btn_block_user, 13);
        sViewsWithIds.put(R.id.tv_blocked, 14);
        sViewsWithIds.put(R.id.tv_order_reference, 15);
        sViewsWithIds.put(R.id.btn_copy_id, 16);
        sViewsWithIds.put(R.id.wrapper_payment_info, 17);
        sViewsWithIds.put(R.id.tv_paid_with_cash, 18);
        sViewsWithIds.put(R.id.badge_cash, 19);
        sViewsWithIds.put(R.id.badge_promotion, 20);
        sViewsWithIds.put(R.id.wrapper_paid_amount, 21);
        sViewsWithIds.put(R.id.tv_paid_amount, 22);
        sViewsWithIds.put(R.id.iv_show_more, 23);
        sViewsWithIds.put(R.id.wrapper_hidden, 24);
        sViewsWithIds.put(R.id.wrapper_trip_fee, 25);
        sViewsWithIds.put(R.id.tv_trip_fee, 26);
        sViewsWithIds.put(R.id.tv_trip_fee_amount, 27);
        sViewsWithIds.put(R.id.wrapper_platform_fee, 28);
        sViewsWithIds.put(R.id.tv_platform_fee_amount, 29);
        sViewsWithIds.put(R.id.iv_info_platform_fee, 30);
        sViewsWithIds.put(R.id.wrapper_discount, 31);
        sViewsWithIds.put(R.id.tv_discount_amount, 32);
        sViewsWithIds.put(R.id.tv_title, 33);
        sViewsWithIds.put(R.id.tv_fee, 34);
        sViewsWithIds.put(R.id.tv_distance_and_time, 35);
        sViewsWithIds.put(R.id.list_items, 36);
        sViewsWithIds.put(R.id.btn_view_items_on_maps, 37);
        sViewsWithIds.put(R.id.wrapper_retry, 38);
        sViewsWithIds.put(R.id.tv_error_message, 39);
        sViewsWithIds.put(R.id.btn_retry, 40);
        sViewsWithIds.put(R.id.view_dim, 41);
    }
    // views
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit rootFrame;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;
    @NonNull
    private final android.widget.LinearLayout wrapperOrderReference;

    /**
     * Starts with every bit set, so any test against the flags passes until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;



    /**
     * Public entry point: mapBindings walks the root view and fills the 42-slot array, which the
     * private constructor then unpacks by slot number.
     */
    public ActivityDeliveryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; field 0 is the included layoutBlockReasons,
        // matching the single case in onFieldChange. The cast order must match the parent
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[40]
            , (android.widget.Button) bindings[37]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[23]
            , (com.evleria.passpayapp.databinding.LayoutBlockReasonsBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[41]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[25]
            );
        // The views that carry expressions have their tags reset to null once mapping has located
        // them.
        this.badgePasspay.setTag(null);
        this.ivPassengerProfile.setTag(null);
        // Registers the include so that its changes arrive through onFieldChange as local field 0.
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
        setRootTag(root);
        // Schedules the first full bind, so the views are populated even if setDelivery is never
        // called; with no Delivery they get the null values described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x4 bit alone makes both branches in
                // executeBindings run, so any earlier bits need not be kept.
                mDirtyFlags = 0x4L;
        }
        // Cascades to the included layout so its views are rebound as well before requestRebind
        // schedules a pass.
        layoutBlockReasons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this binding has unhandled bits, or while the included layout still
        // has pending work.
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
        // Variable id 7 is the only one accepted, and it is the same id that setDelivery notifies.
        // Any other id leaves the binding untouched and returns false.
        if (7 == variableId) {
            setDelivery((Delivery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDelivery(@Nullable Delivery Delivery) {
        // The field is written before the flag, so the next executeBindings reads the new object.
        // Bit 0x2 makes the delivery branch run without redoing the badge text.
        this.mDelivery = Delivery;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
    /**
     * Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false.
     * executeBindings does not test bit 0x1 itself, but the pass that bit causes still ends by
     * running the include's bindings.
     */
    private boolean onChangeLayoutBlockReasons(LayoutBlockReasonsBinding LayoutBlockReasons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock means a setDelivery that arrives during this
        // pass sets fresh bits for a later pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null or 0. With a null Delivery they stay that way, so the texts are
        // set to null and the order-reference wrapper gets visibility 0, which is View.VISIBLE.
        int mDeliveryOrderReferenceVisibilityMDeliveryOrderReferenceVisibilityInt0 = 0;
        com.evleria.passpayapp.data.response.delivery.data.Delivery mDelivery = this.mDelivery;
        com.evleria.passpayapp.data.response.billingplan.BillingPlan mDeliveryBillingPlan = null;
        com.evleria.passpayapp.data.response.delivery.data.DeliveryPayment mDeliveryPayment = null;
        java.lang.String tvOrderFeeTextToReturnJavaLangStringGetContextGetStringRStringOrderFeeBillingPlan = null;
        java.lang.String mDeliveryType = null;
        com.evleria.passpayapp.data.response.delivery.data.DeliveryUser mDeliverySender = null;
        java.lang.String mDeliverySenderMDeliverySenderMSenderGetProfilePicture = null;
        java.lang.String mDeliverySenderMDeliverySenderMSenderGetName = null;
        java.lang.String tvJobDateDelivery = null;
        java.lang.String tvOrderFeeTextToReturnJavaLangStringGetContextGetStringRStringOrderFeeBillingPlanCurrency = null;

        // Mask 0x6 runs this branch when a Delivery was set (0x2) or on a full invalidate (0x4).
        // For example, after only setDelivery the flags are 0x2, so this branch runs and the 0x4
        // badge branch below is skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                if (mDelivery != null) {
                    // read mDelivery.billingPlan
                    mDeliveryBillingPlan = mDelivery.getBillingPlan();
                    // read mDelivery.orderReferenceVisibility()
                    mDeliveryOrderReferenceVisibilityMDeliveryOrderReferenceVisibilityInt0 = mDelivery.orderReferenceVisibility();
                    // read mDelivery.payment
                    mDeliveryPayment = mDelivery.getPayment();
                    // read mDelivery.sender
                    mDeliverySender = mDelivery.getSender();
                    // read mDelivery.getDisplayDate()
                    tvJobDateDelivery = mDelivery.getDisplayDate();
                    // read mDelivery.type
                    mDeliveryType = mDelivery.getType();
                }


                // The currency is read before the billing plan is used so it can be passed to
                // getDisplayOrderFee. If the payment is null, that currency argument is null.
                if (mDeliveryPayment != null) {
                    // read mDelivery.payment.getCurrency()
                    tvOrderFeeTextToReturnJavaLangStringGetContextGetStringRStringOrderFeeBillingPlanCurrency = mDeliveryPayment.getCurrency();
                }


                if (mDeliverySender != null) {
                    // read mDelivery.sender.profilePicture
                    mDeliverySenderMDeliverySenderMSenderGetProfilePicture = mDeliverySender.getProfilePicture();
                    // read mDelivery.sender.getName()
                    mDeliverySenderMDeliverySenderMSenderGetName = mDeliverySender.getName();
                }
                // With no billing plan the order-fee text stays null, even when a payment exists.
                if (mDeliveryBillingPlan != null) {
                    // read mDelivery.billingPlan.getDisplayOrderFee(getRoot().getContext(), mDelivery.payment.currency)
                    tvOrderFeeTextToReturnJavaLangStringGetContextGetStringRStringOrderFeeBillingPlan = mDeliveryBillingPlan.getDisplayOrderFee(getRoot().getContext(), tvOrderFeeTextToReturnJavaLangStringGetContextGetStringRStringOrderFeeBillingPlanCurrency);
                }
        }
        // The badge text depends on no variable, so it is set only on a full invalidate such as
        // the first bind.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgePasspay, com.evleria.passpayapp.data.pref.AppPref.getWallet2Name(getRoot().getContext().getString(R.string.wallet)));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Passes the default profile drawable along with the picture URL; that URL is null
            // when either the Delivery or its sender is null.
            com.evleria.passpayapp.util.CustomBindingAdapter.loadCircleImage(this.ivPassengerProfile, mDeliverySenderMDeliverySenderMSenderGetProfilePicture, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivPassengerProfile.getContext(), R.drawable.img_default_profile));
            this.wrapperOrderReference.setVisibility(mDeliveryOrderReferenceVisibilityMDeliveryOrderReferenceVisibilityInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClientName, mDeliverySenderMDeliverySenderMSenderGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobDate, tvJobDateDelivery);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJobType, mDeliveryType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderFee, tvOrderFeeTextToReturnJavaLangStringGetContextGetStringRStringOrderFeeBillingPlan);
        }
        // Runs the included layout's pending bindings on every pass, whichever bits were set.
        executeBindingsOn(layoutBlockReasons);
    }
}
