/*
 * Fetches house resource data once and caches it in the presenter; after a usable result, later
 * calls answer from the cache without a new request.
 */
package com.qualenor.main.logic.house;

import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.utils.StringUtils;
import com.quavanor.nh.ddxf.option.output.house.HouseResourceOutput;

public class HouseResourcePresenter extends IHouseResourceContract.Presenter {

    /**
     * Becomes true only after a response with a non-null resource map, so a null or map-less
     * response leaves it false and the next call retries.
     */
    private boolean hasLoad = false;

    private HouseResourceOutput houseResourceOutput = null;

    @Override
    public void getHouseResource(int houseId) {

        // Once loaded, the cached output is shown whatever houseId is passed.
        if (hasLoad) {
            mView.showHouseResource(hasLoad, houseResourceOutput);
        } else {
            addNewFlowable(mModel.getHouseResource(houseId), new IRequestResult<HouseResourceOutput>() {

                @Override
                public void onComplete() {

                }

                @Override
                public void onSuccess(HouseResourceOutput houseResourceOutput) {
                    hasLoad = (houseResourceOutput != null && houseResourceOutput.getHouseResourceMap() != null);
                    HouseResourcePresenter.this.houseResourceOutput = houseResourceOutput;

                    mView.showHouseResource(hasLoad, houseResourceOutput);
                }

                @Override
                public void onFail(int code, String msg) {
                    // When the server message is empty, a fixed fallback message is shown instead.
                    if (StringUtils.hasText(msg)) {
                        mView.showToast(msg);
                    } else {
                        mView.showToast("暂无房源数据，在商户系统添加房源后方可录入订单。");
                    }
                }
            });
        }
    }
}
