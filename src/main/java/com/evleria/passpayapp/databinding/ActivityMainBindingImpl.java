/*
 * Binds the main screen layout by filling a 15-slot array from the inflated root, using two static
 * tables. The private constructor casts those slots into the parent's view and child-binding
 * fields. Three included child bindings are tracked alongside this one, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each reach content, navHeader and
 * navMenu as well. mDirtyFlags keeps one bit per child plus an invalidate-all bit, and every read
 * or write of it synchronizes on this. No layout variables are declared, so setVariable stores
 * nothing.
 */
package com.evleria.passpayapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evleria.passpayapp.BR;
import com.evleria.passpayapp.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot count 15 must match the count passed to mapBindings. Slots 0-2 are the root and two
        // tagged containers, 3-5 are included bindings, and 6-14 are views found by id.
        sIncludes = new IncludedLayouts(15);
        // The container in slot 1 includes main_content, whose binding lands in slot 3 and later
        // becomes the content field.
        sIncludes.setIncludes(1, 
            new String[] {"main_content"},
            new int[] {3},
            new int[] {R.layout.main_content});
        // The container in slot 2 includes header_layout and navigation_drawer_menu, placing their
        // bindings in slots 4 and 5 in array order.
        sIncludes.setIncludes(2, 
            new String[] {"header_layout","navigation_drawer_menu"},
            new int[] {4,5},
            new int[] {R.layout.header_layout,R.layout.navigation_drawer_menu});
        // Each view id maps to the slot the private constructor reads; for example, bottom_sheet
        // goes to slot 11, which becomes the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drawer_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.switch_button, 8);
        sViewsWithIds.put(R.id.wrapper_box_outside_bottom_sheet, 9);
        sViewsWithIds.put(R.id.wrapper_outside_bottom_sheet, 10);
        sViewsWithIds.put(R.id.bottom_sheet, 11);
        sViewsWithIds.put(R.id.iv_drag_indicator, 12);
        sViewsWithIds.put(R.id.rv_posts, 13);
        sViewsWithIds.put(R.id.navigation_view, 14);
    }
    // views
    @NonNull
    private final com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and resolves every slot before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the local field count, one for each included binding watched in
        // onFieldChange. The argument order must follow the parent constructor's parameter order,
        // not the slot order.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[11]
            , (com.evleria.passpayapp.databinding.MainContentBinding) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[6]
            , (android.view.View) bindings[12]
            , (com.evleria.passpayapp.databinding.HeaderLayoutBinding) bindings[4]
            , (com.evleria.passpayapp.databinding.NavigationDrawerMenuBinding) bindings[5]
            , (com.google.android.material.navigation.NavigationView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[10]
            );
        // Links the child to this parent before the first invalidateAll, so that later
        // invalidations of the child can be forwarded here.
        setContainedBinding(this.content);
        // Slots 0-2 have no id entry and were located by their binding tags, which setTag(null)
        // then clears.
        this.mboundView0 = (com.evleria.passpayapp.ui.view.FrameLayoutHalfSplit) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.navHeader);
        setContainedBinding(this.navMenu);
        setRootTag(root);
        // Marks everything dirty so that the first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the per-child bits with only 0x8, because each child is invalidated
            // directly right after.
            mDirtyFlags = 0x8L;
        }
        content.invalidateAll();
        navHeader.invalidateAll();
        navMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each child in order, and returns true at
            // the first pending one.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (content.hasPendingBindings()) {
            return true;
        }
        if (navHeader.hasPendingBindings()) {
            return true;
        }
        if (navMenu.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to each child, so all three observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        content.setLifecycleOwner(lifecycleOwner);
        navHeader.setLifecycleOwner(lifecycleOwner);
        navMenu.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to navMenu, content and navHeader, which match dirty bits
        // 0x1, 0x2 and 0x4. Any other id returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeNavMenu((com.evleria.passpayapp.databinding.NavigationDrawerMenuBinding) object, fieldId);
            case 1 :
                return onChangeContent((com.evleria.passpayapp.databinding.MainContentBinding) object, fieldId);
            case 2 :
                return onChangeNavHeader((com.evleria.passpayapp.databinding.HeaderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavMenu(com.evleria.passpayapp.databinding.NavigationDrawerMenuBinding NavMenu, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Changes to a single field return
        // false, leaving that field to the child binding itself.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as onChangeNavMenu, but marks bit 0x2 for content.
     */
    private boolean onChangeContent(com.evleria.passpayapp.databinding.MainContentBinding Content, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern, but marks bit 0x4 for navHeader.
     */
    private boolean onChangeNavHeader(com.evleria.passpayapp.databinding.HeaderLayoutBinding NavHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read because no expression here depends on them.
            // Each child then runs its own pending bindings in a fixed order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(content);
        executeBindingsOn(navHeader);
        executeBindingsOn(navMenu);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navMenu
        flag 1 (0x2L): content
        flag 2 (0x4L): navHeader
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
