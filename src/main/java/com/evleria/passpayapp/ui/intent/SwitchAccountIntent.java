/*
 * Switch account screen intent with chainable methods that return the same instance: restart
 * clears the current task, and putLogoutFromApp attaches the logout object.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.socket.response.LogoutFromApp;
import com.evleria.passpayapp.ui.activity.SwitchAccountActivity;

public class SwitchAccountIntent extends Intent{

    /**
     * Public key that the activity uses to read the logout object; the key is absent unless
     * putLogoutFromApp was called.
     */
    public static String EXTRA_LOGOUT_FROM_APP = "extra_logout_from_app";

    public SwitchAccountIntent(Context context) {
        super(context, SwitchAccountActivity.class);
    }

    public SwitchAccountIntent restart() {

        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return this;
    }


    public SwitchAccountIntent putLogoutFromApp(LogoutFromApp logoutFromApp) {
        putExtra(EXTRA_LOGOUT_FROM_APP, logoutFromApp);
        return this;
    }
}
