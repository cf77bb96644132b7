/*
 * Drives three driver journeys that start on the main screen, against the stub server, which is
 * started before each test and stopped after it. Each test signs in through StubSession, or relies
 * on a sign-in it made itself, and opens MainActivity through the helper main. It then clicks
 * drawer or header entries and takes each new screen from the shared Launcher after the click.
 * Server-side facts a screen reads, such as a rated ride or a level decision, are set with
 * StubSession.control before the screen that loads them is opened. The photo helper answers the
 * picker and crop requests the upload screen starts, one pair for each side.
 */
package com.evleria.passpayapp.start;

import static com.evleria.passpayapp.start.Launcher.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.util.NdkStrings;
import com.evleria.passpayapp.ui.activity.ActivityBlockedList;
import com.evleria.passpayapp.ui.activity.ChannelsActivity;
import com.evleria.passpayapp.ui.activity.JobDetailsActivity;
import com.evleria.passpayapp.ui.activity.MainActivity;
import com.evleria.passpayapp.ui.activity.PersonalInformationActivity;
import com.evleria.passpayapp.ui.activity.ProfileActivity;
import com.evleria.passpayapp.ui.activity.RecentJobsActivity;
import com.evleria.passpayapp.ui.activity.ResubmitActivity;
import com.evleria.passpayapp.ui.activity.UploadLogosActivity;
import com.evleria.passpayapp.ui.dialog.PosNegButtonsDialog2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import stubs.server.StubServer;

/** Jobs reached from the main screen's drawer and header, against the stub server: the service channels, blocking a passenger, a rejected level request (after a failed load and Retry). */
@RunWith(RobolectricTestRunner.class)
public class MainMenuScreensTest {

    /**
     * Built with null, where StartApp passes a directory for screenshots; one launcher per test
     * instance, used by main and by every navigation step.
     */
    private final Launcher mLauncher = new Launcher(null);

    @Before
    public void setUp() {
        // The server has to be up before main or StubSession.signIn runs, since sign-in posts to
        // it at once.
        StubServer.start();
    }

    @After
    public void tearDown() {
        // Paired with setUp, so each test starts the server again.
        StubServer.stop();
    }

    @Test
    public void channelsCloseWithDoneAndMainShowsTheNewChannels() throws Exception {
        // Each test signs in a different phone.
        Activity main = main("012345301");
        TextView selected = main.findViewById(R.id.tv_channel_selected);
        // The header text is the passenger channels, a bar, then the delivery channels; this
        // driver starts with Taxi alone on the passenger side.
        await(() -> selected.getText().toString().equals("Taxi | Delivery"));

        main.findViewById(R.id.nav_channels).performClick();
        Activity channels = mLauncher.settle();
        assertEquals(ChannelsActivity.class, channels.getClass());
        RecyclerView passenger = channels.findViewById(R.id.channel_list_passenger);
        // Both passenger rows must be bound before the click below reaches index 1 with
        // getChildAt.
        await(() -> passenger.getChildCount() == 2);
        // Tuk-tuk, off until now
        passenger.getChildAt(1).findViewById(R.id.switch_button).performClick();
        // the switch has reached the server once the loading dialog is gone
        await(() -> !ShadowDialog.getLatestDialog().isShowing());

        // Done finishes the channels screen; the assertion below reads the TextView captured on
        // main before leaving, so it checks the refreshed header, not a new view.
        channels.findViewById(R.id.btn_done).performClick();
        assertEquals(MainActivity.class, mLauncher.returned().getClass());
        // Tuk-tuk is added after Taxi in the passenger part, and the delivery part is unchanged.
        assertEquals("Taxi, Tuk-tuk | Delivery", selected.getText().toString());
    }

    @Test
    public void passengerBlockedFromThePastRideShowsInTheBlockedList() throws Exception {
        StubSession.signIn("012345302");
        // The ride is rated 2 stars for the phone signed in above, before main opens, so the
        // recent jobs list has a ride to open; main(null) then skips a second sign-in.
        StubSession.control("rated-ride", new JSONObject().put("phone", "012345302").put("stars", 2));
        Activity main = main(null);

        main.findViewById(R.id.nav_recent_jobs).performClick();
        Activity jobs = mLauncher.settle();
        assertEquals(RecentJobsActivity.class, jobs.getClass());
        View list = jobs.findViewById(R.id.list_recent_jobs);
        // findViewById on the list returns the first row with the recent-job layout, which is the
        // ride that is opened.
        await(() -> list.findViewById(R.id.layout_recent_job) != null);
        list.findViewById(R.id.layout_recent_job).performClick();
        Activity details = mLauncher.settle();
        assertEquals(JobDetailsActivity.class, details.getClass());
        // The passenger's name is kept here so it can be matched against the blocked list at the
        // end.
        String passenger = ((TextView) details.findViewById(R.id.tv_client_name)).getText().toString();
        View sheet = details.findViewById(R.id.layout_block_reasons);
        // The reasons sheet is hidden until the block button is clicked.
        assertEquals(View.GONE, sheet.getVisibility());

        details.findViewById(R.id.btn_block_user).performClick();
        RecyclerView reasons = sheet.findViewById(R.id.list_reasons);
        await(() -> sheet.getVisibility() == View.VISIBLE && reasons.getChildCount() == 3);
        View block = sheet.findViewById(R.id.btn_block);
        // Block stays disabled until a reason is chosen, which the next click supplies.
        assertTrue(!block.isEnabled());
        // "Rude behaviour"
        reasons.getChildAt(0).findViewById(R.id.wrapper_item).performClick();
        assertTrue(block.isEnabled());
        block.performClick();
        // tv_blocked becoming visible is what the test takes as the block having gone through.
        await(() -> details.findViewById(R.id.tv_blocked).getVisibility() == View.VISIBLE);

        // Two back steps return through the jobs list to main; the profile is then reached from
        // the header icon, not from the drawer.
        assertEquals(RecentJobsActivity.class, mLauncher.back().getClass());
        assertEquals(MainActivity.class, mLauncher.back().getClass());
        main.findViewById(R.id.iv_profile).performClick();
        Activity profile = mLauncher.settle();
        assertEquals(ProfileActivity.class, profile.getClass());
        await(() -> profile.findViewById(R.id.tv_blocked_list) != null);
        profile.findViewById(R.id.tv_blocked_list).performClick();
        Activity blocked = mLauncher.settle();
        assertEquals(ActivityBlockedList.class, blocked.getClass());
        View users = blocked.findViewById(R.id.blocked_list);
        await(() -> users.findViewById(R.id.tv_username) != null);
        // Must equal the name read on the job details screen.
        assertEquals(passenger, ((TextView) users.findViewById(R.id.tv_username)).getText().toString());
    }

    @Test
    public void rejectedLevelRequestShowsItsReasonAndLeadsToResubmit() throws Exception {
        // Granted before any screen opens, since the upload flow below takes photos.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Activity main = main("012345303");
        main.findViewById(R.id.iv_profile).performClick();
        Activity profile = mLauncher.settle();
        await(() -> profile.findViewById(R.id.tv_personal_information) != null);
        profile.findViewById(R.id.tv_personal_information).performClick();
        Activity info = mLauncher.settle();
        assertEquals(PersonalInformationActivity.class, info.getClass());
        await(() -> info.findViewById(R.id.content).getVisibility() == View.VISIBLE);
        // No rejection is shown while no level decision has been set for this phone.
        assertTrue(!info.findViewById(R.id.tv_rejected).isShown());

        // the photo list fails to load first: Retry is on screen and loads it once the server is back
        StubSession.control("level-setting", new JSONObject().put("settings_down", 1));
        info.findViewById(R.id.btn_upgrade).performClick();
        Activity upload = mLauncher.settle();
        assertEquals(UploadLogosActivity.class, upload.getClass());
        View retry = upload.findViewById(R.id.btn_retry);
        // The retry button has to be wholly on screen, not just present, before the server is
        // brought back.
        await(() -> Launcher.whollyOnScreen(retry));
        // settings_down 0 restores the setting call, so the retry click below can load the list.
        StubSession.control("level-setting", new JSONObject().put("settings_down", 0));
        retry.performClick();
        RecyclerView sides = upload.findViewById(R.id.rv_image_list);
        await(() -> sides.getChildCount() > 0);
        // the photos are taken where the phone has a GPS fix
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(11.5564);
        here.setLongitude(104.9282);
        // Set before any photo is taken, so every one of the four items is sent with these
        // coordinates, which the loop at the end checks to within 1e-6.
        shadowOf((LocationManager) upload.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // front, behind, left, right
        for (int i = 0; i < 4; i++) {
            // Scrolling plus one step lays out the row at position i, since
            // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
            sides.scrollToPosition(i);
            Launcher.step();
            sides.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.iv_logo).performClick();
            photo(upload);
        }
        upload.findViewById(R.id.btn_submit).performClick();
        // Submitting shows a dialog with an action button; clicking it closes the upload screen
        // and returns to personal information.
        await(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_action) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_action).performClick();
        assertEquals(PersonalInformationActivity.class, mLauncher.returned().getClass());
        // each photo went with where it was taken
        JSONObject sent = StubSession.get(NdkStrings.getBaseUrl() + "stub/driver?phone=012345303").getJSONArray("level_requests").getJSONObject(0);
        for (int i = 0; i < 4; i++) {
            assertEquals(11.5564, sent.getDouble("items[" + i + "][lat]"), 1e-6);
            assertEquals(104.9282, sent.getDouble("items[" + i + "][lng]"), 1e-6);
        }

        // The rejection and its reason are set after the submission, so only a new load of
        // personal information can show them.
        StubSession.control("level", new JSONObject().put("phone", "012345303").put("status", "REJECTED").put("reason", "The logo is not visible"));
        // no push reaches the stand-in: the driver opens the screen again
        assertEquals(ProfileActivity.class, mLauncher.back().getClass());
        profile.findViewById(R.id.tv_personal_information).performClick();
        Activity again = mLauncher.settle();
        await(() -> again.findViewById(R.id.content).getVisibility() == View.VISIBLE);
        assertTrue(again.findViewById(R.id.tv_rejected).isShown() && again.findViewById(R.id.btn_rejected_info).isShown());
        again.findViewById(R.id.btn_rejected_info).performClick();
        Activity resubmit = mLauncher.settle();
        assertEquals(ResubmitActivity.class, resubmit.getClass());
        // The reason text is the first child of the first row in wrapper_reasons.
        assertEquals("The logo is not visible", ((TextView) ((ViewGroup) ((ViewGroup) resubmit.findViewById(R.id.wrapper_reasons)).getChildAt(0)).getChildAt(0)).getText().toString());
        resubmit.findViewById(R.id.btn_resubmit).performClick();
        // Resubmit finishes itself, and the upload screen is the activity that comes back.
        await(resubmit::isFinishing);
        assertEquals(UploadLogosActivity.class, mLauncher.returned().getClass());
    }

    /** The camera's photo for the screen's image picker, then its crop, as the system and the driver answer them. */
    private static void photo(Activity screen) throws Exception {
        // For each side the screen starts two activities for result, the picker and then the crop,
        // and they are answered in that order.
        for (String step : new String[]{"ImagePickerActivity", "CropImageActivity"}) {
            ShadowActivity.IntentForResult asked = null;
            // Allows up to 100 steps for the request to appear.
            for (int i = 0; i < 100 && asked == null; i++) {
                Launcher.step();
                asked = shadowOf(screen).getNextStartedActivityForResult();
            }
            // The same start is also recorded as a plain started activity; taking it here keeps a
            // later getNextStartedActivity from returning it.
            shadowOf(screen).getNextStartedActivity();
            assertTrue(asked.intent.getComponent().getClassName().endsWith(step));
            // A real 400 by 300 JPEG is written to a temp file, so the returned URI points at
            // readable image data.
            File photo = File.createTempFile("side", ".jpg");
            try (FileOutputStream out = new FileOutputStream(photo)) {
                Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The result carries the file both as data and under cropimage.extra.result, so the
            // same kind of intent answers both the picker and the crop.
            shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo))
                    .putExtra("cropimage.extra.result", Uri.fromFile(photo)));
        }
        // One more step lets the screen handle the crop result before the caller moves on to the
        // next side.
        Launcher.step();
    }

    /** The main screen of a signed-in driver (phone null: signed in already), consent to location allowed. */
    private Activity main(String phone) throws Exception {
        // A null phone skips sign-in, for a test that signed in earlier.
        if (phone != null) {
            StubSession.signIn(phone);
        }
        // Location is allowed and hostService called before launch, so both are in place when the
        // activities start.
        Launcher.allowLocation();
        DriverServiceFlowTest.hostService();
        Activity main = mLauncher.launch();
        assertEquals(MainActivity.class, main.getClass());
        // The shown dialogs are copied before clicking, since a click can change the list being
        // iterated; every PosNegButtonsDialog2 still showing gets its positive button clicked.
        for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (d instanceof PosNegButtonsDialog2 && d.isShowing()) {
                d.findViewById(R.id.btn_positive).performClick();
            }
        }
        return main;
    }
}
