/*
 * Holds the bindable state of the home header: the user's name and entry-date label,
 * role-dependent flags, the selected project card and the tool shortcut lists with their red-dot
 * badges. setData fills the user fields, and setProjectCard(List) picks a project and writes it
 * into the static CommonConstant.PROJECT_ID and PROJECT_NAME fields, which other code can read.
 * setFunctionTools builds the tools and setRedMsg badges them. Red-dot counts are cached in
 * UserSpManager under keys that embed the current project id, so the badge data read or written
 * depends on which project was selected before the call.
 */
package com.qualenor.mvvm.main.viewmodel;

import androidx.databinding.ObservableField;

import com.qualenor.mvvm.main.busevent.ProjectRefreshBusEvent;
import com.qualenor.mvvm.main.entity.IMultiRoleEvent;
import com.qualenor.mvvm.main.entity.RedDotEntity;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.nh.ddxf.option.output.user.UserInfoOutput;
import com.quavanor.nh.ddxf.option.output.user.UserResourceTreeResponse;
import com.prinonia.mobile.epc.entity.AppResource;
import com.prinonia.mobile.epc.entity.HomeModuleEnum;
import com.prinonia.mobile.epc.entity.ProjectCardDto;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.ConfigData;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.prinonia.mobile.epc.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeHeaderViewModel extends BaseAdapterViewModel<UserInfoOutput> {

    public ObservableField<List<ProjectCardDto>> projectList = new ObservableField<>();
    public ObservableField<ProjectCardDto> projectItem = new ObservableField<>();
    public ObservableField<UserInfoOutput> userVo = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<List<AppResource>> topToolsList = new ObservableField<>();
    public ObservableField<List<AppResource>> bottomToolsList = new ObservableField<>();
    /**
     * Flipped by setRedMsg after badges are changed inside the existing lists; the list references
     * stay the same, so this toggle is what gives observers a changed value.
     */
    public ObservableField<Boolean> toolsChange = new ObservableField<>(false);
    public ObservableField<Boolean> showAdd = new ObservableField<>();
    public ObservableField<Boolean> showSearch = new ObservableField<>();
    public ObservableField<Boolean> showScan = new ObservableField<>();
    public ObservableField<Boolean> showChiose = new ObservableField<>();
    public ObservableField<Boolean> isDevelopSetting = new ObservableField<>();
    public ObservableField<String> developSrc = new ObservableField<>();
    public ObservableField<String> entryDateLabel = new ObservableField<>();
    public ObservableField<String> devAlpha = new ObservableField<>("ff");
    /**
     * Used only to ask for a full reload when the stored project is no longer in the card list.
     */
    private IMultiRoleEvent mHomeBaseFragment;

    public HomeHeaderViewModel(IMultiRoleEvent mHomeBaseFragment) {
        this.mHomeBaseFragment = mHomeBaseFragment;
    }

    /**
     * A null user leaves all previous values in place. Role 508 shows scan and hides add, and role
     * 506 hides search. The entry label is used as given when non-empty or when no company is
     * attached; otherwise it is built from the company short name.
     */
    @Override
    public void setData(int position, UserInfoOutput userInfoVo) {
        if (userInfoVo == null) {
            return;
        }
        this.userVo.set(userInfoVo);
        userName.set(userInfoVo.getUserName());

        showAdd.set(!ConfigData.getInstance().containRole(508));
        showSearch.set(!ConfigData.getInstance().containRole(506));
        showScan.set(ConfigData.getInstance().containRole(508));
        if (!StringUtils.isNull(userInfoVo.getEntryDateLabel()) || userInfoVo.getCompany() == null) {
            entryDateLabel.set(userInfoVo.getEntryDateLabel());
        } else {
            entryDateLabel.set("感谢你与" + userInfoVo.getCompany().companyShortName + "奋斗的时光");
        }
        isDevelopSetting.set(CommonConstant.isDevelopSetting);
        // The background picture and alpha change only in develop-setting mode and only when
        // ConfigData has a user with a company; alpha becomes "cc" when a picture is set and "ff"
        // when it is empty.
        if (CommonConstant.isDevelopSetting) {
            if (ConfigData.getInstance().getUserInfo() != null && ConfigData.getInstance().getUserInfo().getCompany() != null) {
                developSrc.set(ConfigData.getInstance().getUserInfo().getCompany().appTopThemeBackgroundPic);
                devAlpha.set(StringUtils.isNull(developSrc.get()) ? "ff" : "cc");
            }
        }

    }

    /**
     * A null or empty list does nothing, not even posting the refresh event. Role 506 gets a
     * synthetic all-projects card with id 0. Otherwise the first card is chosen when no project is
     * stored or the stored id equals the first card's id, and failing that the stored id is
     * searched for. For example, PROJECT_ID 7 with ids [3,7] selects 7, while ids [3,5] select 3,
     * persist it and reload.
     */
    public void setProjectCard(List<ProjectCardDto> projectList) {
        if (projectList != null && projectList.size() > 0) {
            // More than one card makes the project chooser visible; role 506 forces it on just
            // below.
            showChiose.set(projectList.size() > 1);
            if (ConfigData.getInstance().containRole(506)) {
                ProjectCardDto pro = new ProjectCardDto();
                showChiose.set(true);
                pro.projectName = "全部楼盘";
                pro.projectId = 0;
                setProjectCard(pro);
            } else if (!((CommonConstant.PROJECT_ID > 0) && (CommonConstant.PROJECT_ID != projectList.get(0).projectId))) {
                setProjectCard(projectList.get(0));
            } else {
                boolean isFalse = true;
                for (ProjectCardDto p : projectList) {
                    if (CommonConstant.PROJECT_ID == p.projectId) {
                        isFalse = false;
                        setProjectCard(p);
                        break;
                    }
                }
                if (isFalse) {
                    setProjectCard(projectList.get(0));
                    UserSpManager.getInstance().setProjectId(projectList.get(0).projectId);
                    UserSpManager.getInstance().setProjectName(projectList.get(0).projectName);
                    mHomeBaseFragment.againLoadData();
                }
            }
            // The list is stored and the event is posted only after selection, so listeners
            // already see the new PROJECT_ID.
            setProjectList(projectList);
            this.projectList.set(projectList);
            EventBus.getDefault().post(new ProjectRefreshBusEvent(0));
        }
    }

    /**
     * A null project throws NullPointerException at the first field access. The static selection
     * is written here, so red-dot keys built afterwards use this id.
     */
    public void setProjectCard(ProjectCardDto project) {
        CommonConstant.PROJECT_ID = project.projectId;
        CommonConstant.PROJECT_NAME = project.projectName;
        this.projectItem.set(project);

    }

    /**
     * Keeps the static list and the persisted copy in step.
     */
    public void setProjectList(List<ProjectCardDto> projectList) {
        CommonConstant.PROJECT_LIST = projectList;
        UserSpManager.getInstance().setProjectList(projectList);
    }

    /**
     * Each dot is persisted under redMsg_count or redMsg_type plus the project id plus its key, so
     * project 12 and key task give redMsg_count12task, then it is applied to both lists.
     * toolsChange is toggled even when redDots is null or empty.
     */
    public void setRedMsg(List<RedDotEntity> redDots) {
        if (redDots != null && redDots.size() > 0) {
            for (RedDotEntity redDot : redDots) {
                UserSpManager.getInstance().setIntValue("redMsg_count" + CommonConstant.PROJECT_ID + redDot.getKey(), redDot.getCount());
                UserSpManager.getInstance().setIntValue("redMsg_type" + CommonConstant.PROJECT_ID + redDot.getKey(), redDot.getDisplayType());
                changeRedMsg(redDot, topToolsList.get());
                changeRedMsg(redDot, bottomToolsList.get());

            }
        }
        toolsChange.set(!toolsChange.get());
    }


    /**
     * Only tools whose key equals the dot's key are updated; tools with an empty key are skipped.
     */
    private void changeRedMsg(RedDotEntity redDot, List<AppResource> functions) {
        if (functions != null && functions.size() > 0) {
            for (AppResource function : functions) {
                if (StringUtils.isNull(function.getKey())) {
                    continue;
                }
                if (function.getKey().equals(redDot.getKey())) {
                    function.setUnRead(redDot.getCount());
                    function.setHasRedDot(redDot.getDisplayType());
                }
            }
        }
    }

    /**
     * Restores badges from UserSpManager for the current PROJECT_ID, so it shows the counts of
     * whichever project was selected before it runs.
     */
    private void changeRedMsg(List<AppResource> functions) {
        if (functions != null && functions.size() > 0) {
            for (AppResource function : functions) {
                if (StringUtils.isNull(function.getKey())) {
                    continue;
                }
                function.setUnRead(UserSpManager.getInstance().getIntValue("redMsg_count" + CommonConstant.PROJECT_ID + function.getKey()));
                function.setHasRedDot(UserSpManager.getInstance().getIntValue("redMsg_type" + CommonConstant.PROJECT_ID + function.getKey()));
            }
        }
    }

    /**
     * Builds one AppResource per TOOL_LIST resource from ConfigData and applies the cached badges.
     * The list then goes into exactly one of the two fields, top for role 506 or 512 and bottom
     * otherwise, and the other field is set to null.
     */
    public void setFunctionTools() {
        List<AppResource> tools = new ArrayList<>();
        List<UserResourceTreeResponse> resourceList = ConfigData.getInstance().getResourceTreeByKey(HomeModuleEnum.TOOL_LIST.getKey());
        AppResource t;
        for(UserResourceTreeResponse u : resourceList){
            t = new AppResource();
            t.setIcon(u.icon);
            t.setUrl(u.resourceUrl);
            t.setKey(u.resourceKey);
            t.setTitle(u.resourceName);
            tools.add(t);
        }
        changeRedMsg(tools);
        if (ConfigData.getInstance().containRole(506) || ConfigData.getInstance().containRole(512)) {
            topToolsList.set(tools);
            bottomToolsList.set(null);
        } else {
            topToolsList.set(null);
            bottomToolsList.set(tools);
        }

    }
}
