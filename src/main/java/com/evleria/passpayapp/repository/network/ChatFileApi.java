/*
 * Downloads a chat audio file from a full URL given on each call.
 */
package com.evleria.passpayapp.repository.network;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface ChatFileApi {

    @GET
    Call<ResponseBody> downloadAudioFile(@Url String audioUrl);
}
