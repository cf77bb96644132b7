/*
 * Downloads a chat audio file by name through the injected API and reports the result as an
 * observable Resource. The returned LiveData starts empty and receives a single value once the
 * asynchronous Retrofit callback fires.
 */
package com.evleria.passpayapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.repository.network.ChatFileApi;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatFileRepository {

    private final MediaType mMediaType = MediaType.parse("application/json; charset=utf-8");
    private final String mContentType = "application/json";

    private final ChatFileApi mChatFileApiInterface;

    @Inject
    public ChatFileRepository(ChatFileApi chatFileApiInterface) {
        mChatFileApiInterface = chatFileApiInterface;
    }

    public LiveData<Resource<ResponseBody>> downloadAudioFile(String fileName) {
        MutableLiveData<Resource<ResponseBody>> liveData = new MutableLiveData<>();

        Call<ResponseBody> call = mChatFileApiInterface.downloadAudioFile(fileName);
        // setValue is only legal on the main thread, so these callbacks must be delivered there.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Only status 200 counts as success; any other 2xx code, such as 206, falls into
                // the error branch just as a 404 would.
                if (response.code() == 200) {
                    liveData.setValue(Resource.success(response.body()));
                } else {
                    // An HTTP error status comes with no throwable, so the error carries null.
                    liveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                liveData.setValue(Resource.error(t));
            }
        });


        return liveData;
    }

}
