/*
 * Preference file name and key names for DataPref, which implements this interface so it can use
 * them unqualified.
 */
package com.evleria.passpayapp.data.pref;

public interface DataPrefConstant {
  String APP_PREFERENCE_FILE_NAME = "DATA_PREFERENCE";
  String KEY_LOCAL_MERCHANT_LIST = "local_merchant_list";
  String KEY_NOTIFICATION_ID = "notification_id";
  String KEY_CHAT_NOTIFICATION_ID = "chat_notification_id";
}
