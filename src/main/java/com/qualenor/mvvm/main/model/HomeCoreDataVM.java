/*
 * Drives the core-data card. updateData(data) turns each non-null metric into a
 * ProjectCoreItemData wrapped in a CoreDataSingleItemVM for a three-column grid. It builds the
 * staff chips only while staffChildItems is empty: an "all" chip with id 0, then one chip per
 * channel staff. A chip writes the shared staffId and calls updateData(), which re-fires
 * dayChooseEvent with the stored time. In the fragment, that callback requests new data, whose
 * result comes back into updateData(data).
 */
package com.qualenor.mvvm.main.model;

import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualenor.main.BR;
import com.qualenor.main.R;
import com.qualenor.main.home.entity.ChannelStaff;
import com.qualenor.main.home.entity.ProjectCoreDataResp;
import com.qualenor.main.home.entity.ProjectCoreItemData;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.mobile.widget.TimeChooseLayout;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.entity.AwardStatisticsDto;
import com.prinonia.mobile.epc.manager.CommonConstant;

import java.util.ArrayList;
import java.util.List;

public class HomeCoreDataVM extends BaseAdapterViewModel<ProjectCoreDataResp> {
    public ObservableInt dataType = new ObservableInt(1);
    public ObservableField<ProjectCoreDataResp> entity = new ObservableField<>();
    public ObservableField<AwardStatisticsDto> awardData = new ObservableField<>();
    /**
     * childBRId and chileLayoutId give the binding variable and layout used for each metric card.
     */
    public ObservableInt childBRId = new ObservableInt(BR.viewModel);
    public ObservableField<List> childItems = new ObservableField<>();
    public ObservableInt chileLayoutId = new ObservableInt(R.layout.item_core_data);
    public ObservableField<RecyclerView.LayoutManager> childItemLayoutManager = new ObservableField<>();
    public ObservableInt dayType = new ObservableInt(2);
    /**
     * A value of 0 means all staff; the "all" chip sets it back to 0.
     */
    public ObservableLong staffId = new ObservableLong(0);
    public ObservableField<TimeChooseLayout.IDayChooseEvent> dayChooseEvent = new ObservableField<>();
    public ObservableField<TimeChooseLayout.DateChooseOutput> time = new ObservableField<>();

    //数据配置人员选项//默认全部
    public ObservableField<List> staffChildItems = new ObservableField<>(); // 渠道人员列表
    public ObservableInt staffChildLayoutId = new ObservableInt(R.layout.item_core_data_staff);
    public ObservableField<RecyclerView.LayoutManager> staffChildItemLayoutManager = new ObservableField<>();

    @Override
    public void setData(int position, ProjectCoreDataResp data) {
        // Staff chips scroll horizontally, and the metrics use a three-column grid.
        staffChildItemLayoutManager.set(new LinearLayoutManager(MyContext.get().getApplicationContext(), RecyclerView.HORIZONTAL, false));

        childItemLayoutManager.set(new GridLayoutManager(MyContext.get(), 3));
    }

    public void updateData(ProjectCoreDataResp data) {
        entity.set(data);
        // Both lists are rebuilt on every call, so earlier metric cards are discarded.
        List<BaseAdapterViewModel> mChildCards = new ArrayList<>();
        List<ProjectCoreItemData> dataList = new ArrayList<>();
        // Each metric is added only when non-null, in this fixed order. For example, with only
        // followAgentCount and dealCount present, the grid gets two cells in that order.
        if (data.followAgentCount != null) {
            dataList.add(new ProjectCoreItemData("录入跟进经纪人", data.followAgentCount.toString(), data.followAgentCountAddress));
        }
        if (data.phoneContactAgentCount != null) {
            dataList.add(new ProjectCoreItemData("电话联系经纪人", data.phoneContactAgentCount.toString(), data.phoneContactAgentCountAddress));
        }

        if (data.onlineContactAgentCount != null) {
            dataList.add(new ProjectCoreItemData("在线联系经纪人", data.onlineContactAgentCount.toString(), data.onlineContactAgentCountAddress));
        }

        if (data.getVisitStoreCount() != null) {
            dataList.add(new ProjectCoreItemData("拜访门店数", data.getVisitStoreCount().toString(), data.visitStoreRoutAddress));
        }


        if (data.getActiveAgentCount() != null) {
            dataList.add(new ProjectCoreItemData("活跃经纪人", data.getActiveAgentCount().toString(), data.activeAgentRoutAddress));
        }

        if (data.imResponseTime != null) {
            // This is the only metric with no route and a unit suffix.
            dataList.add(new ProjectCoreItemData("IM平均响应时长", data.imResponseTime.toString(), null, "分"));
        }
        if (data.getReferralCount() != null) {
            dataList.add(new ProjectCoreItemData("报备组数", data.getReferralCount().toString(), data.referralRoutAddress));
        }

        if (data.getGuideCount() != null) {
            dataList.add(new ProjectCoreItemData("带看组数", data.getGuideCount().toString(), data.guideRoutAddress));
        }

        if (data.getDealCount() != null) {
            dataList.add(new ProjectCoreItemData("认购套数", data.getDealCount().toString(), data.dealRoutAddress));
        }


        if (data.getEstateExposedCount() != null) {
            dataList.add(new ProjectCoreItemData("楼盘曝光数", data.getEstateExposedCount().toString(), null));
        }

        // Every child receives position 0.
        for (int i = 0; i < dataList.size(); i++) {
            CoreDataSingleItemVM vm = new CoreDataSingleItemVM();
            vm.setData(0, dataList.get(i));
            mChildCards.add(vm);
        }

        childItems.set(mChildCards);

        // The chips are built once and kept across refreshes until staffChildItems is emptied
        // again, as the fragment does in initSingleData. If channelStaffs is null, an empty list
        // is stored, so the next call tries again.
        if (CollectionUtils.isEmpty(staffChildItems.get())) {
            List<BaseAdapterViewModel> mStaffCards = new ArrayList<>();
            if (data.channelStaffs != null) {
                // Each chip receives this same staffId instance.
                StaffItemVM allStaffItemVM = new StaffItemVM(staffId, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        staffId.set(0L);
                        updateData();
                    }
                });
                // The id 0 of the "all" chip matches staffId's default.
                allStaffItemVM.setData(0, new ChannelStaff(0L, "全部"));
                mStaffCards.add(allStaffItemVM);
                for (ChannelStaff item : data.channelStaffs) {
                    StaffItemVM staffItemVM = new StaffItemVM(staffId ,new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            staffId.set(item.channelStaffId);
                            updateData();
                        }
                    });
                    staffItemVM.setData(0, item);
                    mStaffCards.add(staffItemVM);
                }
            }
            staffChildItems.set(mStaffCards);
        }
    }

    public void setAwardStatistics(AwardStatisticsDto awardStatisticsDto) {
        // Overwrites projectId on the caller's object before publishing it.
        awardStatisticsDto.projectId = (CommonConstant.PROJECT_ID);
        awardData.set(awardStatisticsDto);
    }

    /**
     * Re-runs the range callback with the stored time and does nothing while time is null. Once
     * time is set, dayChooseEvent must be set too, since it is called without a null check.
     */
    public void updateData() {
        if (time.get() != null) {
            dayChooseEvent.get().setDayChooseEventRefresh(time.get());
        }
    }
}
