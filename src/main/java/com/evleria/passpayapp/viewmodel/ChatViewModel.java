/*
 * Exposes chat operations to the UI as LiveData of Resource values supplied by ChatRepository.
 * Most methods forward their arguments unchanged. The three send methods instead assemble a
 * multipart form body and hand the built body to the repository. Each body shares the chat_uuid,
 * room_uuid, is_topic, client_id and reference_id fields, then adds an optional type field and the
 * msg payload. Voice messages use a separate repository call and also carry a duration field.
 */
package com.evleria.passpayapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.chat.PartnerChatStatusResponse;
import com.evleria.passpayapp.data.response.chat.PartnerStatus;
import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.data.response.chat.read.ReadMessageData;
import com.evleria.passpayapp.data.response.chat.send.SendMessageResponse;
import com.evleria.passpayapp.data.response.chat.topic.ChatTopic;
import com.evleria.passpayapp.data.response.chat.unread.CheckUnreadMessage;
import com.evleria.passpayapp.repository.ChatRepository;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ChatViewModel extends ViewModel {

    private final ChatRepository mChatRepository;

    @Inject
    public ChatViewModel(ChatRepository chatRepository) {
        this.mChatRepository = chatRepository;
    }

    public LiveData<Resource<List<ChatTopic>>> getChatTopics(int chatTopicType, String driverId, String orderId) {
        return mChatRepository.getChatTopics(chatTopicType, driverId, orderId);
    }

    public LiveData<Resource<List<ChatTopic>>> getProgressChatTopics(String driverId) {
        return mChatRepository.getProgressChatTopics(driverId);
    }

    public LiveData<Resource<List<ChatMessage>>> getChatMessages(String roomUuid, String messageId, int limit, String clientId) {
        return mChatRepository.getChatMessages(roomUuid, messageId, limit, clientId);
    }

    /**
     * Sends a plain text message as a form body, with the text added last in the msg field.
     */
    public LiveData<Resource<SendMessageResponse>> sendTextMessage(String chatUuid, String roomUuid, String text, int isTopic,
                                                                   String clientId, String referenceId, int chatType) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("chat_uuid", chatUuid)
                .addFormDataPart("room_uuid", roomUuid)
                .addFormDataPart("is_topic", String.valueOf(isTopic))
                .addFormDataPart("client_id", clientId)
                .addFormDataPart("reference_id", referenceId);
        // The type part is added only for a positive chatType: 2 sends type=2, while 0 or a
        // negative value omits the field.
        if (chatType > 0) {
            builder.addFormDataPart("type", String.valueOf(chatType));
        }
        builder.addFormDataPart("msg", text);
        return mChatRepository.sendMessage(builder.build());
    }

    /**
     * Sends every file in imageFiles as its own msg part named after the file, so an empty list
     * sends the form with no msg part.
     */
    public LiveData<Resource<SendMessageResponse>> sendImagesMessage(String chatUuid, String roomUuid,
                                                                     List<File> imageFiles, int isTopic, String clientId,
                                                                     String referenceId, int chatType) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("chat_uuid", chatUuid)
                .addFormDataPart("room_uuid", roomUuid)
                .addFormDataPart("is_topic", String.valueOf(isTopic))
                .addFormDataPart("client_id", clientId)
                .addFormDataPart("reference_id", referenceId);
        if (chatType > 0) {
            builder.addFormDataPart("type", String.valueOf(chatType));
        }
        for (File file : imageFiles) {
            // Each part is labelled image/jpg whatever the file's real format. OkHttp reads the
            // file when the body is written, so the file must still exist until the upload runs.
            RequestBody requestBody = RequestBody.create(file, MediaType.get("image/jpg"));
            builder.addFormDataPart("msg", file.getName(), requestBody);
        }
        return mChatRepository.sendMessage(builder.build());
    }

    /**
     * Like the text form, but with a duration field placed before type and a single audio part.
     */
    public LiveData<Resource<SendMessageResponse>> sendVoiceMessage(String chatUuid, String roomUuid, File voiceFile,
                                                                    int isTopic, String clientId, String referenceId,
                                                                    int duration, int chatType) {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("chat_uuid", chatUuid)
                .addFormDataPart("room_uuid", roomUuid)
                .addFormDataPart("is_topic", String.valueOf(isTopic))
                .addFormDataPart("client_id", clientId)
                .addFormDataPart("reference_id", referenceId)
                .addFormDataPart("duration", String.valueOf(duration));
        if (chatType > 0) {
            builder.addFormDataPart("type", String.valueOf(chatType));
        }
        // The voice file is labelled audio/x-aac and, as with images, is read from disk only when
        // the request body is written.
        RequestBody requestBody = RequestBody.create(voiceFile, MediaType.get("audio/x-aac"));
        builder.addFormDataPart("msg", voiceFile.getName(), requestBody);
        // Voice bodies go to sendVoiceMessage rather than sendMessage.
        return mChatRepository.sendVoiceMessage(builder.build());
    }

    /**
     * msgIds is forwarded as a list, so several messages can be marked as seen in one call.
     */
    public LiveData<Resource<ReadMessageData>> seenPartnerMessage(List<String> msgIds, String roomUuid, String clientId) {
        return mChatRepository.seenPartnerMessage(msgIds, roomUuid, clientId);
    }

    public LiveData<Resource<PartnerStatus>> getPartnerStatus(String roomUuid, String clientId) {
        return mChatRepository.getPartnerStatus(roomUuid, clientId);
    }

    /**
     * isTopic and chatType are forwarded as given, without the positive check the send methods
     * apply to chatType.
     */
    public LiveData<Resource<PartnerChatStatusResponse>> getPartnerChatStatus(String roomUuid, String clientId, int isTopic, int chatType) {
        return mChatRepository.getPartnerChatStatus(roomUuid, clientId, isTopic, chatType);
    }

    public LiveData<Resource<CheckUnreadMessage>> checkUnreadMessage(String roomUuid, String clientId) {
        return mChatRepository.checkUnreadMessage(roomUuid, clientId);
    }
}
