/*
 * Shows a message dialog with one action button; by default it cannot be cancelled. The title,
 * message, button label, gravity, dismiss behavior and listener are kept in fields. Setters push
 * changes to the views when mBinding is non-null, and onCreated applies all fields once the views
 * exist, so setters work before or after the dialog is built. A click on the action button
 * optionally dismisses the dialog and then hands the dialog itself to the listener, which lets the
 * listener close it when automatic dismissal is off.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.DialogSingleButtonBinding;
import com.evleria.passpayapp.ui.base.BaseDialog;

public class SingleButtonDialog extends BaseDialog<DialogSingleButtonBinding> implements View.OnClickListener {
    private String mTitle;
    private String mMessage;
    private String mButtonTitle;
    private boolean mDismissAfterAction;
    private OnActionButtonClickListener mOnActionButtonClickListener;
    private int mMessageGravity;

    public SingleButtonDialog(Context context, String title, String message, String buttonTitle, boolean dismissAfterAction, OnActionButtonClickListener onActionButtonClickListener) {
        super(context);
        setCancelable(false);
        this.mTitle = title;
        this.mMessage = message;
        this.mButtonTitle = buttonTitle;
        this.mDismissAfterAction = dismissAfterAction;
        this.mOnActionButtonClickListener = onActionButtonClickListener;
        this.mMessageGravity = Gravity.CENTER_HORIZONTAL;
    }

    /**
     * Leaves the title, message and button label null and mDismissAfterAction false. As a result
     * the title is hidden, the button reads the ok string and a click does not dismiss, until
     * setters change that.
     */
    public SingleButtonDialog(Context context) {
        super(context);
        setCancelable(false);
        this.mMessageGravity = Gravity.CENTER_HORIZONTAL;
    }

    public SingleButtonDialog setTitle(String title) {
        this.mTitle = title;
        handleDisplayTitle();
        return this;
    }

    public SingleButtonDialog setMessage(String message) {
        this.mMessage = message;
        if (mBinding != null) {
            mBinding.tvMessage.setText(this.mMessage);
        }
        return this;
    }

    /**
     * Resolves the string resource immediately, so the stored message is the text, not the id.
     */
    public SingleButtonDialog setMessage(@StringRes int messageRes) {
        this.mMessage = getString(messageRes);
        if (mBinding != null) {
            mBinding.tvMessage.setText(this.mMessage);
        }
        return this;
    }

    public SingleButtonDialog setMessageGravity(int messageGravity) {
        this.mMessageGravity = messageGravity;
        if (mBinding != null) {
            mBinding.tvMessage.setGravity(messageGravity);
        }
        return this;
    }

    public SingleButtonDialog setButtonTitle(String buttonTitle) {
        // A null label is replaced by the ok string here; an empty label is stored as is and only
        // falls back to ok when displayed.
        if (buttonTitle == null) {
            this.mButtonTitle = getString(R.string.ok);
        } else {
            this.mButtonTitle = buttonTitle;
        }
        handleDisplayButtonTitle();
        return this;
    }

    public SingleButtonDialog setDismissAfterAction(boolean dismissAfterAction) {
        this.mDismissAfterAction = dismissAfterAction;
        return this;
    }

    public SingleButtonDialog setOnActionButtonClickListener(OnActionButtonClickListener onActionButtonClickListener) {
        this.mOnActionButtonClickListener = onActionButtonClickListener;
        return this;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = mBinding.wrapperContent.getLayoutParams();
        layoutParams.width = getDialogWidth();
        mBinding.wrapperContent.setLayoutParams(layoutParams);
        handleDisplayTitle();
        mBinding.tvMessage.setText(mMessage);
        mBinding.tvMessage.setGravity(mMessageGravity);
        handleDisplayButtonTitle();
        mBinding.btnAction.setOnClickListener(this);
    }

    /**
     * Unlike the two-button dialog, both a null and an empty title hide the view.
     */
    private void handleDisplayTitle() {
        if (mBinding == null) {
            return;
        }
        if (TextUtils.isEmpty(mTitle)) {
            mBinding.tvTitle.setVisibility(View.GONE);
        } else {
            mBinding.tvTitle.setVisibility(View.VISIBLE);
            mBinding.tvTitle.setText(mTitle);
        }
    }

    private void handleDisplayButtonTitle() {
        if (mBinding == null) {
            return;
        }
        if (TextUtils.isEmpty(mButtonTitle)) {
            mBinding.btnAction.setText(getContext().getString(R.string.ok));
        } else {
            mBinding.btnAction.setText(mButtonTitle);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_action) {
            // Dismissal happens before the listener runs, so when mDismissAfterAction is true the
            // listener already sees a dismissed dialog.
            if (mDismissAfterAction) {
                dismiss();
            }
            if (mOnActionButtonClickListener != null) {
                mOnActionButtonClickListener.onActionButtonClicked(this);
            }
        }
    }

    /**
     * Overrides the setCancelable(false) applied by both constructors.
     */
    public SingleButtonDialog setDialogCancelable(boolean cancelable) {
        this.setCancelable(cancelable);
        return this;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_single_button;
    }

    /**
     * Receives the dialog instance so a listener can dismiss it or change its texts.
     */
    public interface OnActionButtonClickListener {
        void onActionButtonClicked(SingleButtonDialog singleButtonDialog);
    }
}
