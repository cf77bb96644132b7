/*
 * Wraps the chat HTTP API in methods that each fire one asynchronous Retrofit call and return a
 * fresh LiveData holding a Resource. Every callback sorts the outcome the same way. A 2xx reply
 * whose body meta reports success becomes success, and a meta that reports failure becomes failure
 * with the server's message. A missing body or a non-2xx status becomes error with no throwable,
 * and a transport failure becomes error with its throwable. Each request reads the current
 * language from AppPref when it is sent, and the repository keeps no state beyond the injected API
 * and two constant content-type values.
 */
package com.evleria.passpayapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.chat.PartnerChatStatusResponse;
import com.evleria.passpayapp.data.response.chat.PartnerStatus;
import com.evleria.passpayapp.data.response.chat.PartnerStatusResponse;
import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.data.response.chat.message.ChatMessagesResponse;
import com.evleria.passpayapp.data.response.chat.read.ReadMessageData;
import com.evleria.passpayapp.data.response.chat.read.ReadMessageResponse;
import com.evleria.passpayapp.data.response.chat.send.SendMessageResponse;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopic;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopicsResponse;
import com.evleria.passpayapp.data.response.chat.unread.CheckUnreadMessage;
import com.evleria.passpayapp.data.response.chat.unread.CheckUnreadMessageResponse;
import com.evleria.passpayapp.repository.network.ChatApi;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatRepository {

    /**
     * Media type for the JSON bodies this class builds itself; its utf-8 charset decides how
     * OkHttp turns the JSON string into bytes.
     */
    private final MediaType mMediaType = MediaType.parse("application/json; charset=utf-8");
    /**
     * Passed as the first argument of the JSON endpoints; the two send methods do not take it.
     */
    private final String mContentType = "application/json";

    private final ChatApi mChatApiInterface;

    @Inject
    public ChatRepository(ChatApi chatApiInterface) {
        mChatApiInterface = chatApiInterface;
    }

    /**
     * Fetches topics filtered by topic type, driver and order. The LiveData gets exactly one
     * value, after the request ends, so observers see nothing until then, and a second call starts
     * an independent request with its own LiveData.
     */
    public LiveData<Resource<List<ChatTopic>>> getChatTopics(
            int chatTopicType, String driverId, String orderId) {
        // Each call gets a new MutableLiveData, so results of separate calls never mix.
        MutableLiveData<Resource<List<ChatTopic>>> liveData = new MutableLiveData<>();

        // The language is read at call time, so a change in AppPref only affects requests made
        // after it.
        Call<ChatTopicsResponse> call = mChatApiInterface.getChatTopics(mContentType,
                AppPref.getLanguage(), driverId, chatTopicType, orderId);
        call.enqueue(new Callback<ChatTopicsResponse>() {
            // setValue is only legal on the main thread, so Retrofit must deliver this callback
            // there.
            @Override
            public void onResponse(Call<ChatTopicsResponse> call, Response<ChatTopicsResponse> response) {
                // isSuccessful accepts any status from 200 to 299, unlike the exact 200 check used
                // for audio downloads.
                if (response.isSuccessful()) {
                    ChatTopicsResponse chatTopicResponse = response.body();
                    if (chatTopicResponse != null) {
                        // A 2xx reply can still report an application-level failure in its meta
                        // block; that case keeps the server's message instead of a throwable.
                        if (chatTopicResponse.getMeta().isSuccessful()) {
                            List<ChatTopic> data = chatTopicResponse.getData();
                            // The list is published as the server sent it, with no filtering.
                            liveData.setValue(Resource.success(data));
                        } else {
                            liveData.setValue(Resource.failure(chatTopicResponse.getMeta().getMessage()));
                        }
                    } else {
                        //no respond data
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    // A non-2xx status gives an error with a null throwable, so callers cannot
                    // tell it apart from an empty body by the error alone.
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<ChatTopicsResponse> call, Throwable t) {
                // Network and response-conversion problems land here, together with the throwable
                // that caused them.
                liveData.setValue(Resource.error(t));
            }
        });


        // Returned before the request ends; its value stays unset until one of the callbacks runs.
        return liveData;
    }

    /**
     * Same flow as getChatTopics, but it queries by driver alone through the API's
     * getProgressChatTopics endpoint, with no topic type or order filter.
     */
    public LiveData<Resource<List<ChatTopic>>> getProgressChatTopics(String driverId) {
        MutableLiveData<Resource<List<ChatTopic>>> liveData = new MutableLiveData<>();

        Call<ChatTopicsResponse> call = mChatApiInterface.getProgressChatTopics(mContentType,
                AppPref.getLanguage(), driverId);
        call.enqueue(new Callback<ChatTopicsResponse>() {
            @Override
            public void onResponse(Call<ChatTopicsResponse> call, Response<ChatTopicsResponse> response) {
                if (response.isSuccessful()) {
                    // Checks run in the same order as in getChatTopics: HTTP status, then body
                    // presence, then meta.
                    ChatTopicsResponse chatTopicResponse = response.body();
                    if (chatTopicResponse != null) {
                        if (chatTopicResponse.getMeta().isSuccessful()) {
                            List<ChatTopic> data = chatTopicResponse.getData();
                            liveData.setValue(Resource.success(data));
                        } else {
                            liveData.setValue(Resource.failure(chatTopicResponse.getMeta().getMessage()));
                        }
                    } else {
                        //no respond data
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<ChatTopicsResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });


        return liveData;
    }

    /**
     * Loads messages for a room; sinceUuid and limit are forwarded unchanged, so how they page is
     * decided by the API, not here.
     */
    public LiveData<Resource<List<ChatMessage>>> getChatMessages(String roomUuid, String sinceUuid,
                                                                 int limit, String clientId) {
        MutableLiveData<Resource<List<ChatMessage>>> liveData = new MutableLiveData<>();

        Call<ChatMessagesResponse> call = mChatApiInterface.getChatMessages(
                mContentType, AppPref.getLanguage(), roomUuid, sinceUuid, limit, clientId
        );
        call.enqueue(new Callback<ChatMessagesResponse>() {
            @Override
            public void onResponse(Call<ChatMessagesResponse> call, Response<ChatMessagesResponse> response) {
                // The status is checked before the body because Retrofit leaves the parsed body
                // null for an error response.
                if (response.isSuccessful()) {
                    ChatMessagesResponse chatMessagesResponse = response.body();
                    if (chatMessagesResponse != null) {
                        if (chatMessagesResponse.getMeta().isSuccessful()) {
                            // Each message gets its derived fields filled in before the list is
                            // published, so observers never see a message without them; the
                            // failure paths skip this step.
                            for (ChatMessage message : chatMessagesResponse.getData()) {
                                message.generateAdditionalData();
                            }
                            liveData.setValue(Resource.success(chatMessagesResponse.getData()));
                        } else {
                            liveData.setValue(Resource.failure(chatMessagesResponse.getMeta().getMessage()));
                        }
                    } else {
                        //no respond data
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<ChatMessagesResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });


        return liveData;
    }

    /**
     * Posts a request body the caller has already built, so its content type and fields come from
     * the caller; only the language is added here.
     */
    public LiveData<Resource<SendMessageResponse>> sendMessage(RequestBody requestBody) {
        MutableLiveData<Resource<SendMessageResponse>> liveData = new MutableLiveData<>();

        Call<SendMessageResponse> call = mChatApiInterface.sendMessage(
                AppPref.getLanguage(), requestBody
        );
        call.enqueue(new Callback<SendMessageResponse>() {
            @Override
            public void onResponse(Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                if (response.isSuccessful()) {
                    SendMessageResponse sendMessageResponse = response.body();
                    if (sendMessageResponse != null) {
                        if (sendMessageResponse.getMeta().isSuccessful()) {
                            // Unlike the fetch methods, success carries the whole response, not
                            // just its data part.
                            liveData.setValue(Resource.success(sendMessageResponse));
                        } else {
                            liveData.setValue(Resource.failure(sendMessageResponse.getMeta().getMessage()));
                        }
                    } else {
                        //no respond data
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<SendMessageResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });


        return liveData;
    }

    /**
     * Same handling as sendMessage, sent to the voice endpoint; here too the request body is built
     * by the caller.
     */
    public LiveData<Resource<SendMessageResponse>> sendVoiceMessage(RequestBody requestBody) {
        MutableLiveData<Resource<SendMessageResponse>> liveData = new MutableLiveData<>();

        Call<SendMessageResponse> call = mChatApiInterface.sendVoiceMessage(
                AppPref.getLanguage(), requestBody
        );
        call.enqueue(new Callback<SendMessageResponse>() {
            @Override
            public void onResponse(Call<SendMessageResponse> call, Response<SendMessageResponse> response) {
                if (response.isSuccessful()) {
                    SendMessageResponse sendMessageResponse = response.body();
                    if (sendMessageResponse != null) {
                        if (sendMessageResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(sendMessageResponse));
                        } else {
                            liveData.setValue(Resource.failure(sendMessageResponse.getMeta().getMessage()));
                        }
                    } else {
                        //no respond data
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<SendMessageResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });


        return liveData;
    }

    /**
     * Marks partner messages as read by posting a JSON body built from the arguments.
     */
    public LiveData<Resource<ReadMessageData>> seenPartnerMessage(List<String> ids,
                                                                  String roomUuid, String clientId) {
        MutableLiveData<Resource<ReadMessageData>> liveData = new MutableLiveData<>();

        // The map becomes a JSON object. For ids a and b, msg_ids becomes the array [a, b], with
        // room_uuid and reader_id written as strings. Key order in the output is not fixed,
        // because HashMap keeps none.
        Map<String, Object> jsonObjMap = new HashMap<>();
        // ids goes in as a List, so an empty list becomes an empty JSON array instead of being
        // dropped.
        jsonObjMap.put("msg_ids", ids);
        jsonObjMap.put("room_uuid", roomUuid);
        jsonObjMap.put("reader_id", clientId);
        // Encoded as utf-8 because of the charset in mMediaType.
        RequestBody body = RequestBody.create(new JSONObject(jsonObjMap).toString(), mMediaType);

        // The body carries its own media type, and mContentType is also passed to the API method.
        Call<ReadMessageResponse> call = mChatApiInterface.seenPartnerMessage(
                mContentType, AppPref.getLanguage(), body
        );
        call.enqueue(new Callback<ReadMessageResponse>() {
            @Override
            public void onResponse(Call<ReadMessageResponse> call, Response<ReadMessageResponse> response) {
                if (response.isSuccessful()) {
                    ReadMessageResponse readMessageResponse = response.body();
                    if (readMessageResponse != null) {
                        if (readMessageResponse.getMeta().isSuccessful()) {
                            // Publishes only the data part of the reply.
                            liveData.setValue(Resource.success(readMessageResponse.getData()));
                        } else {
                            liveData.setValue(Resource.failure(readMessageResponse.getMeta().getMessage()));
                        }
                    } else {
                        //no respond data
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<ReadMessageResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });

        return liveData;
    }

    /**
     * Asks for the partner's status in a room, identified by user id, and publishes only the data
     * part on success.
     */
    public LiveData<Resource<PartnerStatus>> getPartnerStatus(
            String roomUuid, String userId) {
        MutableLiveData<Resource<PartnerStatus>> liveData = new MutableLiveData<>();

        // roomUuid and userId travel as plain arguments to the API method; no body is built for
        // this call.
        Call<PartnerStatusResponse> call = mChatApiInterface.getPartnerStatus(
                mContentType, AppPref.getLanguage(), roomUuid, userId
        );
        call.enqueue(new Callback<PartnerStatusResponse>() {
            @Override
            public void onResponse(Call<PartnerStatusResponse> call, Response<PartnerStatusResponse> response) {
                if (response.isSuccessful()) {
                    PartnerStatusResponse partnerStatusResponse = response.body();
                    if (partnerStatusResponse != null) {
                        if (partnerStatusResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(partnerStatusResponse.getData()));
                        } else {
                            liveData.setValue(Resource.failure(partnerStatusResponse.getMeta().getMessage()));
                        }
                    } else {
                        //no respond data
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<PartnerStatusResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });


        return liveData;
    }

    /**
     * Runs the unread-message check for the given room and client and publishes the reply's data
     * part on success.
     */
    public LiveData<Resource<CheckUnreadMessage>> checkUnreadMessage(String roomUuid, String clientId) {
        MutableLiveData<Resource<CheckUnreadMessage>> liveData = new MutableLiveData<>();

        Call<CheckUnreadMessageResponse> call = mChatApiInterface.checkUnreadMessage(
                mContentType, AppPref.getLanguage(), roomUuid, clientId
        );
        call.enqueue(new Callback<CheckUnreadMessageResponse>() {
            @Override
            public void onResponse(Call<CheckUnreadMessageResponse> call, Response<CheckUnreadMessageResponse> response) {
                if (response.isSuccessful()) {
                    CheckUnreadMessageResponse unreadResponse = response.body();
                    if (unreadResponse != null) {
                        if (unreadResponse.getMeta().isSuccessful()) {
                            liveData.setValue(Resource.success(unreadResponse.getData()));
                        } else {
                            liveData.setValue(Resource.failure(unreadResponse.getMeta().getMessage()));
                        }
                    } else {
                        //no respond data
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<CheckUnreadMessageResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });

        return liveData;
    }

    /**
     * Posts a JSON body to fetch the partner chat status and, like the send methods, publishes the
     * whole response on success.
     */
    public LiveData<Resource<PartnerChatStatusResponse>> getPartnerChatStatus(
            String roomUuid, String senderId, int isTopic, int chatType) {
        MutableLiveData<Resource<PartnerChatStatusResponse>> liveData = new MutableLiveData<>();

        Map<String, Object> jsonObjMap = new HashMap<>();
        jsonObjMap.put("room_uuid", roomUuid);
        // The sender id goes out under the client_id key, not under a sender key.
        jsonObjMap.put("client_id", senderId);
        // The ints are autoboxed and written as JSON numbers, so isTopic 1 and chatType 2 give
        // "is_topic":1 and "type":2.
        jsonObjMap.put("is_topic", isTopic);
        jsonObjMap.put("type", chatType);
        // Built the same way as the read body above, and likewise encoded as utf-8.
        RequestBody body = RequestBody.create(new JSONObject(jsonObjMap).toString(), mMediaType);

        Call<PartnerChatStatusResponse> call = mChatApiInterface.getPartnerChatStatus(
                mContentType, AppPref.getLanguage(), body
        );
        call.enqueue(new Callback<PartnerChatStatusResponse>() {
            @Override
            public void onResponse(Call<PartnerChatStatusResponse> call, Response<PartnerChatStatusResponse> response) {
                if (response.isSuccessful()) {
                    PartnerChatStatusResponse partnerStatusResponse = response.body();
                    if (partnerStatusResponse != null) {
                        if (partnerStatusResponse.getMeta().isSuccessful()) {
                            // The whole response is kept, so callers can read both its meta and
                            // its data.
                            liveData.setValue(Resource.success(partnerStatusResponse));
                        } else {
                            liveData.setValue(Resource.failure(partnerStatusResponse.getMeta().getMessage()));
                        }
                    } else {
                        //no respond data
                        liveData.setValue(Resource.error(null));
                    }
                } else {
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<PartnerChatStatusResponse> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });


        return liveData;
    }

}
