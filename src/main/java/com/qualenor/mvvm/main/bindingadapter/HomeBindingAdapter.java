/*
 * Static data-binding adapters for the home screen. Each runs when its XML attribute is bound and
 * configures the target view directly; they keep no state between calls. One pads a view below the
 * status bar, and one turns a list of app resources into a grid of function items. Another builds
 * a fragment pager from an array of URLs and links it to a tab strip inside a layout. The last
 * sets a switch's track tint.
 */
package com.qualenor.mvvm.main.bindingadapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualenor.main.BR;
import com.qualenor.main.R;
import com.qualenor.mvvm.main.clickevent.HomeFunctionItemEvent;
import com.qualenor.mvvm.main.viewmodel.HomeFunctionItemViewModel;
import com.qualenor.mvvm.main.widget.CustomerViewPager;
import com.quavanor.mobile.basecore.utils.view.FStatusBarUtils;
import com.quavanor.mobile.mvvmcomponent.adapter.BindingRecyclerAdapter;
import com.quavanor.mobile.mvvmcomponent.factory.SimpleViewModelFactory;
import com.quavanor.mobile.smartlayout.SmartTabLayout;
import com.quavanor.netking.adapter.NetCustomerManagerPagerAdapter;
import com.prinonia.mobile.epc.entity.AppResource;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.util.List;

public class HomeBindingAdapter {

    /**
     * On API 23 and later, the top padding becomes the status bar height and left, right and
     * bottom are set to zero, which replaces any padding from the layout. On older versions the
     * view is left as it is.
     */
    @BindingAdapter(value = {"fixed_home_card_padding"})
    public static void setFixedHomeCardPadding(View view, int padding) {
        // leave room for the status bar at the top of the card
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.setPadding(0, FStatusBarUtils.getStatusBarHeight(), 0, 0);
        }
    }

    /**
     * Both attributes must be bound for this adapter to run. A null or empty list hides the
     * RecyclerView. Otherwise the grid gets one column per item up to four, so 3 items give 3
     * columns and 6 items give 4 columns over two rows.
     */
    @BindingAdapter(value = {"home_top_icon", "toolsChange"})
    public static void setHomeTopIcon(RecyclerView view, List<AppResource> list, boolean toolsChange) {
        if (list == null || list.size() == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        Context context = view.getContext();
        view.setLayoutManager(new GridLayoutManager(context, list.size() <= 4 ? list.size() : 4));
        // A new adapter is created on every binding. It is given the item layout with its variable
        // ids, a single HomeFunctionItemEvent instance and a factory for
        // HomeFunctionItemViewModel. The list is handed over through setData before the adapter is
        // attached.
        BindingRecyclerAdapter adapter = new BindingRecyclerAdapter<>(
                BR.viewModel,
                R.layout.item_home_fragment_function,
                BR.event,
                new HomeFunctionItemEvent(),
                new SimpleViewModelFactory<>(HomeFunctionItemViewModel.class));
        adapter.setData(list);
        view.setAdapter(adapter);
    }

    /**
     * Runs when the URL array is bound. It finds the pager and tab strip inside the given layout.
     * The cast requires the layout's context to be an AppCompatActivity; any other context throws
     * ClassCastException.
     */
    @BindingAdapter(value = {"home_net_customer_page"})
    public static void setNetCustomerPagePadding(LinearLayout rootLayout, String[] urls) {
        if (rootLayout != null) {
            CustomerViewPager viewPager = rootLayout.findViewById(R.id.view_pager_fg_net_customer_manager);
            SmartTabLayout tabLayout = rootLayout.findViewById(R.id.tab_fg_net_customer_manager);
            NetCustomerManagerPagerAdapter pagerAdapter = new NetCustomerManagerPagerAdapter(urls,
                    ((AppCompatActivity) rootLayout.getContext()).getSupportFragmentManager());
            tabLayout.setCustomTabView(R.layout.layout_titlebar_tab_activity_tab, R.id.tv_tab, 14);
            // The offscreen limit is set to the adapter's page count, so no page is detached while
            // the user moves between tabs.
            viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
            viewPager.setAdapter(pagerAdapter);
            // Linked last, after the pager has its adapter, so the tab strip can read the pages it
            // mirrors.
            tabLayout.setViewPager(viewPager);
        }
    }

    /**
     * Passes the bound ColorStateList to the switch track, so the track color follows the switch's
     * state, for example checked versus unchecked.
     */
    @BindingAdapter(value = {"themedTrackTintSelector"})
    public static void setTrackTintSelector(SwitchMaterial switchMaterial, ColorStateList tintList) {
        switchMaterial.setTrackTintList(tintList);
    }
}
