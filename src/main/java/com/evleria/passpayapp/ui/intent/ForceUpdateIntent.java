/*
 * Explicit intent for the force update screen, passing the ForceUpdateData under
 * "extra_force_update"; it sets no flags or action.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.forceupdate.ForceUpdateData;
import com.evleria.passpayapp.ui.activity.ForceUpdateActivity;

public class ForceUpdateIntent extends Intent {

    public ForceUpdateIntent(Context packageContext, ForceUpdateData forceUpdateData) {
        super(packageContext, ForceUpdateActivity.class);
        putExtra("extra_force_update", forceUpdateData);
    }

}
