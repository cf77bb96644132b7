/*
 * Declares the Retrofit endpoints a driver uses for delivery jobs: fetching current, detailed and
 * past deliveries, accepting or rejecting offers, checking payment, adding images, updating order
 * status, confirming payment, reporting unpaid cancellations and rating the sender. Every method
 * sends the language in a "Lang" header, not the "Language" header the chat API uses. GET calls
 * take identifiers as path or query values. POST and PUT calls carry a caller-built RequestBody
 * instead.
 */
package com.evleria.passpayapp.repository.network;

import com.evleria.passpayapp.data.response.bean.MetaResponse;
import com.evleria.passpayapp.data.response.delivery.accept.AcceptDeliveryResponse;
import com.evleria.passpayapp.data.response.delivery.addimages.AddImagesResponse;
import com.evleria.passpayapp.data.response.delivery.data.DeliveryResponse;
import com.evleria.passpayapp.data.response.delivery.orderstatus.OrderStatusResponse;
import com.evleria.passpayapp.data.response.delivery.recent.RecentDeliveriesResponse;
import com.evleria.passpayapp.data.response.delivery.report.ReasonsResponse;
import com.evleria.passpayapp.data.response.passapp.paymentmethod.PaymentStatusResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface DeliveryApi {
    /**
     * Shared prefix for every endpoint below. Its leading "/" makes Retrofit resolve it from the
     * host root of the base URL.
     */
    String DELIVERY_API_VERSION_PATH = "/api/v1/driver/delivery";

    /**
     * driverId fills {driver_id}. Only the GET calls here take an explicit Content-Type header
     * argument.
     */
    @GET(DELIVERY_API_VERSION_PATH + "/get-job-delivery/{driver_id}")
    Call<DeliveryResponse> getUnfinishedDelivery(
            @Header("Content-Type") String contentType,
            @Header("Lang") String lang,
            @Path("driver_id") String driverId);

    @POST(DELIVERY_API_VERSION_PATH + "/accept-delivery-offer")
    Call<AcceptDeliveryResponse> acceptDeliveryDelivery(
            @Header("Lang") String lang,
            @Body RequestBody body
    );

    @POST(DELIVERY_API_VERSION_PATH + "/reject-delivery-offer")
    Call<MetaResponse> rejectDeliveryOffer(
            @Header("Lang") String lang,
            @Body RequestBody body
    );

    /**
     * Both path segments must be filled. driverId and orderId are substituted in the order they
     * appear in the template.
     */
    @GET(DELIVERY_API_VERSION_PATH + "/delivery-details/{driver_id}/{order_id}")
    Call<DeliveryResponse> getDeliveryDetails(
            @Header("Content-Type") String contentType,
            @Header("Lang") String lang,
            @Path("driver_id") String driverId,
            @Path("order_id") String orderId);

    /**
     * index is an int, so it is always sent in the query string, even when it is 0.
     */
    @GET(DELIVERY_API_VERSION_PATH + "/delivery-recently/{driver_id}")
    Call<RecentDeliveriesResponse> getDeliveriesHistory(
            @Header("Content-Type") String contentType,
            @Header("Lang") String lang,
            @Path("driver_id") String driverId,
            @Query("index") int index
    );

    @GET(DELIVERY_API_VERSION_PATH + "/report-reasons")
    Call<ReasonsResponse> getReportReasons(
            @Header("Content-Type") String contentType,
            @Header("Lang") String lang
    );

    /**
     * orderId goes in the path. payment_uuid and company_id go in the query string, and either is
     * omitted when null.
     */
    @GET(DELIVERY_API_VERSION_PATH + "/check-order-payment/{order_id}")
    Call<PaymentStatusResponse> getPaymentStatus(
            @Header("Content-Type") String contentType,
            @Header("Lang") String lang,
            @Path("order_id") String orderId,
            @Query("payment_uuid") String paymentUuid,
            @Query("company_id") String companyId
    );

    @POST(DELIVERY_API_VERSION_PATH + "/add-image")
    Call<AddImagesResponse> addImagesItem(
            @Header("Lang") String lang,
            @Body RequestBody body
    );

    /**
     * This is the only PUT in this interface. Its body, built by the caller, carries the new order
     * status.
     */
    @PUT(DELIVERY_API_VERSION_PATH + "/update-order-status")
    Call<OrderStatusResponse> updateOrderStatus(
            @Header("Lang") String lang,
            @Body RequestBody body
    );

    /**
     * The last three calls share one shape: a POST with a caller-built body, answered with only a
     * MetaResponse.
     */
    @POST(DELIVERY_API_VERSION_PATH + "/get-paid")
    Call<MetaResponse> confirmPaid(
            @Header("Lang") String lang,
            @Body RequestBody body
    );

    @POST(DELIVERY_API_VERSION_PATH + "/report-cancelled-unpaid")
    Call<MetaResponse> reportCancelledUnpaid(
            @Header("Lang") String lang,
            @Body RequestBody body
    );

    @POST(DELIVERY_API_VERSION_PATH + "/rating-sender")
    Call<MetaResponse> rateSender(
            @Header("Lang") String lang,
            @Body RequestBody body
    );
}
