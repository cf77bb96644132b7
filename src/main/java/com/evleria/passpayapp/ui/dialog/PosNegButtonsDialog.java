/*
 * A yes/no confirmation dialog with an optional title, a message and two buttons whose labels
 * default to the yes and no strings. Setters store a value and update the views if they exist,
 * with onCreated applying whatever is stored. Either button notifies an optional listener and then
 * closes the dialog, which can't be dismissed by back press or an outside tap.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.DialogPosNegButtonsBinding;
import com.evleria.passpayapp.ui.base.BaseDialog;

@SuppressWarnings("unused")
public class PosNegButtonsDialog extends BaseDialog<DialogPosNegButtonsBinding> implements View.OnClickListener {

    /**
     * A null title hides the title view, while the message defaults to an empty string.
     */
    private String mTitle;
    private String mMessage;
    private String mPosBtnText;
    private String mNegBtnText;

    private OnButtonsClickListener mOnButtonsClickListener;

    public PosNegButtonsDialog(Context context) {
        // Every shorter constructor fills in the yes and no strings and leaves the listener null.
        this(context, null, "", context.getString(R.string.yes), context.getString(R.string.no), null);
    }

    public PosNegButtonsDialog(Context context, String message) {
        this(context, null, message, context.getString(R.string.yes), context.getString(R.string.no), null);
    }

    public PosNegButtonsDialog(Context context, String title, String message) {
        this(context, title, message, context.getString(R.string.yes), context.getString(R.string.no), null);
    }

    public PosNegButtonsDialog(Context context, String title, String message, OnButtonsClickListener onButtonsClickListener) {
        this(context, title, message, context.getString(R.string.yes), context.getString(R.string.no), onButtonsClickListener);
    }

    public PosNegButtonsDialog(Context context, String title, String message, String posBtnText, String negBtnText, OnButtonsClickListener onButtonsClickListener) {
        super(context);
        this.setCancelable(false);
        this.mTitle = title;
        this.mMessage = message;
        this.mPosBtnText = posBtnText;
        this.mNegBtnText = negBtnText;
        this.mOnButtonsClickListener = onButtonsClickListener;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_pos_neg_buttons;
    }

    public PosNegButtonsDialog setOnButtonsClickListener(OnButtonsClickListener onButtonsClickListener) {
        mOnButtonsClickListener = onButtonsClickListener;
        return this;
    }

    public PosNegButtonsDialog setTitle(String title) {
        // Each setter stores the value first, so when the views don't exist yet the swallowed
        // exception is harmless and onCreated applies the value.
        mTitle = title;
        try {
            doIfDisplayTitle();
        } catch (Exception e) {
            //Ignore
        }
        return this;
    }

    public PosNegButtonsDialog setMessage(String message) {
        mMessage = message;
        try {
            mBinding.tvMessage.setText(mMessage);
        } catch (Exception e) {
            //Ignore
        }
        return this;
    }

    public PosNegButtonsDialog setPosBtnText(String posBtnText) {
        mPosBtnText = posBtnText;
        try {
            mBinding.btnPositive.setText(mPosBtnText);
        } catch (Exception e) {
            //Ignore
        }
        return this;
    }

    public PosNegButtonsDialog setNegBtnText(String negBtnText) {
        mNegBtnText = negBtnText;
        try {
            mBinding.btnNegative.setText(negBtnText);
        } catch (Exception e) {
            //Ignore
        }
        return this;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        // The content width is set from getDialogWidth before the texts are applied.
        ViewGroup.LayoutParams layoutParams = mBinding.wrapperContent.getLayoutParams();
        layoutParams.width = getDialogWidth();
        mBinding.wrapperContent.setLayoutParams(layoutParams);

        doIfDisplayTitle();
        mBinding.tvMessage.setText(mMessage);
        mBinding.btnPositive.setText(mPosBtnText);
        mBinding.btnNegative.setText(mNegBtnText);
        mBinding.btnPositive.setOnClickListener(this);
        mBinding.btnNegative.setOnClickListener(this);
    }

    private void doIfDisplayTitle() {
        // Only null hides the title, collapsing its space with GONE; an empty string still shows
        // an empty title view.
        if (mTitle != null) {
            mBinding.tvTitle.setText(mTitle);
            mBinding.tvTitle.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_positive) {
            // The listener is optional, and the dialog closes after the callback whether or not a
            // listener is set.
            if (mOnButtonsClickListener != null) mOnButtonsClickListener.onPositiveClicked();
            this.dismiss();
        } else if (v.getId() == R.id.btn_negative) {
            if (mOnButtonsClickListener != null) mOnButtonsClickListener.onNegativeClicked();
            this.dismiss();
        }
    }

    public interface OnButtonsClickListener {
        void onPositiveClicked();

        void onNegativeClicked();
    }
}
