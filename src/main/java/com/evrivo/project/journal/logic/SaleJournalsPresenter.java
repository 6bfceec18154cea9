/*
 * Fetches one page of a project's sales logs per call, for the project stored by setProjectId,
 * which must be set before querying. Page 1 with nothing in it shows the empty view. A later empty
 * page, or any page shorter than PAGE_SIZE, ends load-more. The firstEnter flag is handed back so
 * the view replaces or appends the list, and onComplete is always forwarded to end the refresh
 * state.
 */
package com.evrivo.project.journal.logic;

import com.evrivo.project.entity.output.sales.SalesDailyListPageOutput;
import com.evrivo.project.entity.output.sales.SalesDailyPageOutput;
import com.quavanor.mobile.iface.IRequestResult;

import java.util.List;

/**
 * Pages through the sales journal of the project set with setProjectId.
 */
public class SaleJournalsPresenter extends ISaleJournalsContract.Presenter {

    /**
     * A page shorter than this marks the last page.
     */
    public static final int PAGE_SIZE = 20;

    private long mProjectId;

    public void setProjectId(long projectId) {
        mProjectId = projectId;
    }

    @Override
    public void querySaleList(final int pageNo, final boolean firstEnter) {
        // Stored in the contract's pageNo field before the request is made.
        this.pageNo = pageNo;
        addNewFlowable(mModel.querySaleList(mProjectId, pageNo, PAGE_SIZE), new IRequestResult<SalesDailyListPageOutput>() {
            @Override
            public void onSuccess(SalesDailyListPageOutput result) {
                List<SalesDailyPageOutput> list = result == null ? null : result.saleDailySetPage;
                if (list == null || list.isEmpty()) {
                    // With 40 logs, pages 1 and 2 come back full, so page 3 comes back empty. Only
                    // finishLoading is then called, and the list is left as it is.
                    if (pageNo == 1) {
                        mView.showEmpty();
                    } else {
                        mView.finishLoading();
                    }
                    return;
                }
                mView.showSaleList(list, firstEnter);
                if (list.size() < PAGE_SIZE) {
                    mView.finishLoading();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                mView.onFail(code, msg);
            }

            @Override
            public void onComplete() {
                mView.onComplete();
            }
        });
    }
}
