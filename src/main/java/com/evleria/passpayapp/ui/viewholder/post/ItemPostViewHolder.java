/*
 * Lays out one post row holding a title and a horizontal strip of banners. It sets the row and
 * strip heights from the post and builds a fresh banner adapter and horizontal layout manager on
 * every bind. It also adds snapping that moves one banner per fling, and stops the strip's parent
 * from taking the strip's touches. getInstance inflates the layout and stores the binding that
 * bindData uses.
 */
package com.evleria.passpayapp.ui.viewholder.post;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.post.Banner;
import com.evleria.passpayapp.data.response.post.ImageAttribute;
import com.evleria.passpayapp.data.response.post.Post;
import com.evleria.passpayapp.databinding.ItemPostBinding;
import com.evleria.passpayapp.ui.adapter.PostBannerAdapter;
import com.evleria.passpayapp.ui.base.BaseItemClickListener;

public class ItemPostViewHolder extends RecyclerView.ViewHolder {

    ItemPostBinding mBinding;

    public ItemPostViewHolder(View itemView) {
        super(itemView);
    }

    public static ItemPostViewHolder getInstance(ViewGroup parent) {
        ItemPostBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_post,
                parent,
                false
        );

        ItemPostViewHolder holder = new ItemPostViewHolder(binding.getRoot());
        holder.mBinding = binding;
        return holder;
    }

    public void bindData(Post post, ImageAttribute imageAttribute, BaseItemClickListener<Banner> postBannerClickListener) {
        mBinding.setPostTitle(post.getPostType());

        ViewGroup.LayoutParams layoutParams = mBinding.getRoot().getLayoutParams();
        layoutParams.height = post.getItemHeight();
        mBinding.getRoot().setLayoutParams(layoutParams);

        // This cast needs the strip's parent in the layout to be a LinearLayout; any other parent
        // type would throw ClassCastException.
        LinearLayout.LayoutParams listLayoutParams = (LinearLayout.LayoutParams) mBinding.rvPostBanners.getLayoutParams();
        listLayoutParams.height = post.getListHeight();
        mBinding.rvPostBanners.setLayoutParams(listLayoutParams);

        mBinding.tvPostTitle.setVisibility(post.isShowPostType() ? View.VISIBLE : View.GONE);

        // A new adapter and layout manager replace the old ones on every bind, so no scroll
        // position carries over from an earlier post shown in this reused holder.
        PostBannerAdapter postBannerAdapter = new PostBannerAdapter(post.getBanners(), imageAttribute, post.getListHeight(), postBannerClickListener);
        mBinding.rvPostBanners.setLayoutManager(new LinearLayoutManager(mBinding.rvPostBanners.getContext(), LinearLayoutManager.HORIZONTAL, false));
        addRecyclerViewSnap(mBinding.rvPostBanners);
        mBinding.rvPostBanners.setAdapter(postBannerAdapter);

        mBinding.rvPostBanners.setNestedScrollingEnabled(false);
        // Asks the strip's direct parent not to intercept touches, so horizontal drags reach the
        // strip. Returning false still lets the strip handle the event itself.
        mBinding.rvPostBanners.setOnTouchListener((v, event) -> {
            ViewParent nestedScrollView = v.getParent();
            nestedScrollView.requestDisallowInterceptTouchEvent(true);
            return false;
        });
    }

    /**
     * The overridden snap target is always one item away from the view currently snapped, with the
     * direction taken from the fling velocity's sign.
     */
    private static void addRecyclerViewSnap(RecyclerView recyclerView) {
        LinearSnapHelper snapHelper = new LinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

                View centerView = findSnapView(layoutManager);
                if (centerView == null)
                    return RecyclerView.NO_POSITION;

                int position = layoutManager.getPosition(centerView);
                int targetPosition = -1;
                if (layoutManager.canScrollHorizontally()) {
                    // A velocity of zero counts as forward. When both axes can scroll, the
                    // vertical check runs second and decides the target.
                    if (velocityX < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                if (layoutManager.canScrollVertically()) {
                    if (velocityY < 0) {
                        targetPosition = position - 1;
                    } else {
                        targetPosition = position + 1;
                    }
                }

                final int firstItem = 0;
                final int lastItem = layoutManager.getItemCount() - 1;
                // Clamps the target into the list. From position 0, a backward fling gives -1 and
                // stays at 0; with 5 items, a forward fling from 4 gives 5 and stays at 4.
                targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem));
                return targetPosition;
            }
        };
        // attachToRecyclerView throws IllegalStateException when a fling listener is already set,
        // so on a rebind the helper attached first stays in place.
        if (recyclerView.getOnFlingListener() == null)
            snapHelper.attachToRecyclerView(recyclerView);
    }

}
