/*
 * Store intent built by the base class from the same package id that NavYandexNavigatorIntent
 * targets.
 */
package com.evleria.passpayapp.ui.intent;

import android.content.pm.PackageManager;

public class PlayStoreYandexNavigatorIntent extends PlayStoreIntentByAppId {
    public PlayStoreYandexNavigatorIntent(PackageManager packageManager) {
        super("ru.yandex.yandexnavi", packageManager);
    }
}
