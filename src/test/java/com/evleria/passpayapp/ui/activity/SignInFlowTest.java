/*
 * Walks a driver through sign-in screen by screen in Robolectric, against a stub server shared by
 * the class. The driver types a phone number on SignInActivity, reads the code the server sent
 * back from a stub endpoint, enters it on ConfirmCodeActivity, and then picks a company. Each hop
 * waits for the intent the current activity started with next(), checks its target class and
 * builds that activity with open(). await() returns quietly when it times out, so a missing result
 * shows up in the assertions that follow it.
 */
package com.evleria.passpayapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.ui.viewholder.ItemCompanyViewHolder;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.StubServer;

/** Sign-in through the screens against the stub server: phone, the code it sent, a company, the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest {

    /**
     * URL prefix of the stub server, used to reach its stub/code endpoint.
     */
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
    public void newDriverConfirmsTheSentCodeChoosesACompanyAndReachesMain() throws Exception {
        // Each test uses its own phone number, so the shared server keeps their states apart.
        ConfirmCodeActivity confirm = signIn("012300001");
        confirmWith(confirm, sentCode("012300001"));

        SelectCompanyActivity select = open(next(confirm), SelectCompanyActivity.class);
        RecyclerView list = select.findViewById(R.id.rv_select_company);
        // Waits until the two companies the server returns are in the adapter.
        await(() -> list.getAdapter().getItemCount() == 2);
        // Measuring and laying out the list makes it create view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((ItemCompanyViewHolder) list.findViewHolderForAdapterPosition(0)).mBinding.wrapperCompany.performClick();

        Intent main = next(select);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Choosing a company leaves both the access token and the company stored in AppPref.
        assertFalse(AppPref.getAccessToken().isEmpty());
        assertFalse(AppPref.getCompany().isEmpty());
    }

    @Test
    public void wrongCodeIsRefusedWithTheServerMessage() throws Exception {
        ConfirmCodeActivity confirm = signIn("012300002");
        String code = sentCode("012300002");
        // Picks a code that is always wrong: "1001" if the sent code is "1000", otherwise "1000"
        // (a sent "4821" gives "1000").
        confirmWith(confirm, code.equals("1000") ? "1001" : "1000");
        // Polls until a dialog shows a non-empty message, which is when the server's refusal has
        // arrived.
        await(() -> messageShown() != null && messageShown().length() > 0);
        assertEquals("The code is not correct.", messageShown());
        // No started activity means the screen stayed put.
        assertEquals(null, shadowOf(confirm).getNextStartedActivity());
    }

    @Test
    public void emptyCodeIsNotSent() throws Exception {
        ConfirmCodeActivity confirm = signIn("012300003");
        confirmWith(confirm, "");
        // Asserted right after the single idle inside confirmWith, with no polling, so the message
        // comes from the screen's own check.
        assertEquals(confirm.getString(R.string.please_enter_code), messageShown());
        assertEquals(null, shadowOf(confirm).getNextStartedActivity());
    }

    // Types the phone number on sign-in, requests the code and opens the confirmation it starts.
    private ConfirmCodeActivity signIn(String phone) throws Exception {
        // Creates and resumes the sign-in screen.
        SignInActivity signIn = Robolectric.setupActivity(SignInActivity.class);
        ((EditText) signIn.findViewById(R.id.ed_phone_number)).setText(phone);
        signIn.findViewById(R.id.btn_request_code).performClick();
        return open(next(signIn), ConfirmCodeActivity.class);
    }

    private void confirmWith(ConfirmCodeActivity confirm, String code) {
        EditText edSmsCode = confirm.findViewById(R.id.ed_sms_code);
        edSmsCode.setText(code);
        // The Done action on the keyboard submits the code; idle() runs the submission.
        edSmsCode.onEditorAction(EditorInfo.IME_ACTION_DONE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String messageShown() {
        // Null when no dialog has been shown yet, or when the latest dialog has no tv_message.
        if (ShadowDialog.getLatestDialog() == null) return null;
        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.tv_message);
        return message == null ? null : message.getText().toString();
    }

    // The code as the stub server's SMS gateway sent it.
    private static String sentCode(String phone) throws Exception {
        // The stub endpoint replies with JSON whose "code" field holds the code sent to that
        // phone.
        Request request = new Request.Builder().url(base + "stub/code?phone=" + phone).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("code").getAsString();
        }
    }

    private static <T extends Activity> T open(Intent intent, Class<T> type) {
        // Fails early if the app navigated somewhere other than the expected screen.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    // Waits, running the main looper, for the next activity the given one starts.
    private static Intent next(Activity from) throws Exception {
        // One-element array, because the lambda cannot assign to a plain local variable.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so it is saved on the first
        // non-null poll.
        await(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Catches the case where await ran out of time.
        assertNotNull(started[0]);
        return started[0];
    }

    private static void await(java.util.function.BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        // Idles before each check; after ten seconds it simply returns.
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(20);
        }
    }
}
