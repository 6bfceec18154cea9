/*
 * Handlers for the project card. One opens the current tab's settlement list; the other lets the
 * user choose the current project from a dialog. Choosing a different project updates the view
 * model, posts a ProjectRefreshBusEvent on EventBus, and sends an update_current_project event
 * through Hydrofoil. Subscribers can then react to the new project.
 */
package com.qualenor.mvvm.main.clickevent;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.qualenor.mvvm.main.busevent.ProjectRefreshBusEvent;
import com.qualenor.mvvm.main.model.HomeProjectViewModel;
import com.quavanor.mobile.dialog.ChooseProjectDialog;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.mobile.utils.CollectionUtils;
import com.prinonia.mobile.epc.entity.ProjectCardDto;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.ConfigData;
import com.elroro.hydrofoil.Hydrofoil;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * 楼盘列表项目
 *
 *
 */
public class HomeProjectEvent extends BaseEvent<HomeProjectViewModel> {

    @Override
    public void onClick(View view, HomeProjectViewModel model) {

    }


    /**
     * 跳转结算单
     *
     * @param currentTabUrl
     */
    public void toSettlementList(View view, String currentTabUrl) {
        ARouterUtils.INSTANCE.filterRouter(view.getContext(), currentTabUrl);
    }

    /**
     * 选择楼盘
     *
     * @param view
     */
    public void chioseProject(View view, boolean hasRole, HomeProjectViewModel homeProjectViewModel) {
        // With no projects loaded, the dialog is not built or shown at all.
        if (CollectionUtils.isNotEmpty(homeProjectViewModel.projectList.get())) {
            ChooseProjectDialog chooseProjectDialog = new ChooseProjectDialog();
            chooseProjectDialog.setTitle("选择楼盘");
            chooseProjectDialog.setKeyValues(homeProjectViewModel.projectList.get(), ConfigData.getInstance().containRole(506));
            // Preselects the project that is current now, read from CommonConstant.
            chooseProjectDialog.setSelectValue(CommonConstant.PROJECT_ID);
            chooseProjectDialog.setOnItemClickListener(new ChooseProjectDialog.OnDialogItemClickListener() {
                @Override
                public void onItemSelect(@NotNull ProjectCardDto entity) {
                    // Choosing the already-current project does nothing, so no refresh or
                    // Hydrofoil event is sent for it.
                    if (CommonConstant.PROJECT_ID != entity.projectId) {
                        // The card is set before the refresh event is posted, so subscribers run
                        // after the view model holds the new project.
                        homeProjectViewModel.setProjectCard(entity);
                        EventBus.getDefault().post(new ProjectRefreshBusEvent(1));
                        // The payload carries the chosen project's id and name under the keys
                        // projectId and projectName.
                        Map<String, Object> map = new HashMap<>();
                        map.put("projectId", entity.projectId);
                        map.put("projectName", entity.projectName);
                        Hydrofoil.getInstance().sendEvent("update_current_project", map);
                    }
                }
            });
            // Only a FragmentActivity context can host the dialog; with any other context it is
            // built but never shown.
            if (view.getContext() instanceof FragmentActivity) {
                chooseProjectDialog.show(((FragmentActivity) view.getContext()).getSupportFragmentManager(), "choose_project");
            }
        }
    }
}
