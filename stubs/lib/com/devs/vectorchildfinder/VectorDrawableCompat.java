/*
 * Stand-in for VectorDrawableCompat of the library com.devs.vectorchildfinder (not served by any
 * reachable registry). A drawable made from a vector XML resource: each <path> (android:name,
 * android:pathData, android:fillColor) becomes a Path filled with its colour, scaled from the
 * viewport to the bounds. Groups, strokes and gradients are not read. VFullPath lets a path's
 * fill colour be set; the drawable draws with the colours as they are at draw time.
 */
package com.devs.vectorchildfinder;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VectorDrawableCompat extends Drawable {

    private final List<VFullPath> mPaths = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mAlpha = 255;
    private int mWidth, mHeight;
    private float mViewportWidth, mViewportHeight;

    private VectorDrawableCompat() {
        mPaint.setStyle(Paint.Style.FILL);
    }

    static VectorDrawableCompat create(Resources res, int resId) {
        VectorDrawableCompat drawable = new VectorDrawableCompat();
        try (XmlResourceParser parser = res.getXml(resId)) {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            int type;
            while ((type = parser.next()) != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("vector".equals(parser.getName())) {
                    drawable.readVector(res, attrs);
                } else if ("path".equals(parser.getName())) {
                    drawable.readPath(res, attrs);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // Unlike the library's create, which logs a parse failure and returns null, this stub
            // throws Resources.NotFoundException.
            throw new Resources.NotFoundException("Can't read vector " + resId + ": " + e);
        }
        return drawable;
    }

    /** Reads the attrs into an array ordered as asked (obtainAttributes wants them sorted). */
    private static TypedArray obtain(Resources res, AttributeSet attrs, int[] wanted, int[] order) {
        int[] sorted = wanted.clone();
        Arrays.sort(sorted);
        for (int i = 0; i < wanted.length; i++) {
            order[i] = Arrays.binarySearch(sorted, wanted[i]);
        }
        return res.obtainAttributes(attrs, sorted);
    }

    private void readVector(Resources res, AttributeSet attrs) {
        int[] order = new int[4];
        TypedArray a = obtain(res, attrs, new int[]{android.R.attr.width, android.R.attr.height,
                android.R.attr.viewportWidth, android.R.attr.viewportHeight}, order);
        mWidth = a.getDimensionPixelSize(order[0], 0);
        mHeight = a.getDimensionPixelSize(order[1], 0);
        // A missing viewport size falls back to the width or height, and zero sizes are accepted,
        // whereas the library throws XmlPullParserException for a vector whose width, height or
        // viewport sizes are not above zero.
        mViewportWidth = a.getFloat(order[2], mWidth);
        mViewportHeight = a.getFloat(order[3], mHeight);
        a.recycle();
    }

    private void readPath(Resources res, AttributeSet attrs) {
        int[] order = new int[3];
        TypedArray a = obtain(res, attrs, new int[]{android.R.attr.name, android.R.attr.pathData,
                android.R.attr.fillColor}, order);
        String pathData = a.getString(order[1]);
        if (pathData != null) {
            mPaths.add(new VFullPath(a.getString(order[0]), PathParser.createPathFromPathData(pathData),
                    a.getColor(order[2], Color.TRANSPARENT)));
        }
        a.recycle();
    }

    VFullPath findPath(String name) {
        for (VFullPath path : mPaths) {
            if (name.equals(path.mName)) {
                return path;
            }
        }
        return null;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (bounds.isEmpty() || mViewportWidth <= 0 || mViewportHeight <= 0) {
            return;
        }
        int save = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.scale(bounds.width() / mViewportWidth, bounds.height() / mViewportHeight);
        for (VFullPath path : mPaths) {
            if (Color.alpha(path.mFillColor) != 0) {
                mPaint.setColor(path.mFillColor);
                mPaint.setAlpha(Color.alpha(path.mFillColor) * mAlpha / 255);
                canvas.drawPath(path.mPath, mPaint);
            }
        }
        canvas.restoreToCount(save);
    }

    @Override
    public int getIntrinsicWidth() {
        return mWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return mHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        // The alpha is stored without invalidateSelf, unlike the library, which invalidates on a
        // change; here it only takes effect at the next draw.
        mAlpha = alpha;
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** One named path of the vector and its fill colour. */
    public static class VFullPath {
        private final String mName;
        private final Path mPath;
        private int mFillColor;

        VFullPath(String name, Path path, int fillColor) {
            mName = name;
            mPath = path;
            mFillColor = fillColor;
        }

        public void setFillColor(int fillColor) {
            mFillColor = fillColor;
        }
    }
}
