/*
 * Asks the user to confirm cancelling a job, with an optional reason picked from a list. When
 * reasons exist, the Yes button starts disabled and the adapter enables it once a reason is
 * chosen. With no reasons, Yes is enabled at once and a centred plain confirmation message is
 * shown. Yes passes the adapter's selected reason to OnDialogConfirmListener and dismisses; No
 * only dismisses. displayInformation runs on creation, on every show and whenever the reasons are
 * replaced.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.cancel.CancelReason;
import com.evleria.passpayapp.databinding.DialogCancelJobBinding;
import com.evleria.passpayapp.ui.adapter.CancelReasonsAdapter;
import com.evleria.passpayapp.ui.base.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class CancelJobDialog extends BaseDialog<DialogCancelJobBinding> implements View.OnClickListener {

    private final List<CancelReason> mCancelReasons;
    private CancelReasonsAdapter mCancelReasonsAdapter;
    private OnDialogConfirmListener mOnDialogConfirmListener;

    public CancelJobDialog(Context context, List<CancelReason> cancelReasons) {
        super(context);
        // Copied so that setCancelReasons can clear and refill this list without touching the
        // caller's list.
        mCancelReasons = new ArrayList<>(cancelReasons);
        setCancelable(true);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_cancel_job;
    }

    public void setOnConfirmCancelListener(OnDialogConfirmListener onDialogConfirmListener) {
        mOnDialogConfirmListener = onDialogConfirmListener;
    }

    public void setCancelReasons(List<CancelReason> cancelReasons) {
        mCancelReasons.clear();
        mCancelReasons.addAll(cancelReasons);
        displayInformation();
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        super.onCreated(savedInstanceState);
        if (savedInstanceState == null) {
            mBinding.btnYes.setOnClickListener(this);
            mBinding.btnNo.setOnClickListener(this);
            displayInformation();
        } else {
            dismiss();
        }
    }

    private void displayInformation() {
        // Before the binding exists only the list field is updated; onCreated does the drawing.
        if (mBinding == null) {
            return;
        }

        if (mCancelReasonsAdapter == null) {
            // Any selection enables Yes, and nothing in this callback disables it again.
            mCancelReasonsAdapter = new CancelReasonsAdapter((reason, i) -> {
                mBinding.btnYes.setEnabled(true);
            });
            mBinding.listReasons.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.listReasons.setAdapter(mCancelReasonsAdapter);
        }
        mCancelReasonsAdapter.addNewAllItems(mCancelReasons);
        mBinding.listReasons.setVisibility(View.VISIBLE);
        // Example: three reasons give left-aligned reason text and a disabled Yes until one is
        // tapped. An empty list gives centred text and an enabled Yes.
        if (mCancelReasons.size() > 0) {
            mBinding.tvCancelMessage.setText(getString(R.string.message_cancel_trip_with_reason));
            mBinding.tvCancelMessage.setGravity(Gravity.START);
            mBinding.btnYes.setEnabled(false);
        } else {
            mBinding.tvCancelMessage.setText(getString(R.string.message_ensure_cancel_trip));
            mBinding.tvCancelMessage.setGravity(Gravity.CENTER_HORIZONTAL);
            mBinding.btnYes.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();

        if (id == R.id.btn_yes) {
            if (mOnDialogConfirmListener != null) {
                mOnDialogConfirmListener.onConfirmed(mCancelReasonsAdapter.getSelectedReason());
            }

            dismiss();
        } else if (id == R.id.btn_no) {
            dismiss();
        }
    }

    @Override
    public void show() {
        super.show();
        // Running this again after show sets Yes back to disabled whenever reasons exist. A
        // selection callback must then enable it again on each showing.
        displayInformation();
    }

    public interface OnDialogConfirmListener {
        void onConfirmed(CancelReason selectedReason);
    }
}
