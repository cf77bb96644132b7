/*
 * Exposes downloading the audio file of a voice chat message to the UI. It takes the file URL from
 * the message's voice data and returns the repository's LiveData, whose Resource carries the raw
 * response body.
 */
package com.evleria.passpayapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.repository.ChatFileRepository;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public class ChatFileViewModel extends ViewModel {

    private final ChatFileRepository mChatFileRepository;

    @Inject
    public ChatFileViewModel(ChatFileRepository chatFileRepository) {
        mChatFileRepository = chatFileRepository;
    }

    public LiveData<Resource<ResponseBody>> downloadAudioFile(ChatMessage message) {
        return mChatFileRepository.downloadAudioFile(message.getVoice().getFileUrl());
    }
}
