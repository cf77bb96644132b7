package com.evleria.passpayapp.ui.viewholder.chat;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evleria.passpayapp.R;
import com.evleria.passpayapp.data.response.apisetting.ChatSettings;
import com.evleria.passpayapp.data.response.chat.message.ChatMessage;
import com.evleria.passpayapp.data.response.chat.message.Image;
import com.evleria.passpayapp.data.response.chat.message.ImageObject;
import com.evleria.passpayapp.databinding.ItemChatRightImageBinding;
import com.evleria.passpayapp.util.CustomBindingAdapter;
import com.evleria.passpayapp.util.DateUtil;

import java.util.List;

/**
 * Shows an image message the driver sent, laid out like ItemLeftImageViewHolder: one image at
 * full frame width keeping its aspect ratio, or up to four thumbnails in a two-column grid, with
 * a "+N" badge over the fourth cell when more exist.
 */
public class ItemRightImageViewHolder extends RecyclerView.ViewHolder {

    public ItemChatRightImageBinding mBinding;

    private final Context mContext;
    private final String mLanguage;
    private final int mMessageFrameWidth;
    private final String mPartnerProfileUrl;
    private final ChatSettings mChatSettings;
    private final int mImageMargin;

    public ItemRightImageViewHolder(View itemView, String language, int messageFrameWidth, String partnerProfileUrl, ChatSettings chatSettings) {
        super(itemView);
        mContext = itemView.getContext();
        mLanguage = language;
        mMessageFrameWidth = messageFrameWidth;
        mPartnerProfileUrl = partnerProfileUrl;
        mChatSettings = chatSettings;
        // Gap in pixels between grid cells, both between columns and between rows.
        mImageMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp2);
    }

    public static ItemRightImageViewHolder getInstance(ViewGroup parent, String language, int messageFrameWidth, String partnerProfileUrl, ChatSettings chatSettings) {
        ItemChatRightImageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_right_image, parent, false);
        ItemRightImageViewHolder holder = new ItemRightImageViewHolder(binding.getRoot(), language, messageFrameWidth, partnerProfileUrl, chatSettings);
        // bindData reads mBinding, and only this method sets it; the constructor leaves it null.
        holder.mBinding = binding;
        return holder;
    }

    /**
     * Each image view carries its index in the message under R.id.tag_image, so the shared click
     * listener can tell which image was tapped.
     */
    public void bindData(@NonNull ChatMessage chatMessage, ChatMessage seenMessage, View.OnClickListener onClickListener) {
        // Holders are recycled, so the previous message's image views are cleared first.
        mBinding.wrapperImage.removeAllViews();

        mBinding.tvDateTime.setText(DateUtil.formatDateForChat(chatMessage.getSendTimestamp(), mLanguage, mChatSettings.getTodayDateFormat(), mChatSettings.getOtherDateFormat()));

        List<Image> images = chatMessage.getImages();
        // The frame's size is set again on every bind, since a recycled holder keeps the size from
        // its last message.
        ViewGroup.LayoutParams layoutParams = mBinding.wrapperImage.getLayoutParams();
        layoutParams.width = mMessageFrameWidth;
        // An empty image list sets no height here and adds no image views below.
        if (images.size() == 1) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else if (images.size() == 2) {
            // One row of square cells, e.g. a 300 px frame with a 2 px gap gives 149 px.
            layoutParams.height = (mMessageFrameWidth - mImageMargin) / 2;
        } else if (images.size() > 2) {
            // Two rows of cells plus one gap fill a square frame, e.g. 149 + 2 + 149 = 300 px.
            layoutParams.height = mMessageFrameWidth;
        }
        mBinding.wrapperImage.setLayoutParams(layoutParams);

        if (images.size() == 1) {
            displaySingleImage(images.get(0), onClickListener);
        } else if (images.size() > 1) {
            displayImageGrid(images, onClickListener);
        }
        mBinding.wrapperImage.setVisibility(View.VISIBLE);

        ItemRightTextViewHolder.bindStatusBadges(mBinding.ivBadgeStatus, mBinding.ivBadgeSeen, chatMessage, seenMessage, mPartnerProfileUrl);
    }

    /**
     * The thumbnail is used when present, the original otherwise; its height keeps the source
     * aspect ratio at frame width (frame 300 with an 800x600 image gives 225 px).
     */
    private void displaySingleImage(Image image, View.OnClickListener onClickListener) {
        // When the thumbnail is empty, the original is used instead; the grid cells follow the
        // same rule.
        ImageObject imageObject = image.getThumbnail().isEmpty() ? image.getOriginal() : image.getThumbnail();
        ImageView imageView = newImageView(0, onClickListener);
        imageView.setAdjustViewBounds(true);
        // FIT_XY does not distort the image because the height below is taken from the image's own
        // ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The multiplication comes before the division so the integer result keeps its precision.
        // A width of 0 or less falls back to a square.
        int height = imageObject.getWidth() > 0 ? (mMessageFrameWidth * imageObject.getHeight()) / imageObject.getWidth() : mMessageFrameWidth;
        mBinding.wrapperImage.addView(imageView, new LinearLayout.LayoutParams(mMessageFrameWidth, height));
        CustomBindingAdapter.loadImage(imageView, imageObject.getUrl(), ContextCompat.getDrawable(mContext, R.drawable.bg_image_chat_placeholder));
    }

    /**
     * Thumbnails two per row, at most four cells; a lone third image keeps half the width.
     */
    private void displayImageGrid(List<Image> images, View.OnClickListener onClickListener) {
        // The cells use weight 1 at zero width, so each one gets half of what is left after the
        // gap. Their height is set to the same half, which makes them square.
        int cellSize = (mMessageFrameWidth - mImageMargin) / 2;
        int shown = Math.min(images.size(), 4);
        // The number of rows rounds up: 2 images give 1 row, and 3 or 4 give 2 rows.
        for (int row = 0; row * 2 < shown; row++) {
            LinearLayout rowLayout = new LinearLayout(mContext);
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            if (row > 0) rowParams.topMargin = mImageMargin;
            mBinding.wrapperImage.addView(rowLayout, rowParams);

            for (int column = 0; column < 2; column++) {
                int index = row * 2 + column;
                LinearLayout.LayoutParams cellParams = new LinearLayout.LayoutParams(0, cellSize, 1);
                // Only the left cell carries the gap, so the gap appears once per row.
                if (column == 0) cellParams.rightMargin = mImageMargin;
                // This happens only when 3 images are shown, for the cell at index 3.
                if (index >= shown) {
                    // An empty cell keeps the lone image at half width.
                    rowLayout.addView(new View(mContext), cellParams);
                    continue;
                }

                FrameLayout cell = new FrameLayout(mContext);
                rowLayout.addView(cell, cellParams);
                ImageView imageView = newImageView(index, onClickListener);
                // CENTER_CROP fills the square cell and cuts off whatever does not fit.
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(imageView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                Image image = images.get(index);
                ImageObject imageObject = image.getThumbnail().isEmpty() ? image.getOriginal() : image.getThumbnail();
                CustomBindingAdapter.loadImageCenterCrop(imageView, imageObject.getUrl(), ContextCompat.getDrawable(mContext, R.drawable.bg_image_chat_placeholder));

                // The badge is added after the image, so it draws on top. It sets no click
                // listener of its own, and the image under it keeps index 3.
                if (index == 3 && images.size() > 4) {
                    // Counts the images not shown, e.g. 7 images give "+3".
                    TextView extraImage = new TextView(mContext);
                    extraImage.setText("+" + (images.size() - 4));
                    extraImage.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextWhite));
                    extraImage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                    extraImage.setTypeface(null, Typeface.BOLD);
                    extraImage.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_badge_chat_more_image));
                    extraImage.setGravity(Gravity.CENTER);
                    cell.addView(extraImage, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                }
            }
        }
    }

    private ImageView newImageView(int index, View.OnClickListener onClickListener) {
        ImageView imageView = new ImageView(mContext);
        // In the grid the index matches the image's position in the list; a single image uses 0.
        imageView.setTag(R.id.tag_image, index);
        imageView.setOnClickListener(onClickListener);
        imageView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_image_chat_placeholder));
        // Clipping to the outline makes the image follow the shape of the placeholder background.
        imageView.setClipToOutline(true);
        return imageView;
    }
}
