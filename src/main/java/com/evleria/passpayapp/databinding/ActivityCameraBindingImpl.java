/*
 * Connects the camera layout to its fields and keeps the template image in step with mTemplateUrl.
 * Two dirty bits drive this: setTemplateUrl sets 0x1 and invalidateAll sets 0x2. executeBindings
 * takes and clears both under the object lock, then calls CustomBindingAdapter.loadImage on the
 * template view if either bit was set. setVariable sends the template URL's variable id to
 * setTemplateUrl, so setting the variable by id and calling the typed setter take the same path.
 */
package com.evleria.passpayapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evleria.passpayapp.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids cover slots 2 to 14. Slot 1, the template image, has no entry here yet is still
        // filled by mapBindings, so the array holds 15 entries.
        sViewsWithIds.put(R.id.wrapper_preview, 2);
        sViewsWithIds.put(R.id.image_view, 3);
        sViewsWithIds.put(R.id.wrapper_top, 4);
        sViewsWithIds.put(R.id.wrapper_flash_setting, 5);
        sViewsWithIds.put(R.id.iv_flash, 6);
        sViewsWithIds.put(R.id.btn_auto, 7);
        sViewsWithIds.put(R.id.tv_auto, 8);
        sViewsWithIds.put(R.id.btn_on, 9);
        sViewsWithIds.put(R.id.tv_on, 10);
        sViewsWithIds.put(R.id.btn_off, 11);
        sViewsWithIds.put(R.id.tv_off, 12);
        sViewsWithIds.put(R.id.wrapper_bottom, 13);
        sViewsWithIds.put(R.id.btn_shot, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.camera.view.PreviewView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.evleria.passpayapp.ui.view.FitWidthImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (com.evleria.passpayapp.ui.view.FitWidthFrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the tags on the bound views once mapBindings has used them to locate those views.
        this.ivTemplate.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits. Because the mask in executeBindings
                // covers 0x2, the image is loaded once even before any URL is set, in that case
                // with a null URL.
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
        // 38 is the id this binding uses for the template URL, the same one it passes to
        // notifyPropertyChanged; any other id makes the method return false.
        if (38 == variableId) {
            setTemplateUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemplateUrl(@Nullable java.lang.String TemplateUrl) {
        this.mTemplateUrl = TemplateUrl;
        synchronized(this) {
            // OR keeps a pending full invalidate (0x2) intact alongside the template bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers are told first, then a binding pass is requested so the image reload happens
        // on the next pass.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setter call that arrives during the
            // pass sets a fresh bit and schedules another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String templateUrl = mTemplateUrl;
        // For example, flags of 0x1 after setTemplateUrl or 0x2 after invalidateAll both give a
        // nonzero result with mask 0x3, so loadImage runs; with 0 it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            com.evleria.passpayapp.util.CustomBindingAdapter.loadImage(this.ivTemplate, templateUrl);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): templateUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
