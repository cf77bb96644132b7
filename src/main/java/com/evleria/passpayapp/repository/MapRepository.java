/*
 * Requests a driving route to a pickup point and publishes the result once through a new LiveData.
 * Both methods build the same JSON body from the stored language, origin, pickup destination,
 * offer id and destination address. They send it with the value from NdkStrings.getValueMT() as
 * the first argument; the delivery variant also passes "delivery". A successful reply yields the
 * route. A no-direction reply yields failure with the server's message, and any other unsuccessful
 * reply yields failure with an empty message. Non-2xx statuses, empty bodies and transport
 * failures all yield an error.
 */
package com.evleria.passpayapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.pickuproute.PickupRoute;
import com.evleria.passpayapp.data.response.pickuproute.PickupRouteResponse;
import com.evleria.passpayapp.repository.network.MapApi;
import com.evleria.passpayapp.util.NdkStrings;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MapRepository {
    /**
     * The only network collaborator; each method makes one enqueued call on it.
     */
    private final MapApi mMapApiInterface;
    /**
     * Media type for the JSON route request; the charset makes OkHttp encode the body as UTF-8.
     */
    private final MediaType mMediaType = MediaType.parse("application/json; charset=utf-8");

    @Inject
    public MapRepository(MapApi mapApiInterface) {
        mMapApiInterface = mapApiInterface;
    }

    /**
     * Builds a route request from current location to pickup location. Unlike the delivery
     * repository, the language goes inside the JSON body, not as a separate argument.
     */
    public LiveData<Resource<PickupRoute>> getPickupRoute(String currentLocation, String pickupLocation, String offerId, String destinationAddress) {
        MutableLiveData<Resource<PickupRoute>> liveData = new MutableLiveData<>();
        // A HashMap has no key order, so the order of keys in the serialized JSON is unspecified.
        Map<String, Object> bodyMaps = new HashMap<>();

        bodyMaps.put("lang", AppPref.getLanguage());
        bodyMaps.put("origin", currentLocation);
        bodyMaps.put("destination", pickupLocation);
        bodyMaps.put("offerid", offerId);
        bodyMaps.put("destination_address", destinationAddress);

        // Serialized before the call is queued, on the caller's thread.
        RequestBody body = RequestBody.create(new JSONObject(bodyMaps).toString(), mMediaType);
        // The first argument is whatever NdkStrings.getValueMT() returns; nothing here inspects or
        // changes it.
        mMapApiInterface.getPickupRoute(NdkStrings.getValueMT(), body).enqueue(new Callback<PickupRouteResponse>() {
            @Override
            public void onResponse(Call<PickupRouteResponse> call, Response<PickupRouteResponse> response) {
                // A non-2xx status is published as an error with a null Throwable.
                if (response.isSuccessful()) {
                    PickupRouteResponse pickupRouteResponse = response.body();
                    if (pickupRouteResponse != null) {
                        // The response's own success flag is read, not a separate meta object.
                        if (pickupRouteResponse.isSuccessful()) {
                            liveData.setValue(Resource.success(pickupRouteResponse.getData()));
                        } else if (pickupRouteResponse.isDirectionNotFound()) {
                            liveData.setValue(Resource.failure(pickupRouteResponse.getErrorData().getMessage()));
                        } else {
                            // Other unsuccessful replies are still failures but carry an empty
                            // message, so observers cannot tell them apart by the message alone.
                            liveData.setValue(Resource.failure(""));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<PickupRouteResponse> call, Throwable t) {
                // A non-null Throwable marks a transport failure, unlike the null-Throwable errors
                // above.
                liveData.setValue(Resource.error(t));
            }
        });

        return liveData;
    }

    /**
     * Same request body and result mapping as getPickupRoute; the only difference is the extra
     * "delivery" argument passed to the API overload.
     */
    public LiveData<Resource<PickupRoute>> getDeliveryPickupRoute(String currentLocation, String pickupLocation, String offerId, String destinationAddress) {
        MutableLiveData<Resource<PickupRoute>> liveData = new MutableLiveData<>();
        Map<String, Object> bodyMaps = new HashMap<>();

        bodyMaps.put("lang", AppPref.getLanguage());
        bodyMaps.put("origin", currentLocation);
        bodyMaps.put("destination", pickupLocation);
        bodyMaps.put("offerid", offerId);
        bodyMaps.put("destination_address", destinationAddress);

        RequestBody body = RequestBody.create(new JSONObject(bodyMaps).toString(), mMediaType);
        // This three-argument getPickupRoute overload is the only place the delivery variant
        // differs from the method above.
        mMapApiInterface.getPickupRoute(NdkStrings.getValueMT(), "delivery", body).enqueue(new Callback<PickupRouteResponse>() {
            @Override
            public void onResponse(Call<PickupRouteResponse> call, Response<PickupRouteResponse> response) {
                if (response.isSuccessful()) {
                    PickupRouteResponse pickupRouteResponse = response.body();
                    if (pickupRouteResponse != null) {
                        if (pickupRouteResponse.isSuccessful()) {
                            liveData.setValue(Resource.success(pickupRouteResponse.getData()));
                        } else if (pickupRouteResponse.isDirectionNotFound()) {
                            liveData.setValue(Resource.failure(pickupRouteResponse.getErrorData().getMessage()));
                        } else {
                            liveData.setValue(Resource.failure(""));
                        }
                    } else {
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<PickupRouteResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });

        return liveData;
    }
}
