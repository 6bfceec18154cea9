/*
 * One page of property search results: the MapPropertyEntity rows in pageData and the paging
 * details in pageInfo.
 */
package com.qualenor.agent.entity.response;

import com.qualenor.agent.entity.BaseListResponse;
import com.qualenor.agent.entity.MapPropertyEntity;

import java.io.Serializable;
import java.util.List;

public class MapSearchPropertyResponse implements Serializable {

    public List<MapPropertyEntity> pageData;
    public BaseListResponse pageInfo;
}
