/*
 * Converts between date strings, epoch-millisecond timestamps and Date values with
 * SimpleDateFormat, and turns second counts into readable durations or countdown clocks. Parsing
 * uses Locale.US. Output in the language-aware methods uses a km-KH locale when the language code
 * is "km" and Locale.US otherwise. Parse failures are caught and give an empty string or 0, and 0
 * is then treated as "no time" by isToday and the long-based formatters. Duration text is
 * assembled from the duration_d_* string resources, each filled with one number. Each call builds
 * its own SimpleDateFormat, so calls share nothing.
 */
package com.evleria.passpayapp.util;

import android.content.Context;

import com.evleria.passpayapp.R;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import timber.log.Timber;

public class DateUtil {

    /**
     * Output patterns meant to be passed as outputPattern or pattern to the formatting methods
     * below.
     */
    public static final String OUTPUT_MMMM_yyyy = "MMMM, yyyy";
    public static final String OUTPUT_dd_MMMM_yyyy = "dd, MMMM, yyyy";
    public static final String OUTPUT_yyyyMM = "yyyyMM";
    public static final String OUTPUT_yyyyMMdd = "yyyyMMdd";
    public static final String OUTPUT_HH_mm = "HH:mm";
    public static final String OUTPUT_EEEE_MMMM_dd_yyyy = "EEEE, MMMM dd, yyyy";
    public static final String OUTPUT_TIME_RECENT_JOB = "H:mm";
    public static final String OUTPUT_FULL_DATE_TIME = "dd/MM/yyyy - h:mm a";


    /**
     * INPUT_DATE_PASSPAY_FORMAT, OUTPUT_DATE_SEND_TO_SERVER and OUTPUT_yyyy_MM_dd_HH_mm_ss hold
     * the same pattern. It carries no zone, so such strings are read and written in the device's
     * default time zone.
     */
    public static final String INPUT_DATE_PASSPAY_FORMAT = "yyyy-MM-dd HH:mm:ss";
    /**
     * The unquoted Z reads a numeric offset such as +0700 from the string itself, so the parsed
     * instant does not depend on the device zone.
     */
    private static final String INPUT_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSZ";
    /**
     * Here 'Z' is quoted and matched as a literal letter, so no zone is read from the text;
     * formatDateToTimestamp sets UTC on the parser to account for that.
     */
    private static final String INPUT_DATE_FORMAT_CHAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";
    public static final String OUTPUT_DATE_SEND_TO_SERVER = "yyyy-MM-dd HH:mm:ss";


    public static final String OUTPUT_yyyy_MM_dd_HH_mm_ss = "yyyy-MM-dd HH:mm:ss";

    /**
     * Reads strDate in the offset-bearing INPUT_DATE_FORMAT.
     */
    public static String formatDate(String strDate, String outputFormat, String language) {
        return formatDate(strDate, INPUT_DATE_FORMAT, outputFormat, language);
    }

    public static String formatPassPayDate(String strDate, String outputFormat, String language) {
        return formatDate(strDate, INPUT_DATE_PASSPAY_FORMAT, outputFormat, language);
    }

    public static String formatTime24h(String strDate, String language) {
        return formatDate(strDate, INPUT_DATE_PASSPAY_FORMAT, OUTPUT_HH_mm, language);
    }

    /**
     * Parsing happens inside the broad catch, so any parse failure or a null parse result gives
     * "". language must not be null, because equals is called on it. Example: a string ending in
     * 14:05:09, read with INPUT_DATE_PASSPAY_FORMAT and written with OUTPUT_HH_mm, gives 14:05.
     */
    public static String formatDate(String strDate, String inputPattern, String outputPattern, String language) {
        SimpleDateFormat formatInput = new SimpleDateFormat(inputPattern, Locale.US);

        Locale locale = language.equals("km") ? new Locale("km", "KH") : Locale.US;
        SimpleDateFormat formatOutput = new SimpleDateFormat(outputPattern, locale);

        try {
            Date date = formatInput.parse(strDate);
            if (date != null) {
                return formatOutput.format(date);
            } else {
                return "";
            }
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Formats in Locale.US and the default zone; any exception thrown while formatting gives "".
     */
    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat formatOutput = new SimpleDateFormat(pattern, Locale.US);
        try {
            return formatOutput.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Zero units are skipped and hours are not split into days. Example: 3725 gives second 5,
     * minutes 62 and hours 1; minutes drops to 2 after the modulo, giving the hour, minute and
     * second pieces for 1, 2 and 5, joined by spaces. 3600 gives only the hour piece. A negative
     * input is formatted from its absolute value and then prefixed with a minus sign.
     */
    public static String getDisplayTime(Context context, int seconds) {
        if (seconds == 0) {
            return context.getString(R.string.duration_d_s, 0);
        }

        boolean isNegativeTime = seconds < 0;
        seconds = Math.abs(seconds);
        int second = seconds % 60;
        int minutes = seconds / 60;
        int hours = minutes / 60;

        String duration = "";
        if (hours > 0) {
            duration = duration + context.getString(R.string.duration_d_h, hours);
        }

        // Hours were taken from the full minute count above, so minutes is reduced to the
        // remainder within the hour only now.
        minutes = minutes % 60;
        if (minutes > 0) {
            duration = duration + (duration.isEmpty() ? context.getString(R.string.duration_d_mn, minutes) : " " + context.getString(R.string.duration_d_mn, minutes));
        }

        if (second > 0) {
            duration = duration + (duration.isEmpty() ? context.getString(R.string.duration_d_s, second) : " " + context.getString(R.string.duration_d_s, second));
        }

        return isNegativeTime ? "-" + duration : duration;
    }

    /**
     * Follows the same steps as the int overload, for long second counts.
     */
    public static String getDisplayTime(Context context, long seconds) {
        if (seconds == 0) {
            return context.getString(R.string.duration_d_s, 0);
        }

        boolean isNegativeTime = seconds < 0;
        seconds = Math.abs(seconds);
        long second = seconds % 60;
        long minutes = seconds / 60;
        long hours = minutes / 60;

        String duration = "";
        if (hours > 0) {
            duration = duration + context.getString(R.string.duration_d_h, hours);
        }

        minutes = minutes % 60;
        if (minutes > 0) {
            duration = duration + (duration.isEmpty() ? context.getString(R.string.duration_d_mn, minutes) : " " + context.getString(R.string.duration_d_mn, minutes));
        }

        if (second > 0) {
            duration = duration + (duration.isEmpty() ? context.getString(R.string.duration_d_s, second) : " " + context.getString(R.string.duration_d_s, second));
        }

        return isNegativeTime ? "-" + duration : duration;
    }

    /**
     * Shows only the largest non-zero unit and drops the rest: 90000 gives hours 25 and so 1 day,
     * and 3599 gives 59 minutes with the 59 seconds dropped. Minutes and hours are never reduced,
     * because only the first matching branch is used.
     */
    public static String getDisplayTimeSingleMeasure(Context context, int seconds) {
        if (seconds == 0) {
            return context.getString(R.string.duration_d_s, 0);
        }

        boolean isNegativeTime = seconds < 0;
        seconds = Math.abs(seconds);
        int second = seconds % 60;
        int minutes = seconds / 60;
        int hours = minutes / 60;

        String duration;
        int days = hours / 24;
        if (days > 0) {
            duration = context.getString(R.string.duration_d_days, days);
        } else if (hours > 0) {
            duration = context.getString(R.string.duration_d_h, hours);

        } else if (minutes > 0) {
            duration = context.getString(R.string.duration_d_mn, minutes);
        } else {
            duration = context.getString(R.string.duration_d_s, second);
        }

        return isNegativeTime ? "-" + duration : duration;
    }

    /**
     * Seconds appear only when the value is under a minute: 3605 gives just 1 hour, 3660 gives 1
     * hour and 1 minute, and 45 gives 45 seconds. A negative input throws IllegalArgumentException
     * instead of getting a sign.
     */
    public static String getDisplayTimeWithoutSecondIfPossible(Context context, int seconds) {
        if (seconds < 0) {
            throw new IllegalArgumentException("Not allow negative input");
        }

        if (seconds == 0) {
            return context.getString(R.string.duration_d_s, 0);
        }

        seconds = Math.abs(seconds);
        int second = seconds % 60;
        int minutes = seconds / 60;
        int hours = minutes / 60;

        String duration = "";
        if (hours > 0) {
            duration = duration + context.getString(R.string.duration_d_h, hours);
        }

        minutes = minutes % 60;
        if (minutes > 0) {
            duration = duration + (duration.isEmpty() ? context.getString(R.string.duration_d_mn, minutes) : " " + context.getString(R.string.duration_d_mn, minutes));
        }

        // This is reached only for 1 to 59 seconds, while duration is still empty, so no space
        // separator is needed.
        if (hours == 0 && minutes == 0) {
            duration = duration + context.getString(R.string.duration_d_s, second);
        }
        return duration;
    }


    /**
     * Seconds are kept while the value is under an hour and dropped once hours appear: 125 gives 2
     * minutes and 5 seconds, and 3725 gives 1 hour and 2 minutes.
     */
    public static String getDisplayShortTime(Context context, int seconds) {
        if (seconds == 0) {
            return context.getString(R.string.duration_d_s, 0);
        }

        boolean isNegativeTime = seconds < 0;
        seconds = Math.abs(seconds);
        int second = seconds % 60;
        int minutes = seconds / 60;
        int hours = minutes / 60;

        String duration = "";
        if (hours > 0) {
            duration = duration + context.getString(R.string.duration_d_h, hours);
        }

        minutes = minutes % 60;
        if (minutes > 0) {
            duration = duration + (duration.isEmpty() ? context.getString(R.string.duration_d_mn, minutes) : " " + context.getString(R.string.duration_d_mn, minutes));
        }

        if (hours == 0) {
            duration = duration + (duration.isEmpty() ? context.getString(R.string.duration_d_s, second) : " " + context.getString(R.string.duration_d_s, second));
        }

        return isNegativeTime ? "-" + duration : duration;
    }

    /**
     * Returns epoch milliseconds. Parsing is in the default zone unless the pattern reads an
     * offset, and a ParseException or a null parse result gives 0.
     */
    public static long toTimeStamp(String strDate, String format) {
        SimpleDateFormat formatInput = new SimpleDateFormat(format, Locale.US);

        try {
            Date date = formatInput.parse(strDate);
            if (date != null) {
                return new Timestamp(date.getTime()).getTime();
            } else {
                return 0;
            }
        } catch (ParseException e) {
            return 0;
        }
    }

    public static long toTimeStamp(String strDate) {
        return toTimeStamp(strDate, INPUT_DATE_FORMAT);
    }

    /**
     * Compares calendar year and day of year in the default zone. 0 and negative values, which
     * mark failed parses elsewhere here, are never today.
     */
    public static boolean isToday(long timeStamp) {
        if (timeStamp <= 0) return false;
        Calendar today = Calendar.getInstance();
        today.setTimeInMillis(System.currentTimeMillis());

        Calendar c2 = Calendar.getInstance();
        c2.setTimeInMillis(timeStamp);
        return today.get(Calendar.YEAR) == c2.get(Calendar.YEAR) && today.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * A non-positive time gives "", so the 0 from a failed parse shows as blank text.
     */
    public static String formatDate(long time, String pattern, String language) {
        if (time <= 0) return "";
        Date date = new Date(time);
        Locale locale = language.equals("km") ? new Locale("km", "KH") : Locale.US;
        return new SimpleDateFormat(pattern, locale).format(date);
    }

    /**
     * Uses todayFormat when time falls on the current local day and otherDayFormat otherwise; both
     * are applied in the language's locale.
     */
    public static String formatDateForChat(long time, String language, String todayFormat, String otherDayFormat) {
        Timber.e("Timestamp: %d", time);
        if (time <= 0) return "";
        Date date = new Date(time);

        String pattern = isToday(time) ? todayFormat : otherDayFormat;
        Locale locale = language.equals("km") ? new Locale("km", "KH") : Locale.US;
        return new SimpleDateFormat(pattern, locale).format(date);
    }

    /**
     * strDate must not be null, because isEmpty is called on it first. With the parser set to UTC,
     * a zone-less string such as the chat format is read as UTC time. An empty string, a null
     * parse result or a ParseException each give 0.
     */
    public static Long formatDateToTimestamp(String strDate, String format) {
        if (strDate.isEmpty()) return 0L;
        try {
            SimpleDateFormat formatInput = new SimpleDateFormat(format, Locale.US);
            formatInput.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = formatInput.parse(strDate);
            if (date != null) {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                calendar.setTimeZone(TimeZone.getDefault());
                return new Timestamp(calendar.getTime().getTime()).getTime();
            } else {
                Timber.e("Got date null");
                return 0L;
            }
        } catch (ParseException e) {
            Timber.e("Server wrong format date: %s %d, with format: %s", strDate, strDate.length(), format);
            return 0L;
        }
    }

    public static Long formatDateToTimestamp(String strDate) {
        return formatDateToTimestamp(strDate, INPUT_DATE_FORMAT_CHAT);
    }

    /**
     * Negative input is clamped to zero, which gives 00:00. The leading unit is not padded: 90061
     * gives 1:01:01:01, 3725 gives 1:02:05, and 65 gives 01:05. The days field appears only when
     * at least one full day remains.
     */
    public static String getCountDownTime(int seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        int second = seconds % 60;
        int minutes = seconds / 60;
        int hours = minutes / 60;
        // Minutes is reduced only after hours has been taken from the full minute count, and hours
        // is reduced only after days has been taken from it.
        minutes = minutes % 60;
        int days = hours / 24;
        hours = hours % 24;
        String strMinute = String.format(Locale.US, "%02d", minutes);
        String strSecond = String.format(Locale.US, "%02d", second);
        if (days > 0) {
            String strHours = String.format(Locale.US, "%02d", hours);
            return String.format(Locale.US, "%d:%s:%s:%s", days, strHours, strMinute, strSecond);
        } else if (hours > 0) {
            return String.format(Locale.US, "%d:%s:%s", hours, strMinute, strSecond);
        }
        return String.format(Locale.US, "%s:%s", strMinute, strSecond);
    }
}
