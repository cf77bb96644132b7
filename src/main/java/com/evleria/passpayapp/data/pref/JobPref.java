/*
 * Static wrapper over a SharedPreferences file separate from DataPref's. It has the same typed
 * get/put helpers plus Gson persistence of the pending order event queue. setupPreference must be
 * called before any other method. Queue reads fall back to an empty collection when parsing fails,
 * and isValidOrderStatus checks whether a pending status may follow the current one.
 */
package com.evleria.passpayapp.data.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evleria.passpayapp.data.socket.EmitOrderEvent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import timber.log.Timber;

public class JobPref {
  private static final String JOB_PREFERENCE_FILENAME = "JOB_PREFERENCE";
  /**
   * Null until setupPreference runs, so any accessor called earlier throws a NullPointerException.
   */
  private static SharedPreferences mJobPref;

  /*
    Stored Keys
  */
  private static final String KEY_LATLNGS_GROUP_1 = "key_latlngs_group_1";
  private static final String KEY_LATLNGS_GROUP_2 = "key_latlngs_group_2";
  private static final String KEY_ORDER_EVENT_QUEUE = "order_event_queue";
  private static final String KEY_DELIVERY_EVENT_QUEUE = "delivery_event_queue";

  /*
     Init methods
  */
  public static void setupPreference(Context context) {
    mJobPref = context.getSharedPreferences(JOB_PREFERENCE_FILENAME, Context.MODE_PRIVATE);
  }

  /*
    Save Data Methods
  */
  public static void putString(String key, String value) {
    mJobPref.edit().putString(key, value).apply();
  }

  public static String getString(String key, String def) {
    return mJobPref.getString(key, def);
  }

  public static void putInt(String key, int value) {
    mJobPref.edit().putInt(key, value).apply();
  }

  public static int getInt(String key, int def) {
    return mJobPref.getInt(key, def);
  }

  public static void putLong(String key, long value) {
    mJobPref.edit().putLong(key, value).apply();
  }

  public static long getLong(String key, long def) {
    return mJobPref.getLong(key, def);
  }

  public static void putDouble(String key, double value) {
    // Same bit-pattern encoding as DataPref, so doubles round-trip exactly through a long.
    mJobPref.edit().putLong(key, Double.doubleToLongBits(value)).apply();
  }

  public static double getDouble(String key, double def) {
    return Double.longBitsToDouble(mJobPref.getLong(key, Double.doubleToLongBits(def)));
  }

  public static void putBoolean(String key, boolean value) {
    mJobPref.edit().putBoolean(key, value).apply();
  }

  public static boolean getBoolean(String key, boolean def) {
    return mJobPref.getBoolean(key, def);
  }

  /*
    Save queue events
  */
  public static void saveQueueOrderEvents(ConcurrentLinkedQueue<EmitOrderEvent> emitOrderEvents) {
    // The size is logged only when a queue is given; a null queue is stored as "[]", which reads
    // back as empty.
    if (emitOrderEvents != null) Timber.e("SaveEventQueue: size: %d", emitOrderEvents.size());
    putString(KEY_ORDER_EVENT_QUEUE, emitOrderEvents == null ? "[]" : new Gson().toJson(emitOrderEvents));
  }

  /**
   * A missing key parses "[]" into an empty queue, and JSON that fails to parse also gives an
   * empty queue.
   */
  public static ConcurrentLinkedQueue<EmitOrderEvent> getQueueOrderEvents() {
    try {
      return new Gson().fromJson(getString(KEY_ORDER_EVENT_QUEUE, "[]"),
          new TypeToken<ConcurrentLinkedQueue<EmitOrderEvent>>() {}.getType());
    } catch (Exception e) {
      return new ConcurrentLinkedQueue<>();
    }
  }

  /**
   * Reads the same stored JSON as getQueueOrderEvents, but as a List for index access; a parse
   * failure gives an empty ArrayList.
   */
  public static List<EmitOrderEvent> getListOrderEvents() {
    try {
      return new Gson().fromJson(getString(KEY_ORDER_EVENT_QUEUE, "[]"),
          new TypeToken<List<EmitOrderEvent>>() {}.getType());
    } catch (Exception e) {
      return new ArrayList<>();
    }
  }

  /**
   * Valid when the pending status equals the current one or is the single next step in STARTED,
   * ARRIVED, TRANSFERRING, REVIEW_SUMMARY. For example, ("ARRIVED", "TRANSFERRING") is true and
   * ("ARRIVED", "STARTED") is false. Any other order status, REVIEW_SUMMARY included, gives false.
   */
  public static boolean isValidOrderStatus(String orderStatus, String pendingStatus) {
    switch (orderStatus) {
      case "STARTED":
        return pendingStatus.equals("STARTED") || pendingStatus.equals("ARRIVED");
      case "ARRIVED":
        return pendingStatus.equals("ARRIVED") || pendingStatus.equals("TRANSFERRING");
      case "TRANSFERRING":
        return pendingStatus.equals("TRANSFERRING") || pendingStatus.equals("REVIEW_SUMMARY");
      default:
        return false;
    }
  }
}
