/*
 * Fills the receipt layout's price, fee, discount, duration and balance texts from a ReviewSummary
 * and a remaining-balance string. The constructor finds 37 views in one pass, keeps three text
 * views the base class does not expose, clears lookup tags and calls invalidateAll. Each setter
 * stores its value, sets its own dirty bit and schedules a rebind. executeBindings then drains the
 * bits under the lock and updates only the views whose inputs changed. mDirtyFlags, guarded by
 * synchronized(this), is the state shared between the setters and the binding pass.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class ActivityReceiptBindingImpl extends ActivityReceiptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are views with ids but no bound expression, mapped to slots 11 to 36 of the array
        // that mapBindings fills.
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.btn_report, 12);
        sViewsWithIds.put(R.id.ll_wrapper, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.line_platform_fee, 15);
        sViewsWithIds.put(R.id.wrapper_platform_fee, 16);
        sViewsWithIds.put(R.id.wrapper_additional_fees, 17);
        sViewsWithIds.put(R.id.line_discount, 18);
        sViewsWithIds.put(R.id.wrapper_discount, 19);
        sViewsWithIds.put(R.id.btn_show_more, 20);
        sViewsWithIds.put(R.id.tv_show_more, 21);
        sViewsWithIds.put(R.id.iv_open_close, 22);
        sViewsWithIds.put(R.id.layout_hidden, 23);
        sViewsWithIds.put(R.id.line_platform_fee_charge, 24);
        sViewsWithIds.put(R.id.wrapper_platform_fee_charge, 25);
        sViewsWithIds.put(R.id.line_discount_return, 26);
        sViewsWithIds.put(R.id.wrapper_discount_return, 27);
        sViewsWithIds.put(R.id.iv_info_discount_return, 28);
        sViewsWithIds.put(R.id.wrapper_paid_button, 29);
        sViewsWithIds.put(R.id.tv_payment_message, 30);
        sViewsWithIds.put(R.id.btn_paid_with_cash, 31);
        sViewsWithIds.put(R.id.cv_waiting_for_payment, 32);
        sViewsWithIds.put(R.id.wrapper_waiting_for_payment, 33);
        sViewsWithIds.put(R.id.wrapper_failure, 34);
        sViewsWithIds.put(R.id.ll_retry_wrapper, 35);
        sViewsWithIds.put(R.id.btn_retry, 36);
    }
    // views
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit frameLayout;
    /**
     * These are bound text views with no handle on the base class, so this class keeps its own
     * references to them.
     */
    @NonNull
    private final TextView tvPlatformFee;
    @NonNull
    private final TextView tvDiscount;
    @NonNull
    private final TextView tvPlatformFeeCharge;

    public ActivityReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 37 sizes the array: slots 0 to 10 hold the root frame and the bound text
        // views, and slots 11 to 36 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Several arguments share a type, so each slot index must match its parameter; for
        // example, slot 1 is tvTotalPrice and slot 2 is tvTripFee, and swapping them would still
        // compile.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Button) bindings[36]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[24]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ScrollView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[25]
            , (com.evleria.passpayapp.ui.view.AnimationLayout) bindings[33]
            );
        this.frameLayout = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these bound views, so
        // those markers do not stay on them.
        this.frameLayout.setTag(null);
        this.tvPlatformFee = (android.widget.TextView) bindings[3];
        this.tvPlatformFee.setTag(null);
        this.tvDiscount = (android.widget.TextView) bindings[4];
        this.tvDiscount.setTag(null);
        this.tvPlatformFeeCharge = (android.widget.TextView) bindings[8];
        this.tvPlatformFeeCharge.setTag(null);
        this.tvBalance.setTag(null);
        this.tvChargeFee.setTag(null);
        this.tvDiscountReturn.setTag(null);
        this.tvDuration.setTag(null);
        this.tvRemainBalance.setTag(null);
        this.tvTotalPrice.setTag(null);
        this.tvTripFee.setTag(null);
        // Records this binding on the root so that bind and later lookups on the same view find
        // it; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for rebinding everything: both masks in executeBindings, 0x5 and
                // 0x6, include it, so the first pass writes every bound text even with neither
                // variable set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 36 and 35 are the variable ids for reviewSummary and remainBalance, matching what each
        // setter announces; an unknown id returns false and changes nothing.
        if (36 == variableId) {
            setReviewSummary((com.evleria.passpayapp.data.socket.response.receipt.ReviewSummary) variable);
        }
        else if (35 == variableId) {
            setRemainBalance((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReviewSummary(@Nullable com.evleria.passpayapp.data.socket.response.receipt.ReviewSummary ReviewSummary) {
        // Writes the field before requesting the rebind, because executeBindings reads
        // mReviewSummary rather than the argument; bit 0x1 limits the pass to the summary texts.
        this.mReviewSummary = ReviewSummary;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public void setRemainBalance(@Nullable java.lang.String RemainBalance) {
        // Bit 0x2 reaches only tvRemainBalance: with flags 0x2, 0x2 & 0x5 is 0, so the nine
        // summary texts are left alone, while 0x2 & 0x6 is 2, so the balance text is rewritten.
        this.mRemainBalance = RemainBalance;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a setter that runs during the pass
        // marks bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works from one pair of
        // values even if a setter replaces a field in the meantime.
        com.evleria.passpayapp.data.socket.response.receipt.ReviewSummary reviewSummary = mReviewSummary;
        java.lang.String remainBalance = mRemainBalance;
        java.lang.String reviewSummaryDisplayBalance = null;
        java.lang.String reviewSummaryDisplayDiscount = null;
        java.lang.String reviewSummaryDisplayDiscountJavaLangStringNegationReviewSummaryDisplayDiscount = null;
        java.lang.String reviewSummaryDisplayDiscountJavaLangStringPlusReviewSummaryDisplayDiscount = null;
        java.lang.String reviewSummaryDisplayDuration = null;
        java.lang.String reviewSummaryDisplayPlatformFee = null;
        java.lang.String reviewSummaryDisplayPlatformFeeJavaLangStringNegationReviewSummaryDisplayPlatformFee = null;
        java.lang.String reviewSummaryDisplayPrice = null;
        java.lang.String reviewSummaryDisplayTripPriceOnly = null;
        java.lang.String reviewSummaryDisplayFee = null;
        java.lang.String reviewSummaryDisplayFeeJavaLangStringNegationReviewSummaryDisplayFee = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // Each display method is given the root view's Context; with a null summary all
                // seven strings stay null, and the unprefixed text views are cleared.
                if (reviewSummary != null) {
                    // read reviewSummary.displayBalance(getRoot().getContext())
                    reviewSummaryDisplayBalance = reviewSummary.displayBalance(getRoot().getContext());
                    // read reviewSummary.displayDiscount(getRoot().getContext())
                    reviewSummaryDisplayDiscount = reviewSummary.displayDiscount(getRoot().getContext());
                    // read reviewSummary.displayPlatformFee(getRoot().getContext())
                    reviewSummaryDisplayPlatformFee = reviewSummary.displayPlatformFee(getRoot().getContext());
                    // read reviewSummary.displayPrice(getRoot().getContext())
                    reviewSummaryDisplayPrice = reviewSummary.displayPrice(getRoot().getContext());
                    // read reviewSummary.displayTripPriceOnly(getRoot().getContext())
                    reviewSummaryDisplayTripPriceOnly = reviewSummary.displayTripPriceOnly(getRoot().getContext());
                    // read reviewSummary.displayFee(getRoot().getContext())
                    reviewSummaryDisplayFee = reviewSummary.displayFee(getRoot().getContext());
                    // read reviewSummary.displayDuration(getRoot().getContext())
                    reviewSummaryDisplayDuration = reviewSummary.displayDuration(getRoot().getContext());
                }


                // read ("-") + (reviewSummaryDisplayPlatformFee)
                reviewSummaryDisplayPlatformFeeJavaLangStringNegationReviewSummaryDisplayPlatformFee = ("-") + (reviewSummaryDisplayPlatformFee);
                // read ("+") + (reviewSummaryDisplayDiscount)
                reviewSummaryDisplayDiscountJavaLangStringPlusReviewSummaryDisplayDiscount = ("+") + (reviewSummaryDisplayDiscount);
                // read ("-") + (reviewSummaryDisplayDiscount)
                reviewSummaryDisplayDiscountJavaLangStringNegationReviewSummaryDisplayDiscount = ("-") + (reviewSummaryDisplayDiscount);
                // read ("-") + (reviewSummaryDisplayFee)
                reviewSummaryDisplayFeeJavaLangStringNegationReviewSummaryDisplayFee = ("-") + (reviewSummaryDisplayFee);
        }

        // The signed strings reuse the same display values: if displayDiscount returned "5",
        // tvDiscount would show "-5" and tvDiscountReturn "+5".
        if ((dirtyFlags & 0x5L) != 0) {

            // The platform-fee string appears twice: unprefixed here and with a leading minus in
            // tvPlatformFeeCharge.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatformFee, reviewSummaryDisplayPlatformFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscount, reviewSummaryDisplayDiscountJavaLangStringNegationReviewSummaryDisplayDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlatformFeeCharge, reviewSummaryDisplayPlatformFeeJavaLangStringNegationReviewSummaryDisplayPlatformFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, reviewSummaryDisplayBalance);
            // tvChargeFee shows displayFee with a leading minus, while tvTotalPrice and tvTripFee
            // take displayPrice and displayTripPriceOnly unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChargeFee, reviewSummaryDisplayFeeJavaLangStringNegationReviewSummaryDisplayFee);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountReturn, reviewSummaryDisplayDiscountJavaLangStringPlusReviewSummaryDisplayDiscount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDuration, reviewSummaryDisplayDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalPrice, reviewSummaryDisplayPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTripFee, reviewSummaryDisplayTripPriceOnly);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The balance is written exactly as passed, with no formatting, and a null value
            // clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemainBalance, remainBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewSummary
        flag 1 (0x2L): remainBalance
        flag 2 (0x4L): null
    flag mapping end*/
}
