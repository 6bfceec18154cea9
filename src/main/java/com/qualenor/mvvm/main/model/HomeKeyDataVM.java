/*
 * Prepares a project core-data card. setData derives a scaled exposure count and builds one
 * CoreDataSingleItemVM for each non-null metric in ProjectCoreDataResp. It publishes them through
 * childItems to a nested three-column grid, whose rows use layout item_core_data bound through
 * BR.viewModel. updateData passes the current time selection to the registered day-choose
 * listener, so it expects dayChooseEvent to be set whenever time is.
 */
package com.qualenor.mvvm.main.model;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualenor.main.BR;
import com.qualenor.main.R;
import com.qualenor.main.home.entity.ProjectCoreDataResp;
import com.qualenor.main.home.entity.ProjectCoreItemData;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.mobile.widget.TimeChooseLayout;
import com.prinonia.mobile.epc.MyContext;

import java.util.ArrayList;
import java.util.List;

//项目核心数据
public class HomeKeyDataVM extends BaseAdapterViewModel<ProjectCoreDataResp> {
    public ObservableBoolean isShowUnit = new ObservableBoolean();
    public ObservableField<Long> exposeCount = new ObservableField<>();//曝光数
    public ObservableField<ProjectCoreDataResp> entity = new ObservableField<>();
    public ObservableInt childBRId = new ObservableInt(BR.viewModel);
    public ObservableField<List> childItems = new ObservableField<>();
    public ObservableInt chileLayoutId = new ObservableInt(R.layout.item_core_data);
    public ObservableField<RecyclerView.LayoutManager> childItemLayoutManager = new ObservableField<>();
    public ObservableInt dayType = new ObservableInt(2);
    public ObservableLong staffId = new ObservableLong(0L);
    public ObservableField<TimeChooseLayout.IDayChooseEvent> dayChooseEvent = new ObservableField<>();
    public ObservableField<TimeChooseLayout.DateChooseOutput> time = new ObservableField<>();

    public HomeKeyDataVM() {
        // The grid manager is created once here with three spans, so the child cells are laid out
        // three per row.
        childItemLayoutManager.set(new GridLayoutManager(MyContext.get(), 3));
    }

    @Override
    public void setData(int position, ProjectCoreDataResp entity) {
        this.entity.set(entity);
        // Example: 25000 gives isShowUnit true and exposeCount 2, because Long division already
        // drops the remainder and floor changes nothing. 10000 is not above the limit, so it is
        // shown as 10000. A null count makes isShowUnit false, and unboxing it in the try throws a
        // NullPointerException that the catch absorbs, so exposeCount keeps its earlier value.
        isShowUnit.set(entity.getEstateExposedCount() != null && entity.getEstateExposedCount() > 10000);
        try {
            if (entity.getEstateExposedCount() > 10000) {
                exposeCount.set((long) Math.floor(entity.getEstateExposedCount() / 10000));
            } else {
                exposeCount.set(entity.getEstateExposedCount());
            }
        } catch (Exception ignored) {
        }
        // Metrics are appended in a fixed order, and that order is the order of the grid cells; a
        // null metric is skipped, so later cells move forward.
        List<CoreDataSingleItemVM> models = new ArrayList<>();
        List<ProjectCoreItemData> dataList = new ArrayList<>();
        if (entity.followAgentCount != null)
            dataList.add(new ProjectCoreItemData("录入跟进经纪人", entity.followAgentCount.toString(), entity.followAgentCountAddress));
        if (entity.phoneContactAgentCount != null)
            dataList.add(new ProjectCoreItemData("电话联系经纪人", entity.phoneContactAgentCount.toString(), entity.phoneContactAgentCountAddress));
        if (entity.onlineContactAgentCount != null)
            dataList.add(new ProjectCoreItemData("在线联系经纪人", entity.onlineContactAgentCount.toString(), entity.onlineContactAgentCountAddress));

        if (entity.getVisitStoreCount() != null)
            dataList.add(new ProjectCoreItemData("拜访门店数", entity.getVisitStoreCount().toString(), entity.visitStoreRoutAddress));

        if (entity.getActiveAgentCount() != null)
            dataList.add(new ProjectCoreItemData("活跃经纪人", entity.getActiveAgentCount().toString(), entity.activeAgentRoutAddress));
        // This metric has no address, so it passes null there, plus an extra "分" argument that
        // none of the others pass.
        if (entity.imResponseTime != null)
            dataList.add(new ProjectCoreItemData("IM平均响应时长", entity.imResponseTime.toString(), null, "分"));

        if (entity.getReferralCount() != null)
            dataList.add(new ProjectCoreItemData("报备组数", entity.getReferralCount().toString(), entity.referralRoutAddress));

        if (entity.getGuideCount() != null)
            dataList.add(new ProjectCoreItemData("带看组数", entity.getGuideCount().toString(), entity.guideRoutAddress));

        if (entity.getDealCount() != null)
            dataList.add(new ProjectCoreItemData("认购套数", entity.getDealCount().toString(), entity.dealRoutAddress));

        // This cell gets the raw, unscaled exposure count, independent of exposeCount above.
        if (entity.getEstateExposedCount() != null)
            dataList.add(new ProjectCoreItemData("楼盘曝光数", entity.getEstateExposedCount().toString(), null));

        // Each child view model is filled with position 0 regardless of its index.
        for (int i = 0; i < dataList.size(); i++) {
            CoreDataSingleItemVM vm = new CoreDataSingleItemVM();
            vm.setData(0, dataList.get(i));
            models.add(vm);
        }
        childItems.set(models);
    }

    public void updateData() {
        // Only time is checked here; dayChooseEvent is dereferenced without its own check.
        if (time.get() != null) {
            dayChooseEvent.get().setDayChooseEventRefresh(time.get());
        }
    }
}
