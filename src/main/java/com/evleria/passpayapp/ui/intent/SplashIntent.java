/*
 * Splash screen intent whose flags clear the whole current task and start the splash screen as its
 * new root.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.SplashActivity;

public class SplashIntent extends Intent {
    public SplashIntent(Context context) {
        super(context, SplashActivity.class);
        setFlags(FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NEW_TASK);
    }
}
