/*
 * Builds the view model for one icon group: a title plus a nested four-column grid of icon items.
 * setData takes an AppResourceType, publishes its type name as the title, and turns each non-null
 * AppResource in its list into a JobSingleIconItemVM for the nested list. The decoration and
 * layout manager are created once per instance in the constructor, while setData can run again to
 * replace the title and children.
 */
package com.qualenor.mvvm.main.model;

import android.graphics.Canvas;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualenor.main.BR;
import com.qualenor.main.R;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.prinonia.mobile.epc.MyContext;
import com.prinonia.mobile.epc.entity.AppResource;
import com.prinonia.mobile.epc.entity.AppResourceType;

import java.util.ArrayList;
import java.util.List;

public class JobIconModuleManagerItemVM extends BaseAdapterViewModel<AppResourceType> {
    public ObservableField<String> displayTitle = new ObservableField<>();
    public ObservableInt childBRId = new ObservableInt(BR.viewModel);

    public ObservableField<RecyclerView.ItemDecoration> childItemDecoration = new ObservableField<>();
    public ObservableField<List> childItems = new ObservableField<>();

    //单元布局id
    public ObservableInt chileLayoutId = new ObservableInt(R.layout.item_job_icon_use);
    public ObservableField<RecyclerView.LayoutManager> childItemLayoutManager = new ObservableField<>();

    public JobIconModuleManagerItemVM() {
        childItemDecoration.set(new RecyclerView.ItemDecoration(){
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
            }
        });

        // A new GridLayoutManager per instance, because a RecyclerView LayoutManager can be
        // attached to only one RecyclerView at a time.
        childItemLayoutManager.set(new GridLayoutManager(MyContext.get(), 4));
    }

    @Override
    public void setData(int position, AppResourceType resourceType) {
        if(resourceType == null){
            // Null input returns early and leaves the previous title and children in place.
            return;
        }
        displayTitle.set(resourceType.getTypeName());
        List<AppResource> childList = resourceType.getTypeList();
        ArrayList<JobSingleIconItemVM> childViewModelList = new ArrayList<>();
        if(childList != null && childList.size() > 0){
            for (int i = 0; i < childList.size(); i++){
                if(childList.get(i) != null){
                    JobSingleIconItemVM childItemVM = new JobSingleIconItemVM(resourceType.getTypeName());
                    // The child keeps its index from the source list, so skipped nulls leave gaps:
                    // with [a, null, c] the children get positions 0 and 2.
                    childItemVM.setData(i, childList.get(i));
                    childViewModelList.add(childItemVM);
                }
            }
        }
        childItems.set(childViewModelList);
    }
}
