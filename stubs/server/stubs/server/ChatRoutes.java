// Part of the stand-in servers (see StubServer): the app's ChatApi (/api/v_02/chat/..., topic list on
// /api/v_03), ChatFileApi (absolute file URLs) and the chat socket (socket.io namespace "/chat", events of
// data/socketchat/EmitEvent and ListenEvent). Rooms keep their messages and read marks; a room is opened
// when the driver joins a support topic (a uuid of the server's) or the chat of an order (the room uuid
// that the app joins: the order id, or a receiver's), and closed by support or the order's end.
package stubs.server;

import static stubs.server.StubServer.Auth.CHAT;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.socket.socketio.server.SocketIoNamespace;
import io.socket.socketio.server.SocketIoSocket;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import stubs.server.StubServer.Req;
import stubs.server.StubState.Driver;

final class ChatRoutes {

    private static final String C = "/api/v_02/chat/";

    /** One conversation: a support topic (topicType 1-3) or the driver and a passenger/sender (topicType 0). */
    static final class Room {
        final String uuid;
        final String chatUuid;
        final int topicType;
        final String clientId;
        final String partnerName;
        final String partnerId = StubState.uuid();
        String orderId = "";
        boolean open = true;
        final List<JsonObject> messages = new ArrayList<>();

        Room(String uuid, String chatUuid, int topicType, String clientId, String partnerName) {
            this.uuid = uuid;
            this.chatUuid = chatUuid;
            this.topicType = topicType;
            this.clientId = clientId;
            this.partnerName = partnerName;
        }

        boolean isTopic() {
            return topicType > 0;
        }
    }

    private static final String[][] TOPICS = {
            {"general-account", "1", "Account", "គណនី"},
            {"general-payment", "1", "Payment", "ការទូទាត់"},
            {"order-problem", "2", "Problem with this order", "បញ្ហាជាមួយការកម្ម៉ង់នេះ"},
            {"delivery-problem", "3", "Problem with this delivery", "បញ្ហាជាមួយការដឹកជញ្ជូននេះ"}};

    private final StubServer server;
    private final StubState state;
    private final SocketIoNamespace namespace;
    final Map<String, Room> rooms = new LinkedHashMap<>();

    ChatRoutes(StubServer server, SocketIoNamespace namespace) {
        this.server = server;
        this.state = server.state;
        this.namespace = namespace;
        state.chat = this;
        namespace.on("connection", args -> {
            SocketIoSocket socket = (SocketIoSocket) args[0];
            synchronized (state) {
                connect(socket);
            }
        });
    }

    void register() {
        server.add("GET", "/api/v_03/chat/topic-list", CHAT, r -> {
            String clientId = client(r);
            int type = r.integer("topic_type");
            JsonArray out = new JsonArray();
            for (String[] t : TOPICS) {
                if (type == 0 || Integer.parseInt(t[1]) == type) out.add(topic(r, t, clientId, r.str("order_id", "")));
            }
            return Json.ok(r.lang, out);
        });
        server.add("GET", C + "topic-list/in-progress", CHAT, r -> {
            String clientId = client(r);
            JsonArray out = new JsonArray();
            for (Room room : rooms.values()) {
                if (room.open && room.isTopic() && room.clientId.equals(clientId)) {
                    for (String[] t : TOPICS) if (t[0].equals(room.chatUuid)) out.add(topic(r, t, clientId, room.orderId));
                }
            }
            return Json.ok(r.lang, out);
        });
        server.add("GET", C + "message-list/{room_uuid}", CHAT, r -> {
            Room room = room(r);
            int limit = r.integer("limit") <= 0 ? 20 : r.integer("limit");
            String before = r.str("msg_id");
            int end = room.messages.size();
            if (before != null && !before.isEmpty()) {
                for (int i = 0; i < room.messages.size(); i++) if (Json.s(room.messages.get(i), "uuid").equals(before)) end = i;
            }
            JsonArray out = new JsonArray();
            for (int i = Math.max(0, end - limit); i < end; i++) out.add(room.messages.get(i));
            return Json.ok(r.lang, out);
        });
        server.add("POST", C + "message-create", CHAT, r -> send(r, false));
        server.add("POST", C + "voice-message-create", CHAT, r -> send(r, true));
        server.add("PUT", C + "message-read", CHAT, r -> {
            Room room = room(r, r.str("room_uuid"));
            String reader = r.str("reader_id", "");
            JsonArray ids = new JsonArray();
            String now = now();
            for (JsonObject m : room.messages) {
                if (!Json.s(m, "client_id").equals(reader) && Json.s(m, "read_at").isEmpty()) {
                    m.addProperty("read_at", now);
                    ids.add(Json.s(m, "uuid"));
                }
            }
            return Json.ok(r.lang, Json.obj("msg_id", ids, "room_uuid", room.uuid, "reader_id", reader, "read_at", now));
        });
        server.add("GET", C + "partner-status/{room_uuid}", CHAT, r -> Json.ok(r.lang, partnerStatus(room(r))));
        // the app reads ENABLE / DISABLE (PartnerChatStatus), and shows the meta message of a DISABLE
        server.add("POST", C + "partner-chat-status", CHAT, r -> {
            if (room(r, r.str("room_uuid")).open) return Json.ok(r.lang, Json.obj("status", "ENABLE"));
            JsonObject out = Json.meta(200, "", Texts.get(r.lang, "room_closed"));
            out.add("data", Json.obj("status", "DISABLE"));
            return out;
        });
        server.add("GET", C + "check-unread-message/{room_uuid}", CHAT, r -> {
            Room room = room(r);
            String clientId = r.str("client_id", "");
            boolean read = true;
            for (JsonObject m : room.messages) read &= Json.s(m, "client_id").equals(clientId) || !Json.s(m, "read_at").isEmpty();
            return Json.ok(r.lang, Json.obj("room_uuid", room.uuid, "is_read", read ? 1 : 0));
        });
    }

    // ---- REST helpers

    private String client(Req r) {
        String clientId = r.str("client_id", "");
        if (state.driverByTokenId(clientId) == null) throw Json.refuse(404, r.lang, "unknown", clientId);
        return clientId;
    }

    private JsonObject topic(Req r, String[] t, String clientId, String orderId) {
        Room open = null;
        for (Room room : rooms.values()) {
            if (room.open && room.chatUuid.equals(t[0]) && room.clientId.equals(clientId) && room.orderId.equals(orderId == null ? "" : orderId)) open = room;
        }
        boolean read = open == null || unreadFor(open, clientId) == 0;
        return Json.obj("uuid", t[0], "topic", "en".equals(r.lang) ? t[2] : t[3], "topic_type", Integer.parseInt(t[1]),
                "chat_room", Json.obj("room_uuid", open == null ? "" : open.uuid, "is_read", read ? 1 : 0));
    }

    private static int unreadFor(Room room, String clientId) {
        int n = 0;
        for (JsonObject m : room.messages) if (!Json.s(m, "client_id").equals(clientId) && Json.s(m, "read_at").isEmpty()) n++;
        return n;
    }

    private Room room(Req r) {
        return room(r, r.str("room_uuid"));
    }

    private Room room(Req r, String uuid) {
        Room room = uuid == null ? null : rooms.get(uuid);
        if (room == null) throw Json.refuse(404, r.lang, "room");
        return room;
    }

    private JsonElement send(Req r, boolean voice) {
        Room room = room(r, r.str("room_uuid"));
        if (!room.open) throw Json.refuse(400, r.lang, "room_closed");
        String clientId = r.str("client_id", "");
        if (!room.clientId.equals(clientId)) throw Json.refuse(400, r.lang, "room");
        JsonObject m;
        if (voice) {
            if (!r.files.containsKey("msg")) throw Json.refuse(400, r.lang, "bad_value", "msg");
            m = message(room, clientId, "VOICE", "", r.str("reference_id", ""));
            m.add("voice", Json.obj("file_url", Files.store(state, r.files.get("msg").get(0), "aac"), "duration", r.integer("duration")));
        } else if (r.files.containsKey("msg")) {
            m = message(room, clientId, "IMAGE", "", r.str("reference_id", ""));
            JsonArray images = new JsonArray();
            for (byte[] image : r.files.get("msg")) {
                String url = Files.store(state, image, "jpg");
                JsonObject o = Json.obj("source_url", url, "size", image.length, "width", 0, "height", 0);
                images.add(Json.obj("original", o, "thumbnail", o));
            }
            m.add("images", images);
        } else {
            String text = r.str("msg", "").trim();
            if (text.isEmpty() || text.length() > 2000) throw Json.refuse(400, r.lang, "bad_value", "msg");
            m = message(room, clientId, "TEXT", text, r.str("reference_id", ""));
        }
        room.messages.add(m);
        return Json.ok(r.lang, m);
    }

    /** A chat time as the app reads send_at and read_at (DateUtil's chat form: UTC, with milliseconds). */
    private static String now() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    private JsonObject message(Room room, String clientId, String type, String text, String reference) {
        return Json.obj("uuid", StubState.uuid(), "type", type, "room_uuid", room.uuid, "msg", text, "send_at", now(),
                "read_at", "", "images", new JsonArray(), "voice", Json.obj("file_url", "", "duration", 0),
                "client_id", clientId, "reference_id", reference);
    }

    private JsonObject partnerStatus(Room room) {
        return Json.obj("room_uuid", room.uuid, "status", room.open ? 1 : 0, "inactive_duration", 0,
                "partner", Json.obj("id", room.partnerId, "name", room.partnerName, "profile_url", ""));
    }

    // ---- chat socket

    private void connect(SocketIoSocket socket) {
        String clientId = header(socket, StubKeys.key("CI"));
        boolean keys = StubKeys.value("SCA").equals(header(socket, StubKeys.key("SCA")))
                && StubKeys.value("SCAT").equals(header(socket, StubKeys.key("SCAT")));
        if (!keys || clientId == null || state.driverByTokenId(clientId) == null) {
            System.out.println("[stub] chat socket refused (keys " + keys + ", client " + clientId + ")");
            socket.disconnect(true);
            return;
        }
        socket.on("join_room", args -> {
            synchronized (state) {
                join(socket, clientId, Json.fromSocket(args.length > 0 ? args[0] : null));
            }
        });
        socket.on("join_room_in_progress", args -> {
            synchronized (state) {
                JsonObject data = Json.fromSocket(args.length > 0 ? args[0] : null);
                Room room = rooms.get(Json.s(data, "room_uuid"));
                if (room != null && room.clientId.equals(clientId)) {
                    if (room.open) socket.joinRoom(room.uuid);
                    else socket.send("end_chat_room", Json.toSocket(endRoom(room)));
                }
            }
        });
        socket.on("leave_chat_room", args -> {
            JsonObject data = Json.fromSocket(args.length > 0 ? args[0] : null);
            socket.leaveRoom(Json.s(data, "room_uuid"));
        });
    }

    private static String header(SocketIoSocket socket, String name) {
        for (Map.Entry<String, List<String>> e : socket.getInitialHeaders().entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) return e.getValue().get(0);
        }
        return null;
    }

    /** Joins (or opens) the room of a support topic or of an order's chat, then tells its uuid. */
    private void join(SocketIoSocket socket, String clientId, JsonObject data) {
        Room room = rooms.get(Json.s(data, "room_uuid"));
        if (room == null || !room.clientId.equals(clientId) || !room.open) {
            String chatUuid = Json.s(data, "chat_uuid");
            int topicType = data.has("topic_type") ? data.get("topic_type").getAsInt() : 0;
            String orderId = data.has("order_id") ? Json.s(data, "order_id") : topicType == 0 ? chatUuid : "";
            room = openRoom(topicType > 0 ? StubState.uuid() : Json.s(data, "room_uuid"), chatUuid, topicType, clientId, orderId);
        }
        socket.joinRoom(room.uuid);
        socket.send("room_uuid", Json.toSocket(Json.obj("status", 200, "data",
                Json.obj("chat_uuid", room.chatUuid, "client_id", clientId, "room_uuid", room.uuid))));
        socket.send("partner_status", Json.toSocket(Json.obj("status", 200, "data", partnerStatus(room))));
    }

    /** Opens (or finds) a room; the chat of an order with its passenger or sender has the order id (chatUuid) as its uuid. */
    Room openRoom(String chatUuid, int topicType, String clientId, String orderId) {
        return openRoom(topicType > 0 ? StubState.uuid() : chatUuid, chatUuid, topicType, clientId, orderId);
    }

    private Room openRoom(String uuid, String chatUuid, int topicType, String clientId, String orderId) {
        for (Room room : rooms.values()) {
            if (room.open && room.chatUuid.equals(chatUuid) && room.clientId.equals(clientId) && room.orderId.equals(orderId)
                    && (room.isTopic() || room.uuid.equals(uuid))) return room;
        }
        String partner = topicType > 0 ? "Support" : "Passenger";
        StubState.Order order = state.findOrder(orderId);
        if (topicType == 0 && order != null) partner = order.passengerName;
        Room room = new Room(uuid, chatUuid, topicType, clientId, partner);
        room.orderId = orderId == null ? "" : orderId;
        rooms.put(room.uuid, room);
        return room;
    }

    // ---- the other side (called by ControlRoutes)

    /** A message from the passenger, sender or support into a room; null when the room is closed. */
    JsonObject partnerSays(Room room, String text) {
        if (!room.open) return null;
        JsonObject m = message(room, room.partnerId, "TEXT", text, room.orderId);
        room.messages.add(m);
        namespace.broadcast(room.uuid, room.isTopic() ? "receive_message_supporter" : "receive_message",
                Json.toSocket(Json.obj("status", 200, "data", m)));
        return m;
    }

    /** The partner reads the driver's messages: read marks and a seen_message event, its msg_ids newest first. */
    JsonArray partnerReads(Room room) {
        JsonArray ids = new JsonArray();
        String now = now();
        for (int i = room.messages.size() - 1; i >= 0; i--) {
            JsonObject m = room.messages.get(i);
            if (Json.s(m, "client_id").equals(room.clientId) && Json.s(m, "read_at").isEmpty()) {
                m.addProperty("read_at", now);
                ids.add(Json.s(m, "uuid"));
            }
        }
        namespace.broadcast(room.uuid, "seen_message", Json.toSocket(Json.obj("status", 200, "data",
                Json.obj("msg_ids", ids, "room_uuid", room.uuid, "reader_id", room.partnerId, "read_at", now))));
        return ids;
    }

    void close(Room room, String orderStatus) {
        if (!room.open) return;
        room.open = false;
        namespace.broadcast(room.uuid, "end_chat_room", Json.toSocket(endRoom(room)));
        Driver d = state.driverByTokenId(room.clientId);
        if (d != null) System.out.println("[stub] chat room " + room.uuid + " of " + d.phone + " closed (" + orderStatus + ")");
    }

    /** The end of a room, told in the language that its driver last used. */
    private JsonObject endRoom(Room room) {
        Driver d = state.driverByTokenId(room.clientId);
        String lang = d == null ? "km" : d.lang;
        return Json.obj("status", 200, "data", Json.obj("room_uuid", room.uuid, "order_status", "", "title", Texts.get(lang, "room_closed"),
                "message", Texts.get(lang, "room_closed"), "is_topic", room.isTopic() ? 1 : 0));
    }
}
