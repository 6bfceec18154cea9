/*
 * Adapter item view model that holds the labels for a filter tab bar and one filter list per tab
 * position. setData publishes the label array. addFilter stores lists in filterMap and republishes
 * that same map through a private observable field. The selected-type field starts at 1, the four
 * tab index fields start at 0, and none of them is changed in this class.
 */
package com.qualenor.mvvm.main.model;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.quavanor.mobile.entities.EsfSearchFilterVo;
import com.quavanor.mobile.mvvmcomponent.viewmodel.BaseAdapterViewModel;
import com.quavanor.mobile.widget.selectView.ExpandTabView;

import java.util.HashMap;
import java.util.List;

/**
 * 盘网
 */
public class HomeNetTabVM extends BaseAdapterViewModel<String[]> {

    public ObservableField<String[]> tabItems = new ObservableField<>();
    public ObservableInt chooseType = new ObservableInt(1);
    private ObservableField<HashMap<Integer, List<EsfSearchFilterVo>>> observableFilterMap = new ObservableField<>();
    public HashMap<Integer, List<EsfSearchFilterVo>> filterMap = new HashMap<>();
    public ExpandTabView.OnFilterDataChangedListener listener;
    public ObservableField<Integer> tabItem1 = new ObservableField<>(0);
    public ObservableField<Integer> tabItem2 = new ObservableField<>(0);
    public ObservableField<Integer> tabItem3 = new ObservableField<>(0);
    public ObservableField<Integer> tabItem4 = new ObservableField<>(0);

    @Override
    public void setData(int position, String[] entity) {
        // A null array leaves the labels bound earlier in place.
        if (entity != null) {
            tabItems.set(entity);
        }
    }

    /**
     * Replaces any list already stored for this tab position. observableFilterMap holds the
     * filterMap instance itself, so it always shows the same entries as filterMap.
     */
    public void addFilter(int position, List<EsfSearchFilterVo> items) {

        filterMap.put(position, items);
        observableFilterMap.set(filterMap);
    }

}
