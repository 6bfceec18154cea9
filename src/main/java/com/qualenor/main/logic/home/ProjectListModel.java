/*
 * Builds query maps for the project list requests and hands them to the common API, returning the
 * Flowable unsubscribed. getProjectList and getPMProjectList fill the same keys in the same way
 * and differ only in endpoint and result type. searchProjectList starts a fresh map with a search
 * key and reuses the PM endpoint. Every value is sent as a string.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.qualenor.main.net.RequestModel;
import com.quavanor.mobile.entities.SharePreView;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.output.project.ProjectDetailOutput;
import com.quavanor.nh.ddxf.option.output.project.ProjectListEntity;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class ProjectListModel extends RequestModel implements IProjectListContract.Model,ISearchProjectContract.Model {
    @Override
    public Flowable<CommonResponse<PageResultOutput<ProjectDetailOutput>>> getProjectList(long branchId, int onlineStatus, Map<String, String> sortMap, int pageNo, int pageSize) {
        // A non-null sortMap is modified in place, so after the call the caller's map also holds
        // the paging and branch keys.
        if (null == sortMap) {
            sortMap = new HashMap<>();
        }

        // A negative onlineStatus leaves this filter out, and a value already in the map wins over
        // the argument; e.g. onlineStatus 1 with a map already holding "0" keeps "0".
        if (onlineStatus >= 0 && sortMap.get("onlineStatus") == null) {
            sortMap.put("onlineStatus", "" + onlineStatus);
        }
        // Unlike onlineStatus, the paging keys are always overwritten, whatever the map held.
        sortMap.put("pageNo", "" + pageNo);
        sortMap.put("pageSize", "" + pageSize);
        // A branchId of 0 or less sends no branch filter.
        if (branchId > 0) {
            sortMap.put("branchId", "" + branchId);
        }
        return getCommonApi().getProjectList(sortMap);
    }

    @Override
    public Flowable<CommonResponse<PageResultOutput<ProjectListEntity>>> getPMProjectList(long branchId, int onlineStatus, Map<String, String> sortMap, int pageNo, int pageSize) {
        if (null == sortMap) {
            sortMap = new HashMap<>();
        }
        if (onlineStatus >= 0 && sortMap.get("onlineStatus") == null) {
            sortMap.put("onlineStatus", "" + onlineStatus);
        }
        sortMap.put("pageNo", "" + pageNo);
        sortMap.put("pageSize", "" + pageSize);
        if (branchId > 0) {
            sortMap.put("branchId", "" + branchId);
        }
        return getCommonApi().getPMProjectList(sortMap);
    }

    @Override
    public Flowable<CommonResponse<SharePreView>> queryShareInfo(int id, Map<String, Object> map) {
        return getCommonApi().queryShareInfo(id, map);
    }

    @Override
    public Flowable<CommonResponse<PageResultOutput<ProjectListEntity>>> searchProjectList(long branchId, String searchKey, int pageNo, int pageSize) {
        // Unlike the two list methods, this takes no caller map and never sends an onlineStatus
        // key.
        Map<String, String> sortMap = new HashMap<>();
        sortMap.put("searchKey", "" + searchKey);
        sortMap.put("pageNo", "" + pageNo);
        sortMap.put("pageSize", "" + pageSize);
        if (branchId > 0) {
            sortMap.put("branchId", "" + branchId);
        }
        return getCommonApi().getPMProjectList(sortMap);
    }
}
