package com.qualenor.main.ui.notice;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.main.R;
import com.quavanor.mobile.adapter.FragmentPagerItem;
import com.quavanor.mobile.base.BaseTabActivity;
import com.quavanor.mobile.event.BuildingRingMessage;
import com.quavanor.mobile.smartlayout.SmartTabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Opened by route. A "type" extra greater than 0 selects the second tab.
 */
@Route(path = "/common/page/notice_list_tab")
public class NoticeListTabActivity extends BaseTabActivity {
    ViewPager viewPager;
    SmartTabLayout smartTabLayout;

    /**
     * Filled from the intent extra "type" by ARouter injection. It stays 0 when the extra is
     * absent.
     */
    @Autowired(name = "type")
    int mType = 0;
    Handler mHandler = new Handler();

    @Override
    public int getViewById() {
        return R.layout.activity_notice_list;
    }

    public void initViews() {
        // Injection runs before super.initViews, so mType holds the intent value before the base
        // setup.
        ARouter.getInstance().inject(this);
        super.initViews();
    }

    @Override
    protected void setSmartTabLayout() {
        viewPager = findViewById(R.id.viewpager);
        smartTabLayout = findViewById(R.id.viewPagerTab);
        // All pages are kept alive offscreen.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        smartTabLayout.setCustomTabView(R.layout.layout_titlebar_tab_activity_tab, R.id.tv_tab, 14);
        smartTabLayout.setViewPager(viewPager);
        smartTabLayout.setOnTabClickListener(new SmartTabLayout.OnTabClickListener() {
            @Override
            public void onTabClicked(int position) {
            }
        });
        if (mType > 0) {
            setCurrentItem(1);
        }
    }


    @Override
    protected ViewPager getViewPage() {
        return viewPager;
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        refreshTabDivider();
    }

    /**
     * 设置tab背景选择器
     */
    private void initTabBackground() {
        // The first tab gets the left-rounded background and the last the right-rounded one. Tabs
        // in between get the transparent selector, and a single tab counts as the first.
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView textView = (TextView)
                    smartTabLayout.getTabAt(i).findViewById(R.id.tv_tab);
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

    /**
     * 重置tab分割线的展现状态
     */
    private void refreshTabDivider() {
        // Skipped until the tab strip holds exactly one view per page.
        if (smartTabLayout == null || smartTabLayout.getTabStrip().getChildCount() != adapter.getCount()) {
            return;
        }
        // The last tab never gets a divider. The tab just left of the selected one has its divider
        // swapped for a transparent line.
        for (int i = 0; i < adapter.getCount() - 1; i++) {
            TextView textView = (TextView)
                    smartTabLayout.getTabAt(i).findViewById(R.id.tv_tab);
            if (i == adapter.getCount() - 1 || i == getCurrentPosition() - 1) {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.cm_vline_transparent_12px, 0);
            } else {
                textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.cm_vline_blue_28dp, 0);
            }
        }
    }

    @Override
    protected ArrayList<? extends FragmentPagerItem> generateTabs() {
        ArrayList<FragmentPagerItem> fragments = new ArrayList<>();
        // The notice tab is always present. The building ring tab is added only when the route
        // resolves to a fragment, and only that fragment's class is kept.
        Bundle messageBundle = new Bundle();
        fragments.add(new FragmentPagerItem(getString(R.string.user_notice), NoticeListFragment.class, messageBundle));
        Bundle topicBundle = new Bundle();
        topicBundle.putInt("type", 0);
        Fragment topicFragment = (Fragment) ARouter.getInstance().build("/project/page/message_building_ring").navigation(getActivity());
        if (topicFragment != null) {
            fragments.add(new FragmentPagerItem("楼圈", topicFragment.getClass(), topicBundle));
        }
        return fragments;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Deferred by 300 ms after resume.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setHouseCircleUnreadDot();
            }
        }, 300);
        initTabBackground();
    }

    private void setHouseCircleUnreadDot() {
        // Returns early when getActivity() is null.
        if (getActivity() == null) {
            return;
        }
        // Badge text is capped, so 150 shows "99+" and 5 shows "5". Zero or less hides the badge.
        int unreadCount = getSpManager().getSpfReceiveBuildingMessageParam();
        TextView view = (TextView) smartTabLayout.getTabAt(1).findViewById(R.id.tv_im_unread);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            if (unreadCount > 99) {
                view.setText("99+");
            } else if (unreadCount > 0) {
                view.setText("" + unreadCount);
            } else {
                view.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected boolean isEventBusEnable() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(BuildingRingMessage message) {
    }
}
