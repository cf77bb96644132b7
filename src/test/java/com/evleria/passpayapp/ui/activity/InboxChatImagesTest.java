/*
 * Drives an inbox message dialog, the chat's network status and the chat image pager in
 * Robolectric, against one stub HTTP server shared by every test in the class. Each test seeds its
 * data, either through StubSession or by building the model objects itself, and then starts the
 * screen with launch(). It reads the screen's generated binding through reflection with binding().
 * Replies from the server arrive on background threads and only reach the views once the main
 * looper runs, so waitFor() sleeps and idles in turns until the expected view state holds.
 */
package com.evleria.passpayapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.data.response.chat.message.Image;
import com.evleria.passpayapp.data.response.chat.message.ImageObject;
import com.evleria.passpayapp.data.response.chat.message.Voice;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopic;
import com.evleria.passpayapp.databinding.ActivityChatBinding;
import com.evleria.passpayapp.databinding.ActivityInboxBinding;
import com.evleria.passpayapp.databinding.ActivityViewChatImagesBinding;
import com.evleria.passpayapp.databinding.DialogInboxMessageBinding;
import com.evleria.passpayapp.start.Launcher;
import com.evleria.passpayapp.start.StubSession;
import com.evleria.passpayapp.ui.dialog.InboxMessageDialog;
import com.evleria.passpayapp.ui.intent.ChatIntent;
import com.evleria.passpayapp.ui.intent.ViewChatImagesIntent;
import com.evleria.passpayapp.ui.view.htmltextview.HtmlTextView;
import com.github.chrisbanes.photoview.PhotoView;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StubServer;

/** The support views at work in their screens: an inbox message's HTML, the chat's connection state, the chat images pager. */
@RunWith(RobolectricTestRunner.class)
public class InboxChatImagesTest {

    /**
     * URL prefix from the stub server; file paths such as files/chat-1.png are appended to it
     * directly.
     */
    private static String base;

    @BeforeClass
    public static void startServer() {
        // Started once per class, so all tests share the server's state; the two signed-in tests
        // use different phone numbers.
        base = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void inboxMessageShowsItsHtmlAndItsLinkOpensInTheApp() throws Exception {
        StubSession.signIn("012300201");
        // Seeds a message for the signed-in phone before the inbox loads, so the list has
        // something to show.
        StubSession.control("inbox", new JSONObject().put("phone", "012300201").put("title", "Fuel")
                .put("message", "<p>Fuel is <b>cheaper</b> today.</p><p><a href=\"https://example.org/fuel\">Read more</a></p>"));

        InboxActivity activity = launch(InboxActivity.class, new Intent(context(), InboxActivity.class));
        ActivityInboxBinding screen = binding(activity);
        // Polls until at least two rows are laid out; row 0 is then read as the seeded message.
        waitFor(() -> screen.rvInboxList.getChildCount() > 1);
        HtmlTextView row = screen.rvInboxList.getChildAt(0).findViewById(R.id.tv_message);
        // the blank lines the closing paragraph leaves are cut
        assertEquals("Fuel is cheaper today.\n\nRead more", row.getText().toString());

        // The click only posts its work; idle() runs it so the dialog exists before it is looked
        // up.
        screen.rvInboxList.getChildAt(0).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof InboxMessageDialog);
        DialogInboxMessageBinding details = binding(dialog);
        Spanned text = (Spanned) details.tvMessage.getText();
        assertEquals("Fuel is cheaper today.\n\nRead more", text.toString());
        // Exactly one StyleSpan is expected: the bold around "cheaper".
        assertEquals(1, text.getSpans(0, text.length(), StyleSpan.class).length);

        // a link goes to the dialog's listener first, which opens it in the app's web screen
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Checks that the link span covers exactly "Read more" before it is clicked.
        assertEquals("Read more", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        // Calling onClick directly stands in for a tap; the started intent is read from the
        // application's shadow, not from the activity's.
        links[0].onClick(details.tvMessage);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.org/fuel", web.getStringExtra("extra_web_url"));
    }

    @Test
    public void chatShowsWaitingForNetworkOfflineAndThePartnerAgainOnline() throws Exception {
        StubSession.signIn("012300202");
        // room_uuid starts empty; the wait below polls this same object for it to become
        // non-empty.
        ChatTopic topic = new Gson().fromJson("{\"uuid\":\"general-account\",\"topic\":\"Account\",\"topic_type\":1,"
                + "\"chat_room\":{\"room_uuid\":\"\",\"is_read\":1}}", ChatTopic.class);

        ChatActivity activity = launch(ChatActivity.class, new ChatIntent(context(), topic));
        ActivityChatBinding screen = binding(activity);
        // the chat socket joins the topic's room, and support's status shows
        waitFor(() -> !topic.getChatRoom().getRoomUuid().isEmpty() && screen.viewStatusBadge.getVisibility() == View.VISIBLE);
        // a status the socket may still be delivering lands before the network goes
        settle();
        // Captured while connected, to compare with the text after reconnecting.
        String online = screen.tvStatus.getText().toString();

        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so that the same network can be restored later.
        android.net.NetworkInfo wifi = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // The screen only notices the change through this broadcast; clearing the network alone
        // would go unseen.
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
        assertEquals(View.GONE, screen.viewStatusBadge.getVisibility());
        assertEquals(activity.getString(R.string.waiting_for_network_dots), screen.tvStatus.getText().toString());

        // Restores the saved network; the broadcast again tells the screen.
        shadowOf(cm).setActiveNetworkInfo(wifi);
        context().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> screen.viewStatusBadge.getVisibility() == View.VISIBLE);
        // Once the badge is back, the status must read exactly as it did before the network went
        // away.
        assertEquals(online, screen.tvStatus.getText().toString());
    }

    @Test
    public void chatImagesPageFromTheTappedOne() throws Exception {
        List<Image> images = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            // Three images, files/chat-1.png to chat-3.png, served by the stub server.
            images.add(new Image(new ImageObject(base + "files/chat-" + i + ".png")));
        }
        ChatMessage message = new ChatMessage("m1", "IMAGE", "", "", "", "", images, new Voice(),
                "", "", 0, false, 0L, 0L, new ArrayList<>());

        // Opens at index 1, the second image; the title is position+1 over count, so "2/3".
        ViewChatImagesActivity activity = launch(ViewChatImagesActivity.class, new ViewChatImagesIntent(context(), message, 1));
        ActivityViewChatImagesBinding screen = binding(activity);
        assertEquals(3, screen.viewpager.getAdapter().getCount());
        assertEquals(1, screen.viewpager.getCurrentItem());
        assertEquals("2/3", screen.tvTitle.getText().toString());

        // Paging to index 2 makes the title 3/3 once idle() runs the page change.
        screen.viewpager.setCurrentItem(2);
        idle();
        assertEquals("3/3", screen.tvTitle.getText().toString());
        // every page is kept, each showing its own image
        waitFor(() -> screen.viewpager.getChildCount() == 3 && loaded(screen));

        // turned on a phone that allows location, the screen is made again and still shows the message's images
        Launcher.allowLocation();
        // recreate() destroys and rebuilds the activity as a configuration change does, with the
        // same intent.
        ViewChatImagesActivity turned = Robolectric.buildActivity(ViewChatImagesActivity.class,
                new ViewChatImagesIntent(context(), message, 1)).setup().recreate().get();
        idle();
        assertFalse(turned.isFinishing());
        // The rebuilt screen still has all three pages in its adapter.
        assertEquals(3, ((ActivityViewChatImagesBinding) binding(turned)).viewpager.getAdapter().getCount());
    }

    // ---- helpers

    private static boolean loaded(ActivityViewChatImagesBinding screen) {
        // Returns true only when every laid-out page's PhotoView has a drawable; with no children
        // it returns true, which is why the caller also requires three.
        for (int i = 0; i < screen.viewpager.getChildCount(); i++) {
            PhotoView photo = screen.viewpager.getChildAt(i).findViewById(R.id.photo_view);
            if (photo.getDrawable() == null) return false;
        }
        return true;
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume; idle() then runs what those
        // steps posted.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    private static void idle() {
        // Runs every task that is currently due on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void settle() throws InterruptedException {
        // Waits for nothing in particular: ten rounds of a 50 ms sleep and an idle, about half a
        // second in all.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** Idles the main looper until the condition holds, while the app's calls to the stub server come back. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten-second deadline; a condition that already holds returns at once, and a timeout fails
        // the test.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            // The sleep gives background replies time to post to the main looper; idle() then runs
            // them.
            Thread.sleep(20);
            idle();
        }
    }

    /** The binding a screen or dialog keeps in its base class's protected mBinding. */
    @SuppressWarnings("unchecked")
    private static <B> B binding(Object owner) throws Exception {
        // Walks up the class chain because getDeclaredField only sees fields declared on that
        // exact class; the first class that declares mBinding wins.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("mBinding");
                field.setAccessible(true);
                return (B) field.get(owner);
            } catch (NoSuchFieldException ignored) {
            }
        }
        // Reached only when no class in the chain declares the field.
        throw new NoSuchFieldException("mBinding");
    }
}
