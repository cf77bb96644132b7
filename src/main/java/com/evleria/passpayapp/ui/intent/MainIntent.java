/*
 * Main screen intent that reuses an existing instance unless newTask is called.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.Context;
import android.content.Intent;

import com.evleria.passpayapp.ui.activity.MainActivity;

public class MainIntent extends Intent {


    public static String KEY_IS_ONLINE = "is_online";

    public MainIntent(Context context) {
        super(context, MainActivity.class);
        setAction(Intent.ACTION_MAIN);
        setFlags(FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP);
    }

    public MainIntent newTask() {
        putExtra(KEY_IS_ONLINE, true);
        // setFlags replaces the constructor's CLEAR_TOP and SINGLE_TOP, so the whole task is
        // cleared and the main screen becomes its new root.
        setFlags(FLAG_ACTIVITY_CLEAR_TASK | FLAG_ACTIVITY_NEW_TASK);
        return this;
    }
}
