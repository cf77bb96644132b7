/*
 * Drives a transfer from the income wallet to the wallet named by AppPref.getWallet1Name(),
 * chaining view-model requests whose LiveData results are observed here. Start-up fetches the
 * wallet and a transfer-status check together, and the form appears only when both succeed.
 * Transfer validates the amount against the loaded balance, fetches a summary with receiver, fee
 * and limits, and shows a confirmation panel. Confirming requests permission, which either sends
 * the transfer at once or opens a four-digit passcode keypad first. mAmount, mRemark,
 * mIncomeWallet and mInputPasscode carry input between steps, and each ...IfHasInternet wrapper
 * shows a no-connection dialog that retries its own step.
 */
package com.evleria.passpayapp.ui.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.income.transfer.TransferPassAppData;
import com.evleria.passpayapp.data.response.income.transfer.TransferPermission;
import com.evleria.passpayapp.data.response.income.transfer.TransferSummary;
import com.evleria.passpayapp.data.response.income.wallet.IncomeWallet;
import com.evleria.passpayapp.databinding.ActivityIncomeTransferPassappBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.ColorUtil;
import com.evleria.passpayapp.viewmodel.PassAppViewModel;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Acts as the click listener for the keypad, retry, transfer, cancel and confirm buttons, with
 * onClick dispatching on the view id.
 */
@AndroidEntryPoint
public class IncomeTransferPassAppActivity extends Hilt_IncomeTransferPassAppActivity<ActivityIncomeTransferPassappBinding, PassAppViewModel> implements View.OnClickListener {

    /**
     * Injected factory that getViewModel hands to ViewModelProviders, so the PassAppViewModel is
     * built from the injected graph.
     */
    @Inject
    ViewModelFactory mViewModelFactory;
    /**
     * Reused no-connection dialog; each ...IfHasInternet method replaces its action listener with
     * a call back to itself before showing it.
     */
    private SingleButtonDialog mSingleButtonDialog;
    /**
     * Reused dialog for server messages, limit messages and the success message; every caller
     * overwrites both its message and its action listener before showing it, so no earlier
     * listener carries over.
     */
    private SingleButtonDialog mTransferStatusDialog;
    /**
     * Wallet loaded at start. Its amount caps the transfer in isTransferringEnabled, its account
     * number feeds the permission and transfer calls, and its amount is replaced with the new
     * balance after a transfer.
     */
    private IncomeWallet mIncomeWallet;
    /**
     * Progress of the start-up wallet request: 0 while pending, 1 on success, 2 on failure;
     * handleFinishTwoRequests reads it together with mGetTransferStatus.
     */
    private int mGetIncomeWalletStatus;
    /**
     * Same 0/1/2 progress code, for the transfer-status request.
     */
    private int mGetTransferStatus;
    /**
     * Set once the transfer-status reply carries a non-200 status and its closing dialog is shown;
     * after that handleFinishTwoRequests shows neither the form nor the retry panel.
     */
    private boolean mShowDialogFinish;
    /**
     * Digits typed on the passcode keypad, at most four; the fourth digit sends the transfer.
     */
    private String mInputPasscode = "";
    /**
     * Amount parsed by isTransferringEnabled, used for the summary request, the limit checks and
     * the transfer, and reset to 0 after a successful transfer.
     */
    private long mAmount;
    /**
     * Note text, read from the note field at the same moment as the amount.
     */
    private String mRemark = "";

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_income_transfer_passapp;
    }

    @Override
    protected PassAppViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(PassAppViewModel.class);
    }

    @Override
    protected boolean allowShowingAnnouncementDialog() {
        return false;
    }

    @Override
    protected Toolbar getToolbar() {
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated(Bundle saveInstanceState) {
        // Sizes the wallet card to getDialogWidth(); the params are set back on the view so the
        // new width is applied.
        ViewGroup.LayoutParams layoutParams = mBinding.wrapperCardInfo.getLayoutParams();
        layoutParams.width = getDialogWidth();
        mBinding.wrapperCardInfo.setLayoutParams(layoutParams);
        changeToolbarTitle(getString(R.string.transfer_to_name, AppPref.getWallet1Name()));
        // Built once with a fixed title and message; only its action listener changes between
        // uses.
        mSingleButtonDialog = new SingleButtonDialog(this)
                .setDismissAfterAction(true)
                .setTitle(getString(R.string.no_internet_connection))
                .setMessage(getString(R.string.message_no_internet_and_retry));

        mTransferStatusDialog = new SingleButtonDialog(this)
                .setDismissAfterAction(true);

        // Fires the two start-up requests, or shows the retry panel when offline.
        getTransferStatusIfHasInternet();

        mBinding.civAmount.getEditInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text is skipped, so clearing the field does not run the formatter.
                if (!charSequence.toString().isEmpty()) {
                    // The watcher is detached while the text is rewritten, because setText would
                    // fire onTextChanged again and recurse; it is reattached at the end.
                    mBinding.civAmount.getEditInput().removeTextChangedListener(this);

                    // Strips the dollar sign, grouping commas, dots and all whitespace to leave
                    // bare digits: "12,3456" becomes "123456".
                    String cString = charSequence.toString().replaceAll("[$,.]", "").trim().replaceAll("\\s+", "");

                    try {
                        double amount = Double.parseDouble(cString);
                        // Regroups the digits US-style, so 123456 shows as "123,456"; a value of
                        // zero becomes empty, so a lone 0 cannot stay in the field.
                        String originalString = NumberFormat.getInstance(Locale.US).format(amount);
                        if (originalString.equals("0")) {
                            originalString = "";
                        }
                        mBinding.civAmount.getEditInput().setText(originalString);
                        // Puts the cursor back at the end of the replaced text.
                        mBinding.civAmount.getEditInput().setSelection(originalString.length());
                    } catch (Exception e) {
                        // Text that does not parse as a number is wiped.
                        mBinding.civAmount.getEditInput().setText("");
                    }

                    mBinding.civAmount.getEditInput().addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });

        // The amount field scrolls into view when it gains focus or is tapped, and the note field
        // below does the same.
        mBinding.civAmount.getEditInput().setOnFocusChangeListener((view, b) -> {
            if (b) {
                scrollToView(mBinding.svWrapperContent, mBinding.civAmount);
            }
        });

        mBinding.civAmount.getEditInput().setOnClickListener(v -> scrollToView(mBinding.svWrapperContent, mBinding.civAmount));

        mBinding.edtNote.setOnFocusChangeListener((view1, b) -> {
            if (b) {
                scrollToView(mBinding.svWrapperContent, mBinding.edtNote);
            }
        });

        mBinding.edtNote.setOnClickListener(v -> scrollToView(mBinding.svWrapperContent, mBinding.edtNote));
    }

    /**
     * Waits 250 ms, then measures the child's offset inside the scroll view with
     * AppUtils.getDeepChildOffset and smooth-scrolls so that offset sits at the top. The
     * mDestroyed check skips the scroll if the activity was torn down during the delay.
     */
    private void scrollToView(ScrollView scrollViewParent, View childView) {
        new Handler().postDelayed(() -> {
            if (!mDestroyed) {
                Point childOffset = new Point();
                AppUtils.getDeepChildOffset(scrollViewParent, childView.getParent(), childView, childOffset);
                scrollViewParent.smoothScrollTo(0, childOffset.y);
            }
        }, 250);
    }

    /**
     * Resets both progress codes to 0 before firing the wallet and status requests, so
     * handleFinishTwoRequests waits for both replies. When offline it shows the retry panel
     * instead, and the retry button calls back here.
     */
    private void getTransferStatusIfHasInternet() {
        if (isNetworkAvailable()) {
            showLoading(true);
            mGetTransferStatus = mGetIncomeWalletStatus = 0;
            mBinding.svWrapperContent.setVisibility(View.INVISIBLE);
            mBinding.wrapperRetry.setVisibility(View.INVISIBLE);
            getIncomeWallet();
            getTransferStatus();
        } else {
            mBinding.svWrapperContent.setVisibility(View.INVISIBLE);
            mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
        }
    }

    private void getTransferStatus() {
        // Asks the server whether a transfer is allowed now; the answer arrives as a Meta with its
        // own status.
        mViewModel.getIncomeTransferStatus().observe(this, metaResource -> {
            if (metaResource != null)
                metaResource.handle(new Resource.OnHandleCallback<Meta>() {
                    boolean success = false;

                    @Override
                    public void onSuccess(Meta data) {
                        success = true;
                        // A successful call can still carry a refusal in its status. In that case
                        // mShowDialogFinish keeps the form and retry panel hidden, the dialog's
                        // button closes the screen, and loading is stopped here because
                        // handleFinishTwoRequests will not do it.
                        if (data.getStatus() != 200) {
                            mShowDialogFinish = true;
                            mTransferStatusDialog.setMessage(data.getMessage())
                                    .setOnActionButtonClickListener(dialog -> finish());
                            showDialogPreventException(mTransferStatusDialog);
                            showLoading(false);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Records 1 if onSuccess ran and 2 otherwise, then lets the shared check
                        // decide whether both requests are done.
                        mGetTransferStatus = success ? 1 : 2;
                        handleFinishTwoRequests();
                    }
                });
        });
    }

    private void getIncomeWallet() {
        mViewModel.getIncomeWallet().observe(this, incomeWalletResource -> {
            if (incomeWalletResource != null)
                incomeWalletResource.handle(new Resource.OnHandleCallback<IncomeWallet>() {
                    boolean success = false;

                    @Override
                    public void onSuccess(IncomeWallet data) {
                        success = true;
                        // Keeps the wallet for the later steps and binds it and the wallet name to
                        // the layout.
                        mIncomeWallet = data;
                        mBinding.setWallet1Name(AppPref.getWallet1Name());
                        mBinding.setIncomeWallet(data);
                    }

                    @Override
                    public void onCompleted() {
                        mGetIncomeWalletStatus = success ? 1 : 2;
                        handleFinishTwoRequests();
                    }
                });
        });
    }

    /**
     * Runs after each start-up request completes and acts only once both codes are set. Example:
     * wallet 1 and status 1 shows the form and keyboard; wallet 1 and status 2, or 2 and 2, shows
     * the generic error with retry; wallet 1 and status 0 does nothing yet and waits for the other
     * reply.
     */
    private void handleFinishTwoRequests() {
        if (!mShowDialogFinish) {
            if (mGetTransferStatus == 1 && mGetIncomeWalletStatus == 1) {
                mBinding.svWrapperContent.setVisibility(View.VISIBLE);
                showKeyboard(mBinding.civAmount.getEditInput());
                showLoading(false);
            } else if (mGetTransferStatus != 0 && mGetIncomeWalletStatus != 0) {
                mBinding.tvErrorMessage.setText(R.string.something_went_wrong_try_again);
                mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                showLoading(false);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Digit keys add to the passcode, delete drops the last digit, clear empties it, close
        // hides the keypad, retry repeats the start-up requests, transfer validates and then
        // fetches the summary, cancel hides the confirmation panel, and confirm asks for transfer
        // permission.
        switch (view.getId()) {

            case R.id.btn_number_0:
                inputNumber('0');
                break;

            case R.id.btn_number_1:
                inputNumber('1');
                break;

            case R.id.btn_number_2:
                inputNumber('2');
                break;

            case R.id.btn_number_3:
                inputNumber('3');
                break;

            case R.id.btn_number_4:
                inputNumber('4');
                break;

            case R.id.btn_number_5:
                inputNumber('5');
                break;

            case R.id.btn_number_6:
                inputNumber('6');
                break;

            case R.id.btn_number_7:
                inputNumber('7');
                break;

            case R.id.btn_number_8:
                inputNumber('8');
                break;

            case R.id.btn_number_9:
                inputNumber('9');
                break;

            case R.id.btn_delete:
                // Delete on an empty passcode only redraws zero filled dots.
                if (!mInputPasscode.isEmpty())
                    mInputPasscode = mInputPasscode.substring(0, mInputPasscode.length() - 1);
                displayInputPasscodeViews(mInputPasscode.length());
                break;

            case R.id.btn_clear:
                clearPasscode();
                break;

            case R.id.btn_close:
                // Closing keeps the typed digits until the keypad is reopened, and reopening
                // clears them.
                showWrapperPasscodeLayout(false);
                break;

            case R.id.btn_retry:
                getTransferStatusIfHasInternet();
                break;

            case R.id.btn_transfer:
                hideKeyboard();
                // Only an amount that parses and fits the balance moves on to the summary request.
                if (isTransferringEnabled()) {
                    getTransferSummaryIfHasInternet();
                }
                break;

            case R.id.btn_cancel_transfer:
                showWrapperTransferInfoLayout(false);
                break;

            case R.id.btn_confirm_transfer:
                getTransferPermissionIfHasInternet();
                break;
        }
    }

    /**
     * Reads the note and amount into mRemark and mAmount, then checks the amount against the
     * loaded balance. Example: input "12,345" parses to 12345; with a balance of 10000 the field
     * shakes, turns red and shows the amount error, and false is returned; with 20000 the stroke
     * turns gray, the error hides and true is returned. An empty or unparseable field shakes
     * without the amount error and returns false.
     */
    private boolean isTransferringEnabled() {
        mRemark = mBinding.edtNote.getText().toString();
        if (mBinding.civAmount.getEditInput().length() > 0) {
            try {
                // The formatter's grouping commas are removed before parsing as a whole number.
                mAmount = Long.parseLong(mBinding.civAmount.getInputString().trim().replace(",", ""));
                boolean enableTransfer = mIncomeWallet.getAmount() >= mAmount;
                if (!enableTransfer) {
                    shakeInputAmountLayout();
                    mBinding.tvAmountError.setVisibility(View.VISIBLE);
                } else {
                    validateInputAmountLayout(true);
                    mBinding.tvAmountError.setVisibility(View.GONE);
                }
                return enableTransfer;
            } catch (Exception e) {
                // Any exception in the parse or the balance check clears the field.
                mBinding.civAmount.getEditInput().setText("");
                shakeInputAmountLayout();
                mBinding.tvAmountError.setVisibility(View.GONE);
            }
        } else {
            shakeInputAmountLayout();
            mBinding.tvAmountError.setVisibility(View.GONE);
        }
        return false;
    }

    /**
     * Shakes the amount field and turns its stroke red.
     */
    private void shakeInputAmountLayout() {
        AppUtils.shakeView(mBinding.civAmount);
        validateInputAmountLayout(false);
    }

    /**
     * Gray stroke for a valid amount, red otherwise.
     */
    private void validateInputAmountLayout(boolean validInput) {
        mBinding.civAmount.setStrokeColor(ContextCompat.getColor(getContext(), validInput ? R.color.colorGray : R.color.colorRed));
    }

    /**
     * Opening the keypad starts from an empty passcode with all dots hollow and re-enables the
     * keys, since inputNumber disables them after the fourth digit.
     */
    private void showWrapperPasscodeLayout(boolean show) {
        if (show) {
            mInputPasscode = "";
            displayInputPasscodeViews(0);
            mBinding.wrapperPasscodeLayout.setVisibility(View.VISIBLE);
            // While the keypad is up, the status bar colour is colorPrimary combined with two
            // overlay colours. Hiding it returns to the one-overlay colour that is also used while
            // the confirmation panel is shown.
            changeStatusBarColor(ColorUtil.combineRgbaOverOtherRbg(ColorUtil.combineRgbaOverOtherRbg(ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color.colorLayoutTransparentLight)), ContextCompat.getColor(this, R.color.colorLayoutTransparent)), mBinding.getRoot());
            setEnabledAllButtons(true);
        } else {
            mBinding.wrapperPasscodeLayout.setVisibility(View.INVISIBLE);
            changeStatusBarColor(ColorUtil.combineRgbaOverOtherRbg(ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color.colorLayoutTransparentLight)), mBinding.getRoot());
        }
    }

    /**
     * Showing the confirmation panel makes the amount and note fields unfocusable so they cannot
     * be edited behind it; hiding it restores focus and the plain primary status bar colour.
     */
    private void showWrapperTransferInfoLayout(boolean show) {
        if (show) {
            changeFocusableOfInput(false);
            mBinding.wrapperTransferInfo.setVisibility(View.VISIBLE);
            changeStatusBarColor(ColorUtil.combineRgbaOverOtherRbg(ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color.colorLayoutTransparentLight)), mBinding.getRoot());
        } else {
            changeFocusableOfInput(true);
            mBinding.wrapperTransferInfo.setVisibility(View.INVISIBLE);
            changeStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimary), mBinding.getRoot());
        }
    }

    private void changeFocusableOfInput(boolean flag) {
        mBinding.civAmount.getEditInput().setFocusable(flag);
        mBinding.civAmount.getEditInput().setFocusableInTouchMode(flag);
        mBinding.edtNote.setFocusable(flag);
        mBinding.edtNote.setFocusableInTouchMode(flag);
    }

    /**
     * Ignores digits once four are held. On the fourth digit it disables the keys, hides the
     * keypad after 50 ms and sends the transfer with a new TransferPermission object and the four
     * digits, so entering 1, 2, 3, 4 sends "1234". The dots are redrawn after each accepted digit.
     */
    private void inputNumber(Character number) {
        if (mInputPasscode.length() < 4) {
            mInputPasscode += number;
            if (mInputPasscode.length() == 4) {
                new Handler().postDelayed(() -> showWrapperPasscodeLayout(false), 50);
                setEnabledAllButtons(false);
                transferIncomeToPassAppIfHasInternet(new TransferPermission(), mInputPasscode);
            }
            displayInputPasscodeViews(mInputPasscode.length());
        }
    }

    /**
     * Toggles the ten digit keys, clear and delete together; the close button is not among them.
     */
    private void setEnabledAllButtons(boolean enabledAllButton) {
        mBinding.btnNumber0.setEnabled(enabledAllButton);
        mBinding.btnNumber1.setEnabled(enabledAllButton);
        mBinding.btnNumber2.setEnabled(enabledAllButton);
        mBinding.btnNumber3.setEnabled(enabledAllButton);
        mBinding.btnNumber4.setEnabled(enabledAllButton);
        mBinding.btnNumber5.setEnabled(enabledAllButton);
        mBinding.btnNumber6.setEnabled(enabledAllButton);
        mBinding.btnNumber7.setEnabled(enabledAllButton);
        mBinding.btnNumber8.setEnabled(enabledAllButton);
        mBinding.btnNumber9.setEnabled(enabledAllButton);
        mBinding.btnClear.setEnabled(enabledAllButton);
        mBinding.btnDelete.setEnabled(enabledAllButton);
    }

    private void clearPasscode() {
        mInputPasscode = "";
        displayInputPasscodeViews(0);
    }

    /**
     * Fills the first enteredDigitCount dots and leaves the rest hollow; any count of 4 or more
     * fills all four.
     */
    private void displayInputPasscodeViews(int enteredDigitCount) {
        switch (enteredDigitCount) {
            case 0:
                mBinding.viewPasscode1.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                mBinding.viewPasscode2.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                mBinding.viewPasscode3.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                mBinding.viewPasscode4.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                break;

            case 1:
                mBinding.viewPasscode1.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode2.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                mBinding.viewPasscode3.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                mBinding.viewPasscode4.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                break;

            case 2:
                mBinding.viewPasscode1.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode2.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode3.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                mBinding.viewPasscode4.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                break;

            case 3:
                mBinding.viewPasscode1.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode2.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode3.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode4.setBackgroundResource(R.drawable.bg_circle_white_stroke_primary);
                break;

            default:
                mBinding.viewPasscode1.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode2.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode3.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode4.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                break;
        }
    }

    /**
     * Runs the summary request when online; otherwise the no-connection dialog's button re-enters
     * this method, so the network check is repeated.
     */
    private void getTransferSummaryIfHasInternet() {
        if (isNetworkAvailable()) {
            getTransferSummary();
        } else {
            mSingleButtonDialog.setOnActionButtonClickListener(dialog -> getTransferSummaryIfHasInternet());
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    /**
     * Fetches receiver and fee details for mAmount. Success goes to
     * showReceiverInfoAndTransferSummary. A failure with a message shows it with no extra action.
     * A 201 failure with a message shows it and closes the screen from the button. Anything else
     * falls through to the generic error in onCompleted, which stops loading in every case.
     */
    private void getTransferSummary() {
        showLoading(true);
        mViewModel.getTransferSummary(mAmount).observe(this, transferSummaryResource -> {
            if (transferSummaryResource != null)
                transferSummaryResource.handle(new Resource.OnHandleCallback<TransferSummary>() {
                    // Here success means that a result or message has been shown, so onCompleted
                    // adds the generic error only when no other callback handled the reply.
                    boolean success = false;

                    @Override
                    public void onSuccess(TransferSummary data) {
                        success = true;
                        showReceiverInfoAndTransferSummary(data);
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            success = true;
                            mTransferStatusDialog.setMessage(msg)
                                    .setOnActionButtonClickListener(null);
                            showDialogPreventException(mTransferStatusDialog);
                        }
                    }

                    @Override
                    public void onFailure(int responseStatus, String msg) {
                        if (responseStatus == 201 && !TextUtils.isEmpty(msg)) {
                            success = true;
                            mTransferStatusDialog.setMessage(msg)
                                    .setOnActionButtonClickListener(dialog -> {
                                        if (!mDestroyed) {
                                            finish();
                                        }
                                    });
                            showDialogPreventException(mTransferStatusDialog);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (!success) {
                            mTransferStatusDialog.setMessage(getString(R.string.something_went_wrong_try_again))
                                    .setOnActionButtonClickListener(null);
                            showDialogPreventException(mTransferStatusDialog);
                        }
                        showLoading(false);
                    }

                });
        });
    }

    /**
     * Checks mAmount against the server's limits before showing the confirmation panel. Example: a
     * minimum of 1000 with an amount of 500 shows the minimum-not-met message, and a maximum of
     * 500000 with 600000 shows the maximum-exceeded message. Otherwise, with an amount of 10000
     * and a fee of 500, the panel lists 10000 as the original amount, 500 as the fee and 9500 as
     * what the receiver gets.
     */
    private void showReceiverInfoAndTransferSummary(TransferSummary transferSummary) {
        if (transferSummary.getFeeCharge().getMinTransfer() > mAmount) {
            String minTransferFormat = AppUtils.getDisplayCurrency(getContext(), "khr", transferSummary.getFeeCharge().getMinTransfer());
            mTransferStatusDialog.setMessage(getString(R.string.min_transfer_not_meet, minTransferFormat));
            mTransferStatusDialog.setOnActionButtonClickListener(null);
            showDialogPreventException(mTransferStatusDialog);
        } else if (transferSummary.getFeeCharge().getMaxTransfer() < mAmount) {
            String maxTransferFormat = AppUtils.getDisplayCurrency(getContext(), "khr", transferSummary.getFeeCharge().getMaxTransfer());
            mTransferStatusDialog.setMessage(getString(R.string.max_transfer_exceed, maxTransferFormat));
            mTransferStatusDialog.setOnActionButtonClickListener(null);
            showDialogPreventException(mTransferStatusDialog);
        } else {
            mBinding.tvReceiverName.setText(transferSummary.getName());
            mBinding.tvReceiverPhone.setText(transferSummary.getPhoneNumber());
            String amount = AppUtils.getDisplayCurrency(getContext(), "khr", mAmount);
            mBinding.tvOriginalAmount.setText(amount);
            double feeAmount = transferSummary.getFeeCharge().getFee();
            String feeAmountFormat = AppUtils.getDisplayCurrency(getContext(), "khr", feeAmount);
            mBinding.tvFeeAmount.setText(feeAmountFormat);
            // The receiver's share is the typed amount minus the fee, held as a double for
            // display.
            double amountReceiver = mAmount - feeAmount;
            String amountReceiverFormat = AppUtils.getDisplayCurrency(getContext(), "khr", amountReceiver);
            mBinding.tvAmount.setText(amountReceiverFormat);
            showWrapperTransferInfoLayout(true);
        }
    }

    private void getTransferPermissionIfHasInternet() {
        if (isNetworkAvailable()) {
            getTransferPermission();
        } else {
            mSingleButtonDialog.setOnActionButtonClickListener(dialog -> getTransferPermissionIfHasInternet());
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    /**
     * Asks whether the wallet account may transfer and whether a passcode is needed. If no
     * passcode is needed, it goes straight to the transfer with the returned permission and an
     * empty passcode and leaves loading on, since the transfer request turns loading on again
     * itself. If one is needed, loading ends and the keypad opens.
     */
    private void getTransferPermission() {
        showLoading(true);
        mViewModel.getTransferPermission(mIncomeWallet.getAccountNumber()).observe(this, transferPermissionResource -> {
            if (transferPermissionResource != null)
                transferPermissionResource.handle(new Resource.OnHandleCallback<TransferPermission>() {

                    boolean success = false;
                    // Tells onCompleted to stop loading even though success is true; it stays
                    // false on the direct-transfer path.
                    boolean dismissLoading = false;

                    @Override
                    public void onSuccess(TransferPermission data) {
                        success = true;
                        if (!data.isRequiredPasscode()) {
                            //if false, no need to input passcode, proceed transfer request to api straightly
                            transferIncomeToPassAppIfHasInternet(data, "");
                        } else {
                            //if true, show the passcode input before transferring
                            dismissLoading = true;
                            showWrapperPasscodeLayout(true);
                        }
                    }

                    @Override
                    public void onFailure(String msg) {
                        if (!TextUtils.isEmpty(msg)) {
                            dismissLoading = true;
                            success = true;
                            mTransferStatusDialog.setMessage(msg)
                                    .setOnActionButtonClickListener(null);
                            showDialogPreventException(mTransferStatusDialog);
                        }
                    }

                    @Override
                    public void onFailure(int responseStatus, String msg) {
                        if (responseStatus == 201 && !TextUtils.isEmpty(msg)) {
                            dismissLoading = true;
                            success = true;
                            mTransferStatusDialog.setMessage(msg)
                                    .setOnActionButtonClickListener(dialog -> {
                                        if (!mDestroyed) {
                                            finish();
                                        }
                                    });
                            showDialogPreventException(mTransferStatusDialog);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Example: a passcode-required reply sets both flags, so loading stops and
                        // no error shows; a failure without a message leaves success false, so
                        // loading stops and the generic error appears.
                        if (dismissLoading || !success) {
                            showLoading(false);
                        }
                        if (!success) {
                            mTransferStatusDialog.setMessage(getString(R.string.something_went_wrong_try_again))
                                    .setOnActionButtonClickListener(null);
                            showDialogPreventException(mTransferStatusDialog);
                        }
                    }

                });
        });
    }

    /**
     * Same offline handling as the other steps; the retry reuses the same permission and passcode.
     */
    private void transferIncomeToPassAppIfHasInternet(TransferPermission transferPermission, String pinCode) {
        if (isNetworkAvailable()) {
            transferIncomeToPassApp(transferPermission, pinCode);
        } else {
            mSingleButtonDialog.setOnActionButtonClickListener(dialog -> transferIncomeToPassAppIfHasInternet(transferPermission, pinCode));
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    /**
     * Sends mAmount and mRemark from the wallet's account using the caller's permission and
     * passcode; the callbacks use the same success flag rule as the summary request.
     */
    private void transferIncomeToPassApp(TransferPermission transferPermission, String pinCode) {
        showLoading(true);
        mViewModel.transferIncomeBalanceToPassApp(transferPermission, mAmount, mIncomeWallet.getAccountNumber(), mRemark, pinCode).observe(this, transferPassAppDataResource -> {
            if (transferPassAppDataResource != null)
                transferPassAppDataResource.handle(new Resource.OnHandleCallback<TransferPassAppData>() {
                    boolean success = false;

                    @Override
                    public void onSuccess(TransferPassAppData data) {
                        success = true;
                        // On success it broadcasts a wallet refresh, closes the confirmation
                        // panel, stores the returned balance in the kept wallet and rebinds it,
                        // clears the form and held input, and shows a success dialog whose button
                        // sets RESULT_OK and finishes.
                        DriverApp.getInstance().sendBroadcastRefreshWallet();
                        showWrapperTransferInfoLayout(false);
                        mIncomeWallet.setAmount(data.getBalance());
                        mBinding.setIncomeWallet(mIncomeWallet);
                        // Clearing the amount field passes through the text watcher, which leaves
                        // empty text alone.
                        mBinding.civAmount.getEditInput().setText("");
                        mBinding.edtNote.setText("");
                        mAmount = 0;
                        mRemark = "";
                        mInputPasscode = "";
                        mTransferStatusDialog.setMessage(getString(R.string.transfer_success))
                                .setOnActionButtonClickListener(dialog -> {
                                    IncomeTransferPassAppActivity.this.setResult(RESULT_OK);
                                    finish();
                                });
                        showDialogPreventException(mTransferStatusDialog);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failure message closes the confirmation panel before the message is
                        // shown.
                        if (!TextUtils.isEmpty(msg)) {
                            success = true;
                            showWrapperTransferInfoLayout(false);
                            mTransferStatusDialog.setMessage(msg)
                                    .setOnActionButtonClickListener(null);
                            showDialogPreventException(mTransferStatusDialog);
                        }
                    }

                    @Override
                    public void onFailure(int responseStatus, String msg) {
                        // A 201 failure with a message is shown in a dialog whose button closes
                        // the screen.
                        if (responseStatus == 201 && !TextUtils.isEmpty(msg)) {
                            success = true;
                            mTransferStatusDialog.setMessage(msg)
                                    .setOnActionButtonClickListener(dialog -> {
                                        if (!mDestroyed) {
                                            finish();
                                        }
                                    });
                            showDialogPreventException(mTransferStatusDialog);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // When no callback handled the reply, the panel closes and the generic
                        // error shows; loading stops in every case.
                        if (!success) {
                            showWrapperTransferInfoLayout(false);
                            mTransferStatusDialog.setMessage(getString(R.string.something_went_wrong_try_again))
                                    .setOnActionButtonClickListener(null);
                            showDialogPreventException(mTransferStatusDialog);
                        }
                        showLoading(false);
                    }
                });
        });
    }

    /**
     * Back closes the topmost layer first: the keypad, then the confirmation panel, and only then
     * the screen.
     */
    @Override
    public void onBackPressed() {

        if (mBinding.wrapperPasscodeLayout.getVisibility() == View.VISIBLE) {
            showWrapperPasscodeLayout(false);
        } else if (mBinding.wrapperTransferInfo.getVisibility() == View.VISIBLE) {
            showWrapperTransferInfoLayout(false);
        } else
            super.onBackPressed();
    }

    @Override
    public void finish() {
        // Each exit that goes through finish() hides the soft keyboard first.
        hideKeyboard();
        super.finish();
    }

    /**
     * Dismisses both reusable dialogs and drops their references before the base teardown; the
     * null checks let this run even when a dialog was never created or was already cleared.
     */
    @Override
    protected void onDestroy() {
        if (mSingleButtonDialog != null) {
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }

        if (mTransferStatusDialog != null) {
            mTransferStatusDialog.dismiss();
            mTransferStatusDialog = null;
        }
        super.onDestroy();
    }
}
