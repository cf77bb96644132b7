/*
 * Loads posts near a given latitude and longitude for one company and exposes the result as
 * LiveData. getPosts enqueues an asynchronous call and returns at once. The returned
 * MutableLiveData holds nothing until the callback sets a single Resource: success with the whole
 * response body, or error.
 */
package com.evleria.passpayapp.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.company.Company;
import com.evleria.passpayapp.data.response.post.PostsResponse;
import com.evleria.passpayapp.repository.network.PostApi;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PostRepository {

    private final PostApi mApiInterface;
    /**
     * Passed as the first argument of every request, next to the current language read from
     * AppPref.
     */
    private final String mContentType = "application/json";

    @Inject
    public PostRepository(PostApi apiInterface){
        this.mApiInterface = apiInterface;
    }

    public LiveData<Resource<PostsResponse>> getPosts(double latitude, double longitude, Company company){
        MutableLiveData<Resource<PostsResponse>> mutableLiveData = new MutableLiveData<>();

        // The company must be non-null because its driver token id and company id are read here.
        // The empty string, 1 and 10 are fixed arguments, so every call sends the same values for
        // them.
        mApiInterface.getPosts(mContentType, AppPref.getLanguage(), "", latitude, longitude, 1, 10, company.getDriverTokenId(), company.getCompanyId()).enqueue(new Callback<PostsResponse>() {
            @Override
            public void onResponse(Call<PostsResponse> call, Response<PostsResponse> response) {
                // A 2xx reply with no body and any non-2xx reply both become error(null), so
                // observers get no Throwable in those cases. Only onFailure passes one on. Unlike
                // RegisterRepository, there is no meta check and no broadcast on 503.
                if(response.isSuccessful()){
                    PostsResponse responseBody = response.body();
                    if(responseBody != null){
                        mutableLiveData.setValue(Resource.success(responseBody));
                    }else {
                        mutableLiveData.setValue(Resource.error(null));
                    }
                }else{
                    mutableLiveData.setValue(Resource.error(null));
                }
            }

            @Override
            public void onFailure(Call<PostsResponse> call, Throwable t) {
                mutableLiveData.setValue(Resource.error(t));
            }
        });

        // Returned before the request completes, so observers are first notified only when the
        // callback sets the Resource.
        return mutableLiveData;
    }
}
