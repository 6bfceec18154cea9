/*
 * Implements the notice model by forwarding each map unchanged to the common API: getMessage for
 * notices and getSystemMessage for system notices. The Flowable is returned untouched.
 */
package com.qualenor.main.logic.notice;

import com.qualenor.fdd_net.CommonResponse;
import com.qualenor.main.net.RequestModel;
import com.quavanor.nh.ddxf.option.output.user.CommonMessageOutput;

import io.reactivex.Flowable;

import java.util.Map;

public class NoticeModel extends RequestModel implements INoticeLogicContract.Model {

    @Override
    public Flowable<CommonResponse<CommonMessageOutput>> getNotice(Map<String, String> map) {
        return getCommonApi().getMessage(map);
    }

    @Override
    public Flowable<CommonResponse<CommonMessageOutput>> getSystemNotice(Map<String, String> map) {
        return getCommonApi().getSystemMessage(map);
    }
}
