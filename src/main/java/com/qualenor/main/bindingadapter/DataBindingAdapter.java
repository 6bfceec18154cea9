/*
 * A RecyclerView adapter that inflates one data-binding layout per row and sets each list element
 * into a single binding variable, plus static binding adapters that create or refresh it from
 * layout attributes. Each holder keeps its binding from creation, so binding a row only calls
 * setVariable and executePendingBindings. setData replaces the list and redraws every row. The
 * static adapters differ in how they handle the layout manager, whether they require a non-empty
 * list, whether they reuse an existing adapter, and whether they replace decorations.
 */
package com.qualenor.main.bindingadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DataBindingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private int layoutId;
    /**
     * BR id of the layout variable that receives each element, such as a value from the BR class.
     */
    private int BRId;
    /**
     * Set only through setData; null counts as an empty list.
     */
    private List<?> data;

    public DataBindingAdapter(Context context, int layoutId,
                              int objectId) {
        this.context = context;
        this.layoutId = layoutId;
        this.BRId = objectId;
    }

    @NotNull
    @Override
    public DataBindingHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches row views itself.
        ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, parent, false);
        DataBindingHolder holder = new DataBindingHolder(dataBinding.getRoot()); //holder持有binding，绑定数据时直接使用
        holder.setDataBinding(dataBinding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Guards the position lookup when data is null or empty.
        if (data == null || data.isEmpty()) {
            return;
        }
        DataBindingHolder dataBindingHolder = (DataBindingHolder) holder;
        // The cast relies on onCreateViewHolder always creating a DataBindingHolder.
        dataBindingHolder.getDataBinding().setVariable(BRId,data.get(position));
        dataBindingHolder.getDataBinding().executePendingBindings(); //立即刷新绑定数据
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<?> data) {
        this.data = data;
        // Redraws every row, with no per-item change animations.
        notifyDataSetChanged();
    }

    private static class DataBindingHolder extends RecyclerView.ViewHolder {
        private ViewDataBinding dataBinding;

        public DataBindingHolder(View itemView) {
            super(itemView);
        }

        public ViewDataBinding getDataBinding() {
            return dataBinding;
        }

        public void setDataBinding(ViewDataBinding dataBinding) {
            this.dataBinding = dataBinding;
        }
    }

    /**
     * 使用DataBinding将RecycleView进行绑定。
     *
     * @param recycleView   RecycleView
     * @param items         布局items
     * @param layoutId      布局id
     * @param BRId          BR对象的Id
     */
    @BindingAdapter({"layoutId", "brId", "items", "layoutManager"})
    public static void
    bindRecycleViewWithViewModel(RecyclerView recycleView, int layoutId, int BRId, final List<?> items,
                                 RecyclerView.LayoutManager layoutManager) {
        if (layoutManager == null) {
            //默认LayoutManager就是线性的
            layoutManager = new LinearLayoutManager(recycleView.getContext());
        }

        //有数据，响应式空间控制recycleView展示及绑定数据
        if (items != null && !items.isEmpty()) {
            // A new adapter is created on every call with items, replacing any previous adapter.
            DataBindingAdapter adapter = new DataBindingAdapter(recycleView.getContext(), layoutId, BRId);
            adapter.setData(items);
            // A manager is set only if it is not already attached to a window; with a null or
            // empty list nothing changes, so old rows stay.
            if (!layoutManager.isAttachedToWindow()) {
                recycleView.setLayoutManager(layoutManager);
            }
            recycleView.setAdapter(adapter);
        }
    }

    /**
     * 绑定recycleView 采用垂直线性布局
     */
    @BindingAdapter({"layoutId", "brId", "items"})
    public static void
    bindRecycleViewWithViewModelWithVertical(RecyclerView recycleView, int layoutId, int BRId, final List<?> items) {
        //有数据，响应式空间控制recycleView展示及绑定数据
        if (items != null) {
            // Keeps any layout manager already set, for example from XML.
            if (recycleView.getLayoutManager() == null){
                recycleView.setLayoutManager(new LinearLayoutManager(recycleView.getContext()));
            }
            //已有DataBindingAdapter时只更新数据，否则新建Adapter
            if (recycleView.getAdapter()!=null && recycleView.getAdapter() instanceof DataBindingAdapter) {
                // Reusing keeps the adapter's original layoutId and BRId, so new values for those
                // attributes are ignored.
                DataBindingAdapter adapter = (DataBindingAdapter) recycleView.getAdapter();
                adapter.setData(items);
            } else {
                DataBindingAdapter adapter = new DataBindingAdapter(recycleView.getContext(), layoutId, BRId);
                // The adapter is attached before data is set; an empty list is accepted and clears
                // the rows, unlike the four-attribute variant.
                recycleView.setAdapter(adapter);
                adapter.setData(items);
            }
        }
    }

    /**
     * 绑定RecycleView，并将已有的decoration全部替换为传入的decoration。
     *
     * @param recycleView    RecycleView
     * @param layoutId       布局Id
     * @param BRId           BR对象id
     */
    @BindingAdapter({"layoutId", "brId", "items", "singleItemDecoration"})
    public static void
    bindRecycleViewWithViewModelAndDecoration(RecyclerView recycleView, int layoutId, int BRId, final List<?> items,
                                              RecyclerView.ItemDecoration decoration) {
        //有数据，响应式空间控制recycleView展示及绑定数据
        if (items != null) {
            // With a null decoration existing ones stay; otherwise removing index 0 until the
            // count is zero leaves only the new one.
            if (decoration != null) {
                while (recycleView.getItemDecorationCount() > 0) {
                    recycleView.removeItemDecorationAt(0);
                }
                recycleView.addItemDecoration(decoration);
            }

            // 已有DataBindingAdapter时只更新数据，否则新建Adapter
            if (recycleView.getAdapter() != null && recycleView.getAdapter() instanceof DataBindingAdapter) {
                DataBindingAdapter adapter = (DataBindingAdapter) recycleView.getAdapter();
                adapter.setData(items);
            } else {
                // No layout manager is set here, so one must come from XML or elsewhere.
                DataBindingAdapter adapter = new DataBindingAdapter(recycleView.getContext(), layoutId, BRId);
                recycleView.setAdapter(adapter);
                adapter.setData(items);
            }
        }
    }
}
