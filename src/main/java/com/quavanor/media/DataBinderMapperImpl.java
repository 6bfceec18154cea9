/*
 * Data binding mapper for a module without binding layouts. Every layout lookup returns null or 0,
 * but BR ids can still be turned back into their names. Lookups this mapper cannot answer are
 * served by the dependency mappers it lists.
 */
package com.quavanor.media;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper of this module. It has no binding layouts of its own; only its BR names are
 * known here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Null tells the merged mapper that this module does not own the layout, so the next mapper is
    // tried.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id that was never put into the table gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Pulls in the base adapters' mapper so its bindings are found alongside this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Capacity 9 matches the nine BR names put in below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.viewModel, "viewModel");
      sKeys.put(BR.event, "event");
      sKeys.put(BR.itemEvent, "itemEvent");
      sKeys.put(BR.chosenOption, "chosenOption");
      sKeys.put(BR.itemData, "itemData");
      sKeys.put(BR.dialogDataList, "dialogDataList");
      sKeys.put(BR.fatherViewModel, "fatherViewModel");
      sKeys.put(BR.viewmodel, "viewmodel");
    }
  }
}
