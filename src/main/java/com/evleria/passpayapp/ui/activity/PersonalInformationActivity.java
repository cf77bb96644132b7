/*
 * Shows the driver's profile and driver-level status, and lets the driver edit an emergency
 * contact or open the upgrade and resubmission screens. On creation it fetches the level status,
 * or shows a retry panel when offline. A registered broadcast receiver fetches the status again
 * whenever a driver-level-updated action arrives. A successful fetch syncs the cached profile's
 * level back to AppPref, tints the panels with the level's color and chooses which status widgets
 * to show. Saving the contact validates and normalises the number, posts it through UserViewModel,
 * then reloads the profile to redisplay it; mProfileData and mDriverLevelStatus are the state that
 * clicks and results read.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.driverlevel.DriverLevel;
import com.evleria.passpayapp.data.response.driverlevel.DriverLevelStatus;
import com.evleria.passpayapp.data.response.profile.ProfileData;
import com.evleria.passpayapp.databinding.ActivityPersonalInformationBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.RejectedReasonsIntent;
import com.evleria.passpayapp.ui.intent.UpgradeDriverLevelIntent;
import com.evleria.passpayapp.ui.intent.UploadLogosIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.ColorUtil;
import com.evleria.passpayapp.util.DrawableUtil;
import com.evleria.passpayapp.viewmodel.ContentViewModel;
import com.evleria.passpayapp.viewmodel.UserViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class PersonalInformationActivity extends Hilt_PersonalInformationActivity<ActivityPersonalInformationBinding, ContentViewModel> implements View.OnClickListener {

    /**
     * Loaded from AppPref by the instance initializer, so it is set before onCreated runs; it is
     * replaced after a profile reload and cleared in onDestroy.
     */
    private ProfileData mProfileData;

    /**
     * Stays null until the first successful status fetch, which is why the upgrade and
     * rejected-info actions check it before use.
     */
    private DriverLevelStatus mDriverLevelStatus;

    @Inject
    ViewModelFactory mViewModelFactory;
    private UserViewModel mUserViewModel;

    private BroadcastReceiver mBroadcastReceiver;

    private SingleButtonDialog mSingleButtonDialog;

    {
        mProfileData = AppPref.getProfileData();
    }

    @Override
    protected ContentViewModel getViewModel() {
        // Builds mUserViewModel from the same injected factory as a side effect before returning
        // the ContentViewModel; contact updates depend on it existing.
        mUserViewModel = ViewModelProviders.of(this, mViewModelFactory).get(UserViewModel.class);
        return ViewModelProviders.of(this, mViewModelFactory).get(ContentViewModel.class);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_personal_information;
    }

    @Override
    protected Toolbar getToolbar() {
        mBinding.toolbar.setTitle(getString(R.string.personal_information));
        return mBinding.toolbar;
    }

    @Override
    protected void onCreated(Bundle saveInstanceState) {
        mSingleButtonDialog = new SingleButtonDialog(this);
        getDriverLevelStatusIfHasInternet();

        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Matches the same action string as the IntentFilter below, and fetches the status
                // directly, with no network check.
                if ("com.evleria.passpayapp.receiver.driverLevelUpdated".equals(intent.getAction())) {
                    getDriverLevelStatus();
                }
            }
        };

        // From Android 13 (TIRAMISU) registerReceiver needs an explicit exported flag, so older
        // versions use the two-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.driverLevelUpdated"), Context.RECEIVER_EXPORTED);
        else registerReceiver(mBroadcastReceiver, new IntentFilter("com.evleria.passpayapp.receiver.driverLevelUpdated"));
    }

    /**
     * When offline no request is made: the retry panel is shown with a no-internet message and the
     * content is hidden.
     */
    private void getDriverLevelStatusIfHasInternet() {
        if (isNetworkAvailable())
            getDriverLevelStatus();
        else {
            mBinding.tvErrorMessage.setText(R.string.message_no_internet_and_retry);
            mBinding.wrapperRetry.setVisibility(View.VISIBLE);
            mBinding.content.setVisibility(View.INVISIBLE);
        }
    }

    private void getDriverLevelStatus() {
        showLoading(true);

        // Both the retry panel and the content stay hidden while loading, and onReceived reveals
        // one of them.
        mBinding.wrapperRetry.setVisibility(View.INVISIBLE);
        mBinding.content.setVisibility(View.INVISIBLE);

        // Observes the LiveData returned for this request, using the activity as the lifecycle
        // owner.
        mViewModel.getDriverLevelStatus().observe(this, this::onReceived);
    }

    private void onReceived(Resource<DriverLevelStatus> resource) {
        if (resource == null) return;
        resource.handle(new Resource.OnHandleCallback<DriverLevelStatus>() {
            // Set only by onSuccess, so onCompleted shows the error panel only when no data
            // arrived.
            boolean success = false;

            @Override
            public void onSuccess(DriverLevelStatus data) {
                success = true;
                displayDriverLevelAndInfo(data);
                mBinding.content.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCompleted() {
                showLoading(false);

                if (!success) {
                    mBinding.tvErrorMessage.setText(R.string.something_went_wrong_try_again);
                    mBinding.wrapperRetry.setVisibility(View.VISIBLE);
                    mBinding.content.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    private void displayDriverLevelAndInfo(DriverLevelStatus driverLevelStatus) {
        mDriverLevelStatus = driverLevelStatus;

        // The cached profile is rewritten, and the level-changed flag set in AppPref, only when
        // the server level is not equivalent to the cached one.
        if (!mProfileData.getDriverLevel().equivalent(driverLevelStatus.getDriverLevel())) {
            mProfileData.setDriverLevel(driverLevelStatus.getDriverLevel());
            AppPref.setProfileData(mProfileData);
            AppPref.setDriverLevelChanged(true);
        }

        mBinding.setButtonText(driverLevelStatus.getButtonText());

        displayPersonalInfo();
        // Uses the profile's level, which after the sync above matches the server's level.
        setDriverLevelBackgroundColor(mProfileData.getDriverLevel());

        displayDriverLevelStatus(driverLevelStatus);
    }

    private void displayPersonalInfo() {
        mBinding.setProfileData(mProfileData);

        // When the settings allow it, the editable field and Save button replace the read-only
        // contact text.
        showInputEmergencyContact(mProfileData.getSettings().isAllowUpdateEmergencyContact());
    }

    private void showInputEmergencyContact(boolean show) {
        if (show) {
            mBinding.wrapperInputEmergencyContact.setVisibility(View.VISIBLE);
            mBinding.btnSave.setVisibility(View.VISIBLE);
            showKeyboard(mBinding.edtInputEmergencyContact);

            mBinding.tvEmergencyContact.setVisibility(View.GONE);
            mBinding.tvEmergencyContactValue.setVisibility(View.GONE);
        } else {
            mBinding.wrapperInputEmergencyContact.setVisibility(View.GONE);
            mBinding.btnSave.setVisibility(View.GONE);

            mBinding.tvEmergencyContact.setVisibility(View.VISIBLE);
            mBinding.tvEmergencyContactValue.setVisibility(View.VISIBLE);
        }
    }

    private void setDriverLevelBackgroundColor(DriverLevel driverLevel) {
        try {
            // Any exception, such as from an unparseable color code, is swallowed and the
            // remaining backgrounds keep their previous colors.
            @ColorInt int color = Color.parseColor(driverLevel.getColorCode());

            // The same base color is applied three times: with alpha factor 0.3 on the info panel,
            // 0.6 on the level panel, and unchanged on the status label.
            DrawableUtil.setColor(mBinding.wrapperDriverInfo.getBackground(), ColorUtil.applyAlphaOnColor(0.3f, color));
            DrawableUtil.setColor(mBinding.wrapperDriverLevel.getBackground(), ColorUtil.applyAlphaOnColor(0.6f, color));
            DrawableUtil.setColor(mBinding.tvOtherStatus.getBackground(), color);
        } catch (Exception ignored) {
        }
    }

    private void displayDriverLevelStatus(DriverLevelStatus driverLevelStatus) {
        // Status strings are matched exactly; a value not listed here changes no visibility.
        switch (driverLevelStatus.getStatus()) {
            case "REJECTED":
                mBinding.wrapperBtnRequest.setVisibility(View.GONE);
                mBinding.tvOtherStatus.setVisibility(View.GONE);
                mBinding.tvRejected.setVisibility(View.VISIBLE);
                mBinding.btnRejectedInfo.setVisibility(View.VISIBLE);
                break;
            case "VALID":
            case "REQUESTED":
            case "CHECKING":
                mBinding.wrapperBtnRequest.setVisibility(View.GONE);
                mBinding.tvRejected.setVisibility(View.GONE);
                mBinding.btnRejectedInfo.setVisibility(View.GONE);

                // VALID shares the hiding above, then branches on isAllowUpgrade. A non-zero value
                // shows the request button and puts the expiry label in tvExpiryLabel; zero puts
                // the label in tvOtherStatus instead. A blank label hides its target view, and the
                // break skips the review text below.
                if (driverLevelStatus.getStatus().equals("VALID")) {
                    String expiryLabel = driverLevelStatus.getExpiryLabel();
                    if (driverLevelStatus.isAllowUpgrade() != 0) {
                        if (expiryLabel.isBlank())
                            mBinding.tvExpiryLabel.setVisibility(View.GONE);
                        else {
                            mBinding.tvExpiryLabel.setText(expiryLabel);
                            mBinding.tvExpiryLabel.setVisibility(View.VISIBLE);
                        }

                        mBinding.tvOtherStatus.setVisibility(View.GONE);
                        mBinding.wrapperBtnRequest.setVisibility(View.VISIBLE);
                    } else {
                        if (expiryLabel.isBlank())
                            mBinding.tvOtherStatus.setVisibility(View.GONE);
                        else {
                            mBinding.tvOtherStatus.setText(expiryLabel);
                            mBinding.tvOtherStatus.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                }

                // REQUESTED shows waiting-for-review, and CHECKING, the only other case reaching
                // here, shows in-review.
                mBinding.tvOtherStatus.setText(driverLevelStatus.getStatus().equals("REQUESTED") ? R.string.waiting_for_review : R.string.in_review);
                mBinding.tvOtherStatus.setVisibility(View.VISIBLE);
                break;
            // INVALID hides every status text and shows only the request button.
            case "INVALID":
                mBinding.tvOtherStatus.setVisibility(View.GONE);
                mBinding.tvRejected.setVisibility(View.GONE);
                mBinding.btnRejectedInfo.setVisibility(View.GONE);
                mBinding.tvExpiryLabel.setVisibility(View.GONE);
                mBinding.wrapperBtnRequest.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_retry:
                getDriverLevelStatusIfHasInternet();
                break;
            case R.id.btn_save:
                doIfUpdateInfoIfHasInternet();
                break;
            case R.id.btn_upgrade:
                gotoUploadLogosScreen();
                break;
            case R.id.btn_rejected_info:
                // Without a loaded status there are no reasons to show, so the click does nothing.
                if (mDriverLevelStatus != null)
                    startActivityForResultJustOnce(new RejectedReasonsIntent(this, mDriverLevelStatus.getReasons()), REQUEST_CODE_RESUBMIT);
                break;
        }
    }

    private void gotoUploadLogosScreen() {
        // An isNewUploadLogo value of 1 opens the logo upload screen; any other value opens the
        // upgrade screen.
        if (mDriverLevelStatus == null)
            return;
        else if (mDriverLevelStatus.isNewUploadLogo() == 1)
            startActivityForResultJustOnce(new UploadLogosIntent(this), REQUEST_CODE_SIMPLE);
        else
            startActivityForResultJustOnce(new UpgradeDriverLevelIntent(this), REQUEST_CODE_SIMPLE);
    }

    private void doIfUpdateInfoIfHasInternet() {
        String contact = validateInput();
        // An empty result means validation failed, so the field is shaken instead of submitting.
        if (TextUtils.isEmpty(contact))
            AppUtils.shakeView(mBinding.wrapperInputEmergencyContact);
        else if (isNetworkAvailable()) updatePersonalInfo(contact);
        else {
            // The shared dialog is reused, so its title and action listener are cleared along with
            // setting the message.
            mSingleButtonDialog.setMessage(getString(R.string.message_no_internet_and_retry)).setTitle(null).setOnActionButtonClickListener(null);
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    // Returns the contact in local form (leading 0 instead of 855), or "" if it is not a valid number.
    private String validateInput() {
        String contact = mBinding.edtInputEmergencyContact.getText().toString().trim();

        // Accepts a 0, 855 or +855 prefix, then a non-zero digit, then 7 or 8 digits, e.g.
        // "012345678" is 0 + 1 + 7 digits.
        Matcher matcher = Pattern.compile("(0|[+]?855)[1-9][0-9]{7,8}").matcher(contact);
        if (matcher.matches()) {
            // Example: "+85512345678" matches here, loses the "+" to give "85512345678", and its
            // leading 855 becomes 0, giving "012345678"; a local "012345678" is returned
            // unchanged.
            matcher = Pattern.compile("([+]?855)[1-9][0-9]{7,8}").matcher(contact);
            return matcher.matches() ? contact.replace("+", "").replaceFirst(Pattern.quote("855"), "0") : contact;
        }

        return "";
    }

    private void updatePersonalInfo(String contact) {
        showLoading(true);

        // The stored company supplies the id and driver token that the update call needs.
        Company company = AppPref.getCompany();
        mUserViewModel.updateProfile(company.getCompanyId(), company.getDriverTokenId(), contact).observe(this, resource -> {
            if (resource == null) return;
            resource.handle(new Resource.OnHandleCallback<Meta>() {
                // On success loading stays on, because getProfile turns it off when the reload
                // completes; on failure it is turned off here and an error dialog is shown.
                boolean success = false;

                @Override
                public void onSuccess(Meta data) {
                    success = true;
                    // Reloads the full profile so that both the display and the cache reflect what
                    // the server saved.
                    getProfile(company);
                }

                @Override
                public void onCompleted() {
                    if (!success) {
                        showLoading(false);
                        mSingleButtonDialog.setMessage(getString(R.string.something_went_wrong_try_again)).setTitle(null).setOnActionButtonClickListener(null);
                        showDialogPreventException(mSingleButtonDialog);
                    }
                }
            });
        });
    }

    private void getProfile(Company company) {
        mUserViewModel.getProfile(company).observe(this, resource -> {
            if (resource == null) return;
            resource.handle(new Resource.OnHandleCallback<ProfileData>() {
                @Override
                public void onSuccess(ProfileData data) {
                    // Stored in AppPref and in the field before redisplay, so the edit controls
                    // are recalculated from the new settings.
                    AppPref.setProfileData(data);
                    mProfileData = data;
                    displayPersonalInfo();
                }

                @Override
                public void onCompleted() {
                    // Hides loading whether or not the reload succeeded; a failed reload keeps the
                    // previous profile on screen with no message.
                    showLoading(false);
                }
            });
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // After an upgrade or upload flow returns OK the request button is hidden at once; a
        // rejected-reasons screen returning OK continues into the upload flow.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_SIMPLE)
                mBinding.wrapperBtnRequest.setVisibility(View.GONE);
            else if (requestCode == REQUEST_CODE_RESUBMIT)
                gotoUploadLogosScreen();
        }

        // Runs for every result code, including cancelled, so the status is refreshed after any
        // returning screen.
        getDriverLevelStatusIfHasInternet();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, and that is ignored here.
        try {
            unregisterReceiver(mBroadcastReceiver);
        } catch (Exception ignored) {
        }

        // Dismissed before the reference is dropped, so the dialog does not stay attached to the
        // destroyed activity.
        if (mSingleButtonDialog != null) {
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog = null;
        }

        if (mViewModelFactory != null) {
            mViewModelFactory = null;
        }

        if (mUserViewModel != null) {
            mUserViewModel = null;
        }

        if (mProfileData != null) {
            mProfileData = null;
        }
    }
}
