/*
 * Drives paged loading for a RecyclerView: it calls onLoadMore when the last visible item gets
 * within a threshold of the end of the list, and reports the range of completely visible items
 * when scrolling stops. It shares three pieces of state across scroll events: the page counter,
 * the item count seen after the last load, and a loading flag. onScrolled clears the flag once the
 * item count grows, then starts the next page when the threshold is crossed. Callers use
 * loadMoreFailed so a failed page can be requested again, and resetState to return to the starting
 * page.
 */
package com.evleria.passpayapp.ui.listener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    /**
     * The threshold is counted in items. The grid and staggered constructors multiply it by the
     * span count, so the default 4 with 3 spans gives 12.
     */
    private int mVisibleThreshold = 4;
    private int mCurrentPage = 0;
    /**
     * The item count recorded when the last load finished; a larger count later is taken as proof
     * that the pending load has ended.
     */
    private int mPreviousTotalItemCount = 0;
    /**
     * It starts true, so the first onScrolled that sees any items only records the count. It does
     * not request a page at that point.
     */
    private boolean mLoading = true;
    private final int mStartingPageIndex = 0;

    /**
     * The instanceof checks in both scroll callbacks depend on this concrete type to decide how
     * positions are read.
     */
    RecyclerView.LayoutManager mLayoutManager;

    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        // GridLayoutManager extends LinearLayoutManager, so onScrolled and onScrollStateChanged
        // handle it through their LinearLayoutManager branches.
        mVisibleThreshold = mVisibleThreshold * layoutManager.getSpanCount();
    }

    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager, int visibleThreshold) {
        this.mLayoutManager = layoutManager;
        mVisibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
    }

    public EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        mVisibleThreshold = mVisibleThreshold * layoutManager.getSpanCount();
    }

    public EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager, int visibleThreshold) {
        this.mLayoutManager = layoutManager;
        mVisibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager, int visibleThreshold) {
        this.mLayoutManager = layoutManager;
        mVisibleThreshold = visibleThreshold;
    }

    public void resetState() {
        this.mCurrentPage = this.mStartingPageIndex;
        this.mPreviousTotalItemCount = 0;
        this.mLoading = true;
    }
    public void loadMoreFailed() {
        // Stepping the page back means the next trigger requests the same page again. The item
        // count is left as it was, so the next scroll near the end fires onLoadMore once more.
        mCurrentPage--;
        mLoading = false;
    }
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
    public void onLoading(boolean isLoading) {

    }
    public void onViewIdle(RecyclerView view, int position, int length) {

    }
    public void onViewIdle(RecyclerView view, int position) {

    }
    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        // If the manager matches neither type, the position stays 0.
        int lastVisibleItemPosition = 0;
        int totalItemCount = mLayoutManager.getItemCount();

        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            // Passing null lets the library allocate one slot per span.
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }

        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the current page
        // number and total item count.
        if (mLoading && (totalItemCount > mPreviousTotalItemCount)) {
            mLoading = false;
            onLoading(mLoading);
            mPreviousTotalItemCount = totalItemCount;
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!mLoading && (lastVisibleItemPosition + mVisibleThreshold) > totalItemCount) {
            mCurrentPage++;
            mLoading = true;
            onLoadMore(mCurrentPage, totalItemCount, view);
            onLoading(mLoading);
        }
    }


    /**
     * Returns the largest position across the spans; an empty array yields 0.
     */
    private int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;

        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }

        return maxSize;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        if (newState == RecyclerView.SCROLL_STATE_IDLE) {

            // -1 matches RecyclerView.NO_POSITION, which the library returns when no item is
            // completely visible.
            int firstVisibleItem = -1, lastVisibleItem = -1;

            if (mLayoutManager instanceof LinearLayoutManager) {
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mLayoutManager;
                firstVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();

            } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) mLayoutManager;
                int[] firstVisibleItemIndexList = new int[staggeredGridLayoutManager.getSpanCount()];
                int[] lastVisibleItemIndexList = new int[staggeredGridLayoutManager.getSpanCount()];
                staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleItemIndexList);
                staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastVisibleItemIndexList);

                for (int i = 0; i < staggeredGridLayoutManager.getSpanCount(); i++) {
                    // The loop keeps the smallest first position and the largest last position
                    // across spans, which gives one range covering every column.
                    if(i == 0 || firstVisibleItemIndexList[i] < firstVisibleItem) {
                        firstVisibleItem = firstVisibleItemIndexList[i];
                    }

                    if(i == 0 || lastVisibleItemIndexList[i] > lastVisibleItem) {
                        lastVisibleItem = lastVisibleItemIndexList[i];
                    }
                }
            }

            // Visible Items Range
            if(firstVisibleItem != -1) {
                // Visible Page
                this.onViewIdle(recyclerView, firstVisibleItem);

                if(lastVisibleItem != -1) {
                    // For example, a first position of 3 and a last of 7 give a length of 5.
                    int length = lastVisibleItem - firstVisibleItem + 1;

                    if(length > 0) {
                        // Visible Length
                        this.onViewIdle(recyclerView, firstVisibleItem, length);
                    }
                }
            }


        }
    }
}
