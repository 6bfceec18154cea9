/*
 * Loads the authorised city list for the view. It shows a progress message, subscribes to the
 * model's request through addNewFlowable, and hands the view the cities sorted with
 * PinyinComparator.
 */
package com.qualenor.agent.logic;

import com.qualenor.agent.entity.AuthCityEntity;
import com.qualenor.agent.util.PinyinComparator;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.utils.CollectionUtils;

import java.util.Collections;
import java.util.List;

public class CityListPresenter extends ICityListContract.Presenter {
    @Override
    public void getCityList() {
        mView.showProgressMsg("获取城市列表");

        addNewFlowable(mModel.getCityList(), new IRequestResult<List<AuthCityEntity>>() {
            @Override
            public void onSuccess(List<AuthCityEntity> pageOutput) {
                // A null or empty list shows the empty state instead; both branches and onFail
                // close the progress message themselves.
                if (null != pageOutput && !CollectionUtils.isEmpty(pageOutput)) {
                    // Sorts the received list in place before it is shown.
                    Collections.sort(pageOutput, new PinyinComparator());
                    mView.showCityList(pageOutput);
                    mView.closeProgressMsg();
                } else {
                    mView.showEmpty();
                    mView.closeProgressMsg();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                mView.onFail(code, msg);
                mView.closeProgressMsg();
            }

            @Override
            public void onComplete() {
                // Forwards completion to the view and leaves the progress message alone, since the
                // other callbacks already close it.
                mView.onComplete();
            }
        });
    }
}
