package com.evleria.passpayapp.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Robolectric as the host of the app: starts the activity the manifest declares as MAIN/LAUNCHER, then
 * lets the main looper run as a device would (real time for the network, the looper's clock along with
 * it) and brings up every activity the app starts, until the app settles on one screen.
 */
public final class Launcher {

    /** The app counts as settled when it has started nothing for this long. */
    private static final long QUIET_MS = 2500;
    /**
     * This caps settle() at 600 steps of 50 ms, even if the app keeps starting screens.
     */
    private static final long LIMIT_MS = 30000;
    /**
     * Each step is 50 ms; await's 300 steps come to 15 s.
     */
    private static final long STEP_MS = 50;

    /**
     * Static, so providers are started once per JVM sandbox and not once per test.
     */
    private static boolean sProvidersStarted;

    private final Application mApp = RuntimeEnvironment.getApplication();
    /**
     * Controllers in the order they started. Destroyed ones stay in the list, and top() skips
     * them.
     */
    private final List<ActivityController<? extends Activity>> mStack = new ArrayList<>();
    private final List<Class<? extends Activity>> mStarted = new ArrayList<>();
    /** The request code each started screen was started with (-1: no result asked for). */
    private final Map<ActivityController<? extends Activity>, Integer> mRequestCodes = new HashMap<>();
    private final File mScreens;
    private int mShots;

    /** screensDir null: no screenshots. */
    public Launcher(File screensDir) {
        mScreens = screensDir;
    }

    /**
     * The device of a driver who has used the app before: location allowed (fine, coarse, background),
     * location on, high accuracy, as the main screen asks for.
     */
    public static void allowLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
    }

    /** The intent a home screen sends: the manifest's MAIN/LAUNCHER activity, resolved by the package manager. */
    Intent launcherIntent() {
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(mApp.getPackageName());
        List<ResolveInfo> found = mApp.getPackageManager().queryIntentActivities(main, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("the manifest declares no MAIN/LAUNCHER activity");
        }
        // The first match is used, with the flags a home screen adds.
        return main.setClassName(mApp.getPackageName(), found.get(0).activityInfo.name)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    }

    /** Launches the app and returns the activity it settles on (resumed, on top). */
    public Activity launch() {
        startProviders();
        start(launcherIntent());
        return settle();
    }

    /**
     * The manifest's content providers, which Android creates at process start and Robolectric doesn't (ML Kit's init,
     * androidx.startup's ProcessLifecycleOwner); once a JVM sandbox, as their state is static (the process lifecycle
     * then keeps to the activities of the test that started it).
     */
    @SuppressWarnings("unchecked")
    public static void startProviders() {
        Application app = RuntimeEnvironment.getApplication();
        if (sProvidersStarted) {
            return;
        }
        sProvidersStarted = true;
        try {
            ProviderInfo[] providers = app.getPackageManager()
                    .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers;
            // A manifest with no providers gives a null array, which is treated as none.
            for (ProviderInfo info : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.setupContentProvider((Class<ContentProvider>) Class.forName(info.name), info.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run until it has started nothing for QUIET_MS; follows each activity it starts. */
    public Activity settle() {
        long quiet = 0;
        for (long spent = 0; quiet < QUIET_MS && spent < LIMIT_MS; spent += STEP_MS) {
            step();
            Intent next = shadowOf(mApp).getNextStartedActivity();
            if (next != null) {
                // the same start as the app logged it for results (a list of the whole app), with its request code
                ShadowActivity.IntentForResult asked = shadowOf(mStack.get(mStack.size() - 1).get()).getNextStartedActivityForResult();
                int requestCode = asked == null ? -1 : asked.requestCode;
                start(next);
                // The request code is keyed by the new controller, which start() has just added.
                mRequestCodes.put(mStack.get(mStack.size() - 1), requestCode);
                // Any new start resets the quiet time.
                quiet = 0;
            } else {
                quiet += STEP_MS;
            }
        }
        Activity top = top();
        if (top != null) {
            shoot(top);
        }
        return top;
    }

    /** Real time passes for the worker threads (HTTP), the same time on the main looper's clock. */
    public static void step() {
        try {
            // The real sleep lets worker threads run, then the looper is moved forward by the same
            // 50 ms.
            Thread.sleep(STEP_MS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP_MS));
    }

    /** Lets the app run (real time for the network and sockets, the looper along with it) until done, 15 s at most. */
    public static void await(BooleanSupplier done) {
        // At most 300 × 50 ms = 15 s, plus the time spent evaluating the condition.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            step();
        }
        // The condition is checked again, so a timeout fails here.
        assertTrue(done.getAsBoolean());
    }

    /** Shown, not 0 px high, and wholly inside its window (720x1280 px on a 360x640 dp xhdpi phone). */
    public static boolean whollyOnScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        View window = view.getRootView();
        // Partly clipped views fail this check. Both corners have to fall inside the root view.
        return view.isShown() && view.getHeight() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight();
    }

    /** The back key on the screen on top; see returned(). */
    Activity back() {
        top().onBackPressed();
        return returned();
    }

    /**
     * The system's part once the screen on top has finished itself: its result goes to the screen below if that
     * one started it for a result, and the screen below comes back on top; then the app runs until it settles.
     */
    Activity returned() {
        // Destroyed controllers are left out, so the screen below is the nearest live one.
        List<ActivityController<? extends Activity>> live = new ArrayList<>();
        for (ActivityController<? extends Activity> c : mStack) {
            if (!c.get().isDestroyed()) {
                live.add(c);
            }
        }
        ActivityController<? extends Activity> done = live.get(live.size() - 1);
        // This only acts when the top has finished and a screen is below it. Otherwise it just
        // settles.
        if (done.get().isFinishing() && live.size() > 1) {
            ActivityController<? extends Activity> below = live.get(live.size() - 2);
            done.pause();
            // A result is delivered only for a start with a request code of 0 or more.
            if (mRequestCodes.getOrDefault(done, -1) >= 0) {
                shadowOf(below.get()).receiveResult(done.get().getIntent(), shadowOf(done.get()).getResultCode(),
                        shadowOf(done.get()).getResultIntent());
            }
            // The screen below resumes before the finished one stops, in the order the system
            // uses.
            below.restart().resume().topActivityResumed(true).windowFocusChanged(true);
            done.stop().destroy();
        }
        return settle();
    }

    /** The activity the given one started, in the order the app started them; null if none. */
    Class<? extends Activity> startedAfter(Class<? extends Activity> type) {
        int i = mStarted.indexOf(type);
        // Uses the first start of the type, so a class started twice reports what followed its
        // first start.
        return i >= 0 && i + 1 < mStarted.size() ? mStarted.get(i + 1) : null;
    }

    Activity top() {
        for (int i = mStack.size() - 1; i >= 0; i--) {
            Activity a = mStack.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) {
                return a;
            }
        }
        return null;
    }

    /** Brings up the started activity as the system would: the one on top pauses, then the new one runs up to resumed. */
    private void start(Intent intent) {
        // the screen being left, even when it finishes itself
        if (!mStack.isEmpty() && !mStack.get(mStack.size() - 1).get().isDestroyed()) {
            shoot(mStack.get(mStack.size() - 1).get());
        }
        Class<? extends Activity> type = activityClass(intent);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        for (ActivityController<? extends Activity> c : mStack) {
            if (!c.get().isDestroyed() && !c.get().isFinishing()) {
                // Every live screen pauses before the new one is created.
                c.pause();
            }
        }
        controller.create();
        // An activity that finishes in onCreate is never started or resumed.
        if (!controller.get().isFinishing()) {
            controller.start().postCreate(null).resume().visible().topActivityResumed(true).windowFocusChanged(true);
        }
        // what is finishing or below a new task goes away
        boolean clearTask = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
        for (ActivityController<? extends Activity> c : mStack) {
            Activity a = c.get();
            if (a.isDestroyed()) {
                continue;
            }
            if (clearTask || a.isFinishing()) {
                c.stop().destroy();
            } else {
                c.stop();
            }
        }
        // An activity that finished before it showed is destroyed, but is still recorded below.
        if (controller.get().isFinishing()) {
            controller.destroy();
        }
        mStack.add(controller);
        mStarted.add(type);
        System.out.println("[start] started " + type.getName() + (controller.get().isFinishing() ? " (finished before it showed)" : ""));
    }

    @SuppressWarnings("unchecked")
    private Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Activity ownerOf(Dialog dialog) {
        Context context = dialog.getContext();
        // ContextWrappers are unwrapped until an Activity is found. It returns null if there is
        // none.
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
    }

    /** A PNG of the activity's window, with a dialog it shows drawn on top, under the screens folder. */
    void shoot(Activity activity) {
        if (mScreens == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // A window that has not been laid out yet gives no screenshot.
        if (decor.getWidth() == 0 || decor.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && ownerOf(dialog) == activity) {
                View dialogView = dialog.getWindow().getDecorView();
                // The activity is dimmed with black at alpha 0x99 (153 of 255) before the dialog
                // is drawn.
                canvas.drawColor(Color.argb(0x99, 0, 0, 0));
                canvas.save();
                // The dialog is centred on the activity's window.
                canvas.translate((decor.getWidth() - dialogView.getWidth()) / 2f, (decor.getHeight() - dialogView.getHeight()) / 2f);
                dialogView.draw(canvas);
                canvas.restore();
            }
        }
        mScreens.mkdirs();
        // Names are numbered 01, 02 and so on, so the files sort in the order they were shot.
        File file = new File(mScreens, String.format("%02d-%s.png", ++mShots, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.out.println("[start] screenshot " + file.getPath());
    }
}
