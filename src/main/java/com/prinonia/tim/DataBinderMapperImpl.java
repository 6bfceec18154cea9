/*
 * Maps layout resources to binding classes for the data binding runtime, which here covers only
 * im_layout_phone_back. getDataBinder checks that the root view's tag matches before creating
 * ImLayoutPhoneBackBindingImpl. getLayoutId maps that tag string back to the resource id, and
 * convertBrIdToString maps binding ids to names. collectDependencies returns two further mappers
 * for whatever this one does not cover.
 */
package com.prinonia.tim;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinonia.tim.databinding.ImLayoutPhoneBackBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal index for the single supported layout; being nonzero lets the lookup's default of 0
   * mean unsupported.
   */
  private static final int LAYOUT_IMLAYOUTPHONEBACK = 1;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.prinonia.mobile.epc.R.layout.im_layout_phone_back, LAYOUT_IMLAYOUTPHONEBACK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View view, int layoutId) {
    // Layouts not in the table give 0 and fall through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IMLAYOUTPHONEBACK: {
          // The tag must equal this exact string; any other non-null tag throws instead of
          // returning null.
          if ("layout/im_layout_phone_back_0".equals(tag)) {
            return new ImLayoutPhoneBackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for im_layout_phone_back is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
      View[] views, int layoutId) {
    // No layout here binds multiple root views, so every path returns null or throws on a missing
    // tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag not in the table maps to 0, like a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other id returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data binding runtime also consults these mappers for layouts and ids this one does not
    // handle.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quavanor.mobile.basecore.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/im_layout_phone_back_0", com.prinonia.mobile.epc.R.layout.im_layout_phone_back);
    }
  }
}
