/*
 * Defines the roles for a paged building message list. The model fetches one page from a string
 * query map, the presenter requests pages, and the view receives either messages with a total
 * count or an empty state.
 */
package com.evrivo.project.husecircle.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.circle.MessageListResultOutput;
import com.quavanor.nh.ddxf.option.output.circle.MessageOutput;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

public interface IBuildingMessageListContract {
    interface Model extends BaseModel {
        Flowable<CommonResponse<MessageListResultOutput>> getBuildingMessageList(HashMap<String, java.lang.String> stringStringHashMap);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * The query map has the same type the model takes, so a presenter can forward it to
         * getBuildingMessageList directly; the loadMore flag goes only to the presenter.
         */
        abstract void getBuildingMessageList(HashMap<String, String> stringStringHashMap,boolean loadMore);

    }

    interface View extends BaseView {
        void success(List<MessageOutput> messageListResultOutput, int totalElements);
        void showEmpty();
    }
}
