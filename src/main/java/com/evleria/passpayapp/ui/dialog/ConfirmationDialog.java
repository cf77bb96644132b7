/*
 * Shows a non-cancelable yes/no dialog with an optional title, an HTML message and two buttons
 * whose labels default to the yes and no strings. Text comes from the constructors or from chained
 * setters. Values set before the layout is built are stored and applied in onCreated, and later
 * changes update the views at once. Either button reports to the optional OnButtonsClickListener
 * and then closes the dialog.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.DialogConfirmationBinding;
import com.evleria.passpayapp.ui.base.BaseDialog;

public class ConfirmationDialog extends BaseDialog<DialogConfirmationBinding> implements View.OnClickListener {
    private String mTitle;
    private String mMessage;
    private String mPosBtnText;
    private String mNegBtnText;
    private OnButtonsClickListener mOnButtonsClickListener;

    /**
     * A null title hides the title view, and the message starts empty.
     */
    public ConfirmationDialog(@NonNull Context context) {
        this(context, null, "", context.getString(R.string.yes), context.getString(R.string.no), null);
    }

    public ConfirmationDialog(@NonNull Context context, String message) {
        this(context, null, message, context.getString(R.string.yes), context.getString(R.string.no), null);
    }

    public ConfirmationDialog(@NonNull Context context, String title, String message, OnButtonsClickListener onButtonsClickListener) {
        this(context, title, message, context.getString(R.string.yes), context.getString(R.string.no), onButtonsClickListener);
    }

    public ConfirmationDialog(@NonNull Context context,
                              String title, String message,
                              String posBtnText, String negBtnText,
                              OnButtonsClickListener onButtonsClickListener) {
        super(context);
        // Because the dialog cannot be cancelled, the two buttons are the only way the user can
        // close it.
        setCancelable(false);

        mTitle = title;
        mMessage = message;
        mPosBtnText = posBtnText;
        mNegBtnText = negBtnText;
        mOnButtonsClickListener = onButtonsClickListener;
    }

    public ConfirmationDialog setOnButtonsClickListener(OnButtonsClickListener onButtonsClickListener) {
        mOnButtonsClickListener = onButtonsClickListener;
        return this;
    }

    /**
     * Works before or after the layout exists: the title is stored and shown once mBinding is set,
     * and onCreated applies it otherwise.
     */
    public ConfirmationDialog setTitle(String title) {
        this.mTitle = title;
        handleDisplayTitle();
        return this;
    }

    /**
     * Same timing as setTitle; a null message is stored but leaves the displayed text as it was.
     */
    public ConfirmationDialog setMessage(String message) {
        this.mMessage = message;
        handleDisplayMessage();
        return this;
    }

    /**
     * When mBinding is still null, only the field is kept and onCreated applies the label later.
     */
    public ConfirmationDialog setPosBtnText(String posBtnText) {
        this.mPosBtnText = posBtnText;
        if (mBinding != null)
            mBinding.btnPositive.setText(mPosBtnText);
        return this;
    }

    public ConfirmationDialog setNegBtnText(String negBtnText) {
        this.mNegBtnText = negBtnText;
        if (mBinding != null)
            mBinding.btnNegative.setText(negBtnText);
        return this;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_confirmation;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        // The content wrapper takes its width from getDialogWidth instead of the width given in
        // the layout.
        ViewGroup.LayoutParams layoutParams = mBinding.wrapperContent.getLayoutParams();
        layoutParams.width = getDialogWidth();
        mBinding.wrapperContent.setLayoutParams(layoutParams);

        handleDisplayTitle();
        handleDisplayMessage();

        mBinding.btnPositive.setText(mPosBtnText);
        mBinding.btnNegative.setText(mNegBtnText);

        mBinding.btnPositive.setOnClickListener(this);
        mBinding.btnNegative.setOnClickListener(this);
    }

    private void handleDisplayTitle() {
        if (mBinding != null) {
            // A null or empty title hides the view with GONE so it takes no space; setting a
            // non-empty title later makes it visible again.
            if (TextUtils.isEmpty(mTitle)) {
                mBinding.tvTitle.setVisibility(View.GONE);
            } else {
                mBinding.tvTitle.setVisibility(View.VISIBLE);
                mBinding.tvTitle.setText(mTitle);
            }
        }
    }

    private void handleDisplayMessage() {
        if (mBinding != null && mMessage != null) {
            // The message is rendered as HTML, so markup in the string is shown as formatting.
            mBinding.tvMessage.setHtml(mMessage);
        }
    }

    @Override
    public void onClick(View view) {
        final int viewId = view.getId();

        // The listener runs before dismiss, so it is called while the dialog is still showing.
        if (viewId == R.id.btn_positive) {
            if (mOnButtonsClickListener != null)
                mOnButtonsClickListener.onPositiveClicked();

            dismiss();
        } else if (viewId == R.id.btn_negative) {
            if (mOnButtonsClickListener != null)
                mOnButtonsClickListener.onNegativeClicked();

            dismiss();
        }
    }

    /**
     * Exactly one of these is called per button tap, and the dialog closes right after.
     */
    public interface OnButtonsClickListener {
        void onPositiveClicked();

        void onNegativeClicked();
    }
}
