/*
 * Maps this module's three data-bound layouts to their binding classes and links in the binding
 * mappers of the other modules. INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a small local
 * code. getDataBinder then checks the root view's tag against the expected "layout/<name>_0"
 * string before building the binding. getLayoutId goes the other way, from tag to R.layout id, and
 * convertBrIdToString names a variable id with the same numbering as BR. Layouts this mapper does
 * not know get null or 0, which leaves them to the mappers returned by collectDependencies.
 */
package com.quavanor.mobile.epc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavanor.mobile.epc.databinding.ActivityFddSplashBindingImpl;
import com.quavanor.mobile.epc.databinding.CommonFragmentGrantPermissionBindingImpl;
import com.quavanor.mobile.epc.databinding.CommonItemGrantPermissionBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to
   * mean "not this module's layout".
   */
  private static final int LAYOUT_ACTIVITYFDDSPLASH = 1;

  private static final int LAYOUT_COMMONFRAGMENTGRANTPERMISSION = 2;

  private static final int LAYOUT_COMMONITEMGRANTPERMISSION = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavanor.mobile.epc.R.layout.activity_fdd_splash, LAYOUT_ACTIVITYFDDSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavanor.mobile.epc.R.layout.common_fragment_grant_permission, LAYOUT_COMMONFRAGMENTGRANTPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.quavanor.mobile.epc.R.layout.common_item_grant_permission, LAYOUT_COMMONITEMGRANTPERMISSION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.common_item_grant_permission maps to 3; any other layout id gives 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A bound root view carries its layout tag; without it the layout cannot be matched, so this
      // fails fast rather than returning a wrong binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFDDSPLASH: {
          // Only the "_0" tag variant is accepted for each layout; any other tag on a known layout
          // throws instead of returning null.
          if ("layout/activity_fdd_splash_0".equals(tag)) {
            return new ActivityFddSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fdd_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTGRANTPERMISSION: {
          if ("layout/common_fragment_grant_permission_0".equals(tag)) {
            return new CommonFragmentGrantPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_grant_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONITEMGRANTPERMISSION: {
          if ("layout/common_item_grant_permission_0".equals(tag)) {
            return new CommonItemGrantPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_item_grant_permission is invalid. Received: " + tag);
        }
      }
    }
    // Null here means "not handled by this mapper", not an error.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The multi-view overload still rejects a known layout whose first view has no tag, but it
    // builds no binding for any of these three layouts and returns null in every case.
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
    // A null tag gives 0, the same result as an unknown tag, so callers check for 0 rather than
    // catching an exception.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/activity_fdd_splash_0" gives R.layout.activity_fdd_splash; a missing entry
    // unboxes to 0 rather than throwing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 8.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the 13 mappers added below; each call builds fresh instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.evrivo.customer.DataBinderMapperImpl());
    result.add(new com.evrivo.project.DataBinderMapperImpl());
    result.add(new com.qualenor.flutter.DataBinderMapperImpl());
    result.add(new com.qualenor.main.DataBinderMapperImpl());
    result.add(new com.quavanor.media.DataBinderMapperImpl());
    result.add(new com.quavanor.mobile.DataBinderMapperImpl());
    result.add(new com.quavanor.mobile.basecore.DataBinderMapperImpl());
    result.add(new com.quavanor.mobile.realtor.fdd_picturepicker.DataBinderMapperImpl());
    result.add(new com.quavanor.nh.ddxf.DataBinderMapperImpl());
    result.add(new com.prinonia.mobile.epc.DataBinderMapperImpl());
    result.add(new com.prinonia.tim.DataBinderMapperImpl());
    result.add(new com.vellavex.android.fdd_netking.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table holding the same nine values as the BR constants; the two must stay in step
   * if a variable is added.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "event");
      sKeys.put(3, "itemEvent");
      sKeys.put(4, "chosenOption");
      sKeys.put(5, "itemData");
      sKeys.put(6, "dialogDataList");
      sKeys.put(7, "fatherViewModel");
      sKeys.put(8, "viewmodel");
    }
  }

  /**
   * The inverse of the tag checks in getDataBinder: each tag string here must equal the one
   * accepted there for the same layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_fdd_splash_0", com.quavanor.mobile.epc.R.layout.activity_fdd_splash);
      sKeys.put("layout/common_fragment_grant_permission_0", com.quavanor.mobile.epc.R.layout.common_fragment_grant_permission);
      sKeys.put("layout/common_item_grant_permission_0", com.quavanor.mobile.epc.R.layout.common_item_grant_permission);
    }
  }
}
