/*
 * Declares the marketing manager work table. Its Model has eight fetches, several taking a
 * Map<String, String>, that return expansion, operation, progress, work order, link, description
 * and team expansion data. The Presenter takes typed arguments, and the View receives every result
 * through three generic callbacks keyed by an int requestType.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.qualenor.main.entity.ExpandEstateEntity;
import com.qualenor.main.entity.ExpandEstateProgressEntity;
import com.qualenor.main.entity.MarketingOperationEntity;
import com.qualenor.main.entity.TeamExpandListResponse;
import com.qualenor.main.entity.WorkTableFuncDescEntity;
import com.qualenor.main.entity.WorkTableLinkResp;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.working.WorkOrderOutput;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface IMarketingManagerContract {

    /**
     * Map arguments carry request parameters as strings. The Presenter signatures take typed ids
     * and dates, so the presenter implementation must build these maps from them.
     */
    interface Model extends BaseModel {
        /**
         * 获取派盘信息
         */
        Flowable<CommonResponse<ExpandEstateEntity>>  getExpandEstateInfo(Map<String, String> map);

        /**
         * 获取营销投放运营信息
         */
        Flowable<CommonResponse<MarketingOperationEntity>>  getMarketingOperationData(Map<String, String> map);

        /**
         * 获取派盘进度
         */
        Flowable<CommonResponse<ExpandEstateProgressEntity>>  getExpandEstateProgress();

        /**
         * 拓盘费用申请进度（自己部门 + 下级部门）
         */
        Flowable<CommonResponse<WorkOrderOutput>>  getMarketingApplyInfo();

        /**
         * 园区Banner和楼盘内页标准话术提醒
         */
        Flowable<CommonResponse<WorkTableLinkResp>>  getWorkLinks();

        /**
         * 功能栏位文案调用
         */
        Flowable<CommonResponse<List<WorkTableFuncDescEntity>>>  getWorkTableFuncDesc();

        /**
         * 分公司拓盘进度（分公司、门店）
         */
        Flowable<CommonResponse<TeamExpandListResponse>>  getBranchTeamExpandData(Map<String, String> map);

        /**
         * 小组拓盘进度（小组、个人）
         */
        Flowable<CommonResponse<TeamExpandListResponse>>  getMemberTeamExpandData(Map<String, String> map);

    }

    interface View extends BaseView {
        /**
         * data is typed as Object, so the view must cast it according to requestType before using
         * it.
         */
        void onSuccess(int requestType, String function, Object data);
        /**
         * Failure and completion also carry requestType, so the view can tell which request ended.
         */
        void onFail(int requestType, int code, String msg);
        void onComplete(int requestType);
    }

    /**
     * getMarketingOperationData takes branchOrgId twice, as separate parameters. The Model has
     * separate branch and member team fetches, both returning TeamExpandListResponse, while the
     * Presenter offers one getTeamExpandList with an int type plus page and size.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * 获取派盘信息
         */
        public abstract void getExpandEstateInfo(long branchOrgId, long orgId, String startDate);

        /**
         * 获取营销投放运营信息  // branchOrgId,branchOrgId,orgId,startDate
         */
        public abstract void getMarketingOperationData(long branchOrgId, long branchOrgId2, long orgId, String startDate);

        /**
         * 获取派盘进度
         */
        public abstract void getExpandEstateProgress();

        /**
         * 拓盘费用申请进度（自己部门 + 下级部门）
         */
        public abstract void getMarketingApplyInfo();

        /**
         * 园区Banner和楼盘内页标准话术提醒
         */
        public abstract void getWorkLinks();

        /**
         * 分公司拓盘进度（分公司、门店）
         */
        public abstract void getTeamExpandList(int type, long branchOrgId, long orgId, int page, int size, String startDate);

    }
}
