/*
 * Adapter item view model that keeps the home tool list and the unread badge shown on each tool.
 * Badge counts and display types are cached in UserSpManager under keys built from a prefix, the
 * current project id and the tool key, so each project keeps its own badges. setFunctionTools
 * applies the cached badges to a newly loaded list before publishing it. setRedMsg caches pushed
 * badge updates and patches the list already shown.
 */
package com.qualenor.mvvm.main.model;

import androidx.databinding.ObservableField;

import com.qualenor.mvvm.main.entity.RedDotEntity;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.prinonia.mobile.epc.entity.AppResource;
import com.prinonia.mobile.epc.entity.UserAppResourceResponse;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.prinonia.mobile.epc.utils.StringUtils;

import java.util.List;

/**
 * 首页工具列表及角标处理
 */
public class HomeToolListViewModel extends BaseAdapterViewModel<UserAppResourceResponse> {
    public ObservableField<List<AppResource>> toolsList = new ObservableField<>();
    public ObservableField<Boolean> toolsChange = new ObservableField<>(false);
    public ObservableField<UserAppResourceResponse> userAppResourceResponse = new ObservableField<>();

    @Override
    public void setData(int position, UserAppResourceResponse entity) {
        setFunctionTools(entity);
    }

    /**
     * 刷新本地存储
     *
     * @param entity
     */
    public void setRedMsg(List<RedDotEntity> entity) {
        if (entity != null && entity.size() > 0) {
            // Key example: project id 5 and tool key "msg" give "redMsg_count5msg"; the type key
            // uses the same suffix.
            for (RedDotEntity item : entity) {
                //本地缓存未读消息数
                UserSpManager.getInstance().setIntValue("redMsg_count" + CommonConstant.PROJECT_ID + item.getKey(), item.getCount());
                //本地缓存未读消息展示类型（显示数字/红点）
                UserSpManager.getInstance().setIntValue("redMsg_type" + CommonConstant.PROJECT_ID + item.getKey(), item.getDisplayType());
                // Before setFunctionTools has run, toolsList.get() can be null; the patch is then
                // skipped, but the cache is still written.
                changeRedMsg(item, toolsList.get());//数据变化，驱动界面变化
            }
        }
        // Flipped even for empty input. The items are changed in place and toolsList keeps the
        // same reference, and ObservableField does not notify when the same value is set again, so
        // this toggle is what tells bindings to refresh.
        toolsChange.set(!toolsChange.get()); //变化，驱动界面变化
    }

    /**
     * 根据角标推送变化，刷新工具角标
     *
     * @param dot
     * @param toolsList
     */
    private void changeRedMsg(RedDotEntity dot, List<AppResource> toolsList) {

        if (toolsList != null && toolsList.size() > 0) {
            for (AppResource item : toolsList) {
                // Tools with no key are skipped, and keys match only by exact equals.
                if (!StringUtils.isNull(item.getKey())) {
                    if (item.getKey().equals(dot.getKey())) {
                        item.setUnRead(dot.getCount());
                        item.setHasRedDot(dot.getDisplayType());
                    }
                }
            }
        }
    }

    /**
     * 本地记录变化，更新tools为最新状态
     *
     * @param toolsList
     */
    private void changeRedMsg(List<AppResource> toolsList) {
        if (toolsList != null && toolsList.size() > 0) {
            for (AppResource item : toolsList) {
                if (!StringUtils.isNull(item.getKey())) {
                    // Uses the same key format that setRedMsg writes, with the project id that is
                    // current at read time.
                    int uNum = UserSpManager.getInstance().getIntValue("redMsg_count" + CommonConstant.PROJECT_ID + item.getKey());
                    int type = UserSpManager.getInstance().getIntValue("redMsg_type" + CommonConstant.PROJECT_ID + item.getKey());
                    item.setUnRead(uNum);
                    item.setHasRedDot(type);
                }
            }
        }
    }




    public void setFunctionTools(UserAppResourceResponse entity) {
        userAppResourceResponse.set(entity);
        // Badges are applied before toolsList.set, so the list is complete when bindings receive
        // it. A null entity throws at getHomePageList.
        changeRedMsg(entity.getHomePageList()); //按本地缓存刷新角标
        toolsList.set(entity.getHomePageList());
    }



}
