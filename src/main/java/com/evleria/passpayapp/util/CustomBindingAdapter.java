/*
 * Static helpers load an image URL into an ImageView through Glide, each choosing a shape (circle,
 * rounded corners, center crop or none) and what to show before the image arrives or instead of
 * it. Overloads that take a Drawable fall back to a project hint drawable when it is null, and the
 * corner-radius overloads that check the radius hand off to their unrounded siblings when it is
 * zero or less. Every request uses DiskCacheStrategy.ALL, so both the fetched source and its
 * transformed result can be served from disk on later loads. No state is shared and no call order
 * is needed; each request starts from iv's Context.
 */
package com.evleria.passpayapp.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.evleria.passpayapp.R;

public class CustomBindingAdapter {

    /**
     * Crops the result to a circle; the two branches differ only in the placeholder, which is the
     * circular hint drawable when defaultIcon is null.
     */
    public static void loadCircleImage(ImageView iv, String imageUrl, Drawable defaultIcon) {
        if (defaultIcon == null) {
            Glide.with(iv.getContext())
                    .load(imageUrl)
                    .apply(new RequestOptions().circleCrop())
                    .placeholder(R.drawable.bg_circle_hint)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv);
        } else {
            Glide.with(iv.getContext())
                    .load(imageUrl)
                    .apply(new RequestOptions().circleCrop())
                    .placeholder(defaultIcon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv);
        }
    }

    /**
     * The placeholder is always the default profile drawable; the caller cannot supply a fallback
     * here.
     */
    public static void loadProfile(ImageView iv, String imageUrl) {
        Glide.with(iv.getContext())
                .load(imageUrl)
                .apply(new RequestOptions().circleCrop())
                .placeholder(R.drawable.img_default_profile)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    /**
     * No transformation is applied, so the image keeps the ImageView's own scale type. A null
     * defaultIcon is replaced by the rectangular hint.
     */
    public static void loadImage(ImageView iv, String imageUrl, Drawable defaultIcon) {
        if (defaultIcon == null) {
            Glide.with(iv.getContext())
                    .load(imageUrl)
                    .placeholder(R.drawable.bg_rectangle_hint)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv);
        } else {
            Glide.with(iv.getContext())
                    .load(imageUrl)
                    .placeholder(defaultIcon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv);
        }
    }

    /**
     * RoundedCorners is built only when cornerRadius is above zero. For 0 or a negative value the
     * call goes to the three-argument loadImage, which neither rounds nor sets an error drawable.
     * Example: cornerRadius 12 rounds with a 12 px radius and shows the hint on failure;
     * cornerRadius 0 loads the plain image.
     */
    public static void loadImage(ImageView iv, String imageUrl, Drawable defaultIcon, int cornerRadius) {
        if (cornerRadius > 0) {
            if (defaultIcon == null) {
                Glide.with(iv.getContext())
                        .load(imageUrl)
                        .transform(new RoundedCorners(cornerRadius))
                        .error(R.drawable.bg_rectangle_hint)
                        .placeholder(R.drawable.bg_rectangle_hint)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv);
            } else {
                Glide.with(iv.getContext())
                        .load(imageUrl)
                        .transform(new RoundedCorners(cornerRadius))
                        .error(defaultIcon)
                        .placeholder(defaultIcon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv);
            }
        } else {
            CustomBindingAdapter.loadImage(iv, imageUrl, defaultIcon);
        }
    }

    /**
     * The same drawable serves as the placeholder while loading and as the error image when the
     * load fails.
     */
    public static void loadImageCenterCrop(ImageView iv, String imageUrl, Drawable defaultIcon) {
        if (defaultIcon == null) {
            Glide.with(iv.getContext())
                    .load(imageUrl)
                    .centerCrop()
                    .error(R.drawable.bg_rectangle_hint)
                    .placeholder(R.drawable.bg_rectangle_hint)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv);
        } else {
            Glide.with(iv.getContext())
                    .load(imageUrl)
                    .centerCrop()
                    .error(defaultIcon)
                    .placeholder(defaultIcon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(iv);
        }
    }

    /**
     * centerCrop() followed by transform() replaces the earlier transformation in Glide, so the
     * transform here lists CenterCrop and RoundedCorners together, as the multi-transform form below does.
     */
    public static void loadImageCenterCrop(ImageView iv, String imageUrl, Drawable defaultIcon, int cornerRadius) {
        // A zero or negative radius falls back to the plain center-crop overload, which handles
        // the drawable the same way.
        if (cornerRadius > 0) {
            if (defaultIcon == null) {
                Glide.with(iv.getContext())
                        .load(imageUrl)
                        .centerCrop()
                        .transform(new CenterCrop(), new RoundedCorners(cornerRadius))
                        .error(R.drawable.bg_rectangle_hint)
                        .placeholder(R.drawable.bg_rectangle_hint)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv);
            } else {
                Glide.with(iv.getContext())
                        .load(imageUrl)
                        .centerCrop()
                        .transform(new CenterCrop(), new RoundedCorners(cornerRadius))
                        .error(defaultIcon)
                        .placeholder(defaultIcon)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv);
            }
        } else {
            CustomBindingAdapter.loadImageCenterCrop(iv, imageUrl, defaultIcon);
        }
    }

    /**
     * There is no placeholder here. A separate thumbnail request loads bg_take_photo,
     * center-cropped and with no disk caching, and shows it until the URL result arrives.
     */
    public static void loadRectangleImage(ImageView iv, String imageUrl) {
        Glide.with(iv.getContext())
                .load(imageUrl)
                .thumbnail(Glide.with(iv.getContext())
                        .load(R.drawable.bg_take_photo)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .centerCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    /**
     * The rounding applies only to the main request; the thumbnail request keeps its own options,
     * so the photo placeholder stays square. cornerRadius goes to RoundedCorners without a check,
     * so callers must pass a value above zero.
     */
    public static void loadRectangleImage(ImageView iv, String imageUrl, int cornerRadius) {
        Glide.with(iv.getContext())
                .load(imageUrl)
                .thumbnail(Glide.with(iv.getContext())
                        .load(R.drawable.bg_take_photo)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .centerCrop())
                .transform(new RoundedCorners(cornerRadius))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    /**
     * Uses the same photo thumbnail as loadRectangleImage, and the main image is center-cropped
     * through transform.
     */
    public static void loadImageCenterCrop(ImageView iv, String imageUrl) {
        Glide.with(iv.getContext())
                .load(imageUrl)
                .thumbnail(Glide.with(iv.getContext())
                        .load(R.drawable.bg_take_photo)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .centerCrop())
                .transform(new CenterCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut from the already cropped
     * bitmap. As in the rounded rectangle overload, cornerRadius is not checked and must be above
     * zero.
     */
    public static void loadImageCenterCrop(ImageView iv, String imageUrl, int cornerRadius) {
        Glide.with(iv.getContext())
                .load(imageUrl)
                .thumbnail(Glide.with(iv.getContext())
                        .load(R.drawable.bg_take_photo)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .centerCrop())
                .transform(new CenterCrop(), new RoundedCorners(cornerRadius))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }

    /**
     * A bare load with no placeholder, error image or transformation; only the disk cache strategy
     * is set.
     */
    public static void loadImage(ImageView iv, String imageUrl) {
        Glide.with(iv.getContext())
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(iv);
    }
}
