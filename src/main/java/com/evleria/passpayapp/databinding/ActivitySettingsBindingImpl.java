/*
 * Concrete binding for the settings layout: it maps thirteen views into an array, feeds eleven of
 * them to the parent class, and keeps the root FrameLayoutHalfSplit and one TextView privately.
 * The only bound value is that TextView's text, built from two string resources and the wallet
 * name AppPref returns. The text is computed in executeBindings whenever dirty bit 0x1 is set.
 * Only invalidateAll sets that bit and the text reads no observable, so it refreshes only when the
 * binding is invalidated, as the constructor does once.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are absent from this map: mapBindings finds the root and mboundView1
        // through their binding tags instead of ids.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.sb_accept_passpay, 4);
        sViewsWithIds.put(R.id.sb_accept_promotion, 5);
        sViewsWithIds.put(R.id.wrapper_app_requirements, 6);
        sViewsWithIds.put(R.id.wrapper_language, 7);
        sViewsWithIds.put(R.id.wrapper_change_passcode, 8);
        sViewsWithIds.put(R.id.wrapper_retry, 9);
        sViewsWithIds.put(R.id.tv_error_message, 10);
        sViewsWithIds.put(R.id.btn_retry, 11);
        sViewsWithIds.put(R.id.tv_app_version, 12);
    }
    // views
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example, slot 12 is
        // passed before slot 10.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[4]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            );
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing the tag after mapping leaves this text view's tag unused by the binding.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits, which has no effect since
                // 0x1 is the only bit read.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so an invalidate arriving during the rest
            // of this method sets a fresh bit and requests another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String javaLangStringVarAndroidContentContextGetStringRStringAcceptPaymentWalletJavaLangStringVarAndroidContentContextGetStringRStringWalletYourWallet = null;

        // Formats accept_payment_wallet_2 with the wallet name. The _your_wallet string is passed
        // to AppPref.getWallet2Name as its argument, and AppPref decides how it is used.
        if ((dirtyFlags & 0x1L) != 0) {

                // read getRoot().getContext().getString(R.string.accept_payment_wallet_2, AppPref.getWallet2Name(getRoot().getContext().getString(R.string._your_wallet)))
                javaLangStringVarAndroidContentContextGetStringRStringAcceptPaymentWalletJavaLangStringVarAndroidContentContextGetStringRStringWalletYourWallet = (getRoot().getContext().getString(R.string.accept_payment_wallet_2,AppPref.getWallet2Name(getRoot().getContext().getString(R.string._your_wallet))));
        }
        // This tests the same bit as the block above, so the text is set only in a pass that
        // recomputed it; otherwise the previous text stays.
        if ((dirtyFlags & 0x1L) != 0) {

            // The library adapter skips the update when the new text equals what the view already
            // shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringVarAndroidContentContextGetStringRStringAcceptPaymentWalletJavaLangStringVarAndroidContentContextGetStringRStringWalletYourWallet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
