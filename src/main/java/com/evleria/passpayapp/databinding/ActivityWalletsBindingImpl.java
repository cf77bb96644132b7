/*
 * Pushes the fields of two wallet objects into the text views of the wallets layout: the PassApp
 * wallet's title, expiry text and display amount, and the income wallet's title and display
 * amount. Each setter stores its object, raises one bit in mDirtyFlags under the object lock and
 * requests a rebind. executeBindings later takes and clears those bits and rewrites only the views
 * whose source changed. The constructor receives every view from the array filled by mapBindings,
 * with sViewsWithIds giving the slot of each view found by id, and ends by invalidating everything
 * so the first pass fills all five text views.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class ActivityWalletsBindingImpl extends ActivityWalletsBinding {

    /**
     * No included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array: slots 6 to 15 are filled by id,
        // while slots 0 to 5 hold the root and the five text views whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.wrapper_content, 7);
        sViewsWithIds.put(R.id.wrapper_passapp_wallet, 8);
        sViewsWithIds.put(R.id.iv_passpay_wallet_info, 9);
        sViewsWithIds.put(R.id.cv_income_wallet, 10);
        sViewsWithIds.put(R.id.wrapper_income_wallet, 11);
        sViewsWithIds.put(R.id.iv_income_wallet_info, 12);
        sViewsWithIds.put(R.id.wrapper_retry, 13);
        sViewsWithIds.put(R.id.tv_error_message, 14);
        sViewsWithIds.put(R.id.btn_retry, 15);
    }
    // views
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit boundView0;

    public ActivityWalletsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, covering slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityWalletsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange returns
        // false; each cast index must line up with the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.boundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        // Tags are cleared once mapping has used them, setRootTag associates this binding with the
        // root view, and invalidateAll schedules the first full pass.
        this.boundView0.setTag(null);
        this.tvExpireOn.setTag(null);
        this.tvIncomeBalance.setTag(null);
        this.tvIncomeTitle.setTag(null);
        this.tvPassappBalance.setTag(null);
        this.tvPasspayTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only bit 0x4, which neither setter uses but both masks in executeBindings (0x5 and
        // 0x6) include, so the next pass rewrites every text view, with null text for a wallet
        // still unset.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any dirty bit is set.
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
        // 22 and 15 are the variable ids this binding accepts, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false, and an object of the wrong class for
        // a known id throws ClassCastException at the cast.
        if (22 == variableId) {
            setPassAppWallet((com.evleria.passpayapp.data.response.passapp.wallet.PassAppWallet) variable);
        }
        else if (15 == variableId) {
            setIncomeWallet((com.evleria.passpayapp.data.response.income.wallet.IncomeWallet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassAppWallet(@Nullable com.evleria.passpayapp.data.response.passapp.wallet.PassAppWallet PassAppWallet) {
        // The wallet is stored before bit 0x1 is raised, then observers of id 22 are notified and
        // a rebind is requested; null is accepted and blanks the PassApp views on the next pass.
        this.mPassAppWallet = PassAppWallet;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setIncomeWallet(@Nullable com.evleria.passpayapp.data.response.income.wallet.IncomeWallet IncomeWallet) {
        // Same pattern as the PassApp setter, with bit 0x2 and id 15.
        this.mIncomeWallet = IncomeWallet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a setter running during this pass raises
        // its bit again for a later pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the snapshot; all five strings start null and stay null when their
        // wallet is null.
        com.evleria.passpayapp.data.response.passapp.wallet.PassAppWallet passAppWallet = mPassAppWallet;
        com.evleria.passpayapp.data.response.income.wallet.IncomeWallet incomeWallet = mIncomeWallet;
        java.lang.String passAppWalletTitle = null;
        java.lang.String incomeWalletTitle = null;
        java.lang.String passAppWalletExpiredText = null;
        java.lang.String passAppWalletDisplayAmountAndroidContentContextRootGetContext = null;
        java.lang.String incomeWalletDisplayAmountAndroidContentContextRootGetContext = null;

        // Worked case: after only setIncomeWallet the flags are 0x2, and 0x2 & 0x5 is 0, so the
        // PassApp getters are skipped and their views keep their text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (passAppWallet != null) {
                    // read passAppWallet.title
                    passAppWalletTitle = passAppWallet.getTitle();
                    // read passAppWallet.expiredText
                    passAppWalletExpiredText = passAppWallet.getExpiredText();
                    // read passAppWallet.getDisplayAmount(getRoot().getContext())
                    passAppWalletDisplayAmountAndroidContentContextRootGetContext = passAppWallet.getDisplayAmount(getRoot().getContext());
                }
        }
        // Same case continued: 0x2 & 0x6 is 0x2, so the income title and amount are read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (incomeWallet != null) {
                    // read incomeWallet.title
                    incomeWalletTitle = incomeWallet.getTitle();
                    // read incomeWallet.getDisplayAmount(getRoot().getContext())
                    incomeWalletDisplayAmountAndroidContentContextRootGetContext = incomeWallet.getDisplayAmount(getRoot().getContext());
                }
        }
        // Views are written only after both reads, using the same masks; a null string leaves the
        // view showing no text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpireOn, passAppWalletExpiredText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPassappBalance, passAppWalletDisplayAmountAndroidContentContextRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPasspayTitle, passAppWalletTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomeBalance, incomeWalletDisplayAmountAndroidContentContextRootGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIncomeTitle, incomeWalletTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passAppWallet
        flag 1 (0x2L): incomeWallet
    flag mapping end*/
}
