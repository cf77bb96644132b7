/*
 * Lists posts in a RecyclerView and precomputes each post's pixel heights so a bottom sheet can be
 * sized before any row is laid out. preInitialize runs in the constructor and in setPosts and
 * writes postTypeHeight, listHeight and itemHeight onto each Post object. getBottomSheetPeekHeight
 * and getFullHeight add a margin to those stored heights. Binding passes each post, the shared
 * ImageAttribute and the banner click listener to ItemPostViewHolder.
 */
package com.evleria.passpayapp.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.post.Banner;
import com.evleria.passpayapp.data.response.post.ImageAttribute;
import com.evleria.passpayapp.data.response.post.Post;
import com.evleria.passpayapp.ui.base.BaseItemClickListener;
import com.evleria.passpayapp.ui.viewholder.post.ItemPostViewHolder;

import java.util.ArrayList;
import java.util.List;

public class PostAdapter extends RecyclerView.Adapter<ItemPostViewHolder> {

    private final Context mContext;
    private final float mFontScale;
    private final List<Post> mPosts;
    private final ImageAttribute mImageAttribute;
    private final int mScreenWidth;
    private final BaseItemClickListener<Banner> mBannerClickListener;

    public PostAdapter(Context context,
                       List<Post> posts,
                       ImageAttribute imageAttribute,
                       int screenWidth,
                       float fontScale,
                       BaseItemClickListener<Banner> bannerClickListener) {
        this.mContext = context;
        // The list is copied, but the Post objects inside it are shared with the caller, and
        // preInitialize writes heights onto them.
        this.mPosts = new ArrayList<>(posts);
        this.mImageAttribute = imageAttribute;
        this.mScreenWidth = screenWidth;
        this.mFontScale = fontScale;
        this.mBannerClickListener = bannerClickListener;

        preInitialize();
    }

    /**
     * Heights are not recomputed here. getBottomSheetPeekHeight reads the first post, so it cannot
     * be called while the list is empty.
     */
    public synchronized void clearAll() {
        mPosts.clear();
        notifyDataSetChanged();
    }

    /**
     * Heights are recomputed before notifying, so rows bound after the refresh see the new values.
     */
    public synchronized void setPosts(List<Post> posts) {
        mPosts.clear();
        mPosts.addAll(posts);
        preInitialize();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemPostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return ItemPostViewHolder.getInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemPostViewHolder holder, int position) {
        Post post = getItem(position);
        holder.bindData(post, mImageAttribute, mBannerClickListener);
        // Marks the holder as not recyclable, so RecyclerView will not reuse this holder for
        // another position.
        holder.setIsRecyclable(false);
    }

    @Override
    public int getItemCount() {
        return mPosts.size();
    }

    public Post getItem(int position) {
        return mPosts.get(position);
    }

    private Resources getRes() {
        return mContext.getResources();
    }

    /**
     * All heights are in pixels, and text-driven parts are scaled by mFontScale.
     */
    private void preInitialize() {
        for (Post post : mPosts) {
            boolean hasTitle = false;
            boolean hasContent = false;
            int typeHeight = 0;
            // The post type row is the dp22 size scaled by the font scale plus a fixed dp7; posts
            // that hide the type get 0.
            if (post.isShowPostType()) {
                typeHeight = (int) (getRes().getDimensionPixelSize(R.dimen.dp22) * mFontScale)
                        + getRes().getDimensionPixelSize(R.dimen.dp7);
            }
            post.setPostTypeHeight(typeHeight);
            // Only needs to know whether any banner has a title and whether any has content, so
            // the scan stops once both are found.
            for (Banner banner : post.getBanners()) {
                if (banner.hasTitle()) {
                    hasTitle = true;
                }
                if (banner.hasContent()) {
                    hasContent = true;
                }
                if (banner.hasTitle() && banner.hasContent()) {
                    break;
                }
            }
            // The image height is the width left after two dp16 side margins divided by the aspect
            // ratio, plus the default margin. For example, a 1080px screen with dp16 = 48px and a
            // ratio of 2 gives (1080 - 96) / 2 = 492, plus the margin.
            int listHeight = (int) ((mScreenWidth - getRes().getDimensionPixelSize(R.dimen.dp16) * 2) / mImageAttribute.getAspectRatio())
                    + getRes().getDimensionPixelSize(R.dimen.layout_margin_default);
            // The title and content heights are added at most once per post, however many banners
            // carry them.
            if (hasTitle) {
                listHeight += (int) (getRes().getDimensionPixelSize(R.dimen.dp28) * mFontScale);
            }
            if (hasContent) {
                listHeight += (int) (getRes().getDimensionPixelSize(R.dimen.dp42) * mFontScale);
            }
            post.setListHeight(listHeight);
            // calculate item height for bottom sheet
            post.setItemHeight(typeHeight + listHeight);
        }
    }

    /**
     * The peek height shows the first post's item height plus a margin of dp24 when there is more
     * than one post, otherwise dp14. It reads mPosts.get(0), so the list must not be empty.
     */
    public int getBottomSheetPeekHeight() {
        int margin;
        int itemHeight;
        if (mPosts.size() > 1) {
            itemHeight = mPosts.get(0).getItemHeight();
            margin = getRes().getDimensionPixelSize(R.dimen.dp24);
        } else {
            itemHeight = mPosts.get(0).getItemHeight();
            margin = getRes().getDimensionPixelSize(R.dimen.dp14);
        }
        return itemHeight + margin;
    }

    /**
     * Sums every post's itemHeight on top of the same margin. For example, two posts of 600 and
     * 700 px give 1300 px plus dp24.
     */
    public int getFullHeight() {
        int height;
        if (mPosts.size() > 1) {
            height = getRes().getDimensionPixelSize(R.dimen.dp24);
        } else {
            height = getRes().getDimensionPixelSize(R.dimen.dp14);
        }
        for (Post post : mPosts) {
            height += post.getItemHeight();
        }
        return height;
    }
}
