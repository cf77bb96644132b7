/*
 * Builds the concrete binding for the switch account screen and keeps its two text views in step
 * with the logoutFromApp variable. The constructor collects six views into a slot array through
 * mapBindings, hands the three views with ids to the parent, keeps the root and two tagged text
 * views privately, then marks everything dirty. Setting the variable, directly or through
 * setVariable, raises bit 0x1 in mDirtyFlags and queues a rebind. executeBindings takes and clears
 * the flags in one step and, when either bit is set, copies title and message into the text views.
 * Each method touches the flags inside a block synchronized on the instance.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.BR;
import com.evleria.passpayapp.R;

/**
 * Maps each view of the layout to its slot in the bindings array and writes the title and message
 * of logoutFromApp into the two untitled text views on each rebind.
 */
public class ActivitySwitchAccountBindingImpl extends ActivitySwitchAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 to 2 hold the root and the two text views found by their binding tags, so the
        // views with ids take slots 3 to 5.
        sViewsWithIds.put(R.id.iv_disconnected, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.btn_switch_account, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivitySwitchAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root, two tagged text views and three views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySwitchAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each found view has its binding tag removed, so the tag no longer marks it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding as the root's tag, so a later lookup on the root returns this same
        // binding.
        setRootTag(root);
        // Queues a first pass that writes the texts even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; since executeBindings tests the mask 0x3, the
                // next pass rewrites both texts whether or not the variable changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this stays true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the binding untouched and makes the method return false.
        if (BR.logoutFromApp == variableId) {
            setLogoutFromApp((com.evleria.passpayapp.data.socket.response.LogoutFromApp) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLogoutFromApp(@Nullable com.evleria.passpayapp.data.socket.response.LogoutFromApp LogoutFromApp) {
        // Stored before the flag is raised, so the pass that follows reads the new value.
        this.mLogoutFromApp = LogoutFromApp;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear of the change under BR.logoutFromApp before the rebind is
        // queued.
        notifyPropertyChanged(BR.logoutFromApp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a set arriving during this pass raises
        // a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evleria.passpayapp.data.socket.response.LogoutFromApp logoutFromApp = mLogoutFromApp;
        java.lang.String logoutFromAppTitle = null;
        java.lang.String logoutFromAppMessage = null;

        // Example: after invalidateAll the flags are 0x2, after a set they are 0x1; each gives a
        // nonzero AND with 0x3, so either one refreshes the texts.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null variable leaves both texts empty.
                if (logoutFromApp != null) {
                    // read logoutFromApp.title
                    logoutFromAppTitle = logoutFromApp.getTitle();
                    // read logoutFromApp.message
                    logoutFromAppMessage = logoutFromApp.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, logoutFromAppTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, logoutFromAppMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): logoutFromApp
        flag 1 (0x2L): null
    flag mapping end*/
}
