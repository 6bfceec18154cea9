package com.qualenor.main.ui.notice;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.main.R;
import com.quavanor.mobile.adapter.FragmentPagerItem;
import com.quavanor.mobile.event.BuildingRingMessage;
import com.quavanor.mobile.fragment.BaseTabFragment;
import com.quavanor.mobile.smartlayout.SmartTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Notice screen with a notice-list tab plus an optional second tab resolved through ARouter. The
 * tab views are styled as a segmented control.
 */
public class NoticeListTabFragment extends BaseTabFragment {
    SmartTabLayout smartTabLayout;
    ViewPager viewPager;

    @Override
    public int getViewById() {
        return R.layout.activity_notice_list;
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    protected boolean isEventBusEnable() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(BuildingRingMessage message) {

    }

    @Override
    public void initViews() {
        // Both fields are bound before super.initViews() so they are set by the time the base
        // class runs its own setup.
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        smartTabLayout = (SmartTabLayout) findViewById(R.id.viewPagerTab);
        super.initViews();
    }


    @Override
    protected void setSmartTabLayout() {
        // Keeping every page alive means switching tabs never recreates a page fragment.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // Every tab uses this custom layout; the backgrounds, dividers and unread badge below are
        // all looked up by ids inside it.
        smartTabLayout.setCustomTabView(R.layout.layout_titlebar_tab_activity_tab,
                R.id.tv_tab, 14);
        smartTabLayout.setViewPager(viewPager);
        smartTabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {

            }
        });
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Dividers depend on the selected position, so they are redrawn on every page change.
        refreshTabDivider();
    }

    /**
     * The first tab gets the left-rounded selector, the last the right-rounded one, middle tabs a
     * transparent one. With a single tab, only the left selector applies.
     */
    private void initTabBackground() {
        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = smartTabLayout.getTabAt(i);
            TextView textView = tabView.findViewById(R.id.tv_tab);
            if (i == 0) {
                textView.setBackgroundResource(R.drawable.cm_rect_blue_r4_left_selector);
            } else if (i == adapter.getCount() - 1) {
                textView.setBackgroundResource(R.drawable.cm_rect_blue_r4_right_selector);
            } else {
                textView.setBackgroundResource(R.drawable.cm_rect_blue_transparent_selector);
            }
        }
        refreshTabDivider();
    }

    private void refreshTabDivider() {
        // Skip until the tab strip holds one child per page; before that, getTabAt has no views to
        // style.
        if (smartTabLayout != null && smartTabLayout.getTabStrip().getChildCount() == adapter.getCount()) {
            for (int i = 0; i < adapter.getCount() - 1; i++) {
                View tabView = smartTabLayout.getTabAt(i);
                TextView textView = tabView.findViewById(R.id.tv_tab);
                // The divider right before the selected tab is hidden so it doesn't sit against
                // the highlighted segment. With position 1 selected, tab 0 gets the transparent
                // line. The loop stops before the last tab, which never gets a divider.
                if (i == adapter.getCount() - 1 || i == (getCurrentPosition() - 1)) {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.cm_vline_transparent_12px, 0);
                } else {
                    textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.cm_vline_blue_28dp, 0);
                }
            }
        }
    }

    @Override
    protected ViewPager getViewPage() {
        return viewPager;
    }

    @Override
    protected ArrayList<FragmentPagerItem> generateTabs() {
        ArrayList<FragmentPagerItem> pages = new ArrayList<>();
        Bundle bundle = new Bundle();
        pages.add(new FragmentPagerItem(getString(R.string.user_notice), NoticeListFragment.class, bundle));
        Bundle params = new Bundle();
        params.putInt("type", 0);
        // The route is resolved only to learn the fragment class; the pager builds its own
        // instance with params. If the route doesn't resolve, the tab is left out and only one
        // page remains.
        Fragment fragment = (Fragment) ARouter.getInstance().build("/project/page/message_building_ring").navigation(getActivity());
        if (fragment != null) {
            pages.add(new FragmentPagerItem("楼圈", fragment.getClass(), params));
        }
        return pages;
    }


    @Override
    public void onResume() {
        super.onResume();

        // The badge is updated 300 ms after resume and reads tab 1, the routed page.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setHouseCircleUnreadDot();
            }
        },300);
        initTabBackground();
    }

    private void setHouseCircleUnreadDot() {
        // The delayed runnable can fire after the fragment has detached.
        if (getActivity() == null) {
            return;
        }
        int unReadNum = getSpManager().getSpfReceiveBuildingMessageParam();
        TextView tv_im_unread = smartTabLayout.getTabAt(1).findViewById(R.id.tv_im_unread);
        if (tv_im_unread != null) {
            tv_im_unread.setVisibility(View.VISIBLE);
            // Counts above 99 show "99+"; zero or negative hides the badge.
            if (unReadNum > 99) {
                tv_im_unread.setText("99+");
            } else if (unReadNum > 0) {
                tv_im_unread.setText(unReadNum + "");
            } else {
                tv_im_unread.setVisibility(View.GONE);
            }
        }
    }

}
