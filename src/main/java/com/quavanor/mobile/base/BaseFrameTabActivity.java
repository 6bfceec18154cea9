/*
 * Builds the tab adapter from generateTabs when views are initialised, leaves binding of pager and
 * tab strip to setSmartTabLayout, and lets fragments load lazily when their page is selected.
 * adapter stays null until initViews has run, so the position helpers and onPageSelected must not
 * be called before then.
 */
package com.quavanor.mobile.base;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quavanor.mobile.adapter.FragmentPagerItem;
import com.quavanor.mobile.adapter.FragmentPagerItemAdapter;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.ILazyLoad;
import com.quavanor.mobile.smartlayout.SmartTabLayout;

import java.util.ArrayList;

/**
 * MVP screen with tab pages, like BaseTabActivity. Fragments implementing ILazyLoad load when their
 * page is selected.
 */
public abstract class BaseFrameTabActivity<P extends BasePresenter, M extends BaseModel> extends BaseFrameActivity<P, M>
        implements ViewPager.OnPageChangeListener {

    protected FragmentPagerItemAdapter adapter;

    /**
     * Binds the view pager and tab strip to adapter.
     */
    protected abstract void setSmartTabLayout();

    protected abstract ArrayList<? extends FragmentPagerItem> generateTabs();

    protected abstract ViewPager getViewPage();

    protected SmartTabLayout getTabLayout() {
        return null;
    }

    @Override
    public void initViews() {
        super.initViews();
        initTab();
    }

    protected void initTab() {
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), generateTabs());
        // Called after adapter is assigned, so the binding can use it.
        setSmartTabLayout();
    }

    protected void setCurrentItem(int position) {
        // Negative positions and a missing pager are ignored; the move itself is smooth-scrolled.
        if (getViewPage() == null || position < 0) {
            return;
        }
        getViewPage().setCurrentItem(position, true);
    }

    protected Fragment getSpecificFragment(int position) {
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
        // Runs only if this activity is registered as the pager's page change listener; onLazyLoad
        // is called on every selection, not only the first.
        Fragment fragment = adapter.getItem(position);
        if (fragment instanceof ILazyLoad) {
            ((ILazyLoad) fragment).onLazyLoad();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
