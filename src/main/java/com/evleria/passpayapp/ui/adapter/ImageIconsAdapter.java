/*
 * Shows a row of image thumbnails in one of two modes. In view mode it lists remote image URLs. In
 * edit mode it lists local files and, while fewer than the maximum are held, a trailing add cell
 * whose tap asks the listener for a new image. Both modes share one selected position, drawn as a
 * border on that thumbnail and moved by taps, adds and removals. View types are layout resource
 * IDs, so onCreateViewHolder and onBindViewHolder compare them directly with R.layout values.
 */
package com.evleria.passpayapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.AddImageViewHolderBinding;
import com.evleria.passpayapp.databinding.ItemImageIconBinding;
import com.evleria.passpayapp.util.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageIconsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * URLs are used only in view mode and files only in edit mode; each mode ignores the other
     * list.
     */
    private final List<String> mImageUrls;
    private final List<File> mImageFiles;
    private final OnItemClickListener mOnItemClickListener;
    private boolean mViewMode;
    /**
     * -1 means nothing is selected; otherwise this is an index into the list of the current mode.
     */
    private int mSelectedPosition = -1;
    /**
     * Caps the number of files in edit mode; the add cell disappears once this many are held.
     */
    private int mMaximum;
    private int mMinimum;

    public ImageIconsAdapter(boolean viewMode, int maximum, OnItemClickListener onItemClickListener) {
        mImageUrls = new ArrayList<>();
        mImageFiles = new ArrayList<>();
        mOnItemClickListener = onItemClickListener;
        mViewMode = viewMode;
        mMinimum = 0;
        mMaximum = maximum;
    }

    /**
     * Defaults to a maximum of six images.
     */
    public ImageIconsAdapter(boolean viewMode, OnItemClickListener onItemClickListener) {
        this(viewMode, 6, onItemClickListener);
    }

    /**
     * Defaults to view mode.
     */
    public ImageIconsAdapter(int maximum, OnItemClickListener onItemClickListener) {
        this(true, maximum, onItemClickListener);
    }

    public ImageIconsAdapter(OnItemClickListener onItemClickListener) {
        this(true, onItemClickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent, int viewType) {
        if (viewType == R.layout.item_image_icon) {
            return ImageIconsViewHolder.getInstance(parent);
        } else {
            return AddImageViewHolder.getInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(
            @NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == R.layout.item_image_icon) {
            final ImageIconsViewHolder viewHolder = (ImageIconsViewHolder) holder;
            if (mViewMode) {
                final String imageUrl = getImageUrl(position);
                viewHolder.bindData(imageUrl, mSelectedPosition, position);
                // Tapping a thumbnail moves the selection to it and redraws all rows, so the old
                // border is hidden and the new one shown; without a listener the tap changes
                // nothing.
                viewHolder.itemView.setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        mSelectedPosition = position;
                        mOnItemClickListener.onItemClicked(imageUrl, position);
                        notifyDataSetChanged();
                    }
                });
            } else {
                final File imageFile = getImageFile(position);
                viewHolder.bindData(imageFile, mSelectedPosition, position);
                viewHolder.itemView.setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        mSelectedPosition = position;
                        mOnItemClickListener.onItemClicked(imageFile, position);
                        notifyDataSetChanged();
                    }
                });
            }
        } else {
            final AddImageViewHolder viewHolder = (AddImageViewHolder) holder;
            viewHolder.mBinding.btnAddImage.setOnClickListener(view -> {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onAddImageClicked();
                }
            });
        }
    }

    /**
     * In edit mode one extra row is counted for the add cell while below the maximum: with a
     * maximum of 6 and 3 files this returns 4, and with 6 files it returns 6.
     */
    @Override
    public int getItemCount() {
        if (mViewMode) {
            return mImageUrls.size();
        } else {
            if (mImageFiles.size() < mMaximum)
                return mImageFiles.size() + 1;
            else
                return mImageFiles.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (mViewMode)
            return R.layout.item_image_icon;
        else
            return mImageFiles.size() < mMaximum && position == mImageFiles.size() ?
                    R.layout.add_image_view_holder : R.layout.item_image_icon;
    }

    private String getImageUrl(int position) {
        return mImageUrls.get(position);
    }

    private File getImageFile(int position) {
        return mImageFiles.get(position);
    }

    /**
     * Acts only in view mode. A non-empty list selects its first URL; an empty one leaves the list
     * empty and clears the selection.
     */
    public void addAllNewItems(List<String> imageUrls) {
        if (mViewMode) {
            mImageUrls.clear();
            if (imageUrls.size() > 0) {
                mSelectedPosition = 0;
                mImageUrls.addAll(imageUrls);
            } else {
                mSelectedPosition = -1;
            }
            notifyDataSetChanged();
        }
    }

    public List<String> getImageUrls() {
        return mImageUrls;
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    /**
     * An index at or past the item count is clamped to getItemCount() - 1; for example, with 4
     * items, asking for 7 selects 3. Nothing is redrawn when the value is unchanged.
     */
    public void setSelectedPosition(int selectedPosition) {
        if (mSelectedPosition != selectedPosition) {
            if (getItemCount() > selectedPosition) {
                mSelectedPosition = selectedPosition;
            } else {
                mSelectedPosition = getItemCount() - 1;
            }
            notifyDataSetChanged();
        }
    }

    public String getSelectedImageUrl() {
        if (mViewMode && mSelectedPosition >= 0 && mImageUrls.size() > mSelectedPosition) {
            return getImageUrl(mSelectedPosition);
        }
        return null;
    }

    /**
     * Acts only in edit mode and selects the file just added, since its index is the new last one.
     */
    public void addImageFile(File imageFile) {
        if (!mViewMode) {
            mImageFiles.add(imageFile);
            mSelectedPosition = mImageFiles.size() - 1;
            notifyDataSetChanged();
        }
    }

    /**
     * Out-of-range positions and view mode are ignored. After removal the selection stays at the
     * same index if a file still sits there, or else moves back one: with 3 files, removing index
     * 2 leaves 2 files and selects 1, and removing the only file selects -1.
     */
    public void removeImageFile(int position) {
        if (!mViewMode && position < mImageFiles.size() && position >= 0) {
            mImageFiles.remove(position);
            if (position < mImageFiles.size())
                mSelectedPosition = position;
            else
                mSelectedPosition = position - 1;
            notifyDataSetChanged();
        }
    }

    public List<File> getImageFiles() {
        return mImageFiles;
    }

    public File getSelectedImageFile() {
        if (!mViewMode && mSelectedPosition >= 0 && mImageFiles.size() > mSelectedPosition) {
            return getImageFile(mSelectedPosition);
        }
        return null;
    }

    public void setViewMode(boolean viewMode) {
        mViewMode = viewMode;
        notifyDataSetChanged();
    }

    /**
     * Lowering the maximum in edit mode drops files from the end until the count fits, then pulls
     * the selection back to the new last index if it pointed past it. For example, maximum 2 with
     * files 0 to 4 and selection 4 keeps files 0 and 1 and selects 1.
     */
    public void setMaximum(int maximum) {
        mMaximum = maximum;
        if (!mViewMode && mImageFiles.size() > maximum) {
            while (mImageFiles.size() > maximum) {
                mImageFiles.remove(maximum);
            }
            if (mSelectedPosition >= maximum)
                mSelectedPosition = maximum - 1;
            notifyDataSetChanged();
        }
    }

    public static class ImageIconsViewHolder extends RecyclerView.ViewHolder {

        public ItemImageIconBinding mBinding;

        public ImageIconsViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public static ImageIconsViewHolder getInstance(ViewGroup parent) {
            final ItemImageIconBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.item_image_icon, parent, false);
            final ImageIconsViewHolder viewHolder = new ImageIconsViewHolder(binding.getRoot());
            viewHolder.mBinding = binding;
            return viewHolder;
        }

        /**
         * Loads the URL cropped with rounded corners of radius_image_small, and shows the border
         * only when this row is the selected one.
         */
        public void bindData(String imageUrl, int selectedPos, int itemPos) {
            GlideUtils.loadImageUrlCropDefaultResource(mBinding.ivIcon, imageUrl,
                    mBinding.ivIcon.getContext()
                            .getResources()
                            .getDimensionPixelSize(R.dimen.radius_image_small));
            mBinding.viewBorder.setVisibility(selectedPos == itemPos ? View.VISIBLE : View.GONE);
        }

        /**
         * Works like the URL form but loads from a local file.
         */
        public void bindData(File imageFile, int selectedPos, int itemPost) {
            GlideUtils.loadFileImageCrop(mBinding.ivIcon, imageFile,
                    mBinding.ivIcon.getContext()
                            .getResources()
                            .getDimensionPixelSize(R.dimen.radius_image_small));
            mBinding.viewBorder.setVisibility(selectedPos == itemPost ? View.VISIBLE : View.GONE);
        }
    }

    public static class AddImageViewHolder extends RecyclerView.ViewHolder {

        public AddImageViewHolderBinding mBinding;

        public AddImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public static AddImageViewHolder getInstance(ViewGroup parent) {
            final AddImageViewHolderBinding binding = DataBindingUtil
                    .inflate(LayoutInflater.from(parent.getContext()), R.layout.add_image_view_holder, parent, false);
            final AddImageViewHolder viewHolder = new AddImageViewHolder(binding.getRoot());
            viewHolder.mBinding = binding;
            return viewHolder;
        }
    }

    public interface OnItemClickListener {

        void onAddImageClicked();

        void onItemClicked(File file, int position);

        void onItemClicked(String url, int position);
    }
}
