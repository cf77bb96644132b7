/*
 * Explicit intent that opens the blocked users list activity; it adds no extras or flags to the
 * intent.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.ActivityBlockedList;

public class BlockedUsersIntent extends Intent {

    public BlockedUsersIntent(Context packageContext) {
        super(packageContext, ActivityBlockedList.class);
    }

}
