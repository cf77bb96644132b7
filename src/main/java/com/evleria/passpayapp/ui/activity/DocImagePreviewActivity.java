/*
 * Displays a single document image full screen. The URL comes from the intent, and a missing or
 * empty one closes the screen at once. Otherwise Glide loads it into the zoomable photo view while
 * a progress bar shows, and a close button ends the activity.
 */
package com.evleria.passpayapp.ui.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.ActivityDocImagePreviewBinding;
import com.evleria.passpayapp.ui.base.BaseBindingActivity;
import com.evleria.passpayapp.ui.intent.DocImagePreviewIntent;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

/**
 * Shows one document image full screen, zoomable, with a loading indicator until it arrives.
 */
public class DocImagePreviewActivity extends BaseBindingActivity<ActivityDocImagePreviewBinding, ContentViewModel> implements View.OnClickListener {

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_doc_image_preview;
    }

    /**
     * No view model is used; mViewModel stays null.
     */
    @Override
    protected ContentViewModel getViewModel() {
        return null;
    }

    @Override
    protected Toolbar getToolbar() {
        return null;
    }

    @Override
    protected boolean allowShowingAnnouncementDialog() {
        // Opts this screen out of the base class's announcement dialog.
        return false;
    }

    @Override
    protected void onCreated() {
        String imageUrl = getIntent().getStringExtra(DocImagePreviewIntent.IMAGE_URL);
        // TextUtils.isEmpty is true for both null and an empty string; finishing and returning
        // keeps Glide from being asked to load nothing.
        if (TextUtils.isEmpty(imageUrl)) {
            finish();
            return;
        }
        mBinding.pbLoadingImage.setVisibility(View.VISIBLE);
        // The loading indicator goes away whether the image arrives or fails.
        Glide.with(this)
                .load(imageUrl)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        mBinding.pbLoadingImage.setVisibility(View.GONE);
                        // Returning false lets Glide go on with its default failure handling on
                        // the photo view.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        mBinding.pbLoadingImage.setVisibility(View.GONE);
                        // Returning false lets Glide set the loaded drawable on the photo view
                        // itself.
                        return false;
                    }
                })
                .into(mBinding.photoView);
    }

    @Override
    public void onClick(View v) {
        // Only the close button is handled; clicks on any other view are ignored.
        if (v.getId() == R.id.btn_close) {
            finish();
        }
    }
}
