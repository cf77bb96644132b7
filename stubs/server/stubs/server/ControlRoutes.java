// Part of the stand-in servers (see StubServer): the control API of the stand-in, under /stub/..., for
// what the other side of the platform would do: read the SMS code, dispatch a ride or delivery offer to
// an online driver, move the passenger, cancel from the passenger side, pay, chat as the passenger or
// support, post inbox messages and announcements, push alerts, suspend or sign out a driver, check
// documents and level requests, top up a wallet at an agent. Plain JSON in and out, HTTP status on error.
package stubs.server;

import static stubs.server.StubServer.Auth.NONE;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.server.StubServer.Reply;
import stubs.server.StubServer.Req;
import stubs.server.StubState.Driver;
import stubs.server.StubState.Order;

final class ControlRoutes {

    private final StubServer server;
    private final StubState state;

    ControlRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        server.add("GET", "/stub/code", NONE, r -> {
            String code = state.lastCode(StubState.normalizePhone(r.str("phone")));
            if (code == null) throw error(404, "no code sent to " + r.str("phone"));
            return Json.obj("phone", StubState.normalizePhone(r.str("phone")), "code", code);
        });
        server.add("GET", "/stub/driver", NONE, r -> {
            Driver d = driver(r);
            return Json.obj("phone", d.phone, "driver_id", d.id, "online", d.online, "connected", state.jobs.isConnected(d),
                    "company", d.current == null ? "" : d.current.company.name, "passapp", d.passApp.balance, "income", d.income.balance, "credits", credits(d), "lat", d.lat, "lng", d.lng,
                    "level_requests", Json.arr(d.levelRequests.toArray()));
        });
        server.add("GET", "/stub/order", NONE, r -> {
            Order o = order(r);
            return Json.obj("order_id", o.id, "status", o.status, "paid", o.paid, "distance", o.distance);
        });
        server.add("POST", "/stub/ride-offer", NONE, r -> {
            Driver d = driver(r);
            Order o = state.jobs.offerRide(d, point(r, "pickup"), point(r, "dropoff"), r.str("pickup_address", "Pickup"),
                    r.str("dropoff_address", "Drop-off"), r.str("passenger_name", "Passenger"), r.str("passenger_phone", "010000000"),
                    r.str("payment_method", "CASH"), (int) (r.str("timeout_ms") == null ? 30000 : r.num("timeout_ms")),
                    r.str("auto_accept") == null ? 0 : r.integer("auto_accept"));
            if (o == null) throw error(409, "driver " + d.phone + " is not online on the job socket, or is busy");
            return Json.obj("order_id", o.id, "reference", o.reference, "price", o.price);
        });
        server.add("POST", "/stub/delivery-offer", NONE, r -> {
            Driver d = driver(r);
            Order o = state.jobs.offerDelivery(d, point(r, "pickup"), point(r, "dropoff"), r.str("pickup_address", "Pickup"),
                    r.str("dropoff_address", "Drop-off"), r.str("sender_name", "Sender"), r.str("sender_phone", "010000001"),
                    r.str("recipient_name", "Recipient"), r.str("recipient_phone", "010000002"),
                    (int) (r.str("timeout_ms") == null ? 30000 : r.num("timeout_ms")), new int[]{
                    r.str("min_pickup") == null ? 0 : r.integer("min_pickup"), r.str("max_pickup") == null ? 3 : r.integer("max_pickup"),
                    r.str("min_dropoff") == null ? 1 : r.integer("min_dropoff"), r.str("max_dropoff") == null ? 3 : r.integer("max_dropoff")});
            if (o == null) throw error(409, "driver " + d.phone + " is not online on the job socket, or is busy");
            return Json.obj("order_id", o.id, "reference", o.reference, "price", o.price);
        });
        server.add("POST", "/stub/swipe-delays", NONE, r -> {
            if (r.str("arrive") != null) state.arriveDelay = r.integer("arrive");
            if (r.str("start") != null) state.startDelay = r.integer("start");
            if (r.str("finish") != null) state.finishDelay = r.integer("finish");
            return Json.obj("arrive", state.arriveDelay, "start", state.startDelay, "finish", state.finishDelay);
        });
        server.add("POST", "/stub/passenger-location", NONE, r -> {
            Order o = order(r);
            state.jobs.passengerLocation(o, r.num("lat"), r.num("lng"));
            return Json.obj("order_id", o.id, "status", o.status);
        });
        server.add("POST", "/stub/passenger-cancel", NONE, r -> {
            Order o = order(r);
            if (!state.jobs.cancelByPassenger(o, r.str("reason", ""))) throw error(409, "order is " + o.status);
            closeOrderRooms(o);
            return Json.obj("order_id", o.id, "status", o.status);
        });
        server.add("POST", "/stub/pay", NONE, r -> {
            Order o = order(r);
            if (!state.jobs.pay(o, r.str("method", o.paymentMethod))) throw error(409, "order is " + o.status);
            return Json.obj("order_id", o.id, "status", o.status, "paid", o.paid, "method", o.paymentMethod);
        });
        server.add("POST", "/stub/chat-message", NONE, r -> {
            ChatRoutes.Room room = room(r);
            JsonObject m = state.chat.partnerSays(room, r.str("text", ""));
            if (m == null) throw error(409, "room is closed");
            return m;
        });
        server.add("POST", "/stub/chat-read", NONE, r -> Json.obj("msg_ids", state.chat.partnerReads(room(r))));
        server.add("POST", "/stub/chat-close", NONE, r -> {
            ChatRoutes.Room room = room(r);
            state.chat.close(room, "");
            return Json.obj("room_uuid", room.uuid, "open", room.open);
        });
        server.add("POST", "/stub/inbox", NONE, r -> {
            Driver d = driver(r);
            JsonObject m = Json.obj("id", state.nextId(), "title", r.str("title", ""), "message", r.str("message", ""),
                    "short_description", r.str("short_description", r.str("message", "")), "source", r.str("source", ""),
                    "details_url", r.str("details_url", ""), "is_show_content_in_webview", r.integer("webview") == 1,
                    "created_at", StubState.now(), "is_read", 0);
            d.inbox.add(0, m);
            return m;
        });
        server.add("POST", "/stub/announcement", NONE, r -> {
            Driver d = driver(r);
            JsonObject a = Json.obj("id", state.nextId(), "is_read", 0, "type", r.str("type", "text"), "image", r.str("image", ""),
                    "video", Json.obj("url", "", "type", "", "thumbnail", "", "title", ""), "title", r.str("title", ""),
                    "desc", r.str("desc", ""), "details_url_app", r.str("details_url", ""), "open_details_inside_app", 1,
                    "priority", r.integer("priority"));
            d.announcements.add(0, a);
            return a;
        });
        server.add("POST", "/stub/alert", NONE, r -> {
            Driver d = driver(r);
            state.jobs.alert(d, r.str("title", ""), r.str("message", ""), r.str("type", ""));
            return Json.obj("sent", state.jobs.isConnected(d));
        });
        server.add("POST", "/stub/suspend", NONE, r -> {
            Driver d = driver(r);
            state.jobs.suspend(d, r.str("status", "Suspended"));
            return Json.obj("status", d.current == null ? "" : d.current.status);
        });
        server.add("POST", "/stub/force-logout", NONE, r -> {
            state.jobs.forceLogout(driver(r));
            return Json.obj("signed_out", true);
        });
        server.add("POST", "/stub/document", NONE, r -> {
            Driver d = driver(r);
            JsonObject doc = d.documents.get(r.str("type", ""));
            if (doc == null) throw error(404, "document types: " + String.join(", ", StubState.DOC_TYPES));
            doc.addProperty("status", r.str("status", "VALID"));
            JsonArray reasons = new JsonArray();
            if (r.str("reason") != null) reasons.add(r.str("reason"));
            doc.add("reasons", reasons);
            return doc;
        });
        server.add("POST", "/stub/level", NONE, r -> {
            Driver d = driver(r);
            if (!"REQUESTED".equals(d.levelStatus)) throw error(409, "no level request to check");
            d.levelStatus = r.str("status", "VALID");
            d.levelReasons = new JsonArray();
            if (r.str("reason") != null) d.levelReasons.add(r.str("reason"));
            return Json.obj("status", d.levelStatus);
        });
        server.add("POST", "/stub/rated-ride", NONE, r -> {
            Driver d = driver(r);
            int stars = r.integer("stars");
            if (stars < 1 || stars > 5) throw error(400, "stars must be 1 to 5");
            // a past ride of the driver, finished and paid, that its passenger rated
            Order o = state.newOrder("ride", d, new JsonObject());
            o.setStatus("FINISHED_PAID");
            o.paid = true;
            o.rating = stars;
            return Json.obj("order_id", o.id, "rating", DriverRoutes.rating(d));
        });
        server.add("POST", "/stub/level-setting", NONE, r -> {
            if (r.str("apply_ml") != null) state.levelApplyMl = r.integer("apply_ml");
            if (r.str("is_new_upload_logo") != null) state.levelNewUploadLogo = r.integer("is_new_upload_logo");
            if (r.str("settings_down") != null) state.levelSettingsDown = r.integer("settings_down");
            return Json.obj("apply_ml", state.levelApplyMl, "is_new_upload_logo", state.levelNewUploadLogo);
        });
        server.add("POST", "/stub/app-update", NONE, r -> {
            JsonObject u = Json.obj("app_update_priority", r.integer("priority"), "app_update_link", r.str("link", ""),
                    "app_update_false_back_url", r.str("link", ""));
            if (r.str("title") != null) u.addProperty("title", r.str("title"));
            if (r.str("message") != null) u.addProperty("message", r.str("message"));
            if (r.body.has("notes")) u.add("update_notes", r.body.getAsJsonArray("notes"));
            state.appUpdate = u;
            return u;
        });
        server.add("POST", "/stub/face-check", NONE, r -> {
            Driver d = driver(r);
            d.faceRequired = r.integer("required") == 1;
            d.faceTemplateUrl = r.str("template_url", "");
            return Json.obj("required", d.faceRequired ? 1 : 0, "template_url", d.faceTemplateUrl);
        });
        server.add("POST", "/stub/app-settings", NONE, r -> {
            Driver d = driver(r);
            if (r.str("enable_cancel_without_penalty") != null) d.cancelWithoutPenalty = r.integer("enable_cancel_without_penalty");
            if (r.str("channel") != null) {
                JsonObject channel = null;
                for (String group : new String[]{"passenger", "delivery"}) {
                    for (JsonElement e : d.channels.getAsJsonArray(group)) {
                        if (Json.s(e.getAsJsonObject(), "name").equals(r.str("channel"))) channel = e.getAsJsonObject();
                    }
                }
                if (channel == null) throw error(404, "no channel " + r.str("channel"));
                channel.addProperty("enable_btn_auto_accept", r.integer("enable_btn_auto_accept"));
            }
            return Json.obj("enable_cancel_without_penalty", d.cancelWithoutPenalty, "channels", d.channels);
        });
        server.add("POST", "/stub/topup", NONE, r -> {
            Driver d = driver(r);
            double amount = r.num("amount");
            if (amount <= 0) throw error(400, "amount must be positive");
            StubState.Wallet w = "income".equals(r.str("wallet", "passapp")) ? d.income : d.passApp;
            w.balance = StubState.money(w.balance + amount);
            state.record(w, "Top up at agent", amount, r.str("agent", "Agent"), r.str("agent_phone", "023900900"), d, "", 0);
            return Json.obj("balance", w.balance);
        });
    }

    private static Reply error(int http, String message) {
        return new Reply(http, Json.obj("error", message));
    }

    private Driver driver(Req r) {
        Driver d = state.driverByPhone(r.str("phone"));
        if (d == null) throw error(404, "no driver signed in with phone " + r.str("phone"));
        return d;
    }

    /** What the driver has deposited at each company, by company id. */
    private static JsonObject credits(Driver d) {
        JsonObject out = new JsonObject();
        for (StubState.Membership m : d.memberships) out.addProperty(m.company.id, m.credit);
        return out;
    }

    private Order order(Req r) {
        Order o = state.findOrder(r.str("order_id", ""));
        if (o == null) throw error(404, "no order " + r.str("order_id"));
        return o;
    }

    private static double[] point(Req r, String name) {
        return new double[]{r.str(name + "_lat") == null ? 11.5564 : r.num(name + "_lat"),
                r.str(name + "_lng") == null ? 104.9282 : r.num(name + "_lng")};
    }

    /** The room to chat in: by uuid, or the driver's chat of an order (opened when needed). */
    private ChatRoutes.Room room(Req r) {
        ChatRoutes.Room room = state.chat.rooms.get(r.str("room_uuid", ""));
        if (room != null) return room;
        Order o = state.findOrder(r.str("order_id", ""));
        if (o == null || o.driver.current == null) throw error(404, "give room_uuid, or order_id of a driver's order");
        return state.chat.openRoom(o.id, 0, o.driver.current.driverTokenId, o.id);
    }

    private void closeOrderRooms(Order o) {
        for (ChatRoutes.Room room : state.chat.rooms.values()) {
            if (room.orderId.equals(o.id)) state.chat.close(room, o.status);
        }
    }
}
