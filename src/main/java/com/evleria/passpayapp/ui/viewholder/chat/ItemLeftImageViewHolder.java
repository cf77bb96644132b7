/*
 * Builds the list row for an incoming chat message that carries images: the sender's avatar, an
 * unread-divider header, a timestamp and an image area whose views are created in code on every
 * bind. bindData sets the image area to the configured frame width and picks its height from the
 * image count. It then hands off to displaySingleImage for one image, or to displayImagesMoreThan1
 * for a two-column grid of at most four tiles, with a "+N" badge on the fourth. Each image view is
 * tagged with its index under R.id.tag_image and shares the one click listener passed in. Holders
 * must come from getInstance, which is the only place mBinding is assigned.
 */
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
import com.evleria.passpayapp.databinding.ItemChatLeftImageBinding;
import com.evleria.passpayapp.util.CustomBindingAdapter;
import com.evleria.passpayapp.util.DateUtil;

import java.util.List;

public class ItemLeftImageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Assigned by getInstance right after construction; a holder built with the constructor alone
     * leaves it null, and bindData would then fail on its first line.
     */
    public ItemChatLeftImageBinding mBinding;

    private final String mLanguage;
    /**
     * Pixel width of the image area; the tile size and the single-image height are both derived
     * from it.
     */
    private final int mMessageFrameWidth;
    private final String mProfileUrl;
    private final ChatSettings mChatSettings;
    private final Context mContext;
    /**
     * Pixel gap between tiles and between rows, read from the dp2 dimension.
     */
    private final int mImageMargin;
    /**
     * Corner radius in pixels, passed only when loading the second tile.
     */
    private final int mRadiusImage;

    /**
     * Resolves the dimension resources to pixels once per holder, so bindData does no resource
     * lookups for them.
     */
    public ItemLeftImageViewHolder(View itemView, String language, int messageFrameWidth, String profileUrl, ChatSettings chatSettings) {
        super(itemView);
        mContext = itemView.getContext();
        mLanguage = language;
        mMessageFrameWidth = messageFrameWidth;
        mRadiusImage = mContext.getResources().getDimensionPixelSize(R.dimen.dp10);
        mImageMargin = mContext.getResources().getDimensionPixelSize(R.dimen.dp2);
        mProfileUrl = profileUrl;
        mChatSettings = chatSettings;
    }

    /**
     * Inflates item_chat_left_image without attaching it to the parent, because RecyclerView
     * attaches item views itself, and then stores the binding on the new holder.
     */
    public static ItemLeftImageViewHolder getInstance(ViewGroup parent, String language, int messageFrameWidth, String profileUrl, ChatSettings chatSettings) {
        ItemChatLeftImageBinding itemChatLeftImageBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_chat_left_image, parent, false);
        ItemLeftImageViewHolder itemLeftImagehHolder = new ItemLeftImageViewHolder(itemChatLeftImageBinding.getRoot(), language, messageFrameWidth, profileUrl, chatSettings);
        itemLeftImagehHolder.mBinding = itemChatLeftImageBinding;
        return itemLeftImagehHolder;
    }

    /**
     * Called for each bind of a possibly recycled holder, so every view state that depends on the
     * message is set again here.
     */
    public void bindData(@NonNull final ChatMessage chatMessage, ChatMessage mUnreadMessage, View.OnClickListener onClickListener) {
        // Recycled holders still hold the image views of the previous message; without this the
        // new images would be appended after the old ones.
        mBinding.wrapperImage.removeAllViews();

        CustomBindingAdapter.loadCircleImage(mBinding.userProfile, mProfileUrl, ContextCompat.getDrawable(mContext, R.drawable.img_default_profile));

        // The unread header is shown only on the row whose message equals mUnreadMessage and
        // hidden on all others, so a recycled row cannot keep a stale header.
        if (chatMessage.equals(mUnreadMessage)) {
            mBinding.tvHeaderUnreadMessage.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvHeaderUnreadMessage.setVisibility(View.GONE);
        }

        mBinding.tvDateTime.setText(DateUtil.formatDateForChat(chatMessage.getSendTimestamp(), mLanguage, mChatSettings.getTodayDateFormat(), mChatSettings.getOtherDateFormat()));

        // The height set below is written to the same LayoutParams object that was just passed to
        // the wrapper.
        ViewGroup.LayoutParams layoutParams = mBinding.wrapperImage.getLayoutParams();
        layoutParams.width = mMessageFrameWidth;
        mBinding.wrapperImage.setLayoutParams(layoutParams);
        // Example with a 600 px frame and a 4 px margin: one image gives WRAP_CONTENT; two images
        // give (600 - 4) / 2 = 298, one row of tiles; three or more give 600, two rows of 298 plus
        // the 4 px row gap. An empty image list matches no branch and leaves the wrapper without
        // children.
        if (chatMessage.getImages().size() == 1) {
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            displaySingleImage(mBinding.wrapperImage, chatMessage.getImages().get(0), onClickListener);
        } else if (chatMessage.getImages().size() > 1) {
            if (chatMessage.getImages().size() == 2) {
                layoutParams.height = (mMessageFrameWidth - mImageMargin) / 2;
            } else {
                layoutParams.height = mMessageFrameWidth;
            }
            displayImagesMoreThan1(mBinding.wrapperImage, chatMessage.getImages(), onClickListener);
        }

        mBinding.wrapperImage.setVisibility(View.VISIBLE);
    }

    /**
     * Adds one full-width image whose height keeps the source aspect ratio. Example: a 600 px
     * frame and an 800 x 400 image give 600 * 400 / 800 = 300 px. Integer arithmetic drops any
     * remainder.
     */
    private void displaySingleImage(LinearLayout wrapper, Image image, View.OnClickListener onClickListener) {
        ImageObject imageObject;
        // The thumbnail is used unless it reports itself empty, in which case the original is
        // used; its size and URL then decide both the layout and what is loaded.
        if (image.getThumbnail().isEmpty()) {
            imageObject = image.getOriginal();
        } else {
            imageObject = image.getThumbnail();
        }

        ImageView imageView = new ImageView(mContext);
        // Index 0 in the message's image list, stored for the shared click listener to read from
        // the tapped view.
        imageView.setTag(R.id.tag_image, 0);
        imageView.setOnClickListener(onClickListener);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // addView gives the child default LinearLayout params; the next line replaces them with
        // the computed size.
        wrapper.addView(imageView);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(mMessageFrameWidth, (mMessageFrameWidth * imageObject.getHeight()) / imageObject.getWidth()));
        imageView.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_image_chat_placeholder));
        // Clips the drawn image to the outline of the placeholder background, so the image takes
        // the background's shape.
        imageView.setClipToOutline(true);
        CustomBindingAdapter.loadImage(imageView, imageObject.getUrl(), ContextCompat.getDrawable(mContext, R.drawable.bg_image_chat_placeholder));
    }

    /**
     * Lays out the first two images side by side in one row and, when there are more, a second row
     * below. Each tile is (frame - margin) / 2 high; with 600 and 4 that is 298. Tiles use weight
     * 1 and zero width, so each row splits its width equally, apart from the margins.
     */
    private void displayImagesMoreThan1(LinearLayout wrapper, List<Image> images, View.OnClickListener onClickListener) {
        int layoutSize = (mMessageFrameWidth - mImageMargin);
        int imageSize = layoutSize / 2;
        // bindData only calls this for two or more images, so from there the first row is always
        // built.
        if (images.size() >= 2 ) {
            ImageObject imageObject1 = images.get(0).getThumbnail().isEmpty() ? images.get(0).getOriginal() : images.get(0).getThumbnail();
            ImageObject imageObject2 = images.get(1).getThumbnail().isEmpty() ? images.get(1).getOriginal() : images.get(1).getThumbnail();
            LinearLayout innerWrapper = new LinearLayout(mContext);
            innerWrapper.setOrientation(LinearLayout.HORIZONTAL);

            ImageView imageView1 = new ImageView(mContext);
            imageView1.setTag(R.id.tag_image, 0);
            imageView1.setOnClickListener(onClickListener);
            imageView1.setScaleType(ImageView.ScaleType.CENTER_CROP);
            innerWrapper.addView(imageView1);
            // Zero width with weight 1 lets the row share its width between the two tiles. The
            // right margin on the left tile is the gap between them.
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, imageSize);
            layoutParams1.weight = 1;
            layoutParams1.rightMargin = mImageMargin;
            imageView1.setLayoutParams(layoutParams1);
            imageView1.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_image_chat_placeholder));
            imageView1.setClipToOutline(true);
            CustomBindingAdapter.loadImageCenterCrop(imageView1, imageObject1.getUrl(), ContextCompat.getDrawable(mContext, R.drawable.bg_image_chat_placeholder));

            ImageView imageView2 = new ImageView(mContext);
            // Index 1 for the listener. The tags follow list order, so tile n always maps to
            // images.get(n).
            imageView2.setTag(R.id.tag_image, 1);
            imageView2.setOnClickListener(onClickListener);
            imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
            innerWrapper.addView(imageView2);
            LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, imageSize);
            layoutParams2.weight = 1;
            imageView2.setLayoutParams(layoutParams2);
            imageView2.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_image_chat_placeholder));
            imageView2.setClipToOutline(true);
            CustomBindingAdapter.loadImageCenterCrop(imageView2, imageObject2.getUrl(), ContextCompat.getDrawable(mContext, R.drawable.bg_image_chat_placeholder), mRadiusImage);

            wrapper.addView(innerWrapper);

            // The row fills the wrapper's width, and its height follows the fixed tile height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            innerWrapper.setLayoutParams(layoutParams);
        }

        // With exactly three images, the third tile sits on the left of the second row. A blank
        // weighted view fills the right half, so the tile stays about as wide as the tiles above
        // instead of stretching across the row.
        if (images.size() == 3) {
            ImageObject imageObject3 = images.get(2).getThumbnail().isEmpty() ? images.get(2).getOriginal() : images.get(2).getThumbnail();
            LinearLayout innerWrapper3 = new LinearLayout(mContext);
            innerWrapper3.setOrientation(LinearLayout.HORIZONTAL);

            ImageView imageView3 = new ImageView(mContext);
            imageView3.setTag(R.id.tag_image, 2);
            imageView3.setOnClickListener(onClickListener);
            imageView3.setScaleType(ImageView.ScaleType.CENTER_CROP);
            innerWrapper3.addView(imageView3);
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, imageSize);
            layoutParams3.weight = 1;
            layoutParams3.rightMargin = mImageMargin;
            imageView3.setLayoutParams(layoutParams3);
            imageView3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_image_chat_placeholder));
            imageView3.setClipToOutline(true);
            CustomBindingAdapter.loadImageCenterCrop(imageView3, imageObject3.getUrl(), ContextCompat.getDrawable(mContext, R.drawable.bg_image_chat_placeholder));

            View space = new View(mContext);
            innerWrapper3.addView(space);
            // The filler is 1 px high and only takes up width; the row's height comes from the
            // tile.
            LinearLayout.LayoutParams layoutParamsSpace = new LinearLayout.LayoutParams(0, 1);
            layoutParamsSpace.weight = 1;
            layoutParamsSpace.rightMargin = mImageMargin;
            space.setLayoutParams(layoutParamsSpace);

            wrapper.addView(innerWrapper3);
            LinearLayout.LayoutParams layoutParams3b = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The top margin is the gap between the two rows, matching the gap between columns.
            layoutParams3b.topMargin = mImageMargin;
            innerWrapper3.setLayoutParams(layoutParams3b);
        } else if (images.size() > 3) {
            ImageObject imageObject3 = images.get(2).getThumbnail().isEmpty() ? images.get(2).getOriginal() : images.get(2).getThumbnail();
            ImageObject imageObject4 = images.get(3).getThumbnail().isEmpty() ? images.get(3).getOriginal() : images.get(3).getThumbnail();
            LinearLayout innerWrapper34 = new LinearLayout(mContext);
            innerWrapper34.setOrientation(LinearLayout.HORIZONTAL);

            ImageView imageView3 = new ImageView(mContext);
            imageView3.setTag(R.id.tag_image, 2);
            imageView3.setOnClickListener(onClickListener);
            imageView3.setScaleType(ImageView.ScaleType.CENTER_CROP);
            innerWrapper34.addView(imageView3);
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, imageSize);
            layoutParams3.weight = 1;
            layoutParams3.rightMargin = mImageMargin;
            imageView3.setLayoutParams(layoutParams3);
            imageView3.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_image_chat_placeholder));
            imageView3.setClipToOutline(true);
            CustomBindingAdapter.loadImageCenterCrop(imageView3, imageObject3.getUrl(), ContextCompat.getDrawable(mContext, R.drawable.bg_image_chat_placeholder));

            // The FrameLayout takes the weight and the tile height in the row; the image inside
            // fills its width at the same height.
            FrameLayout frameLayout4 = new FrameLayout(mContext);
            innerWrapper34.addView(frameLayout4);
            LinearLayout.LayoutParams layoutParams4f = new LinearLayout.LayoutParams(0, imageSize);
            layoutParams4f.weight = 1;
            frameLayout4.setLayoutParams(layoutParams4f);

            ImageView imageView4 = new ImageView(mContext);
            imageView4.setTag(R.id.tag_image, 3);
            imageView4.setOnClickListener(onClickListener);
            imageView4.setScaleType(ImageView.ScaleType.CENTER_CROP);
            frameLayout4.addView(imageView4);
            imageView4.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, imageSize));
            imageView4.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_image_chat_placeholder));
            imageView4.setClipToOutline(true);
            CustomBindingAdapter.loadImageCenterCrop(imageView4, imageObject4.getUrl(), ContextCompat.getDrawable(mContext, R.drawable.bg_image_chat_placeholder));

            // The badge shows how many images have no tile: seven images give "+" + (7 - 4) =
            // "+3". It fills the whole FrameLayout over the fourth image.
            if (images.size() > 4) {
                String additionImage = "+" + (images.size() - 4);
                TextView extraImage = new TextView(mContext);
                extraImage.setText(additionImage);
                extraImage.setTextColor(ContextCompat.getColor(mContext, R.color.colorTextWhite));
                extraImage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                extraImage.setTypeface(null, Typeface.BOLD);
                extraImage.setBackground(ContextCompat.getDrawable(mContext, R.drawable.bg_badge_chat_more_image));
                extraImage.setGravity(Gravity.CENTER);
                frameLayout4.addView(extraImage);
                extraImage.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }

            wrapper.addView(innerWrapper34);
            LinearLayout.LayoutParams layoutParams34b = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams34b.topMargin = mImageMargin;
            innerWrapper34.setLayoutParams(layoutParams34b);
        }
    }

}
