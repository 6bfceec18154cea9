/*
 * Turns this module's inflated layouts into their binding objects, and answers the reverse lookups
 * the data-binding runtime asks of a mapper. getDataBinder first converts a layout resource id
 * into a local number from 1 to 32 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the one expected "layout/<name>_0" string before it builds the matching
 * binding. getLayoutId goes the other way, from such a tag back to the resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id into its name through
 * InnerBrLookup. Every table is static and filled in static initializers, so no setup call is
 * needed, and collectDependencies supplies the other mappers the runtime consults alongside this
 * one.
 */
package com.vellavex.android.fdd_netking;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vellavex.android.fdd_netking.databinding.ActivityNetCustomerDetailBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ActivityNetCustomerTransferBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ActivityNetVisitorRecordBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ActivityNetVisitorWxBindingImpl;
import com.vellavex.android.fdd_netking.databinding.DialogCallCustomerBindingImpl;
import com.vellavex.android.fdd_netking.databinding.DialogHandleNetCustomerBindingImpl;
import com.vellavex.android.fdd_netking.databinding.DialogMsgCancelConfirmBindingImpl;
import com.vellavex.android.fdd_netking.databinding.DialogNetCustomerDetailEditNoteBindingImpl;
import com.vellavex.android.fdd_netking.databinding.DialogNetCustomerPlayRecordBindingImpl;
import com.vellavex.android.fdd_netking.databinding.FragmentCustHomeBindingImpl;
import com.vellavex.android.fdd_netking.databinding.FragmentNetCustomerBindingImpl;
import com.vellavex.android.fdd_netking.databinding.FragmentNetCustomerBoardBindingImpl;
import com.vellavex.android.fdd_netking.databinding.FragmentNetCustomerManagerBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ItemCutomerHomeHeaderBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ItemHomeNetMyItemBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ItemNetCustomerBoardGlanceBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ItemNetCustomerBoardTitleBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ItemNetCustomerBoardTrendBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ItemNetCustomerDetailBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ItemNetCustomerDetailLogBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ItemNetCustomerTransferBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ItemNetHomeBottomBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ItemNetHomeCustDataBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ItemNetHomeCustOptBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ItemNetHomeCustomerNewBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ItemNetHomeEmptyBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ItemNetHomeFilterCardBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ItemNetHomeFragmentProjectBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ItemNetHomeFunctionBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ItemNetHomeToolListNewBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ItemNetVistorDetailBindingImpl;
import com.vellavex.android.fdd_netking.databinding.ItemNetVistorRecordLogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout shows up in four places: a constant, an entry in INTERNAL_LAYOUT_ID_LOOKUP, a case
 * in the single-view getDataBinder, and a tag key in InnerLayoutIdLookup. Adding or renaming a
 * layout means keeping all four in step. A layout missing from the first table is treated as not
 * belonging to this mapper, and getDataBinder returns null for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it does
   * not hold, and getDataBinder reads that 0 as "not a layout of this mapper". The numbers only
   * need to be distinct and positive, and the switch cases must use these same constants.
   */
  private static final int LAYOUT_ACTIVITYNETCUSTOMERDETAIL = 1;

  private static final int LAYOUT_ACTIVITYNETCUSTOMERTRANSFER = 2;

  private static final int LAYOUT_ACTIVITYNETVISITORRECORD = 3;

  private static final int LAYOUT_ACTIVITYNETVISITORWX = 4;

  private static final int LAYOUT_DIALOGCALLCUSTOMER = 5;

  private static final int LAYOUT_DIALOGHANDLENETCUSTOMER = 6;

  private static final int LAYOUT_DIALOGMSGCANCELCONFIRM = 7;

  private static final int LAYOUT_DIALOGNETCUSTOMERDETAILEDITNOTE = 8;

  private static final int LAYOUT_DIALOGNETCUSTOMERPLAYRECORD = 9;

  private static final int LAYOUT_FRAGMENTCUSTHOME = 10;

  private static final int LAYOUT_FRAGMENTNETCUSTOMER = 11;

  private static final int LAYOUT_FRAGMENTNETCUSTOMERBOARD = 12;

  private static final int LAYOUT_FRAGMENTNETCUSTOMERMANAGER = 13;

  private static final int LAYOUT_ITEMCUTOMERHOMEHEADER = 14;

  private static final int LAYOUT_ITEMHOMENETMYITEM = 15;

  private static final int LAYOUT_ITEMNETCUSTOMERBOARDGLANCE = 16;

  private static final int LAYOUT_ITEMNETCUSTOMERBOARDTITLE = 17;

  private static final int LAYOUT_ITEMNETCUSTOMERBOARDTREND = 18;

  private static final int LAYOUT_ITEMNETCUSTOMERDETAIL = 19;

  private static final int LAYOUT_ITEMNETCUSTOMERDETAILLOG = 20;

  private static final int LAYOUT_ITEMNETCUSTOMERTRANSFER = 21;

  private static final int LAYOUT_ITEMNETHOMEBOTTOM = 22;

  private static final int LAYOUT_ITEMNETHOMECUSTDATA = 23;

  private static final int LAYOUT_ITEMNETHOMECUSTOPT = 24;

  private static final int LAYOUT_ITEMNETHOMECUSTOMERNEW = 25;

  private static final int LAYOUT_ITEMNETHOMEEMPTY = 26;

  private static final int LAYOUT_ITEMNETHOMEFILTERCARD = 27;

  private static final int LAYOUT_ITEMNETHOMEFRAGMENTPROJECT = 28;

  private static final int LAYOUT_ITEMNETHOMEFUNCTION = 29;

  private static final int LAYOUT_ITEMNETHOMETOOLLISTNEW = 30;

  private static final int LAYOUT_ITEMNETVISTORDETAIL = 31;

  /**
   * The last local number, 32, equals the count of layouts handled here and matches the initial
   * capacity given to both layout tables.
   */
  private static final int LAYOUT_ITEMNETVISTORRECORDLOG = 32;

  /**
   * Maps an R.layout resource id to one of the local numbers above, so the switch in getDataBinder
   * works on the fixed constants of this class rather than on R values.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

  static {
    // Filled once, when the class is initialised. Each put pairs one layout resource with its
    // local number; for example, R.layout.activity_net_customer_detail is paired with 1. A
    // repeated resource id would overwrite the earlier entry and leave that earlier constant's
    // case unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_customer_detail, LAYOUT_ACTIVITYNETCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_customer_transfer, LAYOUT_ACTIVITYNETCUSTOMERTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_visitor_record, LAYOUT_ACTIVITYNETVISITORRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_net_visitor_wx, LAYOUT_ACTIVITYNETVISITORWX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_customer, LAYOUT_DIALOGCALLCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_handle_net_customer, LAYOUT_DIALOGHANDLENETCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_msg_cancel_confirm, LAYOUT_DIALOGMSGCANCELCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_net_customer_detail_edit_note, LAYOUT_DIALOGNETCUSTOMERDETAILEDITNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_net_customer_play_record, LAYOUT_DIALOGNETCUSTOMERPLAYRECORD);
    // Activity, dialog, fragment and item layouts share one table. The local numbers follow the
    // order of these puts, but the shown code relies only on each number being unique.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cust_home, LAYOUT_FRAGMENTCUSTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_net_customer, LAYOUT_FRAGMENTNETCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_net_customer_board, LAYOUT_FRAGMENTNETCUSTOMERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_net_customer_manager, LAYOUT_FRAGMENTNETCUSTOMERMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cutomer_home_header, LAYOUT_ITEMCUTOMERHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_net_my_item, LAYOUT_ITEMHOMENETMYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_customer_board_glance, LAYOUT_ITEMNETCUSTOMERBOARDGLANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_customer_board_title, LAYOUT_ITEMNETCUSTOMERBOARDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_customer_board_trend, LAYOUT_ITEMNETCUSTOMERBOARDTREND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_customer_detail, LAYOUT_ITEMNETCUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_customer_detail_log, LAYOUT_ITEMNETCUSTOMERDETAILLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_customer_transfer, LAYOUT_ITEMNETCUSTOMERTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_home_bottom, LAYOUT_ITEMNETHOMEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_home_cust_data, LAYOUT_ITEMNETHOMECUSTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_home_cust_opt, LAYOUT_ITEMNETHOMECUSTOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_home_customer_new, LAYOUT_ITEMNETHOMECUSTOMERNEW);
    // Example: R.layout.item_net_home_empty maps to 26, so getDataBinder takes the
    // LAYOUT_ITEMNETHOMEEMPTY case for a view inflated from that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_home_empty, LAYOUT_ITEMNETHOMEEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_home_filter_card, LAYOUT_ITEMNETHOMEFILTERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_home_fragment_project, LAYOUT_ITEMNETHOMEFRAGMENTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_home_function, LAYOUT_ITEMNETHOMEFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_home_tool_list_new, LAYOUT_ITEMNETHOMETOOLLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_vistor_detail, LAYOUT_ITEMNETVISTORDETAIL);
    // The final entry brings the table to 32 entries, one per constant, none of them mapped to 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_net_vistor_record_log, LAYOUT_ITEMNETVISTORRECORDLOG);
  }

  /**
   * Builds the binding for a layout with a single root view. The layout id is translated first,
   * and for an id this mapper does not hold, the method skips every check and returns null. The
   * tag is read and verified only for a known layout, so a view without a tag from an unrelated
   * layout is never rejected here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, such as a resource id from another module.
    // Since every constant is at least 1, the test below separates this module's layouts from all
    // others without a second lookup.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout file and its variant. It is read once and compared as
      // a plain Object, so a tag of a type other than String simply fails every equals test below.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be verified, so this throws a RuntimeException
      // before the switch instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the single string expected for its layout. On a match it
      // constructs the binding from the given component and view; otherwise it throws
      // IllegalArgumentException naming the layout and the tag received. Only the "_0" variant is
      // accepted, so a root tag must end in exactly that suffix.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYNETCUSTOMERDETAIL: {
          // The literal is the receiver of equals, which keeps the comparison working whatever the
          // tag's type. A tag of "layout/activity_net_customer_detail_0" returns a new
          // ActivityNetCustomerDetailBindingImpl, while "layout/activity_net_customer_detail_1"
          // reaches the throw below.
          if ("layout/activity_net_customer_detail_0".equals(tag)) {
            return new ActivityNetCustomerDetailBindingImpl(component, view);
          }
          // The message includes the tag actually found, so a view whose tag names a different
          // layout than the resource id shows up by that name.
          throw new IllegalArgumentException("The tag for activity_net_customer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETCUSTOMERTRANSFER: {
          if ("layout/activity_net_customer_transfer_0".equals(tag)) {
            return new ActivityNetCustomerTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_customer_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETVISITORRECORD: {
          if ("layout/activity_net_visitor_record_0".equals(tag)) {
            return new ActivityNetVisitorRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_visitor_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETVISITORWX: {
          if ("layout/activity_net_visitor_wx_0".equals(tag)) {
            return new ActivityNetVisitorWxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_visitor_wx is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALLCUSTOMER: {
          if ("layout/dialog_call_customer_0".equals(tag)) {
            return new DialogCallCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_call_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHANDLENETCUSTOMER: {
          if ("layout/dialog_handle_net_customer_0".equals(tag)) {
            return new DialogHandleNetCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_handle_net_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMSGCANCELCONFIRM: {
          if ("layout/dialog_msg_cancel_confirm_0".equals(tag)) {
            return new DialogMsgCancelConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_msg_cancel_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNETCUSTOMERDETAILEDITNOTE: {
          if ("layout/dialog_net_customer_detail_edit_note_0".equals(tag)) {
            return new DialogNetCustomerDetailEditNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_net_customer_detail_edit_note is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNETCUSTOMERPLAYRECORD: {
          if ("layout/dialog_net_customer_play_record_0".equals(tag)) {
            return new DialogNetCustomerPlayRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_net_customer_play_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTHOME: {
          if ("layout/fragment_cust_home_0".equals(tag)) {
            // The binding class does the construction; this method passes the component through
            // unchanged and keeps no reference to the result, so each call yields a new instance.
            return new FragmentCustHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cust_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETCUSTOMER: {
          if ("layout/fragment_net_customer_0".equals(tag)) {
            return new FragmentNetCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_net_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETCUSTOMERBOARD: {
          if ("layout/fragment_net_customer_board_0".equals(tag)) {
            return new FragmentNetCustomerBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_net_customer_board is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETCUSTOMERMANAGER: {
          if ("layout/fragment_net_customer_manager_0".equals(tag)) {
            return new FragmentNetCustomerManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_net_customer_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCUTOMERHOMEHEADER: {
          if ("layout/item_cutomer_home_header_0".equals(tag)) {
            return new ItemCutomerHomeHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cutomer_home_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENETMYITEM: {
          if ("layout/item_home_net_my_item_0".equals(tag)) {
            return new ItemHomeNetMyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_net_my_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETCUSTOMERBOARDGLANCE: {
          if ("layout/item_net_customer_board_glance_0".equals(tag)) {
            return new ItemNetCustomerBoardGlanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_customer_board_glance is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETCUSTOMERBOARDTITLE: {
          if ("layout/item_net_customer_board_title_0".equals(tag)) {
            return new ItemNetCustomerBoardTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_customer_board_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETCUSTOMERBOARDTREND: {
          if ("layout/item_net_customer_board_trend_0".equals(tag)) {
            return new ItemNetCustomerBoardTrendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_customer_board_trend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETCUSTOMERDETAIL: {
          if ("layout/item_net_customer_detail_0".equals(tag)) {
            return new ItemNetCustomerDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_customer_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETCUSTOMERDETAILLOG: {
          if ("layout/item_net_customer_detail_log_0".equals(tag)) {
            return new ItemNetCustomerDetailLogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_customer_detail_log is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETCUSTOMERTRANSFER: {
          if ("layout/item_net_customer_transfer_0".equals(tag)) {
            return new ItemNetCustomerTransferBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_customer_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETHOMEBOTTOM: {
          if ("layout/item_net_home_bottom_0".equals(tag)) {
            return new ItemNetHomeBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_home_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETHOMECUSTDATA: {
          if ("layout/item_net_home_cust_data_0".equals(tag)) {
            return new ItemNetHomeCustDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_home_cust_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETHOMECUSTOPT: {
          if ("layout/item_net_home_cust_opt_0".equals(tag)) {
            return new ItemNetHomeCustOptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_home_cust_opt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETHOMECUSTOMERNEW: {
          if ("layout/item_net_home_customer_new_0".equals(tag)) {
            return new ItemNetHomeCustomerNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_home_customer_new is invalid. Received: " + tag);
        }
        // This case, like every other, ends in either a return or a throw, so no case falls
        // through into the next one.
        case  LAYOUT_ITEMNETHOMEEMPTY: {
          if ("layout/item_net_home_empty_0".equals(tag)) {
            return new ItemNetHomeEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_home_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETHOMEFILTERCARD: {
          if ("layout/item_net_home_filter_card_0".equals(tag)) {
            return new ItemNetHomeFilterCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_home_filter_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETHOMEFRAGMENTPROJECT: {
          if ("layout/item_net_home_fragment_project_0".equals(tag)) {
            return new ItemNetHomeFragmentProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_home_fragment_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETHOMEFUNCTION: {
          if ("layout/item_net_home_function_0".equals(tag)) {
            return new ItemNetHomeFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_home_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETHOMETOOLLISTNEW: {
          if ("layout/item_net_home_tool_list_new_0".equals(tag)) {
            return new ItemNetHomeToolListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_home_tool_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETVISTORDETAIL: {
          if ("layout/item_net_vistor_detail_0".equals(tag)) {
            return new ItemNetVistorDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_net_vistor_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETVISTORRECORDLOG: {
          if ("layout/item_net_vistor_record_log_0".equals(tag)) {
            return new ItemNetVistorRecordLogBindingImpl(component, view);
          }
          // The switch has no default branch, because the table only ever yields values from 1 to
          // 32 and each of those values has its own case above.
          throw new IllegalArgumentException("The tag for item_net_vistor_record_log is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id was not in INTERNAL_LAYOUT_ID_LOOKUP, since a known layout
    // always returns a binding or throws above.
    return null;
  }

  /**
   * Variant for layouts with several root views. It has no cases, so it returns null for every
   * input, except that for a known layout id it still throws when the first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is treated as "no binding" rather than an error. This guard also keeps
    // views[0] below from throwing an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first root carries a tag.
    return null;
  }

  /**
   * Reverses the tag check in getDataBinder: a root tag such as "layout/fragment_cust_home_0"
   * becomes R.layout.fragment_cust_home. It returns 0 for a null tag or for any string not listed
   * in InnerLayoutIdLookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 directly, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag this module does not list, such as
    // "layout/fragment_cust_home_1". That null becomes 0 below instead of being unboxed, which
    // would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name through InnerBrLookup. Ids 0 to 7 are known, so 2 gives
   * "viewModel". Any other id gives null, because SparseArray.get returns null for a missing key,
   * and that null is returned unchecked.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of other modules for the runtime to consult together with this one. Eight
   * are added, in this fixed order, each a fresh instance on every call, and the list's initial
   * capacity of 8 matches that count.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The first entry is the data-binding library's own base-adapters mapper; the other seven come
    // from packages outside this module.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quavanor.media.DataBinderMapperImpl());
    result.add(new com.quavanor.mobile.DataBinderMapperImpl());
    result.add(new com.quavanor.mobile.basecore.DataBinderMapperImpl());
    result.add(new com.quavanor.mobile.realtor.fdd_picturepicker.DataBinderMapperImpl());
    result.add(new com.quavanor.nh.ddxf.DataBinderMapperImpl());
    result.add(new com.prinonia.mobile.epc.DataBinderMapperImpl());
    result.add(new com.prinonia.tim.DataBinderMapperImpl());
    // The list is built anew on each call and this class keeps no reference to it, so the caller
    // may hold or change it.
    return result;
  }

  /**
   * Holds binding variable names by id. Because the table sits in a nested class, Java initialises
   * it on the first read of sKeys from convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 maps to "_all", and ids 1 to 7 map to the variable names used by the bindings; for
      // example, a lookup of 4 yields "itemData".
      sKeys.put(0, "_all");
      sKeys.put(1, "itemEvent");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "chosenOption");
      sKeys.put(4, "itemData");
      sKeys.put(5, "dialogDataList");
      sKeys.put(6, "fatherViewModel");
      // The last key is 7, so convertBrIdToString returns null for any id from 8 upward and for
      // negative ids.
      sKeys.put(7, "event");
    }
  }

  /**
   * Holds getLayoutId's table and is initialised on that method's first read of sKeys. Each key is
   * a root tag spelled exactly as getDataBinder compares it, and each value is the R.layout id
   * that INTERNAL_LAYOUT_ID_LOOKUP accepts. A tag resolved here and passed back as a layout id
   * therefore selects the case that expects that same tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Uses the fully qualified R class of this package, so the value is the same
      // R.layout.activity_net_customer_detail that the outer class's static table maps to 1.
      sKeys.put("layout/activity_net_customer_detail_0", com.vellavex.android.fdd_netking.R.layout.activity_net_customer_detail);
      sKeys.put("layout/activity_net_customer_transfer_0", com.vellavex.android.fdd_netking.R.layout.activity_net_customer_transfer);
      sKeys.put("layout/activity_net_visitor_record_0", com.vellavex.android.fdd_netking.R.layout.activity_net_visitor_record);
      sKeys.put("layout/activity_net_visitor_wx_0", com.vellavex.android.fdd_netking.R.layout.activity_net_visitor_wx);
      sKeys.put("layout/dialog_call_customer_0", com.vellavex.android.fdd_netking.R.layout.dialog_call_customer);
      sKeys.put("layout/dialog_handle_net_customer_0", com.vellavex.android.fdd_netking.R.layout.dialog_handle_net_customer);
      sKeys.put("layout/dialog_msg_cancel_confirm_0", com.vellavex.android.fdd_netking.R.layout.dialog_msg_cancel_confirm);
      sKeys.put("layout/dialog_net_customer_detail_edit_note_0", com.vellavex.android.fdd_netking.R.layout.dialog_net_customer_detail_edit_note);
      sKeys.put("layout/dialog_net_customer_play_record_0", com.vellavex.android.fdd_netking.R.layout.dialog_net_customer_play_record);
      sKeys.put("layout/fragment_cust_home_0", com.vellavex.android.fdd_netking.R.layout.fragment_cust_home);
      sKeys.put("layout/fragment_net_customer_0", com.vellavex.android.fdd_netking.R.layout.fragment_net_customer);
      sKeys.put("layout/fragment_net_customer_board_0", com.vellavex.android.fdd_netking.R.layout.fragment_net_customer_board);
      sKeys.put("layout/fragment_net_customer_manager_0", com.vellavex.android.fdd_netking.R.layout.fragment_net_customer_manager);
      sKeys.put("layout/item_cutomer_home_header_0", com.vellavex.android.fdd_netking.R.layout.item_cutomer_home_header);
      sKeys.put("layout/item_home_net_my_item_0", com.vellavex.android.fdd_netking.R.layout.item_home_net_my_item);
      sKeys.put("layout/item_net_customer_board_glance_0", com.vellavex.android.fdd_netking.R.layout.item_net_customer_board_glance);
      sKeys.put("layout/item_net_customer_board_title_0", com.vellavex.android.fdd_netking.R.layout.item_net_customer_board_title);
      sKeys.put("layout/item_net_customer_board_trend_0", com.vellavex.android.fdd_netking.R.layout.item_net_customer_board_trend);
      sKeys.put("layout/item_net_customer_detail_0", com.vellavex.android.fdd_netking.R.layout.item_net_customer_detail);
      sKeys.put("layout/item_net_customer_detail_log_0", com.vellavex.android.fdd_netking.R.layout.item_net_customer_detail_log);
      sKeys.put("layout/item_net_customer_transfer_0", com.vellavex.android.fdd_netking.R.layout.item_net_customer_transfer);
      sKeys.put("layout/item_net_home_bottom_0", com.vellavex.android.fdd_netking.R.layout.item_net_home_bottom);
      sKeys.put("layout/item_net_home_cust_data_0", com.vellavex.android.fdd_netking.R.layout.item_net_home_cust_data);
      sKeys.put("layout/item_net_home_cust_opt_0", com.vellavex.android.fdd_netking.R.layout.item_net_home_cust_opt);
      sKeys.put("layout/item_net_home_customer_new_0", com.vellavex.android.fdd_netking.R.layout.item_net_home_customer_new);
      sKeys.put("layout/item_net_home_empty_0", com.vellavex.android.fdd_netking.R.layout.item_net_home_empty);
      sKeys.put("layout/item_net_home_filter_card_0", com.vellavex.android.fdd_netking.R.layout.item_net_home_filter_card);
      sKeys.put("layout/item_net_home_fragment_project_0", com.vellavex.android.fdd_netking.R.layout.item_net_home_fragment_project);
      sKeys.put("layout/item_net_home_function_0", com.vellavex.android.fdd_netking.R.layout.item_net_home_function);
      sKeys.put("layout/item_net_home_tool_list_new_0", com.vellavex.android.fdd_netking.R.layout.item_net_home_tool_list_new);
      sKeys.put("layout/item_net_vistor_detail_0", com.vellavex.android.fdd_netking.R.layout.item_net_vistor_detail);
      // The 32nd key completes the set. A key spelled differently from the matching getDataBinder
      // literal, even by one character, makes getLayoutId return 0 for the tag the view actually
      // carries.
      sKeys.put("layout/item_net_vistor_record_log_0", com.vellavex.android.fdd_netking.R.layout.item_net_vistor_record_log);
    }
  }
}
