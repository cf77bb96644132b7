/*
 * Explicit intent for the functions screen that passes the title text, which the activity reads
 * under extra_functions_title.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.PassAppFunctionsActivity;

public class PassAppFunctionsIntent extends Intent {
    public PassAppFunctionsIntent(Context context, String title) {
        super(context, PassAppFunctionsActivity.class);

        putExtra("extra_functions_title", title);
    }
}
