/*
 * Maps this module's layout resource ids and layout tag strings to the data-binding classes that
 * wrap inflated views, and also supplies bindable-property names and the mappers of dependent
 * modules. A getDataBinder call first turns the resource id into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then switches on that id and checks the root view's tag against
 * the one exact string expected for that layout before constructing the matching BindingImpl.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads names out of InnerBrLookup. All tables are static and filled once in
 * static initializers, so instances hold no state of their own. Every layout appears in four
 * places: a constant, both lookup tables and a switch case. These must be kept in step.
 */
package com.qualenor.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qualenor.main.databinding.ActivityMainNewBindingImpl;
import com.qualenor.main.databinding.ActivitySystemMessageBindingImpl;
import com.qualenor.main.databinding.ActivityTimChatBindingImpl;
import com.qualenor.main.databinding.ActivityTimSettingBindingImpl;
import com.qualenor.main.databinding.CommonFragmentUpdateDialogBindingImpl;
import com.qualenor.main.databinding.FragmentConversationListBindingImpl;
import com.qualenor.main.databinding.FragmentHomeBindingImpl;
import com.qualenor.main.databinding.FragmentJobBindingImpl;
import com.qualenor.main.databinding.ItemConversationGroupInviteBindingImpl;
import com.qualenor.main.databinding.ItemConversationListBindingImpl;
import com.qualenor.main.databinding.ItemConversationMessageInviteBindingImpl;
import com.qualenor.main.databinding.ItemCoreDataBindingImpl;
import com.qualenor.main.databinding.ItemCoreDataStaffBindingImpl;
import com.qualenor.main.databinding.ItemHomeBusinessLaunchCardBindingImpl;
import com.qualenor.main.databinding.ItemHomeChannelProcessCardBindingImpl;
import com.qualenor.main.databinding.ItemHomeCombineDataCardBindingImpl;
import com.qualenor.main.databinding.ItemHomeContributeDistributionCardBindingImpl;
import com.qualenor.main.databinding.ItemHomeCoreDataCardBindingImpl;
import com.qualenor.main.databinding.ItemHomeCouponSettingCardBindingImpl;
import com.qualenor.main.databinding.ItemHomeDiscountCaseCardBindingImpl;
import com.qualenor.main.databinding.ItemHomeFragmentBottomBindingImpl;
import com.qualenor.main.databinding.ItemHomeFragmentFunctionBindingImpl;
import com.qualenor.main.databinding.ItemHomeFragmentHeaderBindingImpl;
import com.qualenor.main.databinding.ItemHomeFragmentHeaderNewBindingImpl;
import com.qualenor.main.databinding.ItemHomeFragmentProjectBindingImpl;
import com.qualenor.main.databinding.ItemHomeFragmentToolListBindingImpl;
import com.qualenor.main.databinding.ItemHomeFragmentToolListNewBindingImpl;
import com.qualenor.main.databinding.ItemHomeKeyDataCardBindingImpl;
import com.qualenor.main.databinding.ItemHomeMerchantNewBindingImpl;
import com.qualenor.main.databinding.ItemHomeMonthProjectCardBindingImpl;
import com.qualenor.main.databinding.ItemHomeMonthStoreCardBindingImpl;
import com.qualenor.main.databinding.ItemHomeMonthTeamBandCardBindingImpl;
import com.qualenor.main.databinding.ItemHomeMyScheduleCardBindingImpl;
import com.qualenor.main.databinding.ItemHomeNetCustomerSwichBindingImpl;
import com.qualenor.main.databinding.ItemHomeNetHeaderBindingImpl;
import com.qualenor.main.databinding.ItemHomeNetMyHeardBindingImpl;
import com.qualenor.main.databinding.ItemHomeReportBindingImpl;
import com.qualenor.main.databinding.ItemHomeReportCardBindingImpl;
import com.qualenor.main.databinding.ItemHomeStorePoolCardBindingImpl;
import com.qualenor.main.databinding.ItemHomeTaskCardBindingImpl;
import com.qualenor.main.databinding.ItemHomeTeamDataCardBindingImpl;
import com.qualenor.main.databinding.ItemHomeUserDynamicsBindingImpl;
import com.qualenor.main.databinding.ItemHomeWorkdataCardBindingImpl;
import com.qualenor.main.databinding.ItemJobIconModuleManagerBindingImpl;
import com.qualenor.main.databinding.ItemJobIconUseBindingImpl;
import com.qualenor.main.databinding.ItemMessageNoticeBindingImpl;
import com.qualenor.main.databinding.ItemWorkOrderFragmentBindingImpl;
import com.qualenor.main.databinding.TimChatFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances carry no fields, and every answer comes from the static tables below, so any number of
 * instances behave identically. For a layout id or tag this module does not list, lookups return
 * null or zero rather than throwing, which tells the caller this mapper does not own it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout ids run from 1 to 48 with no gaps, one per layout of this module. Zero is left
   * unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as
   * not found. A new layout needs the next free number, 49, since a duplicate would also clash as
   * a switch case label.
   */
  private static final int LAYOUT_ACTIVITYMAINNEW = 1;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 2;

  private static final int LAYOUT_ACTIVITYTIMCHAT = 3;

  private static final int LAYOUT_ACTIVITYTIMSETTING = 4;

  private static final int LAYOUT_COMMONFRAGMENTUPDATEDIALOG = 5;

  private static final int LAYOUT_FRAGMENTCONVERSATIONLIST = 6;

  private static final int LAYOUT_FRAGMENTHOME = 7;

  private static final int LAYOUT_FRAGMENTJOB = 8;

  private static final int LAYOUT_ITEMCONVERSATIONGROUPINVITE = 9;

  private static final int LAYOUT_ITEMCONVERSATIONLIST = 10;

  private static final int LAYOUT_ITEMCONVERSATIONMESSAGEINVITE = 11;

  private static final int LAYOUT_ITEMCOREDATA = 12;

  private static final int LAYOUT_ITEMCOREDATASTAFF = 13;

  private static final int LAYOUT_ITEMHOMEBUSINESSLAUNCHCARD = 14;

  private static final int LAYOUT_ITEMHOMECHANNELPROCESSCARD = 15;

  private static final int LAYOUT_ITEMHOMECOMBINEDATACARD = 16;

  private static final int LAYOUT_ITEMHOMECONTRIBUTEDISTRIBUTIONCARD = 17;

  private static final int LAYOUT_ITEMHOMECOREDATACARD = 18;

  private static final int LAYOUT_ITEMHOMECOUPONSETTINGCARD = 19;

  private static final int LAYOUT_ITEMHOMEDISCOUNTCASECARD = 20;

  private static final int LAYOUT_ITEMHOMEFRAGMENTBOTTOM = 21;

  private static final int LAYOUT_ITEMHOMEFRAGMENTFUNCTION = 22;

  private static final int LAYOUT_ITEMHOMEFRAGMENTHEADER = 23;

  private static final int LAYOUT_ITEMHOMEFRAGMENTHEADERNEW = 24;

  private static final int LAYOUT_ITEMHOMEFRAGMENTPROJECT = 25;

  private static final int LAYOUT_ITEMHOMEFRAGMENTTOOLLIST = 26;

  private static final int LAYOUT_ITEMHOMEFRAGMENTTOOLLISTNEW = 27;

  private static final int LAYOUT_ITEMHOMEKEYDATACARD = 28;

  private static final int LAYOUT_ITEMHOMEMERCHANTNEW = 29;

  private static final int LAYOUT_ITEMHOMEMONTHPROJECTCARD = 30;

  private static final int LAYOUT_ITEMHOMEMONTHSTORECARD = 31;

  private static final int LAYOUT_ITEMHOMEMONTHTEAMBANDCARD = 32;

  private static final int LAYOUT_ITEMHOMEMYSCHEDULECARD = 33;

  private static final int LAYOUT_ITEMHOMENETCUSTOMERSWICH = 34;

  private static final int LAYOUT_ITEMHOMENETHEADER = 35;

  private static final int LAYOUT_ITEMHOMENETMYHEARD = 36;

  private static final int LAYOUT_ITEMHOMEREPORT = 37;

  private static final int LAYOUT_ITEMHOMEREPORTCARD = 38;

  private static final int LAYOUT_ITEMHOMESTOREPOOLCARD = 39;

  private static final int LAYOUT_ITEMHOMETASKCARD = 40;

  private static final int LAYOUT_ITEMHOMETEAMDATACARD = 41;

  private static final int LAYOUT_ITEMHOMEUSERDYNAMICS = 42;

  private static final int LAYOUT_ITEMHOMEWORKDATACARD = 43;

  private static final int LAYOUT_ITEMJOBICONMODULEMANAGER = 44;

  private static final int LAYOUT_ITEMJOBICONUSE = 45;

  private static final int LAYOUT_ITEMMESSAGENOTICE = 46;

  private static final int LAYOUT_ITEMWORKORDERFRAGMENT = 47;

  /**
   * Highest local id. The capacity 48 passed to INTERNAL_LAYOUT_ID_LOOKUP matches this count,
   * though SparseIntArray grows past its initial capacity if more entries are put into it.
   */
  private static final int LAYOUT_TIMCHATFRAGMENT = 48;

  /**
   * Translates an R.layout resource id into one of the compact local constants above, so that
   * getDataBinder can switch over a dense range 1 to 48 instead of over resource ids.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(48);

  static {
    // Filled once during class initialization, before any method can read it. Each entry pairs a
    // resource id with the local constant whose name spells the same layout. For example,
    // R.layout.fragment_home is stored with 7, and getDataBinder then reaches case
    // LAYOUT_FRAGMENTHOME.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.activity_tim_chat, LAYOUT_ACTIVITYTIMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.activity_tim_setting, LAYOUT_ACTIVITYTIMSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.common_fragment_update_dialog, LAYOUT_COMMONFRAGMENTUPDATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.fragment_conversation_list, LAYOUT_FRAGMENTCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.fragment_job, LAYOUT_FRAGMENTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_conversation_group_invite, LAYOUT_ITEMCONVERSATIONGROUPINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_conversation_list, LAYOUT_ITEMCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_conversation_message_invite, LAYOUT_ITEMCONVERSATIONMESSAGEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_core_data, LAYOUT_ITEMCOREDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_core_data_staff, LAYOUT_ITEMCOREDATASTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_business_launch_card, LAYOUT_ITEMHOMEBUSINESSLAUNCHCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_channel_process_card, LAYOUT_ITEMHOMECHANNELPROCESSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_combine_data_card, LAYOUT_ITEMHOMECOMBINEDATACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_contribute_distribution_card, LAYOUT_ITEMHOMECONTRIBUTEDISTRIBUTIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_core_data_card, LAYOUT_ITEMHOMECOREDATACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_coupon_setting_card, LAYOUT_ITEMHOMECOUPONSETTINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_discount_case_card, LAYOUT_ITEMHOMEDISCOUNTCASECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_fragment_bottom, LAYOUT_ITEMHOMEFRAGMENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_fragment_function, LAYOUT_ITEMHOMEFRAGMENTFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_fragment_header, LAYOUT_ITEMHOMEFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_fragment_header_new, LAYOUT_ITEMHOMEFRAGMENTHEADERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_fragment_project, LAYOUT_ITEMHOMEFRAGMENTPROJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_fragment_tool_list, LAYOUT_ITEMHOMEFRAGMENTTOOLLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_fragment_tool_list_new, LAYOUT_ITEMHOMEFRAGMENTTOOLLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_key_data_card, LAYOUT_ITEMHOMEKEYDATACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_merchant_new, LAYOUT_ITEMHOMEMERCHANTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_month_project_card, LAYOUT_ITEMHOMEMONTHPROJECTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_month_store_card, LAYOUT_ITEMHOMEMONTHSTORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_month_team_band_card, LAYOUT_ITEMHOMEMONTHTEAMBANDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_my_schedule_card, LAYOUT_ITEMHOMEMYSCHEDULECARD);
    // Names such as swich and heard are used exactly as spelled in the layout resources, the tag
    // strings and the binding class names; a spelling changed in only one of those places breaks
    // the match between them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_net_customer_swich, LAYOUT_ITEMHOMENETCUSTOMERSWICH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_net_header, LAYOUT_ITEMHOMENETHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_net_my_heard, LAYOUT_ITEMHOMENETMYHEARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_report, LAYOUT_ITEMHOMEREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_report_card, LAYOUT_ITEMHOMEREPORTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_store_pool_card, LAYOUT_ITEMHOMESTOREPOOLCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_task_card, LAYOUT_ITEMHOMETASKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_team_data_card, LAYOUT_ITEMHOMETEAMDATACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_user_dynamics, LAYOUT_ITEMHOMEUSERDYNAMICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_home_workdata_card, LAYOUT_ITEMHOMEWORKDATACARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_job_icon_module_manager, LAYOUT_ITEMJOBICONMODULEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_job_icon_use, LAYOUT_ITEMJOBICONUSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_message_notice, LAYOUT_ITEMMESSAGENOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.item_work_order_fragment, LAYOUT_ITEMWORKORDERFRAGMENT);
    // Last of the 48 entries. A layout that has a case and a tag entry but is missing here reads
    // back as local id 0, so getDataBinder returns null for it instead of building its binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.qualenor.main.R.layout.tim_chat_fragment, LAYOUT_TIMCHATFRAGMENT);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. For a known layout id the
   * tag must be non-null and equal to that layout's expected string; otherwise a RuntimeException
   * or an IllegalArgumentException is thrown. The component argument is passed unchanged to the
   * chosen BindingImpl constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module is not a key here, so localizedLayoutId comes back as 0
    // and the whole body is skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is recognized, so views of layouts this mapper does not
      // own are never inspected and may carry any tag or none.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so it fails here with a
      // RuntimeException before the switch, rather than with the per-layout
      // IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local id from 1 to 48 has a case, and each case either returns or throws. Control can
      // leave the switch only for an id the lookup table does not hold, and that path ends at the
      // final return null.
      switch(localizedLayoutId) {
        // Each case calls equals on the string literal, so a tag that is not a String, or a String
        // with any other text or suffix, fails the test. Example: R.layout.activity_main_new gives
        // local id 1; a tag of "layout/activity_main_new_0" yields ActivityMainNewBindingImpl, and
        // any other tag reaches the throw below.
        case  LAYOUT_ACTIVITYMAINNEW: {
          if ("layout/activity_main_new_0".equals(tag)) {
            return new ActivityMainNewBindingImpl(component, view);
          }
          // String concatenation calls toString on the received tag, so the rejected value appears
          // in the exception message next to the layout name.
          throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMCHAT: {
          if ("layout/activity_tim_chat_0".equals(tag)) {
            return new ActivityTimChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tim_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMSETTING: {
          if ("layout/activity_tim_setting_0".equals(tag)) {
            return new ActivityTimSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tim_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMONFRAGMENTUPDATEDIALOG: {
          if ("layout/common_fragment_update_dialog_0".equals(tag)) {
            return new CommonFragmentUpdateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_fragment_update_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONVERSATIONLIST: {
          if ("layout/fragment_conversation_list_0".equals(tag)) {
            return new FragmentConversationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_conversation_list is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(component, view, R.layout.fragment_home) gets 7 from the lookup and
        // passes the null-tag check. It returns FragmentHomeBindingImpl only when the tag is
        // exactly "layout/fragment_home_0"; a tag such as "layout/fragment_home_1" throws here.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOB: {
          if ("layout/fragment_job_0".equals(tag)) {
            return new FragmentJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONGROUPINVITE: {
          if ("layout/item_conversation_group_invite_0".equals(tag)) {
            return new ItemConversationGroupInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_group_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONLIST: {
          if ("layout/item_conversation_list_0".equals(tag)) {
            return new ItemConversationListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONVERSATIONMESSAGEINVITE: {
          if ("layout/item_conversation_message_invite_0".equals(tag)) {
            return new ItemConversationMessageInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_conversation_message_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOREDATA: {
          if ("layout/item_core_data_0".equals(tag)) {
            return new ItemCoreDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_core_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOREDATASTAFF: {
          if ("layout/item_core_data_staff_0".equals(tag)) {
            return new ItemCoreDataStaffBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_core_data_staff is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBUSINESSLAUNCHCARD: {
          if ("layout/item_home_business_launch_card_0".equals(tag)) {
            return new ItemHomeBusinessLaunchCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_business_launch_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECHANNELPROCESSCARD: {
          if ("layout/item_home_channel_process_card_0".equals(tag)) {
            return new ItemHomeChannelProcessCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_channel_process_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECOMBINEDATACARD: {
          if ("layout/item_home_combine_data_card_0".equals(tag)) {
            return new ItemHomeCombineDataCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_combine_data_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECONTRIBUTEDISTRIBUTIONCARD: {
          if ("layout/item_home_contribute_distribution_card_0".equals(tag)) {
            return new ItemHomeContributeDistributionCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_contribute_distribution_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECOREDATACARD: {
          if ("layout/item_home_core_data_card_0".equals(tag)) {
            return new ItemHomeCoreDataCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_core_data_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECOUPONSETTINGCARD: {
          if ("layout/item_home_coupon_setting_card_0".equals(tag)) {
            return new ItemHomeCouponSettingCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_coupon_setting_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEDISCOUNTCASECARD: {
          if ("layout/item_home_discount_case_card_0".equals(tag)) {
            return new ItemHomeDiscountCaseCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_discount_case_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENTBOTTOM: {
          if ("layout/item_home_fragment_bottom_0".equals(tag)) {
            return new ItemHomeFragmentBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENTFUNCTION: {
          if ("layout/item_home_fragment_function_0".equals(tag)) {
            return new ItemHomeFragmentFunctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment_function is invalid. Received: " + tag);
        }
        // item_home_fragment_header and item_home_fragment_header_new are separate layouts with
        // local ids 23 and 24. Because the comparison is on the whole string, each case rejects
        // the other's tag.
        case  LAYOUT_ITEMHOMEFRAGMENTHEADER: {
          if ("layout/item_home_fragment_header_0".equals(tag)) {
            return new ItemHomeFragmentHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENTHEADERNEW: {
          if ("layout/item_home_fragment_header_new_0".equals(tag)) {
            return new ItemHomeFragmentHeaderNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment_header_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENTPROJECT: {
          if ("layout/item_home_fragment_project_0".equals(tag)) {
            return new ItemHomeFragmentProjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment_project is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENTTOOLLIST: {
          if ("layout/item_home_fragment_tool_list_0".equals(tag)) {
            return new ItemHomeFragmentToolListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment_tool_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFRAGMENTTOOLLISTNEW: {
          if ("layout/item_home_fragment_tool_list_new_0".equals(tag)) {
            return new ItemHomeFragmentToolListNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_fragment_tool_list_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEKEYDATACARD: {
          if ("layout/item_home_key_data_card_0".equals(tag)) {
            return new ItemHomeKeyDataCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_key_data_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMERCHANTNEW: {
          if ("layout/item_home_merchant_new_0".equals(tag)) {
            return new ItemHomeMerchantNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_merchant_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMONTHPROJECTCARD: {
          if ("layout/item_home_month_project_card_0".equals(tag)) {
            return new ItemHomeMonthProjectCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_month_project_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMONTHSTORECARD: {
          if ("layout/item_home_month_store_card_0".equals(tag)) {
            return new ItemHomeMonthStoreCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_month_store_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMONTHTEAMBANDCARD: {
          if ("layout/item_home_month_team_band_card_0".equals(tag)) {
            return new ItemHomeMonthTeamBandCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_month_team_band_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEMYSCHEDULECARD: {
          if ("layout/item_home_my_schedule_card_0".equals(tag)) {
            return new ItemHomeMyScheduleCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_my_schedule_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENETCUSTOMERSWICH: {
          if ("layout/item_home_net_customer_swich_0".equals(tag)) {
            return new ItemHomeNetCustomerSwichBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_net_customer_swich is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENETHEADER: {
          if ("layout/item_home_net_header_0".equals(tag)) {
            return new ItemHomeNetHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_net_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMENETMYHEARD: {
          if ("layout/item_home_net_my_heard_0".equals(tag)) {
            return new ItemHomeNetMyHeardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_net_my_heard is invalid. Received: " + tag);
        }
        // The string must match in full, not as a prefix. "layout/item_home_report_card_0" shares
        // its start with this tag but fails here, and is accepted only by case
        // LAYOUT_ITEMHOMEREPORTCARD.
        case  LAYOUT_ITEMHOMEREPORT: {
          if ("layout/item_home_report_0".equals(tag)) {
            return new ItemHomeReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEREPORTCARD: {
          if ("layout/item_home_report_card_0".equals(tag)) {
            return new ItemHomeReportCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_report_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESTOREPOOLCARD: {
          if ("layout/item_home_store_pool_card_0".equals(tag)) {
            return new ItemHomeStorePoolCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_store_pool_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETASKCARD: {
          if ("layout/item_home_task_card_0".equals(tag)) {
            return new ItemHomeTaskCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_task_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETEAMDATACARD: {
          if ("layout/item_home_team_data_card_0".equals(tag)) {
            return new ItemHomeTeamDataCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_team_data_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEUSERDYNAMICS: {
          if ("layout/item_home_user_dynamics_0".equals(tag)) {
            return new ItemHomeUserDynamicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_user_dynamics is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEWORKDATACARD: {
          if ("layout/item_home_workdata_card_0".equals(tag)) {
            return new ItemHomeWorkdataCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_workdata_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBICONMODULEMANAGER: {
          if ("layout/item_job_icon_module_manager_0".equals(tag)) {
            return new ItemJobIconModuleManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_icon_module_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBICONUSE: {
          if ("layout/item_job_icon_use_0".equals(tag)) {
            return new ItemJobIconUseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_icon_use is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGENOTICE: {
          if ("layout/item_message_notice_0".equals(tag)) {
            return new ItemMessageNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_notice is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKORDERFRAGMENT: {
          if ("layout/item_work_order_fragment_0".equals(tag)) {
            return new ItemWorkOrderFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_work_order_fragment is invalid. Received: " + tag);
        }
        // Last of the 48 cases. A layout that has its constant and table entries but no case here
        // would leave the switch and get null rather than its binding.
        case  LAYOUT_TIMCHATFRAGMENT: {
          if ("layout/tim_chat_fragment_0".equals(tag)) {
            return new TimChatFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tim_chat_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached for any layout id not in INTERNAL_LAYOUT_ID_LOOKUP. Here null means this mapper does
    // not bind the layout, not that binding failed.
    return null;
  }

  /**
   * Variant for layouts inflated with several root views. No layout here has a multi-root binding,
   * so the method returns null in every case that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before indexing, so that reading views[0] below cannot throw for a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view variant; an unknown layout again reads as 0 and skips
    // the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view is inspected. For a known layout its tag must be non-null, but
      // its value is not compared with anything.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. InnerLayoutIdLookup is
   * initialized on the first call, because a nested class is initialized the first time one of its
   * static fields is read.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns the same 0 that an unlisted tag would get, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // HashMap.get hashes and compares the whole string, so a tag resolves only when it matches a
    // key exactly.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes only a found value, so a missing key gives 0 instead of a
    // NullPointerException. Example: "layout/item_job_icon_use_0" returns
    // R.layout.item_job_icon_use, while "layout/item_job_icon_use_1" returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a bindable property for its numeric id, or null for an id not in
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. For example, 2 gives "viewModel", 7 gives
    // "event" and 8 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of the libraries and modules this one depends on, so that layouts and tags
   * this mapper does not hold can be looked up elsewhere. Each call builds a new ArrayList with
   * new mapper instances, and nothing is cached between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 9 equals the number of mappers added below, so the list does not resize
    // while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // The mapper of the data binding library's base adapters. Every entry is written with its
    // fully qualified name because all of these classes, including this one, share the simple name
    // DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.quavanor.media.DataBinderMapperImpl());
    result.add(new com.quavanor.mobile.DataBinderMapperImpl());
    result.add(new com.quavanor.mobile.basecore.DataBinderMapperImpl());
    result.add(new com.quavanor.mobile.realtor.fdd_picturepicker.DataBinderMapperImpl());
    result.add(new com.quavanor.nh.ddxf.DataBinderMapperImpl());
    result.add(new com.prinonia.mobile.epc.DataBinderMapperImpl());
    result.add(new com.prinonia.tim.DataBinderMapperImpl());
    result.add(new com.vellavex.android.fdd_netking.DataBinderMapperImpl());
    // The list order is the order of the add calls above; this method itself does not rely on the
    // order.
    return result;
  }

  /**
   * Table of bindable-property names keyed by numeric id, read only by convertBrIdToString. As a
   * nested class, it is initialized on the first read of sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds eight entries, ids 0 to 7, with no gaps between them.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Keys are the numeric ids and values their names; any id outside 0 to 7 is absent and reads
      // as null.
      sKeys.put(0, "_all");
      sKeys.put(1, "itemEvent");
      sKeys.put(2, "viewModel");
      sKeys.put(3, "chosenOption");
      sKeys.put(4, "itemData");
      sKeys.put(5, "dialogDataList");
      sKeys.put(6, "fatherViewModel");
      sKeys.put(7, "event");
    }
  }

  /**
   * Maps each layout tag string to its R.layout id for getLayoutId. Its keys are the same literals
   * the switch in getDataBinder compares tags with, so a tag accepted there resolves here. The two
   * sets of strings must stay identical.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity 48 up to 64 buckets. At the default load factor of 0.75 that
     * table holds up to 48 entries before a resize, so all 48 below fit without one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(48);

    static {
      // The key is the tag, not the layout name. "layout/activity_main_new_0" maps to
      // R.layout.activity_main_new, the id that INTERNAL_LAYOUT_ID_LOOKUP sends to local id 1, so
      // getLayoutId and getDataBinder agree on this layout.
      sKeys.put("layout/activity_main_new_0", com.qualenor.main.R.layout.activity_main_new);
      sKeys.put("layout/activity_system_message_0", com.qualenor.main.R.layout.activity_system_message);
      sKeys.put("layout/activity_tim_chat_0", com.qualenor.main.R.layout.activity_tim_chat);
      sKeys.put("layout/activity_tim_setting_0", com.qualenor.main.R.layout.activity_tim_setting);
      sKeys.put("layout/common_fragment_update_dialog_0", com.qualenor.main.R.layout.common_fragment_update_dialog);
      sKeys.put("layout/fragment_conversation_list_0", com.qualenor.main.R.layout.fragment_conversation_list);
      sKeys.put("layout/fragment_home_0", com.qualenor.main.R.layout.fragment_home);
      sKeys.put("layout/fragment_job_0", com.qualenor.main.R.layout.fragment_job);
      sKeys.put("layout/item_conversation_group_invite_0", com.qualenor.main.R.layout.item_conversation_group_invite);
      sKeys.put("layout/item_conversation_list_0", com.qualenor.main.R.layout.item_conversation_list);
      sKeys.put("layout/item_conversation_message_invite_0", com.qualenor.main.R.layout.item_conversation_message_invite);
      sKeys.put("layout/item_core_data_0", com.qualenor.main.R.layout.item_core_data);
      sKeys.put("layout/item_core_data_staff_0", com.qualenor.main.R.layout.item_core_data_staff);
      sKeys.put("layout/item_home_business_launch_card_0", com.qualenor.main.R.layout.item_home_business_launch_card);
      sKeys.put("layout/item_home_channel_process_card_0", com.qualenor.main.R.layout.item_home_channel_process_card);
      sKeys.put("layout/item_home_combine_data_card_0", com.qualenor.main.R.layout.item_home_combine_data_card);
      sKeys.put("layout/item_home_contribute_distribution_card_0", com.qualenor.main.R.layout.item_home_contribute_distribution_card);
      sKeys.put("layout/item_home_core_data_card_0", com.qualenor.main.R.layout.item_home_core_data_card);
      sKeys.put("layout/item_home_coupon_setting_card_0", com.qualenor.main.R.layout.item_home_coupon_setting_card);
      sKeys.put("layout/item_home_discount_case_card_0", com.qualenor.main.R.layout.item_home_discount_case_card);
      sKeys.put("layout/item_home_fragment_bottom_0", com.qualenor.main.R.layout.item_home_fragment_bottom);
      sKeys.put("layout/item_home_fragment_function_0", com.qualenor.main.R.layout.item_home_fragment_function);
      sKeys.put("layout/item_home_fragment_header_0", com.qualenor.main.R.layout.item_home_fragment_header);
      sKeys.put("layout/item_home_fragment_header_new_0", com.qualenor.main.R.layout.item_home_fragment_header_new);
      sKeys.put("layout/item_home_fragment_project_0", com.qualenor.main.R.layout.item_home_fragment_project);
      sKeys.put("layout/item_home_fragment_tool_list_0", com.qualenor.main.R.layout.item_home_fragment_tool_list);
      sKeys.put("layout/item_home_fragment_tool_list_new_0", com.qualenor.main.R.layout.item_home_fragment_tool_list_new);
      sKeys.put("layout/item_home_key_data_card_0", com.qualenor.main.R.layout.item_home_key_data_card);
      sKeys.put("layout/item_home_merchant_new_0", com.qualenor.main.R.layout.item_home_merchant_new);
      sKeys.put("layout/item_home_month_project_card_0", com.qualenor.main.R.layout.item_home_month_project_card);
      sKeys.put("layout/item_home_month_store_card_0", com.qualenor.main.R.layout.item_home_month_store_card);
      sKeys.put("layout/item_home_month_team_band_card_0", com.qualenor.main.R.layout.item_home_month_team_band_card);
      sKeys.put("layout/item_home_my_schedule_card_0", com.qualenor.main.R.layout.item_home_my_schedule_card);
      sKeys.put("layout/item_home_net_customer_swich_0", com.qualenor.main.R.layout.item_home_net_customer_swich);
      sKeys.put("layout/item_home_net_header_0", com.qualenor.main.R.layout.item_home_net_header);
      sKeys.put("layout/item_home_net_my_heard_0", com.qualenor.main.R.layout.item_home_net_my_heard);
      sKeys.put("layout/item_home_report_0", com.qualenor.main.R.layout.item_home_report);
      sKeys.put("layout/item_home_report_card_0", com.qualenor.main.R.layout.item_home_report_card);
      sKeys.put("layout/item_home_store_pool_card_0", com.qualenor.main.R.layout.item_home_store_pool_card);
      sKeys.put("layout/item_home_task_card_0", com.qualenor.main.R.layout.item_home_task_card);
      sKeys.put("layout/item_home_team_data_card_0", com.qualenor.main.R.layout.item_home_team_data_card);
      sKeys.put("layout/item_home_user_dynamics_0", com.qualenor.main.R.layout.item_home_user_dynamics);
      sKeys.put("layout/item_home_workdata_card_0", com.qualenor.main.R.layout.item_home_workdata_card);
      sKeys.put("layout/item_job_icon_module_manager_0", com.qualenor.main.R.layout.item_job_icon_module_manager);
      sKeys.put("layout/item_job_icon_use_0", com.qualenor.main.R.layout.item_job_icon_use);
      sKeys.put("layout/item_message_notice_0", com.qualenor.main.R.layout.item_message_notice);
      sKeys.put("layout/item_work_order_fragment_0", com.qualenor.main.R.layout.item_work_order_fragment);
      // Last of 48 entries, matching the 48 puts in the outer static block and the 48 switch
      // cases. A repeated key here would keep only the later value.
      sKeys.put("layout/tim_chat_fragment_0", com.qualenor.main.R.layout.tim_chat_fragment);
    }
  }
}
