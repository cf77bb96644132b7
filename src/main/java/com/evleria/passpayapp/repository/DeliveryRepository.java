/*
 * Wraps each delivery call on DeliveryApi in an asynchronous request and returns a fresh
 * MutableLiveData that receives that request's outcome once. Every request carries the language
 * stored in AppPref, and the methods that take a map turn it into a JSON body with the shared
 * media type. Outcomes come in three shapes: success with the data or the whole response, failure
 * with the server's meta message, or error with the transport Throwable (or null for a non-2xx
 * status or an empty body). Many callbacks also check the meta for an expired access token and
 * call logoutIfAccessTokenExpired instead of publishing. Many also ask the app to broadcast a
 * server error on HTTP 503. Calls share only the injected API and the two constant content-type
 * values.
 */
package com.evleria.passpayapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.MetaResponse;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.delivery.accept.AcceptDeliveryResponse;
import com.evleria.passpayapp.data.response.delivery.addimages.AddImagesResponse;
import com.evleria.passpayapp.data.response.delivery.data.Delivery;
import com.evleria.passpayapp.data.response.delivery.data.DeliveryResponse;
import com.evleria.passpayapp.data.response.delivery.orderstatus.OrderStatusResponse;
import com.evleria.passpayapp.data.response.delivery.recent.RecentDeliveriesResponse;
import com.evleria.passpayapp.data.response.delivery.recent.RecentDelivery;
import com.evleria.passpayapp.data.response.delivery.report.Reason;
import com.evleria.passpayapp.data.response.delivery.report.ReasonsResponse;
import com.evleria.passpayapp.data.response.passapp.paymentmethod.PaymentStatusResponse;
import com.evleria.passpayapp.repository.network.DeliveryApi;
import com.evleria.passpayapp.ui.DriverApp;
import com.evleria.passpayapp.util.AppUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class DeliveryRepository {
    /**
     * The one network collaborator; each public method issues exactly one enqueued call on it and
     * does no other I/O.
     */
    private final DeliveryApi mApiInterface;
    /**
     * Used for every JSON body built from an argument map; the utf-8 charset makes OkHttp encode
     * the serialized string as UTF-8.
     */
    private final MediaType mMediaType = MediaType.parse("application/json; charset=utf-8");
    /**
     * Sent as the content-type argument only to the API calls that carry no body: history,
     * unfinished delivery, details, payment status and report reasons.
     */
    private final String mContentType = "application/json";

    /**
     * Only the API is stored; each method builds its own LiveData, so results of separate requests
     * never mix.
     */
    @Inject
    public DeliveryRepository(DeliveryApi apiInterface) {
        mApiInterface = apiInterface;
    }

    /**
     * Fetches one page of a driver's past deliveries. The LiveData is empty when returned and gets
     * one value when the call completes; setValue works here because Retrofit on Android runs
     * enqueue callbacks on the main thread. This method checks neither token expiry nor 503, so
     * those replies arrive as a failure or an error.
     */
    public LiveData<Resource<List<RecentDelivery>>> getDeliveriesHistory(String driverId, int page) {
        MutableLiveData<Resource<List<RecentDelivery>>> liveData = new MutableLiveData<>();

        mApiInterface.getDeliveriesHistory(mContentType, AppPref.getLanguage(), driverId, page).enqueue(new Callback<RecentDeliveriesResponse>() {
            @Override
            public void onResponse(Call<RecentDeliveriesResponse> call, Response<RecentDeliveriesResponse> response) {
                // Only 2xx statuses pass; any other code goes to the else branch as an error with
                // a null Throwable.
                if (response.isSuccessful()) {
                    RecentDeliveriesResponse recentDeliveriesResponse = response.body();
                    // A 2xx with no parsable body is treated like a transport-level problem, not
                    // as an empty list.
                    if (recentDeliveriesResponse != null) {
                        // The server can report a logical failure inside a 2xx reply, so the meta
                        // flag decides between success and failure.
                        if (recentDeliveriesResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(recentDeliveriesResponse.getData()));
                        } else {
                            // The meta message is handed on unchanged so the observer can show the
                            // server's own wording.
                            liveData.setValue(Resource.failure(recentDeliveriesResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<RecentDeliveriesResponse> call, Throwable t) {
                // Only this method logs the transport failure before publishing it.
                Timber.e("Deliveries error: %s", t.getMessage());
                // A non-null Throwable lets observers tell a transport failure from the
                // null-Throwable HTTP and empty-body errors.
                liveData.setValue(Resource.error(t));
            }
        });

        return liveData;
    }

    /**
     * Uploads images with a body the caller has already built, so no JSON conversion happens here.
     * Apart from token expiry the meta is not inspected, so a meta-level failure is still
     * published as success and callers must read the response's meta themselves.
     */
    public LiveData<Resource<AddImagesResponse>> addImagesItem(RequestBody addImageRequest) {
        MutableLiveData<Resource<AddImagesResponse>> liveData = new MutableLiveData<>();

        mApiInterface.addImagesItem(AppPref.getLanguage(), addImageRequest).enqueue(new Callback<AddImagesResponse>() {
            @Override
            public void onResponse(Call<AddImagesResponse> call, Response<AddImagesResponse> response) {
                if (response.isSuccessful()) {
                    AddImagesResponse addImagesResponse = response.body();
                    if (addImagesResponse != null) {
                        // On an expired token the app logs out and this LiveData is left without a
                        // value.
                        if (addImagesResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.success(addImagesResponse));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    // A 503 gets one extra step before the usual error: the app is told to
                    // broadcast a server-error notice.
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }

                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<AddImagesResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });

        return liveData;
    }

    /**
     * Sends the caller's map as one JSON object, e.g. a map {a=1, b="x"} becomes {"a":1,"b":"x"}.
     * As in addImagesItem, any 2xx body that is not token-expired is published whole as success,
     * so the meta must be read by the caller.
     */
    public LiveData<Resource<OrderStatusResponse>> updateOrderStatus(Map<String, Object> bodyMaps) {
        MutableLiveData<Resource<OrderStatusResponse>> liveData = new MutableLiveData<>();
        // The body is built synchronously before the call is queued, on the caller's thread.
        RequestBody body = RequestBody.create(new JSONObject(bodyMaps).toString(), mMediaType);

        mApiInterface.updateOrderStatus(AppPref.getLanguage(), body).enqueue(new Callback<OrderStatusResponse>() {
            @Override
            public void onResponse(Call<OrderStatusResponse> call, Response<OrderStatusResponse> response) {
                if (response.isSuccessful()) {
                    OrderStatusResponse orderStatusResponse = response.body();
                    if (orderStatusResponse != null) {
                        if (orderStatusResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.success(orderStatusResponse));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }

                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<OrderStatusResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });

        return liveData;
    }

    /**
     * Accepts an offer. Unlike updateOrderStatus, meta success is tested first, so a refused
     * accept reaches the observer as a failure carrying the server's message.
     */
    public LiveData<Resource<AcceptDeliveryResponse>> acceptDeliveryOffer(Map<String, Object> bodyMaps) {
        MutableLiveData<Resource<AcceptDeliveryResponse>> liveData = new MutableLiveData<>();
        RequestBody body = RequestBody.create(new JSONObject(bodyMaps).toString(), mMediaType);

        mApiInterface.acceptDeliveryDelivery(AppPref.getLanguage(), body).enqueue(new Callback<AcceptDeliveryResponse>() {
            @Override
            public void onResponse(Call<AcceptDeliveryResponse> call, Response<AcceptDeliveryResponse> response) {
                if (response.isSuccessful()) {
                    AcceptDeliveryResponse acceptResponse = response.body();
                    if (acceptResponse != null) {
                        // Order matters: success is tested before token expiry, so logout happens
                        // only when the meta is both unsuccessful and token-expired.
                        if (acceptResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(acceptResponse));
                        } else if (acceptResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            // Any other unsuccessful meta, neither success nor expired token,
                            // becomes a failure.
                            liveData.setValue(Resource.failure(acceptResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }

                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<AcceptDeliveryResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });

        return liveData;
    }

    /**
     * Rejects an offer and publishes the Meta object itself rather than the full response, with
     * the same success, expiry and failure order as acceptDeliveryOffer.
     */
    public LiveData<Resource<Meta>> rejectDeliveryOffer(Map<String, Object> bodyMaps) {
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        RequestBody body = RequestBody.create(new JSONObject(bodyMaps).toString(), mMediaType);

        mApiInterface.rejectDeliveryOffer(AppPref.getLanguage(), body).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(Call<MetaResponse> call, Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse metaResponse = response.body();
                    if (metaResponse != null) {
                        if (metaResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(metaResponse.getMeta()));
                        } else if (metaResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(metaResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }

                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<MetaResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });

        return liveData;
    }

    /**
     * Confirms payment. Only token expiry is checked, so a meta that reports failure is still
     * published as success; observers should inspect the returned Meta.
     */
    public LiveData<Resource<Meta>> confirmPaid(Map<String, Object> bodyMaps) {
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        RequestBody body = RequestBody.create(new JSONObject(bodyMaps).toString(), mMediaType);

        mApiInterface.confirmPaid(AppPref.getLanguage(), body).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(Call<MetaResponse> call, Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse metaResponse = response.body();
                    if (metaResponse != null) {
                        if (metaResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.success(metaResponse.getMeta()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }

                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<MetaResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });

        return liveData;
    }

    /**
     * Sends a rating built from the caller's map as-is. Handling matches rejectDeliveryOffer,
     * including the 503 broadcast.
     */
    public LiveData<Resource<Meta>> rateSender(Map<String, Object> bodyMaps) {
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        RequestBody body = RequestBody.create(new JSONObject(bodyMaps).toString(), mMediaType);

        mApiInterface.rateSender(AppPref.getLanguage(), body).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(Call<MetaResponse> call, Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse metaResponse = response.body();
                    if (metaResponse != null) {
                        if (metaResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(metaResponse.getMeta()));
                        } else if (metaResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(metaResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }

                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<MetaResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });

        return liveData;
    }

    /**
     * Loads the driver's in-progress delivery. Like getDeliveriesHistory it has no token-expiry or
     * 503 branch, so those replies come back as a failure or an error.
     */
    public LiveData<Resource<Delivery>> getUnfinishedDelivery(String driverId) {
        MutableLiveData<Resource<Delivery>> liveData = new MutableLiveData<>();

        mApiInterface.getUnfinishedDelivery(mContentType, AppPref.getLanguage(), driverId).enqueue(new Callback<DeliveryResponse>() {
            @Override
            public void onResponse(Call<DeliveryResponse> call, Response<DeliveryResponse> response) {
                if (response.isSuccessful()) {
                    DeliveryResponse deliveryResponse = response.body();
                    if (deliveryResponse != null) {
                        if (deliveryResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(deliveryResponse.getData()));
                        } else {
                            liveData.setValue(Resource.failure(deliveryResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<DeliveryResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });

        return liveData;
    }

    /**
     * Loads one delivery by driver and order id, with the full handling: success, then token
     * expiry, then failure, plus the 503 broadcast.
     */
    public LiveData<Resource<Delivery>> getDeliveryDetails(String driverId, String orderId) {
        MutableLiveData<Resource<Delivery>> liveData = new MutableLiveData<>();

        mApiInterface.getDeliveryDetails(mContentType, AppPref.getLanguage(), driverId, orderId).enqueue(new Callback<DeliveryResponse>() {
            @Override
            public void onResponse(Call<DeliveryResponse> call, Response<DeliveryResponse> response) {
                if (response.isSuccessful()) {
                    DeliveryResponse deliveryResponse = response.body();
                    if (deliveryResponse != null) {
                        if (deliveryResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(deliveryResponse.getData()));
                        } else if (deliveryResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(deliveryResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    if (response.code() == 503) {
                        DriverApp.getInstance().sendBroadcastServerError();
                    }

                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<DeliveryResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });

        return liveData;
    }

    /**
     * Queries an order's payment status, passing the token and company id to the API exactly as
     * given. Meta results go through success, expiry and failure, but a 503 is only published as
     * an error, with no broadcast.
     */
    public LiveData<Resource<PaymentStatusResponse>> getPaymentStatus(String orderId, String token, String companyId) {
        MutableLiveData<Resource<PaymentStatusResponse>> liveData = new MutableLiveData<>();

        mApiInterface.getPaymentStatus(mContentType, AppPref.getLanguage(), orderId, token, companyId).enqueue(new Callback<PaymentStatusResponse>() {
            @Override
            public void onResponse(Call<PaymentStatusResponse> call, Response<PaymentStatusResponse> response) {
                if (response.isSuccessful()) {
                    PaymentStatusResponse paymentStatusResponse = response.body();

                    // Same three-way split as acceptDeliveryOffer; the whole response is published
                    // on success, not only its data.
                    if (paymentStatusResponse != null) {
                        if (paymentStatusResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(paymentStatusResponse));
                        } else if (paymentStatusResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(paymentStatusResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<PaymentStatusResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });

        return liveData;
    }

    /**
     * Loads the list of report reasons; the only input is the stored language. Token expiry is
     * handled but a 503 is not broadcast.
     */
    public LiveData<Resource<List<Reason>>> getReportReasons() {
        MutableLiveData<Resource<List<Reason>>> liveData = new MutableLiveData<>();

        mApiInterface.getReportReasons(mContentType, AppPref.getLanguage()).enqueue(new Callback<ReasonsResponse>() {
            @Override
            public void onResponse(Call<ReasonsResponse> call, Response<ReasonsResponse> response) {
                if (response.isSuccessful()) {
                    ReasonsResponse reasonsResponse = response.body();
                    if (reasonsResponse != null) {
                        if (reasonsResponse.getMeta().isSuccessful()) {
                            // Publishes only the list from the response, not the response wrapper.
                            liveData.setValue(Resource.success(reasonsResponse.getData()));
                        } else if (reasonsResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.failure(reasonsResponse.getMeta().getMessage()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<ReasonsResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });

        return liveData;
    }

    /**
     * Reports a cancelled, unpaid order. As in confirmPaid only token expiry is checked, so a
     * meta-level failure is still published as success, and there is no 503 broadcast.
     */
    public LiveData<Resource<Meta>> reportCancelledUnpaid(Map<String, Object> bodyMaps) {
        MutableLiveData<Resource<Meta>> liveData = new MutableLiveData<>();
        RequestBody body = RequestBody.create(new JSONObject(bodyMaps).toString(), mMediaType);

        mApiInterface.reportCancelledUnpaid(AppPref.getLanguage(), body).enqueue(new Callback<MetaResponse>() {
            @Override
            public void onResponse(Call<MetaResponse> call, Response<MetaResponse> response) {
                if (response.isSuccessful()) {
                    MetaResponse metaResponse = response.body();
                    if (metaResponse != null) {
                        if (metaResponse.getMeta().isAccessTokenExpired()) {
                            logoutIfAccessTokenExpired();
                        } else {
                            liveData.setValue(Resource.success(metaResponse.getMeta()));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<MetaResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });

        return liveData;
    }

    /**
     * Called by every callback that sees an expired token. It first removes the session-bound
     * service, then logs out using the application instance as context. It sets no LiveData value,
     * so the waiting request's observers receive nothing.
     */
    private void logoutIfAccessTokenExpired() {
        DriverApp.getInstance().removeServiceByClearedSession();
        AppUtils.logoutFromAppWhenAccessTokenExpired(DriverApp.getInstance());
    }
}
