/*
 * Declares the Retrofit chat endpoints for sending text and voice messages, listing topics and
 * messages, checking partner status and unread messages, and marking messages read. Each method
 * only builds a Call, which the caller must execute or enqueue to send the request. Every method
 * sends the caller's language in a "Language" header. The URL paths begin with "/", so Retrofit
 * resolves them from the host root rather than under any path in the base URL.
 */
package com.evleria.passpayapp.repository.network;

import com.evleria.passpayapp.data.response.chat.PartnerChatStatusResponse;
import com.evleria.passpayapp.data.response.chat.PartnerStatusResponse;
import com.evleria.passpayapp.data.response.chat.message.ChatMessagesResponse;
import com.evleria.passpayapp.data.response.chat.read.ReadMessageResponse;
import com.evleria.passpayapp.data.response.chat.send.SendMessageResponse;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopicsResponse;
import com.evleria.passpayapp.data.response.chat.unread.CheckUnreadMessageResponse;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ChatApi {

    /**
     * getChatTopics is the only endpoint on the v_03 prefix; all the others use v_02.
     */
    String CHAT_API_VERSION_3 = "/api/v_03";
    String CHAT_API_VERSION = "/api/v_02";

    /**
     * No Content-Type header parameter here, so the request's media type comes from the
     * RequestBody the caller builds. The same holds for sendVoiceMessage.
     */
    @POST(CHAT_API_VERSION + "/chat/message-create")
    Call<SendMessageResponse> sendMessage(
            @Header("Language") String langHeader,
            @Body RequestBody body
    );

    @POST(CHAT_API_VERSION + "/chat/voice-message-create")
    Call<SendMessageResponse> sendVoiceMessage(
            @Header("Language") String langHeader,
            @Body RequestBody body
    );

    /**
     * The fixed "type=driver" stays in the query string, and Retrofit appends client_id,
     * topic_type and order_id after it. A null driverId or orderId is left out of the query. The
     * int topic_type is always sent.
     */
    @GET(CHAT_API_VERSION_3 + "/chat/topic-list?type=driver")
    Call<ChatTopicsResponse> getChatTopics(
            @Header("Content-Type") String contentType,
            @Header("Language") String langHeader,
            @Query("client_id") String driverId,
            @Query("topic_type") int type,
            @Query("order_id") String orderId
    );

    @GET(CHAT_API_VERSION + "/chat/topic-list/in-progress")
    Call<ChatTopicsResponse> getProgressChatTopics(
            @Header("Content-Type") String contentType,
            @Header("Language") String langHeader,
            @Query("client_id") String driverId
    );

    /**
     * roomUUID fills the {room_uuid} path segment. msgId, limit and clientId go in the query
     * string, and a null msgId or clientId is omitted.
     */
    @GET(CHAT_API_VERSION + "/chat/message-list/{room_uuid}")
    Call<ChatMessagesResponse> getChatMessages(
            @Header("Content-Type") String contentType,
            @Header("Language") String langHeader,
            @Path("room_uuid") String roomUUID,
            @Query("msg_id") String msgId,
            @Query("limit") int limit,
            @Query("client_id") String clientId
    );

    @GET(CHAT_API_VERSION + "/chat/partner-status/{room_uuid}")
    Call<PartnerStatusResponse> getPartnerStatus(
            @Header("Content-Type") String contentType,
            @Header("Language") String langHeader,
            @Path("room_uuid") String roomUUID,
            @Query("client_id") String clientId
    );

    /**
     * Despite the "get" name, this is a POST, and its parameters travel in the request body rather
     * than the URL.
     */
    @POST(CHAT_API_VERSION + "/chat/partner-chat-status")
    Call<PartnerChatStatusResponse> getPartnerChatStatus(
            @Header("Content-Type") String contentType,
            @Header("Language") String langHeader,
            @Body RequestBody body
    );

    /**
     * Takes the same path and query shape as getPartnerStatus, only on a different endpoint.
     */
    @GET(CHAT_API_VERSION + "/chat/check-unread-message/{room_uuid}")
    Call<CheckUnreadMessageResponse> checkUnreadMessage(
            @Header("Content-Type") String contentType,
            @Header("Language") String langHeader,
            @Path("room_uuid") String roomUUID,
            @Query("client_id") String clientId
    );

    /**
     * Uses PUT with a caller-built body, unlike the other body-carrying chat calls, which use
     * POST.
     */
    @PUT(CHAT_API_VERSION + "/chat/message-read")
    Call<ReadMessageResponse> seenPartnerMessage(
            @Header("Content-Type") String contentType,
            @Header("Language") String langHeader,
            @Body RequestBody body
    );
}
