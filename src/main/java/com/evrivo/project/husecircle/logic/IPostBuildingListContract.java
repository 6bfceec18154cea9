/*
 * Defines the roles for the house circle feed screen: listing and fetching entries, deleting them,
 * praising, commenting, deleting comments, and loading a user's profile and the theme list. The
 * Model returns one Flowable of CommonResponse per request. Most presenter actions take the list
 * position of the affected item, and thumbUpSuccess, commentOrReplySuccess and delCommentSuccess
 * hand that position back to the View.
 */
package com.evrivo.project.husecircle.logic;

import com.evrivo.project.entity.input.FabulousReq;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.HouseCircleShareInfo;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.input.circle.CommentInput;
import com.quavanor.nh.ddxf.option.output.circle.CommentOutput;
import com.quavanor.nh.ddxf.option.output.circle.HouseCircleListOutOption;
import com.quavanor.nh.ddxf.option.output.circle.HouseCircleOutput;
import com.quavanor.nh.ddxf.pojo.circle.HouseCircleThemeVo;
import com.quavanor.nh.ddxf.pojo.user.User;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface IPostBuildingListContract {
    interface Model extends BaseModel {
        /**
         * The implementation adds projectId to the caller's map when the id is positive, so the
         * map passed in is changed.
         */
        Flowable<CommonResponse<HouseCircleListOutOption>> getHouseCircleList(long projectId, Map<String, Object> map);
        Flowable<CommonResponse<Boolean>> praiseHouseCircle(FabulousReq req);
        Flowable<CommonResponse<String>> commentHouseCircle(CommentInput input);
        Flowable<CommonResponse<Boolean>> deleteHouseCircleComment(String commentId);
        Flowable<CommonResponse<HouseCircleOutput>> getHouseCircle(String houseCircleId);
        /**
         * Deletion is scoped by both the project id and the entry id.
         */
        Flowable<CommonResponse<Boolean>> deleteHouseCircle(long projectId, String houseCircleId);
        Flowable<CommonResponse<User>> getUserInfo(long userId);
        /**
         * The add-post model declares the same theme request, and both implementations back it
         * with getHouseCircleThemeList.
         */
        Flowable<CommonResponse<List<HouseCircleThemeVo>>> getHouseCircleTheme();
        Flowable<CommonResponse<HouseCircleShareInfo>> queryProjectDynamicShare(long id, String houseCircleId);
    }

    interface View extends BaseView {
        void finishLoading();
        void showDynamicList(List<HouseCircleOutput> houseCircleOutputList, boolean isLoadMore);
        void showEmpty();
        /**
         * delDynamicSuccess receives an int size rather than a position.
         */
        void delDynamicSuccess(int size);

        /**
         * Unlike the add-post contract, this failure callback takes the code as an int.
         */
        void failShow(int code, String message);
        /**点赞成功回调**/
        void thumbUpSuccess(int position, int praiseType);
        /**评论或回复或 转个人主页成功回调**/
        void commentOrReplySuccess(int position, CommentOutput commentOutput);
        /**删除评论成功回调**/
        void delCommentSuccess(int position, String commentId);
        void showUserInfo(User user);
        void getHouseCircleTheme(List<HouseCircleThemeVo> houseCircleModelOutData);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * The detail, profile and theme calls take no list position, whereas delete, praise,
         * comment and comment-delete do.
         */
        public abstract void getHouseCircleDetail(String houseCircleId);
        /**
         * 删除楼圈动态
         */
        public abstract void delHouseCircle(long newHouseProjectId, int position, String id);

        /**
         * 对动态点赞
         */
         public abstract void praiseHouseCircle(int position, String dynamicId, int praiseType);
        /**
         * 发表评论或回复
         */
        public abstract void commentHouseCircle(int position, CommentInput commentRequest, String id, long commentType);
        /**
         * 删除评论
         */
        public abstract void deleteHouseCircleComment(int position, String commentId);
        /**
         * 访问个人主页
         */
        public abstract void getUserInfo(long userId);
        /**
         * 获取楼圈主题
         */
        public abstract void getHouseCircleTheme();
    }
}
