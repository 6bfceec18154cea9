/*
 * Loads store summaries page by page, keeping the next page in the inherited pageNo, which
 * advances only after a successful response.
 */
package com.qualenor.main.logic.home;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.nh.ddxf.option.input.report.StoreInput;
import com.quavanor.nh.ddxf.option.output.report.AgentStoreSummaryOutput;

import java.util.List;

public class StoreListPresenter extends IStoreListContract.Presenter {

    @Override
    public void getStoreList(final StoreInput input, final boolean isNew) {

        // A new load restarts at page 0; otherwise the page after the last success is requested.
        if(isNew){
            pageNo = 0;
        }

        input.setPageNo(pageNo);
        // The page size is fixed at 10, which matches the short-page test in onSuccess.
        input.setPageSize(10);
        addNewFlowable(mModel.getStoreList(input), new IRequestResult<List<AgentStoreSummaryOutput>>() {

            @Override
            public void onComplete() {
                mView.onComplete();
            }

            @Override
            public void onSuccess(List<AgentStoreSummaryOutput> outputs) {
                if (outputs != null) {
                    mView.showStoreList(outputs, isNew);
                    // Example: a new load returning 0 items shows the empty view; 7 items on any
                    // page calls finishLoading; 10 items leaves loading open. An empty later page
                    // counts as short.
                    if (outputs.isEmpty() && isNew) {
                        mView.showEmptyView();
                    } else if (outputs.size() < 10) {
                        // a short page means there is nothing more to load
                        mView.finishLoading();
                    }
                } else if (isNew) {
                    mView.showEmptyView();
                }
                pageNo++;
            }

            @Override
            public void onFail(int code, String msg) {
                // A failed new load goes to the view's error state, while a failed later page only
                // shows a toast.
                if (isNew) {
                    mView.onFail(code, msg);
                } else {
                    mView.showToast(msg);
                }
            }
        });
    }
}
