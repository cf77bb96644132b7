/*
 * Drives the wallet screens under Robolectric against the stub server, which is started before and
 * stopped after each test. Each test signs a driver in with StubSession, launches main and passes
 * the passcode that main forces. It then moves between screens by clicking views and taking the
 * activity that mLauncher.settle returns. Outcomes are checked on screen and in the stub server's
 * driver record, read by driver, and every asynchronous result is checked through await
 * conditions.
 */
package com.evleria.passpayapp.ui.activity;

import static com.evleria.passpayapp.start.Launcher.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.start.Launcher;
import com.evleria.passpayapp.start.StubSession;
import com.evleria.passpayapp.ui.dialog.SingleButtonDialog;
import com.evleria.passpayapp.ui.view.CustomInputView;
import com.evleria.passpayapp.util.NdkStrings;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;
import stubs.server.StubServer;

/** The wallet passcode and a transfer, from the main screen through their screens, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class WalletTransferTest {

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
    public void fourDigitPasscodeIsSetWhereMainForcesItThenChangedFromSettings() throws Exception {
        MainActivity main = openMain("012345301");
        setPasscode(main, "1357");

        main.findViewById(R.id.nav_settings).performClick();
        Activity settings = mLauncher.settle();
        assertEquals(SettingsActivity.class, settings.getClass());
        settings.findViewById(R.id.wrapper_change_passcode).performClick();
        Activity change = mLauncher.settle();
        assertEquals(ChangePassCodeActivity.class, change.getClass());
        // The change screen takes the current passcode, then the new one twice.
        pad(change, "1357");
        pad(change, "2468");
        pad(change, "2468");
        await(change::isFinishing);
        assertEquals(change.getString(R.string.change_passcode_succeed), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A fixed phone-sized screen, so the whollyOnScreen checks on the summary card and the pad
     * measure against the same size on every run.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void passAppTransferToAnotherDriverMovesBothBalances() throws Exception {
        StubSession.signIn("012345303");
        MainActivity main = openMain("012345302");
        setPasscode(main, "1357");
        // Baselines are read before any tap; getDouble throws if the record lacks a passapp field.
        double sender = driver("012345302").getDouble("passapp");
        double receiver = driver("012345303").getDouble("passapp");

        // PassApp wallet tile -> its history -> transfer and deposit -> another PassApp driver
        main.findViewById(R.id.wrapper_passapp_wallet).performClick();
        mLauncher.settle().findViewById(R.id.btn_transfer_deposit).performClick();
        Activity functions = mLauncher.settle();
        RecyclerView merchants = functions.findViewById(R.id.rv_merchant_list);
        // The merchant list fills after the screen opens, so row index 1 exists only once two
        // children are laid out.
        await(() -> merchants.getChildCount() > 1);
        merchants.getChildAt(1).findViewById(R.id.wrapper_merchant).performClick();
        Activity transfer = mLauncher.settle();
        assertEquals(TransferActivity.class, transfer.getClass());

        await(() -> transfer.findViewById(R.id.sv_wrapper_content).getVisibility() == View.VISIBLE);
        // both fields take the keyboard
        assertTrue(((CustomInputView) transfer.findViewById(R.id.civ_input_phone_number)).getEditInput().onCheckIsTextEditor()
                && ((CustomInputView) transfer.findViewById(R.id.civ_input_amount)).getEditInput().onCheckIsTextEditor());
        ((CustomInputView) transfer.findViewById(R.id.civ_input_phone_number)).getEditInput().setText("012345303");
        ((CustomInputView) transfer.findViewById(R.id.civ_input_amount)).getEditInput().setText("7000");
        // no summary and no passcode pad before the receiver is looked up
        assertTrue(!transfer.findViewById(R.id.wrapper_card_info).isShown() && !transfer.findViewById(R.id.btn_number_1).isShown());
        // The summary card and the receiver name appear only after the lookup's reply, hence the
        // await on both.
        transfer.findViewById(R.id.btn_transfer).performClick();
        await(() -> transfer.findViewById(R.id.wrapper_card_info).isShown() && !text(transfer, R.id.tv_receiver_name).isEmpty());
        assertTrue(text(transfer, R.id.tv_receiver_name).startsWith("Driver "));
        assertEquals("012345303", text(transfer, R.id.tv_receiver_phone));
        // The amount text is also the failure message; 7000 is expected to show with a separator
        // as 7,000, and any suffix, such as a currency, is accepted.
        assertTrue(text(transfer, R.id.tv_amount), text(transfer, R.id.tv_amount).startsWith("7,000"));
        assertTrue(Launcher.whollyOnScreen(transfer.findViewById(R.id.wrapper_card_info)));

        transfer.findViewById(R.id.btn_confirm_transfer).performClick();
        await(() -> transfer.findViewById(R.id.btn_number_1).isShown());
        assertTrue(Launcher.whollyOnScreen(transfer.findViewById(R.id.wrapper_passcode_input)));
        pad(transfer, "1357");
        // optDouble gives NaN for a missing field and NaN equals nothing, so such a reply keeps
        // the wait going instead of throwing inside the condition; with sender at 20000 the wait
        // ends on reading 13000.
        await(() -> driver("012345302").optDouble("passapp") == sender - 7000);
        assertEquals(receiver + 7000, driver("012345303").getDouble("passapp"), 0.001);
        await(() -> dialogSaying(transfer.getString(R.string.transfer_success)) != null);
    }

    @Test
    public void incomeTransferToPassAppRefreshesTheOpenPassAppHistory() throws Exception {
        MainActivity main = openMain("012345304");
        setPasscode(main, "1357");
        // Puts 50000 into the driver's income wallet through the stub's control call, before the
        // history opens.
        StubSession.control("topup", new JSONObject().put("phone", "012345304").put("amount", 50000).put("wallet", "income"));
        main.findViewById(R.id.wrapper_passapp_wallet).performClick();
        Activity history = mLauncher.settle();
        StickyListHeadersListView list = history.findViewById(R.id.list_passapp_history);
        // The history starts empty, which is the baseline for the count of one checked at the end.
        await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 0);

        // the PassApp history -> transfer and deposit -> income to the driver's own PassApp
        history.findViewById(R.id.btn_transfer_deposit).performClick();
        RecyclerView merchants = mLauncher.settle().findViewById(R.id.rv_merchant_list);
        await(() -> merchants.getChildCount() > 0);
        merchants.getChildAt(0).findViewById(R.id.wrapper_merchant).performClick();
        Activity transfer = mLauncher.settle();
        assertEquals(IncomeTransferPassAppActivity.class, transfer.getClass());
        await(() -> transfer.findViewById(R.id.civ_amount).isShown());
        ((CustomInputView) transfer.findViewById(R.id.civ_amount)).getEditInput().setText("6000");
        transfer.findViewById(R.id.btn_transfer).performClick();
        await(() -> transfer.findViewById(R.id.btn_confirm_transfer).isShown());
        transfer.findViewById(R.id.btn_confirm_transfer).performClick();
        // There is no wait for the pad here, because pad itself waits for each key to be enabled
        // and shown.
        pad(transfer, "1357");
        // 50000 topped up minus the 6000 moved leaves 44000.
        await(() -> driver("012345304").optDouble("income") == 44000);
        // the history behind lists the transfer without being reopened
        await(() -> list.getAdapter().getCount() == 1);
    }

    /** The main screen of a signed-in driver, location allowed. */
    private MainActivity openMain(String phone) throws Exception {
        StubSession.signIn(phone);
        Launcher.allowLocation();
        Activity main = mLauncher.launch();
        assertEquals(MainActivity.class, main.getClass());
        return (MainActivity) main;
    }

    /** Main asks for a passcode before the wallets: its dialog opens the set screen, which takes the digits twice. */
    private void setPasscode(MainActivity main, String passcode) {
        // Not awaited: the forced dialog must already be showing when launch returns, or
        // dialogSaying gives null and the next line throws.
        Dialog forced = dialogSaying(main.getString(R.string.force_set_passcode_message));
        forced.findViewById(R.id.btn_action).performClick();
        Activity set = mLauncher.settle();
        assertEquals(SetPassCodeActivity.class, set.getClass());
        pad(set, passcode);
        pad(set, passcode);
        // The set screen's result is then delivered by hand: Robolectric's receiveResult finds the
        // request code by matching set.getIntent() to an intent main started for a result, and the
        // step lets main act on it.
        await(set::isFinishing);
        // what the system hands back to Main
        shadowOf(main).receiveResult(set.getIntent(), shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        Launcher.step();
        assertTrue(!forced.isShowing());
    }

    /** The single-button dialog showing this message, or null. */
    private static Dialog dialogSaying(String message) {
        // Scans a copy of Robolectric's list of every dialog shown so far, skipping closed ones
        // and other dialog classes, so an earlier closed dialog with the same text is not
        // returned.
        for (Dialog d : new ArrayList<>(ShadowDialog.getShownDialogs())) {
            if (d instanceof SingleButtonDialog && d.isShowing()
                    && message.equals(((TextView) d.findViewById(R.id.tv_message)).getText().toString())) {
                return d;
            }
        }
        return null;
    }

    /** Taps the digits on a passcode pad, each once the pad takes it. */
    private static void pad(Activity screen, String digits) {
        // Index i holds digit key i, so c - '0' maps a digit to its key: '7' gives 7, and a
        // non-digit character falls outside the array and throws.
        int[] keys = {R.id.btn_number_0, R.id.btn_number_1, R.id.btn_number_2, R.id.btn_number_3, R.id.btn_number_4,
                R.id.btn_number_5, R.id.btn_number_6, R.id.btn_number_7, R.id.btn_number_8, R.id.btn_number_9};
        for (char c : digits.toCharArray()) {
            View key = screen.findViewById(keys[c - '0']);
            await(() -> key.isEnabled() && key.isShown());
            key.performClick();
        }
        // Ten steps after the last digit let work that the tap started run before the caller goes
        // on.
        for (int i = 0; i < 10; i++) {
            Launcher.step();
        }
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static JSONObject driver(String phone) {
        try {
            return StubSession.get(NdkStrings.getBaseUrl() + "stub/driver?phone=" + phone);
        } catch (Exception e) {
            // Rethrown unchecked so the await conditions can call driver without a throws clause.
            throw new IllegalStateException(e);
        }
    }
}
