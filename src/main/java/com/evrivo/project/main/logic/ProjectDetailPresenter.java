/*
 * Drives the project detail screen. Each public method starts one Model request through
 * addNewFlowable with an anonymous IRequestResult and turns the outcome into calls on mView.
 * Several methods open a progress message first and close it in the callback's onComplete, while
 * getProjectDetail, getProjectHouseholdStock and getProjectSopWeekInfo open none. When a reply
 * carries null data, the callback calls its own onFail, so the message follows the same toast path
 * as a server error. getCurWeek supplies the time window for the weekly request.
 */
package com.evrivo.project.main.logic;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrivo.project.entity.ProjectHouseholdStockInfo;
import com.evrivo.project.entity.output.WechatGroup;
import com.quavanor.mobile.analytics.StatisticUtil;
import com.quavanor.mobile.dialog.share.ShareEnum;
import com.quavanor.mobile.entities.ProjectSopWeekInfo;
import com.quavanor.mobile.entities.SharePreView;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.nh.ddxf.option.output.project.ProjectDetailEntity;
import com.quavanor.nh.ddxf.option.output.report.OperationalDataOutput;
import com.quavanor.nh.ddxf.option.output.report.TargetMonthlyOutput;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProjectDetailPresenter extends IProjectDetailContract.Presenter {

    @Override
    public void getProjectDetail(int companyId, long estateId) {
        // Only estateId reaches the Model. On success the view's onComplete is called inside
        // onSuccess, because the callback's own onComplete is empty.
        addNewFlowable(mModel.getProjectDetail(estateId), new IRequestResult<ProjectDetailEntity>() {
            @Override
            public void onSuccess(ProjectDetailEntity data) {
              if(data != null){
                //楼盘基本信息
                mView.showBasicProjectInfo(data.projectInfo,data.projectDetailIcon);
                // Operational data from the full load is labelled with the current time, since no
                // month was requested.
                mView.showOperationalData(System.currentTimeMillis(), data.operationData);
                mView.showSummaryData(data.summaryData);
                // A missing trend block skips the chart, while the other blocks are passed on even
                // when null.
                if(data.businessTrend != null){
                mView.showBusinessTrend(data.businessTrend.referralNumTrends,data.businessTrend.guideNumTrends,data.businessTrend.purchaseNumTrends);
                }
                mView.showProjectRebateInfo(data.projectRebatePolicy);
                mView.showCommissionInfo(data.commissionStr);
                mView.showKeyWaitSettleInfo(data.keyWaitSettlement);
                mView.onComplete();
              }else{
                  // Null detail data becomes a view failure with code 606 and a no-data message.
                  mView.onFail(606,"暂无数据哦～");
              }
            }
            @Override
            public void onFail(int code, String msg) {
                mView.onFail(code,msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
    @Override
    public void getMonthOperationalData(long estateId, long time, final int queryType) {
        mView.showProgressMsg("加载月运营数据");
        addNewFlowable(mModel.getMonthOperationalData(estateId,time, queryType), new IRequestResult<OperationalDataOutput>() {
            @Override
            public void onSuccess(OperationalDataOutput data) {
                // time is the caller's month. The Model may swap in the current clock for type 3,
                // but that changes only its own copy, so the label stays the requested month.
                if (data != null){
                    /**如果存在运营数据*/
                    mView.showOperationalData(time, data);

                }else {
                    // Calling this callback's own onFail turns null data into the same toast as a
                    // server error.
                    onFail(-1, "加载月运营数据失败");
                }
            }
            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }


    @Override
    public void updateMyHouseResource(long projectId, final String myHouseResource) {
        // Only empty text is stopped here with a prompt. Integer.parseInt then runs before any
        // request is made and throws NumberFormatException on text such as "12a" or on values
        // above 2147483647.
        if(myHouseResource.isEmpty()){
            mView.showToast("请输入最新在售房源数");
            return;
        }
        mView.showProgressMsg("更改我的在售房源");
        addNewFlowable(mModel.updateMyHouseResource(projectId, Integer.parseInt(myHouseResource)), new IRequestResult<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // Only a reply of 1 counts as success. The view then gets the typed text rather
                // than the parsed number, so input "007" is passed back as "007".
                if(data == 1){
                mView.updateMyHouseResourceSuccess(myHouseResource);
                }else {
                    onFail(-1, "更改我的在售房源失败");
                }
            }
            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }
    @Override
    public void updateAllHouseResource(long projectId, final String houseResourceNum) {
        // Applies the same empty-text check and parse rules as updateMyHouseResource.
        if(houseResourceNum.isEmpty()){
            mView.showToast("请输入最新在售房源数");
            return;
        }
        mView.showProgressMsg("更改楼盘在售房源");
        addNewFlowable(mModel.updateHouseResource(projectId, Integer.parseInt(houseResourceNum)), new IRequestResult<Integer>() {
            @Override
            public void onSuccess(Integer data) {
                // Any reply other than 1 is turned into a failure toast.
                if(data == 1){
                    mView.updateAllHouseResourceSuccess(houseResourceNum);
                }else {
                    onFail(-1, "操作失败");
                }
            }
            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }

    /**
     * Not part of the contract. shareSource is always sent as "1". The reply does not reach the
     * view but opens the poster page directly, and null data gives a failure toast.
     */
    public void queryShareInfo(final AppCompatActivity activity, int id){
        mView.showProgressMsg("正在获取分享数据...");
        Map<String, String> map = new HashMap<>();
        map.put("shareSource", "1");
        addNewFlowable(mModel.queryShareInfo(id, map), new IRequestResult<SharePreView>() {
            @Override
            public void onSuccess(SharePreView data) {
                if (data != null) {
                    // Each SharePreView value travels as an extra under the key shown. Several
                    // values are built by StringUtils helpers from the whole reply, and
                    // templateList is built from the templates with 0 as the second argument.
                    ARouter.getInstance().build("/project/page/project_poster")
                            .withLong("projectId",data.getProjectId())//楼盘id
                            .withString("shareUrl",data.getEstateDetailUrlH5())//分享内容链接
                            .withString("wxAppId", data.getWxAppId())
                            .withString("wxAppPath", data.getWxAppPath())
                            .withInt("miniprogramType", data.getMiniprogramType())
                            .withString("wxWebpageUrl", data.getWebpageUrl())
                            .withString("wxCircleTitle", StringUtils.getShareProjectTitle(data))//分享是内容
                            .withString("wxCircleDescription", data.getRecommendReason())//分享是内容
                            .withString("wxMiniProgramTitle", data.getShareText())//小程序标题 分享文案
                            .withString("wxMiniProgramDescription", StringUtils.getShareProjectMiniProgramTitle(data))//内容
                            .withString("wxShareImgUrl", data.getShareImgUrl())//楼盘头像
                            .withString("shareUserName", data.getUserName())//经纪人姓名
                            .withString("shareUserTel", data.getUserTel())//经纪人电话
                            .withString("templateList", StringUtils.getPosterTemplateList(data.getTemplates(),0))//海报数据对象
                            .withString("templateTypeList",StringUtils.getShareTemplateTypeList(data))
                            .withString("shareFromPage","楼盘详情页")//从哪个页面跳转过来的
                            .navigation();
                } else {
                    onFail(-1, "获取分享数据失败");
                }
            }
            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
            }
            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }


    @Override
    public void getTargetMonthly(long estateId, final long time) {
        mView.showProgressMsg("加载月目标完成度数据");
        addNewFlowable(mModel.getTargetMonthly(estateId,time), new IRequestResult<TargetMonthlyOutput>() {
            @Override
            public void onSuccess(TargetMonthlyOutput data) {
                // A planMonth that is null or 0 is replaced with the requested time, so the view
                // always has a month to label. For example, a reply with planMonth 0 for a request
                // at time T shows month T.
                if (data != null){
                    /**如果存在月目标完成度*/
                    if(data.getPlanMonth() == null || data.getPlanMonth() == 0){
                        data.setPlanMonth(time);
                    }
                    mView.showTargetMonthlyData(data);
                }else {
                    onFail(-1, "加载月目标完成度数据失败");
                }
            }
            @Override
            public void onFail(int code, String msg) {
                // On failure the view still receives an empty TargetMonthlyOutput stamped with the
                // requested time, so the panel shows that month with no figures set.
                TargetMonthlyOutput data = new TargetMonthlyOutput();
                data.setPlanMonth(time);
                mView.showTargetMonthlyData(data);
                //如果是没有月目标完成度数据606就不是提示
                if(code != 606){
                    mView.showToast(msg);
                }

            }

            @Override
            public void onComplete() {
                mView.closeProgressMsg();
            }
        });
    }

    /**
     * Not part of the contract. The reply goes to showProjectCount without a null check, and
     * failure and completion do nothing, so errors show nothing to the user.
     */
    public void getProjectHouseholdStock(int estateId) {
        addNewFlowable(mModel.getProjectHouseholdStock(estateId), new IRequestResult<ProjectHouseholdStockInfo>() {
            @Override
            public void onSuccess(ProjectHouseholdStockInfo data) {
                mView.showProjectCount(data);
            }
            @Override
            public void onFail(int code, String msg) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getValidWechatGroup4Project(long estateId, final boolean isDefault) {
        // isDefault marks a quiet load, with no progress message, no failure toast and no close
        // call. A non-null group is delivered either way.
        if(!isDefault){
            mView.showProgressMsg("获取楼盘微信群数据");
        }
        addNewFlowable(mModel.getValidWechatGroup4Project(estateId), new IRequestResult<WechatGroup>() {
            @Override
            public void onSuccess(WechatGroup data) {
                if (data != null){
                    mView.getValidWechatGroup4ProjectSuccess(data);
                }
            }
            @Override
            public void onFail(int code, String msg) {
                if(!isDefault) {
                    mView.showToast(msg);
                }
            }
            @Override
            public void onComplete() {
                if(!isDefault){
                    mView.closeProgressMsg();
                }
            }
        });
    }

    @Override
    public void getProjectSopWeekInfo(long projectId) {
        Map<String, String> map = new HashMap<>();
        // The map holds three strings: projectIds, for example "42", plus the week's start and end
        // as millisecond counts.
        map.put("projectIds", String.valueOf(projectId));
        // getCurWeek runs separately for the start and the end, so the two bounds come from two
        // calendar reads.
        map.put("startTime", String.valueOf(getCurWeek()[0]));
        map.put("endTime", String.valueOf(getCurWeek()[1]));
        addNewFlowable(mModel.getProjectSopWeekInfo(map), new IRequestResult<List<ProjectSopWeekInfo>>() {
            @Override
            public void onSuccess(List<ProjectSopWeekInfo> data) {
                // The list is passed on unchecked. Failures show a toast, and completion does
                // nothing.
                mView.getProjectSopWeekInfo(data);
            }

            @Override
            public void onFail(int code, String msg) {
                mView.showToast(msg);
            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Maps a share channel to its analytics event and sends the project id as a string in the
     * houseId parameter. Any ShareEnum value outside these five logs nothing.
     */
    private void shareAnalysis(Context context, ShareEnum shareEnum,SharePreView data){
        if(shareEnum == ShareEnum.WEIXINSMALL){
            StatisticUtil.onEventParams(context,"楼盘详情页_分享小程序","houseId",""+data.getProjectId());
        }else if(shareEnum == ShareEnum.WEIXIN){
            StatisticUtil.onEventParams(context,"楼盘详情页_分享到微信好友","houseId",""+data.getProjectId());
        }else if(shareEnum == ShareEnum.WEIXINCIRCLE){
            StatisticUtil.onEventParams(context,"楼盘详情页_分享到朋友圈","houseId",""+data.getProjectId());
        }else if(shareEnum == ShareEnum.DOWN){
            StatisticUtil.onEventParams(context,"楼盘详情页_复制二维码","houseId",""+data.getProjectId());
        }else if(shareEnum == ShareEnum.COPY){
            StatisticUtil.onEventParams(context,"楼盘详情页_复制链接","houseId",""+data.getProjectId());
        }
    }

    //本周一零点到本周日最后一毫秒
    private Long[] getCurWeek() {
        Long[] longs = new Long[2];
        Calendar done = Calendar.getInstance();
        // The first day of the week must be set before DAY_OF_WEEK, so the chosen Monday belongs
        // to a Monday-first week. Without it, in a Sunday-first locale a call made on a Sunday
        // would land on the next day instead of six days back.
        done.setFirstDayOfWeek(Calendar.MONDAY);
        done.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
        done.set(Calendar.HOUR_OF_DAY, 0);
        done.set(Calendar.MINUTE, 0);
        done.set(Calendar.SECOND, 0);
        done.set(Calendar.MILLISECOND, 0);
        longs[0] = done.getTime().getTime();
        // Moves six days on from Monday midnight, then to the day's last millisecond. In a week
        // without a clock change, the window spans 7 days minus 1 ms, which is 604,799,999 ms.
        done.add(Calendar.DATE, 6);
        done.set(Calendar.HOUR_OF_DAY, 23);
        done.set(Calendar.MINUTE, 59);
        done.set(Calendar.SECOND, 59);
        done.set(Calendar.MILLISECOND, 999);
        longs[1] = done.getTime().getTime();
        return longs;
    }
}
