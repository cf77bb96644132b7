/*
 * Gives the delivery screens LiveData<Resource<...>> results by handing each request to the
 * injected DeliveryRepository. Write operations first build their request payloads. Photo uploads
 * become a multipart form; accept, reject, status, payment, rating and cancellation calls become
 * string-keyed maps. Read operations pass their arguments on unchanged. The only state is the
 * repository reference, so this class needs no call order, and every method returns the LiveData
 * the repository gives back.
 */
package com.evleria.passpayapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.delivery.accept.AcceptDeliveryResponse;
import com.evleria.passpayapp.data.response.delivery.addimages.AddImagesResponse;
import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.data.response.delivery.orderstatus.OrderStatusResponse;
import com.evleria.passpayapp.data.response.delivery.recent.RecentDelivery;
import com.evleria.passpayapp.data.response.delivery.report.Reason;
import com.evleria.passpayapp.data.response.passapp.paymentmethod.PaymentStatusResponse;
import com.evleria.passpayapp.repository.DeliveryRepository;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DeliveryViewModel extends ViewModel {
    /**
     * Set once by the injecting constructor; every request in this class goes through it.
     */
    private final DeliveryRepository mDeliveryRepository;

    @Inject
    public DeliveryViewModel(DeliveryRepository deliveryRepository) {
        mDeliveryRepository = deliveryRepository;
    }

    public LiveData<Resource<List<RecentDelivery>>> getDeliveriesHistory(String driverId, int index) {
        return mDeliveryRepository.getDeliveriesHistory(driverId, index);
    }

    /**
     * Builds a multipart/form-data body with seven text parts plus one part per file, then sends
     * it in a single repository call. The coordinates go through String.valueOf, so a lat of 11.5
     * is sent as "11.5".
     */
    public LiveData<Resource<AddImagesResponse>> addImagesItem(List<File> files, String driverId, String option, String orderId, String trackingNumber, double lat, double lng, String nextTrackingNumber) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        builder.addFormDataPart("driver_id", driverId);
        builder.addFormDataPart("option", option);
        builder.addFormDataPart("order_id", orderId);
        builder.addFormDataPart("tracking_number", trackingNumber);
        builder.addFormDataPart("lat", String.valueOf(lat));
        builder.addFormDataPart("lng", String.valueOf(lng));
        builder.addFormDataPart("next_tracking_number", nextTrackingNumber);
        // A null list adds no file parts, and an empty list does the same. The form is still sent,
        // with the text fields only.
        if (files != null) {
            for (File file : files) {
                // Every file is labelled image/jpg whatever its real format. The bytes are read
                // when OkHttp writes the body, so the file must still exist when the request is
                // sent.
                RequestBody fileBody = RequestBody.create(file, MediaType.get("image/jpg"));
                // Every file uses the same part name "images", with its own file name, so several
                // photos arrive under one field.
                builder.addFormDataPart("images", file.getName(), fileBody);
            }
        }
        MultipartBody requestBody = builder.build();
        return mDeliveryRepository.addImagesItem(requestBody);
    }

    /**
     * Unlike the multipart upload, lat and lng are stored as boxed Double values, not strings.
     */
    public LiveData<Resource<AcceptDeliveryResponse>> acceptDeliveryOffer(String driverId, String companyId, String referenceId, String orderId, double lat, double lng) {
        Map<String, Object> map = new HashMap<>();
        map.put("driver_id", driverId);
        map.put("company_id", companyId);
        map.put("reference_id", referenceId);
        map.put("order_id", orderId);
        map.put("lat", lat);
        map.put("lng", lng);
        return mDeliveryRepository.acceptDeliveryOffer(map);
    }

    /**
     * Uses the same six keys as acceptDeliveryOffer and differs only in the repository call and
     * the Meta result.
     */
    public LiveData<Resource<Meta>> rejectDeliveryOffer(String driverId, String companyId, String referenceId, String orderId, double lat, double lng) {
        Map<String, Object> map = new HashMap<>();
        map.put("driver_id", driverId);
        map.put("company_id", companyId);
        map.put("reference_id", referenceId);
        map.put("order_id", orderId);
        map.put("lat", lat);
        map.put("lng", lng);
        return mDeliveryRepository.rejectDeliveryOffer(map);
    }

    /**
     * The "reason" key is always set, even when the value is empty.
     */
    public LiveData<Resource<OrderStatusResponse>> updateOrderStatus(String driverId, String orderId, String orderStatus, double lat, double lng, String trackingNumber, String reason) {
        Map<String, Object> map = new HashMap<>();
        map.put("driver_id", driverId);
        map.put("order_id", orderId);
        map.put("order_status", orderStatus);
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("tracking_number", trackingNumber);
        map.put("reason", reason);
        return mDeliveryRepository.updateOrderStatus(map);
    }

    /**
     * Delegates with an empty reason, so the map still holds a "reason" entry whose value is "".
     */
    public LiveData<Resource<OrderStatusResponse>> updateOrderStatus(String driverId, String orderId, String orderStatus, double lat, double lng, String trackingNumber) {
        return updateOrderStatus(driverId, orderId, orderStatus, lat, lng, trackingNumber, "");
    }

    /**
     * Sends no driver id; only the order and the current position go in the map.
     */
    public LiveData<Resource<Meta>> confirmPaid(String orderId, double lat, double lng) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("lat", lat);
        map.put("lng", lng);
        return mDeliveryRepository.confirmPaid(map);
    }

    /**
     * ratingNumber is sent as "number_rating" with no range check here.
     */
    public LiveData<Resource<Meta>> rateSender(String orderId, int ratingNumber) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("number_rating", ratingNumber);
        return mDeliveryRepository.rateSender(map);
    }

    /**
     * Both delivery lookups forward their ids unchanged and return a Delivery wrapped in a
     * Resource.
     */
    public LiveData<Resource<Delivery>> getUnfinishedDelivery(String driverId) {
        return mDeliveryRepository.getUnfinishedDelivery(driverId);
    }

    public LiveData<Resource<Delivery>> getDeliveryDetails(String driverId, String orderId) {
        return mDeliveryRepository.getDeliveryDetails(driverId, orderId);
    }

    public LiveData<Resource<PaymentStatusResponse>> getPaymentStatus(String orderId, String uuid, String company) {
        return mDeliveryRepository.getPaymentStatus(orderId, uuid, company);
    }

    public LiveData<Resource<List<Reason>>> getReportReasons() {
        return mDeliveryRepository.getReportReasons();
    }

    /**
     * The order status is fixed to CANCELLED_UNPAID, and the cause goes under "reason_key". That
     * is a different key from the "reason" field used by updateOrderStatus.
     */
    public LiveData<Resource<Meta>> reportCancelledUnpaid(String driverId, String orderId, String reasonKey, double lat, double lng) {
        Map<String, Object> map = new HashMap<>();
        map.put("driver_id", driverId);
        map.put("order_id", orderId);
        map.put("order_status", "CANCELLED_UNPAID");
        map.put("reason_key", reasonKey);
        map.put("lat", lat);
        map.put("lng", lng);
        return mDeliveryRepository.reportCancelledUnpaid(map);
    }
}
