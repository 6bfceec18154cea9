/*
 * Response that pairs a city id with the list of MapSectionsEntity records for that city.
 */
package com.qualenor.agent.entity.response;

import com.qualenor.agent.entity.MapSectionsEntity;

import java.io.Serializable;
import java.util.List;

public class MapSectionResponse implements Serializable {
    public long cityId;
    public List<MapSectionsEntity> sectionDatas;
}
