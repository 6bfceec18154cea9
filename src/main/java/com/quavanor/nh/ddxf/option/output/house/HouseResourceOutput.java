/*
 * Wraps a map from string keys to lists of HouseResource objects in a serializable bean.
 */
package com.quavanor.nh.ddxf.option.output.house;

import com.quavanor.nh.ddxf.pojo.house.HouseResource;
import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class HouseResourceOutput implements Serializable {
    /**
     * The map is stored and returned as the same reference, so callers sharing it see each other's
     * edits, including edits to the inner lists. A null map stays null.
     */
    private Map<String, List<HouseResource>> houseResourceMap;

    public Map<String, List<HouseResource>> getHouseResourceMap() {
        return houseResourceMap;
    }

    public void setHouseResourceMap(Map<String, List<HouseResource>> houseResourceMap) {
        this.houseResourceMap = houseResourceMap;
    }
}
