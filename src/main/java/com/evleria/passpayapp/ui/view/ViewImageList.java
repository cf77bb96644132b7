/*
 * Combines a horizontal, one-page-per-fling pager of large images with a horizontal strip of
 * thumbnails, each a RecyclerView with its own adapter. In view mode it displays a list of URLs
 * given by the caller. Otherwise it collects image files added by the caller, tracks a minimum and
 * maximum count, and reports add clicks and deletions through OnActionClickListener. The icon
 * adapter's selected position is the shared cursor: thumbnail clicks scroll the pager to it and
 * pager flings update it. The large-image wrapper starts hidden, appears when the first file
 * arrives and hides again when the file count drops to zero.
 */
package com.evleria.passpayapp.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.ui.adapter.ImageIconsAdapter;
import com.evleria.passpayapp.ui.adapter.ItemImagesAdapter;

import java.io.File;
import java.util.List;

public class ViewImageList extends LinearLayout {
    /**
     * True means read-only display; it defaults to true from the attributes, makes setImageUrls
     * take effect and makes pager delete callbacks do nothing.
     */
    private boolean mViewMode;
    /**
     * Defaults to 6 from the attributes; mMinimum starts at 0 and changes only through setMinMax.
     */
    private int mMaximum;
    private int mMinimum;
    private FrameLayout mWrapperImageViews;
    private RecyclerView mListImageViews;
    private RecyclerView mListImageIcons;
    private ItemImagesAdapter mItemImagesAdapter;
    private ImageIconsAdapter mImageIconsAdapter;
    private OnActionClickListener mOnActionClickListener;
    private TextView mTvMinMax;


    public ViewImageList(Context context) {
        super(context);
        initialize(null, 0);
    }

    public ViewImageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(attrs, 0);
    }

    public ViewImageList(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(attrs, defStyle);
    }

    public ViewImageList(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(attrs, defStyleAttr);
    }

    void initialize(AttributeSet attrs, int defStyle) {
        // Inflation must come before the findViewById lookups below, which depend on the children
        // of view_image_list.
        inflate(getContext(), R.layout.view_image_list, this);
        setOrientation(VERTICAL);
        // Load attributes
        final TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.ViewImageList, defStyle, defStyle);
        try {
            getAttributes(a);
        } finally {
            a.recycle();
        }
        mWrapperImageViews = findViewById(R.id.wrapper_image_views);
        mTvMinMax = findViewById(R.id.tv_min_max);
        mListImageViews = findViewById(R.id.list_image_views);
        mListImageIcons = findViewById(R.id.list_image_icons);
        mListImageIcons.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mImageIconsAdapter = new ImageIconsAdapter(mMaximum, new ImageIconsAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(String imageUrl, int position) {
                int scrollTo;
                // Scrolls to the adapter's selected position rather than the clicked position
                // argument, and only when the pager has that many pages; for example a selection
                // of 3 with 3 pager items is ignored.
                if ((scrollTo = mImageIconsAdapter.getSelectedPosition()) >= 0 && mItemImagesAdapter.getItemCount() > scrollTo) {
                    mListImageViews.scrollToPosition(scrollTo);
                }
            }


            @Override
            public void onItemClicked(File imageFile, int position) {
                int scrollTo;
                if ((scrollTo = mImageIconsAdapter.getSelectedPosition()) >= 0 && mItemImagesAdapter.getItemCount() > scrollTo) {
                    mListImageViews.scrollToPosition(scrollTo);
                }
            }

            @Override
            public void onAddImageClicked() {
                if (mOnActionClickListener != null) {
                    mOnActionClickListener.onAddImageClicked();
                }
            }
        });
        mListImageIcons.setAdapter(mImageIconsAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mListImageViews.setLayoutManager(layoutManager);
        // Deletion requests from the pager are ignored in view mode.
        mItemImagesAdapter = new ItemImagesAdapter(position -> {
            if (!mViewMode) ViewImageList.this.deleteImageFile(position);
        });
        mListImageViews.setAdapter(mItemImagesAdapter);
        // The snap target is overridden so a fling moves exactly one page: a negative X velocity
        // goes back one and any other velocity goes forward one, clamped to [0, count-1]. With 4
        // items, flinging back from page 0 gives -1, clamped to 0; flinging forward from page 3
        // gives 4, clamped to 3.
        new LinearSnapHelper() {
            @Override
            public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX,
                                              int velocityY) {
                View centerView = findSnapView(layoutManager);
                if (centerView == null)
                    return RecyclerView.NO_POSITION;

                int position = layoutManager.getPosition(centerView);
                int targetPosition;
                if (velocityX < 0) {
                    targetPosition = position - 1;
                } else {
                    targetPosition = position + 1;
                }

                final int firstItem = 0;
                final int lastItem = layoutManager.getItemCount() - 1;
                targetPosition = Math.min(lastItem, Math.max(targetPosition, firstItem));

                // Writing the target into the icon adapter keeps the thumbnail selection in line
                // with swipes on the pager.
                mImageIconsAdapter.setSelectedPosition(targetPosition);
                return targetPosition;
            }
        }.attachToRecyclerView(mListImageViews);

        setImageViewVisibility(GONE);

    }


    void getAttributes(TypedArray a) {
        // index 1: view mode, index 0: maximum
        mViewMode = a.getBoolean(R.styleable.ViewImageList_viewMode, true);
        mMaximum = a.getInt(R.styleable.ViewImageList_maximum, 6);
    }

    public void setImageUrls(List<String> imageUrls) {
        // Outside view mode the URL list is ignored entirely; an empty list hides the whole
        // component.
        if (mViewMode) {
            mItemImagesAdapter.addNewAllItems(imageUrls);
            mImageIconsAdapter.addAllNewItems(imageUrls);
            if (imageUrls.size() > 0) {
                mListImageViews.scrollToPosition(0);
                setVisibility(VISIBLE);
            } else {
                setVisibility(GONE);
            }
        }
    }

    public void setImageViewVisibility(int visibility) {
        mWrapperImageViews.setVisibility(visibility);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mListImageIcons.getLayoutParams();
        if (visibility == GONE) {
            layoutParams.topMargin = 0;
        } else {
            // The scroll is posted to the pager's message queue, so it runs after the current
            // visibility and margin changes rather than during them.
            mListImageViews.post(() -> {
                int scrollTo;
                if ((scrollTo = mImageIconsAdapter.getSelectedPosition()) >= 0)
                    mListImageViews.scrollToPosition(scrollTo);
            });
            layoutParams.topMargin = getResources().getDimensionPixelSize(R.dimen.layout_margin_small);
            // In view mode the count label is made INVISIBLE, which keeps its space; otherwise it
            // shows minimum and maximum, and it picks up new setMinMax values only on the next
            // visible call.
            if (mViewMode) mTvMinMax.setVisibility(INVISIBLE);
            else {
                mTvMinMax.setText(getContext().getString(R.string.d_to_d, mMinimum, mMaximum));
                mTvMinMax.setVisibility(VISIBLE);
            }
        }
    }

    public void setViewMode(boolean viewMode) {
        this.mViewMode = viewMode;
        mImageIconsAdapter.setViewMode(viewMode);
        mItemImagesAdapter.setViewMode(viewMode);
    }

    public void addImageFile(File imageFile) {
        mImageIconsAdapter.addImageFile(imageFile);
        mItemImagesAdapter.addImageFile(imageFile);
        mListImageViews.scrollToPosition(mImageIconsAdapter.getSelectedPosition());
        // Reveals the pager only when the first file arrives while the wrapper is hidden.
        if (mWrapperImageViews.getVisibility() == GONE && mImageIconsAdapter.getImageFiles().size() == 1) {
            setImageViewVisibility(VISIBLE);
        }
    }

    /**
     * Called from the pager's delete callback; removes the file through the icon adapter, hides
     * the pager at zero files and reports the remaining count.
     */
    private void deleteImageFile(int position) {
        mImageIconsAdapter.removeImageFile(position);
        if (mImageIconsAdapter.getImageFiles().size() == 0) {
            setImageViewVisibility(GONE);
        }
        if (mOnActionClickListener != null)
            mOnActionClickListener.onImageDeleted(mImageIconsAdapter.getImageFiles().size());
    }

    public void setOnActionClickListener(OnActionClickListener onActionClickListener) {
        this.mOnActionClickListener = onActionClickListener;
    }

    public List<File> getImageFiles() {
        return mImageIconsAdapter.getImageFiles();
    }

    /**
     * Clamps negatives to 0 and lowers the minimum to the maximum when it is larger: (5, 3)
     * becomes min 3, max 3, and (-2, 4) becomes min 0, max 4.
     */
    public void setMinMax(int minimum, int maximum) {
        if (minimum < 0) minimum = 0;
        this.mMinimum = minimum;
        if (maximum < 0) maximum = 0;
        if (minimum > maximum) this.mMinimum = maximum;
        this.mMaximum = maximum;
        mImageIconsAdapter.setMaximum(maximum);
        mItemImagesAdapter.setMaximum(maximum);
        if (!mViewMode) {
            mListImageViews.scrollToPosition(mImageIconsAdapter.getSelectedPosition());
        }
    }

    public int getMaximum() {
        return mMaximum;
    }

    public int getMinimum() {
        return mMinimum;
    }

    /**
     * Both bounds are inclusive and the count is taken from the icon adapter's files: with min 1
     * and max 6, 0 files is invalid and 6 is valid.
     */
    public boolean isRequiredValid() {
        return mImageIconsAdapter.getImageFiles().size() >= mMinimum && mImageIconsAdapter.getImageFiles().size() <= mMaximum;
    }

    /**
     * Callbacks for the editing mode: a click on the add tile, and the remaining file count after
     * each deletion.
     */
    public interface OnActionClickListener {
        void onAddImageClicked();

        void onImageDeleted(int imageCount);
    }


}
