/*
 * Declares two Retrofit overloads of one pickup-route POST, with the map token inserted as a path
 * segment after the v2 prefix. The second also sends a source query value, which Retrofit drops
 * when it is null.
 */
package com.evleria.passpayapp.repository.network;

import com.evleria.passpayapp.data.response.pickuproute.PickupRouteResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MapApi {

    String API_MAP_VERSION = "/v2";

    @POST(API_MAP_VERSION + "/{map_token}/pickuproute")
    Call<PickupRouteResponse> getPickupRoute(
            @Path("map_token") String mapToken, @Body RequestBody locationParam);

    @POST(API_MAP_VERSION + "/{map_token}/pickuproute")
    Call<PickupRouteResponse> getPickupRoute(
            @Path("map_token") String mapToken, @Query("source") String source,
            @Body RequestBody locationParam);
}
