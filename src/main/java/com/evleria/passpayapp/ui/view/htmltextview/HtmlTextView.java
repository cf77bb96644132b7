package com.evleria.passpayapp.ui.view.htmltextview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * TextView that shows HTML: links are tappable (reported to an OnClickATagListener first) and
 * images are loaded from their URLs and scaled to the given width.
 */
public class HtmlTextView extends AppCompatTextView {

    private OnClickATagListener mOnClickATagListener;
    /**
     * Width in pixels that images are scaled to; 0 uses the view's own width, or the image's
     * size while the view is not laid out yet.
     */
    private int mImageWidth;

    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnClickATagListener(OnClickATagListener onClickATagListener) {
        mOnClickATagListener = onClickATagListener;
    }

    public void setHtml(String html) {
        setHtml(html, 0);
    }

    /**
     * A null html shows nothing. The blank lines that closing paragraphs leave at the end are cut.
     */
    public void setHtml(String html, int imageWidth) {
        mImageWidth = imageWidth;
        // Legacy mode puts blank lines between block elements, which is why trailing whitespace is
        // cut below. A null tag handler leaves unknown tags to the defaults.
        Spanned spanned = HtmlCompat.fromHtml(html == null ? "" : html,
                HtmlCompat.FROM_HTML_MODE_LEGACY, mImageGetter, null);

        SpannableStringBuilder text = new SpannableStringBuilder(spanned);
        int end = text.length();
        while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) end--;
        text.delete(end, text.length());

        // Each link becomes a span that asks the listener first.
        for (URLSpan urlSpan : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(urlSpan);
            int spanEnd = text.getSpanEnd(urlSpan);
            // The old flags are reused so the new span stretches or stays fixed like the link did
            // when text is edited next to it.
            int flags = text.getSpanFlags(urlSpan);
            // The link's visible text is read here, while the span still marks it.
            String spannedText = text.subSequence(start, spanEnd).toString();
            // The URLSpan is removed so that only one clickable span covers the link. Otherwise a
            // tap could reach the plain URLSpan and open the link even when the listener would
            // have handled it.
            text.removeSpan(urlSpan);
            text.setSpan(new ATagSpan(urlSpan, spannedText), start, spanEnd, flags);
        }

        setText(text);
        // Without LinkMovementMethod, ClickableSpans get no taps and links do nothing.
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    private class ATagSpan extends ClickableSpan {
        private final URLSpan mUrlSpan;
        private final String mSpannedText;

        ATagSpan(URLSpan urlSpan, String spannedText) {
            mUrlSpan = urlSpan;
            mSpannedText = spannedText;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (mOnClickATagListener != null
                    && mOnClickATagListener.onClick(widget, mSpannedText, mUrlSpan.getURL())) {
                return;
            }
            // Not handled: the system opens the link; a link nothing can open is ignored.
            try {
                // URLSpan starts a view intent for its URL. This throws when no installed app
                // handles it.
                mUrlSpan.onClick(widget);
            } catch (ActivityNotFoundException ignored) {
            }
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // The link keeps the URLSpan's look: link colour and underline.
            mUrlSpan.updateDrawState(ds);
        }
    }

    /**
     * Hands out an empty drawable for each img tag and fills it when the image has loaded; the
     * text is then set again so the lines make room for it.
     */
    private final Html.ImageGetter mImageGetter = source -> {
        final ImageHolderDrawable holder = new ImageHolderDrawable();
        // A missing source leaves the holder empty with zero bounds, so it takes no space in the
        // line.
        if (source == null || source.isEmpty()) return holder;

        // Glide.with(this) ties the request to the lifecycle of the view's screen.
        Glide.with(this).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                // An explicit width wins. Otherwise the image fills the content width inside the
                // padding.
                int width = mImageWidth > 0 ? mImageWidth : HtmlTextView.this.getWidth() - getPaddingLeft() - getPaddingRight();
                // The view has width 0 before layout, so the bitmap keeps its own width.
                if (width <= 0) width = bitmap.getWidth();
                // Keeps the image's proportions, e.g. 800x400 at width 1000 gives 1000x500.
                int height = Math.round((float) bitmap.getHeight() * width / bitmap.getWidth());

                BitmapDrawable drawable = new BitmapDrawable(HtmlTextView.this.getResources(), bitmap);
                drawable.setBounds(0, 0, width, height);
                holder.mDrawable = drawable;
                // The holder's bounds decide how much room the image span takes in the line. The
                // inner drawable's bounds decide how the bitmap is drawn.
                holder.setBounds(0, 0, width, height);
                // Reusing the current spans makes the lines measure again. fromHtml is not run
                // again, so no new image loads start and nothing loops.
                HtmlTextView.this.setText(getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return holder;
    };

    /**
     * Stays empty, drawing nothing, until its image has loaded. Alpha and colour filters are
     * ignored.
     */
    private static class ImageHolderDrawable extends Drawable {
        private Drawable mDrawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (mDrawable != null) mDrawable.draw(canvas);
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            // The holder is treated as translucent because it is empty, or may show transparent
            // pixels.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
