/*
 * Shows a horizontal set of images in one of two modes chosen by a flag: a read-only mode fed with
 * URL strings, and an edit mode fed with local files, where each image has a delete button and a
 * take-photo placeholder fills the list while it has no files. The flag decides which list
 * getItemCount and onBindViewHolder read. Every mutator skips calls that do not fit the current
 * mode and refreshes the whole list with notifyDataSetChanged. Deleting a file removes it here
 * first and then reports its position to the listener.
 */
package com.evleria.passpayapp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.databinding.ItemImageViewHolderBinding;
import com.evleria.passpayapp.util.GlideUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ItemImagesAdapter extends RecyclerView.Adapter<ItemImagesAdapter.ItemImageViewHolder> {

    /**
     * True selects the URL list with no delete buttons; false selects the file list. setViewMode
     * can change it later.
     */
    private boolean mViewMode;
    /**
     * Both lists are kept at all times. Switching modes changes only which list is shown, so the
     * other keeps its contents.
     */
    private final List<String> mImageUrls = new ArrayList<>();
    private final List<File> mImageFiles = new ArrayList<>();

    public interface OnImageDeleteListener {
        /**
         * Called after the adapter has already removed the file from its own list, with the
         * position that file had.
         */
        void onImageDeleted(int index);
    }

    private final OnImageDeleteListener mOnImageDeleteListener;

    /**
     * Defaults to view (read-only) mode.
     */
    public ItemImagesAdapter(OnImageDeleteListener onImageDeleteListener) {
        this(true, onImageDeleteListener);
    }

    public ItemImagesAdapter(boolean viewMode, OnImageDeleteListener onImageDeleteListener) {
        mViewMode = viewMode;
        mOnImageDeleteListener = onImageDeleteListener;
    }

    @NonNull
    @Override
    public ItemImageViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return ItemImageViewHolder.getInstance(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemImageViewHolder itemImageViewHolder, int i) {
        if ( mViewMode ){
            itemImageViewHolder.bindData(getImageUrl(i));
            // Clears any click listener a recycled holder may still carry from an earlier bind.
            itemImageViewHolder.itemView.setOnClickListener(null);
        } else {
            // no image added yet: show the take-photo placeholder
            if ( mImageFiles.size() == 0 && i == 0){
                itemImageViewHolder.loadPlaceHolderForEmptyList();
            } else {
                itemImageViewHolder.bindData(getImageFiles(i));
                // The lambda keeps the position from bind time. notifyDataSetChanged rebinds every
                // row, so the captured positions stay current. Example: with files [a,b,c],
                // deleting b reports 1, and c is then rebound at position 1. With no listener set,
                // a tap removes nothing.
                itemImageViewHolder.mBinding.btnDelete.setOnClickListener(v -> {
                    if (mOnImageDeleteListener != null) {
                        mImageFiles.remove(i);
                        mOnImageDeleteListener.onImageDeleted(i);
                        notifyDataSetChanged();
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        if ( mViewMode ){
            return mImageUrls.size();
        } else {
            // The placeholder counts as one row. Example: 0 files gives a count of 1, and 3 files
            // gives 3.
            if (mImageFiles.size() == 0){
                return 1;
            }
            return mImageFiles.size();
        }
    }

    private String getImageUrl(int i) {
        return mImageUrls.get(i);
    }

    private File getImageFiles(final int i) {
        return mImageFiles.get(i);
    }

    public void addNewAllItems(List<String> imageUrls) {
        // Replaces the URL list completely. Edit mode ignores the call.
        if (mViewMode) {
            mImageUrls.clear();
            mImageUrls.addAll(imageUrls);
            notifyDataSetChanged();
        }
    }

    public void addImageFile(File file) {
        if (!mViewMode) {
            mImageFiles.add(file);
            notifyDataSetChanged();
        }
    }

    /**
     * Positions at or beyond the list size are ignored. Unlike the delete button, this does not
     * notify the listener.
     */
    public void removeImageFile(int i) {
        if (!mViewMode && mImageFiles.size() > i ) {
            mImageFiles.remove(i);
            notifyDataSetChanged();
        }
    }

    public void setViewMode(boolean viewMode){
        mViewMode = viewMode;
        // A full refresh is needed because the item count and the row contents both depend on the
        // mode.
        notifyDataSetChanged();
    }

    /**
     * Keeps only the first max files. Removing at index max again and again drops the element just
     * after the kept ones. Example: 5 files and max 3 removes index 3 twice.
     */
    public void setMaximum(int max) {
        if (!mViewMode && mImageFiles.size() > max) {
            while (mImageFiles.size() > max){
                mImageFiles.remove(max );
            }
            notifyDataSetChanged();
        }
    }

    public static class ItemImageViewHolder extends RecyclerView.ViewHolder {

        public ItemImageViewHolderBinding mBinding;

        public ItemImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself.
         */
        public static ItemImageViewHolder getInstance(ViewGroup viewGroup) {
            ItemImageViewHolderBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(viewGroup.getContext()),
                    R.layout.item_image_view_holder,
                    viewGroup, false);
            ItemImageViewHolder itemImageViewHolder = new ItemImageViewHolder(binding.getRoot());
            itemImageViewHolder.mBinding = binding;
            return itemImageViewHolder;
        }

        public void bindData(String imageUrl) {
            GlideUtils.loadImageUrl(mBinding.imageView, imageUrl);
            // The delete button is visible only for file rows.
            mBinding.btnDelete.setVisibility(View.GONE);
        }

        public void bindData(File imageFile) {
            GlideUtils.loadImageFile(mBinding.imageView, imageFile);
            mBinding.btnDelete.setVisibility(View.VISIBLE);
        }

        public void loadPlaceHolderForEmptyList() {
            GlideUtils.loadDrawableCrop(mBinding.imageView, R.drawable.bg_take_photo);
            mBinding.btnDelete.setVisibility(View.GONE);
        }
    }
}
