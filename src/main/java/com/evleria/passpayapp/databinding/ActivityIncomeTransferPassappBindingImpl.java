/*
 * Binds two variables, an income wallet and a name string, onto the income-to-passapp transfer
 * screen, and holds typed references to every view in that layout. The constructor takes the view
 * array filled by mapBindings, hands most entries to the parent class, keeps three extra views
 * itself, then marks everything dirty. Setters record a value, set its bit in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits under the object lock, and
 * pushes text only to the views whose source bits changed.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.ui.view.CustomInputView;

public class ActivityIncomeTransferPassappBindingImpl extends ActivityIncomeTransferPassappBinding {

    /**
     * No included layouts exist, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array. Slots 6 to 49 are found by id. Slots
     * 0 to 5 are absent from this table, and they are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.sv_wrapper_content, 7);
        sViewsWithIds.put(R.id.civ_amount, 8);
        sViewsWithIds.put(R.id.tv_amount_error, 9);
        sViewsWithIds.put(R.id.edt_note, 10);
        sViewsWithIds.put(R.id.btn_transfer, 11);
        sViewsWithIds.put(R.id.wrapper_retry, 12);
        sViewsWithIds.put(R.id.tv_error_message, 13);
        sViewsWithIds.put(R.id.btn_retry, 14);
        sViewsWithIds.put(R.id.wrapper_transfer_info, 15);
        sViewsWithIds.put(R.id.wrapper_card_info, 16);
        sViewsWithIds.put(R.id.tv_dialog_title, 17);
        sViewsWithIds.put(R.id.tl_content, 18);
        sViewsWithIds.put(R.id.tv_account_receiver, 19);
        sViewsWithIds.put(R.id.tv_receiver_name, 20);
        sViewsWithIds.put(R.id.tv_receiver_phone, 21);
        sViewsWithIds.put(R.id.tv_original_amount_title, 22);
        sViewsWithIds.put(R.id.tv_original_amount, 23);
        sViewsWithIds.put(R.id.tv_fee_amount_title, 24);
        sViewsWithIds.put(R.id.tv_fee_amount, 25);
        sViewsWithIds.put(R.id.tv_amount_title, 26);
        sViewsWithIds.put(R.id.tv_amount, 27);
        sViewsWithIds.put(R.id.btn_confirm_transfer, 28);
        sViewsWithIds.put(R.id.btn_cancel_transfer, 29);
        sViewsWithIds.put(R.id.wrapper_passcode_layout, 30);
        sViewsWithIds.put(R.id.btn_close, 31);
        sViewsWithIds.put(R.id.wrapper_passcode_input, 32);
        sViewsWithIds.put(R.id.tv_passcode_message, 33);
        sViewsWithIds.put(R.id.view_passcode_1, 34);
        sViewsWithIds.put(R.id.view_passcode_2, 35);
        sViewsWithIds.put(R.id.view_passcode_3, 36);
        sViewsWithIds.put(R.id.view_passcode_4, 37);
        sViewsWithIds.put(R.id.btn_number_1, 38);
        sViewsWithIds.put(R.id.btn_number_2, 39);
        sViewsWithIds.put(R.id.btn_number_3, 40);
        sViewsWithIds.put(R.id.btn_number_4, 41);
        sViewsWithIds.put(R.id.btn_number_5, 42);
        sViewsWithIds.put(R.id.btn_number_6, 43);
        sViewsWithIds.put(R.id.btn_number_7, 44);
        sViewsWithIds.put(R.id.btn_number_8, 45);
        sViewsWithIds.put(R.id.btn_number_9, 46);
        sViewsWithIds.put(R.id.btn_clear, 47);
        sViewsWithIds.put(R.id.btn_number_0, 48);
        sViewsWithIds.put(R.id.btn_delete, 49);
    }
    // views
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityIncomeTransferPassappBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 50 is the array size, one slot for each index from 0 to 49, which matches the highest
        // index put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityIncomeTransferPassappBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which fits
        // onFieldChange always returning false. Each cast must match the view type at that slot,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (Button) bindings[29]
            , (TextView) bindings[47]
            , (ImageView) bindings[31]
            , (Button) bindings[28]
            , (TextView) bindings[49]
            , (Button) bindings[48]
            , (Button) bindings[38]
            , (Button) bindings[39]
            , (Button) bindings[40]
            , (Button) bindings[41]
            , (Button) bindings[42]
            , (Button) bindings[43]
            , (Button) bindings[44]
            , (Button) bindings[45]
            , (Button) bindings[46]
            , (Button) bindings[14]
            , (Button) bindings[11]
            , (CustomInputView) bindings[8]
            , (CustomInputView) bindings[4]
            , (CustomInputView) bindings[5]
            , (EditText) bindings[10]
            , (ScrollView) bindings[7]
            , (TableLayout) bindings[18]
            , (Toolbar) bindings[6]
            , (TextView) bindings[19]
            , (TextView) bindings[27]
            , (TextView) bindings[9]
            , (TextView) bindings[26]
            , (TextView) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (TextView) bindings[33]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (View) bindings[34]
            , (View) bindings[35]
            , (View) bindings[36]
            , (View) bindings[37]
            , (CardView) bindings[16]
            , (LinearLayout) bindings[32]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[15]
            );
        // Clears the tags that mapBindings used to locate these views, so they carry no binding
        // marker once they are stored in fields.
        this.civIncomeWallet.setTag(null);
        this.civPassappWallet.setTag(null);
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBalanceAmount.setTag(null);
        // Stores this binding on the root view so a later lookup from that view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the full-refresh bit and
        // schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag 2 (0x4) is set nowhere else. It falls inside the 0x5, 0x6 and 0x7 masks used in
        // executeBindings (for example 0x4 & 0x5 = 0x4), so every view group is refreshed on the
        // next pass. Any pending bits are overwritten rather than ORed, and their views are
        // refreshed anyway.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one from a setter whose pass has not run yet, means views are
            // out of date.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the two known ids: 15 for the income wallet and 40 for the name.
        // Any other id changes nothing and returns false.
        boolean variableSet = true;
        if (15 == variableId) {
            setIncomeWallet((com.evleria.passpayapp.data.response.income.wallet.IncomeWallet) variable);
        }
        else if (40 == variableId) {
            setWallet1Name((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncomeWallet(@Nullable com.evleria.passpayapp.data.response.income.wallet.IncomeWallet IncomeWallet) {
        // The field is written outside the lock; only the dirty bit is guarded. executeBindings
        // reads this field after taking the bits.
        this.mIncomeWallet = IncomeWallet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 15, then schedules a rebind; the views are not updated
        // inside this call.
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setWallet1Name(@Nullable java.lang.String Wallet1Name) {
        // Same pattern with bit 0x2. A null name is stored as is and later passed to civ_inputText
        // and to the format string.
        this.mWallet1Name = Wallet1Name;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits in one locked step means a setter running during this pass
        // sets a fresh bit and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evleria.passpayapp.data.response.income.wallet.IncomeWallet incomeWallet = mIncomeWallet;
        java.lang.String wallet1Name = mWallet1Name;
        String incomeWalletDisplayAmount = null;
        java.lang.String stringRootGetContextGetStringR = null;
        java.lang.String walletBalanceString = null;
        java.lang.String varIncomeWalletString = null;

        // 0x7 matches a change to either variable or a full refresh.
        if ((dirtyFlags & 0x7L) != 0) {

            // The display amount depends only on the wallet, so it is recomputed only under bit
            // 0x1 or the full-refresh bit 0x4.
            if ((dirtyFlags & 0x5L) != 0 && incomeWallet != null) {
                // read incomeWallet.displayAmount(context)
                incomeWalletDisplayAmount = incomeWallet.getDisplayAmount(getRoot().getContext());
            }
            // The title is read on every pass, even when only the name changed, because the
            // combined message needs both values. For example, with dirty 0x2 alone, 0x2 & 0x5 =
            // 0, so only the message and the passapp input are updated.
            if (incomeWallet != null) {
                // read incomeWallet.title
                varIncomeWalletString = incomeWallet.getTitle();
            }

                // read context.getString(R.string.transfer_income_to_passapp_message, incomeWallet.title, wallet1Name)
                stringRootGetContextGetStringR = getRoot().getContext().getString(R.string.transfer_income_to_passapp_message, varIncomeWalletString, wallet1Name);
            // The balance label uses only the wallet title, so it shares the wallet mask 0x5.
            if((dirtyFlags & 0x5L) != 0) {
                    // read context.getString(R.string.wallet_balance, incomeWallet.title)
                    walletBalanceString = getRoot().getContext().getString(R.string.wallet_balance, varIncomeWalletString);
            }
        }
        // When the wallet is null, the wallet input, balance label and amount all receive null.
        if ((dirtyFlags & 0x5L) != 0) {
            com.evleria.passpayapp.ui.view.CustomInputView.civ_inputText(this.civIncomeWallet, varIncomeWalletString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, walletBalanceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceAmount, incomeWalletDisplayAmount);
        }
        // 0x6 matches a name change or a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {
            com.evleria.passpayapp.ui.view.CustomInputView.civ_inputText(this.civPassappWallet, wallet1Name);
        }
        // The message depends on both variables, hence the full 0x7 mask.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringRootGetContextGetStringR);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind here.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incomeWallet
        flag 1 (0x2L): wallet1Name
        flag 2 (0x4L): null
    flag mapping end*/
}
