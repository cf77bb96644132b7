/*
 * Explicit intent that opens the legal screen, passing the contact info data object as an extra
 * the activity reads back by key.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.getintouch.GetInTouchInfoData;
import com.evleria.passpayapp.ui.activity.LegalActivity;

public class LegalIntent extends Intent {
    public LegalIntent(Context context, GetInTouchInfoData getInTouchInfoData) {
        super(context, LegalActivity.class);

        putExtra("extra_get_in_touch", getInTouchInfoData);
    }
}
