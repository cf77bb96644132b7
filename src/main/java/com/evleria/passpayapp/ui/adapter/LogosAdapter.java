/*
 * Shows one card per logo setting in a RecyclerView and keeps a parallel list of SideImage
 * entries, one per setting at the same index, that records the photo taken for each side.
 * addAllNewItems rebuilds both lists together, and binding reads the setting and its SideImage by
 * the same position. Each card shows the setting's placeholder URL until its SideImage has an
 * image file, then shows that file. Taps on the logo and on the info icon go to the
 * OnItemActionListener, and isAllImagesWasTaken reports whether every entry has an image.
 */
package com.evleria.passpayapp.ui.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.logo.LogoSetting;
import com.evleria.passpayapp.data.response.logo.SideImage;
import com.evleria.passpayapp.databinding.LogoViewHolderBinding;
import com.evleria.passpayapp.util.AppUtils;
import com.evleria.passpayapp.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class LogosAdapter extends RecyclerView.Adapter<LogosAdapter.LogoViewHolder> {

    /**
     * May be null; both click handlers check it before calling, so a null listener makes taps do
     * nothing.
     */
    private final OnItemActionListener mOnItemActionListener;
    private final List<LogoSetting> mLogoSettings;
    /**
     * Kept index-aligned with mLogoSettings, so position N in either list refers to the same side.
     * Images are filled in outside this adapter through getSideImage or getSideImages.
     */
    private final List<SideImage> mSideImages;

    public LogosAdapter(OnItemActionListener onItemActionListener) {
        this.mOnItemActionListener = onItemActionListener;
        mLogoSettings = new ArrayList<>();
        mSideImages = new ArrayList<>();
    }

    /**
     * Replaces rather than appends: both lists are cleared and a fresh SideImage is made per
     * setting with only its side copied, so any image recorded earlier is dropped. For example, 3
     * settings give 3 SideImages with null images, and isAllImagesWasTaken returns false until
     * each one gets an image.
     */
    public synchronized void addAllNewItems(List<LogoSetting> list) {
        mLogoSettings.clear();
        mLogoSettings.addAll(new ArrayList<>(list));

        mSideImages.clear();
        for (LogoSetting setting : mLogoSettings) {
            SideImage image = new SideImage();
            image.setSide(setting.getSide());
            mSideImages.add(image);
        }
        // A full refresh is used because every row and its photo state may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LogoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return LogoViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull LogoViewHolder holder, int position) {
        LogoSetting setting = mLogoSettings.get(position);
        holder.bindData(setting, mSideImages.get(position));
        // Listeners are set again on every bind so that a recycled holder calls back with the
        // current row's setting and bind-time position, not an earlier row's.
        holder.mBinding.ivLogo.setOnClickListener(view -> {
            if (mOnItemActionListener != null) {
                mOnItemActionListener.onItemClicked(setting, position);
            }
        });
        holder.mBinding.ivInfo.setOnClickListener(view -> {
            if (mOnItemActionListener != null) {
                mOnItemActionListener.onInfoClicked(setting.getInfoUrl());
            }
        });
    }

    public LogoSetting getItem(int position) {
        return mLogoSettings.get(position);
    }

    /**
     * Returns false at the first SideImage without an image. For an empty list the loop never
     * runs, so the result is true.
     */
    public synchronized boolean isAllImagesWasTaken() {
        for (SideImage image : mSideImages) {
            if (image.getImage() == null) {
                return false;
            }
        }
        return true;
    }

    public SideImage getSideImage(int position) {
        return mSideImages.get(position);
    }

    /**
     * Returns the adapter's own list rather than a copy, so images set on its elements by the
     * caller show up on the next bind.
     */
    public List<SideImage> getSideImages() {
        return mSideImages;
    }

    @Override
    public int getItemCount() {
        return mLogoSettings.size();
    }

    public interface OnItemActionListener {

        void onItemClicked(LogoSetting logo, int position);

        void onInfoClicked(String infoUrl);
    }

    public static class LogoViewHolder extends RecyclerView.ViewHolder {

        public LogoViewHolderBinding mBinding;

        public LogoViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Inflates the row through data binding without attaching it to the parent, because
         * RecyclerView attaches the view itself. The binding is kept on the holder for bindData
         * and the click setup.
         */
        public static LogoViewHolder getInstance(ViewGroup parent) {
            LogoViewHolderBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()), R.layout.logo_view_holder, parent, false);
            LogoViewHolder viewHolder = new LogoViewHolder(binding.getRoot());
            viewHolder.mBinding = binding;
            return viewHolder;
        }

        public void bindData(LogoSetting logoSetting, SideImage sideImage) {
            mBinding.tvDescription.setText(logoSetting.getDescription());
            AppUtils.markRequiredField(mBinding.tvDescription);
            // TextUtils.isEmpty treats both null and "" as empty, so the info icon is hidden in
            // either case.
            mBinding.ivInfo.setVisibility(
                    TextUtils.isEmpty(logoSetting.getInfoUrl()) ? View.GONE : View.VISIBLE);
            // The view's aspect ratio is the setting's ratio width divided by its ratio height.
            mBinding.ivLogo.setAspectRatio(logoSetting.getRatioWidth() / logoSetting.getRatioHeight());

            int radius = mBinding.ivLogo.getContext().getResources()
                    .getDimensionPixelSize(R.dimen.radius_big_card);

            // Queues the load on the view's message queue, so it runs after this bind returns.
            // sideImage is read when the runnable runs, so an image set before that moment is the
            // one shown.
            mBinding.ivLogo.post(() -> {
                // no photo taken yet, then use place holder
                if (sideImage.getImage() == null) {
                    GlideUtils.loadImageUrlCrop(mBinding.ivLogo,
                            logoSetting.getPlaceholderUrl(), R.drawable.bg_take_photo, radius);
                } else {
                    GlideUtils.loadFileImageCrop(mBinding.ivLogo,
                            sideImage.getImage(), radius);
                }
            });
        }
    }
}
