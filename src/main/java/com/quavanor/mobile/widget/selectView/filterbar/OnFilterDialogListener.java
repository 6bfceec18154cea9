/*
 * Callbacks a filter dialog fires when it is shown, dismissed or confirmed, or when its temporary
 * selection changes.
 */
package com.quavanor.mobile.widget.selectView.filterbar;

import com.quavanor.mobile.entities.EsfSearchFilterVo;

public interface OnFilterDialogListener {
    void onConfirmClick(EsfSearchFilterVo esfSearchFilterVo);

    void onDismiss(OnFilterViewChangeListener onFilterViewChangeListener);

    void onShow();

    void onTempDataChanged(EsfSearchFilterVo esfSearchFilterVo);
}
