/*
 * Asks the user to confirm a phone call, showing the number inside the call_us_phone_argument
 * string. The Call button hands that number to OnCallClickListener and then dismisses; Cancel only
 * dismisses. The number can be changed after construction through setPhoneNumber.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.DialogCallUsBinding;
import com.evleria.passpayapp.ui.base.BaseDialog;

public class CallUsDialog extends BaseDialog<DialogCallUsBinding> implements View.OnClickListener {
    private final OnCallClickListener mOnCallClickListener;
    private String mPhoneNumber;

    public CallUsDialog(Context context, String phoneNumber, OnCallClickListener onCallClickListener) {
        super(context);
        setCancelable(true);
        mPhoneNumber = phoneNumber;
        mOnCallClickListener = onCallClickListener;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_call_us;
    }

    /**
     * Returns this so calls can be chained. If the binding exists, the shown text updates at once;
     * otherwise onCreated uses the stored number.
     */
    public CallUsDialog setPhoneNumber(String phoneNumber) {
        mPhoneNumber = phoneNumber;
        if (mBinding != null) {
            mBinding.tvCallUsPhone.setText(getContext().getString(R.string.call_us_phone_argument, mPhoneNumber));
        }
        return this;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = mBinding.wrapperContent.getLayoutParams();
        layoutParams.width = getDialogWidth();
        mBinding.wrapperContent.setLayoutParams(layoutParams);

        mBinding.tvCallUsPhone.setText(getContext().getString(R.string.call_us_phone_argument, mPhoneNumber));
        mBinding.btnCall.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        // The listener gets the number that was set last. The dialog closes whether or not a
        // listener was given.
        if (id == R.id.btn_call) {
            if (mOnCallClickListener != null) {
                mOnCallClickListener.onCallClicked(mPhoneNumber);
            }
            dismiss();
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

    public interface OnCallClickListener {
        void onCallClicked(String phoneNumber);
    }
}
