/*
 * Runs a two-step entry of a four-digit passcode: the user types a new passcode, types it again to
 * confirm, and if both match and a network is available the value is sent through the view model;
 * on success the screen returns RESULT_OK and closes. mPasscodeStep picks which buffer the keypad
 * edits, and the digit, clear and delete handlers all branch on it before redrawing the four dots.
 * Each step change disables the keypad, animates the input row and uses delayed Handler posts to
 * switch step and re-enable buttons. A mismatch, a missing network (after the dialog button) and a
 * failed request all empty both buffers and return to step 2. A broadcast receiver registered in
 * onCreated and unregistered in onDestroy closes the screen when the app-went-to-background action
 * arrives.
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
import com.evleria.passpayapp.databinding.ActivityChangePasscodeBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.PassAppViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

@AndroidEntryPoint
public class SetPassCodeActivity extends Hilt_SetPassCodeActivity<ActivityChangePasscodeBinding, PassAppViewModel>
        implements View.OnClickListener {

    /**
     * Written by SetPassCodeActivity_MembersInjector.injectMViewModelFactory, which is why it is
     * not private; getViewModel needs it set before it runs.
     */
    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * First entry; inputNumber never lets it grow past four characters.
     */
    private String mInputNewPasscode = "";
    /**
     * Confirmation entry; verifyNewPasscode compares it to mInputNewPasscode, and it is the value
     * passed to setPasscode.
     */
    private String mVeryNewPasscode = "";
    // 2 = entering the new passcode, 3 = confirming it
    private int mPasscodeStep;
    /**
     * Built once in onCreated; its action listener is replaced on every no-network attempt, and
     * onDestroy dismisses it and clears the reference.
     */
    private SingleButtonDialog mSingleButtonDialog;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_change_passcode;
    }

    @Override
    protected PassAppViewModel getViewModel() {
        // The injected factory must already be in place here, or the provider cannot build
        // PassAppViewModel.
        return ViewModelProviders.of(this, mViewModelFactory).get(PassAppViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        // Sets the title as a side effect before handing the toolbar to the base class.
        mBinding.toolbar.setTitle(getString(R.string.set_passcode));
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated() {
        // Must be set before displayMessage, which reads it to choose the prompt.
        mPasscodeStep = 2;
        displayMessage();
        // Starts with all four dots outlined.
        displayInputPasscodeViews(0);
        mSingleButtonDialog = new SingleButtonDialog(this)
                .setTitle(getString(R.string.no_internet_connection))
                .setMessage(getString(R.string.message_no_internet_and_retry))
                .setDismissAfterAction(true);

        // From API 33 registerReceiver takes an export flag; RECEIVER_EXPORTED lets senders
        // outside this app reach the receiver as well.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mAppWentToBackgroundDetector, new IntentFilter("com.evleria.passpayapp.receiver.appWentToBackground"), Context.RECEIVER_EXPORTED);
        } else {
            registerReceiver(mAppWentToBackgroundDetector, new IntentFilter("com.evleria.passpayapp.receiver.appWentToBackground"));
        }

    }

    private void displayMessage() {
        // Any step other than 2 shows the verify prompt.
        mBinding.setMessage(getString(mPasscodeStep == 2
                ? R.string.enter_a_passcode : R.string.verify_your_passcode));
    }

    private void displayPasscodeInfo(String passcodeMessage) {
        // Passing null empties the info line; moving to step 3 does this so an earlier mismatch or
        // error message disappears.
        mBinding.tvPasscodeInfo.setText(passcodeMessage == null ? "" : passcodeMessage);
    }

    @Override
    public void onClick(View v) {
        // Views whose id is not listed fall to default and change nothing.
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
            default:
                break;
        }
    }

    /**
     * The boxed Character is appended as its single digit. Example: pressing 1, 2, 3, 4 in step 2
     * builds "1234", fills one more dot per press, and the fourth press starts the move to step 3;
     * the length check keeps a buffer from exceeding four characters.
     */
    private void inputNumber(Character charOfNumber) {
        if (mPasscodeStep == 2) {
            if (mInputNewPasscode.length() < 4) {
                mInputNewPasscode += charOfNumber;
            }
            displayInputPasscodeViews(mInputNewPasscode.length());
            if (mInputNewPasscode.length() >= 4) {
                setEnabledAllButtons(false);
                AppUtils.slideOutLeftThenSlideInFromTheRight(mBinding.wrapperPasscodeInput);
                // Both delays count from this press: the step switches at 200 ms, while the
                // buttons come back at 400 ms, so the keypad stays off for 200 ms after the
                // confirm prompt shows.
                new Handler().postDelayed(() -> {
                    mPasscodeStep = 3;
                    displayMessage();
                    displayPasscodeInfo(null);
                    displayInputPasscodeViews(0);
                }, 200);
                new Handler().postDelayed(() -> setEnabledAllButtons(true), 400);
            }
        } else if (mPasscodeStep == 3) {
            if (mVeryNewPasscode.length() < 4) {
                mVeryNewPasscode += charOfNumber;
            }
            displayInputPasscodeViews(mVeryNewPasscode.length());
            if (mVeryNewPasscode.length() >= 4) {
                setEnabledAllButtons(false);
                // The 100 ms delay lets the fourth dot draw before the comparison runs; the keypad
                // stays disabled until a verify or save path re-enables it or the screen closes.
                new Handler().postDelayed(this::verifyNewPasscode, 100);
            }
        }
    }

    /**
     * Only the current step's buffer is emptied, so clearing during confirmation keeps the first
     * entry.
     */
    private void clearPasscode() {
        if (mPasscodeStep == 2) {
            mInputNewPasscode = "";
        } else if (mPasscodeStep == 3) {
            mVeryNewPasscode = "";
        }
        displayInputPasscodeViews(0);
    }

    /**
     * Deleting from an empty buffer leaves it empty and just redraws zero dots.
     */
    private void deletePasscode() {
        if (mPasscodeStep == 2) {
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
     * Fills the first `enteredDigitCount` dots and outlines the rest. Any value other than 0 to 3, such as 4,
     * falls to default and fills all four.
     */
    private void displayInputPasscodeViews(int enteredDigitCount) {
        switch (enteredDigitCount) {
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
            // Case 0 still matches 0 even though it follows default, because case order does not
            // affect which label a switch picks.
            case 0:
                mBinding.viewPasscode1.setBackgroundResource(R.drawable.bg_circle_stroke_primary);
                mBinding.viewPasscode2.setBackgroundResource(R.drawable.bg_circle_stroke_primary);
                mBinding.viewPasscode3.setBackgroundResource(R.drawable.bg_circle_stroke_primary);
                mBinding.viewPasscode4.setBackgroundResource(R.drawable.bg_circle_stroke_primary);
                break;
        }
    }

    /**
     * Blocks input while rows animate and while a passcode is verified or saved; every path that
     * calls this with false either calls it again with true later or finishes the activity.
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

    private void verifyNewPasscode() {
        // Compares content, so "1234" against "1243" takes the mismatch branch.
        if (mInputNewPasscode.equals(mVeryNewPasscode)) {
            setPasscodeIfHasInternet();
        } else {

            AppUtils.slideOutRightThenSlideInFromTheLeft(mBinding.wrapperPasscodeInput);

            // Buffers reset after 200 ms and the keypad returns after another 200 ms, 400 ms after
            // the mismatch in total.
            new Handler().postDelayed(() -> {
                mPasscodeStep = 2;
                mInputNewPasscode = "";
                mVeryNewPasscode = "";

                displayMessage();
                // Sets the mismatch message through the binding variable instead of
                // displayPasscodeInfo.
                mBinding.setPasscodeInfo(getString(R.string.passcodes_not_match_message));
                displayInputPasscodeViews(0);
                new Handler().postDelayed(() -> setEnabledAllButtons(true), 200);
            }, 200);
        }
    }

    private void setPasscodeIfHasInternet() {
        if (isNetworkAvailable()) {
            setPasscode();
        } else {
            // The listener is replaced on each attempt; pressing the dialog's button starts over
            // at step 2 with an empty info line, and setDismissAfterAction(true) from onCreated
            // closes the dialog.
            mSingleButtonDialog.setOnActionButtonClickListener((dialog) -> {
                mPasscodeStep = 2;
                mInputNewPasscode = "";
                mVeryNewPasscode = "";

                displayMessage();
                mBinding.setPasscodeInfo("");
                displayInputPasscodeViews(0);
                // Re-enables the keypad, which has stayed disabled since the fourth confirmation
                // digit.
                new Handler().postDelayed(() -> setEnabledAllButtons(true), 100);
            });
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    private void setPasscode() {
        // The loading indicator is hidden again in onCompleted for both outcomes.
        showLoading(true);
        // Runs for each resource the returned value emits with this activity as owner; a null
        // resource is ignored, which leaves the loading indicator and the disabled keypad as they
        // are.
        mViewModel.setPasscode(mVeryNewPasscode).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<Meta>() {
                    // Each emission builds a new callback, so the flag starts false every time;
                    // onCompleted relies on onSuccess having run before it to report success.
                    boolean success = false;

                    @Override
                    public void onSuccess(Meta data) {
                        success = true;
                    }

                    @Override
                    public void onCompleted() {
                        showLoading(false);
                        if (success) {
                            toastLong(getString(R.string.add_passcode_succeed));
                            // Tells the launching screen the passcode was saved before this one
                            // closes.
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            AppUtils.slideOutRightThenSlideInFromTheLeft(mBinding.wrapperPasscodeInput);

                            new Handler().postDelayed(() -> {
                                mPasscodeStep = 2;
                                mInputNewPasscode = "";
                                mVeryNewPasscode = "";

                                displayMessage();
                                mBinding.setPasscodeInfo(getString(R.string.something_went_wrong_try_again));
                                displayInputPasscodeViews(0);
                                new Handler().postDelayed(() -> setEnabledAllButtons(true), 200);
                            }, 200);
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog window does not outlive the activity.
        if (mSingleButtonDialog != null) {
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }
        super.onDestroy();
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so any exception here is swallowed.
        try {
            unregisterReceiver(mAppWentToBackgroundDetector);
        } catch (Exception ignored) {
        }
    }

    /**
     * Created with the activity instance, so it already exists when onCreated registers it.
     */
    private final BroadcastReceiver mAppWentToBackgroundDetector = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Checks the action again so an intent without one, or with another action, leaves the
            // screen open.
            if (intent.getAction() != null && intent.getAction().equals("com.evleria.passpayapp.receiver.appWentToBackground")) {
                SetPassCodeActivity.this.finish();
            }
        }
    };
}
