/*
 * Maps this module's layout ids and root tags to their binding classes, and binding ids to
 * variable names. Data binding asks this mapper about a layout. A null answer leaves the lookup to
 * other mappers, such as the one from collectDependencies.
 */
package com.prinonia.mobile.epc;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinonia.mobile.epc.databinding.LayoutItemEmptyBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper of this module: its one binding layout, layout_item_empty.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any other layout id falls through and returns null.
    if (layoutId == R.layout.layout_item_empty) {
      final Object tag = view.getTag();
      // The root of a binding layout carries a tag, so a root without a tag cannot be bound and
      // throws.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the "_0" tag of layout_item_empty is mapped here, and any other tag throws.
      if ("layout/layout_item_empty_0".equals(tag)) {
        return new LayoutItemEmptyBindingImpl(component, view);
      }
      throw new IllegalArgumentException("The tag for layout_item_empty is invalid. Received: " + tag);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here binds from several root views, so this always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // An unknown tag gives 0, which is not a layout id.
    return "layout/layout_item_empty_0".equals(tag) ? R.layout.layout_item_empty : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id that is not in sKeys gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The initial size of 9 gives one slot to each BR id.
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
