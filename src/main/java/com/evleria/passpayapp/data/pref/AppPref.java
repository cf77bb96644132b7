/*
 * Static store for app and user state, kept in one private SharedPreferences file that
 * setupPreference must open before any other call. Typed put and get helpers wrap the editor, and
 * doubles are saved as raw long bits. Many values are also cached in static fields: a setter
 * updates both the cache and the file, and a getter reloads from the file while the cache is null
 * or empty. Objects are stored as JSON, with null saved as "{}". The token setters clear the
 * cached authorization header, and the max-speed setters also write straight into DriverService
 * static fields.
 */
package com.evleria.passpayapp.data.pref;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;
import com.evleria.passpayapp.data.response.MarkerIcon;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.profile.ProfileData;
import com.evleria.passpayapp.data.response.usersetting.UserSettingData;
import com.evleria.passpayapp.service.DriverService;

import java.util.Locale;

public class AppPref implements AppPrefConstant {

    /**
     * Null until getLanguage, setLanguage or getLanguageNoDefault fills it.
     */
    private static String LANGUAGE;
    /**
     * Cached "type token" header text; set back to null by setAccessToken and setAccessTokenType
     * so the next getAuthorization rebuilds it.
     */
    private static String AUTHORIZATION;
    private static Company COMPANY;
    private static ProfileData DRIVER_PROFILE;
    /**
     * Starts as "" rather than null, and the getter treats empty as not loaded, so while nothing
     * is saved every call reads the file again.
     */
    private static String MAIN_CHANNEL = "";
    private static UserSettingData USER_SETTING_DATA;
    private static String WALLET_1_NAME = "";
    private static String WALLET_2_NAME = "";

    private static SharedPreferences mAppPref;

    /**
     * Every accessor below uses mAppPref, so a call made before this throws NullPointerException.
     */
    public static void setupPreference(Context context) {
        mAppPref = context.getSharedPreferences(APP_PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void setLanguage(String locale) {
        LANGUAGE = locale;
        putString(KEY_SETTING_LANGUAGE, locale);
    }

    public static String getLanguage() {
        // With nothing saved, the Khmer default is cached in LANGUAGE but not written to the file.
        if (LANGUAGE == null) LANGUAGE = getString(KEY_SETTING_LANGUAGE, LANG_KHMER);
        return LANGUAGE;
    }

    /**
     * When nothing is saved, picks Khmer if the device locale language is "km" and English
     * otherwise, and persists that choice through setLanguage so later calls read it back. For
     * example, a device locale of "fr" with no saved value saves and returns "en".
     */
    public static String getLanguageNoDefault() {
        String savedLanguage = getString(KEY_SETTING_LANGUAGE, "");
        if (savedLanguage.isEmpty()) {
            String defaultLanguage = Locale.getDefault().getLanguage();
            if (defaultLanguage.equals(LANG_KHMER)) {
                savedLanguage = LANG_KHMER;
                setLanguage(LANG_KHMER);
            } else {
                savedLanguage = LANG_ENGLISH;
                setLanguage(LANG_ENGLISH);
            }
        }
        LANGUAGE = savedLanguage;
        return savedLanguage;
    }

    public static String getCountryCode(String language) {
        // TextUtils.isEmpty also accepts null, so a null language is resolved here instead of
        // failing on equals below.
        if (TextUtils.isEmpty(language)) {
            language = getLanguageNoDefault();
        }
        // Only "km" maps to "KH"; "en" and any other code give "US".
        if (language.equals(LANG_KHMER)) {
            return "KH";
        } else {
            return "US";
        }
    }

    public static void setDeviceToken(String deviceToken) {
        // The literal equals KEY_DEVICE_TOKEN, and the other literal keys in this class match
        // their constants the same way, so both must change together.
        putString("device_token", deviceToken);
    }

    public static String getDeviceToken() {
        return getString("device_token", "");
    }

    public static void setAccessToken(String at) {
        // Clears the cached header before saving, so getAuthorization never returns a header built
        // from the old token.
        AUTHORIZATION = null;
        putString(KEY_ACCESS_TOKEN, at);
    }

    public static String getAccessToken() {
        return getString(KEY_ACCESS_TOKEN, "");
    }

    public static void setAccessTokenType(String att) {
        AUTHORIZATION = null;
        putString(KEY_ACCESS_TOKEN_TYPE, att);
    }

    private static String getAccessTokenType() {
        return getString(KEY_ACCESS_TOKEN_TYPE, "");
    }

    /**
     * Joins type, one space and token; for example, type "Bearer" and token "abc" give "Bearer
     * abc". With neither saved, the result is a single space. The value stays cached until a token
     * setter runs.
     */
    public static String getAuthorization() {
        if (AUTHORIZATION == null) {
            AUTHORIZATION = getAccessTokenType() + " " + getAccessToken();
        }
        return AUTHORIZATION;
    }

    public static void setDeviceUuid(String uuid) {
        putString("device_uuid", uuid);
    }

    public static String getDeviceUuid() {
        return getString("device_uuid", "");
    }

    public static void setFcmToken(String fcmToken) {
        putString("fcm_token", fcmToken);
    }

    public static String getFcmToken() {
        return getString("fcm_token", "");
    }

    /**
     * Caches and stores the object; a null company is saved as "{}".
     */
    public static void setCompany(Company company) {
        COMPANY = company;
        String json = company == null ? "{}" : company.toJson();
        putString("company", json);
    }

    @NonNull
    public static Company getCompany() {
        // Reloads when the cache is null or its isEmpty() reports true, so an empty in-memory
        // company triggers a file read on each call.
        if (COMPANY == null || COMPANY.isEmpty()) {
            COMPANY = Company.Companion.fromJson(getString("company", "{}"));
        }
        return COMPANY;
    }

    public static void setProfileData(ProfileData profileData) {
        DRIVER_PROFILE = profileData;
        String json = profileData == null ? "{}" : profileData.toJson();
        putString("driver_profile", json);
    }

    @NonNull
    public static ProfileData getProfileData() {
        // Same reload rule as getCompany: a null or empty cache is parsed again from the stored
        // JSON.
        if (DRIVER_PROFILE == null || DRIVER_PROFILE.isEmpty()) {
            DRIVER_PROFILE = ProfileData.Companion.fromJson(getString("driver_profile", "{}"));
        }
        return DRIVER_PROFILE;
    }

    public static void setDriverLevelChanged(boolean changed) {
        putBoolean("driver_level_changed", changed);
    }

    public static boolean getDriverLevelChanged() {
        return getBoolean("driver_level_changed", false);
    }

    public static void setLastLocation(Location location) {
        // A null location is ignored, leaving the previously saved coordinates in place.
        if (location != null) {
            putDouble("latitude", location.getLatitude());
            putDouble("longitude", location.getLongitude());
        }
    }

    public static LatLng getLastLatlng() {
        // default when open app start first time
        double lat = getDouble("latitude", 11.556313);
        double lng = getDouble("longitude", 104.928306);
        return new LatLng(lat, lng);
    }

    public static void setMainChannelIcon(MarkerIcon markerIcon) {
        putString("main_channel_icon", markerIcon.toJson());
    }

    public static MarkerIcon getMainChannelIcon() {
        return MarkerIcon.Companion.fromJson(getString("main_channel_icon", "{}"));
    }

    public static void setMainChannelMaxSpeed(int speed) {
        // Also writes DriverService.MAX_SPEED so code reading that field sees the new limit
        // without a preference read; the getter returns 0 when nothing was saved.
        DriverService.MAX_SPEED = speed;
        putInt("main_channel_max_speed", speed);
    }

    public static int getMainChannelMaxSpeed() {
        return getInt("main_channel_max_speed", 0);
    }

    public static String getMainChannel() {
        if (TextUtils.isEmpty(MAIN_CHANNEL)) {
            MAIN_CHANNEL = getString("main_channel_name", "");
        }
        return MAIN_CHANNEL;
    }

    public static void setMainChannel(String mainChannel) {
        MAIN_CHANNEL = mainChannel;
        putString("main_channel_name", mainChannel);
    }

    public static void setMainChannelDeliveryMaxSpeed(int speed) {
        DriverService.DELIVERY_MAX_SPEED = speed;
        putInt("main_channel_delivery_max_speed", speed);
    }

    public static int getMainChannelDeliveryMaxSpeed() {
        return getInt("main_channel_delivery_max_speed", 0);
    }

    public static void setMainChannelDeliveryIcon(MarkerIcon markerIcon) {
        putString("main_channel_delivery_icon", markerIcon.toJson());
    }

    /**
     * A missing key parses "{}"; when the result reports isEmpty(), the main channel icon is used
     * instead.
     */
    public static MarkerIcon getMainChannelDeliveryIcon() {
        MarkerIcon icon = MarkerIcon.Companion.fromJson(getString("main_channel_delivery_icon", "{}"));
        if (icon.isEmpty()) {
            icon = getMainChannelIcon();
        }
        return icon;
    }

    /**
     * data.toJson() is called unconditionally, so data must not be null.
     */
    public static void setUserSettingData(UserSettingData data) {
        USER_SETTING_DATA = data;
        putString("setting_user_setting_data", data.toJson());
    }

    public static UserSettingData getUserSettingData() {
        // Loaded once; after that the cached object is returned even if the stored string is
        // changed through putString.
        if (USER_SETTING_DATA == null) {
            USER_SETTING_DATA = UserSettingData.Companion.fromJson(getString("setting_user_setting_data", ""));
        }
        return USER_SETTING_DATA;
    }

    @SuppressLint("ApplySharedPref")
    public static void removeKeyValue(String key) {
        mAppPref.edit().remove(key).apply();
    }

    public static void setAnnouncementShowed(boolean showed) {
        putBoolean(KEY_SHOWED_ANNOUNCEMENT, showed);
    }

    public static boolean getAnnouncementShowed() {
        return getBoolean(KEY_SHOWED_ANNOUNCEMENT, false);
    }

    public static void setAlertMessageShowed(boolean showed) {
        putBoolean(KEY_SHOWED_ALERT_MESSAGE, showed);
    }

    public static boolean getAlertMessageShowed() {
        return getBoolean(KEY_SHOWED_ALERT_MESSAGE, false);
    }

    public static void setServerErrorShowed(boolean showed) {
        putBoolean(KEY_SHOWED_SERVER_ERROR, showed);
    }

    public static boolean getServerErrorShowed() {
        return getBoolean(KEY_SHOWED_SERVER_ERROR, false);
    }

    public static void setLastCheckForceUpdate() {
        // Stores the current wall-clock time in milliseconds; the getter returns 0 when the check
        // has never been recorded.
        putLong(KEY_LAST_CHECK_FORCE_UPDATE, System.currentTimeMillis());
    }

    public static long getLastCheckForceUpdate() {
        return getLong(KEY_LAST_CHECK_FORCE_UPDATE, 0L);
    }

    /**
     * This getter and setShowedLocationPrivacy share KEY_SHOWED_PRIVACY_NOTICE, so that setter
     * controls what this returns.
     */
    public static boolean getShowedPrivacyNotice() {
        return getBoolean(KEY_SHOWED_PRIVACY_NOTICE, false);
    }

    public static void setShowedLocationPrivacy(boolean showed) {
        putBoolean(KEY_SHOWED_PRIVACY_NOTICE, showed);
    }

    /**
     * Public so other code can store extra keys in the same file; apply() makes the value readable
     * at once and writes to disk later.
     */
    public static void putString(String key, String value) {
        mAppPref.edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return mAppPref.getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        mAppPref.edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return mAppPref.getInt(key, defValue);
    }

    public static void putLong(String key, long value) {
        mAppPref.edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defValue) {
        return mAppPref.getLong(key, defValue);
    }

    /**
     * SharedPreferences has no double type, so the exact IEEE-754 bits are stored as a long and
     * restored without rounding.
     */
    public static void putDouble(String key, double value) {
        mAppPref.edit().putLong(key, Double.doubleToLongBits(value)).apply();
    }

    public static double getDouble(String key, double defValue) {
        // The default is converted to bits and back, so a missing key returns defValue unchanged;
        // for example, 1.5 goes to its bits and back to 1.5.
        return Double.longBitsToDouble(mAppPref.getLong(key, Double.doubleToLongBits(defValue)));
    }

    public static void putBoolean(String key, boolean value) {
        mAppPref.edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return mAppPref.getBoolean(key, defValue);
    }

    public static void setRequestedMyQRCodeMilli(long milli) {
        putLong(KEY_REQUESTED_MY_QRCODE, milli);
    }

    public static long getRequestedMyQRCodeMilli() {
        return getLong(KEY_REQUESTED_MY_QRCODE, 0L);
    }

    public static void setWallet1Name(String wallet1Name) {
        WALLET_1_NAME = wallet1Name;
        putString(KEY_WALLET_1_NAME, wallet1Name);
    }

    public static String getWallet1Name() {
        if (TextUtils.isEmpty(WALLET_1_NAME)) {
            WALLET_1_NAME = getString(KEY_WALLET_1_NAME, "");
        }
        return WALLET_1_NAME;
    }

    public static void setWallet2Name(String wallet2Name) {
        WALLET_2_NAME = wallet2Name;
        putString(KEY_WALLET_2_NAME, wallet2Name);
    }

    /**
     * defaultName is returned when nothing is saved; it is neither cached nor written to the file.
     */
    public static String getWallet2Name(String defaultName) {
        if (TextUtils.isEmpty(WALLET_2_NAME)) {
            WALLET_2_NAME = getString(KEY_WALLET_2_NAME, "");
        }
        if (TextUtils.isEmpty(WALLET_2_NAME)) {
            return defaultName;
        } else {
            return WALLET_2_NAME;
        }
    }
    /**
     * A boxed Boolean, so null can mean not yet loaded, which is distinct from a saved false.
     */
    private static Boolean HAS_UNFINISHED_JOB;

    public static void setHasUnfinishedJob(boolean hasUnfinishedJob) {
        HAS_UNFINISHED_JOB = hasUnfinishedJob;
        putBoolean(KEY_HAS_UNFINISHED_JOB, hasUnfinishedJob);
    }

    public static boolean hasUnfinishedJob() {
        // Reads the file only on the first call after process start unless the setter has already
        // filled the cache.
        if (HAS_UNFINISHED_JOB == null)
            HAS_UNFINISHED_JOB = getBoolean(KEY_HAS_UNFINISHED_JOB, false);
        return HAS_UNFINISHED_JOB;
    }

    private static Boolean HAS_UNFINISHED_DELIVERY;

    public static void setHasUnfinishedDelivery(boolean hasUnfinishedDelivery) {
        HAS_UNFINISHED_DELIVERY = hasUnfinishedDelivery;
        putBoolean(KEY_HAS_UNFINISHED_DELIVERY, hasUnfinishedDelivery);
    }

    public static boolean hasUnfinishedDelivery() {
        if (HAS_UNFINISHED_DELIVERY == null)
            HAS_UNFINISHED_DELIVERY = getBoolean(KEY_HAS_UNFINISHED_DELIVERY, false);
        return HAS_UNFINISHED_DELIVERY;
    }

    public static void setDeletedFilesInDirectoryPictures(boolean hasDeleted) {
        putBoolean(KEY_DELETED_FILES_IN_PICTURES, hasDeleted);
    }

    public static boolean isDeletedFilesInDirectoryPictures() {
        return getBoolean(KEY_DELETED_FILES_IN_PICTURES, false);
    }

    public static void setShowedSOSGuide(boolean hasShowedSOSGuide) {
        putBoolean(KEY_SHOWED_SOS_GUIDE, hasShowedSOSGuide);
    }

    public static boolean isShowedSOSGuide() {
        return getBoolean(KEY_SHOWED_SOS_GUIDE, false);
    }

    public static void setForceIgnoreBatteryOpti(boolean ignored) {
        putBoolean(KEY_FORCE_IGNORE_BATTERY_OTPI, ignored);
    }

    public static boolean isForceIgnoreBatteryOpti() {
        return getBoolean(KEY_FORCE_IGNORE_BATTERY_OTPI, false);
    }

    public static void setAllowedFGSConsent(boolean allowed) {
        putBoolean(KEY_ALLOWED_FGS_CONSENT, allowed);
    }

    public static boolean isAllowedFGSConsent() {
        return getBoolean(KEY_ALLOWED_FGS_CONSENT, false);
    }

    /**
     * Only ever writes true; clearing it takes removeKeyValue with KEY_DISABLED_CUSTOM_CAMERA.
     */
    public static void setDisabledCustomCamera() {
        putBoolean(KEY_DISABLED_CUSTOM_CAMERA, true);
    }

    public static boolean isDisabledCustomCamera() {
        return getBoolean(KEY_DISABLED_CUSTOM_CAMERA, false);
    }
}
