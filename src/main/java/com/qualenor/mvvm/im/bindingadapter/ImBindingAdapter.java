/*
 * Data-binding adapter that turns a list of group invites into an auto-scrolling carousel inside a
 * FrameLayout, which must already contain a viewPager and an indicator view. Each invite becomes
 * one WorkOrderFragment page, and the page's arguments carry the invite, its index and the list
 * size. A MagicIndicator with a line marker and blank titles follows the pages. The layout's
 * context must be an AppCompatActivity, because that activity's support fragment manager hosts the
 * pages.
 */
package com.qualenor.mvvm.im.bindingadapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BindingAdapter;

import com.qualenor.main.R;
import com.qualenor.mvvm.im.entity.GroupInviteEntity;
import com.qualenor.mvvm.im.frament.WorkOrderFragment;
import com.qualenor.mvvm.im.view.AutoScrollViewPager;
import com.qualenor.mvvm.im.view.AutoScrollViewPagerAdapter;
import com.quavanor.mobile.adapter.FragmentPagerItem;
import com.quavanor.mobile.utils.AndroidUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.DummyPagerTitleView;

public class ImBindingAdapter {


    /**
     * 轮播图
     *
     * @param mGuide_layout
     * @param dataList
     */


    @BindingAdapter("group_invites")
    public static void setHomeTopIcons(FrameLayout mGuide_layout, List<GroupInviteEntity> dataList) {


        // A null or empty list returns before any view is touched, so the indicator keeps whatever
        // visibility the layout gives it.
        if (dataList == null || dataList.size() < 1) {
            return;
        }

        final AutoScrollViewPager mViewPager = mGuide_layout.findViewById(R.id.viewPager);
        MagicIndicator indicator = mGuide_layout.findViewById(R.id.indicator);

        indicator.setVisibility(View.VISIBLE);
        indicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(mViewPager.getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return dataList == null ? 0 : dataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // Titles are empty placeholders, so only the line indicator is seen.
                return new DummyPagerTitleView(context);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setLineHeight(AndroidUtils.dip2px(mViewPager.getContext(), 2));
                // An eight-digit colour string is parsed as ARGB, so the leading pair makes the
                // line partly transparent.
                indicator.setColors(Color.parseColor("#461890FF"));
                return indicator;
            }

        });
        indicator.setNavigator(commonNavigator);
        mViewPager.setIndicator(indicator);

        List<FragmentPagerItem> fragmentPagerItems = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            Bundle bundle = new Bundle();
            // The position and total let each fragment know where it sits among the pages.
            bundle.putParcelable("param", dataList.get(i));
            bundle.putInt("position",i);
            bundle.putInt("total",dataList.size());
            fragmentPagerItems.add(new FragmentPagerItem("", WorkOrderFragment.class, bundle));
        }
        AutoScrollViewPagerAdapter itemAdapter = new AutoScrollViewPagerAdapter(((AppCompatActivity) mGuide_layout.getContext()).getSupportFragmentManager(), fragmentPagerItems);

        // With more than one invite, the limit is the count plus two (3 invites give 5), and the
        // pager starts at item 1 instead of 0. A single invite gets a limit of 1 and starts at
        // item 0.
        if (dataList.size() > 1) {
            mViewPager.setOffscreenPageLimit(itemAdapter.getCount() + 2);
        } else {
            mViewPager.setOffscreenPageLimit(itemAdapter.getCount());
        }

        mViewPager.setAdapter(itemAdapter);
        mViewPager.setCurrentItem(dataList.size() <= 1 ? 0 : 1);
        // Auto play begins only after the adapter and the starting item are set.
        mViewPager.startAutoPlay();

    }


}
