/*
 * Keeps the item_deposit_company views in step with a DepositCompany. setPaymentCompany, also
 * reachable through setVariable, stores the value, sets a dirty bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and writes the icon URL and
 * company name into the two views. The flag word is read and written inside synchronized(this) by
 * the setter, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.passapp.DepositCompany;
import com.evleria.passpayapp.util.CustomBindingAdapter;

public class ItemDepositCompanyBindingImpl extends ItemDepositCompanyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all three slots are filled from the layout's bound views: 0 is the root,
        // 1 the icon and 2 the name.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemDepositCompanyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 3-slot array, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDepositCompanyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes tvCompanyIcon and slot 2 tvCompanyName. These are the two views
        // executeBindings writes.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompanyIcon.setTag(null);
        this.tvCompanyName.setTag(null);
        // Links this binding to root so that a later bind on the same view returns it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so the first pass always runs and writes
        // both views, even with no company set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites any pending bit 0x1. That is harmless, because 0x2 alone still
                // passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
        // Only id 26 is accepted. Other ids return false and change nothing, and a value that is
        // not a DepositCompany fails the cast.
        if (26 == variableId) {
            setPaymentCompany((DepositCompany) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPaymentCompany(@Nullable DepositCompany PaymentCompany) {
        this.mPaymentCompany = PaymentCompany;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports id 26, the same id setVariable checks, before scheduling the rebind.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // view writes therefore sets a new bit, and that bit schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DepositCompany paymentCompany = mPaymentCompany;
        java.lang.String paymentCompanyIconUrl = null;
        java.lang.String paymentCompanyCompanyName = null;

        // For example, flags of 0x1 after a set give 0x1 & 0x3 = 1, so the fields are read. A null
        // paymentCompany skips the reads, leaving both strings null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (paymentCompany != null) {
                    // read paymentCompany.iconUrl
                    paymentCompanyIconUrl = paymentCompany.getIconUrl();
                    // read paymentCompany.companyName
                    paymentCompanyCompanyName = paymentCompany.getCompanyName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is resolved from the icon view's own context on each pass
            // and passed to loadImageCenterCrop together with the URL.
            CustomBindingAdapter.loadImageCenterCrop(this.tvCompanyIcon, paymentCompanyIconUrl, AppCompatResources.getDrawable(tvCompanyIcon.getContext(), R.drawable.bg_circle_hint));
            TextViewBindingAdapter.setText(this.tvCompanyName, paymentCompanyCompanyName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): PaymentCompany
        flag 1 (0x2L): null
    flag mapping end*/
}
