/*
 * Lets the user switch the current project from a dialog and opens settlement pages by URL.
 * chioseProject reads the view model's project list, builds a ChooseProjectDialog preselected on
 * the global CommonConstant.PROJECT_ID, and hands a picked project back to the view model through
 * setProjectCard.
 */
package com.quavanor.netking.event;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.quavanor.mobile.dialog.ChooseProjectDialog;
import com.quavanor.mobile.mvvmcomponent.event.BaseEvent;
import com.quavanor.mobile.utils.ARouterUtils;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.netking.vm.NetHomeProjectViewModel;
import com.prinonia.mobile.epc.entity.ProjectCardDto;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.ConfigData;

import org.jetbrains.annotations.NotNull;

public class NetHomeProjectEvent extends BaseEvent<NetHomeProjectViewModel> {
    @Override
    public void onClick(View view, NetHomeProjectViewModel viewModel) {
    }

    /**
     * Does nothing when the project list is null or empty, so no dialog appears until the view
     * model has loaded projects.
     */
    public void chioseProject(View view, NetHomeProjectViewModel homeProjectViewModel) {
        if (CollectionUtils.isNotEmpty(homeProjectViewModel.projectList.get())) {
            ChooseProjectDialog dialog = new ChooseProjectDialog();
            dialog.setTitle("选择楼盘");
            // The second argument is whether ConfigData reports role 506 for the current user.
            dialog.setKeyValues(homeProjectViewModel.projectList.get(), ConfigData.getInstance().containRole(506));
            dialog.setSelectValue(CommonConstant.PROJECT_ID);
            dialog.setOnItemClickListener(new ChooseProjectDialog.OnDialogItemClickListener() {
                @Override
                public void onItemSelect(@NotNull ProjectCardDto projectCardDto) {
                    // Picking the project that is already current is ignored, so setProjectCard
                    // runs only on a real change.
                    if (CommonConstant.PROJECT_ID != projectCardDto.projectId) {
                        homeProjectViewModel.setProjectCard(projectCardDto);
                    }
                }
            });
            // The dialog needs a support FragmentManager, so when the view's context is not a
            // FragmentActivity nothing is shown and no error is raised.
            if (view.getContext() instanceof FragmentActivity) {
                dialog.show(((FragmentActivity) view.getContext()).getSupportFragmentManager(), "choose_project");
            }
        }
    }

    /**
     * Routes the given URL using the view's context; the view model is not involved.
     */
    public void toSettlementList(View view, String url) {
        ARouterUtils.INSTANCE.filterRouter(view.getContext(), url);
    }
}
