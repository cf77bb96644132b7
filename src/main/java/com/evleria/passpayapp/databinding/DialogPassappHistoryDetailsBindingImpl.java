/*
 * Binds a title string and a PassAppHistory record onto the transaction-details dialog. Each
 * setter stores its value, ORs its own dirty bit (title 0x1, history 0x2) into mDirtyFlags under
 * the lock, and asks for a rebind. executeBindings snapshots and clears the flags, then writes the
 * note and transaction id only when the history bit or the invalidate bit (0x4) is set, and the
 * title only when the title bit or 0x4 is set. Of the many views, executeBindings writes only
 * tvRemark, tvTransactionId and tvTitle.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class DialogPassappHistoryDetailsBindingImpl extends DialogPassappHistoryDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives each id-only view its slot in the bindings array. Slots 0 to 3 are missing here;
        // they hold the root, tvTitle (1), tvTransactionId (2) and tvRemark (3), whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wrapper_content, 4);
        sViewsWithIds.put(R.id.tbr_transaction_id, 5);
        sViewsWithIds.put(R.id.tbr_original_amount, 6);
        sViewsWithIds.put(R.id.tv_original_amount, 7);
        sViewsWithIds.put(R.id.tbr_service_fee, 8);
        sViewsWithIds.put(R.id.tv_service_fee, 9);
        sViewsWithIds.put(R.id.tbr_from_account, 10);
        sViewsWithIds.put(R.id.tv_from_account, 11);
        sViewsWithIds.put(R.id.tbr_transaction_date, 12);
        sViewsWithIds.put(R.id.tv_transaction_date, 13);
        sViewsWithIds.put(R.id.tbr_to_account, 14);
        sViewsWithIds.put(R.id.tv_to_account, 15);
        sViewsWithIds.put(R.id.tbr_remark, 16);
        sViewsWithIds.put(R.id.tbr_amount, 17);
        sViewsWithIds.put(R.id.tv_amount, 18);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogPassappHistoryDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the bindings array length, covering slot indices 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogPassappHistoryDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, tvRemark
        // comes from slot 3 and tvTitle from slot 1, so any change to a slot in the id table must
        // be matched in this list.
        super(bindingComponent, root, 0
            , (android.widget.TableRow) bindings[17]
            , (android.widget.TableRow) bindings[10]
            , (android.widget.TableRow) bindings[6]
            , (android.widget.TableRow) bindings[16]
            , (android.widget.TableRow) bindings[8]
            , (android.widget.TableRow) bindings[14]
            , (android.widget.TableRow) bindings[12]
            , (android.widget.TableRow) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the binding tags on the four slot 0 to 3 views once mapping is done.
        this.mboundView0.setTag(null);
        this.tvRemark.setTag(null);
        this.tvTitle.setTag(null);
        this.tvTransactionId.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Triggers the first bind with flag 0x4, so all three bound views are written even if no
        // variables were set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any earlier bits; 0x4 alone passes both the 0x6 and the 0x5
                // masks, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each accepted id matches the one its setter reports through notifyPropertyChanged; an
        // unknown id returns false and a wrongly typed value throws at the cast.
        if (39 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setPassAppHistory((com.evleria.passpayapp.data.response.passapp.history.PassAppHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Only bit 0x1 is set, so the next pass rewrites tvTitle but not the history texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    @Override
    public void setPassAppHistory(@Nullable com.evleria.passpayapp.data.response.passapp.history.PassAppHistory PassAppHistory) {
        this.mPassAppHistory = PassAppHistory;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the note and transaction id; the title is left
            // as it was.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the flags and resets them inside the lock, so a setter running during this
            // pass sets a new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        com.evleria.passpayapp.data.response.passapp.history.PassAppHistory passAppHistory = mPassAppHistory;
        java.lang.String passAppHistoryNote = null;
        java.lang.String passAppHistoryTransactionId = null;

        // Mask 0x6 means the history changed or everything was invalidated. After only setTitle
        // the flags are 0x1, and 0x1 & 0x6 = 0, so the history getters are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null record leaves both strings null, which blanks the remark and transaction
                // id views when they are written below.
                if (passAppHistory != null) {
                    // read passAppHistory.note
                    passAppHistoryNote = passAppHistory.getNote();
                    // read passAppHistory.transactionId
                    passAppHistoryTransactionId = passAppHistory.getTransactionId();
                }
        }
        // Same mask as the read block, so these views are written exactly when their values were
        // just read.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, passAppHistoryNote);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTransactionId, passAppHistoryTransactionId);
        }
        // Mask 0x5 means the title changed or everything was invalidated. With flags 0x2 from
        // setPassAppHistory alone, 0x2 & 0x5 = 0, so tvTitle is not rewritten.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): passAppHistory
    flag mapping end*/
}
