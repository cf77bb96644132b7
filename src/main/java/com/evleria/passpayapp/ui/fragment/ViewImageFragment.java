/*
 * Shows one image. newInstance stores the URL in the arguments, and onViewCreated reads it back
 * and starts a Glide load whose listener hides the loading overlay on either outcome. The binding
 * exists only between onCreateView and onDestroyView, so hideLoading and resetImageSize do nothing
 * outside that window.
 */
package com.evleria.passpayapp.ui.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evleria.passpayapp.databinding.FragmentViewImageBinding;

/**
 * One page of the chat image viewer: a zoomable image loaded from its URL (or local path), with a
 * loading indicator until it arrives. A tap on the image is reported to the listener.
 */
public class ViewImageFragment extends Fragment {

    public interface ImageViewListener {
        void onImageClicked();
    }

    private FragmentViewImageBinding mBinding;
    private ImageViewListener mImageViewListener;

    public static ViewImageFragment newInstance(String imageUrl) {
        ViewImageFragment fragment = new ViewImageFragment();
        Bundle args = new Bundle();
        // This key must match the one read in onViewCreated. Arguments are restored when the
        // fragment is recreated, so the URL comes back with it.
        args.putString("extra_image_url", imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only one listener is kept: a second call replaces the first, and null stops taps from being
     * reported.
     */
    public void addImageViewListener(ImageViewListener imageViewListener) {
        mImageViewListener = imageViewListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentViewImageBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.photoView.setOnClickListener(v -> {
            if (mImageViewListener != null) mImageViewListener.onImageClicked();
        });

        // Missing arguments give a null URL. Glide reports a null model as a failed load, so the
        // overlay is still hidden.
        String imageUrl = getArguments() == null ? null : getArguments().getString("extra_image_url");
        mBinding.wrapperLoading.setVisibility(View.VISIBLE);
        // The loading indicator goes away whether the image arrives or fails.
        Glide.with(this)
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        hideLoading();
                        // Returning false lets Glide carry on with its own failure handling on the
                        // view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        hideLoading();
                        // Returning false lets Glide put the drawable into the photo view itself;
                        // true would leave the view unset.
                        return false;
                    }
                })
                .into(mBinding.photoView);
    }

    private void hideLoading() {
        // A callback that arrives after onDestroyView finds the binding null and is ignored.
        if (mBinding != null) mBinding.wrapperLoading.setVisibility(View.GONE);
    }

    /**
     * Zooms back out to the whole image; nothing to do before the page's view exists.
     */
    public void resetImageSize() {
        if (mBinding != null) {
            mBinding.photoView.setScale(1f);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a fragment instance kept by the pager does not hold on to its destroyed
        // view hierarchy.
        mBinding = null;
    }
}
