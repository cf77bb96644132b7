// Part of the stand-in servers (see StubServer): the app's RegisterApi and DriverApi
// (/api/v1_8/driver/...): device registration, sign-in with a one-time code, companies, profile,
// settings, online state, channels, wallets and transfers, inbox, announcements, documents, driver
// level, blocked passengers, job history and ratings, answered from StubState.
package stubs.server;

import static stubs.server.StubServer.Auth.DRIVER;
import static stubs.server.StubServer.Auth.REGISTER;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;

import stubs.server.StubState.Driver;
import stubs.server.StubState.Membership;
import stubs.server.StubState.Order;
import stubs.server.StubState.Wallet;
import stubs.server.StubServer.Req;

final class DriverRoutes {

    private static final String V = "/api/v1_8/driver/";
    private static final int PAGE = 20;

    private final StubServer server;
    private final StubState state;

    DriverRoutes(StubServer server) {
        this.server = server;
        this.state = server.state;
    }

    void register() {
        // RegisterApi
        server.add("GET", V + "app-setting", REGISTER, r -> Json.ok(r.lang, Json.obj(
                "enable_faq", 1, "faq_screen_webview_url", state.baseUrl + "pages/faq?lang=" + r.lang)));
        server.add("GET", V + "blacklist-info", REGISTER, r -> Json.ok(r.lang, Json.obj(
                "disable_rooted_device", 0, "rooted_device_message", "",
                "disable_blacklist_app", 1, "blacklist_apps", Json.arr(Json.obj(
                        "package_name", "com.lexa.fakegps", "message", "Uninstall the fake GPS app.")))));
        server.add("POST", V + "registerDevice", REGISTER, this::registerDevice);
        server.add("POST", V + "login", REGISTER, this::login);
        server.add("POST", V + "confirm", REGISTER, this::confirm);

        // DriverApi: session and company
        server.add("POST", V + "force-update-app", DRIVER, r -> Json.ok(r.lang, update(r)));
        server.add("GET", V + "logout", DRIVER, r -> {
            goOffline(r.driver());
            state.sessions.remove(r.session.token);
            return Json.ok(r.lang);
        });
        server.add("GET", V + "company-list", DRIVER, r -> Json.ok(r.lang, companies(r.driver())));
        server.add("POST", V + "choose-company", DRIVER, r -> {
            Membership m = membership(r, r.str("companyId"), r.str("driverToken"));
            if (r.driver().current != m && r.driver().activeOrder("ride") != null) throw Json.refuse(400, r.lang, "busy");
            r.driver().current = m;
            return Json.ok(r.lang, profile(r.driver()));
        });
        server.add("POST", V + "verify-driver", DRIVER, r -> Json.ok(r.lang,
                Json.obj("status", membership(r, r.str("companyId"), r.str("driverToken")).status)));
        server.add("GET", V + "setting", DRIVER, r -> Json.ok(r.lang, apiSettings(r)));
        server.add("POST", V + "device-settings", DRIVER, r -> Json.ok(r.lang, Json.obj(
                "ignore_battery_optimization", 0, "is_start_job_from_background", 1, "is_show_job_local_notification", 1)));

        // profile and settings
        server.add("POST", V + "get-profile", DRIVER, r -> Json.ok(r.lang, profile(r.driver())));
        server.add("POST", V + "update-profile", DRIVER, r -> {
            String contact = r.str("emergency_contact");
            if (contact == null || contact.replaceAll("[^0-9]", "").length() < 8) throw Json.refuse(400, r.lang, "bad_phone");
            r.driver().emergencyContact = contact;
            return Json.ok(r.lang);
        });
        server.add("POST", V + "user-setting", DRIVER, r -> Json.ok(r.lang, userSetting(r.driver())));
        server.add("POST", V + "update-job-setting", DRIVER, r -> {
            Driver d = r.driver();
            if (r.str("isAcceptEcash") != null) d.acceptEcash = r.integer("isAcceptEcash") == 1 ? 1 : 0;
            if (r.str("isAcceptPromotion") != null) d.acceptPromotion = r.integer("isAcceptPromotion") == 1 ? 1 : 0;
            return Json.ok(r.lang, Json.obj("is_accept_ecash", d.acceptEcash, "is_accept_promotion", d.acceptPromotion));
        });
        server.add("POST", V + "setting-distance", DRIVER, r -> {
            int distance = r.integer("DistanceAllowAccept");
            if (distance < 500 || distance > 10000) throw Json.refuse(400, r.lang, "distance_range", 500, 10000);
            r.driver().settingDistance = distance;
            return Json.ok(r.lang);
        });
        server.add("POST", V + "driver-online", DRIVER, this::online);
        server.add("POST", V + "document/check-onlineable", DRIVER, r -> Json.ok(r.lang, onlineAble(r)));
        server.add("POST", V + "channels", DRIVER, r -> Json.ok(r.lang, r.driver().channels));
        server.add("POST", V + "switch-channel", DRIVER, this::switchChannel);
        server.add("POST", V + "get-job-driver", DRIVER, r -> {
            Driver d = r.driver();
            Order o = d.activeOrder("ride");
            JsonObject data = Json.obj("have_job", o == null ? 0 : 1,
                    "driver_state", o != null ? "busy" : d.online ? "online" : "offline");
            if (o != null) data.add("job", o.json);
            return Json.ok(r.lang, data);
        });
        server.add("POST", V + "today-info", DRIVER, r -> Json.ok(r.lang, todayInfo(r.driver())));
        server.add("GET", V + "get-in-touch", DRIVER, r -> Json.ok(r.lang, Json.obj(
                "phone_number", r.driver().current == null ? "023 000 000" : r.driver().current.company.phone,
                "email_address", r.driver().current == null ? "" : r.driver().current.company.email,
                "term_condition", state.baseUrl + "pages/terms?lang=" + r.lang,
                "copyright", state.baseUrl + "pages/copyright?lang=" + r.lang,
                "privacy_policy", state.baseUrl + "pages/privacy?lang=" + r.lang,
                "facebook", "", "facebook_page_id", "")));
        server.add("GET", V + "get-qrcode", DRIVER, r -> Json.ok(r.lang, Json.obj("color", "#000000",
                "background_color", "#FFFFFF", "content", "driver:" + r.driver().id + ":" + r.driver().passApp.accountNumber,
                "duration", 60, "hint", "")));
        server.add("POST", V + "sos", DRIVER, r -> {
            String action = r.str("action", r.str("status", "START"));
            r.driver().sos = action;
            System.out.println("[stub] " + Texts.en("sos", action) + " from " + r.driver().phone + " at " + r.str("lat") + "," + r.str("lng"));
            return Json.ok(r.lang);
        });

        // passcode and wallets
        server.add("POST", V + "add-passcode", DRIVER, r -> {
            String p = r.str("passcode", "");
            if (r.driver().passcode != null) throw Json.refuse(400, r.lang, "passcode_set");
            if (!p.matches("\\d{4}")) throw Json.refuse(400, r.lang, "passcode_format");
            r.driver().passcode = p;
            return Json.ok(r.lang);
        });
        server.add("POST", V + "verify-passcode", DRIVER, r -> {
            checkPasscode(r, r.str("passcode"));
            return Json.ok(r.lang);
        });
        server.add("POST", V + "update-passcode", DRIVER, r -> {
            checkPasscode(r, r.str("old_passcode"));
            String p = r.str("new_passcode", "");
            if (!p.matches("\\d{4}")) throw Json.refuse(400, r.lang, "passcode_format");
            r.driver().passcode = p;
            return Json.ok(r.lang);
        });
        server.add("POST", V + "get-wallet-passpay", DRIVER, r -> Json.ok(r.lang, wallet(r, r.driver().passApp)));
        server.add("POST", V + "get-wallet-income", DRIVER, r -> Json.ok(r.lang, wallet(r, r.driver().income)));
        server.add("POST", V + "transaction-history-passpay", DRIVER, r -> Json.ok(r.lang, page(r.driver().passApp.history, r.integer("index"))));
        server.add("POST", V + "transaction-wallet-income", DRIVER, r -> Json.ok(r.lang, page(r.driver().income.history, r.integer("index"))));
        server.add("POST", V + "receiver-info", DRIVER, r -> {
            Driver to = receiver(r);
            checkAmount(r, r.num("amount"), r.driver().passApp);
            return Json.ok(r.lang, Json.obj("receiver_name", to.name(), "receiver_phone", to.phone, "fee_charge", fee()));
        });
        server.add("POST", V + "transfer-passpay", DRIVER, this::transfer);
        server.add("GET", V + "get-passpay-function", DRIVER, r -> Json.ok(r.lang, functions(r.driver())));
        server.add("POST", V + "deposit-driver-info", DRIVER, r -> {
            Membership m = membership(r, r.str("companyId"), r.str("driverToken"));
            return Json.ok(r.lang, Json.obj("name", r.driver().name(), "phone", r.driver().phone, "driver_id", m.driverTokenId,
                    "balance", r.driver().passApp.balance, "vehicle", Json.obj("board_number", "B-" + r.driver().lastName, "plate_number", "2A-" + r.driver().lastName)));
        });
        server.add("POST", V + "deposit-from-passapp", DRIVER, r -> {
            Driver d = r.driver();
            Membership m = membership(r, r.str("companyId"), r.str("driverId"));
            double amount = r.num("amount");
            checkAmount(r, amount, d.passApp);
            state.move(d.passApp, null, amount);
            m.credit = StubState.money(m.credit + amount);
            state.record(d.passApp, Texts.en("deposit", m.company.name), -amount, m.company.name, m.company.phone, d, r.str("comment", ""), 0);
            return Json.ok(r.lang, Json.obj("balance", d.passApp.balance));
        });
        server.add("GET", V + "list-agent-location", DRIVER, r -> Json.ok(r.lang, Json.arr(
                Json.obj("name", "Agent Central Market", "phone", "012 000 101",
                        "location", Json.obj("address", "Central Market, Phnom Penh", "lat", 11.5696, "lng", 104.9210)),
                Json.obj("name", "Agent Riverside", "phone", "012 000 102",
                        "location", Json.obj("address", "Sisowath Quay, Phnom Penh", "lat", 11.5730, "lng", 104.9310)))));
        server.add("POST", V + "payment/income-to-passpay/permission", DRIVER, r -> {
            String id = StubState.uuid();
            state.paymentIds.put(id, r.driver());
            return Json.ok(r.lang, Json.obj("payment_id", id, "password", "", "is_required_password", r.driver().passcode == null ? 0 : 1));
        });
        server.add("POST", V + "payment/income-to-passpay/summary", DRIVER, r -> {
            checkAmount(r, r.num("amount"), r.driver().income);
            return Json.ok(r.lang, Json.obj("receiver_name", r.driver().name(), "receiver_phone", r.driver().phone, "fee_charge", fee()));
        });
        server.add("GET", V + "payment/income-to-passpay/status", DRIVER, r -> Json.ok(r.lang));
        server.add("POST", V + "payment/income-to-passpay", DRIVER, this::incomeToWallet);
        server.add("POST", V + "transfer/income-to-other/summary", DRIVER, this::cashoutSummary);
        server.add("POST", V + "transfer/income-to-other/commit-transaction", DRIVER, this::cashoutCommit);

        // inbox and announcements
        server.add("GET", V + "message-box-list-html", DRIVER, r -> Json.ok(r.lang, page(r.driver().inbox, r.integer("index"))));
        server.add("GET", V + "number-unseen-message", DRIVER, r -> {
            int unseen = 0;
            for (JsonObject m : r.driver().inbox) if (m.get("is_read").getAsInt() == 0) unseen++;
            return Json.ok(r.lang, new com.google.gson.JsonPrimitive(unseen));
        });
        server.add("POST", V + "message-box-read", DRIVER, r -> {
            markRead(r, r.driver().inbox, r.str("messageId"));
            return Json.ok(r.lang);
        });
        server.add("GET", V + "get-announcement", DRIVER, r -> {
            JsonArray unread = new JsonArray();
            for (JsonObject a : r.driver().announcements) if (a.get("is_read").getAsInt() == 0) unread.add(a);
            return Json.ok(r.lang, unread);
        });
        server.add("POST", V + "read-announcement", DRIVER, r -> {
            markRead(r, r.driver().announcements, r.str("announcement_id"));
            return Json.ok(r.lang);
        });

        // documents and driver level
        server.add("GET", V + "document/list", DRIVER, r -> {
            JsonObject docs = new JsonObject();
            r.driver().documents.forEach(docs::add);
            return Json.ok(r.lang, docs);
        });
        server.add("POST", V + "document/upload", DRIVER, this::uploadDocument);
        server.add("POST", V + "document/resubmit", DRIVER, r -> {
            JsonObject doc = document(r, r.integer("document_type"));
            doc.addProperty("status", "NO_DATA");
            return Json.ok(r.lang, Json.obj("status", "NO_DATA"));
        });
        server.add("POST", V + "face-validation", DRIVER, r -> {
            if (!r.files.containsKey("image")) throw Json.refuse(400, r.lang, "images_needed");
            r.driver().faceRequired = false;
            return Json.ok(r.lang);
        });
        server.add("GET", V + "driver-level-list", DRIVER, r -> Json.ok(r.lang, Json.arr(level("Standard", "#9E9E9E"),
                level("Silver", "#90A4AE"), level("Gold", "#FFC107"))));
        server.add("GET", V + "check-driver-level", DRIVER, r -> Json.ok(r.lang, levelStatus(r)));
        server.add("GET", V + "driver-level-setting", DRIVER, r -> Json.ok(r.lang, Json.obj(
                "accept_types", Json.arr("Car", "Vehicle"), "confidence_threshold", 0.8, "apply_ml", state.levelApplyMl)));
        server.add("GET", V + "driver-level-settings", DRIVER, r -> {
            if (state.levelSettingsDown == 1) throw new StubServer.Reply(500, Json.meta(500, "", "down"));
            JsonArray sides = new JsonArray();
            for (String side : new String[]{"front", "behind", "left", "right"}) {
                sides.add(Json.obj("side", side, "placeholder_url", state.baseUrl + "files/side-" + side + ".png",
                        "description", side, "info_url", "", "use_front_camera", 0, "ratio_width", 4, "ratio_height", 3,
                        "template_url", "", "template_color", "#FFFFFF", "image_settings", Json.obj("accept_types", Json.arr("Car"),
                                "confidence_threshold", 0.8, "apply_ml", state.levelApplyMl, "max_size", 1280, "max_file_size", 300)));
            }
            return Json.ok(r.lang, sides);
        });
        server.add("POST", V + "request-upgrade-level", DRIVER, r -> {
            JsonObject data = new JsonObject();
            for (String side : new String[]{"front", "behind", "left", "right"}) {
                if (!r.files.containsKey(side + "_image")) throw Json.refuse(400, r.lang, "images_needed");
                data.addProperty(side + "_image", Files.store(state, r.files.get(side + "_image").get(0), "jpg"));
                data.addProperty(side + "_date", r.str(side + "_date", StubState.now()));
                data.addProperty(side + "_lat", r.num(side + "_lat"));
                data.addProperty(side + "_lng", r.num(side + "_lng"));
            }
            requestUpgrade(r, data);
            return Json.ok(r.lang, data);
        });
        server.add("POST", V + "request-upgrade-levels", DRIVER, r -> {
            if (r.files.isEmpty()) throw Json.refuse(400, r.lang, "images_needed");
            JsonObject request = Json.obj("service_type", r.str("service_type", ""));
            // each photo's side, date and where it was taken, as the form names them (items[0][lng], ...)
            for (Map.Entry<String, List<String>> field : r.form.entrySet()) request.addProperty(field.getKey(), field.getValue().get(0));
            requestUpgrade(r, request);
            return Json.ok(r.lang);
        });
        server.add("GET", V + "resubmit-upgrade-level", DRIVER, r -> {
            if ("REQUESTED".equals(r.driver().levelStatus)) throw Json.refuse(400, r.lang, "upgrade_pending");
            r.driver().levelStatus = "NONE";
            return Json.ok(r.lang, Json.obj("status", r.driver().levelStatus));
        });

        // passengers, history, ratings
        server.add("GET", V + "blacklist/get-blocked-passengers", DRIVER, r -> Json.ok(r.lang, page(r.driver().blocked, r.integer("index"))));
        server.add("GET", V + "blacklist/get-block-reasons", DRIVER, r -> Json.ok(r.lang, Json.obj("min_selection", 1, "max_selection", 2,
                "reasons", Json.arr(Json.obj("id", 1, "key", 0, "reason", "en".equals(r.lang) ? "Rude behaviour" : "អាកប្បកិរិយាមិនសមរម្យ"),
                        Json.obj("id", 2, "key", 0, "reason", "en".equals(r.lang) ? "Did not pay" : "មិនបានបង់ប្រាក់"),
                        Json.obj("id", 3, "key", 1, "reason", "en".equals(r.lang) ? "Other" : "ផ្សេងៗ")))));
        server.add("POST", V + "blacklist/block-passenger", DRIVER, this::block);
        server.add("POST", V + "blacklist/unblock-passenger", DRIVER, r -> {
            String id = r.str("passenger_id");
            if (!r.driver().blocked.removeIf(b -> Json.s(b, "passenger_id").equals(id))) throw Json.refuse(404, r.lang, "unknown", id);
            return Json.meta(200, "", Texts.get(r.lang, "unblocked"));
        });
        server.add("POST", V + "recent-jobs", DRIVER, r -> {
            JsonArray all = new JsonArray();
            for (Order o : r.driver().orders) if ("ride".equals(o.kind) && !"SEARCH".equals(o.status)) all.add(jobHistory(r.driver(), o));
            return Json.ok(r.lang, page(all, r.integer("pageIndex")));
        });
        server.add("POST", V + "recent-job-details", DRIVER, r -> Json.ok(r.lang, order(r, r.str("orderId")).json));
        server.add("POST", V + "driver-rating", DRIVER, r -> {
            Order o = order(r, r.str("orderId"));
            int n = r.integer("numberRating");
            if (n < 1 || n > 5) throw Json.refuse(400, r.lang, "bad_value", "numberRating");
            o.rating = n;
            return Json.meta(200, "", Texts.get(r.lang, "rated"));
        });
        server.add("POST", V + "driver-rating-details", DRIVER, r -> Json.ok(r.lang, ratingDetails(r)));
        server.add("GET", V + "activities/{driver_id}", DRIVER, r -> Json.ok(r.lang, activities(r)));
        server.add("POST", V + "trip-cancel-reasons", DRIVER, r -> Json.ok(r.lang, cancelReasons(r.lang)));
        server.add("GET", V + "list-cancel-reasons", DRIVER, r -> Json.ok(r.lang, cancelReasons(r.lang)));
        server.add("POST", V + "check-order-payment", DRIVER, r -> state.jobs.paymentStatus(r.lang, order(r, r.str("order_id"))));
        server.add("POST", V + "trip-notify-passenger", DRIVER, r -> {
            Order o = order(r, r.str("orderId"));
            if (!"ARRIVED".equals(o.status)) throw Json.refuse(400, r.lang, "order_state", o.status);
            o.json.getAsJsonObject("unfinish_information").addProperty("is_notified_passenger", 1);
            return Json.meta(200, "", Texts.get(r.lang, "notified"));
        });
        server.add("PUT", V + "company/{company_id}/driver/{driver_token}/order/{order_id}/set-already-waited", DRIVER, r -> {
            Order o = order(r, r.str("order_id"));
            o.json.getAsJsonObject("unfinish_information").addProperty("is_already_waited", 1);
            return Json.ok(r.lang);
        });
    }

    // ---- register and sign-in

    private JsonElement registerDevice(Req r) {
        String uuid = r.str("device_uuid", "");
        if (uuid.isEmpty()) throw Json.refuse(400, r.lang, "bad_value", "device_uuid");
        JsonObject device = state.devices.computeIfAbsent(uuid, k -> Json.obj("device_token", StubState.uuid()));
        device.addProperty("firebase_token", r.str("firebase_token", ""));
        device.addProperty("app_build_version", r.str("app_build_version", ""));
        JsonObject data = update(r);
        data.addProperty("device_token", Json.s(device, "device_token"));
        data.addProperty("device_uuid", uuid);
        return Json.ok(r.lang, data);
    }

    /** The build the platform publishes (control app-update); priority 0 (the default): no update. */
    private JsonObject update(Req r) {
        JsonObject u = Json.obj("app_update_priority", 0, "app_update_link", "", "app_update_false_back_url", "",
                "icon_url", "", "title", Texts.get(r.lang, "update_title"), "message", Texts.get(r.lang, "update_message"),
                "update_notes", new JsonArray());
        state.appUpdate.entrySet().forEach(e -> u.add(e.getKey(), e.getValue()));
        return u;
    }

    private JsonElement login(Req r) {
        String phone = StubState.normalizePhone(r.str("phone"));
        if (!phone.matches("0\\d{8,9}")) throw Json.refuse(400, r.lang, "bad_phone");
        state.sendCode(phone);
        return Json.ok(r.lang, Json.obj("phone_number", phone, "message", Texts.get(r.lang, "code_sent", phone)));
    }

    private JsonElement confirm(Req r) {
        String phone = StubState.normalizePhone(r.str("phone"));
        String refusal = state.checkCode(phone, r.str("confirm_code"));
        if (refusal != null) throw Json.refuse(400, r.lang, refusal);
        Driver d = state.signIn(phone);
        StubState.Session s = state.newSession(d);
        return Json.ok(r.lang, Json.obj("access_token", Json.obj("token_type", "Bearer", "expired_in", 86400,
                "access_token", s.token, "refresh_token", s.refresh), "company_list", companies(d)));
    }

    private JsonArray companies(Driver d) {
        JsonArray list = new JsonArray();
        for (Membership m : d.memberships) {
            list.add(Json.obj("company_id", m.company.id, "company_name", m.company.name, "driver_token_id", m.driverTokenId,
                    "icon_url", state.baseUrl + "files/company-" + m.company.name.charAt(0) + ".png", "status", m.status));
        }
        return list;
    }

    private Membership membership(Req r, String companyId, String driverToken) {
        for (Membership m : r.driver().memberships) {
            if (m.company.id.equals(companyId) && (driverToken == null || m.driverTokenId.equals(driverToken))) return m;
        }
        throw Json.refuse(404, r.lang, "no_company");
    }

    static JsonObject profile(Driver d) {
        return Json.obj("driver_id", d.id, "first_name", d.firstName, "last_name", d.lastName, "phone", d.phone,
                "emergency_contact", d.emergencyContact, "email", d.email, "date_of_birth", d.dateOfBirth, "profile", "",
                "rating", rating(d), "rating_label", String.format(java.util.Locale.US, "%.1f", rating(d)),
                "id_card_number", "0100" + d.lastName, "driver_license", "DL-" + d.lastName, "front_license", "", "back_license", "",
                "status_id", 1, "option", "",
                "vehicle", Json.obj("plate_number", "2A-" + d.lastName, "model", "Toyota Prius", "board_number", "B-" + d.lastName,
                        "color", "White", "production_year", "2015", "max_passenger", 4, "vehicle_image", ""),
                "driver_level", level("VALID".equals(d.levelStatus) ? "Gold" : "Standard", "VALID".equals(d.levelStatus) ? "#FFC107" : "#9E9E9E"),
                "settings", Json.obj("allow_update_emergency_contact", 1, "sos_warning_url", ""));
    }

    static double rating(Driver d) {
        int total = 0;
        int count = 0;
        for (Order o : d.orders) {
            if (o.rating > 0) {
                total += o.rating;
                count++;
            }
        }
        return count == 0 ? 5.0 : Math.round(total * 10.0 / count) / 10.0;
    }

    private static JsonObject level(String title, String color) {
        return Json.obj("icon_url", "", "title", title, "info_url", "", "color", color);
    }

    private JsonObject apiSettings(Req r) {
        boolean en = "en".equals(r.lang);
        JsonObject s = Json.obj("arrive", state.arriveDelay, "start", state.startDelay, "finish", state.finishDelay, "online", 10, "offline", 10,
                "duration_waiting", 4, "allow_sos", 1, "allow_block_passenger", 1, "socket_emit_timeout", 15,
                "is_show_rating", 1, "fgs_user_consent_title", "en".equals(r.lang) ? "Location while online" : "ទីតាំងពេលអនឡាញ",
                "fgs_user_consent_message", "en".equals(r.lang)
                        ? "While you are online the app shares your location to receive jobs."
                        : "ពេលអនឡាញ កម្មវិធីចែករំលែកទីតាំងរបស់អ្នក ដើម្បីទទួលការងារ។",
                "chat_settings", Json.obj("allow_voice_chat", 1, "show_date", 1, "limit_msg_char", 2000),
                "cancel_job_offer", Json.obj("cancel_policy_url", state.baseUrl + "pages/cancel-policy?lang=" + r.lang,
                        "waiting_time", 300, "pickup_radius", 200, "is_timer_notify", 1, "duration_notify_passenger", 60,
                        "enable_cancel_without_penalty", r.driver().cancelWithoutPenalty,
                        "title_in_waiting", en ? "Cancel this ride?" : "លុបចោលការធ្វើដំណើរនេះ?",
                        "message_in_waiting", en ? "The waiting time is not over: this cancellation counts against you."
                                : "ពេលរង់ចាំមិនទាន់ចប់ទេ៖ ការលុបចោលនេះនឹងរាប់ជាកំហុសរបស់អ្នក។",
                        "title_after_waiting", en ? "Cancel this ride?" : "លុបចោលការធ្វើដំណើរនេះ?",
                        "message_after_waiting", en ? "You waited for the passenger: you can cancel without penalty."
                                : "អ្នកបានរង់ចាំអ្នកដំណើររួចហើយ៖ អ្នកអាចលុបចោលដោយគ្មានការពិន័យ។",
                        "hint_message_in_waiting", en ? "Wait 5 minutes at the pickup point to cancel without penalty."
                                : "រង់ចាំ ៥ នាទីនៅចំណុចទទួល ដើម្បីលុបចោលដោយគ្មានការពិន័យ។",
                        "hint_message_after_waiting", en ? "The waiting time is over: you can cancel without penalty."
                                : "ពេលរង់ចាំបានចប់ហើយ៖ អ្នកអាចលុបចោលដោយគ្មានការពិន័យ។",
                        "title_out_of_zone", en ? "Out of the pickup zone" : "នៅក្រៅតំបន់ទទួល",
                        "message_out_of_zone", en ? "You left the pickup point: the waiting time starts again when you are back within 200 m."
                                : "អ្នកបានចាកចេញពីចំណុចទទួល៖ ពេលរង់ចាំនឹងចាប់ផ្តើមឡើងវិញ ពេលអ្នកត្រឡប់មកក្នុងចម្ងាយ ២០០ ម៉ែត្រ។"),
                "inbox_webview_url", "", "driver_profile_webview_url", "", "get_in_touch_screen_webview_url", "",
                "faq_screen_webview_url", state.baseUrl + "pages/faq?lang=" + r.lang, "help_screen_webview_url", "");
        return s;
    }

    private static JsonObject userSetting(Driver d) {
        return Json.obj("min_distance", 500, "setting_distance", d.settingDistance, "max_distance", 10000, "force_online", 0,
                "is_accept_ecash", d.acceptEcash, "is_accept_promotion", d.acceptPromotion);
    }

    // ---- online state and channels

    /** What keeps the driver from going online: documents, the face check. */
    private JsonObject onlineAble(Req r) {
        Driver d = r.driver();
        StringBuilder missing = new StringBuilder();
        for (Map.Entry<String, JsonObject> doc : d.documents.entrySet()) {
            if (doc.getValue().get("is_required").getAsInt() == 1 && !"VALID".equals(Json.s(doc.getValue(), "status"))) {
                StringBuilder why = new StringBuilder();
                for (JsonElement reason : doc.getValue().getAsJsonArray("reasons")) why.append(why.length() == 0 ? "" : "; ").append(reason.getAsString());
                missing.append(missing.length() == 0 ? "" : ", ").append(Texts.get(r.lang, "doc_" + doc.getKey()))
                        .append(why.length() == 0 ? "" : " (" + why + ")");
            }
        }
        boolean docsOk = missing.length() == 0;
        return Json.obj("state", docsOk && !d.faceRequired ? 1 : 0,
                "document", Json.obj("allow_online", docsOk ? 1 : 0, "message", docsOk ? "" : Texts.get(r.lang, "docs_missing", missing)),
                "face_validation", Json.obj("allow_online", d.faceRequired ? 0 : 1, "message", d.faceRequired ? Texts.get(r.lang, "face_needed") : "",
                        "template_url", d.faceTemplateUrl, "template_color", ""));
    }

    private JsonElement online(Req r) {
        Driver d = r.driver();
        if (d.current == null) throw Json.refuse(400, r.lang, "choose_company");
        int want = r.integer("status");
        if (r.str("lat") != null) {
            d.lat = r.num("lat");
            d.lng = r.num("lng");
        }
        if (r.str("main_channel") != null && !r.str("main_channel").isEmpty()) d.mainChannel = r.str("main_channel");
        JsonObject able = onlineAble(r);
        if (want == 1) {
            if (!"Active".equals(d.current.status)) throw Json.refuse(400, r.lang, "not_active", d.current.status);
            if (able.get("state").getAsInt() == 1) {
                if (!d.online) d.onlineSince = System.currentTimeMillis();
                d.online = true;
            }
        } else {
            if (d.activeOrder("ride") != null || d.activeOrder("delivery") != null) throw Json.refuse(400, r.lang, "busy");
            goOffline(d);
        }
        // a refused go-online tells what refused it: the face check, else the documents
        JsonObject face = able.getAsJsonObject("face_validation");
        String refusal = Json.s(face.get("allow_online").getAsInt() == 0 ? face : able.getAsJsonObject("document"), "message");
        JsonObject out = Json.meta(200, "", want == 1 && !d.online ? refusal : Texts.get(r.lang, d.online ? "online" : "offline"));
        out.add("data", Json.obj("status", d.online ? 1 : 0, "miss_info", able, "is_reload_banner", 0));
        return out;
    }

    static void goOffline(Driver d) {
        if (d.online) d.onlineSeconds += (System.currentTimeMillis() - d.onlineSince) / 1000;
        d.online = false;
    }

    private JsonElement switchChannel(Req r) {
        String group = "delivery".equals(r.str("type_channel")) ? "delivery" : "passenger";
        JsonArray list = r.driver().channels.getAsJsonArray(group);
        for (JsonElement e : list) {
            JsonObject c = e.getAsJsonObject();
            if (Json.s(c, "name").equals(r.str("channelName"))) {
                if (c.get("is_allow_update").getAsInt() != 1) throw Json.refuse(400, r.lang, "channel_locked");
                c.addProperty("status", r.integer("status") == 1 ? 1 : 0);
                return Json.ok(r.lang);
            }
        }
        throw Json.refuse(404, r.lang, "unknown", r.str("channelName"));
    }

    private static JsonObject todayInfo(Driver d) {
        String today = StubState.now().substring(0, 10);
        int trips = 0;
        double distance = 0;
        double earn = 0;
        for (Order o : d.orders) {
            if (o.isFinished() && new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(o.createdAt)).equals(today)) {
                trips++;
                distance += o.distance;
                earn += o.price;
            }
        }
        long seconds = d.onlineSeconds + (d.online ? (System.currentTimeMillis() - d.onlineSince) / 1000 : 0);
        return Json.obj("online_duration", seconds, "trips", trips, "trip_distance", (int) distance,
                "earn", StubState.money(earn), "currency", StubState.CURRENCY, "date", today);
    }

    // ---- wallets

    private static JsonObject wallet(Req r, Wallet w) {
        Driver d = r.driver();
        return Json.obj("account_number", w.accountNumber, "currency", StubState.CURRENCY, "amount", w.balance,
                "is_apply_passcode", d.passcode != null, "title", w.title, "info", "",
                "function_name", Texts.get(r.lang, w == d.passApp ? "functions_passapp" : "functions_income"), "expired_text", "");
    }

    private static JsonObject fee() {
        return Json.obj("fee", 0, "min_transfer", (long) StubState.MIN_TRANSFER, "max_transfer", (long) StubState.MAX_TRANSFER);
    }

    private void checkPasscode(Req r, String passcode) {
        if (r.driver().passcode == null) throw Json.refuse(400, r.lang, "passcode_none");
        if (!r.driver().passcode.equals(passcode)) throw Json.refuse(400, r.lang, "passcode_wrong");
    }

    private static void checkAmount(Req r, double amount, Wallet from) {
        if (amount < StubState.MIN_TRANSFER || amount > StubState.MAX_TRANSFER) {
            throw Json.refuse(400, r.lang, "amount", StubState.display(StubState.MIN_TRANSFER), StubState.display(StubState.MAX_TRANSFER));
        }
        if (amount > from.balance + 1e-9) throw Json.refuse(400, r.lang, "balance");
    }

    private Driver receiver(Req r) {
        Driver to = state.driverByPhone(r.str("receiver_phone"));
        if (to == null) throw Json.refuse(404, r.lang, "receiver");
        if (to == r.driver()) throw Json.refuse(400, r.lang, "self");
        return to;
    }

    private JsonElement transfer(Req r) {
        Driver d = r.driver();
        Driver to = receiver(r);
        double amount = r.num("amount");
        checkPasscode(r, r.str("passcode"));
        checkAmount(r, amount, d.passApp);
        state.move(d.passApp, to.passApp, amount);
        String note = r.str("comment", "");
        state.record(d.passApp, Texts.en("transferred", StubState.display(amount), to.name()), -amount, to.name(), to.phone, d, note, 0);
        state.record(to.passApp, Texts.en("received", StubState.display(amount), d.name()), amount, d.name(), d.phone, to, note, 0);
        JsonObject out = Json.meta(200, "", Texts.get(r.lang, "transferred", StubState.display(amount), to.name()));
        out.add("data", Json.obj("balance", d.passApp.balance));
        return out;
    }

    private JsonElement incomeToWallet(Req r) {
        Driver d = r.driver();
        // the granted permission (no passcode needed), or the driver's passcode with an empty permission
        if (d.passcode == null && state.paymentIds.get(r.str("paymentId")) != d) throw Json.refuse(400, r.lang, "payment_id");
        double amount = r.num("amount");
        if (d.passcode != null) checkPasscode(r, r.str("passcode"));
        checkAmount(r, amount, d.income);
        state.paymentIds.remove(r.str("paymentId"));
        state.move(d.income, d.passApp, amount);
        state.record(d.income, Texts.en("income_to_wallet"), -amount, d.name(), d.phone, d, r.str("comment", ""), 0);
        state.record(d.passApp, Texts.en("income_to_wallet"), amount, d.name(), d.phone, d, r.str("comment", ""), 0);
        return Json.ok(r.lang, Json.obj("balance", d.income.balance));
    }

    private static JsonArray merchants() {
        return Json.arr(
                Json.obj("name", "ABC Bank", "merchant_id", 1, "icon", "", "minimum_fare", 20000, "minimum_fare_message", "Minimum 20,000 KHR",
                        "format_type", 1, "text_length", 9, "text_message", "Account number", "min_length", 9, "max_length", 9,
                        "is_required_name", 1, "name_min_length", 3),
                Json.obj("name", "Mobile Money", "merchant_id", 2, "icon", "", "minimum_fare", 4000, "minimum_fare_message", "Minimum 4,000 KHR",
                        "format_type", 2, "text_length", 10, "text_message", "Phone number", "min_length", 9, "max_length", 10,
                        "is_required_name", 0, "name_min_length", 0));
    }

    private JsonObject functions(Driver d) {
        JsonArray companies = new JsonArray();
        for (Membership m : d.memberships) {
            companies.add(Json.obj("companyId", m.company.id, "driverTokenId", m.driverTokenId, "company_name", m.company.name,
                    "company_email", m.company.email, "phone", m.company.phone, "iconUrl", ""));
        }
        return Json.obj("company_deposit", Json.obj("icon", "", "name", "Deposit", "company_list", companies),
                "merchant_list", merchants(), "show_transfer_other_driver", 1);
    }

    private JsonElement cashoutSummary(Req r) {
        Driver d = r.driver();
        double amount = r.num("amount");
        JsonObject merchant = null;
        for (JsonElement e : merchants()) {
            if (e.getAsJsonObject().get("merchant_id").getAsInt() == r.integer("merchant_id")) merchant = e.getAsJsonObject();
        }
        if (merchant == null) throw Json.refuse(404, r.lang, "unknown", r.str("merchant_id"));
        String account = r.str("cashout_to", "").replaceAll("\\s", "");
        if (account.length() < merchant.get("min_length").getAsInt() || account.length() > merchant.get("max_length").getAsInt()) {
            throw Json.refuse(400, r.lang, "bad_value", "cashout_to");
        }
        if (amount < merchant.get("minimum_fare").getAsLong()) throw Json.refuse(400, r.lang, "amount", StubState.display(merchant.get("minimum_fare").getAsLong()), StubState.display(StubState.MAX_TRANSFER));
        if (d.passcode != null) checkPasscode(r, r.str("passcode"));
        checkAmount(r, amount, d.income);
        String id = StubState.uuid();
        state.pendingCashouts.put(id, new Object[]{d, amount, Json.s(merchant, "name"), account, r.str("comment", "")});
        return Json.ok(r.lang, Json.obj("receiver_name", r.str("account_name", ""), "receiver_account", account, "transaction_id", id,
                "fee_charge", Json.obj("fee", 0, "min_cashout", merchant.get("minimum_fare").getAsLong(), "max_cashout", (long) StubState.MAX_TRANSFER)));
    }

    private JsonElement cashoutCommit(Req r) {
        Object[] p = state.pendingCashouts.get(r.str("transaction_id"));
        if (p == null || p[0] != r.driver()) throw Json.refuse(400, r.lang, "payment_id");
        Driver d = r.driver();
        double amount = (Double) p[1];
        if (!state.move(d.income, null, amount)) throw Json.refuse(400, r.lang, "balance");
        state.pendingCashouts.remove(r.str("transaction_id"));
        state.record(d.income, Texts.en("cashout", p[2]), -amount, (String) p[2], (String) p[3], d, (String) p[4], 0);
        return Json.ok(r.lang, Json.obj("balance", d.income.balance, "successful_message", Texts.get(r.lang, "cashout_done", p[2])));
    }

    // ---- lists

    static JsonArray page(List<JsonObject> all, int index) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, index) * PAGE; i < all.size() && out.size() < PAGE; i++) out.add(all.get(i));
        return out;
    }

    static JsonArray page(JsonArray all, int index) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, index) * PAGE; i < all.size() && out.size() < PAGE; i++) out.add(all.get(i));
        return out;
    }

    private static void markRead(Req r, List<JsonObject> list, String id) {
        for (JsonObject m : list) {
            if (Json.s(m, "id").equals(id)) {
                m.addProperty("is_read", 1);
                return;
            }
        }
        throw Json.refuse(404, r.lang, "unknown", id);
    }

    // ---- documents and level

    private JsonObject document(Req r, int type) {
        if (type < 1 || type > StubState.DOC_TYPES.length) throw Json.refuse(400, r.lang, "doc_type");
        return r.driver().documents.get(StubState.DOC_TYPES[type - 1]);
    }

    private JsonElement uploadDocument(Req r) {
        JsonObject doc = document(r, r.integer("document_type"));
        boolean single = r.files.containsKey("image");
        if (!single && !r.files.containsKey("front_view_image")) throw Json.refuse(400, r.lang, "images_needed");
        if (single) doc.addProperty("image_url", Files.store(state, r.files.get("image").get(0), "jpg"));
        if (r.files.containsKey("front_view_image")) doc.addProperty("front_view_url", Files.store(state, r.files.get("front_view_image").get(0), "jpg"));
        if (r.files.containsKey("back_view_image")) doc.addProperty("back_view_url", Files.store(state, r.files.get("back_view_image").get(0), "jpg"));
        if (!r.str("expiry_date", "").isEmpty()) doc.addProperty("expire_date", r.str("expiry_date"));
        if (!r.str("id", "").isEmpty()) doc.addProperty("id", r.str("id"));
        doc.addProperty("status", "REQUESTED");
        JsonObject out = Json.meta(200, "", Texts.get(r.lang, "doc_uploaded"));
        out.add("data", doc);
        return out;
    }

    private JsonObject levelStatus(Req r) {
        Driver d = r.driver();
        return Json.obj("status", d.levelStatus, "expire_date", "VALID".equals(d.levelStatus) ? "2030-12-31" : "", "expiry_label", "",
                "is_allow_upgrade", "REQUESTED".equals(d.levelStatus) ? 0 : 1, "button_text", "en".equals(r.lang) ? "Upgrade" : "ដំឡើងកម្រិត",
                "is_new_upload_logo", state.levelNewUploadLogo, "current_level", profile(d).get("driver_level"), "reasons", d.levelReasons);
    }

    private void requestUpgrade(Req r, JsonObject request) {
        if ("REQUESTED".equals(r.driver().levelStatus)) throw Json.refuse(400, r.lang, "upgrade_pending");
        r.driver().levelStatus = "REQUESTED";
        r.driver().levelRequests.add(request);
    }

    // ---- passengers and history

    private Order order(Req r, String orderId) {
        Order o = orderId == null ? null : r.driver().order(orderId);
        if (o == null) throw Json.refuse(404, r.lang, "unknown", orderId);
        return o;
    }

    private JsonElement block(Req r) {
        Driver d = r.driver();
        String id = r.str("passenger_id", "");
        for (JsonObject b : d.blocked) if (Json.s(b, "passenger_id").equals(id)) throw Json.refuse(400, r.lang, "already_blocked");
        if (!r.body.has("reasons") || r.body.getAsJsonArray("reasons").size() == 0) throw Json.refuse(400, r.lang, "bad_value", "reasons");
        d.blocked.add(0, Json.obj("id", state.nextId(), "passenger_id", id, "passenger_phone", r.str("passenger_phone", ""),
                "passenger_name", r.str("passenger_name", ""), "passenger_profile", r.str("passenger_profile", ""),
                "order_type", r.str("order_type", ""), "datetime", StubState.now()));
        return Json.meta(200, "", Texts.get(r.lang, "blocked"));
    }

    private JsonObject jobHistory(Driver d, Order o) {
        boolean blocked = false;
        for (JsonObject b : d.blocked) blocked |= Json.s(b, "passenger_id").equals(o.passengerId);
        JsonArray trips = o.json.getAsJsonArray("trips");
        JsonArray to = new JsonArray();
        String from = "";
        if (trips != null && trips.size() > 0) {
            JsonArray points = trips.get(0).getAsJsonObject().getAsJsonArray("waypoints");
            from = Json.s(points.get(0).getAsJsonObject(), "address");
            for (int i = 1; i < points.size(); i++) to.add(Json.s(points.get(i).getAsJsonObject(), "address"));
        }
        // The app reads a ride's date as yyyy-MM-dd'T'HH:mm:ss.SSSZ (DateUtil.formatDate), unlike a delivery's.
        String date = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", java.util.Locale.US).format(new java.util.Date(o.createdAt));
        return Json.obj("id", o.id, "is_dropoff", 0, "date", date, "passenger_name", o.passengerName,
                "passenger_phone", o.passengerPhone, "is_passenger_blocked", blocked ? 1 : 0, "accepted_address", from,
                "from_address", from, "to_addresses", to, "status", o.status, "price", o.price, "discount", 0,
                "duration", 0, "distance", (int) o.distance, "cancelled_message",
                o.status.startsWith("CANCELLED") ? Texts.cancelled(d.lang, o.status, "passenger_cancelled") : "", "payment_method", o.paymentMethod, "currency", StubState.CURRENCY);
    }

    private JsonObject ratingDetails(Req r) {
        Driver d = r.driver();
        int[] counts = new int[6];
        int total = 0;
        for (Order o : d.orders) {
            if (o.rating > 0) {
                counts[o.rating]++;
                total++;
            }
        }
        JsonArray ratings = new JsonArray();
        for (int star = 5; star >= 1; star--) ratings.add(Json.obj("star_amount", star, "rating_amount", counts[star]));
        String avg = String.format(java.util.Locale.US, "%.1f", rating(d));
        return Json.obj("rating", avg, "max_rating", "5.0", "average_rating", avg, "additional_rating", "0.0",
                "total_ratings_amount", total, "ratings", ratings, "details_url", "");
    }

    private JsonObject activities(Req r) {
        Driver d = r.driver();
        int finished = 0;
        int cancelled = 0;
        for (Order o : d.orders) {
            if (o.isFinished()) finished++;
            if (o.status.startsWith("CANCELLED_BY_DRIVER")) cancelled++;
        }
        boolean en = "en".equals(r.lang);
        return Json.obj("details_url", "", "list_info", Json.arr(Json.obj("title", en ? "Activities" : "សកម្មភាព",
                "details_url", "", "alignment", "left", "labels_values", Json.arr(
                        Json.obj("label", en ? "Finished orders" : "ការកម្ម៉ង់បានបញ្ចប់", "value", String.valueOf(finished)),
                        Json.obj("label", en ? "Cancelled by you" : "បានលុបចោលដោយអ្នក", "value", String.valueOf(cancelled)),
                        Json.obj("label", en ? "Rating" : "ការវាយតម្លៃ", "value", String.valueOf(rating(d)))))));
    }

    private static JsonArray cancelReasons(String lang) {
        boolean en = "en".equals(lang);
        return Json.arr(Json.obj("value", "1", "label", en ? "Passenger did not come" : "អ្នកដំណើរមិនបានមក", "comment_required", 0),
                Json.obj("value", "2", "label", en ? "Passenger asked to cancel" : "អ្នកដំណើរស្នើឱ្យលុបចោល", "comment_required", 0),
                Json.obj("value", "3", "label", en ? "Other" : "ផ្សេងៗ", "comment_required", 1));
    }
}
