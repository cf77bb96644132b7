/*
 * Explicit intent that opens the agents location screen, built from the given context with no
 * extras attached.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.AgentsLocationActivity;

public class AgentsLocationIntent extends Intent {

    public AgentsLocationIntent(Context packageContext) {
        super(packageContext, AgentsLocationActivity.class);
    }

}
