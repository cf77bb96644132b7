/*
 * Static helpers shared across the app for view animations, device and build details, network
 * checks, formatting, logout, cache upkeep, signature hashing, map info windows, clipboard copy
 * and root or emulator checks. The three logout entry points share clearLocalDataForLogout, so
 * each one wipes stored files and preferences before it starts the next screen.
 * saveClearCacheTimer and isClearCacheAble communicate through the "time_last_clear_cache"
 * preference, so the timer must be saved after a clear for the interval check to mean anything.
 * The static TOAST_TIME is the only mutable state here and is used only to throttle the clipboard
 * toast.
 */
package com.evleria.passpayapp.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.ApiSettingPref;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.pref.JobPref;
import com.evleria.passpayapp.data.socket.response.LogoutFromApp;
import com.evleria.passpayapp.databinding.MarkerInfowindowBinding;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.intent.SignInIntent;
import com.evleria.passpayapp.ui.intent.SplashIntent;
import com.evleria.passpayapp.ui.intent.SwitchAccountIntent;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

public class AppUtils {
    /**
     * Time in milliseconds when the copy toast was last shown; 0 means it has not been shown yet
     * in this process.
     */
    private static long TOAST_TIME = 0;
    /**
     * Each slide helper starts its animation only when the current visibility calls for it, so
     * repeated calls do not replay it. The visibility is then set right away, and the animation
     * plays on top of that final state.
     */
    public static void slideInUP(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_up));
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void slideInDown(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_down));
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void slideOutUP(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_out_up));
            view.setVisibility(View.GONE);
        }
    }

    public static void slideOutDown(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_out_down));
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike slideInUP, this acts only from GONE, so a view that is INVISIBLE stays as it is.
     */
    public static void slideInLeft(View view) {
        if (view.getVisibility() == View.GONE) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_left));
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void slideOutLeft(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_out_left));
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Any view that is GONE or VISIBLE ends up VISIBLE, while an INVISIBLE view keeps its state.
     * The shake animation runs in every case.
     */
    public static void shakeView(View view) {
        if (view.getVisibility() == View.GONE || view.getVisibility() == View.VISIBLE)
            view.setVisibility(View.VISIBLE);
        view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.shake));
    }

    /**
     * The no-argument Handler binds to the calling thread's Looper, so this must run on a Looper
     * thread such as the main thread. The 200 ms delay lets the slide-out start before
     * slideInLeft, which only acts from GONE, shows the view again.
     */
    public static void slideOutLeftThenSlideInFromTheRight(View view) {
        slideOutLeft(view);
        new Handler().postDelayed(() -> slideInLeft(view), 200);
    }

    public static void slideInRight(View view) {
        if (view.getVisibility() == View.GONE) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_in_right));
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void slideOutRight(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.startAnimation(AnimationUtils.loadAnimation(view.getContext(), R.anim.slide_out_right));
            view.setVisibility(View.GONE);
        }
    }

    public static void slideOutRightThenSlideInFromTheLeft(View view) {
        slideOutRight(view);
        new Handler().postDelayed(() -> slideInRight(view), 200);
    }

    /**
     * Returns the numeric API level as text, for example "33", not the release name.
     */
    public static String getDeviceOSVersion() {
        int sdkInt = Build.VERSION.SDK_INT;
        return String.valueOf(sdkInt);
    }

    public static String getDeviceModel() {
        return Build.MANUFACTURER + "-" + Build.MODEL;
    }

    /**
     * Both version strings are fixed literals and do not read the installed package's version.
     */
    public static String getAppBuildVersion() {
        return "202100105";
    }

    public static String getVersionName() {
        return "4.7.0";
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidID(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Reports true only when an active network exists and is Wi-Fi or mobile; any other active
     * network type gives false. It uses the application context from DriverApp, so that singleton
     * must already be created.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) DriverApp.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null) {
                return (ni.getType() == ConnectivityManager.TYPE_WIFI || ni.getType() == ConnectivityManager.TYPE_MOBILE);
            }
        }

        return false;
    }

    /**
     * Decodes the raw resource as UTF-8 in 1024-character chunks into an in-memory string. The
     * finally block closes the underlying stream even if reading fails, and the IOException is
     * passed to the caller.
     */
    public static String getRawJsonString(Context context, int resId) throws IOException {
        InputStream is = context.getResources().openRawResource(resId);

        Writer writer = new StringWriter();

        char[] buffer = new char[1024];
        try {
            Reader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }
        } finally {
            is.close();
        }

        return writer.toString();
    }

    /**
     * Distances strictly above 1000 m are given in kilometres, so 1500 passes 1.5F to the km
     * string. Exactly 1000 stays in metres as "1000".
     */
    public static String getDisplayDistance(Context context, int distance) {
        if (distance > 1000) {
            return context.getResources().getString(R.string.distance_s_km, MathUtil.formatString2Fractions(distance / 1000F));
        } else {
            return context.getResources().getString(R.string.distance_d_m, distance);
        }
    }

    public static void restartApp(Context context) {
        Intent intent = new SplashIntent(context);
        context.startActivity(intent);
    }

    /**
     * This is the only logout variant that finishes the calling activity, which is why it takes an
     * Activity instead of a Context.
     */
    public static void logoutFromApp(Activity context) {
        clearLocalDataForLogout(context);

        Intent intent = new SignInIntent(context).restart();
        context.startActivity(intent);
        context.finish();
    }

    /**
     * Clears data, then opens the account-switch screen in its restart form. The caller's screen
     * is not finished here.
     */
    public static void logoutFromAppWhenAccessTokenExpired(Context context) {
        clearLocalDataForLogout(context);

        Intent intent = new SwitchAccountIntent(context).restart();
        context.startActivity(intent);
    }

    /**
     * Same as the token-expiry path, but it attaches the socket's LogoutFromApp payload to the
     * intent for the account-switch screen.
     */
    public static void forceLogoutFromSocket(Context context, LogoutFromApp data) {
        clearLocalDataForLogout(context);

        Intent intent = new SwitchAccountIntent(context)
                .putLogoutFromApp(data)
                .restart();
        context.startActivity(intent);
    }

    /**
     * Deletes stored pictures and audio first, then resets every session preference: token,
     * profile, company, channel, unfinished job and delivery flags, queued order events and the
     * foreground-service consent flag.
     */
    private static void clearLocalDataForLogout(Context context) {
        FileUtil.deleteMainDirPictures(context);
        FileUtil.deleteMainDirAudios(context);

        ApiSettingPref.setApiSettingData(null);
        AppPref.setHasUnfinishedJob(false);
        AppPref.setHasUnfinishedDelivery(false);
        AppPref.setAccessToken("");
        AppPref.setProfileData(null);
        AppPref.setCompany(null);
        AppPref.setMainChannel("");
        JobPref.saveQueueOrderEvents(null);
        AppPref.setAllowedFGSConsent(false);
    }

    /**
     * Matches case-insensitively against three codes; any other code is returned unchanged. A null
     * currency throws on the first comparison.
     */
    public static String getCurrency(Context context, String currency) {

        String currencyDisplay = currency;

        if (currency.equalsIgnoreCase("khr")) {
            currencyDisplay = context.getString(R.string.khr);
        } else if (currency.equalsIgnoreCase("usd")) {
            currencyDisplay = context.getString(R.string.usd);
        }else if (currency.equalsIgnoreCase("credit")) {
            currencyDisplay = context.getString(R.string.credit);
        }
        return currencyDisplay;
    }

    public static String getDisplayCurrency(Context context, String currency, double amount) {
        return MathUtil.formatCurrencyNoFraction(amount) + " " + getCurrency(context, currency);
    }

    public static String getDisplayCurrency(Context context, String currency, long amount) {
        return MathUtil.formatCurrencyNoFraction(amount) + " " + getCurrency(context, currency);
    }

    public static void saveClearCacheTimer() {
        AppPref.putLong("time_last_clear_cache", System.currentTimeMillis());
    }

    /**
     * The stored value defaults to the current time, so if the timer was never saved this returns
     * true only when the interval is 0 or less. With interval 1 and a save 25 hours ago, the saved
     * time is below now minus 86400000 ms, so it returns true.
     */
    public static boolean isClearCacheAble(int oneDaysInterval) {
        return AppPref.getLong("time_last_clear_cache", System.currentTimeMillis())
                <= System.currentTimeMillis() - oneDaysInterval * 86400000L;
    }

    public static void clearCache(Context context) {
        try {
            deleteDir(context.getCacheDir());
        } catch (Exception e) {
            Timber.e("Can't clear cache");
        }
    }

    /**
     * Removes files and directories depth-first, because a directory can only be deleted once it
     * is empty. Delete failures are ignored silently, so callers get no report of leftovers.
     */
    private static void deleteDir(File dir) {
        if (dir == null) {
            return;
        }
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null && children.length > 0) {
                for (String child : children) {
                    deleteDir(new File(dir, child));
                }
            }
            dir.delete();
        } else if (dir.isFile()) {
            dir.delete();
        }
    }

    public static long getCacheSpaceUsed(Context context) {
        try {
            return calculateSpaceUsed(context.getCacheDir());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Adds up file lengths recursively. Directory entries themselves add nothing, and an
     * unreadable directory counts as 0.
     */
    private static long calculateSpaceUsed(File dir) {
        long size = 0;
        if (dir == null)
            return 0;
        if (dir.isDirectory()) {
            String[] children = dir.list();
            if (children != null && children.length > 0)
                for (String child : children) {
                    size += calculateSpaceUsed(new File(dir, child));
                }
        } else if (dir.isFile()) {
            size = dir.length();
        }
        return size;
    }

    /**
     * Hashes only the first signing certificate with the MessageDigest algorithm named by type.
     * Each byte becomes two lowercase hex digits joined by colons, for example bytes 0x0A and 0xFF
     * give "0a:ff". Any failure, or an empty signature array, returns "".
     */
    @SuppressLint("PackageManagerGetSignatures")
    public static String getSignature(Context context, String type) {
        try {
            PackageManager pm = context.getPackageManager();
            String packageName = "com.evleria.passpayapp";
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            if (signatures.length > 0) {
                Signature signature = signatures[0];
                MessageDigest md = MessageDigest.getInstance(type);
                md.update(signature.toByteArray());
                final byte[] digest = md.digest();
                final StringBuilder toRet = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    if (i != 0) toRet.append(":");
                    int b = digest[i] & 0xff;
                    String hex = Integer.toHexString(b);
                    if (hex.length() == 1) toRet.append("0");
                    toRet.append(hex);
                }
                Timber.d("Signature: %s, %s", type, toRet.toString());
                return toRet.toString();
            }
        } catch (PackageManager.NameNotFoundException e) {
            Timber.d("Name %s not found: %s", type, e.toString());
        } catch (NoSuchAlgorithmException e) {
            Timber.d("No such an algorithm: %s", e.toString());
        } catch (Exception e) {
            Timber.d("Exception: %s", e.toString());
        }
        return "";
    }

    /**
     * Splits the id into groups of three with single spaces and no trailing space. "1234567" runs
     * (7+2)/3 = 3 times and gives "123 456 7", while "123456" gives "123 456".
     */
    public static String generateStringGroupByThree(String transactionId) {
        StringBuilder results = new StringBuilder();

        for (int i = 0; i < (transactionId.length() + 2) / 3; i++) {
            String temp = transactionId.substring(3 * i, Math.min(transactionId.length(), 3 * (i + 1)));
            results.append(temp);
            if (temp.length() == 3 && 3 * (i + 1) < transactionId.length())
                results.append(" ");
        }
        return results.toString();
    }

    /**
     * Adds " *" only when the text does not already end with "*", then colours just the last
     * character red. "Name" becomes "Name *" with a red asterisk.
     */
    public static void markRequiredField(TextView textView) {
        String in = textView.getText().toString();
        if (!in.endsWith("*")) {
            in = in + " *";
            textView.setText(in);
        }
        SpannableString ss = new SpannableString(in);
        ForegroundColorSpan redfcs = new ForegroundColorSpan(Color.RED);
        int len = in.length();
        ss.setSpan(redfcs, len - 1, len, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(ss);
    }

    /**
     * Returns one short hash per signing certificate of the running package. Null hashes are
     * skipped, and an unknown package yields an empty list.
     */
    public static ArrayList<String> getAppSignatures(Context context) {
        ArrayList<String> appSignatures = new ArrayList<String>();

        try {
            // Get all package signatures for the current package
            String packageName = context.getPackageName();
            PackageManager packageManager = context.getPackageManager();
            Signature[] signatures = packageManager.getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES).signatures;

            // For each signature create a compatible hash
            for (Signature signature : signatures) {
                String hash = hash(packageName, signature.toCharsString());
                if (hash != null) {
                    appSignatures.add(String.format("%s", hash));
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            Timber.e("Unable to find package to obtain hash.");
        }
        return appSignatures;
    }

    /**
     * Hashes "packageName signature" with SHA-256 and keeps the first NUM_HASHED_BYTES bytes. Nine
     * bytes encode to 12 Base64 characters without padding, and the substring keeps the first 11.
     * Returns null only when SHA-256 is unavailable.
     */
    public static String hash(String packageName, String signature) {
        String appInfo = packageName + " " + signature;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] hashSignature = messageDigest.digest(appInfo.getBytes(StandardCharsets.UTF_8));

            // truncated into NUM_HASHED_BYTES
            hashSignature = Arrays.copyOfRange(hashSignature, 0, NUM_HASHED_BYTES);
            // encode into Base64
            String base64Hash = Base64.encodeToString(hashSignature, Base64.NO_PADDING | Base64.NO_WRAP);
            base64Hash = base64Hash.substring(0, NUM_BASE64_CHAR);

            Timber.e("pkg: %s -- hash: %s", packageName, base64Hash);
            return base64Hash;
        } catch (NoSuchAlgorithmException e) {
            Timber.e("hash:NoSuchAlgorithm: %s", e.getMessage());
        }
        return null;
    }

    /**
     * Both callbacks build the same view. A null return lets the map fall back to its default
     * behaviour, and that happens when title and snippet are both null. Non-null but empty strings
     * reach getMarkerInfoWindow, which then returns null itself.
     */
    public static GoogleMap.InfoWindowAdapter getInfoWindowAdapter(Context context) {
        return new GoogleMap.InfoWindowAdapter() {
            @Override
            public View getInfoWindow(Marker marker) {
                if (marker.getTitle() != null || marker.getSnippet() != null)
                    return getMarkerInfoWindow(context, marker);
                else return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                if (marker.getTitle() != null || marker.getSnippet() != null)
                    return getMarkerInfoWindow(context, marker);
                else return null;
            }
        };
    }


    /**
     * Inflates the layout without a parent and hides the title or snippet row when its text is
     * empty. It returns null when both are empty, so the adapter shows no custom window.
     */
    public static View getMarkerInfoWindow(Context context, Marker marker) {

        MarkerInfowindowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.marker_infowindow, null, false);
        if (!TextUtils.isEmpty(marker.getTitle())) {
            binding.title.setText(marker.getTitle());
            binding.title.setVisibility(View.VISIBLE);
        } else {
            binding.title.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(marker.getSnippet())) {
            binding.snippet.setText(marker.getSnippet());
            binding.snippet.setVisibility(View.VISIBLE);
        } else {
            binding.snippet.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(marker.getTitle()) && TextUtils.isEmpty(marker.getSnippet())) {
            return null;
        }

        return binding.getRoot();
    }

    /**
     * The toast is shown only below API 33, and at most once every 2000 ms. If the stored time is
     * later than the clock, as after a clock change, the toast is shown and the time reset, so
     * throttling cannot get stuck.
     */
    public static void copyTextToClipboard(Activity activity, String text) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", text);
        clipboard.setPrimaryClip(clip);
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (TOAST_TIME == 0) {
                Toast.makeText(activity, activity.getString(R.string.copied_successfully), Toast.LENGTH_SHORT).show();
                TOAST_TIME = System.currentTimeMillis();
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                if (TOAST_TIME > currentTimeMillis) {
                    Toast.makeText(activity, activity.getString(R.string.copied_successfully), Toast.LENGTH_SHORT).show();
                    TOAST_TIME = currentTimeMillis;
                } else {
                    if (currentTimeMillis - TOAST_TIME >= 2000) {
                        Toast.makeText(activity, activity.getString(R.string.copied_successfully), Toast.LENGTH_SHORT).show();
                        TOAST_TIME = currentTimeMillis;
                    }
                }
            }
        }
    }

    /**
     * Walks up from child, adding each level's left and top to accumulatedOffset, until it reaches
     * mainParent. mainParent must be an ancestor and every parent on the way a ViewGroup,
     * otherwise the cast fails or the walk leaves the hierarchy.
     */
    public static void getDeepChildOffset(final ViewGroup mainParent, final ViewParent parent, final View child, final Point accumulatedOffset) {
        ViewGroup parentGroup = (ViewGroup) parent;
        accumulatedOffset.x += child.getLeft();
        accumulatedOffset.y += child.getTop();
        if (parentGroup.equals(mainParent)) {
            return;
        }
        getDeepChildOffset(mainParent, parentGroup.getParent(), parentGroup, accumulatedOffset);
    }

    /**
     * The checks short-circuit in order: build tags, then known su file paths, then running a
     * process. So the process is started only when the cheaper checks find nothing.
     */
    public static boolean isDeviceRooted() {
        return checkRootMethod1() || checkRootMethod2() || checkRootMethod3();
    }

    /**
     * Checks only whether Build.PRODUCT contains one of the listed substrings, and a null product
     * counts as not an emulator.
     */
    public static boolean isEmulator() {
        String product = Build.PRODUCT;
        boolean isEmulator = false;
        if (product != null) {
            isEmulator = product.contains("sdk") || product.contains("google_sdk")
                    || product.contains("emulator");
        }

        return isEmulator;
    }

    private static boolean checkRootMethod1() {
        String buildTags = Build.TAGS;
        return buildTags != null && buildTags.contains("test-keys");
    }

    private static boolean checkRootMethod2() {
        String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
                "/system/bin/failsafe/su", "/data/local/su"};
        for (String path : paths) {
            if (new File(path).exists()) return true;
        }
        return false;
    }

    /**
     * Any output line from "which su" counts as root being found, and any exception counts as not
     * found. The process is destroyed in every case.
     */
    private static boolean checkRootMethod3() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", "su"});
            try (BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                return in.readLine() != null;
            }
        } catch (Throwable t) {
            return false;
        } finally {
            if (process != null) process.destroy();
        }
    }

    /**
     * Existence is inferred solely from whether the package lookup throws NameNotFoundException.
     */
    public static boolean isPackageInstalled(Context context, String packagename) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {

        }
        return false;
    }

    /**
     * Returns null for an unknown package, otherwise the label that the package manager reports.
     */
    @Nullable
    public static String getAppNameFromPackage(Context context, String packagename) {
        PackageManager packageManager = context.getPackageManager();
        ApplicationInfo applicationInfo = null;
        try {
            applicationInfo = packageManager.getApplicationInfo(packagename, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            return null;
        }
        return packageManager.getApplicationLabel(applicationInfo).toString();
    }

    /**
     * Reads the default display's metrics, so the width is in pixels for the whole display.
     */
    public static int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics.widthPixels;
    }

    /**
     * setLang ends up equal to the app language when it is "en", and "km" otherwise. With app
     * language "km", a url holding "lang=en" becomes "lang=km". The first parameter spelling found
     * decides: if it already carries setLang, the url is returned as is. A url with none of the
     * spellings gets "lang" appended as a query parameter.
     */
    public static String getUrlCorrectLang(String url) {

        // currentLang is the language to be replaced in the url, setLang the app's language
        String currentLang = AppPref.getLanguage().equals("en") ? "km" : "en";
        String setLang = currentLang.equals("en") ? "km" : "en";

        List<String> listLang = Arrays.asList("lang=", "language=", "Lang=", "Language=");

        for (String indexLang : listLang) {
            if (url.contains(indexLang)) {
                if (url.contains(indexLang + currentLang)) {
                    url = url.replace(indexLang + currentLang, indexLang + setLang);
                }
                return url;
            }
        }

        url = Uri.parse(url).buildUpon()
                .appendQueryParameter("lang", setLang)
                .build().toString();

        return url;
    }

    /**
     * Both are used by hash: 9 bytes are kept from the digest, and their Base64 text is cut to 11
     * characters.
     */
    public static final int NUM_HASHED_BYTES = 9;
    public static final int NUM_BASE64_CHAR = 11;
    private static final String HASH_TYPE = "SHA-256";
}
