/*
 * Shows one Announcement: its title and description, an image or a video thumbnail with a play
 * button, and a more-details link when a details URL is present. The announcement comes from
 * setArgs and survives recreation through the saved instance state under the key "announcement".
 * Clicks open a web view or an external viewer through the startActivity*JustOnce wrappers. These
 * share mEnableIntent, so repeated taps launch at most one activity until onResume re-enables
 * launching. On each resume an unread announcement is reported as read through ContentViewModel,
 * and mRequestingRead prevents overlapping requests.
 */
package com.evleria.passpayapp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.bean.Meta;
import com.evleria.passpayapp.data.response.bean.Resource;
import com.evleria.passpayapp.data.response.info.Announcement;
import com.evleria.passpayapp.databinding.FragmentInfoBinding;
import com.evleria.passpayapp.di.factory.ViewModelFactory;
import com.evleria.passpayapp.ui.intent.WebViewIntent;
import com.evleria.passpayapp.util.CustomBindingAdapter;
import com.evleria.passpayapp.viewmodel.ContentViewModel;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import timber.log.Timber;

@AndroidEntryPoint
@SuppressWarnings("unchecked")
public class InfoFragment extends Hilt_InfoFragment<FragmentInfoBinding, ContentViewModel> implements View.OnClickListener {
    private Announcement mAnnouncement;
    @Inject
    ViewModelFactory mViewModelFactory;
    /**
     * Launch guard: each JustOnce call that passes it clears it, and it is set again in onResume
     * or when an external launch fails.
     */
    private boolean mEnableIntent = true;
    /**
     * True while a read request is pending or after one succeeded; it is reset only on failure, so
     * the next resume retries.
     */
    private boolean mRequestingRead = false;

    /**
     * The announcement is kept only in a field, not in the fragment arguments, so recreation
     * depends on onSaveInstanceState.
     */
    public InfoFragment setArgs(Announcement announcement) {
        this.mAnnouncement = announcement;
        return this;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // A missing key yields null; a value of another type throws, and the catch keeps the
            // current field.
            try {
                this.mAnnouncement = (Announcement) savedInstanceState.getSerializable("announcement");
            } catch (Exception e) {
                // ignore
            }
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (mAnnouncement != null) {
            outState.putSerializable("announcement", mAnnouncement);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected ContentViewModel setupViewModel() {
        // Returns null on failure; onResume then logs and skips the read request.
        try {
            return ViewModelProviders.of(this, mViewModelFactory).get(ContentViewModel.class);
        } catch (Exception e) {
            Timber.e("setupViewModel in catch");
            return null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is attached before the null check, but onClick returns early when there is
        // no announcement.
        mBinding.btnPlayVideo.setOnClickListener(this);
        if (mAnnouncement == null) {
            Timber.e("Announcement null");
            return;
        }

        // A URL made only of whitespace counts as absent, and this code then neither shows the
        // link nor makes it clickable.
        if (!mAnnouncement.getDetailsUrl().trim().isEmpty()) {
            mBinding.tvMoreDetail.setVisibility(View.VISIBLE);
            mBinding.tvMoreDetail.setOnClickListener(this);
        }

        mBinding.tvTitle.setText(mAnnouncement.getTitle());
        mBinding.tvInformation.setText(mAnnouncement.getDesc());
        // Type "image" shows the image without a play button, "video" shows the thumbnail with a
        // play button, and any other type hides the whole image area.
        switch (mAnnouncement.getType()) {
            case "image":
                mBinding.btnPlayVideo.setVisibility(View.GONE);
                CustomBindingAdapter.loadImage(mBinding.imageView, mAnnouncement.getImage(), getContext() != null ? ContextCompat.getDrawable(getContext(), R.drawable.bg_rectangle_hint) : null);
                break;
            case "video":
                mBinding.btnPlayVideo.setVisibility(View.VISIBLE);
                // An empty thumbnail URL falls back to a local drawable instead of loading an
                // image.
                if (!mAnnouncement.getVideo().getThumbnail().isEmpty()) {
                    CustomBindingAdapter.loadImage(mBinding.imageView, mAnnouncement.getVideo().getThumbnail(), getContext() != null ? ContextCompat.getDrawable(getContext(), R.drawable.bg_rectangle_hint) : null);
                } else {
                    mBinding.imageView.setImageResource(R.drawable.bg_rect_corner_hint);
                }
                break;
            default:
                mBinding.wrapperImageView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (mAnnouncement == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_play_video:
                startActivityJustOnce(new WebViewIntent(getContext(), mAnnouncement.getVideo().hasTitle() ? mAnnouncement.getVideo().getTitle() : null, mAnnouncement.getVideo().getUrl(), true)
                        .hasCrossClosingInsteadOfBack(true));
                break;

            case R.id.tv_more_detail:
                // A value of 1 opens the details in the in-app web view; any other value first
                // tries an external ACTION_VIEW intent.
                if (mAnnouncement.getOpenDetailsInsideApp() == 1) {
                    startActivityJustOnce(new WebViewIntent(getContext(), null, mAnnouncement.getDetailsUrl(), true)
                            .hasCrossClosingInsteadOfBack(true));
                } else {
                    try {
                        startActivityJustOnce(new Intent(Intent.ACTION_VIEW, Uri.parse(mAnnouncement.getDetailsUrl())));
                    } catch (Exception e) {
                        // startActivityJustOnce cleared the guard before the launch threw, so it
                        // must be restored here or the web-view fallback below would be skipped.
                        mEnableIntent = true;
                        startActivityJustOnce(new WebViewIntent(getContext(), null, mAnnouncement.getDetailsUrl(), true)
                                .hasCrossClosingInsteadOfBack(true));
                    }
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Returning to this fragment after a launched activity re-enables launching.
        mEnableIntent = true;
        if (mViewModel == null) {
            Timber.e("ViewModel null");
            return;
        }

        if (mAnnouncement == null) {
            Timber.e("Announcement null");
            return;
        }

        // Requests only while the announcement is unread and no request is in flight, so repeated
        // resumes do not start duplicate calls.
        if (mAnnouncement.isRead() == 0 && !mRequestingRead) {
            mRequestingRead = true;
            mViewModel.readAnnouncement(mAnnouncement.getId()).observe(this,
                    resource -> {
                        if (resource != null) {
                            resource.handle(new Resource.OnHandleCallback<Meta>() {
                                // Per-request flag: onCompleted clears mRequestingRead only when
                                // onSuccess did not run, which allows a retry on the next resume.
                                // After a success, setRead(1) stops further requests.
                                boolean success = false;

                                @Override
                                public void onSuccess(@Nullable Meta meta) {
                                    this.success = true;
                                    mAnnouncement.setRead(1);
                                }

                                @Override
                                public void onCompleted() {
                                    if (!success) {
                                        mRequestingRead = false;
                                    }
                                }
                            });
                        }

                    });
        }
    }

    /**
     * Starts the intent only if the guard is set, and clears the guard first, so a second tap
     * before onResume does nothing; the other three variants follow the same rule.
     */
    public void startActivityJustOnce(Intent intent) {
        if (mEnableIntent) {
            mEnableIntent = false;
            super.startActivity(intent);
        }
    }

    public void startActivityJustOnce(Intent intent, @Nullable Bundle options) {
        if (mEnableIntent) {
            mEnableIntent = false;
            super.startActivity(intent, options);
        }
    }

    public void startActivityForResultJustOnce(Intent intent, int requestCode) {
        if (mEnableIntent) {
            mEnableIntent = false;
            super.startActivityForResult(intent, requestCode);
        }
    }

    public void startActivityForResultJustOnce(Intent intent, int requestCode, @Nullable Bundle options) {
        if (mEnableIntent) {
            mEnableIntent = false;
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_info;
    }

}
