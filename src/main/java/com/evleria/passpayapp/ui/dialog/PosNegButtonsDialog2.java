/*
 * Shows a confirmation dialog with an optional title, a message, and a positive and a negative
 * button. It cannot be cancelled unless setDialogCancelable(true) is called. The texts, the
 * gravity and the listener live in fields filled by the constructors or the chained setters. Each
 * setter also writes to the views when mBinding is non-null, and onCreated copies every field into
 * the views, so values set before or after the dialog is built both end up displayed. Either
 * button calls the matching listener method, if a listener is set, and then dismisses the dialog.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.Dialog2PosNegButtonsBinding;
import com.evleria.passpayapp.ui.base.BaseDialog;

public class PosNegButtonsDialog2 extends BaseDialog<Dialog2PosNegButtonsBinding> implements View.OnClickListener {
    private String mTitle;
    private String mMessage;
    private String mPosBtnText;
    private String mNegBtnText;
    private OnButtonsClickListener mOnButtonsClickListener;
    private int mMessageGravity;

    /**
     * Builds a dialog with no title, an empty message, the yes/no string resources as button
     * labels and no listener.
     */
    public PosNegButtonsDialog2(Context context) {
        this(context, null, "", context.getString(R.string.yes), context.getString(R.string.no), null);
    }

    public PosNegButtonsDialog2(Context context, String message) {
        this(context, null, message, context.getString(R.string.yes), context.getString(R.string.no), null);
    }

    public PosNegButtonsDialog2(Context context, String title, String message, OnButtonsClickListener onButtonsClickListener) {
        this(context, title, message, context.getString(R.string.yes), context.getString(R.string.no), onButtonsClickListener);

    }

    /**
     * All shorter constructors delegate here; a null title hides the title view, and the message
     * starts centered horizontally.
     */
    public PosNegButtonsDialog2(Context context, String title, String message, String posBtnText, String negBtnText, OnButtonsClickListener onButtonsClickListener) {
        super(context);
        setCancelable(false);
        this.mTitle = title;
        this.mMessage = message;
        this.mPosBtnText = posBtnText;
        this.mNegBtnText = negBtnText;
        this.mOnButtonsClickListener = onButtonsClickListener;
        this.mMessageGravity = Gravity.CENTER_HORIZONTAL;
    }

    public PosNegButtonsDialog2 setOnButtonsClickListener(OnButtonsClickListener onButtonsClickListener) {
        this.mOnButtonsClickListener = onButtonsClickListener;
        return this;
    }

    /**
     * Stores the title and, when the views already exist, reapplies the visibility rule in
     * doIfDisplayTitle.
     */
    public PosNegButtonsDialog2 setTitle(String title) {
        this.mTitle = title;
        if (mBinding != null) {
            doIfDisplayTitle();
        }
        return this;
    }

    public PosNegButtonsDialog2 setMessage(String message) {
        this.mMessage = message;
        if (mBinding != null) {
            mBinding.tvMessage.setText(this.mMessage);
        }
        return this;
    }

    public PosNegButtonsDialog2 setPosBtnText(String posBtnText) {
        this.mPosBtnText = posBtnText;
        if (mBinding != null) {
            mBinding.btnPositive.setText(mPosBtnText);
        }
        return this;
    }

    public PosNegButtonsDialog2 setNegBtnText(String negBtnText) {
        this.mNegBtnText = negBtnText;
        if (mBinding != null) {
            mBinding.btnNegative.setText(negBtnText);
        }
        return this;
    }

    public PosNegButtonsDialog2 setMessageGravity(int messageGravity) {
        this.mMessageGravity = messageGravity;
        if (mBinding != null) {
            mBinding.tvMessage.setGravity(messageGravity);
        }
        return this;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        // Sets the content wrapper's width from getDialogWidth, replacing whatever width the
        // layout params carried.
        ViewGroup.LayoutParams layoutParams = mBinding.wrapperContent.getLayoutParams();
        layoutParams.width = getDialogWidth();
        mBinding.wrapperContent.setLayoutParams(layoutParams);
        doIfDisplayTitle();
        mBinding.tvMessage.setText(mMessage);
        mBinding.tvMessage.setGravity(mMessageGravity);
        mBinding.btnPositive.setText(mPosBtnText);
        mBinding.btnNegative.setText(mNegBtnText);
        mBinding.btnPositive.setOnClickListener(this);
        mBinding.btnNegative.setOnClickListener(this);


    }

    /**
     * Only null hides the title; an empty string keeps the title view visible but blank.
     */
    private void doIfDisplayTitle() {
        if (mTitle != null) {
            mBinding.tvTitle.setText(mTitle);
            mBinding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        // The listener runs before dismiss, so it sees the dialog still showing; clicks on any
        // other view are ignored.
        if (view.getId() == R.id.btn_positive) {
            if (mOnButtonsClickListener != null) {
                mOnButtonsClickListener.onPositiveClicked();
            }
            dismiss();
        } else if (view.getId() == R.id.btn_negative) {
            if (mOnButtonsClickListener != null) {
                mOnButtonsClickListener.onNegativeClicked();
            }
            dismiss();
        }
    }

    /**
     * Overrides the setCancelable(false) applied in the constructor.
     */
    public PosNegButtonsDialog2 setDialogCancelable(boolean cancelable) {
        this.setCancelable(cancelable);
        return this;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_2_pos_neg_buttons;
    }

    /**
     * Callbacks for the two buttons; with no listener set, both buttons just dismiss the dialog.
     */
    public interface OnButtonsClickListener {
        void onPositiveClicked();

        void onNegativeClicked();
    }
}
