/*
 * Loads the package list one page at a time for either list form and decides per page whether the
 * view shows rows, an empty state or the end of paging. Both queries share the isLoading flag and
 * the inherited pageNo counter, so only one request runs at a time and both forms advance the same
 * page position.
 */
package com.evrivo.project.packagereview.logic;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.utils.CollectionUtils;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.input.packages.PackageListInput;
import com.quavanor.nh.ddxf.option.output.packages.PackageListItem;
import com.quavanor.nh.settlement.api.dto.SettlementDetailDto;

public class PackageListPresenter extends IPackageListContract.Presenter {


    /**
     * Set before a request is handed off and cleared only in onComplete, so calls made in between
     * are dropped.
     */
    private boolean isLoading = false;

    /**
     * Sent as the page size and compared with each page's row count to detect the last page.
     */
    public int pageSize = 20;

    @Override
    public void queryPackageList(PackageListInput packageListInput, boolean isRefresh) {
        if (isLoading || mModel == null) {
            return;
        }

        if (isRefresh) {
            // A refresh restarts from page 0; otherwise the next page is the pageNo left by the
            // last success.
            pageNo = 0;
        }

        if (packageListInput == null) {
            packageListInput = new PackageListInput();
        }

        packageListInput.setPageNo(pageNo);
        packageListInput.setPageSize(pageSize);

        isLoading = true;
        addNewFlowable(mModel.queryPackageList(packageListInput), new IRequestResult<PageResultOutput<PackageListItem>>() {
            @Override
            public void onSuccess(PageResultOutput<PackageListItem> result) {
                if (result != null) {
                    // An empty page 0 means no data at all, so pageNo is not advanced and the next
                    // load asks for page 0 again.
                    if (pageNo == 0 && CollectionUtils.isEmpty(result.getPageData())) {
                        mView.showEmpty();
                    } else {
                        // For example, a refresh returns 20 rows: page 0, rows shown as a refresh,
                        // no finishLoading since 20 is not below 20, pageNo becomes 1; the next
                        // call asks for page 1, gets 7 rows, appends them, calls finishLoading and
                        // pageNo becomes 2.
                        boolean isLoadMore = pageNo != 0;
                        mView.showPackageList(result.getPageData(), !isLoadMore);
                        if (CollectionUtils.isEmpty(result.getPageData()) || result.getPageData().size() < pageSize) {
                            // 数据加载完成,停止加载更多
                            mView.finishLoading();
                        }
                        pageNo++;
                    }
                } else {
                    mView.showEmpty();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Failures are forwarded to the view's onFail with the code and message; isLoading
                // stays set until onComplete runs.
                mView.onFail(code, msg);
            }

            @Override
            public void onComplete() {
                mView.onComplete();
                isLoading = false;
            }
        });
    }


    /**
     * Same paging rules as queryPackageList, but via the model's getPackageList and the view's
     * showNewPackageList.
     */
    @Override
    public void queryNewPackageList(PackageListInput packageListInput, boolean isRefresh) {
        if (isLoading || mModel == null) {
            return;
        }

        if (isRefresh) {
            pageNo = 0;
        }

        if (packageListInput == null) {
            packageListInput = new PackageListInput();
        }

        packageListInput.setPageNo(pageNo);
        packageListInput.setPageSize(pageSize);

        isLoading = true;
        addNewFlowable(mModel.getPackageList(packageListInput), new IRequestResult<PageResultOutput<SettlementDetailDto>>() {
            @Override
            public void onSuccess(PageResultOutput<SettlementDetailDto> result) {
                if (result != null) {
                    if (pageNo == 0 && CollectionUtils.isEmpty(result.getPageData())) {
                        mView.showEmpty();
                    } else {
                        boolean isLoadMore = pageNo != 0;
                        mView.showNewPackageList(result.getPageData(), !isLoadMore);
                        if (CollectionUtils.isEmpty(result.getPageData()) || result.getPageData().size() < pageSize) {
                            // 数据加载完成,停止加载更多
                            mView.finishLoading();
                        }
                        pageNo++;
                    }
                } else {
                    mView.showEmpty();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                mView.onFail(code, msg);
            }

            @Override
            public void onComplete() {
                mView.onComplete();
                isLoading = false;
            }
        });
    }
}
