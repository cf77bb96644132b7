/*
 * Serves the pager's pages by index from a fixed list of fragments. The page count is the list
 * size and does not change after construction.
 */
package com.evleria.passpayapp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evleria.passpayapp.ui.fragment.ViewImageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages over the given image fragments, one per image; the list is copied at construction.
 */
public class ViewImagesAdapter extends FragmentPagerAdapter {

    private final List<ViewImageFragment> mFragments;

    public ViewImagesAdapter(FragmentManager fm, List<ViewImageFragment> fragments, int behavior) {
        super(fm, behavior);
        // A null list throws here; an empty list gives a pager with no pages.
        mFragments = new ArrayList<>(fragments);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The position must be in 0..getCount()-1, and the same fragment instance comes back for a
        // position every time.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
