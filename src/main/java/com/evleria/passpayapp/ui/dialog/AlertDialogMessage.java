/*
 * Shows a non-cancelable message dialog that takes its title, message text, text colour and button
 * label from an AlertMessage. displayContent draws the content when onCreated runs and again
 * whenever setAlertMessage swaps the message, so one dialog can be reused for later alerts. The
 * only way out is the OK button, which dismisses.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.socket.response.AlertMessage;
import com.evleria.passpayapp.databinding.DialogAlertMessageBinding;
import com.evleria.passpayapp.ui.base.BaseDialog;

public class AlertDialogMessage extends BaseDialog<DialogAlertMessageBinding> implements View.OnClickListener {

    private AlertMessage mAlertMessage;

    public AlertDialogMessage(Context context, AlertMessage alertMessage) {
        super(context);
        setCancelable(false);
        mAlertMessage = alertMessage;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_alert_message;
    }

    /**
     * Replaces the message and redraws at once. If mBinding is still null, only the field changes
     * and onCreated draws it later.
     */
    public void setAlertMessage(AlertMessage alertMessage) {
        mAlertMessage = alertMessage;
        displayContent();
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        // Sets the content wrapper to the width from getDialogWidth before any content is drawn.
        ViewGroup.LayoutParams layoutParams = mBinding.wrapperContent.getLayoutParams();
        layoutParams.width = getDialogWidth();
        mBinding.wrapperContent.setLayoutParams(layoutParams);

        displayContent();
    }

    private void displayContent() {
        if (mBinding != null) {
            mBinding.btnOk.setOnClickListener(this);

            final String title = mAlertMessage.getTitleLang();

            // A null or empty title hides the title view instead of leaving a blank line.
            if (TextUtils.isEmpty(title)) {
                mBinding.tvTitle.setVisibility(View.GONE);
            } else {
                mBinding.tvTitle.setText(title);
                mBinding.tvTitle.setVisibility(View.VISIBLE);
            }

            final String btnText = mAlertMessage.getBtnTextLang();

            // An empty button text falls back to the ok string resource.
            if (TextUtils.isEmpty(btnText)) {
                mBinding.btnOk.setText(getString(R.string.ok));
            } else {
                mBinding.btnOk.setText(btnText);
            }

            mBinding.tvMessage.setText(mAlertMessage.getMessageLang());
            mBinding.tvMessage.setTextColor(mAlertMessage.getColorInt());
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        if (id == R.id.btn_ok) {
            dismiss();
        }
    }
}
