/*
 * Declares one Retrofit GET for paged posts, with every filter sent as a query parameter. Null
 * String values are omitted, while the double and int values are always sent, so a latitude of
 * 11.5 becomes lat=11.5.
 */
package com.evleria.passpayapp.repository.network;

import com.evleria.passpayapp.data.response.post.PostsResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface PostApi {

    String API_VERSION = "/api/v1";

    @GET(API_VERSION + "/post/types")
    Call<PostsResponse> getPosts(
            @Header("Content-Type") String contentType,
            @Query("lang") String lang,
            @Query("location_uuid") String locationUUID,
            @Query("lat") double latitude,
            @Query("lng") double longitude,
            @Query("page") int page,
            @Query("row") int rowPerPage,
            @Query("uuid") String driverTokenId,
            @Query("company_id") String companyId);
}
