/*
 * Holds the home page tool list and keeps each tool's red-dot state across refreshes. setData and
 * setFunctionTools publish a list of AppResource after changeRedMsg fills each keyed tool with the
 * unread count and display type last stored in UserSpManager. setRedMsg stores new values under
 * prefixed keys, patches the matching tools already published, then flips toolsChange so bindings
 * refresh.
 */
package com.qualenor.mvvm.main.model;

import androidx.databinding.ObservableField;

import com.qualenor.mvvm.main.entity.RedDotEntity;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.nh.ddxf.option.output.user.UserResourceTreeResponse;
import com.prinonia.mobile.epc.entity.AppResource;
import com.prinonia.mobile.epc.manager.CommonConstant;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.prinonia.mobile.epc.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class NewHomeToolListViewModel extends BaseAdapterViewModel<List<UserResourceTreeResponse>> {

    private static final String REDMSG_COUNT = "redMsg_count";
    private static final String REDMSG_TYPE = "redMsg_type";

    public ObservableField<List<AppResource>> toolsList = new ObservableField<>();
    public ObservableField<Boolean> toolsChange = new ObservableField<>(false);

    @Override
    public void setData(int position, List<UserResourceTreeResponse> listBeans) {
        // Copies icon, resourceName, resourceKey and resourceUrl of each tree node into a new
        // AppResource; a null list publishes an empty one.
        List<AppResource> appResources = new ArrayList<>();
        if (listBeans != null) {
            for (UserResourceTreeResponse listBean : listBeans) {
                AppResource appResource = new AppResource();
                appResource.setIcon(listBean.icon);
                appResource.setTitle(listBean.resourceName);
                appResource.setKey(listBean.resourceKey);
                appResource.setUrl(listBean.resourceUrl);
                appResources.add(appResource);
            }
        }
        setFunctionTools(appResources);
    }

    public void setRedMsg(List<RedDotEntity> entities) {
        if (entities != null && entities.size() > 0) {
            for (RedDotEntity entity : entities) {
                // Both keys join a prefix, CommonConstant.PROJECT_ID and the tool key, so count
                // and type never collide; storing them first lets a later setFunctionTools restore
                // them on a fresh list.
                UserSpManager.getInstance().setIntValue(REDMSG_COUNT + CommonConstant.PROJECT_ID + entity.getKey(), entity.getCount());
                UserSpManager.getInstance().setIntValue(REDMSG_TYPE + CommonConstant.PROJECT_ID + entity.getKey(), entity.getDisplayType());
                changeRedMsg(entity, toolsList.get());
            }
        }
        // Runs even when entities is null or empty. Tools are changed in place and toolsList is
        // not set again, and ObservableField notifies only when its value changes, so flipping
        // this flag is what signals the update.
        toolsChange.set(!toolsChange.get());
    }

    private void changeRedMsg(RedDotEntity entity, List<AppResource> toolsData) {
        if (toolsData != null && toolsData.size() > 0) {
            for (AppResource toolsDatum : toolsData) {
                // Tools whose key StringUtils.isNull rejects are skipped; a tool is patched only
                // when its key equals the entity's key.
                if (!StringUtils.isNull(toolsDatum.getKey()) && toolsDatum.getKey().equals(entity.getKey())) {
                    toolsDatum.setUnRead(entity.getCount());
                    toolsDatum.setHasRedDot(entity.getDisplayType());
                }
            }
        }
    }

    private void changeRedMsg(List<AppResource> toolsData) {
        if (toolsData != null && toolsData.size() > 0) {
            for (AppResource toolsDatum : toolsData) {
                if (!StringUtils.isNull(toolsDatum.getKey())) {
                    toolsDatum.setUnRead(UserSpManager.getInstance().getIntValue(REDMSG_COUNT + CommonConstant.PROJECT_ID + toolsDatum.getKey()));
                    toolsDatum.setHasRedDot(UserSpManager.getInstance().getIntValue(REDMSG_TYPE + CommonConstant.PROJECT_ID + toolsDatum.getKey()));
                }
            }
        }
    }

    public void setFunctionTools(List<AppResource> toolsData) {
        changeRedMsg(toolsData);
        toolsList.set(toolsData);
    }

}
