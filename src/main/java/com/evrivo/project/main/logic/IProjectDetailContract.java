/*
 * Declares the three roles of the project detail screen. The View renders blocks of data and
 * reports outcomes. The Presenter takes screen triggers with raw input such as typed text. The
 * Model returns one Flowable of CommonResponse per server call. In ProjectDetailPresenter, each
 * Presenter method makes one Model call and hands the unwrapped result to one or more View
 * methods. Because Presenter and Model signatures differ, the Presenter converts typed counts from
 * String to int and passes only the estate id to the detail request.
 */
package com.evrivo.project.main.logic;

import com.evrivo.project.entity.ProjectHouseholdStockInfo;
import com.evrivo.project.entity.output.WechatGroup;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.ProjectSopWeekInfo;
import com.quavanor.mobile.entities.SharePreView;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.project.KeyWaitSettlementInfo;
import com.quavanor.nh.ddxf.option.output.project.ProjectDetailEntity;
import com.quavanor.nh.ddxf.option.output.project.ProjectDetailIcon;
import com.quavanor.nh.ddxf.option.output.project.ProjectInfo;
import com.quavanor.nh.ddxf.option.output.project.ProjectRebatePolicy;
import com.quavanor.nh.ddxf.option.output.report.GuideNumTrend;
import com.quavanor.nh.ddxf.option.output.report.OperationalDataOutput;
import com.quavanor.nh.ddxf.option.output.report.PurchaseNumTrend;
import com.quavanor.nh.ddxf.option.output.report.ReferralNumTrend;
import com.quavanor.nh.ddxf.option.output.report.SummaryDataOutput;
import com.quavanor.nh.ddxf.option.output.report.TargetMonthlyOutput;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface IProjectDetailContract {
    /**
     * Bound to this contract's Model and View through BasePresenter's type parameters.
     * ProjectDetailPresenter also adds public methods for stock and share data that are not
     * declared here.
     */
    abstract class Presenter extends BasePresenter<Model,View> {
        //获取楼盘详情数据
        public abstract void getProjectDetail(int companyId,long estateId);
        //获取月目标完成度
        public abstract void getTargetMonthly(long estateId,long time);
        /**
         * 切换指定月份的的运营数据
         * @param projectId
         * @param time 切换到的运营数据的月份，一号零时零分。
         * @param queryType
         */
        public abstract void getMonthOperationalData(long projectId,long time,int queryType);
        //获取周改变
        public abstract void getProjectSopWeekInfo(long projectId);
        //更新我的在售房源总数
        public abstract void updateMyHouseResource(long projectId,String myHouseResource);

        //更新房盘在售房源
        public abstract void updateAllHouseResource(long projectId, String houseResourceNum);
        //获取楼盘微信群详情
        public abstract void getValidWechatGroup4Project(long estateId,boolean isDefault);
    }

    /**
     * Every method returns a Flowable wrapping CommonResponse. The presenter subscribes through
     * addNewFlowable, and its IRequestResult callbacks receive the payload type directly.
     */
    interface Model extends BaseModel {
        /**
         * Takes only the project id. One reply feeds the basic info, operational, summary, trend,
         * rebate, commission and settlement blocks of the View.
         */
        Flowable<CommonResponse<ProjectDetailEntity>> getProjectDetail(long projectId);
        //获取月目标完成度
        Flowable<CommonResponse<TargetMonthlyOutput>> getTargetMonthly(long estateId,long time);
        //获取楼盘房源库存
        Flowable<CommonResponse<ProjectHouseholdStockInfo>> getProjectHouseholdStock(int estateId);
        //获取楼盘周改变
        Flowable<CommonResponse<List<ProjectSopWeekInfo>>> getProjectSopWeekInfo(Map<String,String> map);
        //切换指定月份的的运营数据
        public Flowable<CommonResponse<OperationalDataOutput>> getMonthOperationalData(long projectId,long dateMonth,int type);
        //更新我的在售房源总数
        Flowable<CommonResponse<Integer>> updateMyHouseResource(long projectId,int myHouseResource);

        //更新房盘在售房源
        Flowable<CommonResponse<Integer>> updateHouseResource(long projectId, int houseResourceNum);
        //获取楼盘微信群详情
        Flowable<CommonResponse<WechatGroup>> getValidWechatGroup4Project(long estateId);

        //使用招商链接分享楼盘
        Flowable<CommonResponse<SharePreView>> queryShareInfo(int projectId, Map<String,String> map);
    }

    /**
     * The show methods receive single parts of a reply, and several parts are forwarded without
     * null checks. showProgressMsg, showToast, onFail and onComplete are not declared here and
     * come from BaseView.
     */
    interface View  extends BaseView {
        /**
         * 展示楼盘基本信息
         * @param projectInfo
         */
        void showBasicProjectInfo(ProjectInfo projectInfo,ProjectDetailIcon projectDetailIcon);
        //业务趋势图展示
        void showBusinessTrend(List<ReferralNumTrend> referralNumTrend,List<GuideNumTrend> guideNumTrend,List<PurchaseNumTrend> purchaseNumTrend);
        void showCommissionInfo(String commissionInfo);
        void showProjectCount(ProjectHouseholdStockInfo projectHouseholdStockInfo);
        /**
         * showOperationalTime labels the month of the data. The full detail load passes the
         * current time, while a month switch passes the timestamp the caller asked for.
         */
        void showOperationalData(long showOperationalTime,OperationalDataOutput operationalDataOutput);
        /**
         * Receives the text the user typed, such as "12", after the server replies 1.
         */
        void updateMyHouseResourceSuccess(String myRural);
        //更新楼盘在售房源成功
        void updateAllHouseResourceSuccess(String houseResourceNum);
        /**
         * Receives the records for the current Monday-to-Sunday week as the reply delivers them,
         * without checks.
         */
        void getProjectSopWeekInfo(List<ProjectSopWeekInfo> projectSopWeekInfos);

        /**
         * ProjectDetailPresenter calls this only with a non-null group.
         */
        void getValidWechatGroup4ProjectSuccess(WechatGroup data);

        void getValidWechatGroup4ProjectFail(String message);
        //楼盘汇总数据
        void showSummaryData(SummaryDataOutput summaryDataOutput);
        //楼盘业绩
        void showKeyWaitSettleInfo(KeyWaitSettlementInfo projectKeyWaitSettlementInfo);
        //月目标完成度
        void showTargetMonthlyData(TargetMonthlyOutput targetMonthly);
        //楼盘的所有激活返点政策
        void showProjectRebateInfo(ProjectRebatePolicy projectRebatePolicy);
    }
}
