/*
 * Defines two message feeds, notices and system notices, which share one shape: each takes a
 * string map of request parameters and returns a CommonMessageOutput. The presenter mirrors both
 * calls. The view gets either a list of CommonMessage or an empty signal.
 */
package com.qualenor.main.logic.notice;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.output.user.CommonMessageOutput;
import com.quavanor.nh.ddxf.pojo.msg.CommonMessage;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface INoticeLogicContract {

    interface Model extends BaseModel {
        /**
         * 通知消息
         */
        Flowable<CommonResponse<CommonMessageOutput>> getNotice(Map<String, String> map);

        /**
         * 系统公告
         */
        Flowable<CommonResponse<CommonMessageOutput>> getSystemNotice(Map<String, String> map);
    }

    interface View extends BaseView {
        void showMessageList(List<CommonMessage> dataList);

        void showEmpty();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getNotice(Map<String, String> map);

        public abstract void getSystemNotice(Map<String, String> map);
    }
}
