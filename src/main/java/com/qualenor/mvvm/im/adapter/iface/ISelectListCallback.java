/*
 * Lets a caller register a selection listener and read the selected ids.
 */
package com.qualenor.mvvm.im.adapter.iface;

import java.util.List;

public interface ISelectListCallback {
    void setOnSelectListener(OnSelectListener listener);
    List<Long> getSelectIds();
}
