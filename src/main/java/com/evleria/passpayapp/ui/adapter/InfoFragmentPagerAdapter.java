/*
 * Supplies one InfoFragment per announcement to a FragmentPagerAdapter. The announcements are
 * copied at construction, so later changes to the caller's list do not change the pages.
 */
package com.evleria.passpayapp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.evleria.passpayapp.data.response.info.Announcement;
import com.evleria.passpayapp.ui.fragment.InfoFragment;

import java.util.ArrayList;
import java.util.List;

public class InfoFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Announcement> mAnnouncements;

    public InfoFragmentPagerAdapter(
            FragmentManager fm, int behavior, List<Announcement> list) {
        super(fm, behavior);
        mAnnouncements = new ArrayList<>();
        mAnnouncements.addAll(list);
    }

    @Override
    public Fragment getItem(int position) {
        // Builds a new fragment carrying the announcement at this position.
        return new InfoFragment().setArgs(mAnnouncements.get(position));
    }

    @Override
    public int getCount() {
        return mAnnouncements.size();
    }
}
