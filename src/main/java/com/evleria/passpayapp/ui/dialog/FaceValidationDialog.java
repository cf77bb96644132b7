/*
 * Walks the user through taking a face photo and submitting it. With no image it shows a
 * placeholder and a take-picture button; once setFileImage supplies a file, it shows that image
 * with a submit button and a hint. The dialog never captures or submits anything itself: each
 * control forwards to the OnActionClickListener, and only close dismisses. Every show clears the
 * stored image, so each showing starts from the placeholder.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.DialogFaceValidationBinding;
import com.evleria.passpayapp.ui.base.BaseDialog;
import com.evleria.passpayapp.util.GlideUtils;

import java.io.File;

public class FaceValidationDialog extends BaseDialog<DialogFaceValidationBinding> implements View.OnClickListener {
    /**
     * Null means no photo yet, and it decides which controls displayPicture shows.
     */
    private File mFileImage;
    private OnActionClickListener mOnActionClickListener;

    public FaceValidationDialog(@NonNull Context context) {
        super(context);
        setCancelable(false);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_face_validation;
    }

    /**
     * Called by the owner after a capture; if the views are not built yet, onCreated displays the
     * image later.
     */
    public void setFileImage(File fileImage) {
        mFileImage = fileImage;

        if (mBinding != null) {
            displayPicture();
        }
    }

    public File getFileImage() {
        return mFileImage;
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.mOnActionClickListener = onActionClickListener;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        // The content wrapper takes its width from getDialogWidth rather than from the layout.
        ViewGroup.LayoutParams layoutParams = mBinding.wrapperContent.getLayoutParams();
        layoutParams.width = getDialogWidth();
        mBinding.wrapperContent.setLayoutParams(layoutParams);

        mBinding.btnClose.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.btnTakePicture.setOnClickListener(this);
        mBinding.ivProfile.setOnClickListener(this);

        displayPicture();
    }

    private void displayPicture() {
        // Both branches crop with the big card radius; the hint is hidden with INVISIBLE rather
        // than GONE, so its space stays reserved and the layout does not shift.
        if (mFileImage == null) {
            GlideUtils.loadDrawableCrop(
                    mBinding.ivProfile,
                    R.drawable.img_take_photo,
                    getResources().getDimensionPixelSize(R.dimen.radius_big_card)
            );
            mBinding.btnTakePicture.setVisibility(View.VISIBLE);
            mBinding.btnSubmit.setVisibility(View.GONE);
            mBinding.imageViewHint.setVisibility(View.INVISIBLE);
        } else {
            GlideUtils.loadFileImageCrop(
                    mBinding.ivProfile,
                    mFileImage,
                    getResources().getDimensionPixelSize(R.dimen.radius_big_card)
            );
            mBinding.btnSubmit.setVisibility(View.VISIBLE);
            mBinding.btnTakePicture.setVisibility(View.GONE);
            mBinding.imageViewHint.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();

        // Only close dismisses here; the other actions leave the dialog open so the owner can
        // supply a new file or act on the submit.
        if (viewId == R.id.btn_close) {
            if (mOnActionClickListener != null)
                mOnActionClickListener.onClose();
            dismiss();
        } else if (viewId == R.id.iv_profile) {
            // Only allow taking a new picture if the previous already displayed
            if (mFileImage != null && mOnActionClickListener != null)
                mOnActionClickListener.onTakePicture();
        } else if (viewId == R.id.btn_take_picture) {
            if (mOnActionClickListener != null)
                mOnActionClickListener.onTakePicture();
        } else if (viewId == R.id.btn_submit) {
            if (mOnActionClickListener != null)
                mOnActionClickListener.onSubmit();
        }
    }

    @Override
    public void show() {
        // The image is cleared on every show; the view is reset here only if the layout already
        // exists, and on a first show onCreated draws the placeholder because the field is null.
        mFileImage = null;

        if (mBinding != null)
            displayPicture();

        super.show();
    }

    public interface OnActionClickListener {
        void onClose();

        void onTakePicture();

        void onSubmit();
    }
}
