/*
 * Callback that receives a list of selected ids.
 */
package com.qualenor.mvvm.im.adapter.iface;

import java.util.List;

public interface OnSelectListener {
    void onSelect(List<Long> selectIds);
}
