package com.evleria.passpayapp.start;

import static com.evleria.passpayapp.start.Launcher.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.activity.CameraActivity;
import com.evleria.passpayapp.ui.activity.ChatActivity;
import com.evleria.passpayapp.ui.activity.JobsOfferActivity;
import com.evleria.passpayapp.ui.activity.MainActivity;
import com.evleria.passpayapp.ui.activity.ReceiptActivity;
import com.evleria.passpayapp.ui.activity.SOSActivity;
import com.evleria.passpayapp.ui.dialog.CompletedDialog;
import com.evleria.passpayapp.ui.dialog.FaceValidationDialog;
import com.evleria.passpayapp.ui.dialog.PosNegButtonsDialog;
import com.evleria.passpayapp.ui.dialog.PosNegButtonsDialog2;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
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
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StubServer;

/**
 * The online mode through the running screens against the stub server: the main screen's switch binds
 * DriverService, which connects the job socket; an offer the server dispatches opens the job screen,
 * which rings; the driver's accept and swipes move the ride on the server up to the receipt; an auto-accept
 * offer is taken with no tap once Main's auto-accept button is on; fixes of
 * the location manager reach the server; the job screen's chat carries messages both ways; a hard shake during
 * the ride opens SOS; a suspension turns the switch off.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverServiceFlowTest {

    /**
     * The starting fix. Later fixes move north from here, and 0.001 degrees of latitude is about
     * 111 m.
     */
    private static final double LAT = 11.5564;
    private static final double LNG = 104.9282;

    private final Launcher mLauncher = new Launcher(null);
    /**
     * at() moves this forward 10 s per fix, so every fix is stamped later than the one before.
     */
    private long mFixTime = System.currentTimeMillis();

    @Before
    public void setUp() {
        // Each test gets its own stub server, and tearDown stops it.
        StubServer.start();
        // The service's statics outlive a test's application
        DriverService.mRecentJob = null;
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
        // 0.0018 degrees is about 200 m north. A tolerance of 1e-6 degrees is about 0.1 m.
        await(() -> Math.abs(driver("012345201").optDouble("lat") - (LAT + 0.0018)) < 1e-6);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void offerRingsAndTheRideMovesToTheReceipt() throws Exception {
        // the job screen's waits before each swipe, shortened
        StubSession.control("swipe-delays", new JSONObject().put("arrive", 0).put("start", 0).put("finish", 0));
        // the device plays sounds (Robolectric has no decoder); the test hears the players made
        List<MediaPlayer> players = new ArrayList<>();
        // Every player reports a 3000 ms length with no preparation delay, so a sound can be
        // prepared and played.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        goOnline("012345202");
        // The dropoff is 0.02 degrees north, about 2.2 km away.
        String order = StubSession.control("ride-offer", new JSONObject().put("phone", "012345202")
                .put("dropoff_lat", LAT + 0.02).put("dropoff_lng", LNG)).getString("order_id");
        // settle() follows the activities the offer starts and returns the one on top.
        JobsOfferActivity job = (JobsOfferActivity) mLauncher.settle();
        Vibrator vibrator = (Vibrator) job.getSystemService(Context.VIBRATOR_SERVICE);
        assertTrue(shadowOf(vibrator).isVibrating());
        assertTrue(players.stream().anyMatch(p -> shadowOf(p).getSourceResId() == R.raw.sound_jobs_offer && p.isPlaying()));

        // Accept is enabled only after the offer has loaded. The button must also be fully inside
        // the 720x1280 px window.
        await(() -> job.findViewById(R.id.btn_accept).isEnabled());
        assertTrue(Launcher.whollyOnScreen(job.findViewById(R.id.btn_accept)));
        // The slider stays hidden until the offer is accepted.
        assertTrue(!job.findViewById(R.id.sbv_swipe_next).isShown());
        job.findViewById(R.id.btn_accept).performClick();
        await(() -> "STARTED".equals(status(order)));
        // Accepting stops the ringing vibration.
        assertTrue(!shadowOf(vibrator).isVibrating());

        swipe(job, R.string.swipe_to_arrive);
        await(() -> "ARRIVED".equals(status(order)));
        swipe(job, R.string.swipe_to_start_trip);
        await(() -> "TRANSFERRING".equals(status(order)));

        // the trail of the trip reaches the server with the next status
        for (int i = 1; i <= 3; i++) {
            // There are three fixes about 111 m apart, each 3 s of looper time and 10 s of fix
            // time after the last.
            at(LAT + 0.001 * i, LNG);
        }
        // One step lets the last fix be handled before the finish swipe.
        Launcher.step();
        swipe(job, R.string.swipe_to_finish);
        // a trip shorter than the setting asks first
        for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (d instanceof PosNegButtonsDialog && d.isShowing()) {
                d.findViewById(R.id.btn_positive).performClick();
            }
        }
        await(() -> "REVIEW_SUMMARY".equals(status(order)));
        // The three legs from LAT add up to about 333 m, more than 200.
        assertTrue(order(order).getDouble("distance") > 200);
        assertEquals(ReceiptActivity.class, mLauncher.settle().getClass());

        // paid through the app: "Payment completed" shows, and a tap on it closes it
        StubSession.control("pay", new JSONObject().put("order_id", order).put("method", "E-CASH"));
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof CompletedDialog && d.isShowing()));
        Dialog completed = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CompletedDialog).findFirst().get();
        completed.findViewById(R.id.layout_root).performClick();
        assertTrue(!completed.isShowing());
    }

    @Test
    public void autoAcceptOfferGoesToStartedWithoutATapOnceMainsButtonIsOn() throws Exception {
        StubSession.signIn("012345205");
        // enable_btn_auto_accept 1 makes Main show the auto-accept button.
        StubSession.control("app-settings", new JSONObject().put("phone", "012345205").put("channel", "taxi").put("enable_btn_auto_accept", 1));
        Activity main = goOnline("012345205");
        View button = main.findViewById(R.id.btn_auto_accept);
        await(() -> button.getVisibility() == View.VISIBLE);
        // the button off: the offer waits for Accept
        String first = StubSession.control("ride-offer", new JSONObject().put("phone", "012345205").put("auto_accept", 1)).getString("order_id");
        Activity job = mLauncher.settle();
        await(() -> job.findViewById(R.id.btn_accept).isEnabled());
        // With the button off, an auto_accept offer stays in SEARCH until the driver taps.
        assertEquals("SEARCH", status(first));
        job.findViewById(R.id.btn_reject).performClick();
        await(job::isFinishing);
        // Reject finishes the job screen, and returned() brings Main back on top.
        assertEquals(MainActivity.class, mLauncher.returned().getClass());

        // The button is turned on before the second offer arrives.
        button.performClick();
        String order = StubSession.control("ride-offer", new JSONObject().put("phone", "012345205").put("auto_accept", 1)).getString("order_id");
        // The job screen still opens, but the order moves to STARTED with no tap.
        assertEquals(JobsOfferActivity.class, mLauncher.settle().getClass());
        await(() -> "STARTED".equals(status(order)));
    }

    @Test
    public void rideChatCarriesMessagesBothWaysAndThePassengersCancelReadsInTheDriversLanguage() throws Exception {
        Activity main = goOnline("012345203");
        String order = StubSession.control("ride-offer", new JSONObject().put("phone", "012345203")).getString("order_id");
        JobsOfferActivity job = (JobsOfferActivity) mLauncher.settle();
        await(() -> job.findViewById(R.id.btn_accept).isEnabled());
        job.findViewById(R.id.btn_accept).performClick();
        await(() -> "STARTED".equals(status(order)));

        // the job screen's chat with the passenger: the driver's message is sent, the passenger's shows
        job.findViewById(R.id.btn_trip_chat).performClick();
        ChatActivity chat = (ChatActivity) mLauncher.settle();
        RecyclerView messages = chat.findViewById(R.id.rv_chat_message);
        // the passenger's reads and messages come over the chat socket, which joins the ride's room once connected
        await(() -> DriverApp.getInstance().getChatSocket().connected());
        ((EditText) chat.findViewById(R.id.edt_input_message)).setText("On my way");
        chat.findViewById(R.id.iv_send).performClick();
        await(() -> shows(messages, R.id.tv_message_status, chat.getString(R.string.message_status_sent)));
        // the passenger reads both of the driver's messages: neither still says Sent
        ((EditText) chat.findViewById(R.id.edt_input_message)).setText("Two minutes");
        chat.findViewById(R.id.iv_send).performClick();
        // This waits until no message still says Sending, so the read that follows covers both
        // messages.
        await(() -> shows(messages, R.id.tv_text_message, "Two minutes") && !shows(messages, R.id.tv_message_status, chat.getString(R.string.message_status_sending)));
        StubSession.control("chat-read", new JSONObject().put("order_id", order));
        await(() -> shows(messages, R.id.tv_message_status, chat.getString(R.string.message_status_seen))
                && !shows(messages, R.id.tv_message_status, chat.getString(R.string.message_status_sent)));
        StubSession.control("chat-message", new JSONObject().put("order_id", order).put("text", "At the gate"));
        await(() -> shows(messages, R.id.tv_text_message, "At the gate"));

        // the passenger cancels: the chat closes, the job screen says so in the device's language (English)
        StubSession.control("passenger-cancel", new JSONObject().put("order_id", order));
        await(chat::isFinishing);
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SingleButtonDialog && d.isShowing()
                && "The passenger cancelled the order.".equals(((TextView) d.findViewById(R.id.tv_message)).getText().toString())));

        // the job screen closes; the ride history: the cancelled ride's row says why, with no payment badge
        await(job::isFinishing);
        assertEquals(MainActivity.class, mLauncher.returned().getClass());
        main.findViewById(R.id.nav_recent_jobs).performClick();
        View row = mLauncher.settle().findViewById(R.id.list_recent_jobs);
        // The row's views exist only once the list has bound it, so this checks for null first.
        await(() -> row.findViewById(R.id.tv_cancelled) != null && row.findViewById(R.id.tv_cancelled).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, row.findViewById(R.id.badge_passpay).getVisibility());
    }

    /** Whether a row of the list shows the text in the given view. */
    private static boolean shows(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView view = list.getChildAt(i).findViewById(id);
            if (view != null && text.equals(view.getText().toString())) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void faceCheckOpensTheFaceDialogAndASubmittedPhotoLetsTheDriverGoOnline() throws Exception {
        StubSession.signIn("012345203");
        StubSession.control("face-check", new JSONObject().put("phone", "012345203").put("required", 1)
                .put("template_url", NdkStrings.getBaseUrl() + "files/face-template.png"));
        Activity main = openMain();
        SwitchButton online = main.findViewById(R.id.switch_button);
        // the check before going online asks for the face; the switch waits for it
        await(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof FaceValidationDialog && d.isShowing()));
        Dialog face = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof FaceValidationDialog).findFirst().get();
        // The online switch stays disabled while the face dialog is open.
        assertTrue(!online.isEnabled());

        // the template opens the app's camera screen; the device's camera hands back its shot
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        face.findViewById(R.id.btn_take_picture).performClick();
        Intent toCamera = shadowOf(main).getNextStartedActivityForResult().intent;
        // This only checks that CameraActivity accepts the intent without finishing. The shot
        // itself comes from the file below.
        assertTrue(!Robolectric.buildActivity(CameraActivity.class, toCamera).setup().get().isFinishing());
        File shot = new File(main.getCacheDir(), "Capture_face.jpg");
        // A plain-colour 600x600 bitmap is saved as a JPEG at quality 90.
        Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 160, 120));
        try (FileOutputStream out = new FileOutputStream(shot)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The result goes to Main, which started the camera for a result.
        shadowOf(main).receiveResult(toCamera, Activity.RESULT_OK, new Intent().putExtra(CameraActivity.EXTRA_RESULT_URI, Uri.fromFile(shot).toString()));
        face.findViewById(R.id.btn_submit).performClick();
        // Submitting has to close the dialog and enable the switch before it can be turned on.
        await(() -> !face.isShowing() && online.isEnabled());

        online.setChecked(true);
        await(() -> driver("012345203").optBoolean("online"));
    }

    @Test
    public void hardShakeOnTheJobOpensSos() throws Exception {
        goOnline("012345203");
        StubSession.control("ride-offer", new JSONObject().put("phone", "012345203")
                .put("dropoff_lat", LAT + 0.02).put("dropoff_lng", LNG));
        JobsOfferActivity job = (JobsOfferActivity) mLauncher.settle();
        // the phone's accelerometer, which the job screen listens to once the ride is accepted
        SensorManager sensors = (SensorManager) job.getSystemService(Context.SENSOR_SERVICE);
        // The sensor is added before Accept, because the job screen registers its listener once
        // the ride is accepted.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        await(() -> job.findViewById(R.id.btn_accept).isEnabled());
        job.findViewById(R.id.btn_accept).performClick();
        SwipeButtonView swipe = job.findViewById(R.id.sbv_swipe_next);
        // The slider offering "arrive" shows that the accept has gone through.
        await(() -> job.getString(R.string.swipe_to_arrive).equals(swipe.getText()));

        // a jolt of about 7.5 g
        SensorEvent shake = SensorEventBuilder.newBuilder(accelerometer, new float[]{60, 40, 9.8f})
                .setTimestamp(SystemClock.elapsedRealtimeNanos()).build();
        // The vector (60, 40, 9.8) has length √5296 ≈ 72.8 m/s². The event is stamped with the
        // current elapsed-realtime nanos.
        shadowOf(sensors).sendSensorEventToListeners(shake, accelerometer);
        // settle() follows the start of SOSActivity.
        assertEquals(SOSActivity.class, mLauncher.settle().getClass());
    }

    @Test
    public void suspensionTurnsTheSwitchOff() throws Exception {
        Activity main = goOnline("012345204");
        StubSession.control("suspend", new JSONObject().put("phone", "012345204"));
        SwitchButton online = main.findViewById(R.id.switch_button);
        // The suspension reaches the app from the server, and the switch has to turn itself off.
        await(() -> !online.isChecked());
        await(() -> main.getString(R.string.offline).equals(((TextView) main.findViewById(R.id.actionbar_title)).getText().toString()));
    }

    /** Main screen with the driver online: consent allowed, switch on, until the server has them online on the job socket. */
    private Activity goOnline(String phone) throws Exception {
        StubSession.signIn(phone);
        Activity main = openMain();
        SwitchButton online = main.findViewById(R.id.switch_button);
        // Checking the switch starts the flow for going online.
        online.setChecked(true);
        // The server has to see the driver both online and connected on the job socket.
        await(() -> driver(phone).optBoolean("online") && driver(phone).optBoolean("connected"));
        // The app's own switch then has to end up enabled and still checked.
        await(() -> online.isEnabled() && online.isChecked());
        return main;
    }

    /** The signed-in driver's main screen: location allowed, the service hosted, the online consent accepted. */
    private Activity openMain() {
        // Permissions, location settings and a first fix are all in place before Main launches.
        Launcher.allowLocation();
        at(LAT, LNG);
        // The service is hosted before launch, so Main's bindService finds a binder.
        hostService();
        Activity main = mLauncher.launch();
        assertEquals(MainActivity.class, main.getClass());
        // The list is copied because a click can dismiss a dialog and change the shown list during
        // the loop.
        for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (d instanceof PosNegButtonsDialog2 && d.isShowing()) {
                d.findViewById(R.id.btn_positive).performClick();
            }
        }
        // One step lets the accepted consent be handled.
        Launcher.step();
        return main;
    }

    /** The system's part of bindService: the service is created and its binder handed to whoever binds it. */
    static void hostService() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, DriverService.class);
        // Each call creates a new service instance, which is created but never started.
        DriverService service = Robolectric.buildService(DriverService.class, intent).create().get();
        // From here on, binding to this component hands out this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DriverService.class), service.onBind(intent));
    }

    /** Once the job screen's slider offers the step, the driver drags it to the end and lets go. */
    private static void swipe(JobsOfferActivity job, int step) {
        SwipeButtonView swipe = job.findViewById(R.id.sbv_swipe_next);
        SwipeButtonController slider = swipe.getSlider();
        await(() -> slider.getVisibility() == View.VISIBLE && job.getString(step).equals(swipe.getText()));
        assertTrue(Launcher.whollyOnScreen(swipe));
        // The slider is set to full progress, and the release that follows completes the swipe.
        slider.setProgress(100);
        slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** A GPS fix, 10 s after the last one (the service asks for fixes 2.5 s apart at least). */
    private void at(double lat, double lng) {
        // The looper idles 3 s, more than the 2.5 s minimum between fixes, so this fix is not too
        // soon.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(mFixTime += 10000);
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        // An accuracy of 5 m.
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

    /**
     * Failures are rethrown unchecked, so the helpers can be used inside await lambdas.
     */
    private static JSONObject control(String query) {
        try {
            return StubSession.get(NdkStrings.getBaseUrl() + "stub/" + query);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
