/*
 * Binds the passcode layout: views with ids land in slots 3 to 20, while two text views that the
 * layout binds to variables sit in slots 1 and 2. Setting message or passcodeInfo stores the
 * string, raises that variable's dirty bit under the lock, notifies observers and requests a
 * rebind. executeBindings then copies and clears the bits and writes only the texts whose own bit
 * or the full-rebind bit is set. Several setter calls before a pass are merged into one write per
 * view.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.BR;
import com.evleria.passpayapp.R;

/**
 * Maps each view of the layout to its slot in the bindings array and writes the message and
 * passcodeInfo variables into their two text views on each rebind.
 */
public class ActivityChangePasscodeBindingImpl extends ActivityChangePasscodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are filled from the two bound text views' binding tags rather than from
        // ids, so this table starts at 3.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.wrapper_passcode_input, 4);
        sViewsWithIds.put(R.id.view_passcode_1, 5);
        sViewsWithIds.put(R.id.view_passcode_2, 6);
        sViewsWithIds.put(R.id.view_passcode_3, 7);
        sViewsWithIds.put(R.id.view_passcode_4, 8);
        sViewsWithIds.put(R.id.btn_number_1, 9);
        sViewsWithIds.put(R.id.btn_number_2, 10);
        sViewsWithIds.put(R.id.btn_number_3, 11);
        sViewsWithIds.put(R.id.btn_number_4, 12);
        sViewsWithIds.put(R.id.btn_number_5, 13);
        sViewsWithIds.put(R.id.btn_number_6, 14);
        sViewsWithIds.put(R.id.btn_number_7, 15);
        sViewsWithIds.put(R.id.btn_number_8, 16);
        sViewsWithIds.put(R.id.btn_number_9, 17);
        sViewsWithIds.put(R.id.btn_clear, 18);
        sViewsWithIds.put(R.id.btn_number_0, 19);
        sViewsWithIds.put(R.id.btn_delete, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePasscodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover the root at 0, the two bound text views and the ids up to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasscodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the superclass constructor by position, and the leading 0 declares that
        // no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two bound text views' lookup tags are cleared like the root's once mapping has found
        // them.
        this.tvPasscodeMessage.setTag(null);
        this.tvPasscodeInfo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; both masks in executeBindings include it, so both
                // text views are written on the next pass.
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
        // Dispatches on the BR id; a value that is not a String makes the cast throw
        // ClassCastException.
        if (BR.message == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (BR.passcodeInfo == variableId) {
            setPasscodeInfo((java.lang.String) variable);
        }
        else {
            // Unknown ids return false so the caller can tell nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable java.lang.String Message) {
        // The field is written before its bit is set, so any pass that sees the bit also reads the
        // new value.
        this.mMessage = Message;
        synchronized(this) {
            // OR keeps bits other setters have raised but no pass has handled yet.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered on this binding that the message property changed.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }
    public void setPasscodeInfo(@Nullable java.lang.String PasscodeInfo) {
        this.mPasscodeInfo = PasscodeInfo;
        synchronized(this) {
            // Bit 0x2 belongs to passcodeInfo; it sits inside mask 0x6 and outside mask 0x5.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.passcodeInfo);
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
            // Copying and clearing inside one lock means a setter that runs after this point
            // raises a fresh bit and gets its own pass, not a lost update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock, so a value set during the pass may be written now
        // and again on the next pass.
        java.lang.String message = mMessage;
        java.lang.String passcodeInfo = mPasscodeInfo;

        // Example: after setMessage alone the bits are 0x1, and 0x1 & 0x5 = 0x1 writes the
        // message, while 0x1 & 0x6 = 0 skips passcodeInfo.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPasscodeMessage, message);
        }
        // After invalidateAll the bits are 0x4, and both 0x4 & 0x5 and 0x4 & 0x6 are nonzero, so
        // this text is written too.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPasscodeInfo, passcodeInfo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): passcodeInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
