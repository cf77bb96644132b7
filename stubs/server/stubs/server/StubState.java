// Part of the stand-in servers (see StubServer): the in-memory records of the platform: companies,
// drivers with their sessions, profile, settings, channels, documents, level, wallets and their
// histories, orders (rides and deliveries) and their states, inbox and announcements, chat rooms.
// Every REST route, socket event and control call reads and changes these same records.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class StubState {

    /** Money is kept in whole riels, as the app shows it. */
    static final String CURRENCY = "KHR";
    /** Share of an order's price the platform takes from the driver's wallet. */
    static final double COMMISSION = 0.10;
    static final double MIN_TRANSFER = 1000;
    static final double MAX_TRANSFER = 4000000;
    static final String[] DOC_TYPES = {"id_card", "driver_license", "vehicle_technical_certificate",
            "business_license", "vehicle_identification_card"};

    static final class Company {
        final String id;
        final String name;
        final String email;
        final String phone;

        Company(String id, String name, String email, String phone) {
            this.id = id;
            this.name = name;
            this.email = email;
            this.phone = phone;
        }
    }

    static final class Membership {
        final Company company;
        final String driverTokenId = uuid();
        String status = "Active";
        /** Credit the driver deposited at this company. */
        double credit;

        Membership(Company company) {
            this.company = company;
        }
    }

    static final class Wallet {
        final String accountNumber;
        final String title;
        double balance;
        final List<JsonObject> history = new ArrayList<>();

        Wallet(String accountNumber, String title, double balance) {
            this.accountNumber = accountNumber;
            this.title = title;
            this.balance = balance;
        }
    }

    static final class Session {
        final String token = uuid().replace("-", "");
        final String refresh = uuid().replace("-", "");
        final Driver driver;

        Session(Driver driver) {
            this.driver = driver;
        }
    }

    static final class Driver {
        final String id = uuid();
        final String phone;
        String firstName;
        String lastName;
        String email = "";
        String dateOfBirth = "1990-01-01";
        String emergencyContact = "";
        final List<Membership> memberships = new ArrayList<>();
        Membership current;
        boolean online;
        long onlineSince;
        long onlineSeconds;
        String mainChannel = "taxi";
        double lat = 11.5564;
        double lng = 104.9282;
        int settingDistance = 3000;
        int acceptEcash = 1;
        int acceptPromotion = 1;
        final JsonObject channels = new JsonObject();
        String passcode;
        final Wallet passApp;
        final Wallet income;
        final Map<String, JsonObject> documents = new LinkedHashMap<>();
        String levelStatus = "NONE";
        final List<JsonObject> levelRequests = new ArrayList<>();
        /** Why the last level request was rejected (the reasons screen lists them). */
        JsonArray levelReasons = new JsonArray();
        final List<JsonObject> blocked = new ArrayList<>();
        final List<JsonObject> inbox = new ArrayList<>();
        final List<JsonObject> announcements = new ArrayList<>();
        final List<Order> orders = new ArrayList<>();
        final int[] ratings = new int[5];
        String sos = "STOP";
        /** The language of the driver's last REST call (Lang / Language header): that of the socket texts. */
        String lang = "km";
        /** The face check before going online: required until a face photo is sent; the camera's template. */
        boolean faceRequired;
        String faceTemplateUrl = "";
        /** The app setting cancel_job_offer.enable_cancel_without_penalty (1: reasons screen, 0: reasons dialog). */
        int cancelWithoutPenalty = 1;

        Driver(String phone, int number) {
            this.phone = phone;
            this.firstName = "Driver";
            this.lastName = String.valueOf(number);
            this.passApp = new Wallet("PA" + (100000 + number), "PassApp", 80000);
            this.income = new Wallet("IN" + (100000 + number), "Income", 0);
        }

        String name() {
            return firstName + " " + lastName;
        }

        Order activeOrder(String kind) {
            for (Order o : orders) {
                if (o.kind.equals(kind) && o.isActive()) return o;
            }
            return null;
        }

        Order order(String id) {
            for (Order o : orders) {
                if (o.id.equals(id)) return o;
            }
            return null;
        }
    }

    /** A ride or a delivery; json is the shape the app parses (RecentJob or Delivery). */
    static final class Order {
        final String id = uuid();
        final String reference = "R" + (System.nanoTime() % 10000000);
        final String kind;
        final Driver driver;
        final JsonObject json;
        final long createdAt = System.currentTimeMillis();
        String status = "SEARCH";
        boolean offered = true;
        double price;
        double distance;
        String paymentMethod = "CASH";
        boolean paid;
        int rating;
        String passengerId = uuid();
        String passengerName;
        String passengerPhone;

        Order(String kind, Driver driver, JsonObject json) {
            this.kind = kind;
            this.driver = driver;
            this.json = json;
        }

        boolean isActive() {
            return !status.startsWith("CANCELLED") && !status.startsWith("FINISHED") && !"SEARCH".equals(status);
        }

        boolean isFinished() {
            return status.startsWith("FINISHED");
        }

        void setStatus(String status) {
            this.status = status;
            json.addProperty("status", status);
        }
    }

    final Map<String, Company> companies = new LinkedHashMap<>();
    final Map<String, Driver> drivers = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    /** phone -> {code, expiry, tries}; one code per phone, used once. */
    final Map<String, long[]> codes = new LinkedHashMap<>();
    final Map<String, JsonObject> devices = new LinkedHashMap<>();
    /** Income-to-wallet payment ids issued by the permission step, not yet used. */
    final Map<String, Driver> paymentIds = new LinkedHashMap<>();
    /** Cash-out transactions prepared by the summary step: id -> {driver, amount, merchant...}. */
    final Map<String, Object[]> pendingCashouts = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final ScheduledExecutorService timers = Executors.newSingleThreadScheduledExecutor();
    final SecureRandom random = new SecureRandom();
    String baseUrl = "";
    /** Whether the level upgrade's vehicle photos go through image labeling (the setting's apply_ml: 0 no, 1 yes). */
    int levelApplyMl;
    /** Whether the level upgrade goes through the newer logos screen (check-driver-level's is_new_upload_logo). */
    int levelNewUploadLogo = 1;
    /** Whether the level upgrade's photo list (driver-level-settings) fails with HTTP 500, as a server down. */
    int levelSettingsDown;
    /** The published app update (ForceUpdateData's fields); priority 0: none, 1: forced, other: optional. */
    JsonObject appUpdate = new JsonObject();
    /** Seconds the job screen waits before the arrive, start and finish swipes (app-setting). */
    int arriveDelay = 15, startDelay = 10, finishDelay = 30;
    JobSocket jobs;
    ChatRoutes chat;
    private int nextMessageId = 1;

    StubState() {
        Company a = new Company(uuid(), "City Taxi", "contact@citytaxi.test", "023 000 001");
        Company b = new Company(uuid(), "Express Delivery", "contact@express.test", "023 000 002");
        companies.put(a.id, a);
        companies.put(b.id, b);
    }

    void shutdown() {
        timers.shutdownNow();
    }

    static String uuid() {
        return UUID.randomUUID().toString();
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    static double money(double v) {
        return Math.round(v);
    }

    /** An amount as the server's texts write it, e.g. "8,400 KHR". */
    static String display(double v) {
        return String.format(Locale.US, "%,d %s", Math.round(v), CURRENCY);
    }

    int nextId() {
        return nextMessageId++;
    }

    /** Sends a one-time code to the phone (logged, as the SMS gateway would send it). */
    void sendCode(String phone) {
        long code = 1000 + random.nextInt(9000);
        codes.put(phone, new long[]{code, System.currentTimeMillis() + 5 * 60_000, 0});
        System.out.println("[stub-sms] to " + phone + ": your code is " + code);
    }

    /** Null when the code is right (it is then used up), else the text key of the refusal. */
    String checkCode(String phone, String code) {
        long[] entry = codes.get(phone);
        if (entry == null || entry[1] < System.currentTimeMillis() || entry[2] >= 5) {
            codes.remove(phone);
            return "code_expired";
        }
        if (!String.valueOf(entry[0]).equals(code == null ? "" : code.trim())) {
            entry[2]++;
            return "code_wrong";
        }
        codes.remove(phone);
        return null;
    }

    /** The last code sent to a phone, for the control API and tests (as reading the SMS). */
    String lastCode(String phone) {
        long[] entry = codes.get(phone);
        return entry == null ? null : String.valueOf(entry[0]);
    }

    Driver driverByPhone(String phone) {
        return drivers.get(normalizePhone(phone));
    }

    static String normalizePhone(String phone) {
        String p = phone == null ? "" : phone.replaceAll("[^0-9+]", "");
        if (p.startsWith("+855")) p = "0" + p.substring(4);
        else if (p.startsWith("855")) p = "0" + p.substring(3);
        return p;
    }

    Driver signIn(String phone) {
        String key = normalizePhone(phone);
        Driver d = drivers.get(key);
        if (d == null) {
            d = new Driver(key, drivers.size() + 1);
            for (Company c : companies.values()) d.memberships.add(new Membership(c));
            for (String type : DOC_TYPES) d.documents.put(type, document(type, "VALID", d));
            channel(d, "passenger", "taxi", "Taxi", 1, 1, 1);
            channel(d, "passenger", "tuktuk", "Tuk-tuk", 0, 0, 1);
            channel(d, "delivery", "delivery", "Delivery", 0, 1, 1);
            drivers.put(key, d);
        }
        return d;
    }

    private void channel(Driver d, String group, String name, String display, int isMain, int status, int allowUpdate) {
        JsonArray list = d.channels.has(group) ? d.channels.getAsJsonArray(group) : new JsonArray();
        list.add(Json.obj("is_allow_update", allowUpdate, "is_main", isMain, "name", name, "display_name", display,
                "status", status, "icon", Json.obj("url", baseUrl + "files/marker-" + name + ".png", "android_w", 40, "android_h", 40),
                "max_speed", 80, "enable_btn_auto_accept", 0));
        d.channels.add(group, list);
    }

    JsonObject document(String type, String status, Driver d) {
        int index = java.util.Arrays.asList(DOC_TYPES).indexOf(type) + 1;
        return Json.obj("id", new String[]{"0100", "DL-", "VT-", "BL-", "VI-"}[index - 1] + d.lastName, "is_required", index <= 2 ? 1 : 0, "document_type", index, "status", status,
                "expire_date", "31-12-2030", "is_expirable", 1, "is_allow_upgrade", 1, "image_url", "",
                "front_view_url", "", "back_view_url", "", "reasons", new JsonArray());
    }

    Session newSession(Driver d) {
        Session s = new Session(d);
        sessions.put(s.token, s);
        return s;
    }

    void endSessions(Driver d) {
        sessions.values().removeIf(s -> s.driver == d);
    }

    Driver driverByTokenId(String driverTokenId) {
        for (Driver d : drivers.values()) {
            for (Membership m : d.memberships) {
                if (m.driverTokenId.equals(driverTokenId)) return d;
            }
            if (d.id.equals(driverTokenId)) return d;
        }
        return null;
    }

    /** Records a wallet movement on one wallet's history (the shape of PassAppHistory). */
    JsonObject record(Wallet wallet, String title, double amount, String counterpartName, String counterpartPhone,
                      Driver self, String note, double fee) {
        boolean out = amount < 0;
        JsonObject h = Json.obj(
                "id", String.valueOf(nextId()), "transaction_id", uuid(), "transaction_info_id", out ? 2 : 1,
                "transaction_title", title, "account_key", wallet.accountNumber,
                "account_key_sender", out ? wallet.accountNumber : "", "account_key_receiver", out ? "" : wallet.accountNumber,
                "sender_name", out ? self.name() : counterpartName, "sender_phone", out ? self.phone : counterpartPhone,
                "sender_balance", out ? wallet.balance : 0,
                "receiver_name", out ? counterpartName : self.name(), "receiver_phone", out ? counterpartPhone : self.phone,
                "receiver_balance", out ? 0 : wallet.balance,
                "amount_khr", money(Math.abs(amount)), "amount_usd", Math.round(Math.abs(amount) / 40) / 100.0,
                "tr_sender_amount", money(Math.abs(amount)), "tr_receiver_amount", money(Math.abs(amount)),
                "created_date", now(), "modified_date", now(), "merchant_id", 0, "payment_item_id", "",
                "type_id", out ? 2 : 1, "sender_message", note, "receiver_message", note, "note", note,
                "fee_charged", fee, "percentage_rate", 0, "flate_rate", fee,
                "transaction_status", Json.obj("status", "SUCCESS", "info_message", "", "text_color", "#2E7D32"));
        wallet.history.add(0, h);
        return h;
    }

    /** Moves money between wallets; false (and nothing moved) when the source has too little. */
    boolean move(Wallet from, Wallet to, double amount) {
        if (amount <= 0 || from.balance + 1e-9 < amount) return false;
        from.balance = money(from.balance - amount);
        if (to != null) to.balance = money(to.balance + amount);
        return true;
    }

    Order newOrder(String kind, Driver d, JsonObject json) {
        Order o = new Order(kind, d, json);
        d.orders.add(0, o);
        return o;
    }

    Order findOrder(String orderId) {
        for (Driver d : drivers.values()) {
            Order o = d.order(orderId);
            if (o != null) return o;
        }
        return null;
    }

    /** Settles a finished order: the platform's share from the wallet, an app payment to income. */
    void settle(Order o) {
        Driver d = o.driver;
        double fee = money(o.price * COMMISSION);
        d.passApp.balance = money(d.passApp.balance - fee);
        record(d.passApp, Texts.en("commission", o.reference), -fee, "Platform", "", d, o.reference, 0);
        if (o.paid && !"CASH".equals(o.paymentMethod)) {
            d.income.balance = money(d.income.balance + o.price);
            record(d.income, Texts.en("income", o.reference), o.price, o.passengerName, o.passengerPhone, d, o.reference, 0);
        }
    }
}
