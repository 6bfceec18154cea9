/*
 * Adapter item view model for a task card. setData publishes the task response, the add-task
 * button text and whether any tasks exist. The loadTask binding adapter then fills a RecyclerView
 * from that data and forwards urge clicks to the HomeViewModel passed to the constructor.
 */
package com.qualenor.mvvm.main.model;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualenor.main.home.entity.HomeTaskResponse;
import com.qualenor.main.home.entity.TaskResponseEntity;
import com.qualenor.main.ui.main.adapter.HomeTaskListAdapter;
import com.qualenor.mvvm.main.viewmodel.HomeViewModel;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.mobile.utils.CollectionUtils;

import java.util.List;

/**
 * 任务
 */
public class HomeTaskListVM extends BaseAdapterViewModel<HomeTaskResponse> {

    public ObservableField<HomeTaskResponse> entity = new ObservableField<>();
    public ObservableField<String> addTaskText = new ObservableField<>();
    public ObservableBoolean isHasList = new ObservableBoolean(false);
    public ObservableField<HomeViewModel> homeViewModelObservableField = new ObservableField<>();

    public HomeTaskListVM(HomeViewModel hvm) {
        homeViewModelObservableField.set(hvm);
    }

    @Override
    public void setData(int position, HomeTaskResponse eneity) {
        entity.set(eneity);
        addTaskText.set("&#xe883;  新增任务");
        // A null eneity throws a NullPointerException at getTasks, after entity has already been
        // set.
        isHasList.set(CollectionUtils.isNotEmpty(eneity.getTasks()));//set数据为空展示空布局
    }


    @BindingAdapter("loadTask")
    public static void loadTask(RecyclerView recyclerView, HomeTaskListVM viewModel) {
        // Returns early until setData has bound a response, leaving the RecyclerView untouched.
        if (viewModel == null || viewModel.entity == null || viewModel.entity.get() == null) {
            return;
        }

        List<TaskResponseEntity> tasks = viewModel.entity.get().getTasks();
        // With no tasks nothing is reset, so an adapter set earlier stays on the view. Otherwise
        // each call builds a new vertical LinearLayoutManager and a new adapter.
        if (CollectionUtils.isNotEmpty(tasks)) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            HomeTaskListAdapter homeTaskListAdapter = new HomeTaskListAdapter(tasks, new HomeTaskListAdapter.OnTaskUrge() {
                @Override
                public void taskUrge(int taskId) {
                    // The HomeViewModel is read when the click happens, not when the adapter is
                    // built. Any exception, such as one from a null view model, is caught and the
                    // urge is dropped.
                    try {
                        viewModel.homeViewModelObservableField.get().taskUrges(taskId);

                    } catch (Exception e) {
                    }

                }
            });
            recyclerView.setAdapter(homeTaskListAdapter);
        }
    }

}
