/*
 * Checks the stub server's rules over its own HTTP and socket.io endpoints; the server is started
 * once for the whole class and each test uses its own phone numbers. Requests go three ways.
 * Register calls carry the AT1 key header. Driver calls carry the MAT1 key header and, once signed
 * in, a bearer token. Control calls under stub/ carry no headers and are used to read confirm
 * codes and send ride offers. Every reply is parsed as a JSON object: app replies carry their
 * status in meta.status, and control replies are judged by HTTP code.
 */
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import io.socket.client.IO;
import io.socket.client.Socket;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.server.StubKeys;
import stubs.server.StubServer;

/** The rules the jobs rest on, through the stub server's own HTTP and socket.io endpoints. */
public class StubServerTest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static String base;

    @BeforeClass
    public static void startServer() {
        // Request paths such as api/... are appended straight to base, so it must end with a
        // slash.
        base = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    @Test
    public void confirmTakesOnlyTheCodeSentAndOnlyOnce() throws Exception {
        register("login", "{\"phone\":\"012000001\"}");
        String code = code("012000001");
        // The wrong code is whichever of 1000 and 1001 differs from the real one: a real 1000
        // gives 1001, and any other code gives 1000.
        String wrong = String.valueOf(code.equals("1000") ? 1001 : 1000);
        assertEquals(400, meta(register("confirm", "{\"phone\":\"012000001\",\"confirm_code\":\"" + wrong + "\"}")));
        JsonObject ok = register("confirm", "{\"phone\":\"012000001\",\"confirm_code\":\"" + code + "\"}");
        assertEquals(200, meta(ok));
        assertFalse(ok.getAsJsonObject("data").getAsJsonObject("access_token").get("access_token").getAsString().isEmpty());
        // Resending the accepted code is refused, so a code works only once.
        assertEquals(400, meta(register("confirm", "{\"phone\":\"012000001\",\"confirm_code\":\"" + code + "\"}")));
    }

    @Test
    public void driverCallsNeedTheAccessToken() throws Exception {
        // Without a token the refusal is checked on the HTTP status itself, not on meta, and the
        // try closes the response.
        try (Response r = HTTP.newCall(driverRequest("get-wallet-passpay", "{}", null)).execute()) {
            assertEquals(401, r.code());
        }
        String token = signIn("012000002");
        assertEquals(200, meta(driver("get-wallet-passpay", "{}", token)));
        driver("logout", null, token);
        // After logout the same token gets 403 in meta.
        assertEquals(403, meta(driver("get-wallet-passpay", "{}", token)));
    }

    @Test
    public void transferOverTheBalanceIsRefusedAndMovesNothing() throws Exception {
        String sender = signIn("012000003");
        signIn("012000004");
        // The passcode is set first because each transfer carries it.
        assertEquals(200, meta(driver("add-passcode", "{\"passcode\":\"1234\"}", sender)));
        double before = balance(sender);
        JsonObject refused = driver("transfer-passpay",
                "{\"receiver_phone\":\"012000004\",\"amount\":" + (long) (before + 1) + ",\"passcode\":\"1234\"}", sender);
        assertEquals(400, meta(refused));
        // The refused transfer left the balance untouched.
        assertEquals(before, balance(sender), 0.001);
        assertEquals(200, meta(driver("transfer-passpay", "{\"receiver_phone\":\"012000004\",\"amount\":5000,\"passcode\":\"1234\"}", sender)));
        assertEquals(before - 5000, balance(sender), 0.001);
    }

    @Test
    public void rideOfferReachesOnlyAnOnlineDriver() throws Exception {
        String onlineToken = signIn("012000005");
        String offlineToken = signIn("012000006");
        chooseFirstCompany(onlineToken);
        chooseFirstCompany(offlineToken);
        // Only this driver goes online, with status 1; the other has a company but stays offline.
        assertEquals(1, driver("driver-online", "{\"status\":1,\"lat\":11.55,\"lng\":104.92}", onlineToken)
                .getAsJsonObject("data").get("status").getAsInt());
        BlockingQueue<Object> onlineOffers = new ArrayBlockingQueue<>(4);
        BlockingQueue<Object> offlineOffers = new ArrayBlockingQueue<>(4);
        Socket online = jobSocket(onlineToken, onlineOffers);
        Socket offline = jobSocket(offlineToken, offlineOffers);
        try {
            // An offer aimed at the offline driver is refused with HTTP 409.
            assertEquals(409, control("ride-offer", "{\"phone\":\"012000006\"}").code);
            Control sent = control("ride-offer", "{\"phone\":\"012000005\",\"dropoff_lat\":11.57,\"dropoff_lng\":104.93}");
            assertEquals(200, sent.code);
            Object offer = onlineOffers.poll(10, TimeUnit.SECONDS);
            // The offer's id must match the order_id that the control call returned.
            assertEquals(sent.body.get("order_id").getAsString(),
                    JsonParser.parseString(String.valueOf(offer)).getAsJsonObject().get("id").getAsString());
            // Half a second with nothing on the offline socket counts as the offer never reaching
            // it.
            assertNull(offlineOffers.poll(500, TimeUnit.MILLISECONDS));
        } finally {
            online.close();
            offline.close();
        }
    }

    // ---- helpers

    private static Socket jobSocket(String token, BlockingQueue<Object> offers) throws Exception {
        // WebSocket transport only, and forceNew gives each socket its own connection, so the two
        // drivers' sockets do not share one; the token goes in the header named by
        // StubKeys.key("SAT").
        IO.Options options = IO.Options.builder().setTransports(new String[]{"websocket"}).setForceNew(true)
                .setExtraHeaders(Collections.singletonMap(StubKeys.key("SAT"), Collections.singletonList(token))).build();
        Socket socket = IO.socket(StubKeys.socketUrl(), options);
        BlockingQueue<Object> connected = new ArrayBlockingQueue<>(1);
        socket.on("connected", args -> connected.offer(args[0]));
        // offer does not block and drops events once the queue holds four.
        socket.on("jobOffer", args -> offers.offer(args[0]));
        socket.connect();
        // Returns only after the server's connected event, so no offer is sent before the socket
        // is set up; ten seconds without that event fails the test.
        assertTrue("job socket connected", connected.poll(10, TimeUnit.SECONDS) != null);
        return socket;
    }

    private static String signIn(String phone) throws Exception {
        register("login", "{\"phone\":\"" + phone + "\"}");
        // The confirm code is read from the stub's control endpoint after login.
        JsonObject ok = register("confirm", "{\"phone\":\"" + phone + "\",\"confirm_code\":\"" + code(phone) + "\"}");
        return ok.getAsJsonObject("data").getAsJsonObject("access_token").get("access_token").getAsString();
    }

    private static void chooseFirstCompany(String token) throws Exception {
        JsonObject company = driver("company-list", null, token).getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(200, meta(driver("choose-company", "{\"companyId\":\"" + company.get("company_id").getAsString()
                + "\",\"driverToken\":\"" + company.get("driver_token_id").getAsString() + "\"}", token)));
    }

    private static double balance(String token) throws Exception {
        return driver("get-wallet-passpay", "{}", token).getAsJsonObject("data").get("amount").getAsDouble();
    }

    private static String code(String phone) throws Exception {
        return control("code?phone=" + phone, null).body.get("code").getAsString();
    }

    private static int meta(JsonObject reply) {
        return reply.getAsJsonObject("meta").get("status").getAsInt();
    }

    private static JsonObject register(String path, String json) throws Exception {
        Request request = new Request.Builder().url(base + "api/v1_8/driver/" + path)
                .header(StubKeys.key("AT1"), StubKeys.value("AT1")).header("Lang", "en")
                .post(RequestBody.create(json, JSON)).build();
        return call(request).body;
    }

    private static Request driverRequest(String path, String json, String token) {
        Request.Builder b = new Request.Builder().url(base + "api/v1_8/driver/" + path)
                .header(StubKeys.key("MAT1"), StubKeys.value("MAT1")).header("Lang", "en");
        // The token header is added only when a token is given, which the 401 check relies on.
        if (token != null) b.header(StubKeys.key("A"), "Bearer " + token);
        // A null body makes a GET and anything else a JSON POST; control follows the same rule.
        return (json == null ? b.get() : b.post(RequestBody.create(json, JSON))).build();
    }

    private static JsonObject driver(String path, String json, String token) throws Exception {
        return call(driverRequest(path, json, token)).body;
    }

    /**
     * Keeps the HTTP code beside the parsed body, while register and driver return only the body.
     */
    private static final class Control {
        int code;
        JsonObject body;
    }

    private static Control control(String path, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(base + "stub/" + path);
        return call((json == null ? b.get() : b.post(RequestBody.create(json, JSON))).build());
    }

    private static Control call(Request request) throws Exception {
        try (Response r = HTTP.newCall(request).execute()) {
            Control c = new Control();
            c.code = r.code();
            // The body must parse as a JSON object; anything else makes Gson throw here, before
            // any status is checked.
            c.body = JsonParser.parseString(r.body().string()).getAsJsonObject();
            return c;
        }
    }
}
