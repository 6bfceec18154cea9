/*
 * Map payload grouping estate and store entries into two public lists.
 */
package com.qualenor.agent.entity;

import java.io.Serializable;
import java.util.List;

public class MapDataEntity implements Serializable {
	public List<MapPropertyEntity> estates;
	public List<MapStoreEntity> stores;
}
