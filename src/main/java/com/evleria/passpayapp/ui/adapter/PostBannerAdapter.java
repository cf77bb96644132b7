/*
 * Shows a post's banners in a RecyclerView, each bound by ItemPostBannerViewHolder with its
 * position, the shared ImageAttribute, a fixed item height and the banner click listener. The
 * banner list is copied at construction and has no mutator, so the item count stays fixed for the
 * adapter's life.
 */
package com.evleria.passpayapp.ui.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.data.response.post.Banner;
import com.evleria.passpayapp.data.response.post.ImageAttribute;
import com.evleria.passpayapp.ui.base.BaseItemClickListener;
import com.evleria.passpayapp.ui.viewholder.post.ItemPostBannerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PostBannerAdapter extends RecyclerView.Adapter<ItemPostBannerViewHolder> {

    private final List<Banner> mBanners;
    private final BaseItemClickListener<Banner> mBannerClickListener;
    private final ImageAttribute mImageAttribute;
    /**
     * One height is handed to every banner holder, so all banners in this list are bound with the
     * same height.
     */
    private final int mItemHeight;

    public PostBannerAdapter(List<Banner> banners,
                             ImageAttribute imageAttribute,
                             int itemHeight,
                             BaseItemClickListener<Banner> bannerClickListener) {
        mBanners = new ArrayList<>(banners);
        mImageAttribute = imageAttribute;
        mItemHeight = itemHeight;
        mBannerClickListener = bannerClickListener;
    }

    @NonNull
    @Override
    public ItemPostBannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemPostBannerViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemPostBannerViewHolder holder, int position) {
        Banner banner = getItem(position);
        // The position is passed along with the banner so the holder receives its index in the
        // list.
        holder.bindData(banner, position, mImageAttribute, mItemHeight, mBannerClickListener);
    }

    @Override
    public int getItemCount() {
        return mBanners.size();
    }

    public Banner getItem(int position) {
        return mBanners.get(position);
    }
}
