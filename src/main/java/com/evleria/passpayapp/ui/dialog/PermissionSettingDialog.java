/*
 * Asks the user to open settings for a permission, with a message and two buttons. Each button
 * reports its choice to a listener and then closes the dialog. Back presses and outside taps don't
 * close it, so one of the buttons must be used.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.DialogPermissionDialogBinding;
import com.evleria.passpayapp.ui.base.BaseDialog;

@SuppressWarnings("unused")
public class PermissionSettingDialog extends BaseDialog<DialogPermissionDialogBinding> implements View.OnClickListener {

    /**
     * May be null when the one-argument constructor is used; it is shown as it stands in
     * onCreated.
     */
    private String mPermissionMessage;
    private OnActionButtonClickListener mOnActionButtonClickListener;


    public PermissionSettingDialog(Context context) {
        this(context, null, null);
    }


    public PermissionSettingDialog(Context context, String permissionMessage, OnActionButtonClickListener onActionButtonClickListener) {
        super(context);
        this.setCancelable(false);
        this.mPermissionMessage = permissionMessage;
        this.mOnActionButtonClickListener = onActionButtonClickListener;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_permission_dialog;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        ViewGroup.LayoutParams layoutParams = mBinding.wrapperContent.getLayoutParams();
        layoutParams.width = getDialogWidth();
        mBinding.wrapperContent.setLayoutParams(layoutParams);

        mBinding.tvPermissionMessage.setText(mPermissionMessage);
        mBinding.btnGoSetting.setOnClickListener(this);
        mBinding.btnCancel.setOnClickListener(this);
    }

    /**
     * Returns this for chaining; before the views exist the view update fails silently and
     * onCreated shows the stored message.
     */
    public PermissionSettingDialog setPermissionMessage(String permissionMessage) {
        mPermissionMessage = permissionMessage;
        try {
            mBinding.tvPermissionMessage.setText(mPermissionMessage);
        } catch (Exception e) {
            //Ignore
        }
        return this;
    }


    public PermissionSettingDialog setOnActionButtonClickListener(OnActionButtonClickListener onActionButtonClickListener) {
        mOnActionButtonClickListener = onActionButtonClickListener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // The listener is called without a null check, so one must be supplied through the
        // constructor or the setter before a button can be tapped.
        if (v.getId() == R.id.btn_go_setting) {
            mOnActionButtonClickListener.onGoToSettingClicked();
            this.dismiss();
        } else if (v.getId() == R.id.btn_cancel) {
            mOnActionButtonClickListener.onCancelClicked();
            this.dismiss();
        }
    }

    public interface OnActionButtonClickListener {
        void onCancelClicked();

        void onGoToSettingClicked();
    }
}
