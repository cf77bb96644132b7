/*
 * Explicit intent opening the identity card screen with the given Document under
 * "extra_identity_card", a key distinct from the other document intents' keys.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.data.response.docs.Document;
import com.evleria.passpayapp.ui.activity.IdentityCardActivity;

public class IdentityCardIntent extends Intent {

    public IdentityCardIntent(Context packageContext, Document identityCard) {
        super(packageContext, IdentityCardActivity.class);
        putExtra("extra_identity_card", identityCard);
    }

}
