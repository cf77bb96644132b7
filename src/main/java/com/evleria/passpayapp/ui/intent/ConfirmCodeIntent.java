/*
 * Explicit intent opening the code confirmation screen, with the LoginData passed under
 * "extra_login_data" so the login result travels with the intent.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.login.LoginData;
import com.evleria.passpayapp.ui.activity.ConfirmCodeActivity;

public class ConfirmCodeIntent extends Intent {

    public ConfirmCodeIntent(Context packageContext, LoginData loginData) {
        super(packageContext, ConfirmCodeActivity.class);
        putExtra("extra_login_data", loginData);
    }

}
