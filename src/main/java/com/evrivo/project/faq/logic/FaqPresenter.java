/*
 * Turns FAQ actions from a screen into request objects or query maps, takes the matching Flowable
 * from mModel, and sends every one through pubRequest with a fixed integer request code.
 * pubRequest may show a progress message, subscribes through the inherited addNewFlowable, and
 * forwards success, failure and completion to mView tagged with that code, so one view can tell
 * the responses apart. Favorite, delete, edit and add pass a non-empty message and so show
 * progress; theme list, FAQ list and IM question lookup pass "" and show none; the hot list uses
 * whatever text its caller supplies.
 */
package com.evrivo.project.faq.logic;

import com.evrivo.project.entity.EditFaqRequest;
import com.evrivo.project.entity.input.AddFaqRequest;
import com.evrivo.project.entity.input.FaqFavoriteRequest;
import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.utils.StringUtils;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class FaqPresenter extends IFaqContact.Presenter {

    /**
     * Request codes run from 100 to 107, one per operation; the view's onSuccess, onFail and
     * onComplete receive them to know which call answered.
     */
    public static final int REQUEST_FAQ_THEME_LIST = 100;
    public static final int REQUEST_FAQ_LIST = 101;
    public static final int REQUEST_FAQ_FAVORITE_STATUS = 102;
    public static final int REQUEST_DELETE_FAQ = 103;
    public static final int REQUEST_ADD_FAQ = 104;
    public static final int REQUEST_EDIT_FAQ = 105;
    public static final int REQUEST_HOT_FAQ_LIST = 106;
    public static final int REQUEST_FAQ_IM_LIST = 107;

    @Override
    public void getFaqThemeList() {
        // Passing "" means pubRequest neither shows nor later closes a progress message for this
        // request.
        pubRequest(REQUEST_FAQ_THEME_LIST, mModel.getFaqThemeList(), "");
    }

    public void queryImAutoQuestionList(String question) {
        pubRequest(REQUEST_FAQ_IM_LIST, mModel.queryImAutoQuestionList(question), "");
    }

    @Override
    public void getFaqList(long projectId, int questionTag, int pageNo, int pageSize) {
        // Every value is sent as a string, so projectId 12, questionTag 3, pageNo 1 and pageSize
        // 20 become "12", "3", "1" and "20" in the query map.
        Map<String, String> map = new HashMap<>();
        map.put("projectId", String.valueOf(projectId));
        map.put("questionTag", String.valueOf(questionTag));
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", String.valueOf(pageSize));

        pubRequest(REQUEST_FAQ_LIST, mModel.getFaqList(map), "");
    }

    @Override
    public void editFaqFavoriteStatus(long questionId, int selectStatus) {
        FaqFavoriteRequest faqFavoriteRequest = new FaqFavoriteRequest();
        faqFavoriteRequest.questionId = questionId;
        faqFavoriteRequest.selectStatus = selectStatus;
        // A non-empty message makes pubRequest show a progress dialog before subscribing and close
        // it in onComplete.
        pubRequest(REQUEST_FAQ_FAVORITE_STATUS, mModel.editFaqFavoriteStatus(faqFavoriteRequest),
                "请稍候...");
    }

    @Override
    public void deleteFaq(long questionId) {
        pubRequest(REQUEST_DELETE_FAQ, mModel.deleteFaq(questionId), "正在删除...");
    }

    @Override
    public void editFaq(long questionId, long publisherId, int questionTag, String questionContent, long answerId, String answerContent) {
        EditFaqRequest editFaqRequest = new EditFaqRequest();
        editFaqRequest.questionId = questionId;
        editFaqRequest.publisherId = publisherId;
        editFaqRequest.questionTag = questionTag;
        editFaqRequest.questionContent = questionContent;
        editFaqRequest.answerId = answerId;
        editFaqRequest.answerContent = answerContent;
        pubRequest(REQUEST_EDIT_FAQ, mModel.editFaq(editFaqRequest), "请稍候...");
    }

    @Override
    public void addFaq(long projectId, long estateId, long publisherId, int questionTag, String questionContent, String answerContent) {
        AddFaqRequest addFaqRequest = new AddFaqRequest();
        addFaqRequest.projectId = projectId;
        addFaqRequest.estateId = estateId;
        addFaqRequest.publisherId = publisherId;
        addFaqRequest.questionTag = questionTag;
        addFaqRequest.questionContent = questionContent;
        addFaqRequest.answerContent = answerContent;
        pubRequest(REQUEST_ADD_FAQ, mModel.addFaq(addFaqRequest), "请稍候...");
    }

    @Override
    public void getHotFaqList(final String isShowValue) {
        // The caller decides whether progress appears: any value StringUtils.isNull accepts skips
        // the dialog, otherwise the text itself is displayed.
        pubRequest(REQUEST_HOT_FAQ_LIST, mModel.getHotFaqList(), isShowValue);
    }

    public <T> void pubRequest(final int requestCode, Flowable<CommonResponse<T>> fromCallable, final String isShowValue) {
        // Progress is shown only while a view is attached; onComplete repeats the same isShowValue
        // test, so showing and closing stay paired by the argument.
        if (!StringUtils.isNull(isShowValue) && mView != null) {
            mView.showProgressMsg(isShowValue);
        }
        addNewFlowable(fromCallable, new IRequestResult<T>() {
            @Override
            public void onSuccess(T data) {
                if (mView != null) {
                    // The tag argument is always "" here, so the view must tell results apart by
                    // requestCode alone.
                    mView.onSuccess(requestCode, "", data);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Failure is only reported to the view; the progress message is closed in
                // onComplete, not in this callback.
                if (mView != null) {
                    mView.onFail(requestCode, code, msg);
                }
            }

            @Override
            public void onComplete() {
                if (mView != null) {
                    // Completion is forwarded before the progress message is closed, and both are
                    // skipped when mView is null.
                    mView.onComplete(requestCode);
                    if (!StringUtils.isNull(isShowValue)) {
                        mView.closeProgressMsg();
                    }
                }
            }
        });

    }
}
