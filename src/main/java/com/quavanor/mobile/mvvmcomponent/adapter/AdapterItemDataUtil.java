/*
 * Backs the data-binding attribute items on a RecyclerView by handing the bound list to the
 * adapter's setData. The adapter must already be a BindingRecyclerAdapter; a missing adapter or a
 * null list is ignored.
 */
package com.quavanor.mobile.mvvmcomponent.adapter;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class AdapterItemDataUtil {

    @BindingAdapter(value = {"items"})
    public static void setDatas(RecyclerView recyclerView, ArrayList datas) {
        BindingRecyclerAdapter adapter = (BindingRecyclerAdapter) recyclerView.getAdapter();
        if (adapter != null && datas != null) {
            adapter.setData(datas);
        }
    }
}
