/*
 * Callbacks the select-view adapter fires when a top menu, a sub-menu or an item row is picked.
 */
package com.qualenor.agent.dialog;

import com.qualenor.agent.event.Menu;

/**
 * 选择回调
 */
public interface OnSelectViewListener {
    public void onItemMenuListener(Menu menu);
    public void onItemSubMenuSelectListener(Menu menu);
    public void onItemItemSelectListener(Menu menu);
}
