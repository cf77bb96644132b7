/*
 * Stand-in for VectorChildFinder of the library com.devs.vectorchildfinder (not served by any
 * reachable registry). Reads the vector drawable resource into a VectorDrawableCompat, sets it on
 * the ImageView, and finds its paths by name so that their fill colours can be changed.
 */
package com.devs.vectorchildfinder;

import android.content.Context;
import android.widget.ImageView;

public class VectorChildFinder {

    private final VectorDrawableCompat mDrawable;

    public VectorChildFinder(Context context, int vectorRes, ImageView imageView) {
        mDrawable = VectorDrawableCompat.create(context.getResources(), vectorRes);
        imageView.setImageDrawable(mDrawable);
    }

    /** The path with android:name equal to pathName, or null when the vector has none. */
    public VectorDrawableCompat.VFullPath findPathByName(String pathName) {
        return mDrawable.findPath(pathName);
    }
}
