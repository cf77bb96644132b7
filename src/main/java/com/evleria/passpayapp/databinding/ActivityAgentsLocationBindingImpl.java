/*
 * Fills three text views from an Agent: its name, its phone number and the address of its address
 * point. The constructor locates every view once through mapBindings, passes them to the
 * superclass and calls invalidateAll. setAgent then stores the agent, sets a dirty bit and
 * requests a rebind, and executeBindings later takes and clears the bits and writes the text.
 * mDirtyFlags is the state shared by invalidateAll, setAgent, hasPendingBindings and
 * executeBindings, and each of them touches it only inside synchronized(this).
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class ActivityAgentsLocationBindingImpl extends ActivityAgentsLocationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slots 0 to 3, the root and the three agent
        // text views, are not listed here; mapBindings places them by their layout tags, which the
        // constructor then clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btn_my_location, 5);
        sViewsWithIds.put(R.id.wrapper_agent_info, 6);
        sViewsWithIds.put(R.id.view_bottom, 7);
        sViewsWithIds.put(R.id.btn_navigation, 8);
    }
    // views
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;

    public ActivityAgentsLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the highest index used is 8, so the array needs 8 + 1 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAgentsLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        // Clears the tags that mapBindings read to place these four views.
        this.mboundView0.setTag(null);
        this.tvAgentAddress.setTag(null);
        this.tvAgentName.setTag(null);
        this.tvAgentPhone.setTag(null);
        setRootTag(root);
        // Leaves a dirty bit set, so the first executeBindings writes the text views even if no
        // agent has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x2; executeBindings
                // tests against 0x3, so this alone still forces every text view to be rewritten.
                mDirtyFlags = 0x2L;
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
        // Handles only the id that setAgent also passes to notifyPropertyChanged; for any other id
        // nothing is stored and false is returned.
        if (3 == variableId) {
            setAgent((com.evleria.passpayapp.data.response.passapp.agent.Agent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAgent(@Nullable com.evleria.passpayapp.data.response.passapp.agent.Agent Agent) {
        // The agent is stored before the bit is set, so a rebind that sees the bit reads the new
        // value. The call below then notifies listeners of the Bindable property.
        this.mAgent = Agent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no field change can ever trigger a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setAgent that arrives while the
        // rest of this method runs sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String agentAddressAddress = null;
        com.evleria.passpayapp.data.response.passapp.agent.AddressPoint agentGetAddressPoint = null;
        java.lang.String agentPhoneNumber = null;
        com.evleria.passpayapp.data.response.passapp.agent.Agent agent = mAgent;
        java.lang.String agentName = null;

        // Example: just after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero,
        // so with mAgent still null all three strings stay null and are written as null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (agent != null) {
                    // read agent.phoneNumber
                    agentPhoneNumber = agent.getPhoneNumber();
                    // read agent.addressPoint
                    agentGetAddressPoint = agent.getAddressPoint();
                    // read agent.name
                    agentName = agent.getName();
                }


                // A second null check, because an agent can lack an address point; the address is
                // then null while the name and phone number are still written.
                if (agentGetAddressPoint != null) {
                    // read agent.addressPoint.address
                    agentAddressAddress = agentGetAddressPoint.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentAddress, agentAddressAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentName, agentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAgentPhone, agentPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): agent
        flag 1 (0x2L): null
    flag mapping end*/
}
