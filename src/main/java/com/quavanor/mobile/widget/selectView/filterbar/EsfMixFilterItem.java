/*
 * Contract for one item in the mixed filter bar: exposing, resetting and refreshing its filter
 * data, plus reporting clicks.
 */
package com.quavanor.mobile.widget.selectView.filterbar;

import com.quavanor.mobile.entities.EsfSearchFilterVo;

public interface EsfMixFilterItem {
    EsfSearchFilterVo getFilterData();

    void resetWithoutTrigger();

    void setOnItemClickListener(OnFilterItemClickListener onFilterItemClickListener);

    void updateData(EsfSearchFilterVo esfSearchFilterVo, boolean flag);
}
