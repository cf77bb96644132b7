/*
 * Explicit intent that opens the personal information screen with no extras, flags or action.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.PersonalInformationActivity;

public class PersonalInformationIntent extends Intent {
    public PersonalInformationIntent(Context context) {
        super(context, PersonalInformationActivity.class);
    }
}
