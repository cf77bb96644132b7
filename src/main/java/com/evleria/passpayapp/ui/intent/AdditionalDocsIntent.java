/*
 * Explicit intent that opens the additional documents screen; it carries no extras, only the
 * target activity class.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.AdditionalDocsActivity;

public class AdditionalDocsIntent extends Intent {

    public AdditionalDocsIntent(Context packageContext) {
        super(packageContext, AdditionalDocsActivity.class);
    }

}
