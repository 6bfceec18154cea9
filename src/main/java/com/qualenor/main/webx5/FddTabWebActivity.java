/*
 * Shows several web pages as swipeable tabs under a custom header, reached through the
 * "/common/page/combine_webview" route. The extras urls, titles and rightTopUrls are
 * comma-separated lists matched by index: tab i loads url[i] in an FddWebFragment, is labelled
 * title[i], and its right-hand icon opens urlRight[i]. initExtras injects the extras and initViews
 * splits them. generateTabs builds the header views and keeps them in tabMap, which onPageSelected
 * uses to mark the current tab and to track position for the right icon.
 */
package com.qualenor.main.webx5;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qualenor.main.R;
import com.quavanor.mobile.adapter.FragmentPagerItem;
import com.quavanor.mobile.analytics.StatisticUtil;
import com.quavanor.mobile.base.BaseTabActivity;
import com.quavanor.mobile.smartlayout.SmartTabLayout;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.mobile.utils.StringUtils;
import com.prinonia.mobile.epc.widget.FontIconView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/common/page/combine_webview")
@RequiresApi(api = Build.VERSION_CODES.ECLAIR_MR1)
public class FddTabWebActivity extends BaseTabActivity {

    /**
     * Filled from intent extras in initExtras; urls is required, and an empty value closes the
     * screen.
     */
    @Autowired(name = "urls")
    String urls = "";

    @Autowired(name = "titles")
    String titles = "";

    @Autowired(name = "rightTopIconFont")
    String rightTopIconFont = "";

    @Autowired(name = "rightTopUrls")
    String rightTopUrls = "";

    ViewPager viewPager;

    SmartTabLayout viewPagerTab;

    /**
     * Parallel arrays from splitting the extras on commas: "a,b" gives two tabs, so titles needs
     * at least as many entries as urls; urlRight stays null when rightTopUrls is empty.
     */
    String[] url, title, urlRight;

    /**
     * Index of the visible page, read by the right icon's click handler.
     */
    int position = 0;

    LinearLayout web_title;

    FontIconView tvSearchFont;



    @Override
    public int getViewById() {
        return R.layout.activity_tab_web;
    }






    @Override
    public void initViews() {
        // Without urls there are no tabs to build, so the screen closes after a toast.
        if (StringUtils.isNull(this.urls)) {
            toShowToast("参数错误");
            finish();
            return;
        }
        viewPager = findViewById(R.id.viewPager);
        viewPagerTab = findViewById(R.id.viewPagerTab);
        viewPagerTab = findViewById(R.id.viewPagerTab);
        viewPagerTab = findViewById(R.id.viewPagerTab);
        web_title = findViewById(R.id.web_title);
        tvSearchFont = findViewById(R.id.tvSearchFont);


        // The split must happen before super.initViews(), since generateTabs reads url and title.
        url = urls.split(",");
        title = titles.split(",");
        if (!StringUtils.isNull(rightTopUrls)) {
            urlRight = rightTopUrls.split(",");
        }

        super.initViews();
        // Relies on generateTabs having filled tabMap by this point; the first header starts out
        // selected.
        tabMap.get(0).setSelected(true);

        if (StringUtils.isNull(rightTopIconFont)) {
            tvSearchFont.setVisibility(View.GONE);
        } else {
            tvSearchFont.setVisibility(View.VISIBLE);
            try {
                // The extra is URL-decoded as UTF-8 and then rendered as HTML, so an encoded
                // entity becomes a font-icon glyph; a decoding failure leaves the text unset but
                // the icon visible.
                tvSearchFont.setText(Html.fromHtml(URLDecoder.decode(rightTopIconFont, "utf-8")));
            } catch (Exception e) {
                e.printStackTrace();
            }

            tvSearchFont.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the right-hand URL of the page currently shown.
                    ARouterUtils.INSTANCE.filterRouter(getActivity(), urlRight[position]);
                }
            });
        }

        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }


    /**
     * Adds one header view to web_title for tab no and records it in tabMap under the same index;
     * tapping it switches the pager to that page.
     */
    private void initTitleView(final int no, String text) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_web_tab, web_title, false);
        TextView tv = view.findViewById(R.id.tv_title);
        tv.setText(text);
        web_title.addView(view);
        tabMap.put(no, view);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrentItem(no);
            }
        });
    }

    private Map<Integer, View> tabMap = new HashMap<>();

    @Override
    public void initExtras() {
        ARouter.getInstance().inject(this);
    }


    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        this.position = position;

        // Clears every other header so exactly one is selected; the loop relies on keys 0..size-1,
        // as generateTabs creates them.
        tabMap.get(position).setSelected(true);
        for (int i = 0; i < tabMap.size(); i++) {
            if (i != position) {
                tabMap.get(i).setSelected(false);
            }
        }

        // The first tab gets the left-rounded selector background and every later tab the
        // right-rounded one; each branch also records its own analytics event.
        if (position == 0) {
            StatisticUtil.onEvent(this,"多多拓盘_楼盘线索_点击未合作tab");
            tabMap.get(0).setBackground(getResources().getDrawable(R.drawable.cm_rect_blue_r4_left_selector));
        } else {
            StatisticUtil.onEvent(this,"多多拓盘_楼盘线索_点击已合作tab");
            tabMap.get(position).setBackground(getResources().getDrawable(R.drawable.cm_rect_blue_r4_right_selector));
        }

    }

    @Override
    protected void setSmartTabLayout() {
        // Keeping every page offscreen stops the web fragments from being destroyed and reloaded
        // when the user switches tabs.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        viewPagerTab.setCustomTabView(R.layout.layout_tab_text, R.id.tv_tab, 15);
        viewPagerTab.setViewPager(viewPager);
    }

    @Override
    protected ViewPager getViewPage() {
        return viewPager;
    }

    @Override
    protected ArrayList<? extends FragmentPagerItem> generateTabs() {
        ArrayList<FragmentPagerItem> pages = new ArrayList<>();
        // Each tab gets an FddWebFragment whose arguments carry its url under "url", and its
        // header is built at the same index.
        for (int i = 0; i < url.length; i++) {
            FragmentPagerItem pagerItem;
            Bundle args = new Bundle();
            args.putString("url", url[i]);
            pagerItem = new FragmentPagerItem(title[i], FddWebFragment.class, args);
            pages.add(pagerItem);
            initTitleView(i, title[i]);
        }
        return pages;
    }


}
