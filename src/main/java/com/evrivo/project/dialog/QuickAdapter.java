/*
 * Generic base for list adapters that fixes BaseQuickAdapter's holder type to BaseViewHolder, so
 * subclasses supply only an item type, a row layout and convert.
 */
package com.evrivo.project.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class QuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public QuickAdapter(int layoutId) {
        super(layoutId, null);
    }

    public QuickAdapter(int layoutId, List<T> data) {
        super( layoutId, data);
    }

}
