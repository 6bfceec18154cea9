/*
 * Response that pairs a city id with that city's list of MapDistrictsEntity records, both as
 * public fields.
 */
package com.qualenor.agent.entity.response;

import com.qualenor.agent.entity.MapDistrictsEntity;

import java.io.Serializable;
import java.util.List;

public class MapDistrictsResponse implements Serializable {
    public long cityId;
    public List<MapDistrictsEntity> districtDatas;
}
