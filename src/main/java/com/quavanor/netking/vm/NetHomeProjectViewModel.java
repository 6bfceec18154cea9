/*
 * Shows the project card: the first project of a list becomes the current one, both in the bound
 * fields and in CommonConstant's global project id, name and list, and the list is also saved
 * through UserSpManager.
 */
package com.quavanor.netking.vm;

import androidx.databinding.ObservableField;

import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.prinonia.mobile.epc.entity.ProjectCardDto;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.UserSpManager;

import java.util.List;

public class NetHomeProjectViewModel extends BaseAdapterViewModel<List<ProjectCardDto>> {
    public ObservableField<Boolean> showChiose = new ObservableField<>();
    public ObservableField<List<ProjectCardDto>> projectList = new ObservableField<>();
    public ObservableField<ProjectCardDto> projectItem = new ObservableField<>();

    @Override
    public void setData(int position, List<ProjectCardDto> data) {
        setProjectCard(data);
    }

    public void setProjectCard(List<ProjectCardDto> projectCards) {
        // A null or empty list leaves the bound fields and the globals unchanged.
        if (projectCards != null && projectCards.size() > 0) {
            // The project chooser is shown only when there is more than one project; for example,
            // 2 projects gives true and 1 gives false.
            showChiose.set(projectCards.size() > 1);
            CommonConstant.PROJECT_ID = projectCards.get(0).projectId;
            setProjectCard(projectCards.get(0));
            CommonConstant.PROJECT_LIST = projectCards;
            UserSpManager.getInstance().setProjectList(projectCards);
            projectList.set(projectCards);
        }

    }

    /**
     * Updates the global current project id and name along with the bound item, so whatever reads
     * CommonConstant sees the same project as the view.
     */
    public void setProjectCard(ProjectCardDto bean) {
        CommonConstant.PROJECT_ID = bean.projectId;
        CommonConstant.PROJECT_NAME = bean.projectName;
        projectItem.set(bean);
    }


}
