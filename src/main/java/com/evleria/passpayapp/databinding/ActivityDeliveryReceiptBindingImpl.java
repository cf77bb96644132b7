/*
 * Binds a DeliveryPayment to the amount text views of the delivery receipt screen. The constructor
 * finds each view once from a slot array. Slots 0 to 7 hold the root and the views that carry
 * binding expressions, and slots 8 to 35 hold views found only by id. setPayment records a dirty
 * bit and schedules a rebind. executeBindings then takes and clears the bits under the object
 * lock, asks the payment for its formatted amounts using the root view's context, and writes them
 * into seven text views, some with a "+" or "-" prefix.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class ActivityDeliveryReceiptBindingImpl extends ActivityDeliveryReceiptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a layout view id to its slot in the bindings array. Numbering starts at
        // 8 because slots 0 to 7 belong to views with binding expressions.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.btn_report, 9);
        sViewsWithIds.put(R.id.wrapper_content, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.line_platform_fee, 12);
        sViewsWithIds.put(R.id.wrapper_platform_fee, 13);
        sViewsWithIds.put(R.id.wrapper_additional_fees, 14);
        sViewsWithIds.put(R.id.line_discount, 15);
        sViewsWithIds.put(R.id.wrapper_discount, 16);
        sViewsWithIds.put(R.id.btn_show_more, 17);
        sViewsWithIds.put(R.id.tv_show_more, 18);
        sViewsWithIds.put(R.id.iv_open_close, 19);
        sViewsWithIds.put(R.id.layout_hidden, 20);
        sViewsWithIds.put(R.id.line_platform_fee_charge, 21);
        sViewsWithIds.put(R.id.wrapper_platform_fee_charge, 22);
        sViewsWithIds.put(R.id.line_discount_return, 23);
        sViewsWithIds.put(R.id.wrapper_discount_return, 24);
        sViewsWithIds.put(R.id.iv_info_discount_return, 25);
        sViewsWithIds.put(R.id.wrapper_paid_button, 26);
        sViewsWithIds.put(R.id.tv_payment_message, 27);
        sViewsWithIds.put(R.id.btn_confirm_paid, 28);
        sViewsWithIds.put(R.id.iv_confirm_paid, 29);
        sViewsWithIds.put(R.id.tv_confirm_paid, 30);
        sViewsWithIds.put(R.id.cv_waiting_for_payment, 31);
        sViewsWithIds.put(R.id.wrapper_waiting_for_payment, 32);
        sViewsWithIds.put(R.id.wrapper_retry, 33);
        sViewsWithIds.put(R.id.tv_error_message, 34);
        sViewsWithIds.put(R.id.btn_retry, 35);
    }

    // views
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit frameLayout;
    @NonNull
    private final android.widget.TextView tvDiscount;
    @NonNull
    private final android.widget.TextView tvPlatformFee;
    @NonNull
    private final android.widget.TextView tvPlatformFeeCharge;

    public ActivityDeliveryReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the size of the slot array, one more than the highest slot, 35, used by the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot that holds the matching view, and the arguments must follow the
        // superclass constructor's parameter order. The local field count of 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[35]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[21]
            , (android.widget.ScrollView) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[33]
            , (com.evleria.passpayapp.ui.view.AnimationLayout) bindings[32]
            );
        // The root and the expression views in slots 0 to 7 carried tags that marked them for
        // binding. Setting each tag to null clears those markers once the views have been found.
        this.frameLayout = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        this.frameLayout.setTag(null);
        this.tvChargeFee.setTag(null);
        this.tvDiscount = (android.widget.TextView) bindings[4];
        this.tvDiscount.setTag(null);
        this.tvDiscountReturn.setTag(null);
        this.tvPlatformFee = (android.widget.TextView) bindings[3];
        this.tvPlatformFee.setTag(null);
        this.tvPlatformFeeCharge = (android.widget.TextView) bindings[6];
        this.tvPlatformFeeCharge.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvTripFee.setTag(null);
        // setRootTag links the root view back to this binding. invalidateAll then marks everything
        // dirty, so the first pass fills every text view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-invalidation bit. Both masks in executeBindings include it, so
                // all seven texts are rewritten on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pending rebind, whether it came from setPayment or from a
            // full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids are data binding BR ids: 35 is taken as the remaining balance and 25 as the
        // payment. Any other id returns false, so the caller can tell the variable does not belong
        // to this layout.
        if (35 == variableId) {
            setRemainBalance((java.lang.String) variable);
        }
        else if (25 == variableId) {
            setPayment((com.evleria.passpayapp.data.response.delivery.data.DeliveryPayment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRemainBalance(@Nullable java.lang.String RemainBalance) {
        this.mRemainBalance = RemainBalance;
    }

    @Override
    public void setPayment(@Nullable com.evleria.passpayapp.data.response.delivery.data.DeliveryPayment Payment) {
        // Bit 0x2 marks the payment as changed. notifyPropertyChanged(25) informs listeners of the
        // payment property, and requestRebind only schedules executeBindings instead of running it
        // at once.
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never causes a rebind here, which fits the local
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setter running during this pass
        // sets a fresh bit and gets its own rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // payment.getDisplayAmount(root.context)
        java.lang.String paymentGetDisplayAmountViewGroupGetRootGetContext = null;
        // payment.getDisplayTripPrice(root.context)
        java.lang.String paymentGetDisplayTripPriceViewGroupGetRootGetContext = null;
        // payment
        com.evleria.passpayapp.data.response.delivery.data.DeliveryPayment payment = mPayment;
        // payment.getDisplayFee(root.context)
        java.lang.String paymentGetDisplayFeeViewGroupGetRootGetContext = null;
        // payment.getDisplayDiscountAmount(root.context)
        java.lang.String paymentGetDisplayDiscountAmountViewGroupGetRootGetContext = null;
        // payment.getDisplayPlatformFee(root.context)
        java.lang.String paymentGetDisplayPlatformFeeViewGroupGetRootGetContext = null;
        // "+" + payment.getDisplayDiscountAmount(root.context)
        java.lang.String plusDisplayDiscountAmount = null;
        // "-" + payment.getDisplayDiscountAmount(root.context)
        java.lang.String minusDisplayDiscountAmount = null;
        // "-" + payment.getDisplayFee(root.context)
        java.lang.String minusDisplayFee = null;
        // "-" + payment.getDisplayPlatformFee(root.context)
        java.lang.String minusDisplayPlatformFee = null;

        // Mask 0x6 is the payment bit 0x2 plus the full bit 0x4. For example, a lone setPayment
        // leaves dirtyFlags at 0x2, and 0x2 & 0x6 is nonzero, so every payment string is
        // recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null payment the getters are skipped and the raw display strings stay
                // null. The prefixed strings below are still built by concatenating a sign with
                // those nulls.
                if (payment != null) {
                    // read payment.getDisplayDiscountAmount(root.context)
                    paymentGetDisplayDiscountAmountViewGroupGetRootGetContext = payment.getDisplayDiscountAmount(getRoot().getContext());
                    // read payment.getDisplayTripPrice(root.context)
                    paymentGetDisplayTripPriceViewGroupGetRootGetContext = payment.getDisplayTripPrice(getRoot().getContext());
                    // read payment.getDisplayAmount(root.context)
                    paymentGetDisplayAmountViewGroupGetRootGetContext = payment.getDisplayAmount(getRoot().getContext());
                    // read payment.getDisplayFee(root.context)
                    paymentGetDisplayFeeViewGroupGetRootGetContext = payment.getDisplayFee(getRoot().getContext());
                    // read payment.getDisplayPlatformFee(root.context)
                    paymentGetDisplayPlatformFeeViewGroupGetRootGetContext = payment.getDisplayPlatformFee(getRoot().getContext());
                }
            // read ("+" + payment.getDisplayDiscountAmount(root.context))
            plusDisplayDiscountAmount = ("+" + paymentGetDisplayDiscountAmountViewGroupGetRootGetContext);
            // read ("-" + payment.getDisplayDiscountAmount(root.context))
            minusDisplayDiscountAmount = ("-" + paymentGetDisplayDiscountAmountViewGroupGetRootGetContext);
            // read ("-" + payment.getDisplayFee(root.context))
            minusDisplayFee = ("-" + paymentGetDisplayFeeViewGroupGetRootGetContext);
            // read ("-" + payment.getDisplayPlatformFee(root.context))
            minusDisplayPlatformFee = ("-" + paymentGetDisplayPlatformFeeViewGroupGetRootGetContext);
        }
        // The same mask guards the writes, so the views change only in a pass where the strings
        // above were recomputed.
        if ((dirtyFlags & 0x6L) != 0) {

            // The charge fee view shows the display fee with a "-" prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChargeFee, minusDisplayFee);
            // The discount amount feeds two views with opposite signs. If getDisplayDiscountAmount
            // returns "2.00", tvDiscount shows "-2.00" and tvDiscountReturn shows "+2.00".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, minusDisplayDiscountAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountReturn, plusDisplayDiscountAmount);
            // The platform fee appears twice: unsigned here and with a "-" prefix in
            // tvPlatformFeeCharge. The total and trip price are shown exactly as the payment
            // formats them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatformFee, paymentGetDisplayPlatformFeeViewGroupGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatformFeeCharge, minusDisplayPlatformFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, paymentGetDisplayAmountViewGroupGetRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTripFee, paymentGetDisplayTripPriceViewGroupGetRootGetContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): payment
        flag 2 (0x4L): null
    flag mapping end*/
}
