/*
 * Shows several web pages as tabs under a title bar, reached through the
 * "/common/page/title_webview" route. urls and titles are comma-separated lists matched by index,
 * and each page is an FddWebFragment loading its url. initExtras injects the extras and reads an
 * optional House. initViews fills that house's ids into the urls, builds the tabs, sets the title
 * bar text and jumps to the requested tab.
 */
package com.qualenor.main.webx5;

import android.os.Build;
import android.os.Bundle;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.main.R;
import com.quavanor.mobile.adapter.FragmentPagerItem;
import com.quavanor.mobile.base.BaseTabActivity;
import com.quavanor.mobile.smartlayout.SmartTabLayout;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.mobile.widget.NoScrollViewPager;
import com.quavanor.mobile.widget.TitleBar;
import com.quavanor.nh.ddxf.pojo.house.House;

import java.util.ArrayList;

@Route(path = "/common/page/title_webview")
@RequiresApi(api = Build.VERSION_CODES.ECLAIR_MR1)
public class FddTitleTabWebActivity extends BaseTabActivity {

    @Autowired(name = "title")
    String topTitle = "";

    @Autowired(name = "urls")
    String urls = "";

    @Autowired(name = "titles")
    String titles = "";

    /**
     * Passed to the pager's setScroll; defaults to true.
     */
    @Autowired(name = "viewPagerScroll")
    boolean viewPagerScroll = true;

    /**
     * Index of the page shown first.
     */
    @Autowired(name = "tab")
    int tab = 0;

    NoScrollViewPager viewPager;

    SmartTabLayout viewPagerTab;

    String[] url, title;

    int position = 0;

    /**
     * Optional; when present, its ids replace placeholders in the urls.
     */
    House house;

    @Override
    public int getViewById() {
        return R.layout.activity_title_tab_web;
    }

    @Override
    public void initViews() {
        if (StringUtils.isNull(this.urls)) {
            toShowToast("参数错误");
            finish();
            return;
        }
        viewPager = findViewById(R.id.viewPager);
        viewPagerTab = findViewById(R.id.viewPagerTab);
        viewPager.setScroll(this.viewPagerScroll);


        url = urls.split(",");
        title = titles.split(",");

        if (house != null) {
            for (int i = 0; i < url.length; i++) {
                // Every ":estateId" becomes the house id and every ":projectId" the project id, so
                // "detail?id=:estateId" with house id 12 becomes "detail?id=12". This runs before
                // super.initViews() so generateTabs sees the final urls.
                if (url[i].contains(":estateId")) {
                    url[i] = url[i].replace(":estateId", house.getHouseId() + "");
                }
                if (url[i].contains(":projectId")) {
                    url[i] = url[i].replace(":projectId", house.getProjectId() + "");
                }
            }
        }
        super.initViews();
        mTitleBar.setTitleText(this.topTitle);
        setCurrentItem(tab);
    }

    @Override
    public void initExtras() {
        ARouter.getInstance().inject(this);
        house = (House) getIntent().getSerializableExtra("house");

    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        this.position = position;

    }

    @Override
    protected void setSmartTabLayout() {
        // Keeping every page offscreen stops the web fragments from being destroyed and reloaded
        // when the user switches tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        viewPagerTab.setViewPager(viewPager);
    }


    @Override
    protected ViewPager getViewPage() {
        return viewPager;
    }


    @Override
    protected ArrayList<? extends FragmentPagerItem> generateTabs() {
        ArrayList<FragmentPagerItem> pages = new ArrayList<>();
        for (int i = 0; i < url.length; i++) {
            FragmentPagerItem pagerItem;
            Bundle args = new Bundle();
            args.putString("url", url[i]);
            pagerItem = new FragmentPagerItem(title[i], FddWebFragment.class, args);
            pages.add(pagerItem);
        }
        return pages;
    }

    /**
     * Returns the title bar set up by the base activity, so its text or buttons can be changed
     * from outside.
     */
    public TitleBar getActivityTitleBar() {
        return mTitleBar;
    }

}
