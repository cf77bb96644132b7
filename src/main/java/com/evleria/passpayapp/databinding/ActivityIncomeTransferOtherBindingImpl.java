/*
 * Binds the income-transfer-to-other layout to two variables, an income wallet and a merchant. The
 * constructor takes the views that mapBindings finds and passes them to the parent. Each setter
 * stores its value, sets a dirty bit and asks for a rebind. executeBindings reads and clears the
 * bits under a lock, builds strings from the wallet title, the wallet amount and the merchant
 * fields, and writes each view only when a bit in that view's mask is set. The constructor ends
 * with invalidateAll, so the first pass refreshes every bound view.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evleria.passpayapp.R;

public class ActivityIncomeTransferOtherBindingImpl extends ActivityIncomeTransferOtherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry gives a layout id the slot it fills in the array that mapBindings returns,
        // numbered 6 to 55. Slots 0 to 5 hold the root and the views that carry expressions; the
        // library finds those through their tags, not through this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.wrapper_all_content, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.wrapper_top_content, 9);
        sViewsWithIds.put(R.id.view_line, 10);
        sViewsWithIds.put(R.id.civ_input_account_name, 11);
        sViewsWithIds.put(R.id.civ_input_amount, 12);
        sViewsWithIds.put(R.id.tv_amount_error, 13);
        sViewsWithIds.put(R.id.edt_note, 14);
        sViewsWithIds.put(R.id.btn_transfer, 15);
        sViewsWithIds.put(R.id.wrapper_list, 16);
        sViewsWithIds.put(R.id.rv_accounts_history, 17);
        sViewsWithIds.put(R.id.wrapper_retry, 18);
        sViewsWithIds.put(R.id.tv_error_message, 19);
        sViewsWithIds.put(R.id.btn_retry, 20);
        sViewsWithIds.put(R.id.wrapper_transfer_info, 21);
        sViewsWithIds.put(R.id.wrapper_card_info, 22);
        sViewsWithIds.put(R.id.tv_dialog_title, 23);
        sViewsWithIds.put(R.id.tl_content, 24);
        sViewsWithIds.put(R.id.tv_account_receiver, 25);
        sViewsWithIds.put(R.id.tv_receiver_name, 26);
        sViewsWithIds.put(R.id.tv_receiver_account, 27);
        sViewsWithIds.put(R.id.tv_original_amount_title, 28);
        sViewsWithIds.put(R.id.tv_original_amount, 29);
        sViewsWithIds.put(R.id.tv_fee_amount_title, 30);
        sViewsWithIds.put(R.id.tv_fee_amount, 31);
        sViewsWithIds.put(R.id.tv_amount_title, 32);
        sViewsWithIds.put(R.id.tv_amount, 33);
        sViewsWithIds.put(R.id.btn_confirm_transfer, 34);
        sViewsWithIds.put(R.id.btn_cancel_cash_out, 35);
        sViewsWithIds.put(R.id.wrapper_passcode_layout, 36);
        sViewsWithIds.put(R.id.btn_close, 37);
        sViewsWithIds.put(R.id.wrapper_passcode_input, 38);
        sViewsWithIds.put(R.id.tv_passcode_message, 39);
        sViewsWithIds.put(R.id.view_passcode_1, 40);
        sViewsWithIds.put(R.id.view_passcode_2, 41);
        sViewsWithIds.put(R.id.view_passcode_3, 42);
        sViewsWithIds.put(R.id.view_passcode_4, 43);
        sViewsWithIds.put(R.id.btn_number_1, 44);
        sViewsWithIds.put(R.id.btn_number_2, 45);
        sViewsWithIds.put(R.id.btn_number_3, 46);
        sViewsWithIds.put(R.id.btn_number_4, 47);
        sViewsWithIds.put(R.id.btn_number_5, 48);
        sViewsWithIds.put(R.id.btn_number_6, 49);
        sViewsWithIds.put(R.id.btn_number_7, 50);
        sViewsWithIds.put(R.id.btn_number_8, 51);
        sViewsWithIds.put(R.id.btn_number_9, 52);
        sViewsWithIds.put(R.id.btn_clear, 53);
        sViewsWithIds.put(R.id.btn_number_0, 54);
        sViewsWithIds.put(R.id.btn_delete, 55);
    }
    // views
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityIncomeTransferOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 56 covers slots 0 through 55, the highest slot in sViewsWithIds, so every
        // index read below is inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityIncomeTransferOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameters exactly. The first
        // argument after root is 0 because no observable fields are tracked, which matches
        // onFieldChange always returning false. bindings[35] is the view with id
        // btn_cancel_cash_out.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[35]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[55]
            , (android.widget.Button) bindings[54]
            , (android.widget.Button) bindings[44]
            , (android.widget.Button) bindings[45]
            , (android.widget.Button) bindings[46]
            , (android.widget.Button) bindings[47]
            , (android.widget.Button) bindings[48]
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[50]
            , (android.widget.Button) bindings[51]
            , (android.widget.Button) bindings[52]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[15]
            , (com.evleria.passpayapp.ui.view.CustomInputView) bindings[4]
            , (com.evleria.passpayapp.ui.view.CustomInputView) bindings[11]
            , (com.evleria.passpayapp.ui.view.CustomInputView) bindings[5]
            , (com.evleria.passpayapp.ui.view.CustomInputView) bindings[12]
            , (android.widget.EditText) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TableLayout) bindings[24]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[43]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[21]
            );
        // Clears the tag each bound view carried for lookup, now that the view is held in a field.
        this.civIncomeWallet.setTag(null);
        this.civInputAccountNumber.setTag(null);
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBalanceAmount.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view can find it.
        setRootTag(root);
        // Must run last, after every field is assigned, because the rebind it schedules writes
        // into those fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 2 maps to no variable, but it is part of every
                // mask used in executeBindings (0x7, 0x5 and 0x6), so one call refreshes all
                // groups. For example, 0x4 & 0x5 = 0x4, which is not zero.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. This includes the all-ones starting value, so the
            // result is true even before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 15 and 18 are the same numbers the setters pass to notifyPropertyChanged. Any
        // other id stores nothing and returns false.
        if (15 == variableId) {
            // The value is cast without a check, so an object of the wrong type throws
            // ClassCastException.
            setIncomeWallet((com.evleria.passpayapp.data.response.income.wallet.IncomeWallet) variable);
        }
        else if (18 == variableId) {
            setMerchant((com.evleria.passpayapp.data.response.passapp.transferother.Merchant) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncomeWallet(@Nullable com.evleria.passpayapp.data.response.income.wallet.IncomeWallet IncomeWallet) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mIncomeWallet = IncomeWallet;
        synchronized(this) {
            // Bit 0 marks the groups with masks 0x5 and 0x7 as stale: the wallet input, the
            // balance texts and the combined message.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setMerchant(@Nullable com.evleria.passpayapp.data.response.passapp.transferother.Merchant Merchant) {
        this.mMerchant = Merchant;
        synchronized(this) {
            // Bit 1 marks the groups with masks 0x6 and 0x7 as stale: the account-number hint and
            // the combined message.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change inside the wallet or merchant objects
        // never triggers a rebind; only the setters do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets a fresh bit for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evleria.passpayapp.data.response.income.wallet.IncomeWallet incomeWallet = mIncomeWallet;
        com.evleria.passpayapp.data.response.passapp.transferother.Merchant merchant = mMerchant;
        java.lang.String wallet1Name = null;
        java.lang.String balanceText = null;
        java.lang.String inputAccountNumber = null;
        java.lang.String message = null;
        java.lang.String tvBalanceAmount = null;

        // Mask 0x7 runs when either variable is set or after invalidateAll. A null wallet or
        // merchant leaves its value null, and that null is passed as a format argument to
        // getString.
        if ((dirtyFlags & 0x7L) != 0) {



                if (incomeWallet != null) {
                    // read incomeWallet.title
                    wallet1Name = incomeWallet.getTitle();
                }
                // Here message holds the merchant name, which is formatted into inputAccountNumber
                // two lines below.
                if (merchant != null) {
                    // read merchant.name
                    message = merchant.getName();
                }


                // read context.getString(R.string.wallet_balance, wallet1Name)
                balanceText = getRoot().getContext().getString(R.string.wallet_balance, wallet1Name);
                // read context.getString(R.string.transfer_message_from_s_to_s, wallet1Name, message)
                inputAccountNumber = getRoot().getContext().getString(R.string.transfer_message_from_s_to_s, wallet1Name, message);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // Runs after the 0x7 block and replaces the name with textMessage, which only the
                // hint below uses. If only bit 0 is set, message keeps the name, but the hint is
                // also gated on 0x6, so it is not written in that case.
                if (merchant != null) {
                    // read merchant.textMessage
                    message = merchant.getTextMessage();
                }


        }
        // The displayed amount needs a Context, so it comes from the root view.
        if ((dirtyFlags & 0x5L) != 0) {



                if (incomeWallet != null) {
                    // read incomeWallet.getDisplayAmount(context)
                    tvBalanceAmount = incomeWallet.getDisplayAmount(getRoot().getContext());
                }
        }
        // Any value passing mask 0x5 also passes 0x7, so balanceText and wallet1Name were already
        // computed above.
        if ((dirtyFlags & 0x5L) != 0) {

            com.evleria.passpayapp.ui.view.CustomInputView.civ_inputText(this.civIncomeWallet, wallet1Name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, balanceText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceAmount, tvBalanceAmount);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The hint shows textMessage, not the merchant name.
            com.evleria.passpayapp.ui.view.CustomInputView.civ_inputHint(this.civInputAccountNumber, message);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Gated on 0x7 because the text combines the wallet title and the merchant name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, inputAccountNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incomeWallet
        flag 1 (0x2L): merchant
        flag 2 (0x4L): null
    flag mapping end*/
}
