package com.evleria.passpayapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.activity.JobsOfferActivity;
import com.evleria.passpayapp.ui.activity.MainActivity;
import com.evleria.passpayapp.ui.activity.ReceiptActivity;
import com.evleria.passpayapp.ui.dialog.PosNegButtonsDialog;
import com.evleria.passpayapp.ui.dialog.PosNegButtonsDialog2;
import com.evleria.passpayapp.ui.view.swipebutton.SwipeButtonController;
import com.evleria.passpayapp.ui.view.swipebutton.SwipeButtonView;
import com.evleria.passpayapp.util.NdkStrings;
import com.kyleduo.switchbutton.SwitchButton;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/**
 * The online mode through the running screens against the stub server: the main screen's switch binds
 * DriverService, which connects the job socket; an offer the server dispatches opens the job screen,
 * which rings; the driver's accept and swipes move the ride on the server up to the receipt; fixes of
 * the location manager reach the server.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverServiceFlowTest {

    private static final double LAT = 11.5564;
    private static final double LNG = 104.9282;

    private final Launcher mLauncher = new Launcher(null);
    private long mFixTime = System.currentTimeMillis();

    @Before
    public void setUp() {
        StubServer.start();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void switchingOnlineConnectsTheJobSocketAndSendsTheLocation() throws Exception {
        goOnline("012345201");
        // a fix 200 m on, outside any job, goes out as updateLatLng
        at(LAT + 0.0018, LNG);
        await(() -> Math.abs(driver("012345201").optDouble("lat") - (LAT + 0.0018)) < 1e-6);
    }

    @Test
    public void offerRingsAndTheRideMovesToTheReceipt() throws Exception {
        // the job screen's waits before each swipe, shortened
        StubSession.control("swipe-delays", new JSONObject().put("arrive", 0).put("start", 0).put("finish", 0));
        // the device plays sounds (Robolectric has no decoder); the test hears the players made
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        goOnline("012345202");
        String order = StubSession.control("ride-offer", new JSONObject().put("phone", "012345202")
                .put("dropoff_lat", LAT + 0.02).put("dropoff_lng", LNG)).getString("order_id");
        JobsOfferActivity job = (JobsOfferActivity) mLauncher.settle();
        Vibrator vibrator = (Vibrator) job.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertTrue(players.stream().anyMatch(p -> shadowOf(p).getSourceResId() == R.raw.sound_jobs_offer && p.isPlaying()));

        await(() -> job.findViewById(R.id.btn_accept).isEnabled());
        job.findViewById(R.id.btn_accept).performClick();
        await(() -> "STARTED".equals(status(order)));
        assertTrue(!shadowOf(vibrator).isVibrating());

        swipe(job, R.string.swipe_to_arrive);
        await(() -> "ARRIVED".equals(status(order)));
        swipe(job, R.string.swipe_to_start_trip);
        await(() -> "TRANSFERRING".equals(status(order)));

        // the trail of the trip reaches the server with the next status
        for (int i = 1; i <= 3; i++) {
            at(LAT + 0.001 * i, LNG);
        }
        Launcher.step();
        swipe(job, R.string.swipe_to_finish);
        // a trip shorter than the setting asks first
        for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (d instanceof PosNegButtonsDialog && d.isShowing()) {
                d.findViewById(R.id.btn_positive).performClick();
            }
        }
        await(() -> "REVIEW_SUMMARY".equals(status(order)));
        assertTrue(order(order).getDouble("distance") > 200);
        assertEquals(ReceiptActivity.class, mLauncher.settle().getClass());
    }

    /** Main screen with the driver online: consent allowed, switch on, until the server has them online on the job socket. */
    private void goOnline(String phone) throws Exception {
        StubSession.signIn(phone);
        Launcher.allowLocation();
        at(LAT, LNG);
        hostService();
        Activity main = mLauncher.launch();
        assertEquals(MainActivity.class, main.getClass());
        for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (d instanceof PosNegButtonsDialog2 && d.isShowing()) {
                d.findViewById(R.id.btn_positive).performClick();
            }
        }
        Launcher.step();
        SwitchButton online = main.findViewById(R.id.switch_button);
        online.setChecked(true);
        await(() -> driver(phone).optBoolean("online") && driver(phone).optBoolean("connected"));
        await(() -> online.isEnabled() && online.isChecked());
    }

    /** The system's part of bindService: the service is created and its binder handed to whoever binds it. */
    static void hostService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, DriverService.class);
        DriverService service = Robolectric.buildService(DriverService.class, intent).create().get();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DriverService.class), service.onBind(intent));
    }

    /** Once the job screen's slider offers the step, the driver drags it to the end and lets go. */
    private static void swipe(JobsOfferActivity job, int step) {
        SwipeButtonView swipe = job.findViewById(R.id.sbv_swipe_next);
        SwipeButtonController slider = swipe.getSlider();
        await(() -> slider.getVisibility() == View.VISIBLE && job.getString(step).equals(swipe.getText()));
        slider.setProgress(100);
        slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** A GPS fix, 10 s after the last one (the service asks for fixes 2.5 s apart at least). */
    private void at(double lat, double lng) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(mFixTime += 10000);
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        l.setAccuracy(5);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
    }

    private static JSONObject driver(String phone) {
        return control("driver?phone=" + phone);
    }

    private static JSONObject order(String id) {
        return control("order?order_id=" + id);
    }

    private static String status(String order) {
        return order(order).optString("status");
    }

    private static JSONObject control(String query) {
        try {
            return StubSession.get(NdkStrings.getBaseUrl() + "stub/" + query);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets the app run (real time for the socket, the looper along with it) until done, 15 s at most. */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Launcher.step();
        }
        assertTrue(done.getAsBoolean());
    }
}
