/*
 * Builds the explicit intent that opens the closed-account screen and stores the account status
 * when it is constructed. Chained calls can add a message and restart flags, and each call returns
 * the same instance.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.AccountClosedActivity;

/**
 * Launches AccountClosedActivity, carrying the account status under the "extra_closed_account" key.
 */
public class AccountClosedIntent extends Intent {

    public AccountClosedIntent(Context packageContext, String accountStatus) {
        super(packageContext, AccountClosedActivity.class);
        putExtra("extra_closed_account", accountStatus);
    }

    public AccountClosedIntent putMessage(String message){
        putExtra("extra_suspend_message", message);
        return this;
    }

    public AccountClosedIntent restart() {
        // NEW_TASK with CLEAR_TASK wipes the existing task, so this screen becomes its only
        // activity. CLEAR_TASK has no effect without NEW_TASK, which is why both are added
        // together.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return this;
    }

}
