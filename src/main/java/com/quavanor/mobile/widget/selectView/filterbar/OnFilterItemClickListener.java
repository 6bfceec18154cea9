/*
 * Receives the filter value of an item the user clicked.
 */
package com.quavanor.mobile.widget.selectView.filterbar;

import com.quavanor.mobile.entities.EsfSearchFilterVo;

public interface OnFilterItemClickListener {
    void onItemClick(EsfSearchFilterVo esfSearchFilterVo);
}
