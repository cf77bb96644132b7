package com.evleria.passpayapp.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.bean.Status;
import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.confirmotp.ConfirmOtpData;
import com.evleria.passpayapp.data.socketchat.emitobject.ChatType;
import com.evleria.passpayapp.data.socketchat.emitobject.JoinRoomUser;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.ui.intent.BroadcastIntent;
import com.evleria.passpayapp.viewmodel.ChatFileViewModel;
import com.evleria.passpayapp.viewmodel.ChatViewModel;
import com.evleria.passpayapp.viewmodel.DeliveryViewModel;
import com.evleria.passpayapp.viewmodel.MapViewModel;
import com.evleria.passpayapp.viewmodel.PassAppViewModel;
import com.evleria.passpayapp.viewmodel.PostViewModel;
import com.evleria.passpayapp.viewmodel.RegisterViewModel;
import com.evleria.passpayapp.viewmodel.UserViewModel;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.function.BooleanSupplier;

import io.socket.client.Socket;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubs.server.StubServer;

/**
 * The app's own repositories, as Hilt builds them for the screens (through an activity's injected
 * ViewModelFactory), sign in against the stub server and make one round trip on each API, each client
 * with its own header interceptor; then the job socket as DriverService opens it and the chat socket
 * as DriverApp opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRoundTripTest {

    /**
     * The same number signs in and asks the stub server for the code it sent.
     */
    private static final String PHONE = "012400001";
    private static String base;

    @BeforeClass
    public static void startServer() {
        // The returned base ends with "/", since control paths are appended to it directly.
        base = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void repositoriesAndSocketsRoundTripAfterSignIn() throws Exception {
        // The view model factory Hilt injects into a screen
        ForceUpdateActivity screen = Robolectric.buildActivity(ForceUpdateActivity.class).get();
        // The activity is built but not created, so none of its lifecycle runs. After inject(),
        // its mViewModelFactory is read.
        screen.inject();
        ViewModelFactory factory = screen.mViewModelFactory;

        // RegisterApi: login sends the code, confirm turns it into the access token (as ConfirmCodeActivity)
        RegisterViewModel register = factory.create(RegisterViewModel.class);
        assertFalse(ok(register.login(PHONE)).getPhoneNumber().isEmpty());
        // The code is read from the stub server's control endpoint, then confirmed as the sign-in
        // screen would.
        ConfirmOtpData signedIn = ok(register.confirmOtp(PHONE, control("code?phone=" + PHONE).getString("code")));
        // Token type and token are stored before any further call, because every later API runs
        // after sign-in.
        AppPref.setAccessTokenType(signedIn.getAccessToken().getTokenType());
        AppPref.setAccessToken(signedIn.getAccessToken().getAccessToken());

        // DriverApi: choose the first company (as SelectCompanyActivity), then read the wallet
        UserViewModel user = factory.create(UserViewModel.class);
        Company company = signedIn.getCompanyList().get(0);
        AppPref.setProfileData(ok(user.chooseCompany(company)));
        AppPref.setCompany(company);
        String driverId = company.getDriverTokenId();
        assertTrue(ok(factory.create(PassAppViewModel.class).getPassAppWallet()).getAmount() > 0);

        // DeliveryApi, MapApi, PostApi
        assertTrue(ok(factory.create(DeliveryViewModel.class).getDeliveriesHistory(driverId, 0)).isEmpty());
        assertTrue(ok(factory.create(MapViewModel.class).getPickupRoute("11.55,104.92", "11.57,104.93", "offer-1", "Market"))
                .getDistance() > 0);
        assertFalse(ok(factory.create(PostViewModel.class).getPosts(11.55, 104.92)).getPosts().isEmpty());

        // Job socket: DriverService connects with the session's token; the server's "connected" comes
        // back as the service's online-status broadcast
        ServiceController<DriverService> service = Robolectric.buildService(DriverService.class).create();
        try {
            // await gives up after 10 seconds. The assertion then fails with its message instead
            // of hanging.
            await(() -> onlineStatusBroadcast() != null);
            assertNotNull("online status from the job socket", onlineStatusBroadcast());
            chatRoundTrip(factory, driverId);
        } finally {
            DriverApp.getInstance().disconnectChatSocket();
            service.destroy();
        }
    }

    private static void chatRoundTrip(ViewModelFactory factory, String driverId) throws Exception {
        // Chat socket: DriverApp joins the passenger chat of an order on connect; the server answers the room
        Socket chat = DriverApp.getInstance().getChatSocket();
        // Capacity 1: offer drops any later room, and peek leaves the first one in the queue.
        BlockingQueue<String> rooms = new ArrayBlockingQueue<>(1);
        // The listener is registered before connect, so the server's answer cannot arrive unheard.
        chat.on("room_uuid", args -> rooms.offer(((JSONObject) args[0]).optJSONObject("data").optString("room_uuid")));
        // The order's room is queued before connect, because DriverApp joins its rooms on connect.
        DriverApp.getInstance().addJoinRoomUser(new JoinRoomUser("order-1", "order-1", ChatType.DRIVER_PASSENGER.getValue(), ""));
        chat.connect();
        String[] room = new String[1];
        // The array lets the lambda hand the room out, since a lambda cannot assign a local.
        await(() -> (room[0] = rooms.peek()) != null);
        assertNotNull("room from the chat socket", room[0]);
        // ChatApi: a voice message into that room; ChatFileApi: the file it was stored as
        File voice = File.createTempFile("voice", ".aac");
        // Four known bytes, so the downloaded file can be compared byte for byte.
        Files.write(voice.toPath(), new byte[]{1, 2, 3, 4});
        ChatMessage sent = ok(factory.create(ChatViewModel.class)
                .sendVoiceMessage("order-1", room[0], voice, 0, driverId, "order-1", 2, ChatType.DRIVER_PASSENGER.getValue())).getData();
        assertArrayEquals(new byte[]{1, 2, 3, 4}, ok(factory.create(ChatFileViewModel.class).downloadAudioFile(sent)).bytes());
    }

    private static Intent onlineStatusBroadcast() {
        for (Intent intent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            if (BroadcastIntent.ACTION_ONLINE_STATUS.equals(intent.getAction())) return intent;
        }
        return null;
    }

    // Runs the main looper (where Retrofit's callbacks land) until the call has answered; its data on success.
    private static <T> T ok(LiveData<Resource<T>> call) throws Exception {
        // If the call never answers, getValue stays null and the assertion reports "no answer".
        await(() -> call.getValue() != null);
        Resource<T> result = call.getValue();
        assertNotNull("no answer", result);
        // The failure message carries the whole resource, including its error.
        assertEquals(String.valueOf(result), Status.SUCCESS, result.status);
        return result.data;
    }

    private static void await(BooleanSupplier condition) throws Exception {
        // The condition is checked before each wait. Between checks, the main looper is idled so
        // callbacks posted from network threads run.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static JSONObject control(String path) throws Exception {
        // The response is closed by the try. The control endpoint answers with a JSON object.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(base + "stub/" + path).build()).execute()) {
            return new JSONObject(response.body().string());
        }
    }
}
