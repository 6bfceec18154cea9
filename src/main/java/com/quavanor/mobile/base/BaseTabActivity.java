/*
 * Base for tabbed screens whose pages are fragments in a ViewPager. initTab builds the pager
 * adapter from generateTabs, lets the subclass bind pager and tab strip in setSmartTabLayout, then
 * styles the tabs; initViews runs it unless autoInitTab returns false. Selecting a page triggers
 * lazy loading in fragments that implement ILazyLoad and redraws the dividers between tabs. Tab
 * styling only happens once getTabLayout is overridden to return the strip, and is reapplied on
 * resume and window attach.
 */
package com.quavanor.mobile.base;

import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quavanor.mobile.R;
import com.quavanor.mobile.adapter.FragmentPagerItem;
import com.quavanor.mobile.adapter.FragmentPagerItemAdapter;
import com.quavanor.mobile.iface.ILazyLoad;
import com.quavanor.mobile.smartlayout.SmartTabLayout;

import java.util.ArrayList;

public abstract class BaseTabActivity extends BaseTitleBarActivity implements ViewPager.OnPageChangeListener {

    /**
     * 设置SmartTabLayout
     */
    abstract protected void setSmartTabLayout();

    /**
     * 返回各Tab页列表
     */
    abstract protected ArrayList<? extends FragmentPagerItem> generateTabs();

    abstract protected ViewPager getViewPage();

    protected FragmentPagerItemAdapter adapter;

    /**
     * Needs the adapter, so it throws a NullPointerException until initTab has run.
     */
    protected int getTabCount() {
        return adapter.getCount();
    }

    /**
     * 是否自动初始化TAB
     */
    protected boolean autoInitTab(){
        return true;
    }

    @Override
    public void initViews() {
        super.initViews();

        if (autoInitTab()) {
            initTab();
        }
    }

    protected void initTab() {
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                generateTabs());
        setSmartTabLayout();
        initTabBackground();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // onLazyLoad is called on every selection, so a fragment revisited later is told to load
        // again.
        Fragment fragment = adapter.getItem(position);

        if(fragment instanceof ILazyLoad){
            ((ILazyLoad) fragment).onLazyLoad();
        }

        refreshTabDivider();
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        initTabBackground();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        initTabBackground();
    }

    protected void setCurrentItem(final int position) {
        Log.d("", "-------------------------------setCurrentItem:" + position);
        if (getViewPage() == null) {
            return;
        }
        // Negative positions and a missing pager are ignored; the page switch is animated.
        if (position < 0) {
            return;
        }
        getViewPage().setCurrentItem(position, true);
    }

    /**
     * 返回指定位置的Fragment
     */
    protected Fragment getSpecificFragment(final int position) {
        // Negative positions give null; positions at or past the tab count reach the adapter
        // unchecked.
        if (position < 0) {
            return null;
        }
        return adapter.getItem(position);
    }

    /**
     * Null by default, which turns off tab backgrounds and dividers.
     */
    protected SmartTabLayout getTabLayout() {
        return null;
    }


    protected int getCurrentPosition() {
        if (getViewPage() == null) {
            return 0;
        } else {
            return getViewPage().getCurrentItem();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * First tab gets the left-rounded background, last the right-rounded, the rest transparent;
     * with three tabs that is left, transparent, right, and a single tab takes the left one
     * because i == 0 is tested first.
     */
    private void initTabBackground(){
        SmartTabLayout tabLayout = getTabLayout();
        if (tabLayout == null || adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView tabView = tabLayout.getTabAt(i).findViewById(R.id.tv_tab);
            if (tabView != null) {
                if (i == 0) {
                    tabView.setBackgroundResource(R.drawable.cm_rect_blue_r4_left_selector);

                } else if (i == adapter.getCount() - 1) {
                    tabView.setBackgroundResource(R.drawable.cm_rect_blue_r4_right_selector);
                }else{
                    tabView.setBackgroundResource(R.drawable.cm_rect_blue_transparent_selector);
                }

            }
        }

        refreshTabDivider();
    }

    private void refreshTabDivider(){
        SmartTabLayout tabLayout = getTabLayout();
        if (tabLayout == null || adapter == null) {
            return;
        }

        // Exits until the strip holds one child per adapter page, so dividers are not set on a
        // half-built strip.
        int childCount = tabLayout.getTabStrip().getChildCount();
        if (childCount != adapter.getCount()) {
            return;
        }

        // Only tabs before the last get a divider: the tab just left of the current page gets a
        // transparent one, the others blue. With four tabs and page 2 selected, tab 1 is
        // transparent and tabs 0 and 2 blue; on page 0 all three are blue.
        for (int i = 0; i < adapter.getCount() - 1; i++) {
            TextView tabView = tabLayout.getTabAt(i).findViewById(R.id.tv_tab);
            if (tabView != null) {

                if(i == adapter.getCount() - 1 || i == getCurrentPosition() -1 ){
                    tabView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.cm_vline_transparent_12px, 0);
                }else{
                    tabView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.cm_vline_blue_28dp, 0);
                }
            }
        }
    }

}
