/*
 * Sign-in screen intent; restart makes it the only screen by starting it in a cleared task.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.SignInActivity;

public class SignInIntent extends Intent {

    public SignInIntent(Context context) {
        super(context, SignInActivity.class);
    }

    public SignInIntent restart() {

        // CLEAR_TASK takes effect only together with NEW_TASK.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return this;
    }
}
