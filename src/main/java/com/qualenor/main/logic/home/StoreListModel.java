/*
 * Copies the filter and paging fields of a StoreInput into an object-valued map and requests the
 * store summary list from the common API with it.
 */
package com.qualenor.main.logic.home;

import com.qualenor.fdd_net.CommonResponse;
import com.qualenor.main.net.RequestModel;
import com.quavanor.nh.ddxf.option.input.report.StoreInput;
import com.quavanor.nh.ddxf.option.output.report.AgentStoreSummaryOutput;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreListModel extends RequestModel implements IStoreListContract.Model {

    @Override
    public Flowable<CommonResponse<List<AgentStoreSummaryOutput>>> getStoreList(StoreInput input) {
        Map<String, Object> sortMap = new HashMap<>();
        sortMap.put("cityId", input.getCityId());
        sortMap.put("districtId", input.getDistrictId());
        sortMap.put("eventType", input.getEventType());
        sortMap.put("startTime", input.getStartTime());
        sortMap.put("endTime", input.getEndTime());
        sortMap.put("pageNo", input.getPageNo());
        sortMap.put("pageSize", input.getPageSize());

        // houseIds is sent only for a positive house id, so 0 or less means no house filter; the
        // single id goes under the plural key.
        if (input.getHouseId() > 0) {
            sortMap.put("houseIds", input.getHouseId());
        }
        return getCommonApi().getStoreList(sortMap);
    }
}
