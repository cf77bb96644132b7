/*
 * Drives the driver app's delivery job end to end under Robolectric, against a StubServer started
 * once for the class. Before each test, onlineDriver signs in a new phone number, picks the first
 * company, puts the driver online, stores the token in AppPref, simulates a GPS fix and binds a
 * real DriverService so that screens reach it. Offers and server-side changes go through the
 * server's stub/ paths or the delivery API, and the static DriverService.mDelivery shows the
 * service's view of the job. The system never starts activities here: each intent a screen or the
 * service starts is taken from its shadow, built with Robolectric, and results are handed back
 * with receiveResult. waitFor pumps the main looper while socket and HTTP answers arrive on other
 * threads.
 */
package com.evleria.passpayapp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.ui.view.swipebutton.SwipeButtonView;
import org.robolectric.shadows.ShadowDialog;
import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

import java.io.File;
import java.io.FileOutputStream;


import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.ui.adapter.ItemsTrackingAdapter;
import com.evleria.passpayapp.ui.intent.DeliveryIntent;
import com.evleria.passpayapp.ui.intent.RecentDeliveriesIntent;
import com.evleria.passpayapp.service.DriverService;
import com.evleria.passpayapp.ui.DriverApp;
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

    /**
     * Media type of every request body built here.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    /**
     * One client shared by all requests; call closes each response after reading it.
     */
    private static final OkHttpClient HTTP = new OkHttpClient();
    /**
     * Root URL returned by StubServer.start; every helper prefixes its path with it, so it must be
     * set before any request.
     */
    private static String base;
    /**
     * Counts tests across the class so each one registers a new phone number: the first ends in
     * 01, the tenth in 10, and past 99 the suffix grows to three digits.
     */
    private static int phones = 0;

    /**
     * The number registered by this test; offers are addressed to it.
     */
    private String phone;
    /**
     * Bearer token from the confirm step, sent by driver and deliveryApi and stored in AppPref for
     * the app's own calls.
     */
    private String token;
    /**
     * Kept so the service created in onlineDriver can be destroyed after the test.
     */
    private ServiceController<DriverService> service;

    /**
     * Runs once before every test in the class, so base is already set when onlineDriver makes its
     * first request.
     */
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
        // The service's statics outlive a test's application
        DriverService.mDelivery = null;
        // A static setting, reset before each test just as mDelivery is.
        DriverApp.setAllowToRingNewJob(true);
        // ++phones runs before formatting, so the first test gets 01, not 00.
        phone = "0128800" + String.format("%02d", ++phones);
        // Login only starts registration; the confirm code is then read from the server's control
        // path.
        register("login", "{\"phone\":\"" + phone + "\"}");
        String code = control("code?phone=" + phone, null).get("code").getAsString();
        // The token sits two levels deep, under data.access_token.access_token.
        token = register("confirm", "{\"phone\":\"" + phone + "\",\"confirm_code\":\"" + code + "\"}")
                .getAsJsonObject("data").getAsJsonObject("access_token").get("access_token").getAsString();
        // With no body, driver sends a GET; the first company's company_id and driver_token_id
        // feed choose-company below.
        JsonObject company = driver("company-list", null, token).getAsJsonArray("data").get(0).getAsJsonObject();
        driver("choose-company", "{\"companyId\":\"" + company.get("company_id").getAsString()
                + "\",\"driverToken\":\"" + company.get("driver_token_id").getAsString() + "\"}", token);
        // Online at the same coordinates as the simulated GPS fix below.
        driver("driver-online", "{\"status\":1,\"lat\":11.55,\"lng\":104.91}", token);
        AppPref.setAccessTokenType("Bearer");
        AppPref.setAccessToken(token);
        // The Company stored is parsed from the same JSON object the server listed.
        AppPref.setCompany(new Gson().fromJson(company, Company.class));

        Application app = RuntimeEnvironment.getApplication();
        // Granted up front, including background location and camera, so no screen stops at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CAMERA);
        // Location turned on in high accuracy mode, as it would be on a phone with GPS enabled.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(11.55);
        location.setLongitude(104.91);
        // Stamped with the current time.
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location);
        // create() runs onCreate only; the service is never started through an intent.
        service = Robolectric.buildService(DriverService.class).create();
        // Screens bind the running service
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DriverService.class),
                service.get().onBind(null));
        // Waits until the server reports this driver's connection, so offers pushed later have
        // somewhere to go.
        waitFor(() -> control("driver?phone=" + phone, null).get("connected").getAsBoolean());
    }

    @After
    public void stopService() {
        // Each test creates its own service; destroying it here keeps services from piling up
        // across tests.
        service.destroy();
    }

    @Test
    public void offerOpensTheDeliveryAndRejectingLeavesTheDriverFree() throws Exception {
        // No extra fields: the offer uses only the pickup, drop-off and timeout set in offer.
        DeliveryActivity delivery = offer("");
        delivery.findViewById(R.id.btn_reject).performClick();
        // The rejection is confirmed asynchronously, so the test waits for the service to clear
        // its delivery.
        waitFor(() -> DriverService.mDelivery == null);
        // Checked after the wait, since the screen finishes only once the rejection has gone
        // through.
        assertTrue(delivery.isFinishing());
        // Free: the platform can dispatch the next offer to this driver
        assertNotNull(offer(""));
    }

    @Test
    public void acceptedDeliveryIsPickedUpAndDeliveredWithPhotosPaidAndTheSenderRated() throws Exception {
        DeliveryActivity delivery = offer("");
        // Accepting moves the job to STARTED; each swipe below moves it one step: ARRIVED, then
        // TRANSFERRING, then the payment.
        delivery.findViewById(R.id.btn_accept).performClick();
        waitFor(() -> "STARTED".equals(DriverService.mDelivery.getStatus()));

        swipe(delivery);
        waitFor(() -> "ARRIVED".equals(DriverService.mDelivery.getStatus()));
        // The pickup photo goes in the pickup section, and a confirmed pickup item reads PENDING.
        handleItemWithPhoto(delivery, R.id.view_pickup_images, "PENDING");

        swipe(delivery);
        waitFor(() -> "TRANSFERRING".equals(DriverService.mDelivery.getStatus()));
        // The drop-off photo goes in the drop-off section, and a confirmed drop-off item reads
        // COMPLETED.
        handleItemWithPhoto(delivery, R.id.view_dropoff_images, "COMPLETED");

        // All delivered: the last swipe asks for the payment and opens the receipt
        swipe(delivery);
        // The receipt is built from the intent the delivery screen started.
        Intent receiptIntent = waitForStarted(delivery, "DeliveryReceiptActivity");
        DeliveryReceiptActivity receipt = Robolectric.buildActivity(DeliveryReceiptActivity.class, receiptIntent).setup().get();
        // The confirm button becomes visible only after an asynchronous step, so the test waits
        // for it before clicking.
        waitFor(() -> receipt.findViewById(R.id.btn_confirm_paid).getVisibility() == View.VISIBLE);
        receipt.findViewById(R.id.btn_confirm_paid).performClick();
        waitFor(receipt::isFinishing);
        // Robolectric does not route a finished activity's result back, so the receipt's code and
        // data are handed to the delivery screen by hand.
        shadowOf(delivery).receiveResult(receiptIntent, shadowOf(receipt).getResultCode(), shadowOf(receipt).getResultIntent());

        // Finished as paid: the driver is free and rates the sender
        Intent rateIntent = waitForStarted(delivery, "RateSenderActivity");
        // By the time the rating screen starts, the service holds no delivery.
        assertNull(DriverService.mDelivery);
        Activity rate = Robolectric.buildActivity(RateSenderActivity.class, rateIntent).setup().get();
        ((RatingBar) rate.findViewById(R.id.rating_bar)).setRating(4);
        rate.findViewById(R.id.btn_rate_client).performClick();
        waitFor(rate::isFinishing);
    }

    @Test
    public void itemTypesPhotoLimitsDecideThePhotoSectionsAndWhenTheItemCanBeConfirmed() throws Exception {
        // extra is spliced in after timeout_ms inside the JSON object, so it starts with a comma;
        // here pickup allows no photos and drop-off needs 1 to 2.
        DeliveryActivity delivery = offer(",\"max_pickup\":0,\"min_dropoff\":1,\"max_dropoff\":2");
        delivery.findViewById(R.id.btn_accept).performClick();
        waitFor(() -> "STARTED".equals(DriverService.mDelivery.getStatus()));

        // No pickup photos for this type: no pickup section, the pickup is confirmed as it is
        swipe(delivery);
        waitFor(() -> "ARRIVED".equals(DriverService.mDelivery.getStatus()));
        ItemTrackingDetailsActivity details = openItem(delivery);
        // max_pickup 0 hides the whole pickup section on the item screen.
        assertEquals(View.GONE, details.findViewById(R.id.wrapper_pickup_title).getVisibility());
        assertTrue(details.findViewById(R.id.btn_confirm_item).isEnabled());
        // The pickup item still ends PENDING, as it does with a photo.
        confirmItem(delivery, details, "PENDING");

        // One drop-off photo at least: the confirm waits for it
        swipe(delivery);
        waitFor(() -> "TRANSFERRING".equals(DriverService.mDelivery.getStatus()));
        details = openItem(delivery);
        // min_dropoff 1: with no photo yet, the confirm button stays disabled.
        assertFalse(details.findViewById(R.id.btn_confirm_item).isEnabled());
        addPhoto(details, R.id.view_dropoff_images);
        // One photo reaches the minimum of 1 and enables it.
        assertTrue(details.findViewById(R.id.btn_confirm_item).isEnabled());
        confirmItem(delivery, details, "COMPLETED");
    }

    @Test
    public void unpaidDeliveryIsReportedWithAReasonAndTheSenderStillRated() throws Exception {
        // A delivery waiting for its payment, as the main screen reopens an unfinished one
        Delivery delivery = deliveryInPayment();
        DeliveryActivity screen = Robolectric.buildActivity(DeliveryActivity.class,
                new DeliveryIntent(RuntimeEnvironment.getApplication(), delivery)).setup().get();
        Intent receiptIntent = waitForStarted(screen, "DeliveryReceiptActivity");
        DeliveryReceiptActivity receipt = Robolectric.buildActivity(DeliveryReceiptActivity.class, receiptIntent).setup().get();

        receipt.findViewById(R.id.btn_report).performClick();
        // One-element array so the lambda can hand the found view back.
        ViewGroup[] reasons = new ViewGroup[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Assigned inside the condition: the first showing dialog that contains
                // wrapper_buttons is the reasons dialog.
                if (dialog.isShowing() && (reasons[0] = dialog.findViewById(R.id.wrapper_buttons)) != null) return true;
            }
            return false;
        });
        // Reports the first reason listed.
        reasons[0].getChildAt(0).performClick();
        waitFor(receipt::isFinishing);
        // Result handed back by hand, as in the paid test.
        shadowOf(screen).receiveResult(receiptIntent, shadowOf(receipt).getResultCode(), shadowOf(receipt).getResultIntent());

        waitForStarted(screen, "RateSenderActivity");
        // The server records the report as CANCELLED_UNPAID.
        assertEquals("CANCELLED_UNPAID", deliveryApi("GET", "delivery-details/x/" + delivery.getId(), null)
                .getAsJsonObject("data").get("status").getAsString());
    }

    @Test
    public void completedItemWithoutDropoffPhotosShowsNoneOfAnotherItemsInARecycledRow() {
        // Two completed items: the first has one drop-off image, the second none.
        Delivery delivery = Delivery.Companion.fromJson("{\"items\":[{\"status\":\"COMPLETED\",\"dropoff_images\":[\"a.jpg\"]},"
                + "{\"status\":\"COMPLETED\"}]}");
        // Built without an activity or listeners; only creating and binding rows is tested here.
        ItemsTrackingAdapter adapter = new ItemsTrackingAdapter("", delivery, null, null, null, null);
        // two item rows and the line, then each item's drop-off proof row
        ItemsTrackingAdapter.ImageStateViewHolder row = (ItemsTrackingAdapter.ImageStateViewHolder)
                adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), adapter.getItemViewType(3));
        // Position 3 is the first item's proof row: one image view for a.jpg.
        adapter.onBindViewHolder(row, 3);
        assertEquals(1, row.mBinding.layoutImageState.getChildCount());
        adapter.onBindViewHolder(row, 4);
        // Rebinding to the second item must clear the first item's image, leaving no children.
        assertEquals(0, row.mBinding.layoutImageState.getChildCount());
        // The label now shows the second item.
        assertEquals("2", row.mBinding.tvDropoff.getText().toString());
    }

    @Test
    public void recentDeliveriesShowTheDeliveryWithItsDetailsAndOnTheMap() throws Exception {
        Delivery delivery = deliveryInPayment();
        // Paid and then moved to FINISHED_PAID on the server before the list loads.
        deliveryApi("POST", "get-paid", "{\"order_id\":\"" + delivery.getId() + "\"}");
        deliveryApi("PUT", "update-order-status", "{\"order_id\":\"" + delivery.getId() + "\",\"order_status\":\"FINISHED_PAID\"}");

        Activity recent = Robolectric.buildActivity(RecentDeliveriesActivity.class,
                new RecentDeliveriesIntent(RuntimeEnvironment.getApplication())).setup().get();
        StickyListHeadersListView list = recent.findViewById(R.id.list_recent_deliveries);
        // The list fills after an answer from the server, so the test waits for at least one row.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        ListView rows = list.getWrappedList();
        rows.measure(0, 0);
        // ListView adds child rows only when laid out, so without measure and layout getChildAt(0)
        // would be null.
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).findViewById(R.id.layout_recent_job).performClick();
        Intent detailsIntent = waitForStarted(recent, "DeliveryDetailsActivity");

        DeliveryDetailsActivity details = Robolectric.buildActivity(DeliveryDetailsActivity.class, detailsIntent).setup().get();
        RecyclerView items = details.findViewById(R.id.list_items);
        waitFor(() -> items.getAdapter() != null);
        // The offer sets up one item, so the details list shows one row.
        assertEquals(1, items.getAdapter().getItemCount());
        // The client name shown is the sender's name from the delivery details.
        assertEquals(delivery.getSender().getName(), ((TextView) details.findViewById(R.id.tv_client_name)).getText().toString());

        details.findViewById(R.id.btn_view_items_on_maps).performClick();
        Intent mapIntent = waitForStarted(details, "DetailsOnMapsActivity");
        Activity map = Robolectric.buildActivity(DetailsOnMapsActivity.class, mapIntent).setup().get();
        map.findViewById(R.id.wrapper_actual_route).performClick();
        // Clicking the actual-route row leaves its check mark INVISIBLE.
        assertEquals(View.INVISIBLE, map.findViewById(R.id.iv_actual_route_check).getVisibility());
    }

    // ---- helpers

    /** An offer accepted and carried to PAYMENT through the delivery API, as the app would have. */
    private Delivery deliveryInPayment() throws Exception {
        // Same coordinates and timeout as offer, with no extra fields.
        String orderId = control("delivery-offer", "{\"phone\":\"" + phone + "\",\"pickup_lat\":11.56,\"pickup_lng\":104.92,"
                + "\"dropoff_lat\":11.57,\"dropoff_lng\":104.93,\"timeout_ms\":60000}").get("order_id").getAsString();
        // Waits until the service holds this exact order, not just any delivery.
        waitFor(() -> DriverService.mDelivery != null && orderId.equals(DriverService.mDelivery.getId()));
        // Accepted through the API directly rather than through the offer screen.
        deliveryApi("POST", "accept-delivery-offer", "{\"order_id\":\"" + orderId + "\"}");
        // One PUT per status, in order: ARRIVED, TRANSFERRING, then PAYMENT.
        for (String status : new String[]{"ARRIVED", "TRANSFERRING", "PAYMENT"}) {
            deliveryApi("PUT", "update-order-status", "{\"order_id\":\"" + orderId + "\",\"order_status\":\"" + status + "\"}");
        }
        // The offer the service opened is not this test's screen
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // The returned Delivery is parsed from the server's details, so it carries the PAYMENT
        // status.
        return Delivery.Companion.fromJson(deliveryApi("GET", "delivery-details/x/" + orderId, null).get("data").toString());
    }

    private JsonObject deliveryApi(String method, String path, String json) throws Exception {
        // Uses the api/v1 delivery paths with the bearer token; a null json gives a request with
        // no body, as GET needs.
        return call(new Request.Builder().url(base + "api/v1/driver/delivery/" + path)
                .header(StubKeys.key("DA"), "Bearer " + token)
                .method(method, json == null ? null : RequestBody.create(json, JSON)).build());
    }

    /** The item list and the item screen that openItem opened, for confirmItem to come back from. */
    private ItemListTrackingActivity list;
    /**
     * Intents kept so confirmItem can send results back to the activities that started these
     * screens.
     */
    private Intent listIntent;
    private Intent detailsIntent;

    /**
     * Opens the item list, the first item, adds a photo through the camera and crop screens and
     * confirms the item, then comes back to the delivery screen.
     */
    private void handleItemWithPhoto(DeliveryActivity delivery, int imagesViewId, String itemStatus) throws Exception {
        // The order matters: the item must have its photo before confirmItem clicks its button.
        ItemTrackingDetailsActivity details = openItem(delivery);
        addPhoto(details, imagesViewId);
        confirmItem(delivery, details, itemStatus);
    }

    /** Opens the item list and its first item from the delivery screen. */
    private ItemTrackingDetailsActivity openItem(DeliveryActivity delivery) throws Exception {
        // This button on the delivery screen opens the item list.
        delivery.findViewById(R.id.btn_confirm_item).performClick();
        listIntent = waitForStarted(delivery, "ItemListTrackingActivity");
        list = Robolectric.buildActivity(ItemListTrackingActivity.class, listIntent).setup().get();
        RecyclerView rows = list.findViewById(R.id.list_items);
        rows.measure(0, 0);
        // RecyclerView creates its rows only on layout; the first row is then clicked to open the
        // first item.
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(0).performClick();
        detailsIntent = waitForStarted(list, "ItemTrackingDetailsActivity");
        return Robolectric.buildActivity(ItemTrackingDetailsActivity.class, detailsIntent).setup().get();
    }

    /** Adds a photo to the item's photo list through the camera and crop screens. */
    private static void addPhoto(ItemTrackingDetailsActivity details, int imagesViewId) throws Exception {
        RecyclerView icons = details.findViewById(imagesViewId).findViewById(R.id.list_image_icons);
        icons.measure(0, 0);
        icons.layout(0, 0, 1080, 200);
        // The add button is in the last icon of the photo row, after any photos already added.
        icons.getChildAt(icons.getChildCount() - 1).findViewById(R.id.btn_add_image).performClick();
        Intent camera = waitForStarted(details, "ImagePickerActivity");
        // A real 40x30 JPEG written to a temp file, so the app can decode what it gets back.
        File photo = File.createTempFile("item", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The camera's answer carries the photo's file Uri.
        shadowOf(details).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = waitForStarted(details, "CropImageActivity");
        // The crop's answer returns the same file under its result extra.
        shadowOf(details).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra("cropimage.extra.result", Uri.fromFile(photo)));
    }

    /** Confirms the item, then comes back through the item list to the delivery screen. */
    private void confirmItem(DeliveryActivity delivery, ItemTrackingDetailsActivity details, String itemStatus) throws Exception {
        details.findViewById(R.id.btn_confirm_item).performClick();
        // Only a drop-off asks again in a dialog; a pickup is confirmed by the button alone.
        if (itemStatus.equals("COMPLETED")) {
            // A drop-off is confirmed once more in a dialog
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_positive).performClick();
        }
        waitFor(details::isFinishing);
        // The service's copy of the first item shows the new status.
        assertEquals(itemStatus, DriverService.mDelivery.getItems().get(0).getStatus());
        // The server keeps the status the app shows (a pickup confirmed with its photos: PENDING)
        assertEquals(itemStatus, deliveryApi("GET", "delivery-details/x/" + DriverService.mDelivery.getId(), null)
                .getAsJsonObject("data").getAsJsonArray("items").get(0).getAsJsonObject().get("status").getAsString());
        // The item screen's OK goes to the list first; the list then finishes and the delivery
        // screen gets a cancelled result with no data.
        shadowOf(list).receiveResult(detailsIntent, Activity.RESULT_OK, new Intent());
        list.finish();
        shadowOf(delivery).receiveResult(listIntent, Activity.RESULT_CANCELED, null);
    }

    /** Swipes the slider to its end, as the driver's thumb does. */
    private static void swipe(DeliveryActivity delivery) {
        // The slider must be enabled; the assertion names it so a locked step fails clearly.
        SwipeButtonView swipe = delivery.findViewById(R.id.sbv_swipe_next);
        assertTrue("swipe enabled", swipe.isEnabled());
        // Progress set first, so that the release event the slider receives next finds it at the
        // end.
        swipe.getSlider().setProgress(100);
        swipe.getSlider().onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** The next screen the activity started, once it is of the given class. */
    private static Intent waitForStarted(Activity activity, String className) throws Exception {
        // One-element array so the lambda can hand the matching intent back.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes each intent it returns, so screens of other classes
        // started meanwhile are dropped along the way.
        waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().endsWith(className));
        return started[0];
    }

    /** Dispatches a delivery offer (more JSON fields in extra) and opens the screen the service starts for it. */
    private DeliveryActivity offer(String extra) throws Exception {
        // Offer for this test's phone, with the same coordinates and a 60 s timeout; extra adds
        // fields inside the object.
        control("delivery-offer", "{\"phone\":\"" + phone + "\",\"pickup_lat\":11.56,\"pickup_lng\":104.92,"
                + "\"dropoff_lat\":11.57,\"dropoff_lng\":104.93,\"timeout_ms\":60000" + extra + "}");
        Intent[] started = new Intent[1];
        // Watched on the application, not an activity, since the service starts this screen.
        waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication())
                .getNextStartedActivity()) != null && started[0].getComponent().getClassName().endsWith("DeliveryActivity"));
        return Robolectric.buildActivity(DeliveryActivity.class, started[0]).setup().get();
    }

    /**
     * Lets checks throw, so they can make HTTP calls such as control.
     */
    interface Check {
        boolean ok() throws Exception;
    }

    /** Runs the main looper until the check holds (socket and HTTP answers arrive on other threads). */
    static void waitFor(Check check) throws Exception {
        // 15 s deadline; the assertion fails the test on the first pass after it.
        long end = System.currentTimeMillis() + 15000;
        while (!check.ok()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs 50 ms of main looper time for delayed tasks, then anything now due, then sleeps
            // 20 ms so the other threads can deliver answers.
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    /**
     * Registration calls are POSTs under api/v1_8 carrying the AT1 header pair.
     */
    private static JsonObject register(String path, String json) throws Exception {
        return call(new Request.Builder().url(base + "api/v1_8/driver/" + path)
                .header(StubKeys.key("AT1"), StubKeys.value("AT1")).post(RequestBody.create(json, JSON)).build());
    }

    private static JsonObject driver(String path, String json, String token) throws Exception {
        // Driver calls add the bearer token to the MAT1 header pair.
        Request.Builder b = new Request.Builder().url(base + "api/v1_8/driver/" + path)
                .header(StubKeys.key("MAT1"), StubKeys.value("MAT1")).header(StubKeys.key("A"), "Bearer " + token);
        // No body means GET, otherwise a JSON POST.
        return call((json == null ? b.get() : b.post(RequestBody.create(json, JSON))).build());
    }

    /**
     * Paths under stub/ control the server; a null body makes a GET.
     */
    static JsonObject control(String path, String json) throws Exception {
        Request.Builder b = new Request.Builder().url(base + "stub/" + path);
        return call((json == null ? b.get() : b.post(RequestBody.create(json, JSON))).build());
    }

    private static JsonObject call(Request request) throws Exception {
        try (Response r = HTTP.newCall(request).execute()) {
            // The body is parsed as a JSON object, so an answer that is not an object throws; the
            // response is closed by try.
            return JsonParser.parseString(r.body().string()).getAsJsonObject();
        }
    }
}
