/*
 * Persists setting objects as JSON strings in a private SharedPreferences file and rebuilds them
 * on read. Every accessor goes through the static mApiSettingPref, so setupPreference must run
 * first. Blacklist info and device settings are also cached in static fields: setters update the
 * cache and the file together, and getters read the file only while the cache is null. API and app
 * settings have no cache and are parsed again on every get.
 */
package com.evleria.passpayapp.data.pref;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.evleria.passpayapp.data.response.apisetting.ApiSettingData;
import com.evleria.passpayapp.data.response.appsetting.AppSettings;
import com.evleria.passpayapp.data.response.blacklist.BlacklistInfo;
import com.evleria.passpayapp.data.response.usersetting.DeviceSettings;

public class ApiSettingPref implements ApiSettingPrefConstant {

    private static BlacklistInfo BLACKLIST_INFO;
    private static DeviceSettings DEVICE_SETTINGS;

    private static SharedPreferences mApiSettingPref;

    /**
     * Opens the file in MODE_PRIVATE; any get or set made before this dereferences a null
     * mApiSettingPref and throws NullPointerException.
     */
    public static void setupPreference(Context context) {
        mApiSettingPref = context.getSharedPreferences(API_SETTING_PREFERENCE_FILENAME, Context.MODE_PRIVATE);
    }

    @SuppressLint("ApplySharedPref")
    public static void removeKeyValue(String key) {
        mApiSettingPref.edit().remove(key).apply();
    }

    private static void putString(String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a following get already sees the new value.
        mApiSettingPref.edit().putString(key, value).apply();
    }

    private static String getString(String key, String defValue) {
        return mApiSettingPref.getString(key, defValue);
    }

    // start api setting
    public static void setApiSettingData(ApiSettingData apiSettingData) {
        // A null argument is stored as "{}", the same text the getter uses as its default, so both
        // cases parse the same empty object.
        String json = apiSettingData == null ? "{}" : apiSettingData.toJson();
        putString(KEY_API_SETTING, json);
    }

    public static ApiSettingData getApiSettingData() {
        return ApiSettingData.Companion.fromJson(getString(KEY_API_SETTING, "{}"));
    }

    // start blacklist info
    public static void setBlackListInfo(BlacklistInfo blacklistInfo) {
        BLACKLIST_INFO = blacklistInfo;
        String json = blacklistInfo == null ? "{}" : blacklistInfo.toJson();
        putString(KEY_BLACKLIST_INFO, json);
    }

    @NonNull
    public static BlacklistInfo getBlackListInfo() {
        // The file is read only while the cache is null; a missing key parses "{}".
        if (BLACKLIST_INFO == null) {
            BLACKLIST_INFO = BlacklistInfo.Companion.fromJson(getString(KEY_BLACKLIST_INFO, "{}"));
        }
        return BLACKLIST_INFO;
    }

    // start device settings
    public static void setDeviceSettings(DeviceSettings deviceSettings) {
        DEVICE_SETTINGS = deviceSettings;
        String json = deviceSettings == null ? "{}" : deviceSettings.toJson();
        putString(KEY_DEVICE_SETTINGS, json);
    }

    @NonNull
    public static DeviceSettings getDeviceSettings() {
        if (DEVICE_SETTINGS == null) {
            DEVICE_SETTINGS = DeviceSettings.Companion.fromJson(getString(KEY_DEVICE_SETTINGS, "{}"));
        }
        return DEVICE_SETTINGS;
    }

    public static void setAppSettings(AppSettings appSettings) {
        String json = appSettings == null ? "{}" : appSettings.toJson();
        putString(KEY_APP_SETTINGS, json);
    }

    @NonNull
    public static AppSettings getAppSettings() {
        return AppSettings.Companion.fromJson(getString(KEY_APP_SETTINGS, "{}"));
    }

}
