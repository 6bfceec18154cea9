/*
 * Loads live rooms page by page and reports each page to the view through the generic onSuccess,
 * using a state code. The codes are 0 for an empty first page, 1 for a first page with data, 2 for
 * a later page with data and 3 for an empty later page. It reuses LivePresenter's wiring and fills
 * in its otherwise empty queryLiveList.
 */
package com.evrivo.project.live.logic;

import com.evrivo.project.entity.input.QueryLiveRoomRequest;
import com.evrivo.project.entity.output.QueryLiveRoomResponse;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.constant.PageResultOutput;

import java.util.HashMap;
import java.util.Map;

public class LiveListPresenter extends LivePresenter {

    @Override
    public void queryLiveList(QueryLiveRoomRequest queryLiveRoomRequest) {
        Map<String, String> maps = new HashMap<>();
        // The page number is stored before the request so the callbacks can tell a first page from
        // a later one once the response arrives.
        pageNo = queryLiveRoomRequest.getPageNo();
        maps.put("pageNo", queryLiveRoomRequest.getPageNo() + "");
        maps.put("pageSize", queryLiveRoomRequest.getPageSize() + "");
        addNewFlowable(mModel.queryLiveList(queryLiveRoomRequest.getProjectId(), maps),
                new IRequestResult<PageResultOutput<QueryLiveRoomResponse>>() {

                    @Override
                    public void onSuccess(PageResultOutput<QueryLiveRoomResponse> pageResultOutput) {
                        // Example: with pageNo 1 and no rows the view gets onSuccess(0, "empty",
                        // null). With pageNo 3 and rows it gets onSuccess(2, "ok", rows).
                        if (pageNo == 1) {
                            if (pageResultOutput == null || pageResultOutput.getPageData().isEmpty()) {
                                mView.onSuccess(0, "empty", null);
                            } else {
                                mView.onSuccess(1, "ok", pageResultOutput.getPageData());
                            }
                        } else {
                            if (pageResultOutput == null || pageResultOutput.getPageData().isEmpty()) {
                                mView.onSuccess(3, "empty", null);
                            } else {
                                mView.onSuccess(2, "ok", pageResultOutput.getPageData());
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String message) {
                        // On failure the page number is passed as resultCode, so the view can tell
                        // whether the first page or a later page failed.
                        mView.onFail(pageNo, code, message);
                    }

                    @Override
                    public void onComplete() {
                        mView.closeProgressMsg();
                    }
                });
    }

}
