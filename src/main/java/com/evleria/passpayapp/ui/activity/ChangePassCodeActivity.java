/*
 * Runs a three-step keypad flow for changing a four-digit passcode. First the user enters the old
 * code, which the view model checks; then a new code; then the new code again, before the view
 * model updates it. A step counter decides which of three input strings each key press, clear or
 * delete edits, and each step change redraws four empty dots. Once an entry reaches four digits,
 * every key is disabled until a delayed handler post turns the keys back on after the animations
 * or network replies finish. The old code is kept across steps, because step two compares against
 * it and the final update sends it.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.passapp.passcode.UpdatePasscodeMeta;
import com.evleria.passpayapp.databinding.ActivityChangePasscodeBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.PassAppViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Hilt sets mViewModelFactory before getViewModel uses it. mBinding, mViewModel, showLoading,
 * isNetworkAvailable, toastLong and showDialogPreventException are not defined in this class and
 * are used as inherited members.
 */
@AndroidEntryPoint
public class ChangePassCodeActivity extends Hilt_ChangePassCodeActivity<ActivityChangePasscodeBinding, PassAppViewModel> implements View.OnClickListener {
    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Current step: 1 is the old passcode, 2 the new passcode, 3 the confirmation. onCreated
     * starts it at 1, and displayMessage, inputNumber, clearPasscode and deletePasscode branch on
     * it.
     */
    private int mPasscodeStep;
    /**
     * Kept after step 1 succeeds, because step 2 refuses a new code equal to it and updatePasscode
     * sends it together with the new code.
     */
    private String mInputOldPasscode = "";
    private String mInputNewPasscode = "";
    /**
     * Confirmation entry for step 3; updatePasscode sends this string only after verifyNewPasscode
     * has found it equal to mInputNewPasscode.
     */
    private String mVeryNewPasscode = "";
    /**
     * Shared no-internet dialog that closes itself after its action. Both offline paths set their
     * own retry action just before showing it, so the action matches the step that failed.
     */
    private SingleButtonDialog mSingleButtonDialog;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_change_passcode;
    }

    @Override
    protected PassAppViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(PassAppViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        mBinding.toolbar.setTitle(getString(R.string.change_passcode));
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated() {
        // Start at the old-passcode step with no dots filled.
        mPasscodeStep = 1;
        displayMessage();
        displayInputPasscodeViews(0);

        mSingleButtonDialog = new SingleButtonDialog(this)
                .setTitle(getString(R.string.no_internet_connection))
                .setMessage(getString(R.string.message_no_internet_and_retry))
                .setDismissAfterAction(true);

        // On API 33 and above the registerReceiver overload that takes a flags argument is used;
        // older versions register without flags. Both are undone in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mAppWentToBackgroundDetector,
                    new IntentFilter("com.evleria.passpayapp.receiver.appWentToBackground"),
                    0x2);
        } else {
            registerReceiver(mAppWentToBackgroundDetector,
                    new IntentFilter("com.evleria.passpayapp.receiver.appWentToBackground"));
        }
    }

    private void displayMessage() {
        // Any step other than 1 or 2 shows the verify prompt.
        mBinding.setMessage(getString(
                mPasscodeStep == 1 ? R.string.enter_old_passcode
                        : mPasscodeStep == 2 ? R.string.enter_new_passcode
                        : R.string.verify_new_passcode));
    }

    private void displayPasscodeInfo(String passcodeMessage) {
        // Null clears the info text instead of showing a literal value.
        mBinding.tvPasscodeInfo.setText(passcodeMessage == null ? "" : passcodeMessage);
    }

    @Override
    public void onClick(View v) {
        // Digit keys go to inputNumber; clear and delete act only on the current step's string,
        // and any other view id does nothing.
        switch (v.getId()) {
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
            case R.id.btn_delete:
                deletePasscode();
                break;
        }
    }

    /**
     * Appends one digit to the current step's string, capped at four, and redraws the dots. At
     * four digits it disables the keypad and hands off to that step's check, whose delayed posts
     * turn the keys back on unless the change succeeds and the screen finishes.
     */
    private void inputNumber(Character charOfNumber) {
        if (mPasscodeStep == 1) {
            if (mInputOldPasscode.length() < 4) {
                mInputOldPasscode += charOfNumber;
            }
            displayInputPasscodeViews(mInputOldPasscode.length());
            if (mInputOldPasscode.length() >= 4) {
                // Lock buttons while the passcode is handled
                setEnabledAllButtons(false);

                verifyOldPasscodeIfHasInternet();
            }
        } else if (mPasscodeStep == 2) {
            if (mInputNewPasscode.length() < 4) {
                mInputNewPasscode += charOfNumber;
            }
            displayInputPasscodeViews(mInputNewPasscode.length());
            if (mInputNewPasscode.length() >= 4) {
                // Lock buttons while the passcode is handled
                setEnabledAllButtons(false);

                // A new code equal to the verified old one is refused without leaving step 2.
                // After 100 ms the row shakes; 200 ms later the message shows, only the new entry
                // is cleared and the keys return.
                if (mInputNewPasscode.equals(mInputOldPasscode)) {
                    new Handler().postDelayed(() -> {
                        AppUtils.shakeView(mBinding.wrapperPasscodeInput);
                        new Handler().postDelayed(() -> {
                            displayPasscodeInfo(getString(R.string.new_passcode_match_old_passcode_message));
                            clearPasscode();
                            setEnabledAllButtons(true);
                        }, 200);
                    }, 100);
                } else {
                    // Otherwise the row slides out and the step switches to 3 at 200 ms, with an
                    // empty row and no info text. The keys return at 400 ms, after the switch, so
                    // no digit can reach the step 2 string again.
                    AppUtils.slideOutLeftThenSlideInFromTheRight(mBinding.wrapperPasscodeInput);
                    new Handler().postDelayed(() -> {
                        mPasscodeStep = 3;
                        displayMessage();
                        displayPasscodeInfo(null);
                        displayInputPasscodeViews(0);
                    }, 200);
                    new Handler().postDelayed(() -> setEnabledAllButtons(true), 400);
                }
            }
        } else if (mPasscodeStep == 3) {
            if (mVeryNewPasscode.length() < 4) {
                mVeryNewPasscode += charOfNumber;
            }
            displayInputPasscodeViews(mVeryNewPasscode.length());
            if (mVeryNewPasscode.length() >= 4) {
                // Lock buttons while the passcode is handled
                setEnabledAllButtons(false);

                // verifyNewPasscode runs 100 ms later on the main thread, after the fourth dot has
                // already been set to filled.
                new Handler().postDelayed(this::verifyNewPasscode, 100);
            }
        }
    }

    /**
     * Empties only the current step's string, so the old code survives a clear made during steps 2
     * and 3.
     */
    private void clearPasscode() {
        if (mPasscodeStep == 1) {
            mInputOldPasscode = "";
        } else if (mPasscodeStep == 2) {
            mInputNewPasscode = "";
        } else if (mPasscodeStep == 3) {
            mVeryNewPasscode = "";
        }
        displayInputPasscodeViews(0);
    }

    /**
     * Removes the last digit of the current step's string; for example "123" becomes "12" and two
     * dots stay filled. An empty string is left as is, and the row is redrawn as empty.
     */
    private void deletePasscode() {
        if (mPasscodeStep == 1) {
            if (!mInputOldPasscode.isEmpty()) {
                mInputOldPasscode = mInputOldPasscode.substring(0, mInputOldPasscode.length() - 1);
            }
            displayInputPasscodeViews(mInputOldPasscode.length());
        } else if (mPasscodeStep == 2) {
            if (!mInputNewPasscode.isEmpty()) {
                mInputNewPasscode = mInputNewPasscode.substring(0, mInputNewPasscode.length() - 1);
            }
            displayInputPasscodeViews(mInputNewPasscode.length());
        } else if (mPasscodeStep == 3) {
            if (!mVeryNewPasscode.isEmpty()) {
                mVeryNewPasscode = mVeryNewPasscode.substring(0, mVeryNewPasscode.length() - 1);
            }
            displayInputPasscodeViews(mVeryNewPasscode.length());
        }
    }

    /**
     * Fills one dot per entered digit. Any count of 4 or more fills all four, so a count above 4
     * never indexes past the dots.
     */
    private void displayInputPasscodeViews(int enteredDigitCount) {
        switch (enteredDigitCount) {
            case 0:
                mBinding.viewPasscode1.setBackgroundResource(R.drawable.bg_circle_stroke_primary);
                mBinding.viewPasscode2.setBackgroundResource(R.drawable.bg_circle_stroke_primary);
                mBinding.viewPasscode3.setBackgroundResource(R.drawable.bg_circle_stroke_primary);
                mBinding.viewPasscode4.setBackgroundResource(R.drawable.bg_circle_stroke_primary);
                break;
            case 1:
                mBinding.viewPasscode1.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode2.setBackgroundResource(R.drawable.bg_circle_stroke_primary);
                mBinding.viewPasscode3.setBackgroundResource(R.drawable.bg_circle_stroke_primary);
                mBinding.viewPasscode4.setBackgroundResource(R.drawable.bg_circle_stroke_primary);
                break;
            case 2:
                mBinding.viewPasscode1.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode2.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode3.setBackgroundResource(R.drawable.bg_circle_stroke_primary);
                mBinding.viewPasscode4.setBackgroundResource(R.drawable.bg_circle_stroke_primary);
                break;
            case 3:
                mBinding.viewPasscode1.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode2.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode3.setBackgroundResource(R.drawable.bg_circle_solid_primary);
                mBinding.viewPasscode4.setBackgroundResource(R.drawable.bg_circle_stroke_primary);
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
     * Switches all twelve keypad buttons together (ten digits plus clear and delete). They are
     * locked while an entry is being checked, so further presses cannot change the strings
     * mid-check.
     */
    private void setEnabledAllButtons(boolean isEnabled) {
        mBinding.btnNumber0.setEnabled(isEnabled);
        mBinding.btnNumber1.setEnabled(isEnabled);
        mBinding.btnNumber2.setEnabled(isEnabled);
        mBinding.btnNumber3.setEnabled(isEnabled);
        mBinding.btnNumber4.setEnabled(isEnabled);
        mBinding.btnNumber5.setEnabled(isEnabled);
        mBinding.btnNumber6.setEnabled(isEnabled);
        mBinding.btnNumber7.setEnabled(isEnabled);
        mBinding.btnNumber8.setEnabled(isEnabled);
        mBinding.btnNumber9.setEnabled(isEnabled);

        mBinding.btnClear.setEnabled(isEnabled);
        mBinding.btnDelete.setEnabled(isEnabled);
    }

    /**
     * When offline nothing is sent. The retry action resets to step 1 with an empty old code and
     * empty info text, and turns the keys back on 100 ms later, so the user types the old code
     * again.
     */
    private void verifyOldPasscodeIfHasInternet() {
        if (isNetworkAvailable()) {
            verifyOldPasscode(mInputOldPasscode);
        } else {
            mSingleButtonDialog.setOnActionButtonClickListener(dialog -> {
                mPasscodeStep = 1;
                mInputOldPasscode = "";

                displayMessage();
                displayInputPasscodeViews(0);
                mBinding.setPasscodeInfo("");

                new Handler().postDelayed(() -> setEnabledAllButtons(true), 100);
            });
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    private void verifyOldPasscode(String inputOldPasscode) {
        showLoading(true);

        // Observed with this activity as lifecycle owner; a null resource is skipped, leaving the
        // keys disabled until a non-null one arrives.
        mViewModel.verifyPasscode(inputOldPasscode).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<Meta>() {
                    // Flags set by the outcome callbacks and read in onCompleted, which picks the
                    // branch. Any onSuccess counts as a correct code, whatever the Meta holds.
                    boolean success = false;
                    boolean somethingWentWrong = false;

                    @Override
                    public void onSuccess(Meta data) {
                        success = true;
                    }

                    @Override
                    public void onError(Throwable error) {
                        somethingWentWrong = true;
                    }

                    @Override
                    public void onTimeout() {
                        somethingWentWrong = true;
                    }

                    @Override
                    public void onCompleted() {
                        // On success the row slides out; at 200 ms the step becomes 2, loading
                        // hides and the dots clear; the keys return 200 ms after that, 400 ms in
                        // total.
                        if (success) {
                            displayPasscodeInfo(null);
                            AppUtils.slideOutLeftThenSlideInFromTheRight(mBinding.wrapperPasscodeInput);
                            new Handler().postDelayed(() -> {
                                mPasscodeStep = 2;
                                displayMessage();
                                showLoading(false);

                                displayInputPasscodeViews(0);
                                new Handler().postDelayed(() -> setEnabledAllButtons(true), 200);
                            }, 200);
                        } else {
                            // On failure only the old code is cleared and the step stays at 1. An
                            // error or timeout shows the generic retry text, while a reply that
                            // set neither flag shows the wrong-passcode text.
                            clearPasscode();
                            displayPasscodeInfo(getString(
                                    somethingWentWrong ?
                                            R.string.something_went_wrong_try_again
                                            : R.string.wrong_passcode));
                            AppUtils.shakeView(mBinding.wrapperPasscodeInput);
                            new Handler().postDelayed(() -> {
                                showLoading(false);
                                new Handler().postDelayed(() -> setEnabledAllButtons(true), 200);
                            }, 200);
                        }
                    }
                });
            }
        });
    }

    private void verifyNewPasscode() {
        // The confirmation must equal the new code exactly. A mismatch, such as 1234 followed by
        // 1243, sends the user back to step 2 with both new entries cleared.
        if (mInputNewPasscode.equals(mVeryNewPasscode)) {
            updatePasscodeIfHasInternet();
        } else {
            moveBackToInputNewPasscodeAgain(getString(R.string.passcodes_not_match_message));
        }
    }

    /**
     * When offline, the retry action returns to step 2 with both new entries cleared but the
     * verified old code kept. It slides the row back and turns the keys on again after 300 ms.
     */
    private void updatePasscodeIfHasInternet() {
        if (isNetworkAvailable()) {
            updatePasscode();
        } else {
            mSingleButtonDialog.setOnActionButtonClickListener(dialog -> {
                mPasscodeStep = 2;
                mInputNewPasscode = "";
                mVeryNewPasscode = "";

                displayMessage();
                displayInputPasscodeViews(0);
                mBinding.setPasscodeInfo("");

                AppUtils.slideOutRightThenSlideInFromTheLeft(mBinding.wrapperPasscodeInput);
                new Handler().postDelayed(() -> setEnabledAllButtons(true), 300);
            });
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    private void updatePasscode() {
        showLoading(true);

        // Sends the old code kept from step 1 with the confirmed new code.
        mViewModel.updatePasscode(mInputOldPasscode, mVeryNewPasscode).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<UpdatePasscodeMeta>() {
                    // A reply counts as success only when its meta says so; otherwise the meta's
                    // incorrect-old-passcode flag picks the message. Callbacks not overridden here
                    // leave both flags false, which leads to the generic message.
                    boolean success = false;
                    boolean isIncorrectOldPasscode = false;

                    @Override
                    public void onSuccess(UpdatePasscodeMeta data) {
                        if (data.isSuccessful()) {
                            success = true;
                        } else {
                            isIncorrectOldPasscode = data.isIncorrectOldPasscode();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Loading is hidden before either outcome; success shows a toast and
                        // finishes the activity, which ends the flow.
                        showLoading(false);

                        if (success) {
                            toastLong(getString(R.string.change_passcode_succeed));
                            finish();
                        } else {
                            // An incorrect old code still returns to step 2, not step 1, and
                            // mInputOldPasscode stays unchanged.
                            if (isIncorrectOldPasscode) {
                                moveBackToInputNewPasscodeAgain(getString(R.string.wrong_passcode));
                            } else {
                                moveBackToInputNewPasscodeAgain(getString(R.string.something_went_wrong_try_again));
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Returns from confirmation to step 2. The row slides back; at 200 ms both new entries are
     * cleared, the prompt and the given message are shown and the dots clear; the keys return 200
     * ms later. The old code is not touched.
     */
    private void moveBackToInputNewPasscodeAgain(String message) {
        AppUtils.slideOutRightThenSlideInFromTheLeft(mBinding.wrapperPasscodeInput);
        new Handler().postDelayed(() -> {
            mPasscodeStep = 2;
            mInputNewPasscode = "";
            mVeryNewPasscode = "";

            displayMessage();
            mBinding.setPasscodeInfo(message);
            displayInputPasscodeViews(0);

            new Handler().postDelayed(() -> setEnabledAllButtons(true), 200);
        }, 200);
    }

    @Override
    protected void onDestroy() {
        // Dismiss the shared dialog so it does not outlive the activity's window, then drop the
        // reference.
        if (mSingleButtonDialog != null) {
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }

        super.onDestroy();

        // Unregistering a receiver that is not registered throws IllegalArgumentException; the
        // catch stops that from escaping onDestroy.
        try {
            unregisterReceiver(mAppWentToBackgroundDetector);
        } catch (Exception ex) {
        }
    }

    /**
     * Registered in onCreated. It finishes the screen, dropping any partial entry, when a matching
     * broadcast arrives; the action string is checked again inside onReceive.
     */
    private final BroadcastReceiver mAppWentToBackgroundDetector = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction() != null
                    && intent.getAction().equals("com.evleria.passpayapp.receiver.appWentToBackground")) {
                finish();
            }
        }
    };
}
