/*
 * Contract for the paged package list in two forms, PackageListItem rows and SettlementDetailDto
 * rows: each presenter query feeds a PackageListInput to its model call and pushes pages, an empty
 * state or the end of paging to the view.
 */
package com.evrivo.project.packagereview.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.input.packages.PackageListInput;
import com.quavanor.nh.ddxf.option.output.packages.PackageListItem;
import com.quavanor.nh.settlement.api.dto.SettlementDetailDto;

import io.reactivex.Flowable;

import java.util.List;

public interface IPackageListContract {
    interface View extends BaseView {
        /**
         * PackageListPresenter passes true as isRefresh whenever the page loaded was page 0,
         * whatever flag the caller gave.
         */
        void showPackageList(List<PackageListItem> pageData, boolean isRefresh);

        void showNewPackageList(List<SettlementDetailDto> pageData, boolean isRefresh);


        /**
         * Shown when the first page comes back empty or the result is null.
         */
        void showEmpty();

        /**
         * 加载状态
         */
        void finishLoading();

        /**
         * 展示错误信息
         */
        void failShow(String title, String desc);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void queryPackageList(PackageListInput packageListInput, boolean isRefresh);

        public abstract void queryNewPackageList(PackageListInput packageListInput, boolean isRefresh);
    }

    interface Model extends BaseModel {

        Flowable<CommonResponse<PageResultOutput<PackageListItem>>> queryPackageList(PackageListInput packageListInput);

        Flowable<CommonResponse<PageResultOutput<SettlementDetailDto>>> getPackageList(PackageListInput packageListInput);

    }
}
