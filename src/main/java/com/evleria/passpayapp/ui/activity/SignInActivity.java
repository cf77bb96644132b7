/*
 * Sign-in screen where the user picks Khmer or English, enters a phone number and requests a code.
 * onCreated applies the saved language, prepares the message dialog, calls
 * removeServiceByClearedSession and shows the FAQ button if the app settings enable it. Tapping
 * request code disables the button, reads and normalises the number in isValidPhoneNumber, then
 * runs loginIfHasInternet → login, which opens the confirm-code screen for a result; a RESULT_OK
 * reply closes this screen. The button is enabled again after an invalid number, after the offline
 * dialog closes, and when the login result completes.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.appsetting.AppSettings;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.login.LoginData;
import com.evleria.passpayapp.databinding.ActivitySignInBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.intent.ConfirmCodeIntent;
import com.evleria.passpayapp.ui.intent.WebViewIntent;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.viewmodel.RegisterViewModel;

import java.util.Locale;
import java.util.regex.Pattern;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class SignInActivity extends Hilt_SignInActivity<ActivitySignInBinding, RegisterViewModel> implements View.OnClickListener {

    @Inject
    ViewModelFactory mViewModelFactory;

    private String mPhoneNumber;
    private SingleButtonDialog mMessageDialog;
    private SingleButtonDialog mSingleButtonDialog;
    private AppSettings mAppSettings;

    @Override
    protected RegisterViewModel getViewModel() {
        return ViewModelProviders.of(this, mViewModelFactory).get(RegisterViewModel.class);
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void onCreated() {
        // The saved language is applied first so the texts set in changeLanguageOfContent match
        // the stored preference.
        changeLanguageAndRefreshContent(AppPref.getLanguage());
        // Starts with an empty message; each use sets its text just before showing it.
        mMessageDialog = new SingleButtonDialog(getContext(), null, "", getString(R.string.ok), true, null);
        DriverApp.getInstance().removeServiceByClearedSession();
        mAppSettings = ApiSettingPref.getAppSettings();
        mBinding.btnFaq.setVisibility(mAppSettings.isEnabledFaq() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The flag image and its label start the same language switch.
            case R.id.tv_khmer:
            case R.id.img_flag_kh:
                changeLanguageAndRefreshContent("km");
                break;
            case R.id.tv_english:
            case R.id.img_flag_uk:
                changeLanguageAndRefreshContent("en");
                break;
            case R.id.btn_faq:
                startActivityJustOnce(new WebViewIntent(this, AppUtils.getUrlCorrectLang(mAppSettings.getFaqWebviewUrl()), false));
                break;
            case R.id.btn_request_code:
                // Disabled at once so repeated taps cannot start a second login while one is being
                // checked or sent.
                v.setEnabled(false);
                mPhoneNumber = mBinding.edPhoneNumber.getText().toString();
                if (isValidPhoneNumber()) {
                    loginIfHasInternet();
                } else {
                    v.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }

    // Returns true when the phone number is valid; strips a leading "+855" / "855" country code
    private boolean isValidPhoneNumber() {
        // An empty field returns false without showing the invalid-number dialog.
        if (mPhoneNumber.isEmpty()) {
            return false;
        } else if (Pattern.compile("(0?|[+]?855)[1-9][0-9]{7,8}").matcher(mPhoneNumber).matches()) {
            if (Pattern.compile("([+]?855)[1-9][0-9]{7,8}").matcher(mPhoneNumber).matches()) {
                // Removes the "+" and then the first "855", which the pattern places at the start:
                // "+85512345678" becomes "12345678".
                mPhoneNumber = mPhoneNumber.replace("+", "");
                mPhoneNumber = mPhoneNumber.replaceFirst(Pattern.quote("855"), "");
            }
            return true;
        } else {
            mMessageDialog.setMessage(getString(R.string.invalid_phone_number));
            showDialogPreventException(mMessageDialog);
            return false;
        }
    }

    private void loginIfHasInternet() {
        if (AppUtils.isNetworkAvailable()) {
            login();
        } else {
            // A new dialog is made for each offline attempt; its callback enables the button again
            // so the user can retry.
            mSingleButtonDialog = new SingleButtonDialog(this,
                    getString(R.string.no_internet_connection),
                    getString(R.string.no_internet_connection_message),
                    getString(R.string.ok),
                    true,
                    (dialog) -> {
                        mBinding.btnRequestCode.setEnabled(true);
                    });
            showDialogPreventException(mSingleButtonDialog);
        }
    }

    private void login() {
        showLoading(true);
        mViewModel.login(mPhoneNumber).observe(this, resource -> {
            if (resource != null) {
                resource.handle(new Resource.OnHandleCallback<LoginData>() {
                    @Override
                    public void onSuccess(LoginData data) {
                        // The confirm-code screen is started for REQUEST_CODE_LOGIN_SUCCESS, and
                        // its reply is handled in onActivityResult.
                        startActivityForResultJustOnce(new ConfirmCodeIntent(getContext(), data), REQUEST_CODE_LOGIN_SUCCESS);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // Shows the failure text as it comes back, not a fixed string.
                        mMessageDialog.setMessage(msg);
                        showDialogPreventException(mMessageDialog);
                    }

                    @Override
                    public void onCompleted() {
                        // Clears the overlay and enables the button, so the user can request
                        // another code when coming back to this screen.
                        showLoading(false);
                        mBinding.btnRequestCode.setEnabled(true);
                    }
                });
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK reply from the confirm-code screen closes the sign-in screen too; any other
        // result leaves it open.
        if (requestCode == REQUEST_CODE_LOGIN_SUCCESS && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        if (mMessageDialog != null) {
            mMessageDialog.dismiss();
            mMessageDialog = null;
        }
        if (mSingleButtonDialog != null) {
            mSingleButtonDialog.dismiss();
            mSingleButtonDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of closing this screen.
        moveTaskToBack(true);
    }

    private void changeLanguageAndRefreshContent(String language) {
        // Only the flag images are disabled during the switch; the text labels stay clickable.
        mBinding.imgFlagKh.setEnabled(false);
        mBinding.imgFlagUk.setEnabled(false);
        AppPref.setLanguage(language);
        // Any code other than "km" gets the English label bold.
        if (language.equals("km")) {
            mBinding.tvKhmer.setTypeface(null, Typeface.BOLD);
            mBinding.tvEnglish.setTypeface(null, Typeface.NORMAL);
        } else {
            mBinding.tvEnglish.setTypeface(null, Typeface.BOLD);
            mBinding.tvKhmer.setTypeface(null, Typeface.NORMAL);
        }
        changeLanguageOfContent(language);
        mBinding.imgFlagKh.setEnabled(true);
        mBinding.imgFlagUk.setEnabled(true);
    }

    private void changeLanguageOfContent(String language) {
        // Changes the locale of the current Resources in place, then resets each text, because
        // views that are already inflated keep the strings they were given.
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(language));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        mBinding.tvSignIn.setText(R.string.sign_in);
        mBinding.tvEnterPhoneNumber.setText(R.string.pleasure_enter_phone_number);
        mBinding.edPhoneNumber.setHint(R.string.phone_number);
        mBinding.btnRequestCode.setText(R.string.request_code);
        mBinding.tvFaq.setText(R.string.faq);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_sign_in;
    }

    /**
     * This and the next three overrides return false, turning off these base-class checks while
     * the sign-in screen is shown.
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
