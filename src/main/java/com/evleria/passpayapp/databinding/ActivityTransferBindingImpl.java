/*
 * Binds the activity_transfer layout to a PassAppWallet by mapping the inflated views into a
 * 50-slot array and recomputing four texts whenever the wallet changes or the binding is
 * invalidated. The public constructor walks the view tree with mapBindings and passes the array
 * slots to the base constructor, keeps three unnamed bound views itself, clears their binding tags
 * and calls invalidateAll so that the first pass runs. setPassAppWallet and invalidateAll set bits
 * in mDirtyFlags and request a rebind; executeBindings takes those bits under the lock, resets
 * them, and writes the wallet title and display amount into civPassappWallet, two formatted
 * strings and tvBalanceAmount. The two flag bits are described in the mapping comment at the end.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evleria.passpayapp.R;

public class ActivityTransferBindingImpl extends ActivityTransferBinding {

  /**
   * Null tells mapBindings that the layout contains no included layouts with their own bindings to
   * create.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Maps view resource ids to fixed slots 5 to 49 of the bindings array; slots 0 to 4 are
    // missing here, so mapBindings finds those views through their binding tags, and they are
    // exactly the views that executeBindings writes.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 5);
    sViewsWithIds.put(R.id.sv_wrapper_content, 6);
    sViewsWithIds.put(R.id.civ_input_phone_number, 7);
    sViewsWithIds.put(R.id.civ_input_amount, 8);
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
  /**
   * mboundView0, mboundView2 and mboundView3 are tagged views with no id-based field in the base
   * class, so they are kept here to be written by executeBindings or, for the root, to have its
   * tag cleared.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;

  public ActivityTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 50 is the size of the bindings array and must be one more than the highest slot used, which
    // is 49 for btn_delete; if a slot is added without raising this size, the index is out of
    // range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
  }
  /**
   * Receives the filled array and casts each slot to the widget type the layout declares; a slot
   * whose view type differs fails with ClassCastException here.
   */
  private ActivityTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because the layout observes no observable fields. The slot
    // order follows the base constructor's parameters, not the slot numbers; for example,
    // btnCancelTransfer comes first and takes slot 29.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[29]
        , (android.widget.TextView) bindings[47]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.Button) bindings[28]
        , (android.widget.TextView) bindings[49]
        , (android.widget.Button) bindings[48]
        , (android.widget.Button) bindings[38]
        , (android.widget.Button) bindings[39]
        , (android.widget.Button) bindings[40]
        , (android.widget.Button) bindings[41]
        , (android.widget.Button) bindings[42]
        , (android.widget.Button) bindings[43]
        , (android.widget.Button) bindings[44]
        , (android.widget.Button) bindings[45]
        , (android.widget.Button) bindings[46]
        , (android.widget.Button) bindings[14]
        , (android.widget.Button) bindings[11]
        , (com.evleria.passpayapp.ui.view.CustomInputView) bindings[8]
        , (com.evleria.passpayapp.ui.view.CustomInputView) bindings[7]
        , (com.evleria.passpayapp.ui.view.CustomInputView) bindings[4]
        , (android.widget.EditText) bindings[10]
        , (android.widget.ScrollView) bindings[6]
        , (android.widget.TableLayout) bindings[18]
        , (androidx.appcompat.widget.Toolbar) bindings[5]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.view.View) bindings[34]
        , (android.view.View) bindings[35]
        , (android.view.View) bindings[36]
        , (android.view.View) bindings[37]
        , (androidx.cardview.widget.CardView) bindings[16]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[15]
        );
    // Clears the binding tags that mapBindings used to locate slots 0 to 4, so later lookups do
    // not treat those tags as view data.
    this.civPassappWallet.setTag(null);
    this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvBalanceAmount.setTag(null);
    // Tags the root with this binding so later bind or getBinding calls on the same view can find
    // it.
    setRootTag(root);
    // Marks the binding dirty so the first executeBindings writes texts even though no wallet has
    // been set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x2 instead of OR-ing it in, which overwrites the initial all-ones value;
        // because 0x2 & 0x3 is nonzero, a full pass still runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, whether from a new wallet (0x1) or from invalidation (0x2), means the views
        // are stale.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns false for any other id, so a caller that sets variables generically can tell that
    // this layout has no variable of that id.
    boolean variableSet = true;
    // 22 is the binding id of passAppWallet
    if (22 == variableId) {
      setPassAppWallet((com.evleria.passpayapp.data.response.passapp.wallet.PassAppWallet) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setPassAppWallet(@Nullable com.evleria.passpayapp.data.response.passapp.wallet.PassAppWallet PassAppWallet) {
    // The field is assigned before the flag is set, so a pass triggered by the flag reads the new
    // wallet.
    this.mPassAppWallet = PassAppWallet;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners registered on this binding, using the same id 22 that
    // setVariable accepts, before the rebind is scheduled.
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, because no observable fields were registered (the local
    // field count is 0).
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reading and resetting the flags inside one lock means a setter that runs after this block
    // sets a fresh bit and triggers another pass, so no change is lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // The wallet is read once into a local variable, so all four texts in this pass come from the
    // same object.
    com.evleria.passpayapp.data.response.passapp.wallet.PassAppWallet passAppWallet = mPassAppWallet;
    java.lang.String titleWallet = null;
    java.lang.String amount = null;
    java.lang.String mboundView2AndroidStringWalletBalanceTitle = null;
    java.lang.String mboundView3AndroidStringTransferMessageTitle = null;

    // Mask 0x3 covers both bits, so either a new wallet (0x1) or invalidateAll (0x2) causes
    // recomputation; with dirtyFlags 0 nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {

                // When the wallet is null, amount and titleWallet stay null, yet both strings are
                // still formatted below with a null argument.
                if (passAppWallet != null) {
                    // read passAppWallet.displayAmount
                    amount = passAppWallet.getDisplayAmount(getRoot().getContext());
                    // read passAppWallet.title
                    titleWallet = passAppWallet.getTitle();
                }

                // read @string/wallet_balance
                mboundView2AndroidStringWalletBalanceTitle = getRoot().getContext().getString(R.string.wallet_balance, titleWallet);
                // read @string/transfer_message
                mboundView3AndroidStringTransferMessageTitle = getRoot().getContext().getString(R.string.transfer_message, titleWallet);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Passes the title, or null, to the static civ_inputText method of CustomInputView, which
        // applies it to that view.
        com.evleria.passpayapp.ui.view.CustomInputView.civ_inputText(this.civPassappWallet, titleWallet);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringWalletBalanceTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringTransferMessageTitle);
        // tvBalanceAmount receives the wallet's display amount, which is computed with the root
        // view's context, or null when there is no wallet.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalanceAmount, amount);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): passAppWallet
      flag 1 (0x2L): null
    flag mapping end*/
}
