/*
 * Explicit intent that opens the channels activity; the context is used only to resolve the
 * component.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.ChannelsActivity;

public class ChannelsIntent extends Intent {

    public ChannelsIntent(Context packageContext) {
        super(packageContext, ChannelsActivity.class);
    }

}
