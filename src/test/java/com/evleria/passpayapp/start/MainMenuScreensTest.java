package com.evleria.passpayapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.ui.activity.ActivityBlockedList;
import com.evleria.passpayapp.ui.activity.ChannelsActivity;
import com.evleria.passpayapp.ui.activity.JobDetailsActivity;
import com.evleria.passpayapp.ui.activity.MainActivity;
import com.evleria.passpayapp.ui.activity.ProfileActivity;
import com.evleria.passpayapp.ui.activity.RecentJobsActivity;
import com.evleria.passpayapp.ui.dialog.PosNegButtonsDialog2;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** Jobs reached from the main screen's drawer and header, against the stub server: the service channels, blocking a passenger. */
@RunWith(RobolectricTestRunner.class)
public class MainMenuScreensTest {

    private final Launcher mLauncher = new Launcher(null);

    @Before
    public void setUp() {
        StubServer.start();
    }

    @After
    public void tearDown() {
        StubServer.stop();
    }

    @Test
    public void channelsCloseWithDoneAndMainShowsTheNewChannels() throws Exception {
        Activity main = main("012345301");
        TextView selected = main.findViewById(R.id.tv_channel_selected);
        await(() -> selected.getText().toString().equals("Taxi | Delivery"));

        main.findViewById(R.id.nav_channels).performClick();
        Activity channels = mLauncher.settle();
        assertEquals(ChannelsActivity.class, channels.getClass());
        RecyclerView passenger = channels.findViewById(R.id.channel_list_passenger);
        await(() -> passenger.getChildCount() == 2);
        // Tuk-tuk, off until now
        passenger.getChildAt(1).findViewById(R.id.switch_button).performClick();
        // the switch has reached the server once the loading dialog is gone
        await(() -> !ShadowDialog.getLatestDialog().isShowing());

        channels.findViewById(R.id.btn_done).performClick();
        assertEquals(MainActivity.class, mLauncher.returned().getClass());
        assertEquals("Taxi, Tuk-tuk | Delivery", selected.getText().toString());
    }

    @Test
    public void passengerBlockedFromThePastRideShowsInTheBlockedList() throws Exception {
        StubSession.signIn("012345302");
        StubSession.control("rated-ride", new JSONObject().put("phone", "012345302").put("stars", 2));
        Activity main = main(null);

        main.findViewById(R.id.nav_recent_jobs).performClick();
        Activity jobs = mLauncher.settle();
        assertEquals(RecentJobsActivity.class, jobs.getClass());
        View list = jobs.findViewById(R.id.list_recent_jobs);
        await(() -> list.findViewById(R.id.layout_recent_job) != null);
        list.findViewById(R.id.layout_recent_job).performClick();
        Activity details = mLauncher.settle();
        assertEquals(JobDetailsActivity.class, details.getClass());
        String passenger = ((TextView) details.findViewById(R.id.tv_client_name)).getText().toString();
        View sheet = details.findViewById(R.id.layout_block_reasons);
        assertEquals(View.GONE, sheet.getVisibility());

        details.findViewById(R.id.btn_block_user).performClick();
        RecyclerView reasons = sheet.findViewById(R.id.list_reasons);
        await(() -> sheet.getVisibility() == View.VISIBLE && reasons.getChildCount() == 3);
        View block = sheet.findViewById(R.id.btn_block);
        assertTrue(!block.isEnabled());
        // "Rude behaviour"
        reasons.getChildAt(0).findViewById(R.id.wrapper_item).performClick();
        assertTrue(block.isEnabled());
        block.performClick();
        await(() -> details.findViewById(R.id.tv_blocked).getVisibility() == View.VISIBLE);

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
        assertEquals(passenger, ((TextView) users.findViewById(R.id.tv_username)).getText().toString());
    }

    /** The main screen of a signed-in driver (phone null: signed in already), consent to location allowed. */
    private Activity main(String phone) throws Exception {
        if (phone != null) {
            StubSession.signIn(phone);
        }
        Launcher.allowLocation();
        DriverServiceFlowTest.hostService();
        Activity main = mLauncher.launch();
        assertEquals(MainActivity.class, main.getClass());
        for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (d instanceof PosNegButtonsDialog2 && d.isShowing()) {
                d.findViewById(R.id.btn_positive).performClick();
            }
        }
        return main;
    }

    /** Lets the app run (real time for the network, the looper along with it) until done, 15 s at most. */
    private static void await(BooleanSupplier done) {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Launcher.step();
        }
        assertTrue(done.getAsBoolean());
    }
}
