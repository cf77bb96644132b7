/*
 * Binds the main content layout to one variable, a profile image URL, and pushes it into the
 * ivProfileOnMaps image through CustomBindingAdapter.loadCircleImage. The static tables tell
 * mapBindings which view id goes to which slot of a 39-entry array, and the private constructor
 * hands those slots to the superclass as typed views. The setter and invalidateAll record what
 * changed in mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those flags, and it reloads the image only when a relevant bit is set. No observable
 * fields are tracked, so only setter calls and invalidateAll cause work.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class MainContentBindingImpl extends MainContentBinding  {

    /**
     * No included layouts are declared, so sIncludes stays null and mapBindings has no nested
     * bindings to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here,
        // and those two views are the ones whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_top_line, 2);
        sViewsWithIds.put(R.id.wrapper_passapp_wallet, 3);
        sViewsWithIds.put(R.id.tv_balance_wallet1, 4);
        sViewsWithIds.put(R.id.tv_badge_wallet1, 5);
        sViewsWithIds.put(R.id.wrapper_income_wallet, 6);
        sViewsWithIds.put(R.id.tv_balance_wallet2, 7);
        sViewsWithIds.put(R.id.tv_badge_wallet2, 8);
        sViewsWithIds.put(R.id.wrapper_my_qrcode, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.wrapper_daily_summary, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.linearLayout2, 13);
        sViewsWithIds.put(R.id.tv_today_time_online, 14);
        sViewsWithIds.put(R.id.tv_online, 15);
        sViewsWithIds.put(R.id.linearLayout3, 16);
        sViewsWithIds.put(R.id.tv_today_trips, 17);
        sViewsWithIds.put(R.id.tv_today_distance, 18);
        sViewsWithIds.put(R.id.tv_today_earned, 19);
        sViewsWithIds.put(R.id.wrapper_action_maps, 20);
        sViewsWithIds.put(R.id.wrapper_btn_adjust_distance, 21);
        sViewsWithIds.put(R.id.tv_distance, 22);
        sViewsWithIds.put(R.id.btn_adjust_distance, 23);
        sViewsWithIds.put(R.id.btn_auto_accept, 24);
        sViewsWithIds.put(R.id.wrapper_button_support, 25);
        sViewsWithIds.put(R.id.btn_support, 26);
        sViewsWithIds.put(R.id.tv_support_badge, 27);
        sViewsWithIds.put(R.id.btn_traffic, 28);
        sViewsWithIds.put(R.id.btn_my_location, 29);
        sViewsWithIds.put(R.id.view_bottom_space, 30);
        sViewsWithIds.put(R.id.wrapper_profile, 31);
        sViewsWithIds.put(R.id.view_border_profile, 32);
        sViewsWithIds.put(R.id.tv_amount_stars, 33);
        sViewsWithIds.put(R.id.wrapper_adjust_distance_layout, 34);
        sViewsWithIds.put(R.id.tv_adjust_distance_title, 35);
        sViewsWithIds.put(R.id.btn_decrease_distance, 36);
        sViewsWithIds.put(R.id.tv_distance_set, 37);
        sViewsWithIds.put(R.id.btn_increase_distance, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MainContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 39 covers slots 0 through 38, one past the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private MainContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast views must follow the superclass constructor's parameter order. The zero says
        // no observable local fields are watched, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (com.evleria.passpayapp.ui.view.BadgeTextView) bindings[5]
            , (com.evleria.passpayapp.ui.view.BadgeTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[15]
            , (com.evleria.passpayapp.ui.view.BadgeTextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[2]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[31]
            );
        // Clears the tags on the two views that were mapped without an id entry: slot 1 here and
        // slot 0 just below.
        this.ivProfileOnMaps.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass happens only after every view field is assigned. It leaves
        // flag 0x2 set, so the image is loaded once even if setProfileUrl is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone already satisfies the 0x3 mask in
                // executeBindings, so a pending profileUrl bit would add nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted, the same id setProfileUrl announces through
        // notifyPropertyChanged. Any other id returns false and changes nothing. A non-String
        // value for id 32 throws ClassCastException at the cast.
        if (32 == variableId) {
            setProfileUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfileUrl(@Nullable java.lang.String ProfileUrl) {
        // The field is written before the flag is raised, so the pass triggered by that flag reads
        // this value.
        this.mProfileUrl = ProfileUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs after this point
        // raises its bit again and gets a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileUrl = mProfileUrl;
        // 0x3 joins the profileUrl bit (0x1) and the invalidate bit (0x2). Example: after
        // setProfileUrl the flags are 0x1, and 0x1 & 0x3 = 1, so the image reloads; with no bits
        // set the call is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes the current URL, which may be null, together with the img_default_profile
            // drawable resolved from the image view's context.
            com.evleria.passpayapp.util.CustomBindingAdapter.loadCircleImage(this.ivProfileOnMaps, profileUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(ivProfileOnMaps.getContext(), R.drawable.img_default_profile));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered; the local field count given
        // to the superclass is zero.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
