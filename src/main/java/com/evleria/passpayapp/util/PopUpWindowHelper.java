package com.evleria.passpayapp.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;

/**
 * Finds the vendor settings screen where "display pop-up windows while running in the background"
 * is granted for this app. Stock Android has no such screen; some vendor systems (MIUI) have one
 * and block background activity starts, such as a job offer, until the user allows it there.
 */
public class PopUpWindowHelper {

    /**
     * Created on first use. getInstance is synchronized, so threads share one instance.
     */
    private static PopUpWindowHelper sInstance;

    /**
     * Vendor permission editors, newest first: package, activity.
     */
    private static final String[][] PERMISSION_EDITORS = {
            {"com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity"},
            {"com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity"}
    };

    private PopUpWindowHelper() {
    }

    public static synchronized PopUpWindowHelper getInstance() {
        if (sInstance == null) {
            sInstance = new PopUpWindowHelper();
        }
        return sInstance;
    }

    /**
     * Resolves the intents on every call; nothing is cached.
     */
    public boolean hasPopupBackgroundWindowPermissionActivity(Context context) {
        return getIntentToPopupBackgroundWindowPermissionActivity(context) != null;
    }

    /**
     * The intent to the first editor installed on this device, opened on this app; null when the
     * device has none.
     */
    @Nullable
    public Intent getIntentToPopupBackgroundWindowPermissionActivity(Context context) {
        PackageManager packageManager = context.getPackageManager();
        for (String[] editor : PERMISSION_EDITORS) {
            // The explicit component picks one editor. The action is part of the intent that
            // editor is opened with.
            Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setComponent(new ComponentName(editor[0], editor[1]));
            // Names this app, so the editor opens on this app's permissions.
            intent.putExtra("extra_pkgname", context.getPackageName());
            // Null when that component is not installed. The next entry is then tried.
            if (intent.resolveActivity(packageManager) != null) {
                return intent;
            }
        }
        return null;
    }
}
