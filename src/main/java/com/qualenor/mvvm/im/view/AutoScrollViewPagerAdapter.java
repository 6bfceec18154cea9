/*
 * Pages an AutoScrollViewPager with fragments built from FragmentPagerItem entries. It keeps the
 * fragment manager so that pages the pager lets go can be removed outright.
 */
package com.qualenor.mvvm.im.view;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.quavanor.mobile.adapter.FragmentPagerItem;
import com.quavanor.mobile.adapter.FragmentPagerItemAdapter;

import java.util.List;

/**
 * Pages of an AutoScrollViewPager, one fragment per item.
 */
public class AutoScrollViewPagerAdapter extends FragmentPagerItemAdapter {

    private final FragmentManager mFragmentManager;

    public AutoScrollViewPagerAdapter(FragmentManager fm, List<FragmentPagerItem> items) {
        super(fm, items);
        mFragmentManager = fm;
    }

    /**
     * A page left is removed, not kept detached: the adapter the pager gets next (new items) would otherwise take it
     * back by its tag (the pager's id and the position) and show the old item.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Committed at once and allowed after the state is saved, so the removal never waits;
        // super is not called.
        mFragmentManager.beginTransaction().remove((Fragment) object).commitNowAllowingStateLoss();
    }
}
