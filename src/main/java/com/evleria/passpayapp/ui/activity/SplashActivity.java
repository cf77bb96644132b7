package com.evleria.passpayapp.ui.activity;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.appsetting.AppSettings;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.blacklist.BlacklistInfo;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.register.RegisterDeviceData;
import com.evleria.passpayapp.data.response.verifydriver.VerifyDriverData;
import com.evleria.passpayapp.databinding.ActivitySplashBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.AccountClosedIntent;
import com.evleria.passpayapp.ui.intent.ForceUpdateIntent;
import com.evleria.passpayapp.ui.intent.MainIntent;
import com.evleria.passpayapp.ui.intent.SelectCompanyIntent;
import com.evleria.passpayapp.ui.intent.SignInIntent;
import com.evleria.passpayapp.viewmodel.RegisterViewModel;
import com.evleria.passpayapp.viewmodel.UserViewModel;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.UUID;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Start screen: loads the app settings and the blacklist, registers the device with its push
 * token, then routes by the stored session. Each call that fails stops the chain and offers a
 * retry of that call.
 */
@AndroidEntryPoint
public class SplashActivity extends Hilt_SplashActivity<ActivitySplashBinding, RegisterViewModel> {

    @Inject
    ViewModelFactory mViewModelFactory;

    private UserViewModel mUserViewModel;
    /**
     * Created on the first failure, and later failures reuse the same dialog.
     */
    private SingleButtonDialog mRetryDialog;

    @Override
    protected RegisterViewModel getViewModel() {
        // mUserViewModel is set only here, as a side effect of asking for the main view model;
        // getVerifyDriverData and getApiSettingData need this to have run first.
        mUserViewModel = ViewModelProviders.of(this, mViewModelFactory).get(UserViewModel.class);
        return ViewModelProviders.of(this, mViewModelFactory).get(RegisterViewModel.class);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_splash;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    /**
     * Like the update prompt, the start screen turns off alerts, announcements, battery rechecks
     * and logged-out detection: it decides the next screen itself.
     */
    @Override
    protected boolean allowShowingAlertMessage() {
        return false;
    }

    @Override
    protected boolean allowShowingAnnouncementDialog() {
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

    @Override
    protected void onCreated() {
        getAppSettings();
    }

    /**
     * One dialog for every failed step; its button runs the failed step again. A failure message
     * from the server is shown as it is, otherwise the no-internet title and text.
     */
    private void showRetryDialog(String message, Runnable retry) {
        if (mRetryDialog == null) {
            mRetryDialog = new SingleButtonDialog(this)
                    .setButtonTitle(getString(R.string.retry))
                    .setDismissAfterAction(true)
                    .setDialogCancelable(false);
        }
        if (message == null || message.isEmpty()) {
            mRetryDialog.setTitle(getString(R.string.no_internet_connection))
                    .setMessage(getString(R.string.message_no_internet_and_retry));
        } else {
            // The title is cleared because the reused dialog may still show the no-internet title
            // from an earlier failure.
            mRetryDialog.setTitle(null)
                    .setMessage(message);
        }
        // Replaced on every show, so the button always runs the step that failed last.
        mRetryDialog.setOnActionButtonClickListener(dialog -> retry.run());
        showDialogPreventException(mRetryDialog);
    }

    /**
     * Handles the three unsuccessful outcomes of a call the same way: the retry dialog for that
     * call.
     */
    private abstract class RetryCallback<T> extends Resource.OnHandleCallback<T> {
        /**
         * The class is not static: its callbacks reach showRetryDialog of this activity.
         */
        private final Runnable mRetry;

        RetryCallback(Runnable retry) {
            mRetry = retry;
        }

        @Override
        public void onFailure(String message) {
            showRetryDialog(message, mRetry);
        }

        @Override
        public void onFailure(int responseStatus, String message) {
            // The response status is not used; an empty server message falls back to the
            // no-internet text.
            showRetryDialog(message, mRetry);
        }

        @Override
        public void onError(Throwable t) {
            // Errors and timeouts always show the no-internet text, whatever their cause.
            showRetryDialog(null, mRetry);
        }

        @Override
        public void onTimeout() {
            showRetryDialog(null, mRetry);
        }

        /**
         * Nothing to do once a call ends; success and failure are handled above.
         */
        @Override
        public void onCompleted() {
        }
    }

    private void getAppSettings() {
        // A retry calls this method again, which observes the request anew.
        mViewModel.getAppSettings().observe(this, response -> {
            // A null value is skipped: the chain neither goes on nor offers a retry.
            if (response != null) {
                response.handle(new RetryCallback<AppSettings>(this::getAppSettings) {
                    @Override
                    public void onSuccess(AppSettings data) {
                        // Sign-in reads the FAQ settings from here.
                        ApiSettingPref.setAppSettings(data);
                        getBlacklistInfo();
                    }
                });
            }
        });
    }

    private void getBlacklistInfo() {
        mViewModel.getBlacklistInfo().observe(this, response -> {
            if (response != null) {
                response.handle(new RetryCallback<BlacklistInfo>(this::getBlacklistInfo) {
                    @Override
                    public void onSuccess(BlacklistInfo data) {
                        // Every screen checks the stored blacklist on resume; a blocked device
                        // gets the block dialog here and goes no further.
                        ApiSettingPref.setBlackListInfo(data);
                        if (!detectBlackListApp()) {
                            getPushToken();
                        }
                    }
                });
            }
        });
    }

    private void getPushToken() {
        // With the activity given, the listener is dropped when the activity stops, so a token
        // arriving after that leads nowhere.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(this, task -> {
            // A successful task without a token counts as a failure.
            if (task.isSuccessful() && task.getResult() != null) {
                AppPref.setFcmToken(task.getResult());
                registerDevice();
            } else {
                showRetryDialog(null, this::getPushToken);
            }
        });
    }

    /**
     * A device registers under a uuid it keeps; the first start makes one. The server answers
     * with the device token the driver API sends in its headers, and with any newer build.
     */
    private void registerDevice() {
        String uuid = AppPref.getDeviceUuid();
        if (uuid.isEmpty()) {
            // This uuid is not saved here; if registration fails, the retry makes a new one. Only
            // the uuid the server returns is kept.
            uuid = UUID.randomUUID().toString();
        }
        mViewModel.registerDevice(AppPref.getFcmToken(), uuid).observe(this, response -> {
            if (response != null) {
                response.handle(new RetryCallback<RegisterDeviceData>(this::registerDevice) {
                    @Override
                    public void onSuccess(RegisterDeviceData data) {
                        AppPref.setDeviceToken(data.getDeviceToken());
                        // The server's uuid replaces the local one, so later starts send what the
                        // server knows.
                        AppPref.setDeviceUuid(data.getDeviceUuid());
                        // The update prompt continues the routing itself when "later" is tapped.
                        if (data.hasNewUpdateAvailable()) {
                            startActivityJustOnce(new ForceUpdateIntent(getContext(), data.getForceUpdateData()));
                            // Finishing keeps the splash out of the back stack, as on every other
                            // route.
                            finish();
                        } else {
                            navigateToNextActivity();
                        }
                    }
                });
            }
        });
    }

    private void navigateToNextActivity() {
        // Without a token the user goes to sign-in; with a token but no company, to company
        // selection. Otherwise the driver is verified before the main screen opens.
        if (AppPref.getAccessToken().isEmpty()) {
            startActivityJustOnce(new SignInIntent(getContext()));
            finish();
            return;
        }

        Company company = AppPref.getCompany();
        if (company.isEmpty()) {
            startActivityJustOnce(new SelectCompanyIntent(getContext(), null, true));
            finish();
        } else {
            getVerifyDriverData(company);
        }
    }

    private void getVerifyDriverData(Company company) {
        mUserViewModel.getVerifyDriverData(company).observe(this, response -> {
            if (response != null) {
                // The retry checks the same company that was passed in, even if the stored company
                // changes meanwhile.
                response.handle(new RetryCallback<VerifyDriverData>(() -> getVerifyDriverData(company)) {
                    @Override
                    public void onSuccess(VerifyDriverData data) {
                        // Only Active, Close and Suspended lead on; any other status keeps the
                        // splash, as on the update prompt.
                        switch (data.getStatus()) {
                            case "Active":
                                getApiSettingData();
                                break;
                            case "Close":
                            case "Suspended":
                                // The status is passed on so the next screen can tell a closed
                                // account from a suspended one.
                                startActivityJustOnce(new AccountClosedIntent(getContext(), data.getStatus()));
                                finish();
                                break;
                        }
                    }
                });
            }
        });
    }

    private void getApiSettingData() {
        mUserViewModel.getApiSettingData().observe(this, response -> {
            if (response != null) {
                response.handle(new RetryCallback<ApiSettingData>(this::getApiSettingData) {
                    @Override
                    public void onSuccess(ApiSettingData data) {
                        // The repository has stored the settings; the main screen opens only
                        // after they load.
                        startActivityJustOnce(new MainIntent(getContext()));
                        finish();
                    }
                });
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed with the activity so its window does not outlive it.
        if (mRetryDialog != null) {
            mRetryDialog.dismiss();
            mRetryDialog = null;
        }
        super.onDestroy();
    }
}
