/*
 * Connects two layouts to their generated binding classes. A layout resource id is first turned
 * into a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is checked,
 * and only then is the matching BindingImpl created. Layouts this module does not know return
 * null, and collectDependencies supplies the other mappers that can be tried for them. The two
 * inner lookup classes do the reverse work, from tag to layout id and from property id to name.
 */
package com.evrivo.project;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evrivo.project.databinding.ActivityBatchShareCouponBindingImpl;
import com.evrivo.project.databinding.ItemBatchShareCouponBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYBATCHSHARECOUPON = 1;

  private static final int LAYOUT_ITEMBATCHSHARECOUPON = 2;

  /**
   * SparseIntArray.get returns 0 for a missing key, so 0 means "not a layout of this module". That
   * is why the local constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evrivo.customer.R.layout.activity_batch_share_coupon, LAYOUT_ACTIVITYBATCHSHARECOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.evrivo.customer.R.layout.item_batch_share_coupon, LAYOUT_ITEMBATCHSHARECOUPON);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, activity_batch_share_coupon maps to 1, while any other layout id gives 0, fails
    // the check below and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A root view without a tag cannot be matched to a binding, so this throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBATCHSHARECOUPON: {
          // The tag must equal this exact string, including the "_0" suffix. A known layout with a
          // different tag throws IllegalArgumentException rather than returning null.
          if ("layout/activity_batch_share_coupon_0".equals(tag)) {
            return new ActivityBatchShareCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_batch_share_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBATCHSHARECOUPON: {
          if ("layout/item_batch_share_coupon_0".equals(tag)) {
            return new ItemBatchShareCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_batch_share_coupon is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This variant handles layouts with several root views. Only the tag of the first view is
    // checked.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so even a known layout with a tag falls through to null here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }
  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0, the same value that means "no layout" in the
    // lookup above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in the table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list holds eight mappers, one per library module, and each handles its own layouts.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quavanor.media.DataBinderMapperImpl());
    result.add(new com.quavanor.mobile.DataBinderMapperImpl());
    result.add(new com.quavanor.mobile.basecore.DataBinderMapperImpl());
    result.add(new com.quavanor.mobile.realtor.fdd_picturepicker.DataBinderMapperImpl());
    result.add(new com.quavanor.nh.ddxf.DataBinderMapperImpl());
    result.add(new com.prinonia.mobile.epc.DataBinderMapperImpl());
    result.add(new com.prinonia.tim.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * Nested in its own class, so the map is filled only when getLayoutId first touches it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_batch_share_coupon_0", com.evrivo.customer.R.layout.activity_batch_share_coupon);
      sKeys.put("layout/item_batch_share_coupon_0", com.evrivo.customer.R.layout.item_batch_share_coupon);
    }
  }

  private static class InnerBrLookup {
    /**
     * Filled separately from the BR constants, and only getting a name back from a property id
     * depends on it.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "itemEvent");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "event");
    }
  }
}
