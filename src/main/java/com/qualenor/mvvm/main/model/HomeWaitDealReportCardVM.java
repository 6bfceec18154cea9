/*
 * Adapter item view model for a card of pending referrals shown as a banner, with a flag for an
 * add view. It also has binding adapters for a developer style and for the banner content. setData
 * publishes the DTO and a pending-count text. loadHomeReportData then builds the banner adapter on
 * the first binding and only swaps its data on later bindings.
 */
package com.qualenor.mvvm.main.model;

import android.content.Context;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.ViewModel;

import com.qualenor.main.home.entity.ReferralWaitingDealDto;
import com.qualenor.mvvm.main.bindingadapter.HomeReportAdapter;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.mobile.utils.AndroidUtils;
import com.quavanor.mobile.widget.CustomBannerIndicator;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.utils.CustomizeStyleUtils;
import com.youth.banner.Banner;

public class HomeWaitDealReportCardVM extends BaseAdapterViewModel<ReferralWaitingDealDto> {

    public ObservableBoolean showAddView = new ObservableBoolean(false);
    public ObservableField<ReferralWaitingDealDto> entity = new ObservableField<>();
    public ObservableField<String> dealCountRemark = new ObservableField<>();

    @Override
    public void setData(int position, ReferralWaitingDealDto entity) {
        this.entity.set(entity);
        // For example, waitingDealCount 3 gives "3条待处理" (3 pending). A null entity throws here,
        // after the field has already been set.
        this.dealCountRemark.set(entity.waitingDealCount + "条待处理");
    }

    public void setShowAddView(boolean showAdd) {
        showAddView.set(showAdd);
    }

    @BindingAdapter("loadDevSetting")
    public static void loadDevSetting(LinearLayout linearLayout, ViewModel viewModel){
        // Runs only when the developer-setting flag in CommonConstant is on; otherwise the layout
        // is left as it is.
        if (CommonConstant.isDevelopSetting) {
           CustomizeStyleUtils.settingStyleTansalte(linearLayout,4);
        }
    }

    @BindingAdapter("loadHomeReportData")
    public static void loadHomeReportData(Banner banner, HomeWaitDealReportCardVM viewModel) {
        Log.e("loadHomeReportData","------");
        // Skips binding until setData has provided an entity.
        if (viewModel.entity.get() == null) return;
        // Indicator, corner rounding and gravity are set only on the first binding. Later rebinds
        // keep them and only replace the referralCard list and refresh the adapter.
        if(banner.getAdapter() == null){
            HomeReportAdapter reportAdapter = new HomeReportAdapter(viewModel.entity.get().referralCard);
            banner.setAdapter(reportAdapter);
            Context context = banner.getContext();
            CustomBannerIndicator customIndicator = new CustomBannerIndicator(context);
            banner.setIndicator(customIndicator);
            banner.setBannerRound(AndroidUtils.dip2px(context, 4));
            banner.setIndicatorGravity(1); //指示器居中
        }else {
            banner.getAdapter().setDatas(viewModel.entity.get().referralCard);
            banner.getAdapter().notifyDataSetChanged();
        }
    }
}
