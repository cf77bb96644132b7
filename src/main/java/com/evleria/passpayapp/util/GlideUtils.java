/*
 * Wraps Glide requests that load drawable resources, local files or URLs into an ImageView,
 * center-cropped and optionally with rounded corners. Each rounded overload falls back to its
 * plain counterpart when the radius is zero or negative. The default-resource variants supply
 * bg_take_photo as the placeholder. URL and file loads show a resource thumbnail request until the
 * main image arrives. Only exceptions thrown while building a request are caught here; failures
 * during the asynchronous load itself are not seen.
 */
package com.evleria.passpayapp.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.evleria.passpayapp.R;

import java.io.File;

public class GlideUtils {
    
    /**
     * Resource ids are positive, so 0 or a negative value is treated as no image and nothing is
     * loaded. Disk caching is off for resource loads.
     */
    public static void loadDrawableCrop(ImageView imageView, int drawable) {
        try {
            
            if(drawable > 0){
                Glide.with(imageView.getContext())
                        .load(drawable)
                        .transform(new CenterCrop())
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(imageView);
            }
            
        } catch (Exception e) {
            // Do nothing
        }
    }
    
    /**
     * A radius of zero or less delegates to the unrounded overload. CenterCrop runs before
     * RoundedCorners, so the corners are cut on the cropped result.
     */
    public static void loadDrawableCrop(ImageView imageView, int drawable, int radiusRoundedCorner) {
        
        if(drawable > 0) {
            if (radiusRoundedCorner > 0) {
                try {
                    Glide.with(imageView.getContext())
                            .load(drawable)
                            .transform(new CenterCrop(), new RoundedCorners(radiusRoundedCorner))
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(imageView);
                } catch (Exception e) {
                    // Do nothing
                }
            } else {
                loadDrawableCrop(imageView, drawable);
            }
        }
    }
    
    /**
     * A null file loads nothing. File loads keep Glide's default disk caching, unlike the resource
     * loads.
     */
    public static void loadFileImageCrop(ImageView imageView, File fileImage) {
        if (fileImage != null) {
            try {
                Glide.with(imageView.getContext())
                        .load(fileImage)
                        .transform(new CenterCrop())
                        .into(imageView);
            } catch (Exception e) {
                // Do nothing
            }
        }
    }
    
    /**
     * Same fallback rule as the resource overload: a non-positive radius means a plain center
     * crop.
     */
    public static void loadFileImageCrop(ImageView imageView, File fileImage, int radiusRoundedCorner) {
        
        if (fileImage != null) {
            if (radiusRoundedCorner > 0) {
                try {
                    Glide.with(imageView.getContext())
                            .load(fileImage)
                            .transform(new CenterCrop(),
                                    new RoundedCorners(radiusRoundedCorner))
                            .into(imageView);
                } catch (Exception e) {
                    // Do nothing
                }
            } else {
                loadFileImageCrop(imageView, fileImage);
            }
        }
    }
    
    /**
     * The default image is loaded as a thumbnail request, so it shows while the URL loads. A null
     * URL does nothing, and the view keeps whatever it showed before.
     */
    public static void loadImageUrlCrop(ImageView imageView, String imageUrl, int defaultImageId) {
        if (imageUrl != null) {
            try {
                
                Glide.with(imageView.getContext())
                        .load(imageUrl)
                        .thumbnail(Glide.with(imageView.getContext())
                                .load(defaultImageId)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .centerCrop())
                        .transform(new CenterCrop())
                        .into(imageView);
            } catch (Exception e) {
                // Do nothing
            }
        }
    }
    
    /**
     * The thumbnail gets the same crop and rounding as the main image, so the placeholder and the
     * final result share a shape.
     */
    public static void loadImageUrlCrop(ImageView imageView, String imageUrl, int defaultImageId,
            int radiusRoundedCorner) {
        
        if (imageUrl != null) {
            if (radiusRoundedCorner > 0) {
                try {
                    Glide.with(imageView.getContext())
                            .load(imageUrl)
                            .thumbnail(Glide.with(imageView.getContext())
                                    .load(defaultImageId)
                                    .transform(new CenterCrop(),
                                            new RoundedCorners(radiusRoundedCorner))
                                    .diskCacheStrategy(DiskCacheStrategy.NONE))
                            .transform(new CenterCrop(), new RoundedCorners(radiusRoundedCorner))
                            .into(imageView);
                } catch (Exception e) {
                    // Do nothing
                }
            } else {
                loadImageUrlCrop(imageView, imageUrl, defaultImageId);
            }
        }
    }
    
    /**
     * Same as loadImageUrlCrop, with bg_take_photo fixed as the placeholder.
     */
    public static void loadImageUrlCropDefaultResource(ImageView imageView, String imageUrl) {
        if (imageUrl != null) {
            loadImageUrlCrop(imageView, imageUrl, R.drawable.bg_take_photo);
        }
    }
    
    /**
     * A positive radius goes to the rounded loadImageUrlCrop; otherwise this falls back to the
     * unrounded default-resource variant.
     */
    public static void loadImageUrlCropDefaultResource(ImageView imageView, String imageUrl, int radiusRoundedCorner) {
        if (imageUrl != null) {
            if (radiusRoundedCorner > 0) {
                loadImageUrlCrop(imageView, imageUrl, R.drawable.bg_take_photo, radiusRoundedCorner);
            } else {
                loadImageUrlCropDefaultResource(imageView, imageUrl);
            }
        }
    }

    /**
     * There is no null check and no explicit transform on the main image. Only the placeholder
     * thumbnail is center-cropped, with disk caching off.
     */
    public static void loadImageUrl(ImageView viewImage, String imageURL) {
        try {

            Glide.with(viewImage.getContext())
                    .load(imageURL)
                    .thumbnail(Glide.with(viewImage.getContext())
                            .load(R.drawable.bg_take_photo)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .centerCrop())
                    .into(viewImage);
        } catch (Exception e) {
            // Do nothing
        }
    }

    /**
     * Works like loadImageUrl but loads a local file, with the same center-cropped bg_take_photo
     * thumbnail.
     */
    public static void loadImageFile(ImageView viewImage, File imageFile) {
        try {

            Glide.with(viewImage.getContext())
                    .load(imageFile)
                    .thumbnail(Glide.with(viewImage.getContext())
                            .load(R.drawable.bg_take_photo)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .centerCrop())
                    .into(viewImage);
        } catch (Exception e) {
            // Do nothing
        }
    }
}
