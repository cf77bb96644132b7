// Part of the stand-in servers (see StubServer): the app's DeliveryApi (/api/v1/driver/delivery/...),
// MapApi (/v2/{map_token}/pickuproute) and PostApi (/api/v1/post/types). Deliveries move through
// STARTED (accepted) -> ARRIVED -> TRANSFERRING -> PAYMENT -> FINISHED_PAID / FINISHED_UNPAID / CANCELLED_UNPAID
// (or a CANCELLED_* state before TRANSFERRING), as the app's Delivery.isInProgress and DeliveryStatus name them;
// their items through CREATED -> PENDING (pickup photos) -> ONGOING -> COMPLETED (drop-off photos).
package stubs.server;

import static stubs.server.StubServer.Auth.DELIVERY;
import static stubs.server.StubServer.Auth.MAP;
import static stubs.server.StubServer.Auth.POST;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import stubs.server.StubServer.Req;
import stubs.server.StubState.Order;

final class OrderRoutes {

    private static final String D = "/api/v1/driver/delivery/";
    private static final List<String> FLOW = Arrays.asList("STARTED", "ARRIVED", "TRANSFERRING", "PAYMENT");

    private final StubServer server;
    private final StubState state;

    OrderRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        server.add("GET", D + "get-job-delivery/{driver_id}", DELIVERY, r -> {
            Order o = r.driver().activeOrder("delivery");
            return Json.ok(r.lang, o == null ? new JsonObject() : o.json);
        });
        server.add("POST", D + "accept-delivery-offer", DELIVERY, r -> {
            Order o = delivery(r);
            if (!"SEARCH".equals(o.status)) throw Json.refuse(400, r.lang, "order_taken");
            o.setStatus("STARTED");
            JsonObject out = Json.meta(200, "", Texts.get(r.lang, "accepted"));
            out.add("data", Json.obj("order_fee", StubState.money(o.price * StubState.COMMISSION)));
            return out;
        });
        server.add("POST", D + "reject-delivery-offer", DELIVERY, r -> {
            Order o = delivery(r);
            if (!"SEARCH".equals(o.status)) throw Json.refuse(400, r.lang, "order_taken");
            o.setStatus("CANCELLED_BY_ASSIGNED_REJECTED");
            return Json.meta(200, "", Texts.get(r.lang, "rejected"));
        });
        server.add("GET", D + "delivery-details/{driver_id}/{order_id}", DELIVERY, r -> Json.ok(r.lang, delivery(r).json));
        server.add("GET", D + "delivery-recently/{driver_id}", DELIVERY, r -> {
            JsonArray all = new JsonArray();
            for (Order o : r.driver().orders) if ("delivery".equals(o.kind) && !"SEARCH".equals(o.status)) all.add(recent(r, o));
            // The app counts these pages from 1 (RecentDeliveriesActivity), unlike recent jobs
            return Json.ok(r.lang, DriverRoutes.page(all, r.integer("index") - 1));
        });
        server.add("GET", D + "report-reasons", DELIVERY, r -> Json.ok(r.lang, Json.arr(
                Json.obj("key", "NO_PAYMENT", "message", "en".equals(r.lang) ? "The sender did not pay" : "អ្នកផ្ញើមិនបានបង់ប្រាក់"),
                Json.obj("key", "NO_RECIPIENT", "message", "en".equals(r.lang) ? "No one received the item" : "គ្មាននរណាទទួលអីវ៉ាន់"))));
        server.add("GET", D + "check-order-payment/{order_id}", DELIVERY, r -> state.jobs.paymentStatus(r.lang, delivery(r)));
        server.add("POST", D + "add-image", DELIVERY, this::addImages);
        server.add("PUT", D + "update-order-status", DELIVERY, this::updateStatus);
        server.add("POST", D + "get-paid", DELIVERY, r -> {
            Order o = delivery(r);
            if (!"PAYMENT".equals(o.status)) throw Json.refuse(400, r.lang, "order_state", o.status);
            o.paid = true;
            o.json.add("payment", state.jobs.deliveryPayment(o));
            return Json.meta(200, "", Texts.get(r.lang, "paid", StubState.display(o.price)));
        });
        server.add("POST", D + "report-cancelled-unpaid", DELIVERY, r -> {
            Order o = delivery(r);
            if (!"PAYMENT".equals(o.status) || o.paid) throw Json.refuse(400, r.lang, "order_state", o.status);
            o.setStatus("CANCELLED_UNPAID");
            return Json.ok(r.lang);
        });
        server.add("POST", D + "rating-sender", DELIVERY, r -> {
            Order o = delivery(r);
            int n = r.integer("number_rating");
            if (n < 1 || n > 5 || !(o.isFinished() || "CANCELLED_UNPAID".equals(o.status))) throw Json.refuse(400, r.lang, "bad_value", "number_rating");
            o.rating = n;
            return Json.meta(200, "", Texts.get(r.lang, "rated"));
        });

        server.add("POST", "/v2/{map_token}/pickuproute", MAP, this::route);
        server.add("GET", "/api/v1/post/types", POST, r -> {
            boolean en = "en".equals(r.lang);
            JsonArray banners = Json.arr(
                    Json.obj("feature_image", Json.obj("url", state.baseUrl + "files/banner-safety.png"),
                            "title", en ? "Drive safely" : "បើកបរដោយសុវត្ថិភាព", "is_show_title", 1,
                            "content", en ? "Rest every two hours." : "សម្រាករៀងរាល់ពីរម៉ោងម្តង។", "is_show_content", 1,
                            "deeplink_url", "", "url", state.baseUrl + "pages/safety?lang=" + r.lang),
                    Json.obj("feature_image", Json.obj("url", state.baseUrl + "files/banner-wallet.png"),
                            "title", en ? "Top up your wallet" : "បញ្ចូលប្រាក់ក្នុងកាបូប", "is_show_title", 1,
                            "content", "", "is_show_content", 0, "deeplink_url", "", "url", state.baseUrl + "pages/wallet?lang=" + r.lang));
            JsonObject out = Json.obj("title", "", "status", 200, "data", Json.arr(Json.obj("post_type", en ? "Tips for drivers" : "គន្លឹះសម្រាប់អ្នកបើកបរ", "data", banners)),
                    "imageAttribute", Json.obj("width", 1120, "height", 452));
            return out;
        });
    }

    private Order delivery(Req r) {
        Order o = r.driver().order(r.str("order_id", ""));
        if (o == null || !"delivery".equals(o.kind)) throw Json.refuse(404, r.lang, "unknown", r.str("order_id"));
        return o;
    }

    private JsonElement updateStatus(Req r) {
        Order o = delivery(r);
        String want = r.str("order_status", "");
        int from = FLOW.indexOf(o.status);
        boolean ok = want.equals(o.status)
                || (want.startsWith("CANCELLED") && from >= 0 && from <= FLOW.indexOf("ARRIVED"))
                || ("FINISHED_PAID".equals(want) && "PAYMENT".equals(o.status) && o.paid)
                || ("FINISHED_UNPAID".equals(want) && "PAYMENT".equals(o.status) && !o.paid)
                || (from >= 0 && FLOW.indexOf(want) == from + 1);
        if (!ok) throw Json.refuse(400, r.lang, "order_state", o.status);
        if (!want.equals(o.status)) {
            o.setStatus(want);
            if ("TRANSFERRING".equals(want)) item(o, r.str("tracking_number")).addProperty("status", "ONGOING");
            if (want.startsWith("FINISHED")) state.settle(o);
        }
        JsonObject out = Json.meta(200, "", Texts.get(r.lang, "status_updated"));
        out.add("data", Json.obj("order_id", o.id, "status", o.status, "created_at", StubState.now()));
        return out;
    }

    /** The item with this tracking number, or the first not yet completed. */
    private static JsonObject item(Order o, String tracking) {
        JsonObject first = null;
        for (JsonElement e : o.json.getAsJsonArray("items")) {
            JsonObject item = e.getAsJsonObject();
            if (tracking != null && tracking.equals(Json.s(item, "tracking_number"))) return item;
            if (first == null && !"COMPLETED".equals(Json.s(item, "status"))) first = item;
        }
        return first;
    }

    private JsonElement addImages(Req r) {
        Order o = delivery(r);
        if (!"ARRIVED".equals(o.status) && !"TRANSFERRING".equals(o.status)) throw Json.refuse(400, r.lang, "order_state", o.status);
        JsonObject item = item(o, r.str("tracking_number"));
        List<byte[]> images = r.files.getOrDefault("images", Collections.emptyList());
        boolean dropoff = r.str("option", "").toLowerCase().contains("drop");
        // as many photos as the item's type asks for at this step (min_pickup / min_dropoff)
        if (item == null || images.size() < item.getAsJsonObject("type").get(dropoff ? "min_dropoff" : "min_pickup").getAsInt()) {
            throw Json.refuse(400, r.lang, "images_needed");
        }
        JsonArray target = item.getAsJsonArray(dropoff ? "dropoff_images" : "pickup_images");
        JsonArray urls = new JsonArray();
        for (byte[] image : images) {
            String url = Files.store(state, image, "jpg");
            target.add(url);
            urls.add(url);
        }
        if (dropoff) {
            item.addProperty("status", "COMPLETED");
            item.addProperty("end_date", StubState.now());
            JsonObject next = item(o, r.str("next_tracking_number"));
            if (next != null && next != item) next.addProperty("status", "ONGOING");
        } else if (Json.s(item, "start_date").isEmpty()) {
            // the pickup confirmed with its photos (the app's DeliveryItem.isConfirmedPickup)
            item.addProperty("status", "PENDING");
            item.addProperty("start_date", StubState.now());
        }
        return Json.ok(r.lang, urls);
    }

    private JsonObject recent(Req r, Order o) {
        JsonObject sender = o.json.getAsJsonObject("sender");
        JsonArray items = o.json.getAsJsonArray("items");
        JsonArray waypoints = o.json.getAsJsonObject("pickup_route").getAsJsonObject("suggested").getAsJsonArray("waypoints");
        String from = Json.s(waypoints.get(waypoints.size() - 1).getAsJsonObject(), "address");
        String to = Json.s(items.get(items.size() - 1).getAsJsonObject().getAsJsonObject("suggested_route")
                .getAsJsonObject("destination"), "address");
        boolean blocked = false;
        for (JsonObject b : r.driver().blocked) blocked |= Json.s(b, "passenger_id").equals(Json.s(sender, "id"));
        return Json.obj("id", o.id, "date", Json.s(o.json, "created_at"), "sender_name", Json.s(sender, "name"),
                "sender_phone", Json.s(sender, "phone"), "is_sender_blocked", blocked ? 1 : 0, "accepted_address", from,
                "from_address", from, "to_address", to, "num_items", items.size(), "status", o.status, "price", o.price,
                "discount", 0, "duration", (System.currentTimeMillis() - o.createdAt) / 1000, "distance", (int) o.distance,
                "cancelled_message", o.status.startsWith("CANCELLED") ? Texts.cancelled(r.driver().lang, o.status, "sender_cancelled") : "", "payment_method", o.paymentMethod);
    }

    /** A straight route between two "lat,lng" points, with its encoded polyline. */
    private JsonElement route(Req r) {
        if (!StubKeys.value("MT").equals(r.str("map_token"))) {
            return Json.obj("status", 401, "error", Json.obj("msg", Texts.get(r.lang, "map_token")));
        }
        double[] a = point(r.str("origin"));
        double[] b = point(r.str("destination"));
        if (a == null || b == null) return Json.obj("status", 400, "error", Json.obj("msg", Texts.get(r.lang, "route")));
        double km = JobSocket.distanceKm(a, b);
        return Json.obj("status", 200, "error", Json.obj("msg", ""), "data", Json.obj("distance", (int) (km * 1000),
                "duration", (int) (km * 120), "origin_address", r.str("origin"), "dest_address", r.str("destination_address", ""),
                "polyline", polyline(a, b), "powered_by", "stub"));
    }

    private static double[] point(String s) {
        if (s == null) return null;
        String[] p = s.split(",");
        try {
            return p.length == 2 ? new double[]{Double.parseDouble(p[0].trim()), Double.parseDouble(p[1].trim())} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static String polyline(double[]... points) {
        StringBuilder out = new StringBuilder();
        long lastLat = 0;
        long lastLng = 0;
        for (double[] p : points) {
            long lat = Math.round(p[0] * 1e5);
            long lng = Math.round(p[1] * 1e5);
            encode(lat - lastLat, out);
            encode(lng - lastLng, out);
            lastLat = lat;
            lastLng = lng;
        }
        return out.toString();
    }

    private static void encode(long v, StringBuilder out) {
        v = v < 0 ? ~(v << 1) : v << 1;
        while (v >= 0x20) {
            out.append((char) ((0x20 | (v & 0x1f)) + 63));
            v >>= 5;
        }
        out.append((char) (v + 63));
    }
}
