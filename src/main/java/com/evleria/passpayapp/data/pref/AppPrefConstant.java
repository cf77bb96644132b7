/*
 * Preference file name, storage keys and the two language codes used by AppPref, which gets them
 * by implementing this interface. Each key string is the text written on disk, so renaming one
 * leaves earlier saved data under the old key.
 */
package com.evleria.passpayapp.data.pref;

public interface AppPrefConstant {
    String APP_PREFERENCE_FILE_NAME = "APP_PREFERENCE";
    String KEY_SETTING_LANGUAGE = "setting_language";
    String KEY_ACCESS_TOKEN = "access_token";
    String KEY_ACCESS_TOKEN_TYPE = "access_token_type";
    /**
     * Several AppPref methods use literal strings such as "device_token" and "company" that equal
     * these constants, so a change here must be matched in those literals.
     */
    String KEY_DEVICE_TOKEN = "device_token";
    String KEY_DEVICE_UUID = "device_uuid";
    String KEY_FCM_TOKEN = "fcm_token";

    String KEY_COMPANY = "company";
    String KEY_DRIVER_PROFILE = "driver_profile";
    String KEY_DRIVER_LEVEL_CHANGED = "driver_level_changed";

    String KEY_MAIN_CHANNEL_NAME = "main_channel_name";
    String KEY_MAIN_CHANNEL_ICON = "main_channel_icon";
    String KEY_MAIN_CHANNEL_DELIVERY_ICON = "main_channel_delivery_icon";
    String KEY_MAIN_CHANNEL_MAX_SPEED = "main_channel_max_speed";
    String KEY_MAIN_CHANNEL_DELIVERY_MAX_SPEED = "main_channel_delivery_max_speed";

    String KEY_LATITUDE = "latitude";
    String KEY_LONGITUDE = "longitude";
    String KEY_WALLET_1_NAME = "wallet_1_name";
    String KEY_WALLET_2_NAME = "wallet_2_name";
    /**
     * The stored key text is showed_location_policy; AppPref reads it in getShowedPrivacyNotice
     * and writes it in setShowedLocationPrivacy.
     */
    String KEY_SHOWED_PRIVACY_NOTICE = "showed_location_policy";
    String KEY_HAS_UNFINISHED_JOB = "has_unfinished_job";
    String KEY_HAS_UNFINISHED_DELIVERY = "has_unfinished_delivery";
    String KEY_DELETED_FILES_IN_PICTURES = "deleted_files_in_pictures";
    String KEY_LAST_CHECK_FORCE_UPDATE = "last_check_force_update";
    String KEY_USER_SETTING_DATA = "setting_user_setting_data";
    String KEY_REQUESTED_MY_QRCODE = "requested_my_qrcode";
    String KEY_SHOWED_SOS_GUIDE = "showed_sos_guide";
    String KEY_FORCE_IGNORE_BATTERY_OTPI = "force_ignore_battery_opti";
    String KEY_ALLOWED_FGS_CONSENT = "allowed_fgs_consent";
    String KEY_DISABLED_CUSTOM_CAMERA = "disabled_custom_camera";

    /**
     * Codes in the form returned by Locale.getLanguage(); AppPref compares the device locale
     * against LANG_KHMER and otherwise falls back to LANG_ENGLISH.
     */
    String LANG_KHMER = "km";
    String LANG_ENGLISH = "en";

    String KEY_SHOWED_ANNOUNCEMENT = "showed_announcement";
    String KEY_SHOWED_ALERT_MESSAGE = "showed_alert_message";
    String KEY_SHOWED_SERVER_ERROR = "showed_server_error";
    String KEY_IS_REQUESTED_ONLINE = "is_requested_online";

    String KEY_TIME_LAST_CLEAR_CACHE = "time_last_clear_cache";
}
