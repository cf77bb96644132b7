// Part of the stand-in servers (see StubServer): the texts the stub server sends, in English and
// Khmer, picked by the app's Lang (or Language) header ("en" or "km").
package stubs.server;

import java.util.HashMap;
import java.util.Map;

final class Texts {

    private static final Map<String, String[]> TEXTS = new HashMap<>();

    static {
        t("success", "Success", "ជោគជ័យ");
        t("failed_title", "Failed", "បរាជ័យ");
        t("unauthorized_title", "Unauthorized", "គ្មានសិទ្ធិ");
        t("unauthorized", "Sign in first.", "សូមចូលគណនីជាមុនសិន។");
        t("expired_title", "Session ended", "វគ្គបានបញ្ចប់");
        t("expired", "Your session has ended. Please sign in again.", "វគ្គរបស់អ្នកបានបញ្ចប់។ សូមចូលគណនីម្តងទៀត។");
        t("bad_value", "Invalid value: %s", "តម្លៃមិនត្រឹមត្រូវ៖ %s");
        t("bad_phone", "Invalid phone number.", "លេខទូរស័ព្ទមិនត្រឹមត្រូវ។");
        t("code_sent", "A code has been sent to %s.", "លេខកូដត្រូវបានផ្ញើទៅ %s។");
        t("code_wrong", "The code is not correct.", "លេខកូដមិនត្រឹមត្រូវ។");
        t("code_expired", "The code has expired. Request a new one.", "លេខកូដបានផុតកំណត់។ សូមស្នើលេខកូដថ្មី។");
        t("no_company", "You are not a driver of this company.", "អ្នកមិនមែនជាអ្នកបើកបររបស់ក្រុមហ៊ុននេះទេ។");
        t("choose_company", "Choose a company first.", "សូមជ្រើសរើសក្រុមហ៊ុនជាមុនសិន។");
        t("not_active", "Your account is %s.", "គណនីរបស់អ្នកស្ថិតក្នុងស្ថានភាព %s។");
        t("docs_missing", "Some documents are not valid: %s", "ឯកសារខ្លះមិនត្រឹមត្រូវ៖ %s");
        t("doc_id_card", "ID card", "អត្តសញ្ញាណប័ណ្ណ");
        t("doc_driver_license", "Driver license", "ប័ណ្ណបើកបរ");
        t("doc_vehicle_technical_certificate", "Vehicle technical certificate", "វិញ្ញាបនបត្រត្រួតពិនិត្យបច្ចេកទេសយានយន្ត");
        t("doc_business_license", "Business license", "អាជ្ញាប័ណ្ណអាជីវកម្ម");
        t("doc_vehicle_identification_card", "Vehicle identification card", "ប័ណ្ណសម្គាល់យានយន្ត");
        t("face_needed", "Take a photo of your face to go online.", "សូមថតរូបមុខរបស់អ្នក ដើម្បីអនឡាញ។");
        t("online", "You are online.", "អ្នកកំពុងអនឡាញ។");
        t("offline", "You are offline.", "អ្នកកំពុងអុហ្វឡាញ។");
        t("busy", "Finish the current job first.", "សូមបញ្ចប់ការងារបច្ចុប្បន្នជាមុនសិន។");
        t("distance_range", "The distance must be between %s and %s m.", "ចម្ងាយត្រូវនៅចន្លោះ %s និង %s ម៉ែត្រ។");
        t("channel_locked", "This channel can't be changed.", "ប៉ុស្តិ៍នេះមិនអាចប្តូរបានទេ។");
        t("unknown", "Not found: %s", "រកមិនឃើញ៖ %s");
        t("passcode_format", "The passcode must be 4 digits.", "លេខសម្ងាត់ត្រូវមាន ៤ខ្ទង់។");
        t("passcode_set", "A passcode is already set.", "លេខសម្ងាត់ត្រូវបានកំណត់រួចហើយ។");
        t("passcode_none", "Set a passcode first.", "សូមកំណត់លេខសម្ងាត់ជាមុនសិន។");
        t("passcode_wrong", "The passcode is not correct.", "លេខសម្ងាត់មិនត្រឹមត្រូវ។");
        t("amount", "The amount must be between %s and %s.", "ចំនួនទឹកប្រាក់ត្រូវនៅចន្លោះ %s និង %s។");
        t("balance", "Your balance is not enough.", "សមតុល្យរបស់អ្នកមិនគ្រប់គ្រាន់ទេ។");
        t("receiver", "No driver has this phone number.", "គ្មានអ្នកបើកបរណាមានលេខទូរស័ព្ទនេះទេ។");
        t("self", "You can't transfer to yourself.", "អ្នកមិនអាចផ្ទេរទៅខ្លួនឯងបានទេ។");
        t("transferred", "You sent %s to %s.", "អ្នកបានផ្ញើ %s ទៅ %s។");
        t("received", "You received %s from %s.", "អ្នកបានទទួល %s ពី %s។");
        t("functions_passapp", "Transfer / Deposit", "ផ្ទេរប្រាក់ / ដាក់ប្រាក់");
        t("functions_income", "Transfer", "ផ្ទេរប្រាក់");
        t("deposit", "Deposit to %s", "ដាក់ប្រាក់ទៅ %s");
        t("income", "Income of order %s", "ចំណូលពីការកម្ម៉ង់ %s");
        t("commission", "Service fee of order %s", "ថ្លៃសេវាពីការកម្ម៉ង់ %s");
        t("income_to_wallet", "Income to wallet", "ពីចំណូលទៅកាបូប");
        t("cashout", "Transfer to %s", "ផ្ទេរទៅ %s");
        t("cashout_done", "Your transfer to %s is done.", "ការផ្ទេររបស់អ្នកទៅ %s បានសម្រេច។");
        t("payment_id", "This payment is not valid any more.", "ការទូទាត់នេះលែងមានសុពលភាពហើយ។");
        t("order_state", "The order is %s.", "ការកម្ម៉ង់ស្ថិតក្នុងស្ថានភាព %s។");
        t("order_taken", "The order is no longer available.", "ការកម្ម៉ង់នេះលែងមានហើយ។");
        t("accepted", "You accepted the order.", "អ្នកបានទទួលការកម្ម៉ង់។");
        t("rejected", "You rejected the order.", "អ្នកបានបដិសេធការកម្ម៉ង់។");
        t("cancelled", "The order was cancelled.", "ការកម្ម៉ង់ត្រូវបានលុបចោល។");
        t("passenger_cancelled", "The passenger cancelled the order.", "អ្នកដំណើរបានលុបចោលការកម្ម៉ង់។");
        t("sender_cancelled", "The sender cancelled the delivery.", "អ្នកផ្ញើបានលុបចោលការដឹកជញ្ជូន។");
        t("timeout", "The offer has expired.", "ការផ្តល់ជូនបានផុតកំណត់។");
        t("status_updated", "Status updated.", "ស្ថានភាពត្រូវបានធ្វើបច្ចុប្បន្នភាព។");
        t("paid", "The passenger has paid %s.", "អ្នកដំណើរបានបង់ %s។");
        t("unpaid", "Waiting for the payment.", "កំពុងរង់ចាំការទូទាត់។");
        t("cash", "Collect %s in cash.", "សូមប្រមូលប្រាក់សុទ្ធ %s។");
        t("method_changed", "The passenger changed the payment to %s.", "អ្នកដំណើរបានប្តូរការទូទាត់ទៅ %s។");
        t("rated", "Thank you for rating.", "សូមអរគុណសម្រាប់ការវាយតម្លៃ។");
        t("blocked", "The passenger is blocked.", "អ្នកដំណើរត្រូវបានបិទ។");
        t("unblocked", "The passenger is unblocked.", "អ្នកដំណើរត្រូវបានបើកវិញ។");
        t("already_blocked", "The passenger is already blocked.", "អ្នកដំណើរត្រូវបានបិទរួចហើយ។");
        t("room", "No such chat room.", "គ្មានបន្ទប់ជជែកនេះទេ។");
        t("room_closed", "The chat has ended.", "ការជជែកបានបញ្ចប់។");
        t("doc_uploaded", "The document was sent for checking.", "ឯកសារត្រូវបានផ្ញើដើម្បីពិនិត្យ។");
        t("doc_type", "Unknown document type.", "ប្រភេទឯកសារមិនស្គាល់។");
        t("upgrade_sent", "Your request was sent.", "សំណើរបស់អ្នកត្រូវបានផ្ញើ។");
        t("upgrade_pending", "A request is already being checked.", "សំណើមួយកំពុងត្រូវបានពិនិត្យ។");
        t("images_needed", "Add the required photos.", "សូមបន្ថែមរូបថតដែលត្រូវការ។");
        t("sos", "SOS %s", "SOS %s");
        t("notified", "The passenger was told you are waiting.", "អ្នកដំណើរត្រូវបានជូនដំណឹងថាអ្នកកំពុងរង់ចាំ។");
        t("route", "No route between these points.", "គ្មានផ្លូវរវាងចំណុចទាំងនេះទេ។");
        t("update_title", "New version", "កំណែថ្មី");
        t("update_message", "A new version of the app is available.", "មានកំណែថ្មីនៃកម្មវិធី។");
        t("map_token", "Invalid map token.", "សញ្ញាសម្គាល់ផែនទីមិនត្រឹមត្រូវ។");
    }

    private Texts() {
    }

    private static void t(String key, String en, String km) {
        TEXTS.put(key, new String[]{en, km});
    }

    static String get(String lang, String key, Object... args) {
        String[] pair = TEXTS.get(key);
        if (pair == null) return key;
        String text = "en".equalsIgnoreCase(lang) ? pair[0] : pair[1];
        return args.length == 0 ? text : String.format(text, args);
    }

    /** The sentence a driver reads for a cancelled order's status; byCustomer: the key when its passenger or sender cancelled. */
    static String cancelled(String lang, String status, String byCustomer) {
        return get(lang, switch (status) {
            case "CANCELLED_DECIDED_NOT_TO_GO" -> byCustomer;
            case "CANCELLED_SEARCH_EXCEEDED" -> "timeout";
            case "CANCELLED_BY_ASSIGNED_REJECTED" -> "rejected";
            default -> "cancelled";
        });
    }

    /** Both languages, for socket payloads that carry message_en / message_km. */
    static String en(String key, Object... args) {
        return get("en", key, args);
    }

    static String km(String key, Object... args) {
        return get("km", key, args);
    }
}
