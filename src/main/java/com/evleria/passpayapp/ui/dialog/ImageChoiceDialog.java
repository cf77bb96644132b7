/*
 * Offers a choice between camera and gallery, forwards the tap to the OnOptionSelectedListener and
 * then closes the dialog. It sets no cancelable flag of its own, so it keeps whatever default
 * BaseDialog or the platform gives it.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.DialogImageChoiceBinding;
import com.evleria.passpayapp.ui.base.BaseDialog;

public class ImageChoiceDialog extends BaseDialog<DialogImageChoiceBinding> implements View.OnClickListener {
    private final OnOptionSelectedListener mOnOptionSelectedListener;

    public ImageChoiceDialog(@NonNull Context context, OnOptionSelectedListener onOptionSelectedListener) {
        super(context);
        mOnOptionSelectedListener = onOptionSelectedListener;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_image_choice;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        mBinding.wrapperCamera.setOnClickListener(this);
        mBinding.wrapperGallery.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        // The listener runs before dismiss; with a null listener, either choice still closes the
        // dialog.
        if (viewId == R.id.wrapper_camera) {
            if (mOnOptionSelectedListener != null)
                mOnOptionSelectedListener.onCameraSelected();
            dismiss();
        } else if (viewId == R.id.wrapper_gallery) {
            if (mOnOptionSelectedListener != null)
                mOnOptionSelectedListener.onGallerySelected();
            dismiss();
        }
    }

    /**
     * Exactly one of these is called per tap, and the dialog closes right after.
     */
    public interface OnOptionSelectedListener {
        void onCameraSelected();

        void onGallerySelected();
    }

    @Override
    public void show() {
        super.show();
    }
}
