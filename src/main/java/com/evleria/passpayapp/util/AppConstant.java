/*
 * Holds the shared constants of the app: the request codes used to match activity and permission
 * results, the Intent extra keys, API path pieces, and image, timeout, distance and map tuning
 * values. Nothing here computes anything; other classes read these values directly.
 */
package com.evleria.passpayapp.util;

/**
 * Being an interface, every field is implicitly public, static and final, so an implementing class
 * can use the names unqualified. The int and String values are compile-time constants that get
 * inlined at each place that uses them.
 */
public interface AppConstant {

	/* REQUEST CODES */
	int REQUEST_CODE_SIMPLE = 20200;
	/**
	 * Results are routed by comparing the code alone, so codes must stay distinct from one
	 * another, as all of these are. Androidx activities also reject permission request codes wider
	 * than 16 bits, and every value here lies between 20200 and 20242. AppPermUtil, for example,
	 * drops any result whose code differs from the one it last sent.
	 */
	int REQUEST_CODE_LOCATION_PERMISSION = 20203;
	int REQUEST_CODE_PHONE_PERMISSION = 20202;
	int REQUEST_CODE_EXTERNAL_STORAGE = 20207;
	int REQUEST_CODE_ENABLE_LOCATION = 20201;
	int REQUEST_CODE_FLOATING_PERMISSION = 20204;
	int REQUEST_CODE_IGNORE_BATTERY_OPTIM = 20205;
	int REQUEST_CODE_POPUP_BACKGROUND_WINDOW = 20206;
	int REQUEST_CODE_LOGIN_SUCCESS = 20210;
	int REQUEST_CODE_LOCATION_SERVICES_CHANGE = 20215;

	int REQUEST_CODE_PROFILE_CHANGE = 20214;

	int REQUEST_CODE_SET_PASSPAY_PASSCODE = 20216;
	int REQUEST_CODE_CHANNEL_CHANGE = 20211;

	int REQUEST_CODE_CHAT_PASSENGER = 20221;
	int REQUEST_CODE_CHAT_TOPICS = 20222;
	int REQUEST_CODE_CHAT_SENDER = 20223;
	int REQUEST_CODE_CHAT_RECEIVER = 20224;
	int REQUEST_CODE_TAKE_PICTURE = 20220;
	int REQUEST_CODE_CAMERA = 20208;

	int REQUEST_CODE_TAKE_CUSTOM_PHOTO = 20225;

	int REQUEST_CODE_POST_NOTIFICATIONS = 20231;

	int REQUEST_CODE_RECORD_AUDIO = 20230;

	int REQUEST_CODE_RESUBMIT = 20232;

	int REQUEST_CODE_ITEM_LIST = 20240;

	int REQUEST_CODE_ITEM_DETIALS = 20241;

	int REQUEST_CODE_DELIVERY_RECEIPT = 20242;
	/* END OF REQUEST CODES */

	/* INTENT EXTRA NAMES */
	String EXTRA_LOGIN_DATA = "extra_login_data";
	/**
	 * An extra is matched by its string value, not by the constant's name, so the sender and the
	 * receiver must use the same constant. Changing a value breaks the pairing with any data
	 * already stored under the old key.
	 */
	String EXTRA_WEB_TITLE = "extra_web_title";
	String EXTRA_WEB_NON_FIXED_TITLE = "extra_web_fixed_title";
	String EXTRA_WEB_BODY = "extra_web_body";
	String EXTRA_WEB_URL = "extra_web_url";
	String EXTRA_CROSS_CLOSING = "extra_cross_closing";
	String EXTRA_HAS_LOGOUT_BUTTON = "extra_has_logout_button";
	String EXTRA_FUNCTIONS_TITLE = "extra_functions_title";
	String EXTRA_SELECTED_POSITION = "extra_position_int";
	String EXTRA_DRIVER_ONLINE = "extra_driver_online";
	String EXTRA_NEW_JOB_OFFER = "extra_new_job_offer";
	String EXTRA_RECENT_JOB = "extra_recent_job";

	String EXTRA_FORCE_NEED_LOCATION = "extra_force_need_location";
	String EXTRA_FORCE_UPDATE_DATA = "extra_force_update";
	String EXTRA_SUSPEND_MESSAGE = "extra_suspend_message";

	String EXTRA_ORDER_ID = "extra_order_id";
	String EXTRA_DELIVERY_OBJECT = "extra_delivery_object";
	String EXTRA_DELIVERY_RECEIPT_RESULT = "extra_delivery_receipt_result";
	String EXTRA_ORDER_FROM_SERVICE = "extra_order_from_service";

	String EXTRA_REVIEW_SUMMARY = "extra_review_summary";
	String EXTRA_DELIVERY_DROP_OFF_IMAGE = "extra_delivery_drop_off_image";
	String EXTRA_SINGLE_OBJECT = "extra_single_object";

	String EXTRA_COMPANY_LIST = "extra_company_list";

	String EXTRA_PAYMENT_COMPANY = "extra_payment_company";

	String EXTRA_TRANSFER_MERCHANT = "extra_transfer_merchant";

	String EXTRA_PAID_WITH_CASH = "extra_paid_with_cash";

	String EXTRA_TO_CHOOSE_COMPANY = "extra_to_choose_company";


	String EXTRA_CHANNEL_DATA = "extra_channel_data";

	String EXTRA_IMAGES = "extra_images";

	String EXTRA_CHAT_TYPE = "extra_chat_type";
	String EXTRA_CHAT_TOPIC = "extra_chat_topic";

	String EXTRA_CHAT_USER = "extra_chat_user_profile";
	String EXTRA_CHAT_TOPIC_TYPE = "extra_chat_topic_type";
	String EXTRA_CHAT_MESSAGE = "extra_chat_message";
	String EXTRA_CHAT_ROOM_UUID = "extra_chat_room_uuid";
	String EXTRA_CHAT_ORDER_ID = "extra_chat_order_id";

	String EXTRA_AFTER_LOGIN = "extra_after_login";

	String EXTRA_GET_IN_TOUCH_DATA = "extra_get_in_touch";

	String EXTRA_IDENTITY_CARD = "extra_identity_card";
	String EXTRA_BUSINESS_LICENSE = "extra_business_license";
	String EXTRA_ACCOUNT_STATUS = "extra_closed_account";
	String EXTRA_INCOME_WALLET = "extra_income_wallet";
	String EXTRA_PASSAPP_WALLET = "extra_passapp_wallet";
	String EXTRA_DRIVER_LICENSE = "extra_driver_license";
	String EXTRA_VEHICLE_CERTIFICATE = "extra_vehicle_certificate";
	String EXTRA_VEHICLE_ID_CARD = "extra_vehicle_id_card";

	/* END OF INTENT EXTRA NAMES */

	/* PATHS */
	String POST_API_VERSION = "/api/v1";
	/**
	 * Both this prefix and POST_API_VERSION start with a slash, as does each PATH_ value. Joining
	 * a prefix and a path therefore needs no separator: API_VERSION + PATH_COMPANY_LIST gives
	 * "/api/v1_8/company-list".
	 */
	String API_VERSION = "/api/v1_8";
	String PATH_CHOOSE_COMPANY = "/choose-company";

	String PATH_COMPANY_LIST = "/company-list";

	String PATH_DEVICE_SETTINGS = "/device-settings";

	int DELAY_ANIMATION_CROP_IMAGE = 250;
	/* END OF PATHS */

	// Image Constants
	int MAX_PIXEL = 1280;
	int MAX_SIZE = 300;
	int MAX_SIZE_CHAT = 150;
	int MAX_SIZE_DELIVERY = 200;

	// GENERAL TIMEOUT
	int GENERAL_TIMEOUT = 50;
	// CHAT MESSAGE TIMEOUT
	int CHAT_MESSAGE_TIMEOUT = 50;
	/**
	 * This is larger than CHAT_MESSAGE_TIMEOUT (70 against 50), so file sends get more time than
	 * text messages, assuming both are read in the same unit.
	 */
	int CHAT_FILE_TIMEOUT = 70;


	int ROUTE_TIMEOUT = 20;

	int MAX_PICKUP_DISTANCE = 10000;

	float SHAKE_THRESHOLD = 70.0f;

	float FOCUSING_ZOOM_LEVEL = 16.5f;

}
