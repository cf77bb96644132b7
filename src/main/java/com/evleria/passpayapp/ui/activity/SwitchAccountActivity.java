/*
 * Shows a disconnected screen after the session is cleared and routes the user back to sign-in.
 * onCreated removes session-bound services, then reads a LogoutFromApp from the launching intent
 * or builds a default one. It loads that object's icon and binds the object to the layout. Both
 * buttons open sign-in and close this screen, while back sends the task to the background.
 */
package com.evleria.passpayapp.ui.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.socket.response.LogoutFromApp;
import com.evleria.passpayapp.databinding.ActivitySwitchAccountBinding;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.base.BaseBindingActivity;
import com.evleria.passpayapp.ui.intent.SignInIntent;
import com.evleria.passpayapp.ui.intent.SwitchAccountIntent;
import com.evleria.passpayapp.viewmodel.UserViewModel;

public class SwitchAccountActivity
        extends BaseBindingActivity<ActivitySwitchAccountBinding, UserViewModel>
        implements View.OnClickListener {

    @Override
    protected boolean displayShowHomeEnabled() {
        return false;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_switch_account;
    }

    @Override
    protected UserViewModel getViewModel() {
        return null;
    }

    @Override
    protected boolean isActivityAllowToDetectAppLoggedOut() {
        return false;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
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
    protected void onCreated() {
        // Runs first, so session services are gone before the disconnect state is displayed.
        DriverApp.getInstance().removeServiceByClearedSession();
        LogoutFromApp logoutFromApp = (LogoutFromApp) getIntent().getSerializableExtra(SwitchAccountIntent.EXTRA_LOGOUT_FROM_APP);
        // A missing extra becomes an empty icon URL plus the disconnected title and message
        // strings, which sends it down the local-image branch below.
        if (logoutFromApp == null) {
            logoutFromApp = new LogoutFromApp("", getString(R.string.disconnected), getString(R.string.you_have_been_disconnected));
        }
        if (!TextUtils.isEmpty(logoutFromApp.getIconUrl())) {
            // The remote icon is disk-cached, and the bundled disconnected image covers loading, a
            // failed load and a null model.
            Glide.with(mBinding.ivDisconnected.getContext())
                    .load(logoutFromApp.getIconUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.img_app_disconnected)
                    .error(R.drawable.img_app_disconnected)
                    .fallback(R.drawable.img_app_disconnected)
                    .into(mBinding.ivDisconnected);
        } else {
            mBinding.ivDisconnected.setImageResource(R.drawable.img_app_disconnected);
        }
        mBinding.setLogoutFromApp(logoutFromApp);
    }

    @Override
    public void onClick(View v) {
        // Both buttons lead to the same sign-in flow and finish this activity so it does not stay
        // in the back stack.
        if (v.getId() == R.id.btn_login) {
            startActivityJustOnce(new SignInIntent(this));
            finish();
        } else if (v.getId() == R.id.btn_switch_account) {
            startActivityJustOnce(new SignInIntent(this));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back hides the whole task instead of finishing, so the user leaves this screen only
        // through the sign-in buttons.
        moveTaskToBack(true);
    }
}
