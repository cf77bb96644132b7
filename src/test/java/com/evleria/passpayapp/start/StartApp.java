package com.evleria.passpayapp.start;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubs.server.StubServer;

/**
 * The start command (README, "Start"): the stub server, then the app as Android starts it, from the
 * manifest's launcher activity to the screen it settles on. Prints the resumed activity and saves a
 * screenshot of each screen it reaches under target/screens/.
 *
 *   mvn -q -B test -Dtest=StartApp                          first run, no session
 *   mvn -q -B test -Dtest=StartApp -Dstart.phone=012345678  a session of that phone stored first
 *                                                           (and location allowed, as on its earlier run)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // start() returns the address it listens on.
        System.out.println("[start] stub server at " + StubServer.start());
        // The empty default means no session is stored: the first-run path.
        String phone = System.getProperty("start.phone", "");
        if (!phone.isEmpty()) {
            StubSession.signIn(phone);
            // Location is allowed along with the session, matching a phone's earlier run.
            Launcher.allowLocation();
            System.out.println("[start] session stored for " + phone);
        }
        Activity resumed = new Launcher(new File("target/screens")).launch();
        // Fails with a message if launch resumed nothing.
        assertNotNull("no activity resumed", resumed);
        System.out.println("[start] resumed: " + resumed.getClass().getName());
    }
}
