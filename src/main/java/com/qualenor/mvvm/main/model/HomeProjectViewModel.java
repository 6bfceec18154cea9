/*
 * Adapter item view model that picks which project card the home screen shows from a loaded list,
 * and keeps the app-wide current project in step with it. setProjectCard(List) chooses the card.
 * setProjectCard(ProjectCardDto) then writes its id and name into CommonConstant, sends them in an
 * update_current_project event through Hydrofoil, and publishes the card. When the stored project
 * is not in the list, the first entry becomes current and is saved through UserSpManager, and the
 * owning screen is asked to reload through IMultiRoleEvent.
 */
package com.qualenor.mvvm.main.model;

import androidx.databinding.ObservableField;

import com.qualenor.mvvm.main.entity.IMultiRoleEvent;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.prinonia.mobile.epc.entity.ProjectCardDto;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.elroro.hydrofoil.Hydrofoil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 逻辑处理
 * 1. 是否展示切换楼盘
 * 2. 切换楼盘数据设置,默认0 = 全部楼盘，默认项目切换至第一个
 */

public class HomeProjectViewModel extends BaseAdapterViewModel<List<ProjectCardDto>> {
    public ObservableField<Boolean> showChiose = new ObservableField<>(); //是否展示切换楼盘
    public ObservableField<List<ProjectCardDto>> projectList = new ObservableField<>();
    public ObservableField<ProjectCardDto> projectItem = new ObservableField<>();
    private IMultiRoleEvent mHomeBaseFragment;

    public HomeProjectViewModel(IMultiRoleEvent homeBaseFragment) {
        this.mHomeBaseFragment = homeBaseFragment;
    }

    @Override
    public void setData(int position, List<ProjectCardDto> entity) {
        setProjectCard(entity);
    }

    /**
     * 设置当前展示项目，全部楼盘属性projectName 固定，projectId = 0，
     *
     * @param entity
     */

    public void setProjectCard(List<ProjectCardDto> entity) {
        // A null or empty list changes nothing, so the previous card, list and global id all stay
        // as they were.
        if (entity != null && entity.size() > 0) {
            showChiose.set(entity.size() > 1); //是否展示切换楼盘按钮
            //全部楼盘选中
            if (CommonConstant.PROJECT_ID == 0) {
                ProjectCardDto projectAllCard = new ProjectCardDto();
                showChiose.set(true); //有全部楼盘、才有下拉按钮
                projectAllCard.projectName = "全部楼盘";
                projectAllCard.projectId = 0;
                setProjectCard(projectAllCard); //替换为全部楼盘

            } else if (CommonConstant.PROJECT_ID > 0 && CommonConstant.PROJECT_ID != entity.get(0).projectId) {
                boolean isNext = true; //当前楼盘是否不在列表中
                //当前楼盘在列表中：选中该楼盘
                for (ProjectCardDto card : entity) {
                    if (CommonConstant.PROJECT_ID == card.projectId) {
                        setProjectCard(card);
                        isNext = false;
                        break;
                    }
                }
                //当前楼盘不在列表中：切换为第一个楼盘并重新加载
                if (isNext) {
                    Map<String, Object> map = new HashMap<>();
                    setProjectCard(entity.get(0));
                    UserSpManager.getInstance().setProjectId(entity.get(0).projectId);
                    UserSpManager.getInstance().setProjectName(entity.get(0).projectName);
                    mHomeBaseFragment.againLoadData(); //刷新首页
                }

            } else { //默认显示顺序index[0]
                setProjectCard(entity.get(0));
            }

            // The list is stored globally and persisted after the card choice, whichever branch
            // ran.
            CommonConstant.PROJECT_LIST = entity; //更新项目列表
            UserSpManager.getInstance().setProjectList(entity); //更新项目列表
            projectList.set(entity);
        }
    }

    /**
     * 更新公共参数、更新通知
     *
     * @param card
     */
    public void setProjectCard(ProjectCardDto card) {

        // The event payload below is read back from CommonConstant, so these two assignments must
        // come before it.
        CommonConstant.PROJECT_ID = card.projectId;
        CommonConstant.PROJECT_NAME = card.projectName;
        Map<String, Object> map = new HashMap<>();
        map.put("projectId", CommonConstant.PROJECT_ID);
        map.put("projectName", CommonConstant.PROJECT_NAME);

        Hydrofoil.getInstance().sendEvent("update_current_project", map); //公共参数更新之通知 项目ID
        projectItem.set(card);
    }


}
