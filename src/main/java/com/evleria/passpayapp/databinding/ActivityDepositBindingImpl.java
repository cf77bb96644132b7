/*
 * Fills the deposit screen from a DriverInfo, a DepositCompany and the first wallet name read from
 * AppPref. Each setter records its own dirty bit and schedules a rebind. executeBindings takes and
 * clears the bits under the object lock, then updates only the view groups whose inputs changed.
 * The wallet name and deposit message are refreshed only on a full invalidation. Views with
 * expressions sit in slots 0 to 7 of the bindings array, and views found only by id sit in slots 8
 * to 18.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;

public class ActivityDepositBindingImpl extends ActivityDepositBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each id-only view to its slot, starting at 8 above the expression views.
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.sv_wrapper_content, 9);
        sViewsWithIds.put(R.id.wrapper_input, 10);
        sViewsWithIds.put(R.id.tv_title, 11);
        sViewsWithIds.put(R.id.civ_input_amount, 12);
        sViewsWithIds.put(R.id.tv_amount_error, 13);
        sViewsWithIds.put(R.id.edt_note, 14);
        sViewsWithIds.put(R.id.btn_deposit, 15);
        sViewsWithIds.put(R.id.wrapper_retry, 16);
        sViewsWithIds.put(R.id.tv_error_message, 17);
        sViewsWithIds.put(R.id.btn_retry, 18);
    }

    // views
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit frameLayout;
    @NonNull
    private final android.widget.TextView tvDepositMessage;
    @NonNull
    private final android.widget.TextView tvDriverPhone;

    public ActivityDepositBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, covering slots 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDepositBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot of the matching view. civWallName and ivIcon come from the low
        // slots 7 and 3 because they carry binding expressions, unlike the other id-only views
        // passed up.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[18]
            , (com.evleria.passpayapp.ui.view.CustomInputView) bindings[12]
            , (com.evleria.passpayapp.ui.view.CustomInputView) bindings[7]
            , (android.widget.EditText) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            );
        // Clears the binding markers from the expression views in slots 0 to 7 now that they have
        // been found.
        this.civWallName.setTag(null);
        this.ivIcon.setTag(null);
        this.frameLayout = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        this.frameLayout.setTag(null);
        this.tvDepositMessage = (android.widget.TextView) bindings[2];
        this.tvDepositMessage.setTag(null);
        this.tvDriverPhone = (android.widget.TextView) bindings[6];
        this.tvDriverPhone.setTag(null);
        this.tvCompanyName.setTag(null);
        this.tvDriverName.setTag(null);
        this.tvPassappBalance.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass fills every view, including the wallet name
        // from AppPref.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is the full-invalidation bit, included in all three masks used by
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the BR id for driverInfo and 9 for depositCompany, matching the ids the setters
        // pass to notifyPropertyChanged. Any other id returns false.
        if (10 == variableId) {
            setDriverInfo((com.evleria.passpayapp.data.response.income.transfer.DriverInfo) variable);
        }
        else if (9 == variableId) {
            setDepositCompany((com.evleria.passpayapp.data.response.passapp.DepositCompany) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDriverInfo(@Nullable com.evleria.passpayapp.data.response.income.transfer.DriverInfo DriverInfo) {
        this.mDriverInfo = DriverInfo;
        synchronized(this) {
            // Bit 0x1 selects the driver views. Because the rebind is only scheduled, setting both
            // variables in a row can leave flags 0x3 for one combined pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setDepositCompany(@Nullable com.evleria.passpayapp.data.response.passapp.DepositCompany DepositCompany) {
        this.mDepositCompany = DepositCompany;
        synchronized(this) {
            // Bit 0x2 selects the company icon and name.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock keeps a concurrent setter's bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // driverInfo
        com.evleria.passpayapp.data.response.income.transfer.DriverInfo driverInfo = mDriverInfo;
        // depositCompany
        com.evleria.passpayapp.data.response.passapp.DepositCompany depositCompany = mDepositCompany;
        // driverInfo.getPhone()
        java.lang.String driverInfoGetPhone = null;
        // dimen getResources
        android.content.res.Resources androidRootGetContextGetResources = null;
        // dimen
        int androidDimenRadiusImageSmall = 0;
        // driverInfo.getDisplayBalance(root.context)
        java.lang.String driverInfoGetDisplayBalanceViewGroupGetRootGetContext = null;
        // depositCompany.iconUrl
        java.lang.String depositCompanyIconUrl = null;
        // driverInfo.getName()
        java.lang.String driverInfoGetName = null;
        // depositCompany.companyName
        java.lang.String depositCompanyCompanyName = null;

        // Mask 0x5 is the driver bit 0x1 plus the full bit 0x4. A null driverInfo leaves phone,
        // name and balance null, and those nulls are then passed to the text views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (driverInfo != null) {
                    // read driverInfo.getPhone()
                    driverInfoGetPhone = driverInfo.getPhone();
                    // read driverInfo.getDisplayBalance(root.context)
                    driverInfoGetDisplayBalanceViewGroupGetRootGetContext = driverInfo.getDisplayBalance(getRoot().getContext());
                    // read driverInfo.getName()
                    driverInfoGetName = driverInfo.getName();
                }
        }
        // Mask 0x6 is the company bit 0x2 plus 0x4. The radius in pixels is looked up on each such
        // pass and stays 0 if getResources returns null.
        if ((dirtyFlags & 0x6L) != 0) {



                // read root.context.getResources()
                androidRootGetContextGetResources = getRoot().getContext().getResources();
            if(androidRootGetContextGetResources!=null) {
                // read root.context.getResources().getDimensionPixelSize(@dimen/radius_image_small)
                androidDimenRadiusImageSmall = androidRootGetContextGetResources.getDimensionPixelSize(R.dimen.radius_image_small);
            }


                // A null company leaves the icon URL and company name null for the writes below.
                if (depositCompany != null) {
                    // read depositCompany.iconUrl
                    depositCompanyIconUrl = depositCompany.getIconUrl();
                    // read depositCompany.companyName
                    depositCompanyCompanyName = depositCompany.getCompanyName();
                }
        }
        // Only the full bit reaches this block, so a later change to the wallet name in AppPref
        // shows only after invalidateAll. For example, setDepositCompany alone gives flags 0x2,
        // and 0x2 & 0x4 is 0.
        if ((dirtyFlags & 0x4L) != 0) {

            // The wallet name is read twice: once for the input view and once as the format
            // argument of R.string.deposit_message.
            com.evleria.passpayapp.ui.view.CustomInputView.civ_inputText(this.civWallName, AppPref.getWallet1Name());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDepositMessage, getRoot().getContext().getString(R.string.deposit_message, AppPref.getWallet1Name()));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon load receives the URL together with the radius resolved in the same pass.
            com.evleria.passpayapp.util.CustomBindingAdapter.loadRectangleImage(this.ivIcon, depositCompanyIconUrl, androidDimenRadiusImageSmall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCompanyName, depositCompanyCompanyName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The driver's phone, name and formatted balance are written only when bit 0x1 or 0x4
            // was set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverPhone, driverInfoGetPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDriverName, driverInfoGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassappBalance, driverInfoGetDisplayBalanceViewGroupGetRootGetContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): driverInfo
        flag 1 (0x2L): depositCompany
        flag 2 (0x4L): null
    flag mapping end*/
}
