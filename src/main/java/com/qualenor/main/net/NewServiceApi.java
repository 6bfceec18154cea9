/*
 * Declares the app's Retrofit HTTP endpoints: login and password flows, user roles and
 * permissions, metric dashboard data, banners, settlement lists, share info, IM messages and
 * recommended projects. Retrofit builds the implementation at runtime, and
 * RequestModel.getNewCommonApi obtains it with HttpManager's V2 base URL and headers. Every method
 * returns a Flowable of CommonResponse, so no request is sent until the Flowable is subscribed,
 * and each subscription issues a new call. Body arguments are serialized by the converter of the
 * Retrofit instance in use, while query, map and path arguments become parts of the URL.
 */
package com.qualenor.main.net;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.BannerInfo;
import com.quavanor.mobile.entities.OrgPermissionVo;
import com.quavanor.mobile.entities.SharePreView;
import com.quavanor.mobile.entities.UserPermissionOutput;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.input.im.ImMsgInput;
import com.quavanor.nh.ddxf.option.input.user.ChangePasswordInput;
import com.quavanor.nh.ddxf.option.input.user.LoginInput;
import com.quavanor.nh.ddxf.option.input.user.QrCodeInput;
import com.quavanor.nh.ddxf.option.input.user.VerifyAuthCodeInput;
import com.quavanor.nh.ddxf.option.output.house.RecommendHouseOutput;
import com.quavanor.nh.ddxf.option.output.house.RecommendHouseVideoOutput;
import com.quavanor.nh.ddxf.option.output.index.NewIndexOutput;
import com.quavanor.nh.ddxf.option.output.report.DataMetricDetailResp;
import com.quavanor.nh.ddxf.option.output.report.DataMetricMajorResp;
import com.quavanor.nh.ddxf.option.output.report.DataMetricRankResp;
import com.quavanor.nh.ddxf.option.output.report.DataMetrticCardOutput;
import com.quavanor.nh.ddxf.option.output.report.OrgResp;
import com.quavanor.nh.ddxf.option.output.user.CarrierResponse;
import com.quavanor.nh.ddxf.option.output.user.UserLoginOutput;
import com.quavanor.nh.ddxf.option.output.user.UserRoleListOutput;
import com.quavanor.nh.ddxf.pojo.ProjectAttach;
import com.quavanor.nh.settlement.api.dto.SettlementBaseResp;

import io.reactivex.Flowable;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface NewServiceApi {
    /**
     * 登录
     */
    @POST("/organization-zqb-ep-fdd/login")
    Flowable<CommonResponse<UserLoginOutput>> login(@Body LoginInput loginInput);

    /**
     * 获取登录验证码
     */
    @GET("/organization-zqb-ep-fdd/login/authCode")
    Flowable<CommonResponse<Integer>> getVerificationCode(@Query("mobile") String mobile);

    /**
     * 校验手机验证码
     */
    @POST("/organization-zqb-ep-fdd/login/authCode/verify")
    Flowable<CommonResponse<String>> verifyAuthCode(@Body VerifyAuthCodeInput verifyAuthCodeInput);

    /**
     * 重置密码
     */
    @PUT("/organization-zqb-ep-fdd/login/password")
    Flowable<CommonResponse<Integer>> changePassword(@Body ChangePasswordInput changePasswordInput);

    /**
     * 查询账号对应的手机号
     */
    @GET("/boai/boai/user/mobile")
    Flowable<CommonResponse<String>> getAccountMobileInfo(@Query("accountName") String accountName);

    /**
     * 获取所有的角色权限
     */
    @GET("/boai/boai/user/role/list")
    Flowable<CommonResponse<UserRoleListOutput>> getUserRoleInfo();

    /**
     * 获取首页数据
     */
    @GET("/projectoperation/projectManager/index/data")
    Flowable<CommonResponse<NewIndexOutput>> newGetIndexData();

    /**
     * 获取所有卡片数据
     */
    @GET("/data/metric/branch/data")
    Flowable<CommonResponse<List<DataMetrticCardOutput>>> getAllCardData(@Query("timeDimension") long timeDimension);

    /**
     * 月-单月合作量 成交量
     */
    @GET("/data/metric/branch/card-data")
    Flowable<CommonResponse<DataMetrticCardOutput>> getMonthCardData(@Query("timeDimension") long timeDimension,
                                                                     @Query("cardType") int cardType);

    /**
     * 获取顶部tab数据
     */
    @GET("/data/metric/branch/top-data")
    Flowable<CommonResponse<DataMetrticCardOutput>> getTopData(@Query("timeDimension") long timeDimension);

    /**
     * 获取承接机构下拉框列表
     */
    @GET("/organization-zqb-ep-fdd/user/carrier")
    Flowable<CommonResponse<List<CarrierResponse>>> getCarrierList();

    /**
     * 获取同一承接机构下 数据指标
     */
    @GET("/data/metric/carrier/data")
    Flowable<CommonResponse<DataMetricDetailResp>> getCarrierData(@Query("timeDimension") long timeDimension);

    /**
     * 获取同一承接机构 各分部门 header数据
     */
    @GET("/data/metric/branch/depart-data")
    Flowable<CommonResponse<DataMetricMajorResp>> getBranchesData(@Query("timeDimension") long timeDimension);

    /**
     * 获取某一承接机构下 各分部门 详细数据
     */
    @GET("/data/metric/branch/detail-data")
    Flowable<CommonResponse<DataMetricDetailResp>> getSingleBranchData(@Query("timeDimension") long timeDimension,
                                                                       @Query("orgType") Integer orgType,
                                                                       @Query("orgId") Long orgId);

    /**
     * Takes no parameters, unlike the other /data/metric/branch calls, which all need
     * timeDimension. It returns its payload as a plain String inside CommonResponse.
     */
    @GET("/data/metric/branch/tip")
    Flowable<CommonResponse<String>> getBranchDataTip();

    /**
     * 获取承接机构排名数据
     */
    @GET("/data/metric/carrier/rank-data")
    Flowable<CommonResponse<DataMetricRankResp>> getCarrierRankData(@Query("timeDimension") long timeDimension,
                                                                     @Query("sort") Integer sort);

    /**
     * 获取当前用户当前承接机构下 的活跃业务机构列表
     */
    @GET("/data/user/org-data")
    Flowable<CommonResponse<List<OrgResp>>> getUserOrgData(@Query("carrierId") Long carrierId);

    /**
     * 获取当前用户的角色权限
     */
    @GET("/boai/boai/user/resource/list")
    Flowable<CommonResponse<UserPermissionOutput>> getUserPermissionList(@Query("appType") int appType);

    /**
     * 查询用户机构ID集合
     */
    @GET("/boai/boai/user/resource/org/list")
    Flowable<CommonResponse<PageResultOutput<OrgPermissionVo>>> getUserResourceOrgList(@QueryMap Map<String, Object> map);

    /**
     * 查询用户机构ID集合
     */
    @GET("/boai/boai/user/resource/org/list")
    Flowable<CommonResponse<PageResultOutput<OrgPermissionVo>>> getUserResourceOrgList(@Query("orgType") int orgType, @Query("functionCode") String functionCode);

    /**
     * 查询轮播图
     */
    @GET("/base/banner/valid")
    Flowable<CommonResponse<List<BannerInfo>>> getBannerByType(@QueryMap Map<String, Integer> map);

    /**
     * 扫码（PC web）登陆
     */
    @POST("/boai/boai/user/qrCode/login")
    Flowable<CommonResponse<Integer>> qrCodeLogin(@Body QrCodeInput qrCodeInput);

    /**
     * 查询结算单
     */
    @GET("/trade-zqb-ep-fdd/settlement/list")
    Flowable<CommonResponse<PageResultOutput<SettlementBaseResp>>> queryPackageList(@QueryMap Map<String, Object> params);

    /**
     * 评论/点赞/分享信息查询
     */
    @GET("/project/ddxf/share/{projectId}")
    Flowable<CommonResponse<SharePreView>> queryShareInfo(@Path("projectId") int id, @QueryMap Map<String, Object> params);

    /**
     * 获取渠道商成交结算比例
     */
    @GET("/trade-zqb-ep-fdd/settlement/project/charge/{projectId}")
    Flowable<CommonResponse<BigDecimal>> getPackageChargeRatio(@Path("projectId") long projectId);

    /**
     * 发送消息
     */
    @POST("/projectoperation/im/quick/send")
    Flowable<CommonResponse<Boolean>> sendImMsg(@Body ImMsgInput input);

    /**
     * 群发消息
     */
    @POST("/projectoperation/im/mass/send")
    Flowable<CommonResponse<Boolean>> sendGroupImMsg(@Body ImMsgInput input);

    /**
     * 获取项目推荐列表
     */
    @GET("/projectoperation/recommend/project/list")
    Flowable<CommonResponse<List<RecommendHouseOutput>>> getRecommendHouseList(@QueryMap Map<String, Object> map);

    /**
     * 获取推荐楼盘的视频列表
     */
    @GET("/projectoperation/project/video/list")
    Flowable<CommonResponse<List<RecommendHouseVideoOutput>>> getRecommendVedioList(@QueryMap Map<String, Object> map);

    /**
     * 获取推荐楼盘的文件
     */
    @GET("/projectoperation/project/attachment")
    Flowable<CommonResponse<List<ProjectAttach>>> getRecommendFileList(@QueryMap Map<String, Object> map);
}
