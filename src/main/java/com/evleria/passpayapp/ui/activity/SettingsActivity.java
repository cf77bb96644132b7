/*
 * Loads two per-company job settings into switches, sends a switch change back to the server, and
 * links to the language, app-requirements and passcode screens. onCreated prepares the dialogs and
 * calls getUserSettingIfHasInternet, which is also the pull-to-refresh and retry-button action. A
 * loaded result goes through displayJobSetting, which detaches the switch listener while it sets
 * the switches so they do not send updates. A user toggle flows onCheckedChanged →
 * updateJobSettingIfHasInternet → updateJobSetting, and a failed update reloads the settings from
 * the server to put the switches back in step. mUserSettingData is shared: a load sets it and a
 * successful update overwrites its two flags.
 */
package com.evleria.passpayapp.ui.activity;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.JobSettingParam;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.apisetting.UpdateJobSettingResponse;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.usersetting.UserSettingData;
import com.evleria.passpayapp.databinding.ActivitySettingsBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.dialog.ChangeLanguageDialog;
import com.evleria.passpayapp.ui.dialog.PosNegButtonsDialog;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.AppRequirementsIntent;
import com.evleria.passpayapp.ui.intent.ChangePassCodeIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.UserViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SettingsActivity extends Hilt_SettingsActivity<ActivitySettingsBinding, UserViewModel> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @Inject
    ViewModelFactory mViewModelFactory;
    /**
     * Read once when the activity object is built, and used for every load and update while this
     * screen lives.
     */
    private final Company mCompany = AppPref.getCompany();
    /**
     * Stays null until the first successful load; updateJobSetting writes the server's flags into
     * it.
     */
    private UserSettingData mUserSettingData;

    /**
     * Built on the first tap of the language row and reused on later taps.
     */
    private ChangeLanguageDialog mChangeLanguageDialog;
    /**
     * Built with no listener; each language pick in onClick attaches a new one before showing it.
     */
    private PosNegButtonsDialog mConfirmChangeLanguage;
    /**
     * Offline dialog reused for every update attempt; updateJobSettingIfHasInternet replaces its
     * OK and cancel listeners each time.
     */
    private SingleButtonDialog mSingleButtonDialog;

    @Override
    protected UserViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(UserViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        mBinding.toolbar.setTitle(getString(R.string.settings));
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated() {
        // The final null means no button listener yet; the language flow in onClick supplies it.
        mConfirmChangeLanguage = new PosNegButtonsDialog(getContext(), getString(R.string.change_language), getString(R.string.change_language_message), getString(R.string.ok), getString(R.string.cancel), null);

        mBinding.tvAppVersion.setText(getString(R.string.version_s, AppUtils.getVersionName()));
        // setDismissAfterAction(true) closes the dialog on OK before the retry runs, so a
        // still-offline retry can show it again.
        mSingleButtonDialog = new SingleButtonDialog(this)
                .setMessage(getString(R.string.message_no_internet_and_retry))
                .setButtonTitle(getString(R.string.ok))
                .setDialogCancelable(true)
                .setDismissAfterAction(true);
        // Pull-to-refresh goes through the same network check as the first load.
        mBinding.swipeRefreshLayout.setOnRefreshListener(this::getUserSettingIfHasInternet);
        getUserSettingIfHasInternet();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_settings;
    }

    /**
     * Offline hides the settings and shows the retry panel with its message; online hides the
     * panel and starts the load.
     */
    private void getUserSettingIfHasInternet() {
        if (isNetworkAvailable()) {
            mBinding.wrapperRetry.setVisibility(View.INVISIBLE);
            getUserSetting();
        } else {
            mBinding.swipeRefreshLayout.setVisibility(View.INVISIBLE);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
            mBinding.tvErrorMessage.setText(getString(R.string.message_no_internet_and_retry));
        }
    }

    private void getUserSetting() {
        // A swipe refresh already shows its own spinner, so the loading overlay is only added for
        // the first load or a retry.
        if (!mBinding.swipeRefreshLayout.isRefreshing()) {
            showLoading(true);
        }
        mViewModel.getUserSettingData(mCompany).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<UserSettingData>() {
                    // The flag lives in this callback object, so onCompleted can tell whether
                    // onSuccess ran for this particular result.
                    boolean success = false;

                    @Override
                    public void onSuccess(UserSettingData data) {
                        success = true;
                        mUserSettingData = data;
                        displayJobSetting(data);
                        mBinding.swipeRefreshLayout.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {
                        // Without a success the settings are hidden and the retry panel shows a
                        // generic error, instead of showing stale switches.
                        if (!success) {
                            mBinding.swipeRefreshLayout.setVisibility(View.INVISIBLE);
                            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                            mBinding.tvErrorMessage.setText(getString(R.string.something_went_wrong_try_again));
                        }
                        if (mBinding.swipeRefreshLayout.isRefreshing()) {
                            mBinding.swipeRefreshLayout.setRefreshing(false);
                        }
                        // Also hides the overlay left by updateJobSetting when a failed update
                        // falls back to this reload.
                        if (isShowingLoading()) {
                            showLoading(false);
                        }
                    }
                });
            }
        });
    }


    private void displayJobSetting(UserSettingData userSettingData) {
        // Detaching first stops setCheckedImmediately from firing onCheckedChanged and sending the
        // loaded values straight back to the server.
        setOnSwitchButtonCheckedListener(false);
        // Only the value 1 turns a switch on; any other number shows it off.
        mBinding.sbAcceptPasspay.setCheckedImmediately(userSettingData.isAcceptEcash() == 1);
        mBinding.sbAcceptPromotion.setCheckedImmediately(userSettingData.isAcceptPromotion() == 1);
        setOnSwitchButtonCheckedListener(true);
    }

    private void setOnSwitchButtonCheckedListener(boolean toListen) {
        mBinding.sbAcceptPasspay.setOnCheckedChangeListener(toListen ? this : null);
        mBinding.sbAcceptPromotion.setOnCheckedChangeListener(toListen ? this : null);
    }

    private void updateJobSettingIfHasInternet(String paramName, int value) {
        if (isNetworkAvailable()) {
            updateJobSetting(paramName, value);
        } else {
            // OK retries the same parameter and value through this method, so a still-offline
            // retry shows the dialog again.
            mSingleButtonDialog.setOnActionButtonClickListener(dialog -> updateJobSettingIfHasInternet(paramName, value));
            // Cancelling the retry dialog puts the switch back to its previous state
            mSingleButtonDialog.setOnCancelListener(dialogInterface -> {
                setOnSwitchButtonCheckedListener(false);
                // The switch already shows the new value, so the opposite restores it: a user who
                // turned the ecash switch on (value 1) gets it set back to off (0). Any parameter
                // other than ACCEPT_JOB_ECASH is treated as the promotion switch.
                int newValue = value == 1 ? 0 : 1;
                if (paramName.equals(JobSettingParam.ACCEPT_JOB_ECASH)) {
                    mBinding.sbAcceptPasspay.setCheckedImmediately(newValue == 1);
                } else {
                    mBinding.sbAcceptPromotion.setCheckedImmediately(newValue == 1);
                }
                setOnSwitchButtonCheckedListener(true);
            });
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    private void updateJobSetting(String paramName, int value) {
        showLoading(true);
        mViewModel.updateJobSetting(mCompany, paramName, value).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<UpdateJobSettingResponse>() {
                    boolean success = false;

                    @Override
                    public void onSuccess(UpdateJobSettingResponse data) {
                        success = true;
                        // Both flags are copied from the response, so mUserSettingData must
                        // already hold a loaded object.
                        mUserSettingData.setAcceptEcash(data.getData().isAcceptEcash());
                        mUserSettingData.setAcceptPromotion(data.getData().isAcceptPromotion());
                        // Only the success path hides the overlay here; on failure the reload's
                        // onCompleted hides it.
                        showLoading(false);
                    }

                    @Override
                    public void onCompleted() {
                        if (!success) {
                            // The switch keeps the value the server rejected, so the listener is
                            // detached and the settings are reloaded; displayJobSetting then sets
                            // the server values and re-attaches the listener.
                            setOnSwitchButtonCheckedListener(false);
                            getUserSetting();
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Maps the switch id to its parameter name and the checked state to 1 or 0 for the server.
        if (compoundButton.getId() == R.id.sb_accept_passpay) {
            updateJobSettingIfHasInternet(JobSettingParam.ACCEPT_JOB_ECASH, isChecked ? 1 : 0);
        } else if (compoundButton.getId() == R.id.sb_accept_promotion) {
            updateJobSettingIfHasInternet(JobSettingParam.ACCEPT_JOB_PROMOTION, isChecked ? 1 : 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wrapper_language:
                if (mChangeLanguageDialog == null) {
                    // The callback receives the chosen language and asks for confirmation before
                    // anything is applied.
                    mChangeLanguageDialog = new ChangeLanguageDialog(this, language -> {
                        mConfirmChangeLanguage.setOnButtonsClickListener(new PosNegButtonsDialog.OnButtonsClickListener() {
                            @Override
                            public void onPositiveClicked() {
                                // Stores the language, tells the application, closes every
                                // activity in this task and restarts the app so all screens load
                                // in the new locale.
                                mChangeLanguageDialog.dismiss();
                                AppPref.setLanguage(language);
                                DriverApp.getInstance().onLanguageChanged();
                                finishAffinity();
                                AppUtils.restartApp(getContext());
                            }

                            @Override
                            public void onNegativeClicked() {
                            }
                        });
                        showDialogPreventException(mConfirmChangeLanguage);
                    });
                }
                showDialogPreventException(mChangeLanguageDialog);
                break;
            case R.id.wrapper_app_requirements:
                startActivityJustOnce(new AppRequirementsIntent(this));
                break;
            case R.id.wrapper_change_passcode:
                startActivityJustOnce(new ChangePassCodeIntent(this));
                break;
            case R.id.btn_retry:
                getUserSettingIfHasInternet();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // All three dialogs are dismissed and cleared before super.onDestroy so none stays
        // attached to the closing window.
        if (mChangeLanguageDialog != null) {
            mChangeLanguageDialog.dismiss();
            mChangeLanguageDialog = null;
        }
        if (mConfirmChangeLanguage != null) {
            mConfirmChangeLanguage.dismiss();
            mConfirmChangeLanguage = null;
        }
        if (mSingleButtonDialog != null) {
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }
        super.onDestroy();
    }

}
