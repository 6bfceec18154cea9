/*
 * Pager adapter that creates each page's fragment lazily from its FragmentPagerItem and caches it
 * by position. The cache is filled both by getItem and by instantiateItem. instantiateItem also
 * records fragments the fragment manager brought back after recreation. The number of pages is
 * fixed by the list given at construction.
 */
package com.quavanor.mobile.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager over FragmentPagerItems; getItem builds a page's fragment once and then returns it, or the
 * one the pager restored for that page.
 */
public class FragmentPagerItemAdapter extends FragmentPagerAdapter {

    private final List<? extends FragmentPagerItem> mItems;
    private final Fragment[] mFragments;

    public FragmentPagerItemAdapter(FragmentManager fm, List<? extends FragmentPagerItem> items) {
        super(fm);
        mItems = items;
        // Sized once from the list; positions index this array, so the list must not grow
        // afterwards.
        mFragments = new Fragment[items.size()];
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragments[position] == null) {
            FragmentPagerItem item = mItems.get(position);
            Fragment fragment;
            try {
                // newInstance needs a public no-argument constructor; any failure is rethrown
                // unchecked with the class named.
                fragment = (Fragment) item.getClazz().newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + item.getClazz(), e);
            }
            fragment.setArguments(item.getArgs());
            mFragments[position] = fragment;
        }
        return mFragments[position];
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // super may return a fragment the manager restored rather than one from getItem; storing
        // it keeps getItem and the pager on the same instance.
        mFragments[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return mItems.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mItems.get(position).getTitle();
    }
}
