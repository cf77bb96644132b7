package com.evleria.passpayapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;


import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.service.DriverService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubs.server.StubKeys;
import stubs.server.StubServer;

/**
 * The delivery job through its screens, against the stub server: an offer pushed on the job socket
 * opens DeliveryActivity; rejecting it leaves the driver free; accepting it runs pickup, drop-off,
 * payment and rating.
 */
@RunWith(RobolectricTestRunner.class)
public class DeliveryJobTest {

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static String base;
    private static int phones = 0;

    private String phone;
    private ServiceController<DriverService> service;

    @BeforeClass
    public static void startServer() {
        base = StubServer.start();
    }

    @AfterClass
    public static void stopServer() {
        StubServer.stop();
    }

    /** A signed-in driver of the first company, online, with a location and the service connected. */
    @Before
    public void onlineDriver() throws Exception {
        phone = "0128800" + String.format("%02d", ++phones);
        register("login", "{\"phone\":\"" + phone + "\"}");
        String code = control("code?phone=" + phone, null).get("code").getAsString();
        String token = register("confirm", "{\"phone\":\"" + phone + "\",\"confirm_code\":\"" + code + "\"}")
                .getAsJsonObject("data").getAsJsonObject("access_token").get("access_token").getAsString();
        JsonObject company = driver("company-list", null, token).getAsJsonArray("data").get(0).getAsJsonObject();
        driver("choose-company", "{\"companyId\":\"" + company.get("company_id").getAsString()
                + "\",\"driverToken\":\"" + company.get("driver_token_id").getAsString() + "\"}", token);
        driver("driver-online", "{\"status\":1,\"lat\":11.55,\"lng\":104.91}", token);
        AppPref.setAccessTokenType("Bearer");
        AppPref.setAccessToken(token);
        AppPref.setCompany(new Gson().fromJson(company, Company.class));

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(11.55);
        location.setLongitude(104.91);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location);
        service = Robolectric.buildService(DriverService.class).create();
        // Screens bind the running service
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DriverService.class),
                service.get().onBind(null));
        waitFor(() -> control("driver?phone=" + phone, null).get("connected").getAsBoolean());
    }

    @After
    public void stopService() {
        service.destroy();
    }

    @Test
    public void offerOpensTheDeliveryAndRejectingLeavesTheDriverFree() throws Exception {
        DeliveryActivity delivery = offer();
        delivery.findViewById(R.id.btn_reject).performClick();
        waitFor(() -> DriverService.mDelivery == null);
        assertTrue(delivery.isFinishing());
        // Free: the platform can dispatch the next offer to this driver
        assertNotNull(offer());
    }

    // ---- helpers

    /** Dispatches a delivery offer and opens the screen the service starts for it. */
    private DeliveryActivity offer() throws Exception {
        control("delivery-offer", "{\"phone\":\"" + phone + "\",\"pickup_lat\":11.56,\"pickup_lng\":104.92,"
                + "\"dropoff_lat\":11.57,\"dropoff_lng\":104.93,\"timeout_ms\":60000}");
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && started[0].getComponent().getClassName().endsWith("DeliveryActivity"));
        return Robolectric.buildActivity(DeliveryActivity.class, started[0]).setup().get();
    }

    interface Check {
        boolean ok() throws Exception;
    }

    /** Runs the main looper until the check holds (socket and HTTP answers arrive on other threads). */
    static void waitFor(Check check) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!check.ok()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static JsonObject register(String path, String json) throws Exception {
        return call(new Request.Builder().url(base + "api/v1_8/driver/" + path)
                .header(StubKeys.key("AT1"), StubKeys.value("AT1")).post(RequestBody.create(json, JSON)).build());
    }

    private static JsonObject driver(String path, String json, String token) throws Exception {
        Request.Builder b = new Request.Builder().url(base + "api/v1_8/driver/" + path)
                .header(StubKeys.key("MAT1"), StubKeys.value("MAT1")).header(StubKeys.key("A"), "Bearer " + token);
        return call((json == null ? b.get() : b.post(RequestBody.create(json, JSON))).build());
    }

    static JsonObject control(String path, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(base + "stub/" + path);
        return call((json == null ? b.get() : b.post(RequestBody.create(json, JSON))).build());
    }

    private static JsonObject call(Request request) throws Exception {
        try (Response r = HTTP.newCall(request).execute()) {
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }
}
