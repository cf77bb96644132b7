/*
 * Shows the details of one pay history record: date, amounts, the other party and a title chosen
 * by the transaction type. The record's receiver key is compared with the user's own account
 * number to decide whether the money came in or went out, which sets the amount's sign, color and
 * counterparty row. The record can be set before or after the views exist, and onCreated draws
 * whatever record is stored.
 */
package com.evleria.passpayapp.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.passapp.history.PassAppHistory;
import com.evleria.passpayapp.databinding.DialogPassappHistoryDetailsBinding;
import com.evleria.passpayapp.ui.base.BaseDialog;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.DateUtil;

public class PassAppHistoryDetailsDialog extends BaseDialog<DialogPassappHistoryDetailsBinding> {

    /**
     * Compared with the record's receiver key; a match means the record is incoming for this user.
     */
    private final String mMyAccountNumber;
    private PassAppHistory mPassAppHistory;

    public PassAppHistoryDetailsDialog(Context context, String myAccountNumber) {
        super(context);
        this.mMyAccountNumber = myAccountNumber;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.dialog_passapp_history_details;
    }

    @Override
    protected void onCreated(Bundle savedInstanceState) {
        // The content width is set from getDialogWidth before anything is bound.
        ViewGroup.LayoutParams layoutParams = mBinding.wrapperContent.getLayoutParams();
        layoutParams.width = getDialogWidth();
        mBinding.wrapperContent.setLayoutParams(layoutParams);
        displayAllInfo();
    }

    /**
     * Returns this for chaining; any exception, such as one raised before the views exist, is
     * swallowed and onCreated draws the record later. A record must be set before the dialog is
     * created, since onCreated reads it.
     */
    public PassAppHistoryDetailsDialog setPassAppHistory(PassAppHistory passAppHistory) {
        mPassAppHistory = passAppHistory;
        try { displayAllInfo(); } catch (Exception e) { /*Ignore*/ }
        return this;
    }

    private void displayAllInfo() {
        // Runs before rebinding so a selection left over from an earlier record does not remain on
        // the new text.
        removeSelection();

        mBinding.setPassAppHistory(mPassAppHistory);
        // Day/month/year, a dash, then 12-hour time with an AM/PM marker, formatted in the app's
        // stored language.
        mBinding.tvTransactionDate.setText(DateUtil.formatPassPayDate(mPassAppHistory.getCreatedDate(), "dd/MM/yyyy - h:mm a", AppPref.getLanguage()));

        // Fee and original amount always use the khr currency code; the original amount is the
        // sender's amount in both directions.
        mBinding.tvServiceFee.setText(AppUtils.getDisplayCurrency(getContext(), "khr", mPassAppHistory.getFeeCharged()));
        mBinding.tvOriginalAmount.setText(AppUtils.getDisplayCurrency(getContext(), "khr", mPassAppHistory.getTransSenderAmount()));
        // Incoming shows a plus sign, the receiver's amount in green and the sender's phone;
        // outgoing shows a minus sign, the sender's amount in red and the receiver's phone.
        if (mMyAccountNumber.equals(mPassAppHistory.getAccountKeyReceiver())) {
            mBinding.tvAmount.setText(String.format("+%s", AppUtils.getDisplayCurrency(getContext(), "khr", mPassAppHistory.getTransReceiverAmount())));
            mBinding.tvAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.colorGreen));
            mBinding.tbrFromAccount.setVisibility(View.VISIBLE);
            mBinding.tbrToAccount.setVisibility(View.GONE);
            mBinding.tvFromAccount.setText(mPassAppHistory.getSenderPhone());
        } else {
            mBinding.tvAmount.setText(String.format("-%s", AppUtils.getDisplayCurrency(getContext(), "khr", mPassAppHistory.getTransSenderAmount())));
            mBinding.tvAmount.setTextColor(ContextCompat.getColor(getContext(), R.color.colorRed));
            mBinding.tbrFromAccount.setVisibility(View.GONE);
            mBinding.tbrToAccount.setVisibility(View.VISIBLE);
            mBinding.tvToAccount.setText(mPassAppHistory.getReceiverPhone());
        }

        // Only type 1 picks its title by direction; the other listed types use a fixed wording,
        // and 12 and 15 share one.
        switch (mPassAppHistory.getTransactionInfoId()) {
            case 1:
                if (mMyAccountNumber.equals(mPassAppHistory.getAccountKeyReceiver())) {
                    mBinding.setTitle(getContext().getString(R.string.received_from_name, mPassAppHistory.getSenderName()));
                } else {
                    mBinding.setTitle(getContext().getString(R.string.transfer_to_name, mPassAppHistory.getReceiverName()));
                }
                break;
            case 2:
                mBinding.setTitle(getContext().getString(R.string.pay_to_name, mPassAppHistory.getReceiverName()));
                break;
            case 3:
                mBinding.setTitle(getContext().getString(R.string.received_from_name, mPassAppHistory.getSenderName()));
                break;
            case 5:
                mBinding.setTitle(getContext().getString(R.string.cash_in_from_name, mPassAppHistory.getSenderName()));
                break;
            case 6:
                mBinding.setTitle(getContext().getString(R.string.transfer_to_name, mPassAppHistory.getReceiverName()));
                break;
            case 7:
                mBinding.setTitle(getContext().getString(R.string.get_commission_from_name, mPassAppHistory.getSenderName()));
                break;
            case 8:
                mBinding.setTitle(getContext().getString(R.string.reverse_commission_to_name, mPassAppHistory.getReceiverName()));
                break;
            case 9:
                mBinding.setTitle(getContext().getString(R.string.reverse_transaction_to_name, mPassAppHistory.getReceiverName()));
                break;

            case 10:
                mBinding.setTitle(getContext().getString(R.string.debit_type));
                break;
            case 11:
                mBinding.setTitle(getContext().getString(R.string.credit_type));
                break;
            case 12:
            case 15:
                mBinding.setTitle(getContext().getString(R.string.order_commission));
                break;

            // Unlisted types such as 4 or 13 get an empty title and blank account texts; the row
            // visibility set above stays as it is.
            default:
                mBinding.setTitle("");
                mBinding.tvToAccount.setText("");
                mBinding.tvFromAccount.setText("");
                break;
        }
        // The remark row appears only for a non-empty note.
        mBinding.tbrRemark.setVisibility(!mPassAppHistory.getNote().isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Turning selectability off and back on drops any current text selection while the views stay
     * selectable.
     */
    private void removeSelection() {
        mBinding.tvFromAccount.setTextIsSelectable(false);
        mBinding.tvFromAccount.setTextIsSelectable(true);

        mBinding.tvToAccount.setTextIsSelectable(false);
        mBinding.tvToAccount.setTextIsSelectable(true);

        mBinding.tvTransactionId.setTextIsSelectable(false);
        mBinding.tvTransactionId.setTextIsSelectable(true);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
