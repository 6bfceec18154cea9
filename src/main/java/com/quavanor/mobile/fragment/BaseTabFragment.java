/*
 * Fragment base for tabbed pages. initViews builds the pager adapter from generateTabs on the
 * child fragment manager, then calls setSmartTabLayout, so subclasses bind the pager only after
 * adapter exists. As the page-change listener, it calls onLazyLoad on the selected page's fragment
 * whenever that fragment implements ILazyLoad.
 */
package com.quavanor.mobile.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quavanor.mobile.adapter.FragmentPagerItem;
import com.quavanor.mobile.adapter.FragmentPagerItemAdapter;
import com.quavanor.mobile.iface.ILazyLoad;

import java.util.ArrayList;

/**
 * Fragment with tab pages held by its child fragment manager. Fragments implementing ILazyLoad load
 * when their page is selected.
 */
public abstract class BaseTabFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    protected FragmentPagerItemAdapter adapter;

    /**
     * Binds the view pager and tab strip to adapter.
     */
    protected abstract void setSmartTabLayout();

    protected abstract ArrayList<? extends FragmentPagerItem> generateTabs();

    protected abstract ViewPager getViewPage();

    @Override
    public void initViews() {
        super.initViews();
        // The child fragment manager makes the tab fragments belong to this fragment rather than
        // to its activity.
        adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), generateTabs());
        setSmartTabLayout();
    }

    protected void setCurrentItem(int position) {
        // A missing pager or a negative index is ignored. Indexes past the end are left to
        // ViewPager.
        if (getViewPage() == null || position < 0) {
            return;
        }
        getViewPage().setCurrentItem(position, true);
    }

    protected int getCurrentPosition() {
        return getViewPage() == null ? 0 : getViewPage().getCurrentItem();
    }

    protected Fragment getSpecificFragment(int position) {
        // A negative position gives null. Positions past the end are not checked here.
        if (position < 0) {
            return null;
        }
        return adapter.getItem(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // This runs on every selection, not only the first, so onLazyLoad may be called repeatedly
        // for the same page.
        Fragment fragment = adapter.getItem(position);
        if (fragment instanceof ILazyLoad) {
            ((ILazyLoad) fragment).onLazyLoad();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
