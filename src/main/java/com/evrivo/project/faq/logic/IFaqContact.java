/*
 * Defines the FAQ contract in three parts. Model returns a Flowable of CommonResponse for each
 * server operation: theme list, paged FAQ list, favorite toggle, delete, edit, add, hot list and
 * IM question lookup. View receives every outcome keyed by an integer request code through
 * onSuccess, onFail and onComplete. Presenter, a BasePresenter over that Model and View, declares
 * the actions a screen calls; FaqModel and FaqPresenter implement them, with the presenter
 * converting plain arguments into requests and routing results back to the view.
 */
package com.evrivo.project.faq.logic;

import com.evrivo.project.entity.EditFaqRequest;
import com.evrivo.project.entity.FaqListEntity;
import com.evrivo.project.entity.FaqListResponse;
import com.evrivo.project.entity.FaqThemeEntity;
import com.evrivo.project.entity.input.AddFaqRequest;
import com.evrivo.project.entity.input.FaqFavoriteRequest;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface IFaqContact {

    interface Model extends BaseModel {

        Flowable<CommonResponse<List<FaqThemeEntity>>> getFaqThemeList();

        /**
         * Keys used by FaqPresenter are projectId, questionTag, pageNo and pageSize, each value
         * already converted to a string.
         */
        Flowable<CommonResponse<FaqListResponse>> getFaqList(Map<String, String> map);

        Flowable<CommonResponse<Boolean>> editFaqFavoriteStatus(FaqFavoriteRequest request);

        Flowable<CommonResponse<Boolean>> deleteFaq(long questionId);

        Flowable<CommonResponse<Boolean>> editFaq(EditFaqRequest request);

        Flowable<CommonResponse<Boolean>> addFaq(AddFaqRequest request);

        Flowable<CommonResponse<List<String>>> getHotFaqList();

        Flowable<CommonResponse<List<FaqListEntity>>> queryImAutoQuestionList(String question);
    }

    interface View extends BaseView {

        /**
         * data is typed Object, so the view must cast it by requestCode; code 100, for example,
         * carries a List of FaqThemeEntity.
         */
        void onSuccess(int requestCode, String tag, Object data);

        /**
         * code and msg are passed unchanged from the failing request's IRequestResult.onFail.
         */
        void onFail(int requestCode, int code, String msg);

        void onComplete(int requestCode);
    }

    /**
     * queryImAutoQuestionList is not declared here; only FaqPresenter exposes it as an extra
     * public method.
     */
    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void getFaqThemeList();

        /**
         * 分页查询楼盘答疑列表
         *
         * @param projectId   楼盘ID
         * @param questionTag 问题分类标签
         * @param pageNo      页号
         * @param pageSize    页长
         */
        public abstract void getFaqList(long projectId, int questionTag, int pageNo, int pageSize);

        /**
         * selectStatus is copied unchanged into a FaqFavoriteRequest, with no check on its value.
         */
        public abstract void editFaqFavoriteStatus(long questionId, int selectStatus);

        public abstract void deleteFaq(long questionId);

        public abstract void editFaq(long questionId, long publisherId, int questionTag, String questionContent, long answerId, String answerContent);

        public abstract void addFaq(long projectId, long estateId, long publisherId,  int questionTag, String questionContent, String answerContent);

        /**
         * isShowValue is the text of the progress message, not a boolean flag.
         */
        public abstract void getHotFaqList(String isShowValue);

    }
}
