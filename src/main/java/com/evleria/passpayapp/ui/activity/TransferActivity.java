/*
 * Runs the screen for sending wallet balance to another driver by phone number. On creation it
 * loads the wallet, and the send button then checks the phone number and amount against the
 * balance and fetches the receiver's details with the fee and limits. Confirming the summary
 * overlay opens a passcode overlay, and the fourth keypad digit starts the transfer.
 * isTransferringEnabled writes mPhoneNumber, mAmount and mRemark, and both later requests read
 * them, so the receiver lookup and the transfer always use the values from the last successful
 * check. Each request is gated by a network check whose retry dialog runs the same check again.
 */
package com.evleria.passpayapp.ui.activity;

import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.passapp.transfer.ReceiverInfo;
import com.evleria.passpayapp.data.response.passapp.transfer.TransferredData;
import com.evleria.passpayapp.data.response.passapp.wallet.PassAppWallet;
import com.evleria.passpayapp.databinding.ActivityTransferBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.BroadcastIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.ColorUtil;
import com.evleria.passpayapp.viewmodel.PassAppViewModel;

import java.text.NumberFormat;
import java.util.Locale;
import java.util.regex.Pattern;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Also acts as the click listener, and onClick dispatches on the clicked view's id to drive the
 * overlays and the passcode keypad.
 */
@AndroidEntryPoint
public class TransferActivity extends Hilt_TransferActivity<ActivityTransferBinding, PassAppViewModel> implements View.OnClickListener {

    /**
     * Supplies the PassAppViewModel instance returned by getViewModel.
     */
    @Inject
    ViewModelFactory mViewModelFactory;
    /**
     * mSingleButtonDialog is the no-internet prompt, and its action listener is replaced per
     * request so that it retries either the receiver lookup or the transfer. mTransferStatusDialog
     * shows limit messages, server errors and the success notice, and its listener is null except
     * after success. Both are dismissed and nulled in onDestroy.
     */
    private SingleButtonDialog mSingleButtonDialog, mTransferStatusDialog;
    /**
     * Set only when the wallet request succeeds. isTransferringEnabled compares the entered amount
     * against its balance, and after a transfer the balance is overwritten in place.
     */
    private PassAppWallet mPassAppWallet;
    /**
     * mPhoneNumber holds the number with any 855 country prefix removed by isValidPhoneNumber.
     * mInputPasscode grows one keypad digit at a time, up to four.
     */
    private String mPhoneNumber = "", mRemark = "", mInputPasscode = "";
    /**
     * Whole amount parsed from the amount field after its grouping commas are removed, and reset
     * to 0 after a successful transfer.
     */
    private long mAmount;

    @Override
    protected PassAppViewModel getViewModel() {
        // ViewModelProviders scopes the instance to this activity, so the same view model is
        // returned across configuration changes.
        return ViewModelProviders.of(this, mViewModelFactory).get(PassAppViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        mBinding.toolbar.setTitle(getString(R.string.transfer_to_name, getString(R.string.other_passapp_driver)));
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated(Bundle saveInstanceState) {
        // The card wrapper takes its width from getDialogWidth instead of its layout value.
        ViewGroup.LayoutParams params = mBinding.wrapperCardInfo.getLayoutParams();
        params.width = getDialogWidth();
        mBinding.wrapperCardInfo.setLayoutParams(params);

        // The no-internet dialog keeps a fixed title and message, and each caller attaches its own
        // retry action before showing it.
        mSingleButtonDialog = new SingleButtonDialog(this)
                .setDismissAfterAction(true)
                .setTitle(getString(R.string.no_internet_connection))
                .setMessage(getString(R.string.message_no_internet_and_retry));

        // No fixed text, because every use sets its own message first.
        mTransferStatusDialog = new SingleButtonDialog(this)
                .setDismissAfterAction(true);

        // The content stays hidden until the wallet loads, because the amount check needs its
        // balance.
        getPassAppWalletIfHasInternet();

        // Reformats the amount with US digit grouping while the user types.
        mBinding.civInputAmount.getEditInput().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!charSequence.toString().isEmpty()) {
                    // The watcher is detached first because the setText below would otherwise fire
                    // onTextChanged again and recurse.
                    mBinding.civInputAmount.getEditInput().removeTextChangedListener(this);

                    // Dollar signs, commas, dots and whitespace are all dropped, so a typed
                    // decimal point disappears. For example "1,2345" becomes "12345" and is shown
                    // as "12,345", and "12.5" becomes "125".
                    String cleanString = charSequence.toString().replaceAll("[$,.]", "").trim().replaceAll("\\s+", "");

                    try {
                        // Any other non-digit text makes parseDouble throw, and the catch below
                        // then empties the field.
                        double parsed = Double.parseDouble(cleanString);
                        String formatted = NumberFormat.getInstance(Locale.US).format((parsed));
                        // A value of zero is shown as an empty field, so typing "0" alone clears
                        // it.
                        if (formatted.equals("0")) {
                            formatted = "";
                        }
                        mBinding.civInputAmount.getEditInput().setText(formatted);
                        // setText moves the caret, so it is put back at the end so the user can
                        // keep typing.
                        mBinding.civInputAmount.getEditInput().setSelection(formatted.length());
                    } catch (Exception e) {
                        mBinding.civInputAmount.getEditInput().setText("");
                    }
                    // Reattached so the next keystroke is formatted again.
                    mBinding.civInputAmount.getEditInput().addTextChangedListener(this);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Each input scrolls into view both when it gains focus and when it is clicked. The click
        // handler covers taps on a field that already has focus, when no focus change fires.
        mBinding.civInputPhoneNumber.getEditInput().setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                scrollToView(mBinding.svWrapperContent, mBinding.civInputPhoneNumber);
            }
        });
        mBinding.civInputPhoneNumber.getEditInput().setOnClickListener(view -> scrollToView(mBinding.svWrapperContent, mBinding.civInputPhoneNumber));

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
     * The scroll runs 250 ms later, and the mDestroyed check skips it if the activity was
     * destroyed in the meantime. AppUtils.getDeepChildOffset fills childOffset for the child
     * inside the scroll view, and only its y value is used, so the scroll is vertical only.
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
     * Without a network the content is hidden and the retry panel shown, and btn_retry calls this
     * method again.
     */
    private void getPassAppWalletIfHasInternet() {
        if (isNetworkAvailable()) {
            getPassAppWallet();
        } else {
            mBinding.svWrapperContent.setVisibility(View.INVISIBLE);
            mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both the content and the retry panel stay invisible while the request is in flight.
     */
    private void getPassAppWallet() {
        showLoading(true);
        mBinding.svWrapperContent.setVisibility(View.INVISIBLE);
        mBinding.wrapperRetry.setVisibility(View.INVISIBLE);
        mViewModel.getPassAppWallet().observe(this, resource -> {
            // A null resource is ignored, so the loading state stays until a real result arrives.
            if (resource == null) {
                return;
            }
            // Only onSuccess sets success here, so any completion without data falls through
            // onCompleted to the generic error and the retry panel.
            resource.handle(new Resource.OnHandleCallback<PassAppWallet>() {
                boolean success = false;

                @Override
                public void onSuccess(PassAppWallet data) {
                    success = true;
                    mPassAppWallet = data;
                    mBinding.setPassAppWallet(data);
                    mBinding.svWrapperContent.setVisibility(View.VISIBLE);
                    // Once data is shown, the keyboard opens on the phone field, which is the
                    // first input.
                    showKeyboard(mBinding.civInputPhoneNumber.getEditInput());
                }

                @Override
                public void onCompleted() {
                    if (!success) {
                        mBinding.svWrapperContent.setVisibility(View.INVISIBLE);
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
                getPassAppWalletIfHasInternet();
                break;
            // The keyboard is hidden before validation so the shake animations and the later
            // dialogs are visible. The receiver is looked up only if validation passes.
            case R.id.btn_transfer:
                hideKeyboard();
                if (isTransferringEnabled()) {
                    getReceiverInfoIfHasInternet();
                }
                break;
            case R.id.btn_cancel_transfer:
                showWrapperTransferInfoLayout(false);
                break;
            // Opening the passcode overlay also resets any digits entered earlier.
            case R.id.btn_confirm_transfer:
                showWrapperPasscodeLayout(true);
                break;
            case R.id.btn_close:
                showWrapperPasscodeLayout(false);
                break;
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
            case R.id.btn_clear:
                clearPasscode();
                break;
            // Deleting from an empty passcode does nothing, but the dots are redrawn in either
            // case.
            case R.id.btn_delete:
                if (!mInputPasscode.isEmpty()) {
                    mInputPasscode = mInputPasscode.substring(0, mInputPasscode.length() - 1);
                }
                displayInputPasscodeViews(mInputPasscode.length());
                break;
        }
    }

    /**
     * Copies the form into the shared fields and returns true only when the phone is valid and the
     * amount parses as a long no greater than the wallet balance. With a balance of 10000,
     * "12,000" parses to 12000, so the field shakes, tvAmountError appears and false is returned.
     * An amount equal to the balance passes.
     */
    private boolean isTransferringEnabled() {
        mPhoneNumber = mBinding.civInputPhoneNumber.getInputString();
        mRemark = mBinding.edtNote.getText().toString();
        // The amount is checked only after the phone number passes.
        if (isValidPhoneNumber()) {
            if (mBinding.civInputAmount.getEditInput().length() > 0) {
                try {
                    // Commas come from the formatting watcher, so they are removed before parsing.
                    // parseLong throws on any other character or on a value beyond the long range,
                    // and that is handled by the catch below.
                    mAmount = Long.parseLong(mBinding.civInputAmount.getInputString().trim().replace(",", ""));
                    boolean isValid = mPassAppWallet.getAmount() >= mAmount;
                    if (!isValid) {
                        shakeInputAmountLayout();
                        mBinding.tvAmountError.setVisibility(View.VISIBLE);
                    } else {
                        validateInputAmountLayout(true);
                        mBinding.tvAmountError.setVisibility(View.GONE);
                    }
                    return isValid;
                } catch (Exception e) {
                    mBinding.civInputAmount.setInputText("");
                    shakeInputAmountLayout();
                    mBinding.tvAmountError.setVisibility(View.GONE);
                    return false;
                }
            } else {
                // An empty amount field is flagged in the same way, without the balance error.
                shakeInputAmountLayout();
                mBinding.tvAmountError.setVisibility(View.GONE);
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Besides validating, this method rewrites mPhoneNumber when it carries the country prefix,
     * and getReceiverInfo and the transfer use that rewritten value.
     */
    private boolean isValidPhoneNumber() {
        if (mPhoneNumber.isEmpty()) {
            shakeInputPhoneNumberLayout();
            return false;
        }

        // Accepts an optional leading 0, or 855 with an optional "+", then a digit from 1 to 9
        // followed by 7 or 8 more digits. For example "012345678" matches through the 0 branch,
        // and "+85512345678" matches through the 855 branch.
        String PHONE_REGEX = "(0?|[+]?855)[1-9][0-9]{7,8}";
        Pattern p = Pattern.compile(PHONE_REGEX);
        if (p.matcher(mPhoneNumber).matches()) {
            // The second pattern tells the prefixed form apart, so only numbers starting with 855
            // or +855 are shortened, and a leading 0 is kept.
            String PHONE_REGEX_WITH_CODE = "([+]?855)[1-9][0-9]{7,8}";
            Pattern pp = Pattern.compile(PHONE_REGEX_WITH_CODE);
            if (pp.matcher(mPhoneNumber).matches()) {
                // The pattern allows a "+" only at the start. After it is removed, the first "855"
                // is the prefix, so "+85512345678" becomes "12345678".
                mPhoneNumber = mPhoneNumber.replace("+", "");
                mPhoneNumber = mPhoneNumber.replaceFirst(Pattern.quote("855"), "");
            }
            validateInputPhoneNumberLayout(true);
            return true;
        } else {
            shakeInputPhoneNumberLayout();
            return false;
        }
    }

    private void shakeInputPhoneNumberLayout() {
        AppUtils.shakeView(mBinding.civInputPhoneNumber);
        validateInputPhoneNumberLayout(false);
    }

    private void shakeInputAmountLayout() {
        AppUtils.shakeView(mBinding.civInputAmount);
        validateInputAmountLayout(false);
    }

    /**
     * A gray stroke marks the field as valid and a red one as invalid. The amount field below
     * follows the same rule.
     */
    private void validateInputPhoneNumberLayout(boolean isValid) {
        mBinding.civInputPhoneNumber.setStrokeColor(ContextCompat.getColor(getContext(), isValid ? R.color.colorGray : R.color.colorRed));
    }

    private void validateInputAmountLayout(boolean isValid) {
        mBinding.civInputAmount.setStrokeColor(ContextCompat.getColor(getContext(), isValid ? R.color.colorGray : R.color.colorRed));
    }

    /**
     * Showing resets the passcode, draws empty dots and re-enables the keypad, which was disabled
     * after a fourth digit. The status bar color runs through two combineRgbaOverOtherRbg steps
     * while both overlays are up. When the passcode overlay hides, the bar drops back to the
     * single step used for the summary overlay, which stays visible underneath.
     */
    private void showWrapperPasscodeLayout(boolean showing) {
        if (showing) {
            mInputPasscode = "";
            displayInputPasscodeViews(0);
            mBinding.wrapperPasscodeLayout.setVisibility(View.VISIBLE);
            changeStatusBarColor(ColorUtil.combineRgbaOverOtherRbg(ColorUtil.combineRgbaOverOtherRbg(ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color.colorLayoutTransparentLight)), ContextCompat.getColor(this, R.color.colorLayoutTransparent)), mBinding.getRoot());
            setEnabledAllButtons(true);
        } else {
            mBinding.wrapperPasscodeLayout.setVisibility(View.INVISIBLE);
            changeStatusBarColor(ColorUtil.combineRgbaOverOtherRbg(ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color.colorLayoutTransparentLight)), mBinding.getRoot());
        }
    }

    /**
     * While the summary is shown the form fields cannot be focused, so they cannot be edited
     * underneath it. Hiding the summary restores them and the plain primary status bar color.
     */
    private void showWrapperTransferInfoLayout(boolean showing) {
        if (showing) {
            changeFocusableOfInput(false);
            mBinding.wrapperTransferInfo.setVisibility(View.VISIBLE);
            changeStatusBarColor(ColorUtil.combineRgbaOverOtherRbg(ContextCompat.getColor(this, R.color.colorPrimary), ContextCompat.getColor(this, R.color.colorLayoutTransparentLight)), mBinding.getRoot());
        } else {
            changeFocusableOfInput(true);
            mBinding.wrapperTransferInfo.setVisibility(View.INVISIBLE);
            changeStatusBarColor(ContextCompat.getColor(getContext(), R.color.colorPrimary), mBinding.getRoot());
        }
    }

    /**
     * The phone input is switched through setEditable, and the amount and note through their
     * focusable flags, with touch mode included for the note.
     */
    private void changeFocusableOfInput(boolean focusableEnabled) {
        mBinding.civInputPhoneNumber.setEditable(focusableEnabled);
        mBinding.civInputAmount.setFocusable(focusableEnabled);
        mBinding.edtNote.setFocusable(focusableEnabled);
        mBinding.edtNote.setFocusableInTouchMode(focusableEnabled);
    }

    /**
     * Input is capped at four digits. The fourth digit schedules the overlay to close, disables
     * the keypad so extra taps are ignored, and starts the transfer with the full passcode. The
     * dots are redrawn afterwards, so the fourth one fills before the overlay hides.
     */
    private void inputNumber(Character number) {
        if (mInputPasscode.length() < 4) {
            mInputPasscode += number;
            if (mInputPasscode.length() == 4) {
                new Handler().postDelayed(() -> showWrapperPasscodeLayout(false), 50);// delay to show completed input before dismiss passcode wrapper
                setEnabledAllButtons(false);
                transferBalanceIfHasInternet();
            }
            displayInputPasscodeViews(mInputPasscode.length());
        }
    }

    private void setEnabledAllButtons(boolean enabled) {
        mBinding.btnNumber0.setEnabled(enabled);
        mBinding.btnNumber1.setEnabled(enabled);
        mBinding.btnNumber2.setEnabled(enabled);
        mBinding.btnNumber3.setEnabled(enabled);
        mBinding.btnNumber4.setEnabled(enabled);
        mBinding.btnNumber5.setEnabled(enabled);
        mBinding.btnNumber6.setEnabled(enabled);
        mBinding.btnNumber7.setEnabled(enabled);
        mBinding.btnNumber8.setEnabled(enabled);
        mBinding.btnNumber9.setEnabled(enabled);
        mBinding.btnClear.setEnabled(enabled);
        mBinding.btnDelete.setEnabled(enabled);
    }

    private void clearPasscode() {
        mInputPasscode = "";
        displayInputPasscodeViews(0);
    }

    /**
     * Fills the first enteredDigitCount dots and leaves the rest as outlines. The default branch
     * fills all four for a count of four or more.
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
     * The retry action calls this same method, so every tap checks the network again.
     */
    private void getReceiverInfoIfHasInternet() {
        if (isNetworkAvailable()) {
            getReceiverInfo();
        } else {
            mSingleButtonDialog.setOnActionButtonClickListener(dialog -> getReceiverInfoIfHasInternet());
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    /**
     * Sends the phone number and amount saved by the last isTransferringEnabled call. onFailure
     * also sets success, so the server's message replaces the generic one that onCompleted would
     * show.
     */
    private void getReceiverInfo() {
        showLoading(true);
        mViewModel.getReceiverInfo(mPhoneNumber, mAmount).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            resource.handle(new Resource.OnHandleCallback<ReceiverInfo>() {
                boolean success = false;

                @Override
                public void onSuccess(ReceiverInfo data) {
                    success = true;
                    showReceiverInfoAndTransferSummary(data);
                }

                @Override
                public void onFailure(String errorMessage) {
                    success = true;
                    mTransferStatusDialog.setMessage(errorMessage).setOnActionButtonClickListener(null);
                    showDialogPreventException(mTransferStatusDialog);
                }

                @Override
                public void onCompleted() {
                    if (!success) {
                        mTransferStatusDialog.setMessage(getString(R.string.something_went_wrong_try_again)).setOnActionButtonClickListener(null);
                        showDialogPreventException(mTransferStatusDialog);
                    }
                    showLoading(false);
                }
            });
        });
    }

    /**
     * The minimum is checked before the maximum, and amounts equal to either limit pass. Outside
     * the limits, only a dialog is shown. Otherwise the summary shows the amount, the fee, and the
     * amount minus the fee: 10000 with a fee of 500 shows 9500. All values are displayed in khr.
     */
    private void showReceiverInfoAndTransferSummary(ReceiverInfo receiverInfo) {

        if (receiverInfo.getFeeCharge().getMinTransfer() > mAmount) {
            String minAmountDisplay = AppUtils.getDisplayCurrency(getContext(), "khr", receiverInfo.getFeeCharge().getMinTransfer());
            mTransferStatusDialog.setMessage(getString(R.string.min_transfer_not_meet, minAmountDisplay));
            mTransferStatusDialog.setOnActionButtonClickListener(null);
            showDialogPreventException(mTransferStatusDialog);
        } else if (receiverInfo.getFeeCharge().getMaxTransfer() < mAmount) {
            String maxAmountDisplay = AppUtils.getDisplayCurrency(getContext(), "khr", receiverInfo.getFeeCharge().getMaxTransfer());
            mTransferStatusDialog.setMessage(getString(R.string.max_transfer_exceed, maxAmountDisplay));
            mTransferStatusDialog.setOnActionButtonClickListener(null);
            showDialogPreventException(mTransferStatusDialog);
        } else {
            mBinding.tvReceiverName.setText(receiverInfo.getName());
            mBinding.tvReceiverPhone.setText(receiverInfo.getPhoneNumber());

            String originalAmountDisplay = AppUtils.getDisplayCurrency(getContext(), "khr", mAmount);
            mBinding.tvOriginalAmount.setText(originalAmountDisplay);

            double fee = receiverInfo.getFeeCharge().getFee();
            String feeDisplay = AppUtils.getDisplayCurrency(getContext(), "khr", fee);
            mBinding.tvFeeAmount.setText(feeDisplay);

            String amountDisplay = AppUtils.getDisplayCurrency(getContext(), "khr", mAmount - fee);
            mBinding.tvAmount.setText(amountDisplay);

            showWrapperTransferInfoLayout(true);
        }
    }

    /**
     * The retry action calls this method again, which keeps the passcode entered before the
     * network check failed.
     */
    private void transferBalanceIfHasInternet() {
        if (isNetworkAvailable()) {
            transferPassAppBalance();
        } else {
            mSingleButtonDialog.setOnActionButtonClickListener(dialog -> transferBalanceIfHasInternet());
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    /**
     * mAmount, mPhoneNumber and mRemark come from the last validation, and mInputPasscode holds
     * the four digits just entered.
     */
    private void transferPassAppBalance() {
        showLoading(true);
        mViewModel.transferPassAppBalance(mAmount, mPhoneNumber, mRemark, mInputPasscode).observe(this, resource -> {
            if (resource == null) {
                return;
            }
            resource.handle(new Resource.OnHandleCallback<TransferredData>() {
                boolean success = false;

                @Override
                public void onSuccess(TransferredData data) {
                    success = true;
                    // Sends a broadcast so other receivers can refresh their wallet, then updates
                    // the local wallet from the balance returned in the response and clears the
                    // form and the shared state.
                    DriverApp.getInstance().sendBroadcast(new BroadcastIntent("com.evleria.passpayapp.receiver.refreshPassAppWallet"));
                    showWrapperTransferInfoLayout(false);

                    mPassAppWallet.setAmount(data.getBalance());
                    mBinding.setPassAppWallet(mPassAppWallet);
                    mBinding.civInputPhoneNumber.setInputText("");
                    mBinding.civInputAmount.setInputText("");
                    mBinding.edtNote.setText("");

                    mAmount = 0;
                    mRemark = "";
                    mInputPasscode = "";

                    // Only the success dialog's action ends the activity, returning RESULT_OK.
                    mTransferStatusDialog.setMessage(getString(R.string.transfer_success)).setOnActionButtonClickListener(dialog -> {
                        setResult(RESULT_OK);
                        finish();
                    });
                    showDialogPreventException(mTransferStatusDialog);
                }

                @Override
                public void onFailure(String errorMessage) {
                    success = true;
                    // On failure the summary closes, because the passcode overlay already hid
                    // itself 50 ms after the fourth digit.
                    showWrapperTransferInfoLayout(false);
                    mTransferStatusDialog.setMessage(errorMessage).setOnActionButtonClickListener(null);
                    showDialogPreventException(mTransferStatusDialog);
                }

                @Override
                public void onCompleted() {
                    if (!success) {
                        showWrapperTransferInfoLayout(false);
                        mTransferStatusDialog.setMessage(getString(R.string.something_went_wrong_try_again)).setOnActionButtonClickListener(null);
                        showDialogPreventException(mTransferStatusDialog);
                    }
                    showLoading(false);
                }
            });
        });
    }

    /**
     * Back closes the topmost overlay first, passcode before summary, and leaves the screen only
     * when neither is visible.
     */
    @Override
    public void onBackPressed() {
        if (mBinding.wrapperPasscodeLayout.getVisibility() == View.VISIBLE) {
            showWrapperPasscodeLayout(false);
        } else if (mBinding.wrapperTransferInfo.getVisibility() == View.VISIBLE) {
            showWrapperTransferInfoLayout(false);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Answers false for this activity to callers of this override.
     */
    @Override
    protected boolean allowShowingAnnouncementDialog() {
        return false;
    }

    @Override
    public void finish() {
        // Hides the keyboard before the activity finishes.
        hideKeyboard();
        super.finish();
    }

    /**
     * Dismisses any dialog still attached to this activity before it is destroyed, so its window
     * does not outlive the activity.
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

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_transfer;
    }
}
