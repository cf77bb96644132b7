// Part of the stand-in servers (see StubServer): the job socket (socket.io default namespace "/").
// A driver connects with the access token in the handshake header SAT (or query "token"); the server
// answers the events of data/socket/value/SocketPublish with those of SocketListen, and moves rides
// through the app's job states (JobStatus): offer (only to an online, connected driver) -> STARTED
// (accepted, on the way) -> ARRIVED -> TRANSFERRING -> REVIEW_SUMMARY -> PAYMENT -> FINISHED_PAID /
// FINISHED_UNPAID, or a CANCELLED_* state. Deliveries are offered here and moved by OrderRoutes.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoSocket;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import stubs.server.StubState.Driver;
import stubs.server.StubState.Order;

final class JobSocket {

    private static final List<String> RIDE_FLOW = Arrays.asList("STARTED", "ARRIVED", "TRANSFERRING", "REVIEW_SUMMARY", "PAYMENT");

    private final StubState state;
    private final Map<Driver, SocketIoSocket> sockets = new HashMap<>();

    interface Event {
        void on(Driver d, JsonObject data);
    }

    JobSocket(StubState state, SocketIoNamespace namespace) {
        this.state = state;
        namespace.on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            synchronized (state) {
                connect(socket);
            }
        });
    }

    boolean isConnected(Driver d) {
        return sockets.containsKey(d);
    }

    private void connect(SocketIoSocket socket) {
        String token = header(socket, StubKeys.key("SAT"));
        if (token == null) token = socket.getInitialQuery().get("token");
        if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
        StubState.Session session = token == null ? null : state.sessions.get(token.trim());
        if (session == null) {
            socket.send("forceLogout", Json.toSocket(Json.obj("status", 401, "message", Texts.km("expired"),
                    "message_en", Texts.en("expired"), "message_km", Texts.km("expired"),
                    "title_en", Texts.en("expired_title"), "title_km", Texts.km("expired_title"), "icon_url", "")));
            socket.disconnect(true);
            return;
        }
        Driver d = session.driver;
        SocketIoSocket old = sockets.put(d, socket);
        if (old != null && old != socket) old.disconnect(true);
        System.out.println("[stub] job socket: driver " + d.phone + " connected");
        socket.on("disconnect", a -> {
            synchronized (state) {
                sockets.remove(d, socket);
            }
        });
        on(socket, d, "updateLatLng", (driver, data) -> {
            driver.lat = data.has("lat") ? data.get("lat").getAsDouble() : driver.lat;
            driver.lng = data.has("lng") ? data.get("lng").getAsDouble() : driver.lng;
            send(driver, "updateLatLngCallback", Json.obj("status", 200, "distance_new_ll", 50, "duration_waiting", 4));
        });
        on(socket, d, "receivedJobOffer", (driver, data) -> System.out.println("[stub] offer " + Json.s(data, "order_id") + " received"));
        on(socket, d, "receivedDeliveryOffer", (driver, data) -> System.out.println("[stub] delivery offer " + Json.s(data, "order_id") + " received"));
        on(socket, d, "acceptedJobOffer", this::accept);
        on(socket, d, "rejectedJobOffer", this::reject);
        on(socket, d, "cancelJobOffer", this::cancelByDriver);
        on(socket, d, "updateOrderStatus", this::updateStatus);
        on(socket, d, "updateLatLngWithJob", (driver, data) -> track(driver, data, "updateLatLngWithJobCallback"));
        on(socket, d, "deliveryUpdateLatLngs", (driver, data) -> track(driver, data, "deliveryUpdateLatLngsCallBack"));
        on(socket, d, "fakeGpsDetected", (driver, data) -> System.out.println("[stub] fake GPS reported by " + driver.phone));
        send(d, "connected", Json.obj("status", 200, "message", Texts.get(d.lang, "success"), "onlineStatus", d.online ? 1 : 0));
    }

    private static String header(SocketIoSocket socket, String name) {
        for (Map.Entry<String, List<String>> e : socket.getInitialHeaders().entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return null;
    }

    /** Listens to one event: the JSON payload is handled under the state lock, then acknowledged. */
    private void on(SocketIoSocket socket, Driver d, String event, Event handler) {
        socket.on(event, args -> {
            JsonObject data = Json.fromSocket(args.length > 0 && !(args[0] instanceof SocketIoSocket.ReceivedByLocalAcknowledgementCallback) ? args[0] : null);
            synchronized (state) {
                handler.on(d, data);
            }
            Object last = args.length > 0 ? args[args.length - 1] : null;
            if (last instanceof SocketIoSocket.ReceivedByLocalAcknowledgementCallback) {
                ((SocketIoSocket.ReceivedByLocalAcknowledgementCallback) last).sendAcknowledgement(Json.toSocket(Json.obj("status", 200)));
            }
        });
    }

    void send(Driver d, String event, JsonElement payload) {
        SocketIoSocket socket = sockets.get(d);
        if (socket != null) socket.send(event, Json.toSocket(payload));
    }

    // ---- the other side: dispatch, passenger, payment, alerts (called by ControlRoutes)

    /** Offers a ride to a driver who is online and connected; null when the driver can't take it. */
    Order offerRide(Driver d, double[] pickup, double[] dropoff, String pickupAddress, String dropoffAddress,
                    String passengerName, String passengerPhone, String method, int timeoutMs, int autoAccept) {
        if (!d.online || !isConnected(d) || d.activeOrder("ride") != null) return null;
        double km = distanceKm(pickup, dropoff);
        JsonObject json = new JsonObject();
        Order o = state.newOrder("ride", d, json);
        o.price = StubState.money(Math.max(6000, 4000 + 2000 * km));
        o.paymentMethod = method;
        o.passengerName = passengerName;
        o.passengerPhone = passengerPhone;
        JsonArray points = Json.arr(Json.obj("address", pickupAddress, "lat", pickup[0], "lng", pickup[1], "arrived_at", ""),
                Json.obj("address", dropoffAddress, "lat", dropoff[0], "lng", dropoff[1], "arrived_at", ""));
        JsonObject trip = Json.obj("distance", (int) (km * 1000), "duration", (int) (km * 120), "polyline", "", "waypoints", points);
        for (Object[] kv : new Object[][]{{"id", o.id}, {"timeout", timeoutMs / 1000}, {"reference_id", o.reference},
                {"order_reference", o.reference}, {"order_timeout", timeoutMs / 1000}, {"type", "taxi"}, {"note", ""},
                {"status", "SEARCH"}, {"trip_index", 0}, {"is_dropoff", 0}, {"created_at", StubState.now()},
                {"passenger", Json.obj("id", o.passengerId, "name", passengerName, "phone", passengerPhone, "profile_picture", "",
                        "passenger_lat", pickup[0], "passenger_lng", pickup[1], "is_blocked", 0)},
                {"billing", Json.obj("flat_rate", 0, "percentage_charge", (int) (StubState.COMMISSION * 100))},
                {"payment", payment(o)}, {"trips", Json.arr(trip)}, {"suggested_trips", Json.arr(trip)}, {"actual_trips", new JsonArray()},
                {"unfinish_information", Json.obj("distance", 0, "duration", 0, "group_number", 1, "is_already_waited", 0, "is_notified_passenger", 0)},
                {"settings", Json.obj("is_show_subscription", 1, "is_show_fee_charged", 1)},
                {"settings_json", Json.obj("auto_accept", autoAccept).toString()}}) {
            Json.put(json, (String) kv[0], kv[1]);
        }
        send(d, "jobOffer", json);
        expireLater(o, timeoutMs, "jobTimeOut");
        return o;
    }

    Order offerDelivery(Driver d, double[] pickup, double[] dropoff, String pickupAddress, String dropoffAddress,
                        String senderName, String senderPhone, String recipientName, String recipientPhone, int timeoutMs, int[] photos) {
        if (!d.online || !isConnected(d) || d.activeOrder("delivery") != null || d.activeOrder("ride") != null) return null;
        double km = distanceKm(pickup, dropoff);
        JsonObject json = new JsonObject();
        Order o = state.newOrder("delivery", d, json);
        o.price = StubState.money(Math.max(4000, 3200 + 1600 * km));
        o.passengerName = senderName;
        o.passengerPhone = senderPhone;
        JsonObject item = Json.obj("tracking_number", "T" + o.reference, "type", Json.obj("name", "Parcel", "name_en", "Parcel",
                        "name_km", "កញ្ចប់", "icon", "", "min_pickup", photos[0], "max_pickup", photos[1], "min_dropoff", photos[2], "max_dropoff", photos[3]),
                "status", "CREATED", "delivery_note", "", "start_date", "", "end_date", "", "sender_images", new JsonArray(),
                "pickup_images", new JsonArray(), "dropoff_images", new JsonArray(),
                "actual_route", Json.obj("distance", 0, "duration", 0, "polyline", ""),
                "suggested_route", Json.obj("distance", (int) (km * 1000), "duration", (int) (km * 150), "polyline", "",
                        "destination", Json.obj("lat", dropoff[0], "lng", dropoff[1], "address", dropoffAddress, "place_note", "", "arrived_at", "")),
                "recipient", Json.obj("id", StubState.uuid(), "name", recipientName, "phone", recipientPhone, "email", "", "profile_picture", "",
                        "sender_lat", dropoff[0], "sender_lng", dropoff[1], "is_blocked", 0));
        JsonObject pickupRoute = Json.obj("distance", 0, "duration", 0, "polyline", "", "waypoints",
                Json.arr(Json.obj("lat", d.lat, "lng", d.lng, "address", "", "place_note", "", "arrived_at", ""),
                        Json.obj("lat", pickup[0], "lng", pickup[1], "address", pickupAddress, "place_note", "", "arrived_at", "")));
        for (Object[] kv : new Object[][]{{"order_id", o.id}, {"reference_id", o.reference}, {"order_reference", o.reference},
                {"status", "SEARCH"}, {"type", "delivery"}, {"created_at", StubState.now()}, {"note", ""}, {"ring_timeout", timeoutMs},
                {"order_timeout", timeoutMs}, {"allow_arrange_item", 0}, {"company_id", d.current == null ? "" : d.current.company.id},
                {"sender", Json.obj("id", o.passengerId, "name", senderName, "phone", senderPhone, "email", "", "profile_picture", "",
                        "sender_lat", pickup[0], "sender_lng", pickup[1], "is_blocked", 0)},
                {"pickup_route", Json.obj("suggested", pickupRoute, "actual", Json.obj("distance", 0, "duration", 0, "polyline", "", "waypoints", new JsonArray()))},
                {"items", Json.arr(item)}, {"billing", Json.obj("flat_rate", 0, "percentage_charge", (int) (StubState.COMMISSION * 100))},
                {"payment", deliveryPayment(o)}, {"unfinished_information", Json.obj("duration", 0, "tracking_number", "", "group", 0)}}) {
            Json.put(json, (String) kv[0], kv[1]);
        }
        send(d, "deliveryOffer", json);
        expireLater(o, timeoutMs, "deliveryTimeout");
        return o;
    }

    private void expireLater(Order o, int timeoutMs, String event) {
        state.timers.schedule(() -> {
            synchronized (state) {
                if ("SEARCH".equals(o.status)) {
                    o.setStatus("CANCELLED_SEARCH_EXCEEDED");
                    send(o.driver, event, Json.obj("status", 200, "order_id", o.id, "message", Texts.get(o.driver.lang, "timeout")));
                }
            }
        }, timeoutMs, TimeUnit.MILLISECONDS);
    }

    void passengerLocation(Order o, double lat, double lng) {
        send(o.driver, "passengerLocation", Json.obj("lat", lat, "lng", lng));
    }

    /** The passenger (or sender) cancels; false when the order is already over. */
    boolean cancelByPassenger(Order o, String reason) {
        if (o.isFinished() || o.status.startsWith("CANCELLED")) return false;
        o.setStatus("CANCELLED_DECIDED_NOT_TO_GO");
        boolean ride = "ride".equals(o.kind);
        send(o.driver, ride ? "jobGotCancel" : "deliveryGotCancel", Json.obj("status", 200, "order_id", o.id, "reason", reason,
                "message", Texts.get(o.driver.lang, ride ? "passenger_cancelled" : "sender_cancelled")));
        return true;
    }

    /** The passenger pays (or changes the method); false when the order is not waiting for payment. */
    boolean pay(Order o, String method) {
        if (!"PAYMENT".equals(o.status) && !"REVIEW_SUMMARY".equals(o.status)) return false;
        if (!method.equals(o.paymentMethod)) {
            o.paymentMethod = method;
            o.json.add("payment", "ride".equals(o.kind) ? payment(o) : deliveryPayment(o));
            send(o.driver, "paymentMethodChanged", Json.obj("status", 200, "order_id", o.id, "method", method,
                    "message", Json.obj("en", Texts.en("method_changed", method), "kh", Texts.km("method_changed", method)),
                    "review_summary", reviewSummary(o)));
        }
        o.paid = true;
        send(o.driver, "paymentStatus", Json.obj("status", 200, "order_id", o.id, "method", method,
                "state", "CASH".equals(method) ? "PAID_BY_CASH" : "COMPLETED", "passpay_transaction_id", StubState.uuid(),
                "message", Json.obj("en", Texts.en("paid", money(o)), "kh", Texts.km("paid", money(o)))));
        return true;
    }

    void alert(Driver d, String title, String message, String type) {
        send(d, "alert", Json.obj("title", title, "title_en", title, "title_km", title, "message", message, "message_en", message,
                "message_km", message, "color", "#D32F2F", "btn_text_en", "OK", "btn_text_km", "យល់ព្រម", "type", type));
    }

    void suspend(Driver d, String status) {
        if (d.current != null) d.current.status = status;
        DriverRoutes.goOffline(d);
        send(d, "suspendDriver", Json.obj("status", 200, "message", Texts.get(d.lang, "not_active", status)));
    }

    void forceLogout(Driver d) {
        DriverRoutes.goOffline(d);
        state.endSessions(d);
        send(d, "forceLogout", Json.obj("status", 200, "message", Texts.get(d.lang, "expired"), "message_en", Texts.en("expired"),
                "message_km", Texts.km("expired"), "title_en", Texts.en("expired_title"), "title_km", Texts.km("expired_title"), "icon_url", ""));
        SocketIoSocket socket = sockets.remove(d);
        if (socket != null) socket.disconnect(true);
    }

    // ---- driver events

    private Order driversOrder(Driver d, JsonObject data) {
        return d.order(Json.s(data, "order_id"));
    }

    private void accept(Driver d, JsonObject data) {
        Order o = driversOrder(d, data);
        if (o == null || !"SEARCH".equals(o.status) || !"ride".equals(o.kind)) {
            send(d, "acceptJobOfferCallback", Json.obj("status", 400, "order_id", Json.s(data, "order_id"), "reference_id", "",
                    "message", Texts.get(d.lang, "order_taken")));
            return;
        }
        o.setStatus("STARTED");
        send(d, "acceptJobOfferCallback", Json.obj("status", 200, "order_id", o.id, "reference_id", o.reference,
                "message", Texts.get(d.lang, "accepted")));
    }

    private void reject(Driver d, JsonObject data) {
        Order o = driversOrder(d, data);
        boolean ok = o != null && "SEARCH".equals(o.status);
        if (ok) o.setStatus("CANCELLED_BY_ASSIGNED_REJECTED");
        send(d, "rejectJobOfferCallback", Json.obj("status", ok ? 200 : 400, "order_id", Json.s(data, "order_id"),
                "message", Texts.get(d.lang, ok ? "rejected" : "order_taken")));
    }

    private void cancelByDriver(Driver d, JsonObject data) {
        Order o = driversOrder(d, data);
        boolean ok = o != null && o.isActive() && RIDE_FLOW.indexOf(o.status) <= RIDE_FLOW.indexOf("TRANSFERRING");
        if (ok) o.setStatus("CANCELLED_BY_DRIVER");
        send(d, "cancelJobOfferCallback", Json.obj("status", ok ? 200 : 400, "order_id", Json.s(data, "order_id"),
                "message", ok ? Texts.get(d.lang, "cancelled") : Texts.get(d.lang, "order_state", o == null ? "?" : o.status)));
    }

    private void updateStatus(Driver d, JsonObject data) {
        Order o = driversOrder(d, data);
        String want = Json.s(data, "status");
        String refusal = o == null ? "unknown" : next(o, want);
        if (refusal == null && !want.equals(o.status)) {
            o.setStatus(want);
            if (data.has("trip_index")) o.json.addProperty("trip_index", data.get("trip_index").getAsInt());
            if (want.startsWith("FINISHED")) state.settle(o);
        }
        send(d, "updateOrderStatusCallback", Json.obj("status", refusal == null ? 200 : 400, "order_id", Json.s(data, "order_id"),
                "message", refusal == null ? Texts.get(d.lang, "status_updated") : Texts.get(d.lang, "order_state", o == null ? "?" : o.status),
                "order_status", o == null ? "" : o.status, "trip_index", o == null ? 0 : o.json.get("trip_index").getAsInt()));
        if (refusal == null && "REVIEW_SUMMARY".equals(want)) send(d, "reviewSummaryCallback", reviewSummary(o));
    }

    /** Null when the ride may move to the wanted state (or already is in it), else why not. */
    private static String next(Order o, String want) {
        if (want.equals(o.status)) return null;
        int from = RIDE_FLOW.indexOf(o.status);
        if (from < 0) return "order_state";
        if (want.startsWith("CANCELLED")) return from <= RIDE_FLOW.indexOf("ARRIVED") ? null : "order_state";
        if ("FINISHED_PAID".equals(want)) return "PAYMENT".equals(o.status) && (o.paid || "CASH".equals(o.paymentMethod)) ? null : "unpaid";
        if ("FINISHED_UNPAID".equals(want)) return "PAYMENT".equals(o.status) && !o.paid ? null : "order_state";
        return RIDE_FLOW.indexOf(want) == from + 1 ? null : "order_state";
    }

    private void track(Driver d, JsonObject data, String callback) {
        Order o = driversOrder(d, data);
        if (o == null || !o.isActive()) {
            send(d, callback, Json.obj("status", 400, "order_id", Json.s(data, "order_id"), "message", Texts.get(d.lang, "order_taken")));
            return;
        }
        JsonArray points = data.has("data") && data.get("data").isJsonArray() ? data.getAsJsonArray("data") : new JsonArray();
        double meters = data.has("distance") ? data.get("distance").getAsDouble() : 0;
        if (meters <= 0) {
            for (int i = 1; i < points.size(); i++) {
                JsonObject a = points.get(i - 1).getAsJsonObject();
                JsonObject b = points.get(i).getAsJsonObject();
                meters += 1000 * distanceKm(new double[]{a.get("lat").getAsDouble(), a.get("lng").getAsDouble()},
                        new double[]{b.get("lat").getAsDouble(), b.get("lng").getAsDouble()});
            }
        }
        if ("TRANSFERRING".equals(o.status) || "delivery".equals(o.kind)) o.distance += meters;
        if (points.size() > 0) {
            JsonObject last = points.get(points.size() - 1).getAsJsonObject();
            d.lat = last.get("lat").getAsDouble();
            d.lng = last.get("lng").getAsDouble();
        }
        long group = data.has("group") ? data.get("group").getAsLong() : 0;
        send(d, callback, Json.obj("status", 200, "group", group, "distance", (int) o.distance, "message", "",
                "price", o.price, "currency", StubState.CURRENCY, "order_id", o.id));
    }

    // ---- payment records

    JsonObject payment(Order o) {
        return Json.obj("currency", StubState.CURRENCY, "amount", o.price, "trip_price", o.price, "trip_price_only", o.price,
                "discount", 0, "type", o.paymentMethod, "fee", StubState.money(o.price * StubState.COMMISSION), "platform_fee", 0,
                "platform_fee_desc", "", "title", o.paymentMethod, "message", "", "additional_fees", new JsonArray());
    }

    JsonObject deliveryPayment(Order o) {
        return Json.obj("currency", StubState.CURRENCY, "amount", o.price, "trip_price_only", o.price, "discount", 0,
                "type", o.paymentMethod, "fee", StubState.money(o.price * StubState.COMMISSION), "platform_fee", 0, "platform_fee_desc", "",
                "title", o.paymentMethod, "message", "", "message_en", "", "message_km", "", "is_paid", o.paid ? 1 : 0,
                "payment_uuid", o.id, "additional_fees", new JsonArray());
    }

    private static String money(Order o) {
        return StubState.display(o.price);
    }

    JsonObject reviewSummary(Order o) {
        double fee = StubState.money(o.price * StubState.COMMISSION);
        boolean cash = "CASH".equals(o.paymentMethod);
        return Json.obj("status", 200, "price", o.price, "total_trip_price", o.price, "trip_price_only", o.price, "discount", 0,
                "platform_fee", 0, "currency", StubState.CURRENCY, "trip_duration", (int) ((System.currentTimeMillis() - o.createdAt) / 1000),
                "driver_current_balance", o.driver.passApp.balance, "fee", fee,
                "driver_remaining_balance", StubState.money(o.driver.passApp.balance - fee),
                "message_en", cash ? Texts.en("cash", money(o)) : Texts.en("unpaid"),
                "message_km", cash ? Texts.km("cash", money(o)) : Texts.km("unpaid"),
                "payment_method", o.paymentMethod, "payment_message_en", o.paid ? Texts.en("paid", money(o)) : Texts.en("unpaid"),
                "payment_message_km", o.paid ? Texts.km("paid", money(o)) : Texts.km("unpaid"), "payment_uuid", o.id,
                "settings", Json.obj("is_show_discount", 0, "discount_info_en", "", "discount_info_km", ""),
                "additional_data", Json.obj("additional_fees", new JsonArray()));
    }

    /** The answer of check-order-payment (PaymentStatusResponse). */
    JsonObject paymentStatus(String lang, Order o) {
        JsonObject out = Json.ok(lang, null);
        String stateName = o.paid ? ("CASH".equals(o.paymentMethod) ? "PAID_BY_CASH" : "COMPLETED") : "WAITING_PASSENGER_PAY";
        out.add("payment", Json.obj("method", o.paymentMethod, "state", stateName,
                "message", Texts.get(lang, o.paid ? "paid" : "unpaid", money(o)), "isPaymentMethodChanged", 0));
        out.add("receipt_summary", reviewSummary(o));
        return out;
    }

    static double distanceKm(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLng = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
