/*
 * Reads the LoginData passed in the extras and shows its message. When the keyboard's done action
 * fires, the typed code and the phone number go to RegisterViewModel.confirmOtp. A 60-second
 * CountDownTimer keeps the resend link hidden until it runs out. Resending calls login again,
 * replaces mLoginData, clears the field and restarts the countdown. A confirmed code stores the
 * token type and token in AppPref, opens company selection and finishes this screen.
 */
package com.evleria.passpayapp.ui.activity;

import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.confirmotp.ConfirmOtpData;
import com.evleria.passpayapp.data.response.login.LoginData;
import com.evleria.passpayapp.databinding.ActivityConfirmCodeBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.SelectCompanyIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.RegisterViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Code confirmation screen: checks the code sent to the phone given on sign-in, can send it again
 * after a countdown, stores the access token and hands off to company selection.
 */
@AndroidEntryPoint
public class ConfirmCodeActivity extends Hilt_ConfirmCodeActivity<ActivityConfirmCodeBinding, RegisterViewModel> implements View.OnClickListener {

    @Inject
    ViewModelFactory mViewModelFactory;

    /**
     * Replaced by the answer to a resend, so later confirms use the phone number from that answer.
     */
    private LoginData mLoginData;
    private SingleButtonDialog mMessageDialog;
    /**
     * Kept so onDestroy can cancel it. Resending is only possible after it finishes, and each
     * resend replaces it.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected RegisterViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(RegisterViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_confirm_code;
    }

    @Override
    protected void onCreated() {
        // Without the login data there is no phone number to confirm against, so a restored
        // instance that lost it restarts the app.
        mLoginData = (LoginData) getIntent().getSerializableExtra("extra_login_data");
        if (mLoginData == null) {
            restartAppAfterAppKilledInBackground();
            return;
        }
        // One OK dialog shows every message here; its text is set again before each show.
        mMessageDialog = new SingleButtonDialog(getContext(), null, "", getString(R.string.ok), true, null);
        mBinding.tvSentSmsToPhone.setText(mLoginData.getMessage());
        // The keyboard's done action submits the code; the layout has no confirm button.
        mBinding.edSmsCode.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                confirmCodeIfHasInternet();
                // Returning true consumes the done action. Any other action returns false and is
                // handled as usual.
                return true;
            }
            return false;
        });
        startCountdown();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cv_btn_back:
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_request_call:
                requestCodeAgain();
                break;
            default:
                break;
        }
    }

    // A new code can be requested only once the countdown has run out.
    private void startCountdown() {
        mBinding.tvRequestCall.setVisibility(View.GONE);
        mBinding.tvCountdown.setVisibility(View.VISIBLE);
        // 60000 ms counted in 1000 ms ticks. The label truncates: 42500 ms left shows 42.
        mCountDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mBinding.tvCountdown.setText(getString(R.string.resend_code_in_s, (int) (millisUntilFinished / 1000)));
            }

            @Override
            public void onFinish() {
                // Time is up: the countdown text gives way to the resend link.
                mBinding.tvCountdown.setVisibility(View.GONE);
                mBinding.tvRequestCall.setVisibility(View.VISIBLE);
            }
        }.start();
    }

    private void confirmCodeIfHasInternet() {
        String confirmCode = mBinding.edSmsCode.getText().toString().trim();
        // The empty check comes first, so an empty field never starts a request, even offline.
        if (confirmCode.isEmpty()) {
            mMessageDialog.setMessage(getString(R.string.please_enter_code));
            showDialogPreventException(mMessageDialog);
        } else if (!AppUtils.isNetworkAvailable()) {
            mMessageDialog.setMessage(getString(R.string.no_internet_connection_message));
            showDialogPreventException(mMessageDialog);
        } else {
            confirmCode(confirmCode);
        }
    }

    private void confirmCode(String confirmCode) {
        showLoading(true);
        // The phone number comes from mLoginData, so after a resend the updated login answer is
        // used.
        mViewModel.confirmOtp(mLoginData.getPhoneNumber(), confirmCode).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<ConfirmOtpData>() {
                    @Override
                    public void onSuccess(ConfirmOtpData data) {
                        // The type goes with the token to make the Authorization header.
                        AppPref.setAccessTokenType(data.getAccessToken().getTokenType());
                        AppPref.setAccessToken(data.getAccessToken().getAccessToken());
                        // RESULT_OK lets sign-in close itself; the companies from the answer spare
                        // the next screen a request (null makes it ask the server).
                        setResult(RESULT_OK);
                        startActivityJustOnce(new SelectCompanyIntent(getContext(), data.getCompanyList(), true));
                        finish();
                    }

                    @Override
                    public void onFailure(String msg) {
                        // The failure text goes into the shared dialog as it is.
                        mMessageDialog.setMessage(msg);
                        showDialogPreventException(mMessageDialog);
                    }

                    @Override
                    public void onCompleted() {
                        showLoading(false);
                    }
                });
            }
        });
    }

    private void requestCodeAgain() {
        // Offline, nothing is sent and the countdown is not restarted; the link stays usable.
        if (!AppUtils.isNetworkAvailable()) {
            mMessageDialog.setMessage(getString(R.string.no_internet_connection_message));
            showDialogPreventException(mMessageDialog);
            return;
        }
        showLoading(true);
        // Asking for a new code is another login request with the same number.
        mViewModel.login(mLoginData.getPhoneNumber()).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<LoginData>() {
                    @Override
                    public void onSuccess(LoginData data) {
                        mLoginData = data;
                        mBinding.tvSentSmsToPhone.setText(data.getMessage());
                        // Clears the old code so the next confirm uses what the driver types from
                        // the new message.
                        mBinding.edSmsCode.setText("");
                        startCountdown();
                    }

                    @Override
                    public void onFailure(String msg) {
                        mMessageDialog.setMessage(msg);
                        showDialogPreventException(mMessageDialog);
                    }

                    @Override
                    public void onCompleted() {
                        showLoading(false);
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            // Cancelled so a pending onTick or onFinish does not touch views after destroy.
            mCountDownTimer.cancel();
        }
        if (mMessageDialog != null) {
            mMessageDialog.dismiss();
            mMessageDialog = null;
        }
        super.onDestroy();
    }

    /**
     * Like sign-in, this screen comes before a session exists, so it opts out of the
     * announcement, alert, battery and logged-out checks.
     */
    @Override
    protected boolean allowShowingAnnouncementDialog() {
        return false;
    }

    @Override
    protected boolean allowShowingAlertMessage() {
        return false;
    }

    @Override
    protected boolean allowRecheckForceIgnoreBatteryOpti() {
        return false;
    }

    @Override
    protected boolean isActivityAllowToDetectAppLoggedOut() {
        return false;
    }
}
