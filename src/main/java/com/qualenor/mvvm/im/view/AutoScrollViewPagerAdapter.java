package com.qualenor.mvvm.im.view;

import androidx.fragment.app.FragmentManager;

import com.quavanor.mobile.adapter.FragmentPagerItem;
import com.quavanor.mobile.adapter.FragmentPagerItemAdapter;

import java.util.List;

/**
 * Pages of an AutoScrollViewPager, one fragment per item.
 */
public class AutoScrollViewPagerAdapter extends FragmentPagerItemAdapter {

    public AutoScrollViewPagerAdapter(FragmentManager fm, List<FragmentPagerItem> items) {
        super(fm, items);
    }
}
