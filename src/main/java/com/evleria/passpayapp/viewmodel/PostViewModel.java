/*
 * Loads posts near a given position by forwarding the coordinates, together with the company read
 * from AppPref at call time, to the injected PostRepository.
 */
package com.evleria.passpayapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.evleria.passpayapp.data.pref.AppPref;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.post.PostsResponse;
import com.evleria.passpayapp.repository.PostRepository;

import javax.inject.Inject;

public class PostViewModel extends ViewModel {
    private final PostRepository mPostRepository;

    @Inject
    public PostViewModel(PostRepository postRepository) {
        mPostRepository = postRepository;
    }

    /**
     * The company is not a parameter; it is read from AppPref on each call.
     */
    public LiveData<Resource<PostsResponse>> getPosts(double currentLatitude, double currentLongitude) {
        return mPostRepository.getPosts(currentLatitude, currentLongitude, AppPref.getCompany());
    }
}
