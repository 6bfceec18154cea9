/*
 * Implements IFaqContact.Model by forwarding each call unchanged to the API object from the
 * inherited getCommonApi(). Each method returns that API's Flowable of CommonResponse as is, with
 * no mapping, caching or error handling of its own. FaqPresenter obtains these flows through
 * mModel and hands them to its pubRequest to be subscribed and reported to the view.
 */
package com.evrivo.project.faq.logic;

import com.evrivo.project.entity.EditFaqRequest;
import com.evrivo.project.entity.FaqListEntity;
import com.evrivo.project.entity.FaqListResponse;
import com.evrivo.project.entity.FaqThemeEntity;
import com.evrivo.project.entity.input.AddFaqRequest;
import com.evrivo.project.entity.input.FaqFavoriteRequest;
import com.evrivo.project.net.ProjectRequestModel;
import com.qualenor.fdd_net.CommonResponse;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class FaqModel extends ProjectRequestModel implements IFaqContact.Model {

    @Override
    public Flowable<CommonResponse<List<FaqThemeEntity>>> getFaqThemeList() {
        return getCommonApi().getFaqThemeList();
    }

    @Override
    public Flowable<CommonResponse<FaqListResponse>> getFaqList(Map<String, String> map) {
        // The map arrives as FaqPresenter.getFaqList builds it, with projectId, questionTag,
        // pageNo and pageSize all held as strings.
        return getCommonApi().getFaqList(map);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> editFaqFavoriteStatus(FaqFavoriteRequest request) {
        return getCommonApi().editFaqFavoriteStatus(request);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> deleteFaq(long questionId) {
        // Only the question id is sent; FaqPresenter.deleteFaq issues this under request code 103
        // with a deleting message shown.
        return getCommonApi().deleteFaq(questionId);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> editFaq(EditFaqRequest request) {
        return getCommonApi().editFaq(request);
    }

    @Override
    public Flowable<CommonResponse<Boolean>> addFaq(AddFaqRequest request) {
        return getCommonApi().addFaq(request);
    }

    @Override
    public Flowable<CommonResponse<List<String>>> getHotFaqList() {
        return getCommonApi().getHotFaqList();
    }

    @Override
    public Flowable<CommonResponse<List<FaqListEntity>>> queryImAutoQuestionList(String question) {
        // The question text is passed through unmodified; FaqPresenter sends it under request code
        // 107 with no progress message.
        return getCommonApi().queryImAutoQuestionList(question);
    }
}
