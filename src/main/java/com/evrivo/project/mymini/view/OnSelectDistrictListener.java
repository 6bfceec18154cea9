/*
 * Implemented by the district picker to learn which RegionInfo row was tapped; each method
 * receives that row's item.
 */
package com.evrivo.project.mymini.view;

import com.evrivo.project.entity.RegionInfo;

/**
 * Clicks in SelectDistrictListAdapter: a menu row with children, or a leaf row toggled.
 */
public interface OnSelectDistrictListener {
    void onItemMenuListener(RegionInfo item);

    void onItemItemSelectListener(RegionInfo item);
}
