/*
 * Turns the user's resource tree into AppResource tools for the home tool grid. Unread counts
 * stored in UserSpManager replace the server's counts before the list is bound. setUnRead changes
 * one tool in place and flips toolsChange, and the static binding adapter watches both the list
 * and that flag to rebuild the grid.
 */
package com.quavanor.netking.vm;

import android.content.Context;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavanor.mobile.mvvmcomponent.adapter.BindingRecyclerAdapter;
import com.quavanor.mobile.mvvmcomponent.factory.SimpleViewModelFactory;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.netking.event.HomeFunctionItemEvent;
import com.quavanor.nh.ddxf.option.output.user.UserResourceTreeResponse;
import com.prinonia.mobile.epc.entity.AppResource;
import com.prinonia.mobile.epc.manager.UserSpManager;
import com.prinonia.mobile.epc.utils.StringUtils;
import com.vellavex.android.fdd_netking.BR;
import com.vellavex.android.fdd_netking.R;

import java.util.ArrayList;
import java.util.List;

public class NewHomeToolListViewModel extends BaseAdapterViewModel<List<UserResourceTreeResponse>> {
    /**红点，数字信息的列表*/
    public ObservableField<List<AppResource>> toolsList = new ObservableField<>();
    public ObservableField<Boolean> toolsChange = new ObservableField<>(false);
    /**
     * 加载数据
     *
     * @param data 数据
     */
    @Override
    public void setData(int position, List<UserResourceTreeResponse> data) {

        // Null data yields an empty list, which the binding adapter hides.
        List<AppResource> list = new ArrayList<>();
        if (data != null) {
            for (UserResourceTreeResponse response : data) {
                AppResource appResource = new AppResource();
                appResource.setIcon(response.icon);
                appResource.setTitle(response.resourceName);
                appResource.setKey(response.resourceKey);
                appResource.setUrl(response.resourceUrl);
                appResource.setUnRead(response.unRead);
                // The same unRead value fills both the count and the red-dot setting.
                appResource.setHasRedDot(response.unRead);
                list.add(appResource);
            }
        }

        setFunctionTools(list);
    }

    /**
     * For each tool with a key, the count stored under "redMsg_count_" plus the key replaces the
     * count; for example, key "abc" reads "redMsg_count_abc". Tools without a key keep their own
     * count.
     */
    private void changeRedMsg(List<AppResource> list) {
        if (null != list && list.size() > 0) {
            for (AppResource item : list) {
                if (!StringUtils.isNull(item.getKey())) {
                    item.setUnRead(UserSpManager.getInstance().getIntValue("redMsg_count_" + item.getKey()));
                }
            }
        }
    }

    public void setFunctionTools(List<AppResource> tools) {
        changeRedMsg(tools);
        toolsList.set(tools);
    }

    /**
     * Only the first tool whose key matches is updated. The list object stays the same, so
     * flipping toolsChange is what makes the binding run again. A null key throws here.
     */
    public void setUnRead(int unRead, String key) {
        if (toolsList != null && toolsList.get() != null)
            for (AppResource tool : toolsList.get()) {
                if (key.equals(tool.getKey())) {
                    tool.setUnRead(unRead);
                    tool.setHasRedDot(unRead);
                    toolsChange.set(!toolsChange.get());
                    return;
                }
            }
    }


    /**
     * Both attributes are needed for the adapter to run; toolsChange is not read, and only its
     * change triggers a rebind.
     */
    @BindingAdapter(value = {"home_net_top_icon", "net_toolsChange"})
    public static void setHomeTopIcon(RecyclerView view, List<AppResource> list, boolean toolsChange) {
        if (list == null || list.size() == 0) {
            view.setVisibility(View.GONE);
            return;
        }

        view.setVisibility(View.VISIBLE);
        Context context = view.getContext();
        // The span count is the item count capped at 4; for example, 3 tools give 3 columns, and 6
        // tools give 4 columns over 2 rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, list.size() <= 4 ? list.size() : 4);
        view.setLayoutManager(gridLayoutManager);
        // A new adapter and layout manager are created on every rebind, so any earlier adapter
        // state is dropped.
        BindingRecyclerAdapter bindingRecyclerAdapter = new BindingRecyclerAdapter<>(BR.viewModel, R.layout.item_net_home_function, BR.event, new HomeFunctionItemEvent(), new SimpleViewModelFactory<>(HomeFunctionItemViewModel.class));
        bindingRecyclerAdapter.setData(list);
        view.setAdapter(bindingRecyclerAdapter);
    }
}
