/*
 * Copies a PassAppHistory entry's note, transaction id and transaction status text, plus a title
 * string, into four text views of the history screen. Each setter stores its value, sets a bit in
 * mDirtyFlags under the object's lock, announces the change and requests a rebind. executeBindings
 * later takes and clears the flags in one locked step, then updates only the views whose bits are
 * set. The static sViewsWithIds table tells mapBindings which array slot holds each view with an
 * id, and the constructor passes those slots to the abstract parent in its fixed order.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class ActivityIncomeHistoryBindingImpl extends ActivityIncomeHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts, so mapBindings receives null for them.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 to 4 are missing from the
        // table because they hold the root and the four text views written by executeBindings,
        // which mapBindings finds through the tags the constructor clears later.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btn_change_group, 6);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.list_passapp_history, 8);
        sViewsWithIds.put(R.id.tv_no_record, 9);
        sViewsWithIds.put(R.id.ll_retry_wrapper, 10);
        sViewsWithIds.put(R.id.btn_retry, 11);
        sViewsWithIds.put(R.id.btn_transfer_deposit, 12);
        sViewsWithIds.put(R.id.wrapper_outer_transaction_details, 13);
        sViewsWithIds.put(R.id.wrapper_transaction_details, 14);
        sViewsWithIds.put(R.id.tbr_transaction_id, 15);
        sViewsWithIds.put(R.id.tbr_original_amount, 16);
        sViewsWithIds.put(R.id.tv_original_amount, 17);
        sViewsWithIds.put(R.id.tbr_service_fee, 18);
        sViewsWithIds.put(R.id.tv_service_fee, 19);
        sViewsWithIds.put(R.id.tbr_from_account, 20);
        sViewsWithIds.put(R.id.tv_from_account, 21);
        sViewsWithIds.put(R.id.tbr_transaction_date, 22);
        sViewsWithIds.put(R.id.tv_transaction_date, 23);
        sViewsWithIds.put(R.id.tbr_to_account, 24);
        sViewsWithIds.put(R.id.tv_to_account, 25);
        sViewsWithIds.put(R.id.tbr_remark, 26);
        sViewsWithIds.put(R.id.tbr_status, 27);
        sViewsWithIds.put(R.id.iv_info_status_message, 28);
        sViewsWithIds.put(R.id.tbr_amount, 29);
        sViewsWithIds.put(R.id.tv_amount, 30);
    }
    /**
     * Root view from slot 0. It is kept only so its tag can be cleared.
     */
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;

    public ActivityIncomeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the highest slot used, 30, plus one. Giving a new id a slot above 30 would require
        // raising this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityIncomeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked, which is why onFieldChange
        // returns false. Each cast must follow the parent constructor's parameter order: for
        // example, slot 6 is the change-group TextView and slot 11 the retry Button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[28]
            , (se.emilsjolander.stickylistheaders.StickyListHeadersListView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TableRow) bindings[29]
            , (android.widget.TableRow) bindings[20]
            , (android.widget.TableRow) bindings[16]
            , (android.widget.TableRow) bindings[26]
            , (android.widget.TableRow) bindings[18]
            , (android.widget.TableRow) bindings[27]
            , (android.widget.TableRow) bindings[24]
            , (android.widget.TableRow) bindings[22]
            , (android.widget.TableRow) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        // Clears the tags that marked the root and the four bound text views for mapBindings.
        this.mboundView0.setTag(null);
        this.tvRemark.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTransactionId.setTag(null);
        // Stores this binding on the root, so a later lookup from that view returns it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills each bound view, even while
        // both variables are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone matches both masks tested in
                // executeBindings (0x5 and 0x6), so any pending bits it replaces are still
                // covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a variable change or a full refresh has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 21 goes to setPassAppHistory and 39 to setTitle, the same ids those setters
        // pass to notifyPropertyChanged. Any other id changes nothing and returns false. A value
        // of the wrong type throws ClassCastException at the cast.
        if (21 == variableId) {
            setPassAppHistory((com.evleria.passpayapp.data.response.passapp.history.PassAppHistory) variable);
        }
        else if (39 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPassAppHistory(@Nullable com.evleria.passpayapp.data.response.passapp.history.PassAppHistory PassAppHistory) {
        this.mPassAppHistory = PassAppHistory;
        // The flag is set under the same lock executeBindings uses to clear flags. A change made
        // while bindings run is therefore kept for the next pass and not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 21. requestRebind defers the actual text changes to
        // executeBindings.
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Flag 0x2 covers only the title, so a title change alone leaves the three history
            // text views untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags atomically. The variables are read only afterwards, so a
        // setter that runs after this point sets its bit again, and its value reaches the views on
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evleria.passpayapp.data.response.passapp.history.PassAppHistory passAppHistory = mPassAppHistory;
        java.lang.String title = mTitle;
        java.lang.String passAppHistoryTransactionStatusStatus = null;
        java.lang.String passAppHistoryNote = null;
        com.evleria.passpayapp.data.response.passapp.history.TransactionStatus passAppHistoryTransactionStatus = null;
        java.lang.String passAppHistoryTransactionId = null;

        // 0x5 combines the history flag 0x1 with the full-refresh flag 0x4. Example: after
        // setTitle alone the flags are 0x2. Then 0x2 & 0x5 is 0, so this block is skipped, while
        // 0x2 & 0x6 is 2, so only the title is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entry leaves the note, id and status null, and those nulls are passed on
                // to setText below.
                if (passAppHistory != null) {
                    // read passAppHistory.transactionStatus
                    passAppHistoryTransactionStatus = passAppHistory.getTransactionStatus();
                    // read passAppHistory.note
                    passAppHistoryNote = passAppHistory.getNote();
                    // read passAppHistory.transactionId
                    passAppHistoryTransactionId = passAppHistory.getTransactionId();
                }


                // The status text is read only when the entry has a transactionStatus object;
                // otherwise it stays null.
                if (passAppHistoryTransactionStatus != null) {
                    // read passAppHistory.transactionStatus.status
                    passAppHistoryTransactionStatusStatus = passAppHistoryTransactionStatus.getStatus();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, passAppHistoryNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, passAppHistoryTransactionStatusStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionId, passAppHistoryTransactionId);
        }
        // 0x6 combines the title flag 0x2 with the full-refresh flag 0x4.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): passAppHistory
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
