/*
 * Static wrapper over one app-private SharedPreferences file that holds typed values, a merchant
 * list stored as Gson JSON, and two rolling notification ID counters. setupPreference must run
 * first, because every accessor reads the static mAppPref. Merchant reads go through
 * getLocalMerchants, which also converts an older stored shape. The save methods rewrite the whole
 * list under one key.
 */
package com.evleria.passpayapp.data.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evleria.passpayapp.data.response.income.local.AccountHistory;
import com.evleria.passpayapp.data.response.income.local.LocalMerchant;
import com.evleria.passpayapp.data.response.income.local.OldLocalMerchant;

import java.util.ArrayList;
import java.util.List;

public class DataPref implements DataPrefConstant {
  /**
   * Null until setupPreference runs, so any accessor called before that throws a
   * NullPointerException.
   */
  private static SharedPreferences mAppPref;

  public static void setupPreference(Context context) {
    mAppPref = context.getSharedPreferences(APP_PREFERENCE_FILE_NAME, Context.MODE_PRIVATE);
  }

  /*
    Store Data Methods
  */
  public static void putString(String key, String value) {
    // apply() writes to disk asynchronously, but the new value is already visible in memory to the
    // next get.
    mAppPref.edit().putString(key, value).apply();
  }

  public static String getString(String key, String def) {
    return mAppPref.getString(key, def);
  }

  public static void putInt(String key, int value) {
    mAppPref.edit().putInt(key, value).apply();
  }

  public static int getInt(String key, int def) {
    return mAppPref.getInt(key, def);
  }

  public static void putLong(String key, long value) {
    mAppPref.edit().putLong(key, value).apply();
  }

  public static long getLong(String key, long def) {
    return mAppPref.getLong(key, def);
  }

  public static void putDouble(String key, double value) {
    // SharedPreferences has no double type, so the raw IEEE 754 bits are stored as a long, which
    // keeps the exact value.
    mAppPref.edit().putLong(key, Double.doubleToLongBits(value)).apply();
  }

  public static double getDouble(String key, double def) {
    // The default is converted to bits as well, so a missing key gives back def unchanged.
    return Double.longBitsToDouble(mAppPref.getLong(key, Double.doubleToLongBits(def)));
  }

  public static void putBoolean(String key, boolean value) {
    mAppPref.edit().putBoolean(key, value).apply();
  }

  public static boolean getBoolean(String key, boolean def) {
    return mAppPref.getBoolean(key, def);
  }

  /**
   * On an ID match, only the stored merchant's account history is replaced and its other stored
   * fields are kept; the whole list is then serialized again.
   */
  public static void saveLocalMerchant(LocalMerchant merchant) {
    final List<LocalMerchant> storedMerchants = getLocalMerchants();
    boolean found = false;

    for (LocalMerchant stored : storedMerchants) {
      if (merchant.getId() == stored.getId()) {
        found = true;
        stored.getAccountsHistory().clear();
        stored.getAccountsHistory().addAll(new ArrayList<>(merchant.getAccountsHistory()));
        break;
      }
    }

    if (!found) {
      // An ID that is not yet stored is inserted at index 0, so the newest merchant comes first.
      storedMerchants.add(0, merchant);
    }

    final Gson gson = new Gson();
    final String json = gson.toJson(storedMerchants);
    putString(KEY_LOCAL_MERCHANT_LIST, json);
  }

  public static LocalMerchant getLocalMerchant(int id) {
    final List<LocalMerchant> merchants = getLocalMerchants();

    LocalMerchant merchant = null;
    for (LocalMerchant item : merchants) {
      if (item.getId() == id) {
        merchant = item;
        break;
      }
    }
    // An unknown ID yields a fresh LocalMerchant, which is not persisted until it is passed to
    // saveLocalMerchant.
    if (merchant == null) merchant = new LocalMerchant(id);
    return merchant;
  }

  private static void saveLocalMerchants(List<LocalMerchant> merchants) {
    final Gson gson = new Gson();
    final String json = gson.toJson(merchants);
    putString(KEY_LOCAL_MERCHANT_LIST, json);
  }

  public static List<LocalMerchant> getLocalMerchants() {
    // A missing key parses "[]" into an empty list.
    final String json = getString(KEY_LOCAL_MERCHANT_LIST, "[]");
    try {
      return new Gson().fromJson(json, new TypeToken<List<LocalMerchant>>() {}.getType());
    } catch (Exception e) {
      final List<OldLocalMerchant> oldMerchantList = new Gson().fromJson(json, new TypeToken<List<OldLocalMerchant>>() {}.getType());
      final List<LocalMerchant> newMerchantList = new ArrayList<>();

      for (OldLocalMerchant oldMerchant : oldMerchantList) {
        final LocalMerchant newMerchant = new LocalMerchant(oldMerchant.getId());
        for (String accountNo : oldMerchant.getAccountsHistory()) {
          newMerchant.getAccountsHistory().add(new AccountHistory(accountNo));
        }
        newMerchantList.add(newMerchant);
      }
      saveLocalMerchants(newMerchantList);
      return newMerchantList;
    }
  }

  public static int getNotificationId() {
    int id = getInt(KEY_NOTIFICATION_ID, 0);
    // Cycles through 1..10000: the default 0 gives 1, and a stored 10000 wraps to 1.
    if (id < 10000) {
      id++;
    } else {
      id = 1;
    }
    putInt(KEY_NOTIFICATION_ID, id);
    return id;
  }

  public static int getChatNotificationId() {
    // Cycles through 10001..20000, apart from getNotificationId's range: the default 10000 gives
    // 10001, and a stored 20000 wraps to 10001.
    int id = getInt(KEY_CHAT_NOTIFICATION_ID, 10000);
    if (id < 20000) {
      id++;
    } else {
      id = 10001;
    }
    putInt(KEY_CHAT_NOTIFICATION_ID, id);
    return id;
  }
}
