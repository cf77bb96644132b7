/*
 * Loads the driver's info for the chosen deposit company, then takes an amount and a note and
 * deposits that amount from the PassApp wallet. A text watcher regroups the amount's digits as
 * they are typed. isDepositingEnabled parses the amount and checks it against the loaded balance
 * before depositPassAppBalance sends the request. Each request first checks the network, and
 * without a connection a retry card or a retry dialog is shown instead. After a successful
 * deposit, a wallet refresh broadcast goes out, and dismissing the success dialog finishes the
 * screen with RESULT_OK.
 */
package com.evleria.passpayapp.ui.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.income.transfer.DriverInfo;
import com.evleria.passpayapp.data.response.passapp.DepositCompany;
import com.evleria.passpayapp.data.response.passapp.deposit.DepositData;
import com.evleria.passpayapp.databinding.ActivityDepositBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.BroadcastIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.PassAppViewModel;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Deposits from the PassApp wallet into the driver's account at the company chosen on the PassApp
 * functions screen; the driver's info there (with the wallet balance to draw from) is loaded first.
 */
@AndroidEntryPoint
public class DepositActivity extends Hilt_DepositActivity<ActivityDepositBinding, PassAppViewModel> implements View.OnClickListener {

    @Inject
    ViewModelFactory mViewModelFactory;
    /**
     * mSingleButtonDialog is only the no-internet prompt, and its action retries the deposit.
     * mDepositStatusDialog shows each deposit outcome, with its action listener reset for every
     * outcome.
     */
    private SingleButtonDialog mSingleButtonDialog, mDepositStatusDialog;
    private DepositCompany mDepositCompany;
    /**
     * Null until getDriverInfo succeeds. Its balance is replaced with the server's value after
     * each deposit.
     */
    private DriverInfo mDriverInfo;
    /**
     * mRemark and mAmount are filled by isDepositingEnabled, read by depositPassAppBalance, and
     * cleared after a successful deposit.
     */
    private String mRemark = "";
    private long mAmount;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_deposit;
    }

    @Override
    protected PassAppViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(PassAppViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected boolean allowShowingAnnouncementDialog() {
        return false;
    }

    @Override
    protected void onCreated(Bundle saveInstanceState) {
        if (getIntent().getExtras() == null || getIntent().getSerializableExtra("extra_payment_company") == null) {
            // no company means the app was killed in background: restart app
            restartAppAfterAppKilledInBackground();
            return;
        }
        mDepositCompany = (DepositCompany) getIntent().getSerializableExtra("extra_payment_company");
        mBinding.setDepositCompany(mDepositCompany);

        mSingleButtonDialog = new SingleButtonDialog(this)
                .setDismissAfterAction(true)
                .setTitle(getString(R.string.no_internet_connection))
                .setMessage(getString(R.string.message_no_internet_and_retry));

        mDepositStatusDialog = new SingleButtonDialog(this)
                .setDismissAfterAction(true);

        // The driver info load starts before the amount watcher is attached.
        getDriverInfoIfHasInternet();

        mBinding.civInputAmount.getEditInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text is skipped, so clearing the field doesn't start another rewrite.
                if (!charSequence.toString().isEmpty()) {
                    // Detached while the text is replaced, or setText would call it again.
                    mBinding.civInputAmount.getEditInput().removeTextChangedListener(this);

                    // Regroups the digits in US style, so typing "12345" shows "12,345"; a parsed
                    // zero leaves the field empty.
                    String cleanString = charSequence.toString().replaceAll("[$,.]", "").trim().replaceAll("\\s+", "");

                    // Dots are stripped along with commas and "$": "12.5" becomes "125" and shows
                    // as "125", so no decimal part is ever kept.
                    try {
                        double parsed = Double.parseDouble(cleanString);
                        String formatted = NumberFormat.getInstance(Locale.US).format((parsed));
                        // Input such as "0" or "000" formats to "0" and the field is left empty.
                        if (formatted.equals("0")) {
                            formatted = "";
                        }
                        mBinding.civInputAmount.getEditInput().setText(formatted);
                        // The cursor goes to the end, since setText would otherwise move it.
                        mBinding.civInputAmount.getEditInput().setSelection(formatted.length());
                    } catch (Exception e) {
                        // Text that does not parse as a number, such as a letter, clears the
                        // field.
                        mBinding.civInputAmount.getEditInput().setText("");
                    }
                    mBinding.civInputAmount.getEditInput().addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        mBinding.civInputAmount.getEditInput().setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                scrollToView(mBinding.svWrapperContent, mBinding.civInputAmount);
            }
        });
        mBinding.civInputAmount.getEditInput().setOnClickListener(view -> scrollToView(mBinding.svWrapperContent, mBinding.civInputAmount));

        mBinding.edtNote.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                scrollToView(mBinding.svWrapperContent, mBinding.edtNote);
            }
        });
        mBinding.edtNote.setOnClickListener(view -> scrollToView(mBinding.svWrapperContent, mBinding.edtNote));
    }

    /**
     * Scrolls after 250 ms so the keyboard has resized the layout first.
     */
    private void scrollToView(ScrollView scrollViewParent, View childView) {
        // The Runnable may run after the activity is gone, hence the mDestroyed check.
        new Handler().postDelayed(() -> {
            if (!mDestroyed) {
                Point childOffset = new Point();
                // AppUtils fills childOffset with the child's position inside the scroll view, and
                // the scroll brings its top into view.
                AppUtils.getDeepChildOffset(scrollViewParent, childView.getParent(), childView, childOffset);
                scrollViewParent.smoothScrollTo(0, childOffset.y);
            }
        }, 250);
    }

    private void getDriverInfoIfHasInternet() {
        // Without a network no request is made; the retry card shows the no-internet message and
        // the input stays hidden.
        if (isNetworkAvailable()) {
            getDriverInfo();
        } else {
            mBinding.wrapperInput.setVisibility(View.INVISIBLE);
            mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
        }
    }

    private void getDriverInfo() {
        showLoading(true);
        // The input and the retry card stay hidden until the load finishes.
        mBinding.wrapperInput.setVisibility(View.INVISIBLE);
        mBinding.wrapperRetry.setVisibility(View.INVISIBLE);
        mViewModel.getDriverInfoDeposit(mDepositCompany).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            resource.handle(new Resource.OnHandleCallback<DriverInfo>() {
                boolean success = false;

                @Override
                public void onSuccess(DriverInfo data) {
                    success = true;
                    mDriverInfo = data;
                    mBinding.setDriverInfo(data);
                    mBinding.wrapperInput.setVisibility(View.VISIBLE);
                    // Once the info is shown, the keyboard opens on the amount field.
                    showKeyboard(mBinding.civInputAmount.getEditInput());
                }

                @Override
                public void onFailure(String errorMessage) {
                    // The server's reason replaces the generic error under the retry button.
                    if (!TextUtils.isEmpty(errorMessage)) {
                        // success is set here only so onCompleted won't overwrite the server's
                        // message. An empty message falls through to the generic error.
                        success = true;
                        mBinding.tvErrorMessage.setText(errorMessage);
                        mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onCompleted() {
                    if (!success) {
                        mBinding.tvErrorMessage.setText(R.string.something_went_wrong_try_again);
                        mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                    }
                    showLoading(false);
                }
            });
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_retry:
                getDriverInfoIfHasInternet();
                break;
            case R.id.btn_deposit:
                // The keyboard is hidden even when validation then fails.
                hideKeyboard();
                if (isDepositingEnabled()) {
                    depositBalanceIfHasInternet();
                }
                break;
        }
    }

    /**
     * Reads the note and amount; true only when the amount parses and does not exceed the PassApp
     * balance shown.
     */
    private boolean isDepositingEnabled() {
        mRemark = mBinding.edtNote.getText().toString();
        if (mBinding.civInputAmount.getEditInput().length() > 0) {
            try {
                // "25,000" becomes 25000
                mAmount = Long.parseLong(mBinding.civInputAmount.getInputString().trim().replace(",", ""));
                // An amount equal to the balance passes. With a balance of 20000, "25,000" parses
                // to 25000, fails, and shows the red stroke, the shake and the amount error.
                boolean isValid = mDriverInfo.getBalance() >= mAmount;
                if (!isValid) {
                    shakeInputAmountLayout();
                    mBinding.tvAmountError.setVisibility(View.VISIBLE);
                } else {
                    validateInputAmountLayout(true);
                    mBinding.tvAmountError.setVisibility(View.GONE);
                }
                return isValid;
            } catch (Exception e) {
                // An unparseable amount clears the field and shakes it, but shows no amount error
                // text.
                mBinding.civInputAmount.setInputText("");
                shakeInputAmountLayout();
                mBinding.tvAmountError.setVisibility(View.GONE);
                return false;
            }
        } else {
            // An empty field, which includes any zero the watcher removed, shakes the input
            // without showing the amount error.
            shakeInputAmountLayout();
            mBinding.tvAmountError.setVisibility(View.GONE);
            return false;
        }
    }

    private void shakeInputAmountLayout() {
        AppUtils.shakeView(mBinding.civInputAmount);
        validateInputAmountLayout(false);
    }

    private void validateInputAmountLayout(boolean isValid) {
        // Gray marks a valid amount, red an invalid one.
        mBinding.civInputAmount.setStrokeColor(ContextCompat.getColor(getContext(), isValid ? R.color.colorGray : R.color.colorRed));
    }

    private void depositBalanceIfHasInternet() {
        if (isNetworkAvailable()) {
            depositPassAppBalance();
        } else {
            // The dialog's action calls this method again, so it checks the network again before
            // depositing.
            mSingleButtonDialog.setOnActionButtonClickListener(dialog -> depositBalanceIfHasInternet());
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    private void depositPassAppBalance() {
        showLoading(true);
        mViewModel.depositPassAppBalance(mDepositCompany, mAmount, mRemark).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            resource.handle(new Resource.OnHandleCallback<DepositData>() {
                boolean success = false;

                @Override
                public void onSuccess(DepositData data) {
                    success = true;
                    // Other screens reload the wallet; this one shows the balance returned.
                    DriverApp.getInstance().sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.refreshPassAppWallet"));
                    // The balance from the deposit response is what this screen shows, so the next
                    // validation checks against it.
                    mDriverInfo.setBalance(data.getBalance());
                    mBinding.setDriverInfo(mDriverInfo);
                    mBinding.civInputAmount.setInputText("");
                    mBinding.edtNote.setText("");
                    mAmount = 0;
                    mRemark = "";

                    // Only after a deposit does dismissing the dialog finish, with RESULT_OK.
                    mDepositStatusDialog.setMessage(getString(R.string.transfer_success)).setOnActionButtonClickListener(dialog -> {
                        setResult(RESULT_OK);
                        finish();
                    });
                    showDialogPreventException(mDepositStatusDialog);
                }

                @Override
                public void onFailure(String errorMessage) {
                    success = true;
                    // The action listener is cleared, so dismissing a failure message keeps the
                    // screen open for another try.
                    mDepositStatusDialog.setMessage(errorMessage).setOnActionButtonClickListener(null);
                    showDialogPreventException(mDepositStatusDialog);
                }

                @Override
                public void onCompleted() {
                    if (!success) {
                        mDepositStatusDialog.setMessage(getString(R.string.something_went_wrong_try_again)).setOnActionButtonClickListener(null);
                        showDialogPreventException(mDepositStatusDialog);
                    }
                    showLoading(false);
                }
            });
        });
    }

    @Override
    public void finish() {
        // Every way out, including the RESULT_OK path, closes the keyboard first.
        hideKeyboard();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Both dialogs are dismissed before super.onDestroy. The null checks cover the early
        // return in onCreated, which leaves them unset.
        if (mSingleButtonDialog != null) {
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }

        if (mDepositStatusDialog != null) {
            mDepositStatusDialog.dismiss();
            mDepositStatusDialog = null;
        }
        super.onDestroy();
    }
}
