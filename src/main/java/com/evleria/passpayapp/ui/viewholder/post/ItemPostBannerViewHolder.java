/*
 * Lays out one banner inside a horizontal post strip: it fixes the row height, sets the image
 * aspect ratio, hides an empty title or content text, and wires a click that reports the banner
 * and its position. getInstance inflates the layout and stores the binding that bindData needs.
 */
package com.evleria.passpayapp.ui.viewholder.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.post.Banner;
import com.evleria.passpayapp.data.response.post.ImageAttribute;
import com.evleria.passpayapp.databinding.ItemPostBannerBinding;
import com.evleria.passpayapp.ui.base.BaseItemClickListener;

public class ItemPostBannerViewHolder extends RecyclerView.ViewHolder {

    ItemPostBannerBinding mBinding;

    public ItemPostBannerViewHolder(View itemView) {
        super(itemView);
    }

    public static ItemPostBannerViewHolder getInstance(ViewGroup parent) {
        ItemPostBannerBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_post_banner,
                parent,
                false
        );

        ItemPostBannerViewHolder holder = new ItemPostBannerViewHolder(binding.getRoot());
        holder.mBinding = binding;
        return holder;
    }

    public void bindData(Banner banner, int position, ImageAttribute imageAttribute, int listHeight, BaseItemClickListener<Banner> postBannerClickListener) {
        ViewGroup.LayoutParams layoutParams = mBinding.getRoot().getLayoutParams();
        // Each banner takes the strip's height, so every banner in one strip has the same height.
        layoutParams.height = listHeight;
        mBinding.getRoot().setLayoutParams(layoutParams);

        mBinding.setPostBanner(banner);
        mBinding.ivPostBanner.setAspectRatio(imageAttribute.getAspectRatio());
        mBinding.tvBannerTitle.setVisibility(banner.hasTitle() ? View.VISIBLE : View.GONE);
        mBinding.tvBannerContent.setVisibility(banner.hasContent() ? View.VISIBLE : View.GONE);

        // A null listener clears any click handler left from an earlier bind of this reused
        // holder. The position reported is the one passed at bind time, not the holder's current
        // adapter position.
        if (postBannerClickListener != null) {
            mBinding.getRoot().setOnClickListener(view -> postBannerClickListener.onItemClicked(banner, position));
        } else {
            mBinding.getRoot().setOnClickListener(null);
        }
    }

}
