/*
 * File name and keys for ApiSettingPref, which it gets by implementing this interface, plus
 * default numeric values.
 */
package com.evleria.passpayapp.data.pref;

public interface ApiSettingPrefConstant {
    String API_SETTING_PREFERENCE_FILENAME = "API_SETTING_PREFERENCE";

    String KEY_API_SETTING = "api_setting";
    String KEY_DEVICE_SETTINGS = "device_settings";
    String KEY_BLACKLIST_INFO = "blacklist_info";
    String KEY_APP_SETTINGS = "app_settings";

    int DEFAULT_DURATION_ARRIVE = 15;
    int DEFAULT_DURATION_START = 10;
    int DEFAULT_DURATION_ONLINE = 10;
    int DEFAULT_DURATION_OFFLINE = 10;
    int DEFAULT_DURATION_FINISH = 30;
    int DEFAULT_DISTANCE_UPDATE_LATLNGS = 100;
    /**
     * Written as 1000 meters minus 1, so the value is 999 meters.
     */
    int DEFAULT_SHORT_TRIP_DISTANCE = 1000 /* meter*/- 1 /* meter*/;
    float DEFAULT_ANGLE = 10;
    float DEFAULT_DISTANCE_ANGLE_LL = 100;
    int DEFAULT_ALLOW_REPORT_DURATION = 5000;
}
