/*
 * Defines a paged project search by branch and keyword. The presenter turns a key and an isNew
 * flag into page requests. The view gets each page with the total count, plus empty, complete and
 * failure signals.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.entities.SharePreView;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.constant.PageResultOutput;
import com.quavanor.nh.ddxf.option.output.project.ProjectListEntity;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface ISearchProjectContract {

    interface Model extends BaseModel {
        Flowable<CommonResponse<PageResultOutput<ProjectListEntity>>> searchProjectList(long branchId, String searchKey, int pageNo, int pageSize);

        Flowable<CommonResponse<SharePreView>> queryShareInfo(int id, Map<String, Object> map);
    }

    interface View extends BaseView {
        void showProjectList(List<ProjectListEntity> list, boolean isNew, int total);

        void emptyProjectList();

        void showProjectListComplete();

        void showProjectListFail();
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void searchProjectList(long branchId, String key, boolean isNew);

        /**
         * Drops the answers of requests still running.
         */
        public void cancelAll() {
            // Every request this presenter tracked in mRxManager is affected, not only the latest
            // search.
            mRxManager.clear();
        }
    }
}
