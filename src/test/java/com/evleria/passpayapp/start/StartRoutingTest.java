/*
 * Checks where the app's start lands for each kind of session, starting the stub server before
 * each test. Unlike MainMenuScreensTest there is no teardown, and
 * failedCallShowsErrorDialogAndRetries stops and restarts the server itself. Each test first sets
 * the session and any server-side switch through StubSession, then launches and compares the class
 * of the resulting activity. Where the start passes through an intermediate screen, startedAfter
 * gives the class started after a given activity.
 */
package com.evleria.passpayapp.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.ui.activity.AccountClosedActivity;
import com.evleria.passpayapp.ui.activity.ForceUpdateActivity;
import com.evleria.passpayapp.ui.activity.MainActivity;
import com.evleria.passpayapp.ui.activity.SelectCompanyActivity;
import com.evleria.passpayapp.ui.activity.SignInActivity;
import com.evleria.passpayapp.ui.activity.SplashActivity;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.StubServer;

/** The start's routing, from the launcher through the splash to the screen the session calls for, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {

    private final Launcher mLauncher = new Launcher(null);

    @Before
    public void setUp() {
        StubServer.start();
    }

    @Test
    public void noSessionOpensSignIn() {
        assertEquals(SignInActivity.class, mLauncher.launch().getClass());
        // what the splash stored from its calls
        assertTrue(!AppPref.getDeviceToken().isEmpty() && !AppPref.getDeviceUuid().isEmpty() && !AppPref.getFcmToken().isEmpty());
    }

    @Test
    public void sessionWithoutCompanyOpensCompanySelection() throws Exception {
        StubSession.signIn("012345101");
        // The company stored by signIn is cleared, leaving a session with a token but no company.
        AppPref.setCompany(null);
        mLauncher.launch();
        // Compares the class started after the splash rather than the one launch returns.
        assertEquals(SelectCompanyActivity.class, mLauncher.startedAfter(SplashActivity.class));
    }

    @Test
    public void activeDriverOpensMain() throws Exception {
        StubSession.signIn("012345102");
        Launcher.allowLocation();
        assertEquals(MainActivity.class, mLauncher.launch().getClass());
    }

    @Test
    public void suspendedDriverOpensAccountClosed() throws Exception {
        StubSession.signIn("012345103");
        // The suspension is set after sign-in, so only the launch sees it.
        StubSession.control("suspend", new JSONObject().put("phone", "012345103"));
        assertEquals(AccountClosedActivity.class, mLauncher.launch().getClass());
    }

    @Test
    public void optionalUpdateGoesOnToMainWhichHidesLaterOfAForcedOne() throws Exception {
        StubSession.signIn("012345104");
        Launcher.allowLocation();
        // Priority 2 is the optional update, with its later button visible; priority 1, set below,
        // is the forced one that hides it.
        StubSession.control("app-update", new JSONObject().put("priority", 2).put("link", "https://example.test/app"));
        try {
            Activity optional = mLauncher.launch();
            assertEquals(ForceUpdateActivity.class, optional.getClass());
            View later = optional.findViewById(R.id.btn_update_later);
            assertEquals(View.VISIBLE, later.getVisibility());
            // the update is made forced while the driver reads; "later" goes on to Main, which asks again
            StubSession.control("app-update", new JSONObject().put("priority", 1).put("link", "https://example.test/app"));
            later.performClick();
            Activity forced = mLauncher.settle();
            assertEquals(MainActivity.class, mLauncher.startedAfter(ForceUpdateActivity.class));
            assertEquals(ForceUpdateActivity.class, forced.getClass());
            assertEquals(View.GONE, forced.findViewById(R.id.btn_update_later).getVisibility());
        } finally {
            // Reset to 0 in finally, so the update setting is cleared even when an assertion
            // fails.
            StubSession.control("app-update", new JSONObject().put("priority", 0));
        }
    }

    @Test
    public void failedCallShowsErrorDialogAndRetries() {
        // The port is read before stopping, so the server can be started again on the same address
        // the app calls on retry.
        int port = StubServer.port();
        StubServer.stop();
        mLauncher.launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SingleButtonDialog && dialog.isShowing());
        TextView retry = dialog.findViewById(R.id.btn_action);
        assertEquals("Retry", retry.getText().toString());

        // the server is back on its address: the retry goes on to sign-in
        System.setProperty("stub.port", String.valueOf(port));
        try {
            StubServer.start();
        } finally {
            // Cleared in finally, so later starts do not stay pinned to this port.
            System.clearProperty("stub.port");
        }
        retry.performClick();
        assertEquals(SignInActivity.class, mLauncher.settle().getClass());
    }
}
