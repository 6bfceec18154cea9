/*
 * Implements the detail contract's Model as thin pass-throughs to two API handles inherited from
 * ProjectRequestModel: getCommonNewApi serves the share and WeChat group calls, and getCommonApi
 * serves the rest. Most methods forward their arguments unchanged. The two stock updates wrap
 * their count in an input object, and the monthly operational call may replace its time with the
 * current clock.
 */
package com.evrivo.project.main.logic;

import com.evrivo.project.entity.ProjectHouseholdStockInfo;
import com.evrivo.project.entity.output.WechatGroup;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.ProjectSopWeekInfo;
import com.quavanor.mobile.entities.SharePreView;
import com.quavanor.mobile.utils.DateUtils;
import com.quavanor.nh.ddxf.option.input.project.EstateDataInput;
import com.quavanor.nh.ddxf.option.input.project.ProjectDataInput;
import com.quavanor.nh.ddxf.option.output.project.ProjectDetailEntity;
import com.quavanor.nh.ddxf.option.output.report.OperationalDataOutput;
import com.quavanor.nh.ddxf.option.output.report.TargetMonthlyOutput;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class ProjectDetailModel extends ProjectRequestModel implements IProjectDetailContract.Model {

    @Override
    public Flowable<CommonResponse<ProjectDetailEntity>> getProjectDetail(long projectId) {
        return getCommonApi().getProjectDetail(projectId);
    }

    @Override
    public Flowable<CommonResponse<TargetMonthlyOutput>> getTargetMonthly(long estateId, long time) {
        return getCommonApi().getTargetMonthly(estateId,time);
    }

    @Override
    public Flowable<CommonResponse<ProjectHouseholdStockInfo>> getProjectHouseholdStock(int estateId) {
        return getCommonApi().getProjectHouseholdStock(estateId);
    }

    @Override
    public Flowable<CommonResponse<List<ProjectSopWeekInfo>>> getProjectSopWeekInfo(Map<String, String> map) {
        return getCommonApi().getProjectSopWeekInfo(map);
    }
    /**
     * 获取月运营数据，本月且查询类型为3时按当前时间查询
     * @param projectId
     * @param time
     * @param queryType
     * @return
     */
    @Override
    public Flowable<CommonResponse<OperationalDataOutput>> getMonthOperationalData(long projectId, long time, int queryType) {
        // Example: a caller passes first-day midnight of the current month with queryType 3, and
        // System.currentTimeMillis() is sent instead. A past month, or any other type, keeps the
        // given timestamp. Only this method's own parameter copy changes, so the presenter still
        // labels the result with its own time.
        if(DateUtils.isThisMonth(time) && queryType == 3){
            //本月且查询类型为3，取当前时间
            time = System.currentTimeMillis();

        }
        // The argument order changes here: queryType goes before time, unlike the order of this
        // method's own parameters.
        return getCommonApi().getMonthOperationalData(projectId,queryType,time);
    }

    @Override
    public Flowable<CommonResponse<Integer>> updateMyHouseResource(long projectId, int myHouseResource) {
        // The id is sent twice: once as a direct argument and once inside ProjectDataInput
        // together with the count.
        ProjectDataInput projectDataInput = new ProjectDataInput(projectId,myHouseResource);
        return getCommonApi().updateMyHouseResource(projectId,projectDataInput);
    }

    @Override
    public Flowable<CommonResponse<Integer>> updateHouseResource(long projectId, int houseResourceNum) {
        // Same shape as updateMyHouseResource, but the count travels in an EstateDataInput.
        EstateDataInput estateDataInput = new EstateDataInput(projectId,houseResourceNum);
        return getCommonApi().updateHouseResource(projectId,estateDataInput);
    }

    @Override
    public Flowable<CommonResponse<SharePreView>> queryShareInfo(int estateId,Map<String, String> map){
        // Forwards the map unchanged. ProjectDetailPresenter fills it with a single shareSource
        // entry.
        return getCommonNewApi().queryShareInfo(estateId,map);
    }

    @Override
    public Flowable<CommonResponse<WechatGroup>> getValidWechatGroup4Project(long estateId) {
        return getCommonNewApi().getValidWechatGroup4Project(estateId);
    }
}
