/*
 * Shows the account closed or suspended screen after clearing the local session. If the activity
 * starts with no extras, it restarts the app instead and does nothing else. Otherwise it stops
 * session services, deletes the stored pictures and audios, and clears the profile, the company
 * and the queued order events. It then picks the message and image from the "extra_closed_account"
 * status and the optional "extra_suspend_message". The switch-account button opens company
 * selection and finishes this screen.
 */
package com.evleria.passpayapp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.pref.JobPref;
import com.evleria.passpayapp.databinding.ActivityAccountClosedBinding;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.base.BaseBindingActivity;
import com.evleria.passpayapp.ui.intent.SelectCompanyIntent;
import com.evleria.passpayapp.util.FileUtil;
import com.evleria.passpayapp.viewmodel.UserViewModel;

public class AccountClosedActivity extends BaseBindingActivity<ActivityAccountClosedBinding, UserViewModel> implements View.OnClickListener {

    /**
     * Returning false from these hooks keeps the base activity from running its logged-out
     * detection, alert messages, battery-optimisation recheck and announcement dialog on this
     * screen.
     */
    @Override
    protected boolean isActivityAllowToDetectAppLoggedOut() {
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
    protected boolean allowShowingAnnouncementDialog() {
        return false;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_account_closed;
    }

    /**
     * No view model is supplied; this screen works only through the binding and the static prefs.
     */
    @Override
    protected UserViewModel getViewModel() {
        return null;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected void onCreated() {
        //Restart app if user killed app in background and system auto restart the app
        if (getIntent().getExtras() == null && getIntent().getStringExtra("extra_closed_account") == null) {
            restartAppAfterAppKilledInBackground();
            return;
        }
        //Remove running services
        DriverApp.getInstance().removeServiceByClearedSession();

        //Delete pictures and audios after clear user data
        FileUtil.deleteMainDirPictures(this);
        FileUtil.deleteMainDirAudios(this);
        AppPref.setProfileData(null);
        AppPref.setCompany(null);
        JobPref.saveQueueOrderEvents(null);

        // Any status other than "Suspended" is shown as closed. In both cases a non-empty suspend
        // message replaces the default string.
        String accountStatus = getIntent().getStringExtra("extra_closed_account");
        String suspendMessage = getIntent().getStringExtra("extra_suspend_message");
        if (accountStatus.equals("Suspended")) {
            mBinding.tvMessage.setText(TextUtils.isEmpty(suspendMessage) ? getString(R.string.message_account_suspended) : suspendMessage);
            mBinding.ivAccountStatus.setImageResource(R.drawable.img_account_suspended);
        } else {
            mBinding.tvMessage.setText(TextUtils.isEmpty(suspendMessage) ? getString(R.string.message_account_closed) : suspendMessage);
            mBinding.ivAccountStatus.setImageResource(R.drawable.img_account_closed);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_switch_account) {
            Intent intent = new SelectCompanyIntent(this, null, true);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so going back from company
            // selection does not return here.
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back sends the whole task to the background instead of finishing, so this screen stays
        // on top when the app is reopened.
        moveTaskToBack(true);
    }
}
