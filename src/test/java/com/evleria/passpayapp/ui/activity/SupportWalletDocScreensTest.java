/*
 * Exercises the support topics, PassApp history, deposit and document preview screens in
 * Robolectric, against a stub server shared by the class. Unlike a screen-driven sign-in,
 * signInAs() logs in over plain HTTP and writes the token and company into AppPref, so a screen
 * launched afterwards acts as that driver. register() and driver() build requests to the stub's
 * driver API with the headers it expects. call() parses every reply as a JSON object, and
 * control() reads the server's own record of a driver to confirm what money actually moved.
 */
package com.evleria.passpayapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopic;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopicType;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.passapp.DepositCompany;
import com.evleria.passpayapp.data.response.passapp.wallet.PassAppWallet;
import com.evleria.passpayapp.databinding.ActivityChatTopicsBinding;
import com.evleria.passpayapp.databinding.ActivityDepositBinding;
import com.evleria.passpayapp.databinding.ActivityDocImagePreviewBinding;
import com.evleria.passpayapp.databinding.ActivityPassappHistoryBinding;
import com.evleria.passpayapp.databinding.DialogPassappHistoryDetailsBinding;
import com.evleria.passpayapp.ui.dialog.PassAppHistoryDetailsDialog;
import com.evleria.passpayapp.ui.intent.ChatTopicsIntent;
import com.evleria.passpayapp.ui.intent.DepositIntent;
import com.evleria.passpayapp.ui.intent.DocImagePreviewIntent;
import com.evleria.passpayapp.ui.intent.PassAppHistoryIntent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import se.emilsjolander.stickylistheaders.WrapperView;

import java.lang.reflect.Field;

import stubs.server.StubKeys;
import stubs.server.StubServer;

/** Support topics, the PassApp history, a deposit and a document preview, each through its screen against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class SupportWalletDocScreensTest {

    /**
     * Media type for the JSON request bodies.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * One client, reused for every helper request.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static String base;

    @BeforeClass
    public static void startServer() {
        base = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void supportTopicOpensItsChat() throws Exception {
        signInAs("012300001");
        ChatTopicsActivity activity = launch(ChatTopicsActivity.class, new ChatTopicsIntent(context(), ChatTopicType.GENERAL));
        ActivityChatTopicsBinding screen = binding(activity);
        // Waits for at least one topic row from the server.
        waitFor(() -> screen.rvChatTopics.getChildCount() > 0);

        screen.rvChatTopics.getChildAt(0).findViewById(com.evleria.passpayapp.R.id.wrapper_chat_topic).performClick();

        // The click starts ChatActivity at once; the chosen topic travels in "extra_chat_topic".
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        ChatTopic topic = (ChatTopic) chat.getSerializableExtra("extra_chat_topic");
        assertEquals(ChatTopicType.GENERAL.getValue(), topic.getTopicType());
    }

    @Test
    public void historyListsTheTransferJustMadeAndShowsItsDetails() throws Exception {
        // The receiver signs in first; the sender signs in last so AppPref holds the sender's
        // token and company when the screen opens.
        signInAs("012300003");
        String sender = signInAs("012300002");
        // A passcode must exist before the transfer that uses it; status 200 in meta means
        // success.
        assertEquals(200, meta(driver("add-passcode", "{\"passcode\":\"1234\"}", sender)));
        assertEquals(200, meta(driver("transfer-passpay", "{\"receiver_phone\":\"012300003\",\"amount\":7000,\"passcode\":\"1234\"}", sender)));
        // The wallet is fetched after the transfer and then handed to the history screen.
        PassAppWallet wallet = new Gson().fromJson(driver("get-wallet-passpay", "{}", sender).get("data"), PassAppWallet.class);

        PassAppHistoryActivity activity = launch(PassAppHistoryActivity.class, new PassAppHistoryIntent(context(), wallet));
        ActivityPassappHistoryBinding screen = binding(activity);
        waitFor(() -> screen.listPassappHistory.getAdapter() != null && screen.listPassappHistory.getAdapter().getCount() == 1);
        // An exact 480x800 measure and layout make the list create its row views, so child 0
        // exists.
        screen.listPassappHistory.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.listPassappHistory.layout(0, 0, 480, 800);
        // a row is the adapter's item under its sticky header
        ((WrapperView) screen.listPassappHistory.getWrappedList().getChildAt(0)).getItem().performClick();
        // Runs the click so the details dialog is created.
        idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PassAppHistoryDetailsDialog);
        assertTrue(dialog.isShowing());
        DialogPassappHistoryDetailsBinding details = binding(dialog);
        // The first argument is the failure message; the amount shows as an outgoing "-" value
        // with grouping, as in 7,000.
        assertTrue(details.tvAmount.getText().toString(), details.tvAmount.getText().toString().startsWith("-"));
        assertTrue(details.tvAmount.getText().toString(), details.tvAmount.getText().toString().contains("7,000"));
        assertEquals("012300003", details.tvToAccount.getText().toString());
    }

    @Test
    public void depositMovesTheAmountAndOneOverTheBalanceIsRefused() throws Exception {
        String token = signInAs("012300004");
        // GET, since the body is null; takes the first company in company_deposit.company_list.
        DepositCompany company = new Gson().fromJson(driver("get-passpay-function", null, token).getAsJsonObject("data")
                .getAsJsonObject("company_deposit").getAsJsonArray("company_list").get(0), DepositCompany.class);
        // the PassApp history, open behind the deposit screen, empty so far
        ActivityPassappHistoryBinding history = binding(launch(PassAppHistoryActivity.class, new PassAppHistoryIntent(context(),
                new Gson().fromJson(driver("get-wallet-passpay", "{}", token).get("data"), PassAppWallet.class))));
        // The history screen stays open so the test can check it updates by itself later.
        waitFor(() -> history.listPassappHistory.getAdapter() != null && history.listPassappHistory.getAdapter().getCount() == 0);

        DepositActivity activity = launch(DepositActivity.class, new DepositIntent(context(), company));
        ActivityDepositBinding screen = binding(activity);
        // Waits until the screen has loaded the driver's data into its binding.
        waitFor(() -> screen.getDriverInfo() != null);
        assertEquals(View.VISIBLE, screen.wrapperInput.getVisibility());

        // over the 80,000 KHR balance: refused on the screen, nothing moves
        screen.civInputAmount.setInputText("100000");
        screen.btnDeposit.performClick();
        idle();
        // 100000 is over the 80000 balance, so the screen shows its error.
        assertEquals(View.VISIBLE, screen.tvAmountError.getVisibility());
        // The stub's own record confirms the balance is unchanged.
        assertEquals(80000.0, control("012300004").get("passapp").getAsDouble(), 0.001);

        screen.civInputAmount.setInputText("20000");
        screen.edtNote.setText("fuel");
        screen.btnDeposit.performClick();
        // 80000 - 20000 = 60000 once the deposit's reply is applied.
        waitFor(() -> screen.getDriverInfo().getBalance() == 60000.0);
        JsonObject driver = control("012300004");
        assertEquals(60000.0, driver.get("passapp").getAsDouble(), 0.001);
        // The deposited 20000 is credited under the company's id.
        assertEquals(20000.0, driver.getAsJsonObject("credits").get(company.getCompanyId()).getAsDouble(), 0.001);
        // the history lists the deposit without being reopened
        waitFor(() -> history.listPassappHistory.getAdapter().getCount() == 1);

        // the deposit's own dialog, not the history's loading one
        ShadowDialog.getShownDialogs().stream().filter(d -> d.findViewById(com.evleria.passpayapp.R.id.btn_action) != null).findFirst().get()
                .findViewById(com.evleria.passpayapp.R.id.btn_action).performClick();
        idle();
        // Pressing the dialog's action closes the deposit screen with RESULT_OK.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void documentImageShowsFullSize() throws Exception {
        DocImagePreviewActivity activity = launch(DocImagePreviewActivity.class,
                new DocImagePreviewIntent(context(), base + "files/doc-front.png"));
        ActivityDocImagePreviewBinding screen = binding(activity);
        waitFor(() -> screen.photoView.getDrawable() != null);
        // Once the image has loaded, the progress bar is hidden.
        assertEquals(View.GONE, screen.pbLoadingImage.getVisibility());
        // the zoomable image takes the whole screen
        View root = activity.getWindow().getDecorView();
        // The photo view fills the window's decor view in both width and height.
        assertEquals(root.getWidth(), screen.photoView.getWidth());
        assertEquals(root.getHeight(), screen.photoView.getHeight());
        assertFalse(activity.isFinishing());
    }

    // ---- helpers

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // Setup, then an idle so that posted work runs before the activity is returned.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller.get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, while the app's calls to the stub server come back. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten-second deadline; a timeout fails the test, and a condition that already holds
        // returns at once.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            Thread.sleep(20);
            idle();
        }
    }

    /** The binding a screen or dialog keeps in its base class's protected mBinding. */
    @SuppressWarnings("unchecked")
    private static <B> B binding(Object owner) throws Exception {
        // Searches up the class chain, since getDeclaredField sees only fields declared on that
        // exact class.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("mBinding");
                field.setAccessible(true);
                return (B) field.get(owner);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException("mBinding");
    }

    /** Signs the driver in at the stub server, picks its first company, and hands both to the app as sign-in does. */
    private static String signInAs(String phone) throws Exception {
        // The login request makes the server issue a code, which is then read from stub/code.
        register("login", "{\"phone\":\"" + phone + "\"}");
        String code = call(new Request.Builder().url(base + "stub/code?phone=" + phone).get().build()).get("code").getAsString();
        // The token sits at data.access_token.access_token in the confirm reply.
        JsonObject token = register("confirm", "{\"phone\":\"" + phone + "\",\"confirm_code\":\"" + code + "\"}")
                .getAsJsonObject("data").getAsJsonObject("access_token");
        String accessToken = token.get("access_token").getAsString();
        // GET for the driver's companies; the first one is chosen.
        JsonObject company = driver("company-list", null, accessToken).getAsJsonArray("data").get(0).getAsJsonObject();
        // Both company_id and driver_token_id from the listed company are sent to choose it.
        assertEquals(200, meta(driver("choose-company", "{\"companyId\":\"" + company.get("company_id").getAsString()
                + "\",\"driverToken\":\"" + company.get("driver_token_id").getAsString() + "\"}", accessToken)));
        // These writes make screens launched later use this driver's token and company.
        AppPref.setAccessTokenType("Bearer");
        AppPref.setAccessToken(accessToken);
        AppPref.setCompany(new Gson().fromJson(company, Company.class));
        // The stored company must carry its driver token.
        assertNotNull(AppPref.getCompany().getDriverTokenId());
        return accessToken;
    }

    private static JsonObject control(String phone) throws Exception {
        // The stub's record of a driver, with its passapp balance and its credits keyed by company
        // id.
        return call(new Request.Builder().url(base + "stub/driver?phone=" + phone).get().build());
    }

    private static int meta(JsonObject reply) {
        // The status code sits at meta.status in every API reply.
        return reply.getAsJsonObject("meta").get("status").getAsInt();
    }

    private static JsonObject register(String path, String json) throws Exception {
        // Calls that need no token carry the header pair StubKeys gives under AT1.
        return call(new Request.Builder().url(base + "api/v1_8/driver/" + path)
                .header(StubKeys.key("AT1"), StubKeys.value("AT1")).header("Lang", "en")
                .post(RequestBody.create(json, JSON)).build());
    }

    private static JsonObject driver(String path, String json, String token) throws Exception {
        // Signed-in calls carry the MAT1 header pair, plus "Bearer " and the token under StubKeys
        // key A.
        Request.Builder b = new Request.Builder().url(base + "api/v1_8/driver/" + path)
                .header(StubKeys.key("MAT1"), StubKeys.value("MAT1")).header("Lang", "en")
                .header(StubKeys.key("A"), "Bearer " + token);
        // A null body means a GET; any other value is POSTed as JSON.
        return call((json == null ? b.get() : b.post(RequestBody.create(json, JSON))).build());
    }

    private static JsonObject call(Request request) throws Exception {
        // Parses the body as one JSON object; try-with-resources closes the response.
        try (Response r = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }
}
