/*
 * Turns the root view of an inflated layout into the binding object for that layout, for the 110
 * layouts listed here. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP
 * into a local id from 1 to 110. getDataBinder then uses that id to pick one of three bind
 * methods, and the chosen method checks the root view's tag string before building the binding
 * class paired with the layout. InnerLayoutIdLookup holds the reverse path, from tag string back
 * to layout resource id. The local constants, both static tables and the tag literals in the
 * switch cases must stay in step, because each lookup only succeeds when the others agree.
 */
package com.welranex.cognition.business_mission;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding2.MissionDetailBinding2;
import app.databinding2.DownloadDialogBinding;
import app.databinding2.AudioRecordBinding;
import app.databinding2.MissionListBinding;
import app.databinding2.ConstantItemBinding;
import app.databinding2.MissionTitleSummaryBinding;
import app.databinding2.MissionItemTextBinding;
import app.databinding2.MissionCreateBinding;
import app.databinding2.MissionTimeChooseBinding;
import app.databinding2.MissionInventoryPageBinding;
import app.databinding2.MissionPublishSuccessDataBinding;
import app.databinding2.MissionCancelBinding;
import app.databinding2.MissionRefreshBinding;
import app.databinding2.FilterItemBinding2;
import app.databinding2.MissionItemBinding;
import app.databinding2.MissionSlideItemBinding;
import app.databinding2.MissionPredictBinding;
import app.databinding2.MissionListBinding3;
import app.databinding2.FilterDialogBinding;
import app.databinding2.MissionCreateBinding3;
import app.databinding2.TopDateBinding;
import app.databinding2.EmptyLayoutBinding;
import app.databinding2.ConstantItemBinding3;
import app.databinding2.MissionDetailItemBinding2;
import app.databinding2.MissionTimeBinding;
import app.databinding2.TypeListBinding;
import app.databinding2.PlanCalendarBindingImpl;
import app.databinding2.CompleteDialogBindingImpl;
import app.databinding2.EfCoinListBindingImpl;
import app.databinding2.EvaluateItemBindingImpl;
import app.databinding2.MissionDetailItemBindingImpl;
import app.databinding2.OptionItemBinding;
import app.databinding2.StrategyCardBinding;
import app.databinding2.WishTypeSelectBinding;
import app.databinding2.BottomSheetBinding;
import app.databinding2.PlanCalendarBindingImpl2;
import app.databinding2.DeleteMissionDialogBindingImpl;
import app.databinding2.RecyclerItemBindingImpl;
import app.databinding2.MissionImageBindingImpl;
import app.databinding2.MedalItemBindingImpl;
import app.databinding2.MissionTemplateItemBindingImpl;
import app.databinding2.ChildItemBindingImpl;
import app.databinding2.MissionItemBindingImpl;
import app.databinding2.CreateWishFragmentBinding;
import app.databinding2.EfCoinListFragmentBinding;
import app.databinding2.StrategyTemplateFragmentBinding;
import app.databinding2.DeleteMissionDialogBinding;
import app.databinding2.RecyclerRefreshBinding;
import app.databinding2.ConstantItemImageBinding;
import app.databinding2.MedalItemBinding3;
import app.databinding2.PlaceholderBindingImpl;
import app.databinding2.CheckedConstantItemBinding;
import app.databinding2.DateSectionBinding;
import app.databinding2.EvaluateAwardBinding2;
import app.databinding2.MissionSearchBinding;
import app.databinding2.EndTimeBinding;
import app.databinding2.MissionDetailBinding4;
import app.databinding2.CheckItemBinding;
import app.databinding2.MissionItemBinding2;
import app.databinding2.TextItemBinding;
import app.databinding2.WaitEvaluateBinding;
import app.databinding2.MissionDetailBindingImpl;
import app.databinding2.AudioRecordBindingImpl;
import app.databinding2.MissionEvaluateBinding2;
import app.databinding2.CommonHeaderContainerBindingImpl;
import app.databinding2.WishDetailBinding2;
import app.databinding2.EmptyStateBinding;
import app.databinding2.SelectableOptionBinding;
import app.databinding2.OptionItemBinding2;
import app.databinding2.MissionNameItemBinding;
import app.databinding2.FastCreateMissionBindingImpl;
import app.databinding2.MissionLoopBindingImpl;
import app.databinding2.SlideRefreshBindingImpl;
import app.databinding2.MissionRewardItemBinding;
import app.databinding2.MediaItemBinding;
import app.databinding2.DateSectionBinding2;
import app.databinding2.PictureItemBinding;
import app.databinding2.FigureChoiceBinding;
import app.databinding2.WishListBinding;
import app.databinding2.MissionActionsBinding;
import app.databinding2.RefreshRecyclerBinding;
import app.databinding2.WishItemBinding;
import app.databinding2.AddItemBinding;
import app.databinding2.FrameLayoutBinding;
import app.databinding2.WishDetailItemBinding;
import app.databinding2.MedalLevelChoiceBinding;
import app.databinding2.WishSelectedBinding;
import app.databinding2.OptionListBinding;
import app.databinding2.TagFilterBinding;
import app.databinding2.FigureItemBinding;
import app.databinding2.EditItemBinding;
import app.databinding2.MissionItemBindingImpl2;
import app.databinding2.WishItemBindingImpl;
import app.databinding2.MedalTypeChoiceBindingImpl;
import app.databinding2.CloseButtonBindingImpl;
import app.databinding2.MissionListDialogBindingImpl;
import app.databinding2.EvaluateListBindingImpl;
import app.databinding2.ConstantItemBindingImpl;
import app.databinding2.SingleViewBindingImpl;
import app.databinding2.MissionItemBinding3;
import app.databinding2.WishItemBinding2;
import app.databinding2.MissionCorrelationBinding2;
import app.databinding2.RuleDialogBinding;
import app.databinding2.ChildListBinding;
import app.databinding2.WishDetailBinding3;
import app.databinding2.FilterItemBinding3;
import app.databinding2.EmptyViewBinding;
import app.databinding2.MissionItemBinding4;
import app.databinding2.WishItemBinding3;
import app.databinding2.RemindSettingBinding;

import com.welranex.cognition.business_mission.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts only; layouts from other modules are reached through the mappers
 * returned by collectDependencies. All lookup state is static and is filled once by the two static
 * initializers, so instances carry no fields of their own and any number of them behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are dense and start at 1 because SparseIntArray.get returns 0 for an absent key, so
   * 0 must never name a layout. Their order decides grouping: ids 1 to 50 go to bindFirstGroup, 51
   * to 100 to bindSecondGroup and 101 to 110 to bindThirdGroup. Inserting a constant in the middle
   * would shift later ids across group borders, and their cases would then have to move between
   * methods.
   */
  private static final int LAYOUT_ACTIVITYCHOOSEMISSIONTIMELAYOUT = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEREMINDTIMELAYOUT = 2;

  private static final int LAYOUT_ACTIVITYCHOOSETYPELAYOUT = 3;

  private static final int LAYOUT_ACTIVITYCREATEMISSIONLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYCREATEWISHLAYOUT = 5;

  private static final int LAYOUT_ACTIVITYEFCOINLISTLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYEVALUATEAWARDLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYEVALUATEDETAILLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYFASTCREATEMISSIONLAYOUT = 9;

  private static final int LAYOUT_ACTIVITYFIGURECHOICELAYOUT = 10;

  private static final int LAYOUT_ACTIVITYMEDALLEVELCHOICELAYOUT = 11;

  private static final int LAYOUT_ACTIVITYMEDALTYPECHOICELAYOUT = 12;

  private static final int LAYOUT_ACTIVITYMISSIONCORRELATIONLISTLAYOUT = 13;

  private static final int LAYOUT_ACTIVITYMISSIONDETAILLAYOUT = 14;

  private static final int LAYOUT_ACTIVITYMISSIONINVENTORYLAYOUT = 15;

  private static final int LAYOUT_ACTIVITYMISSIONLISTLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYPLANCALENDAR2LAYOUT = 17;

  private static final int LAYOUT_ACTIVITYPLANCALENDARLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYSTRATEGYTEMPLETELAYOUT = 19;

  private static final int LAYOUT_ACTIVITYSTRATEGYTEMPLETESEARCHLAYOUT = 20;

  private static final int LAYOUT_ACTIVITYVOICEINPUTLAYOUT = 21;

  private static final int LAYOUT_ACTIVITYWISHDETAILLAYOUT = 22;

  private static final int LAYOUT_ACTIVITYWISHLISTLAYOUT = 23;

  private static final int LAYOUT_ACTIVITYWISHSELECTEDLAYOUT = 24;

  private static final int LAYOUT_BOTTOMSHEETDIALOGHEADERLAYOUT = 25;

  private static final int LAYOUT_DIALOGAWARDEFRULELAYOUT = 26;

  private static final int LAYOUT_DIALOGDOWNLOADPADGUIDELAYOUT = 27;

  private static final int LAYOUT_DIALOGEVALUATEAWARDSUCCESSLAYOUT = 28;

  private static final int LAYOUT_DIALOGFILTERLAYOUT = 29;

  private static final int LAYOUT_DIALOGMISSIONCOMPLETEGUIDELAYOUT = 30;

  private static final int LAYOUT_DIALOGMISSIONCYCLEDELETELAYOUT = 31;

  private static final int LAYOUT_DIALOGMISSIONDELETELAYOUT = 32;

  private static final int LAYOUT_DIALOGMISSIONENDTIMELAYOUT = 33;

  private static final int LAYOUT_DIALOGMISSIONEVALUATELAYOUT = 34;

  private static final int LAYOUT_DIALOGMISSIONLOOPLAYOUT = 35;

  private static final int LAYOUT_DIALOGMISSIONMOREOPTLAYOUT = 36;

  private static final int LAYOUT_DIALOGMISSIONREMINDCYCLEOPTIONLAYOUT = 37;

  private static final int LAYOUT_DIALOGMISSIONSELECTEDLAYOUT = 38;

  private static final int LAYOUT_DIALOGSWITCHCHILDLAYOUT = 39;

  private static final int LAYOUT_DIALOGVOICEINPUTLAYOUT = 40;

  private static final int LAYOUT_DIAOLOGRADIOLIST = 41;

  private static final int LAYOUT_FRAGMENTCREATEMISSIONLAYOUT = 42;

  private static final int LAYOUT_FRAGMENTEFCOINLISTLAYOUT = 43;

  private static final int LAYOUT_FRAGMENTFILTERLAYOUT = 44;

  private static final int LAYOUT_FRAGMENTMISSIONCORRELATIONLISTLAYOUT = 45;

  private static final int LAYOUT_FRAGMENTMISSIONDETAILEVALUATELAYOUT = 46;

  private static final int LAYOUT_FRAGMENTONGOINGCOMPLETEWISHLAYOUT = 47;

  private static final int LAYOUT_FRAGMENTPLANCALENDAR2LISTLAYOUT = 48;

  private static final int LAYOUT_FRAGMENTSTRATEGYTEMPLATELAYOUT = 49;

  /**
   * Last id of the first group: (50 - 1) / 50 = 0, so this layout is still handled by
   * bindFirstGroup.
   */
  private static final int LAYOUT_FRAGMENTTAGFILTERLAYOUT = 50;

  /**
   * First id of the second group: (51 - 1) / 50 = 1, so its case lives in bindSecondGroup and not
   * in bindFirstGroup.
   */
  private static final int LAYOUT_FRAGMENTWAITEVALUATELAYOUT = 51;

  private static final int LAYOUT_FRAGMENTWAITHANDLEWISHLAYOUT = 52;

  private static final int LAYOUT_FRAGMENTWISHLISTLAYOUT = 53;

  private static final int LAYOUT_FRAGMENTWISHUNDERWAYLISTLAYOUT = 54;

  private static final int LAYOUT_HEADERWAITEVALUATEITEMLAYOUT = 55;

  private static final int LAYOUT_ITEMALREADYEVALUATEITEMLAYOUT = 56;

  private static final int LAYOUT_ITEMCHILDEVALUATEPICVIDEOLAYOUT = 57;

  private static final int LAYOUT_ITEMCHIPTAG = 58;

  private static final int LAYOUT_ITEMDIAOLOGRADIOLIST = 59;

  private static final int LAYOUT_ITEMEFCOINLISTFOOTEREMPTYLAYOUT = 60;

  private static final int LAYOUT_ITEMEFCOINLISTFOOTERLAYOUT = 61;

  private static final int LAYOUT_ITEMEFCOINLISTITEMLAYOUT = 62;

  private static final int LAYOUT_ITEMFIGURECHOICEITEMLAYOUT = 63;

  private static final int LAYOUT_ITEMFILTERLV0FOOTERLAYOUT = 64;

  private static final int LAYOUT_ITEMFILTERLV0LAYOUT = 65;

  private static final int LAYOUT_ITEMFILTERLV1LAYOUT = 66;

  private static final int LAYOUT_ITEMFILTERTAGLAYOUT = 67;

  private static final int LAYOUT_ITEMHISTORYGAP16LAYOUT = 68;

  private static final int LAYOUT_ITEMHISTORYLAYOUT = 69;

  private static final int LAYOUT_ITEMMEDALLEVELCHOICELAYOUT = 70;

  private static final int LAYOUT_ITEMMEDALTYPECHOICELAYOUT = 71;

  private static final int LAYOUT_ITEMMISSIONCORRELATIONLISTLAYOUT = 72;

  private static final int LAYOUT_ITEMMISSIONCYCLEOPTIONLAYOUT = 73;

  private static final int LAYOUT_ITEMMISSIONDETAILIMAGELAYOUT = 74;

  private static final int LAYOUT_ITEMMISSIONINVENTORYADDLAYOUT = 75;

  private static final int LAYOUT_ITEMMISSIONINVENTORYDONELAYOUT = 76;

  private static final int LAYOUT_ITEMMISSIONINVENTORYGAP12 = 77;

  private static final int LAYOUT_ITEMMISSIONINVENTORYGAP8 = 78;

  private static final int LAYOUT_ITEMMISSIONINVENTORYTITLE = 79;

  private static final int LAYOUT_ITEMMISSIONLISTLAYOUT = 80;

  private static final int LAYOUT_ITEMMISSIONLOOPDAYSLAYOUT = 81;

  private static final int LAYOUT_ITEMMISSIONREMINDOPTIONLAYOUT = 82;

  private static final int LAYOUT_ITEMMISSIONTEMPLATELAYOUT = 83;

  private static final int LAYOUT_ITEMMISSIONTEMPLATETITLEINVISIBLELAYOUT = 84;

  private static final int LAYOUT_ITEMMISSIONTEMPLATETITLELAYOUT = 85;

  private static final int LAYOUT_ITEMMISSIONTYPELAYOUT = 86;

  private static final int LAYOUT_ITEMPLANCALENDAR2EMPTYLAYOUT = 87;

  private static final int LAYOUT_ITEMPLANCALENDAR2FOOTERGAPLAYOUT = 88;

  private static final int LAYOUT_ITEMPLANCALENDAR2FOOTERLAYOUT = 89;

  private static final int LAYOUT_ITEMPLANCALENDAR2HEADERLAYOUT = 90;

  private static final int LAYOUT_ITEMPLANCALENDAR2ITEMLAYOUT = 91;

  private static final int LAYOUT_ITEMPLANCALENDAR2MONTHLAYOUT = 92;

  private static final int LAYOUT_ITEMPLANCALENDAR2ONLYONELAYOUT = 93;

  private static final int LAYOUT_ITEMPLANCALENDARLISTLAYOUT = 94;

  private static final int LAYOUT_ITEMSTRATEGYTEMPLATELISTLAYOUT = 95;

  private static final int LAYOUT_ITEMSWITCHCHILDLAYOUT = 96;

  private static final int LAYOUT_ITEMTAGFILTERLAYOUT = 97;

  private static final int LAYOUT_ITEMWAITEVALUATEITEMLAYOUT = 98;

  private static final int LAYOUT_ITEMWISHDETAILLINKMISSIONLISTLAYOUT = 99;

  /**
   * Last id of the second group: (100 - 1) / 50 = 1, so id 100 still lands in bindSecondGroup.
   */
  private static final int LAYOUT_ITEMWISHIMAGELAYOUT = 100;

  /**
   * First id of the third group: (101 - 1) / 50 = 2, so its case lives in bindThirdGroup.
   */
  private static final int LAYOUT_ITEMWISHLISTCONFIRMEDLAYOUT = 101;

  private static final int LAYOUT_ITEMWISHLISTEXCHANGEDLAYOUT = 102;

  private static final int LAYOUT_ITEMWISHLISTUNDERWAYLAYOUT = 103;

  private static final int LAYOUT_ITEMWISHSELECTLAYOUT = 104;

  private static final int LAYOUT_VIEWMISSIONCREATEINJUNCTIONWISHMODULELAYOUT = 105;

  private static final int LAYOUT_VIEWMISSIONCREATENAMEMODULELAYOUT = 106;

  private static final int LAYOUT_VIEWMISSIONCREATETIMEMODULELAYOUT = 107;

  private static final int LAYOUT_VIEWMISSIONCREATETYPEMODULELAYOUT = 108;

  private static final int LAYOUT_VIEWMISSIONDETAILINFOLAYOUT = 109;

  /**
   * Highest local id; it equals the number of layouts and the initial size given to both lookup
   * tables. Adding a layout means a new constant 111, one put in each static initializer and one
   * case in bindThirdGroup, whose range of 101 to 150 still has room before getDataBinder needs
   * another branch.
   */
  private static final int LAYOUT_VIEWPLANCALENDAR2HEADERDATESECTIONLAYOUT = 110;

  /**
   * Keyed by the R.layout resource id, with the local id above as the value. A layout missing here
   * yields 0 from get, which getDataBinder reads as a layout this module does not own, and it
   * answers null so other mappers can try it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(110);

  static {
    // Each R.layout id is put once. SparseIntArray.put replaces the value for a repeated key, so a
    // duplicate line would silently send a layout to the later local id. The order of these puts
    // follows the numeric order of the local ids but has no effect on lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_mission_time_layout, LAYOUT_ACTIVITYCHOOSEMISSIONTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_remind_time_layout, LAYOUT_ACTIVITYCHOOSEREMINDTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_type_layout, LAYOUT_ACTIVITYCHOOSETYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_mission_layout, LAYOUT_ACTIVITYCREATEMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_wish_layout, LAYOUT_ACTIVITYCREATEWISHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ef_coin_list_layout, LAYOUT_ACTIVITYEFCOINLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_award_layout, LAYOUT_ACTIVITYEVALUATEAWARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluate_detail_layout, LAYOUT_ACTIVITYEVALUATEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fast_create_mission_layout, LAYOUT_ACTIVITYFASTCREATEMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_figure_choice_layout, LAYOUT_ACTIVITYFIGURECHOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medal_level_choice_layout, LAYOUT_ACTIVITYMEDALLEVELCHOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medal_type_choice_layout, LAYOUT_ACTIVITYMEDALTYPECHOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mission_correlation_list_layout, LAYOUT_ACTIVITYMISSIONCORRELATIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mission_detail_layout, LAYOUT_ACTIVITYMISSIONDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mission_inventory_layout, LAYOUT_ACTIVITYMISSIONINVENTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mission_list_layout, LAYOUT_ACTIVITYMISSIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_calendar_2_layout, LAYOUT_ACTIVITYPLANCALENDAR2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_calendar_layout, LAYOUT_ACTIVITYPLANCALENDARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strategy_templete_layout, LAYOUT_ACTIVITYSTRATEGYTEMPLETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_strategy_templete_search_layout, LAYOUT_ACTIVITYSTRATEGYTEMPLETESEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_voice_input_layout, LAYOUT_ACTIVITYVOICEINPUTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_detail_layout, LAYOUT_ACTIVITYWISHDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_list_layout, LAYOUT_ACTIVITYWISHLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_selected_layout, LAYOUT_ACTIVITYWISHSELECTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_dialog_header_layout, LAYOUT_BOTTOMSHEETDIALOGHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_award_ef_rule_layout, LAYOUT_DIALOGAWARDEFRULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download_pad_guide_layout, LAYOUT_DIALOGDOWNLOADPADGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_evaluate_award_success_layout, LAYOUT_DIALOGEVALUATEAWARDSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_filter_layout, LAYOUT_DIALOGFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mission_complete_guide_layout, LAYOUT_DIALOGMISSIONCOMPLETEGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mission_cycle_delete_layout, LAYOUT_DIALOGMISSIONCYCLEDELETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mission_delete_layout, LAYOUT_DIALOGMISSIONDELETELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mission_end_time_layout, LAYOUT_DIALOGMISSIONENDTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mission_evaluate_layout, LAYOUT_DIALOGMISSIONEVALUATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mission_loop_layout, LAYOUT_DIALOGMISSIONLOOPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mission_more_opt_layout, LAYOUT_DIALOGMISSIONMOREOPTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mission_remind_cycle_option_layout, LAYOUT_DIALOGMISSIONREMINDCYCLEOPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_mission_selected_layout, LAYOUT_DIALOGMISSIONSELECTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_switch_child_layout, LAYOUT_DIALOGSWITCHCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_voice_input_layout, LAYOUT_DIALOGVOICEINPUTLAYOUT);
    // Like every entry, this key is the resource id of the layout and the value is the constant of
    // the same name; the switch case and the tag string for it elsewhere must use that same
    // constant and name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.diaolog_radio_list, LAYOUT_DIAOLOGRADIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_mission_layout, LAYOUT_FRAGMENTCREATEMISSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ef_coin_list_layout, LAYOUT_FRAGMENTEFCOINLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter_layout, LAYOUT_FRAGMENTFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mission_correlation_list_layout, LAYOUT_FRAGMENTMISSIONCORRELATIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mission_detail_evaluate_layout, LAYOUT_FRAGMENTMISSIONDETAILEVALUATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ongoing_complete_wish_layout, LAYOUT_FRAGMENTONGOINGCOMPLETEWISHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plan_calendar2_list_layout, LAYOUT_FRAGMENTPLANCALENDAR2LISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strategy_template_layout, LAYOUT_FRAGMENTSTRATEGYTEMPLATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tag_filter_layout, LAYOUT_FRAGMENTTAGFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_evaluate_layout, LAYOUT_FRAGMENTWAITEVALUATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_handle_wish_layout, LAYOUT_FRAGMENTWAITHANDLEWISHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish_list_layout, LAYOUT_FRAGMENTWISHLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wish_underway_list_layout, LAYOUT_FRAGMENTWISHUNDERWAYLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_wait_evaluate_item_layout, LAYOUT_HEADERWAITEVALUATEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_already_evaluate_item_layout, LAYOUT_ITEMALREADYEVALUATEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_evaluate_pic_video_layout, LAYOUT_ITEMCHILDEVALUATEPICVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chip_tag, LAYOUT_ITEMCHIPTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_diaolog_radio_list, LAYOUT_ITEMDIAOLOGRADIOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ef_coin_list_footer_empty_layout, LAYOUT_ITEMEFCOINLISTFOOTEREMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ef_coin_list_footer_layout, LAYOUT_ITEMEFCOINLISTFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ef_coin_list_item_layout, LAYOUT_ITEMEFCOINLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_choice_item_layout, LAYOUT_ITEMFIGURECHOICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_lv0_footer_layout, LAYOUT_ITEMFILTERLV0FOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_lv0_layout, LAYOUT_ITEMFILTERLV0LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_lv1_layout, LAYOUT_ITEMFILTERLV1LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_tag_layout, LAYOUT_ITEMFILTERTAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_gap_16_layout, LAYOUT_ITEMHISTORYGAP16LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_layout, LAYOUT_ITEMHISTORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal_level_choice_layout, LAYOUT_ITEMMEDALLEVELCHOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal_type_choice_layout, LAYOUT_ITEMMEDALTYPECHOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission_correlation_list_layout, LAYOUT_ITEMMISSIONCORRELATIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission_cycle_option_layout, LAYOUT_ITEMMISSIONCYCLEOPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission_detail_image_layout, LAYOUT_ITEMMISSIONDETAILIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission_inventory_add_layout, LAYOUT_ITEMMISSIONINVENTORYADDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission_inventory_done_layout, LAYOUT_ITEMMISSIONINVENTORYDONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission_inventory_gap_12, LAYOUT_ITEMMISSIONINVENTORYGAP12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission_inventory_gap_8, LAYOUT_ITEMMISSIONINVENTORYGAP8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission_inventory_title, LAYOUT_ITEMMISSIONINVENTORYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission_list_layout, LAYOUT_ITEMMISSIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission_loop_days_layout, LAYOUT_ITEMMISSIONLOOPDAYSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission_remind_option_layout, LAYOUT_ITEMMISSIONREMINDOPTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission_template_layout, LAYOUT_ITEMMISSIONTEMPLATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission_template_title_invisible_layout, LAYOUT_ITEMMISSIONTEMPLATETITLEINVISIBLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission_template_title_layout, LAYOUT_ITEMMISSIONTEMPLATETITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mission_type_layout, LAYOUT_ITEMMISSIONTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_calendar2_empty_layout, LAYOUT_ITEMPLANCALENDAR2EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_calendar2_footer_gap_layout, LAYOUT_ITEMPLANCALENDAR2FOOTERGAPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_calendar2_footer_layout, LAYOUT_ITEMPLANCALENDAR2FOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_calendar2_header_layout, LAYOUT_ITEMPLANCALENDAR2HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_calendar2_item_layout, LAYOUT_ITEMPLANCALENDAR2ITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_calendar2_month_layout, LAYOUT_ITEMPLANCALENDAR2MONTHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_calendar2_only_one_layout, LAYOUT_ITEMPLANCALENDAR2ONLYONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan_calendar_list_layout, LAYOUT_ITEMPLANCALENDARLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_strategy_template_list_layout, LAYOUT_ITEMSTRATEGYTEMPLATELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_child_layout, LAYOUT_ITEMSWITCHCHILDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tag_filter_layout, LAYOUT_ITEMTAGFILTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wait_evaluate_item_layout, LAYOUT_ITEMWAITEVALUATEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wish_detail_link_mission_list_layout, LAYOUT_ITEMWISHDETAILLINKMISSIONLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wish_image_layout, LAYOUT_ITEMWISHIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wish_list_confirmed_layout, LAYOUT_ITEMWISHLISTCONFIRMEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wish_list_exchanged_layout, LAYOUT_ITEMWISHLISTEXCHANGEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wish_list_underway_layout, LAYOUT_ITEMWISHLISTUNDERWAYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wish_select_layout, LAYOUT_ITEMWISHSELECTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mission_create_injunction_wish_module_layout, LAYOUT_VIEWMISSIONCREATEINJUNCTIONWISHMODULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mission_create_name_module_layout, LAYOUT_VIEWMISSIONCREATENAMEMODULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mission_create_time_module_layout, LAYOUT_VIEWMISSIONCREATETIMEMODULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mission_create_type_module_layout, LAYOUT_VIEWMISSIONCREATETYPEMODULELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mission_detail_info_layout, LAYOUT_VIEWMISSIONDETAILINFOLAYOUT);
    // Final entry pairs the last layout with 110. Distinct layouts have distinct resource ids, so
    // after this block the table holds 110 keys, one per constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_plan_calendar2_header_date_section_layout, LAYOUT_VIEWPLANCALENDAR2HEADERDATESECTIONLAYOUT);
  }

  /**
   * Lists the other mappers whose layouts can be bound alongside this module's: the library base
   * adapters, com.chad.library and two further modules under com.welranex.cognition. This mapper
   * resolves only its own 110 layouts and returns null for the rest, so a layout owned by one of
   * these is found only through its own mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below. Each call creates a new list and new
    // instances of every mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // List order follows the adds below. Nothing in this class reads the list, so any order
    // dependence lies with the caller.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.welranex.cognition.base.DataBinderMapperImpl());
    result.add(new com.welranex.cognition.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binds a single root view. The layout resource id becomes a local id, the root view's tag must
   * be non-null, and the local id then picks one of three group methods, each of which checks the
   * tag text and builds the binding. Returns null when the layout has no entry here, which leaves
   * it to other mappers.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key and no local id is 0, so the test below tells
    // this module's layouts from all others without a second lookup.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag carries the layout's identity string, for example "layout/item_chip_tag_0". It is
      // read before any group dispatch, so a missing tag fails the same way for every layout.
      final Object tag = view.getTag();
      // A null tag throws RuntimeException here before reaching the group methods. There the
      // equals checks would have reported it as an invalid tag through IllegalArgumentException
      // instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 ids, one binding method per group
      int group = (localizedLayoutId - 1) / 50;
      // Worked example: item_chip_tag has local id 58, and (58 - 1) / 50 = 1, so it skips this
      // branch and is bound by bindSecondGroup. Integer division keeps ids 1 to 50 in this branch.
      if (group == 0) {
        // The tag already read above is handed on, so the group method neither calls getTag again
        // nor rechecks it for null.
        return bindFirstGroup(component, view, localizedLayoutId, tag);
      }
      // Ids 51 to 100 reach this branch. Id 100 gives (100 - 1) / 50 = 1, while 101 gives 2 and
      // falls through to the next test.
      if (group == 1) {
        return bindSecondGroup(component, view, localizedLayoutId, tag);
      }
      // Ids 101 to 110 reach here. With only 110 ids the group is never 3 or more; an id above 150
      // would match none of the three branches and end at the null return.
      if (group == 2) {
        return bindThirdGroup(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts absent from INTERNAL_LAYOUT_ID_LOOKUP, and for any group number without
    // a branch. A null result tells the caller this mapper does not own the layout.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. It answers null for a null or empty array
   * and, for a known layout, demands a tag on the first view. It builds no binding: every path
   * that does not throw returns null, since none of the 110 layouts here has a case for several
   * roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards the views[0] access below; both a null and an empty array answer null instead of
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload; an unknown layout skips the tag check entirely
    // and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is consulted; the remaining roots are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that gets past the tag check ends here with null, whether or not the layout
    // belongs to this module.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the R.layout resource id, the inverse of the
   * tag checks in the bind methods. For example "layout/item_chip_tag_0" returns
   * R.layout.item_chip_tag, which INTERNAL_LAYOUT_ID_LOOKUP then maps to local id 58.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 at once. Unknown tags also give 0, so a caller cannot tell the two cases
    // apart from the result.
    if (tag == null) {
      return 0;
    }
    // HashMap lookup on the exact string. A tag that differs only in its suffix, such as _1 in
    // place of _0, is absent and ends up as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so an absent key becomes 0 before
    // the value is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids are not translated to names here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Every id, known or not, yields null.
    return null;
  }

  /**
   * Handles local ids 1 to 50. Each case accepts only the one tag string of its layout and builds
   * the binding class paired with it from the component and the root view. Any other tag throws
   * IllegalArgumentException naming the layout and the tag received; through getDataBinder that
   * tag is never null. Ids outside 1 to 50 match no case and return null.
   */
  public final ViewDataBinding bindFirstGroup(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Switches on the local id, a compile-time constant, and its 50 cases cover exactly the ids
    // that the first branch of getDataBinder sends here.
    switch (layoutId) {
      // The accepted tag is the layout name with a layout/ prefix and a _0 suffix. The same string
      // is registered in InnerLayoutIdLookup.sKeys, so renaming a layout means changing both
      // places.
      case LAYOUT_ACTIVITYCHOOSEMISSIONTIMELAYOUT: {
        // Calling equals on the literal keeps the test false, instead of throwing, when tag is
        // null or not a String, so every mismatch lands on the throw below.
        if ("layout/activity_choose_mission_time_layout_0".equals(tag)) {
          // The component given to getDataBinder is passed unchanged to each binding constructor
          // together with the root view; every call builds a new binding and nothing is cached
          // here.
          return new MissionTimeChooseBinding(component, view);
        }
        // The message quotes the received tag, so a view whose tag names a different layout shows
        // which layout it came from.
        throw new IllegalArgumentException("The tag for activity_choose_mission_time_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHOOSEREMINDTIMELAYOUT: {
        if ("layout/activity_choose_remind_time_layout_0".equals(tag)) {
          return new RemindSettingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_remind_time_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYCHOOSETYPELAYOUT: {
        if ("layout/activity_choose_type_layout_0".equals(tag)) {
          return new TypeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_choose_type_layout is invalid. Received: " + tag);
      }
      // The binding class for each layout is set only by its pairing in these cases, not by
      // matching names: here activity_create_mission_layout yields BottomSheetBinding.
      case LAYOUT_ACTIVITYCREATEMISSIONLAYOUT: {
        if ("layout/activity_create_mission_layout_0".equals(tag)) {
          return new BottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_mission_layout is invalid. Received: " + tag);
      }
      // activity_create_wish_layout yields CreateWishFragmentBinding. Any change of class for a
      // layout belongs in its case alone; the lookup tables hold only ids and tags, not classes.
      case LAYOUT_ACTIVITYCREATEWISHLAYOUT: {
        if ("layout/activity_create_wish_layout_0".equals(tag)) {
          return new CreateWishFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_wish_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEFCOINLISTLAYOUT: {
        if ("layout/activity_ef_coin_list_layout_0".equals(tag)) {
          return new EfCoinListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ef_coin_list_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYEVALUATEAWARDLAYOUT: {
        if ("layout/activity_evaluate_award_layout_0".equals(tag)) {
          return new EvaluateAwardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate_award_layout is invalid. Received: " + tag);
      }
      // activity_evaluate_detail_layout produces MissionDetailBindingImpl, while
      // activity_mission_detail_layout, a few cases on, produces MissionDetailBinding2. Swapping
      // the two constructors would hand each layout the binding paired with the other.
      case LAYOUT_ACTIVITYEVALUATEDETAILLAYOUT: {
        if ("layout/activity_evaluate_detail_layout_0".equals(tag)) {
          return new MissionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_evaluate_detail_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFASTCREATEMISSIONLAYOUT: {
        if ("layout/activity_fast_create_mission_layout_0".equals(tag)) {
          return new FastCreateMissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fast_create_mission_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYFIGURECHOICELAYOUT: {
        if ("layout/activity_figure_choice_layout_0".equals(tag)) {
          return new FigureChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_figure_choice_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMEDALLEVELCHOICELAYOUT: {
        if ("layout/activity_medal_level_choice_layout_0".equals(tag)) {
          return new MedalLevelChoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medal_level_choice_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMEDALTYPECHOICELAYOUT: {
        if ("layout/activity_medal_type_choice_layout_0".equals(tag)) {
          return new MedalTypeChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_medal_type_choice_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMISSIONCORRELATIONLISTLAYOUT: {
        if ("layout/activity_mission_correlation_list_layout_0".equals(tag)) {
          return new MissionCorrelationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mission_correlation_list_layout is invalid. Received: " + tag);
      }
      // Local id 14 ties activity_mission_detail_layout to MissionDetailBinding2; the view passed
      // in is the root inflated from that layout, carrying its _0 tag.
      case LAYOUT_ACTIVITYMISSIONDETAILLAYOUT: {
        if ("layout/activity_mission_detail_layout_0".equals(tag)) {
          return new MissionDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mission_detail_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMISSIONINVENTORYLAYOUT: {
        if ("layout/activity_mission_inventory_layout_0".equals(tag)) {
          return new MissionInventoryPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mission_inventory_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYMISSIONLISTLAYOUT: {
        if ("layout/activity_mission_list_layout_0".equals(tag)) {
          return new MissionListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mission_list_layout is invalid. Received: " + tag);
      }
      // The two plan calendar screens pair crosswise by suffix: activity_plan_calendar_2_layout
      // takes PlanCalendarBindingImpl and activity_plan_calendar_layout takes
      // PlanCalendarBindingImpl2, so each pairing has to be read from its case.
      case LAYOUT_ACTIVITYPLANCALENDAR2LAYOUT: {
        if ("layout/activity_plan_calendar_2_layout_0".equals(tag)) {
          return new PlanCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_calendar_2_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYPLANCALENDARLAYOUT: {
        if ("layout/activity_plan_calendar_layout_0".equals(tag)) {
          return new PlanCalendarBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_plan_calendar_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTRATEGYTEMPLETELAYOUT: {
        if ("layout/activity_strategy_templete_layout_0".equals(tag)) {
          return new StrategyTemplateFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_strategy_templete_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYSTRATEGYTEMPLETESEARCHLAYOUT: {
        if ("layout/activity_strategy_templete_search_layout_0".equals(tag)) {
          return new MissionSearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_strategy_templete_search_layout is invalid. Received: " + tag);
      }
      // activity_voice_input_layout takes AudioRecordBindingImpl, while dialog_voice_input_layout,
      // local id 40, takes AudioRecordBinding; each layout is bound only to its own class.
      case LAYOUT_ACTIVITYVOICEINPUTLAYOUT: {
        if ("layout/activity_voice_input_layout_0".equals(tag)) {
          return new AudioRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_voice_input_layout is invalid. Received: " + tag);
      }
      // activity_wish_detail_layout yields CommonHeaderContainerBindingImpl. The thrown message
      // names the layout, not the class, so tracing a failure back to a binding class goes through
      // this case.
      case LAYOUT_ACTIVITYWISHDETAILLAYOUT: {
        if ("layout/activity_wish_detail_layout_0".equals(tag)) {
          return new CommonHeaderContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish_detail_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWISHLISTLAYOUT: {
        if ("layout/activity_wish_list_layout_0".equals(tag)) {
          return new WishListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish_list_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ACTIVITYWISHSELECTEDLAYOUT: {
        if ("layout/activity_wish_selected_layout_0".equals(tag)) {
          return new WishSelectedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wish_selected_layout is invalid. Received: " + tag);
      }
      // bottom_sheet_dialog_header_layout yields CloseButtonBindingImpl; the switch is the only
      // link between that layout and that class.
      case LAYOUT_BOTTOMSHEETDIALOGHEADERLAYOUT: {
        if ("layout/bottom_sheet_dialog_header_layout_0".equals(tag)) {
          return new CloseButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottom_sheet_dialog_header_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGAWARDEFRULELAYOUT: {
        if ("layout/dialog_award_ef_rule_layout_0".equals(tag)) {
          return new RuleDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_award_ef_rule_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGDOWNLOADPADGUIDELAYOUT: {
        if ("layout/dialog_download_pad_guide_layout_0".equals(tag)) {
          return new DownloadDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download_pad_guide_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGEVALUATEAWARDSUCCESSLAYOUT: {
        if ("layout/dialog_evaluate_award_success_layout_0".equals(tag)) {
          return new MissionPublishSuccessDataBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_evaluate_award_success_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGFILTERLAYOUT: {
        if ("layout/dialog_filter_layout_0".equals(tag)) {
          return new FilterDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_filter_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMISSIONCOMPLETEGUIDELAYOUT: {
        if ("layout/dialog_mission_complete_guide_layout_0".equals(tag)) {
          return new CompleteDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mission_complete_guide_layout is invalid. Received: " + tag);
      }
      // The cycle delete dialog yields DeleteMissionDialogBindingImpl and the plain delete dialog
      // in the next case yields DeleteMissionDialogBinding, which keeps two similarly named
      // layouts on separate classes.
      case LAYOUT_DIALOGMISSIONCYCLEDELETELAYOUT: {
        if ("layout/dialog_mission_cycle_delete_layout_0".equals(tag)) {
          return new DeleteMissionDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mission_cycle_delete_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMISSIONDELETELAYOUT: {
        if ("layout/dialog_mission_delete_layout_0".equals(tag)) {
          return new DeleteMissionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mission_delete_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMISSIONENDTIMELAYOUT: {
        if ("layout/dialog_mission_end_time_layout_0".equals(tag)) {
          return new EndTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mission_end_time_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMISSIONEVALUATELAYOUT: {
        if ("layout/dialog_mission_evaluate_layout_0".equals(tag)) {
          return new MissionEvaluateBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mission_evaluate_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMISSIONLOOPLAYOUT: {
        if ("layout/dialog_mission_loop_layout_0".equals(tag)) {
          return new MissionLoopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mission_loop_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMISSIONMOREOPTLAYOUT: {
        if ("layout/dialog_mission_more_opt_layout_0".equals(tag)) {
          return new MissionActionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mission_more_opt_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMISSIONREMINDCYCLEOPTIONLAYOUT: {
        if ("layout/dialog_mission_remind_cycle_option_layout_0".equals(tag)) {
          return new OptionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mission_remind_cycle_option_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGMISSIONSELECTEDLAYOUT: {
        if ("layout/dialog_mission_selected_layout_0".equals(tag)) {
          return new MissionListDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mission_selected_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGSWITCHCHILDLAYOUT: {
        if ("layout/dialog_switch_child_layout_0".equals(tag)) {
          return new ChildListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_switch_child_layout is invalid. Received: " + tag);
      }
      case LAYOUT_DIALOGVOICEINPUTLAYOUT: {
        if ("layout/dialog_voice_input_layout_0".equals(tag)) {
          return new AudioRecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_voice_input_layout is invalid. Received: " + tag);
      }
      // diaolog_radio_list yields MissionCancelBinding, while item_diaolog_radio_list, local id 59
      // in bindSecondGroup, yields CheckItemBinding. Both tags keep the layout names exactly as
      // spelled, since matching is by string equality.
      case LAYOUT_DIAOLOGRADIOLIST: {
        if ("layout/diaolog_radio_list_0".equals(tag)) {
          return new MissionCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for diaolog_radio_list is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTCREATEMISSIONLAYOUT: {
        if ("layout/fragment_create_mission_layout_0".equals(tag)) {
          return new MissionCreateBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_mission_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTEFCOINLISTLAYOUT: {
        if ("layout/fragment_ef_coin_list_layout_0".equals(tag)) {
          return new EfCoinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ef_coin_list_layout is invalid. Received: " + tag);
      }
      // fragment_filter_layout yields RecyclerItemBindingImpl, and
      // fragment_mission_correlation_list_layout in the next case yields RecyclerRefreshBinding.
      case LAYOUT_FRAGMENTFILTERLAYOUT: {
        if ("layout/fragment_filter_layout_0".equals(tag)) {
          return new RecyclerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_filter_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMISSIONCORRELATIONLISTLAYOUT: {
        if ("layout/fragment_mission_correlation_list_layout_0".equals(tag)) {
          return new RecyclerRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mission_correlation_list_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTMISSIONDETAILEVALUATELAYOUT: {
        if ("layout/fragment_mission_detail_evaluate_layout_0".equals(tag)) {
          return new MissionDetailBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mission_detail_evaluate_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTONGOINGCOMPLETEWISHLAYOUT: {
        if ("layout/fragment_ongoing_complete_wish_layout_0".equals(tag)) {
          return new WishDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ongoing_complete_wish_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTPLANCALENDAR2LISTLAYOUT: {
        if ("layout/fragment_plan_calendar2_list_layout_0".equals(tag)) {
          return new SlideRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_plan_calendar2_list_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTSTRATEGYTEMPLATELAYOUT: {
        if ("layout/fragment_strategy_template_layout_0".equals(tag)) {
          return new RefreshRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strategy_template_layout is invalid. Received: " + tag);
      }
      // Local id 50 is the last case here; the next layout, fragment_wait_evaluate_layout with id
      // 51, is handled by bindSecondGroup.
      case LAYOUT_FRAGMENTTAGFILTERLAYOUT: {
        if ("layout/fragment_tag_filter_layout_0".equals(tag)) {
          return new TagFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tag_filter_layout is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50, which getDataBinder never passes here; a direct caller
    // with such an id gets null rather than an exception.
    return null;
  }

  /**
   * Handles local ids 51 to 100 under the same rule as bindFirstGroup: the tag must equal the
   * layout's _0 string or IllegalArgumentException is thrown, and an id outside the range returns
   * null.
   */
  public final ViewDataBinding bindSecondGroup(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch (layoutId) {
      // First case of the group, id 51; (51 - 1) / 50 = 1 is what routes it here from
      // getDataBinder.
      case LAYOUT_FRAGMENTWAITEVALUATELAYOUT: {
        if ("layout/fragment_wait_evaluate_layout_0".equals(tag)) {
          return new EvaluateListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_evaluate_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWAITHANDLEWISHLAYOUT: {
        if ("layout/fragment_wait_handle_wish_layout_0".equals(tag)) {
          return new WishDetailBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_handle_wish_layout is invalid. Received: " + tag);
      }
      // fragment_wish_list_layout yields MissionListBinding, while activity_mission_list_layout,
      // id 16, yields MissionListBinding3; the two list screens are bound through different
      // classes.
      case LAYOUT_FRAGMENTWISHLISTLAYOUT: {
        if ("layout/fragment_wish_list_layout_0".equals(tag)) {
          return new MissionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish_list_layout is invalid. Received: " + tag);
      }
      case LAYOUT_FRAGMENTWISHUNDERWAYLISTLAYOUT: {
        if ("layout/fragment_wish_underway_list_layout_0".equals(tag)) {
          return new MissionRefreshBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wish_underway_list_layout is invalid. Received: " + tag);
      }
      case LAYOUT_HEADERWAITEVALUATEITEMLAYOUT: {
        if ("layout/header_wait_evaluate_item_layout_0".equals(tag)) {
          return new TopDateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_wait_evaluate_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMALREADYEVALUATEITEMLAYOUT: {
        if ("layout/item_already_evaluate_item_layout_0".equals(tag)) {
          return new EvaluateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_already_evaluate_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMCHILDEVALUATEPICVIDEOLAYOUT: {
        if ("layout/item_child_evaluate_pic_video_layout_0".equals(tag)) {
          return new MissionImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_child_evaluate_pic_video_layout is invalid. Received: " + tag);
      }
      // Worked example for the whole path: getLayoutId turns tag "layout/item_chip_tag_0" into
      // R.layout.item_chip_tag, that resource id gives local id 58, the group is (58 - 1) / 50 =
      // 1, and this case returns a ConstantItemImageBinding.
      case LAYOUT_ITEMCHIPTAG: {
        if ("layout/item_chip_tag_0".equals(tag)) {
          return new ConstantItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chip_tag is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMDIAOLOGRADIOLIST: {
        if ("layout/item_diaolog_radio_list_0".equals(tag)) {
          return new CheckItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_diaolog_radio_list is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEFCOINLISTFOOTEREMPTYLAYOUT: {
        if ("layout/item_ef_coin_list_footer_empty_layout_0".equals(tag)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ef_coin_list_footer_empty_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMEFCOINLISTFOOTERLAYOUT: {
        if ("layout/item_ef_coin_list_footer_layout_0".equals(tag)) {
          return new MissionRewardItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ef_coin_list_footer_layout is invalid. Received: " + tag);
      }
      // item_ef_coin_list_item_layout yields WishItemBinding, one of four wish item classes spread
      // over this method and bindThirdGroup, each tied to a different layout.
      case LAYOUT_ITEMEFCOINLISTITEMLAYOUT: {
        if ("layout/item_ef_coin_list_item_layout_0".equals(tag)) {
          return new WishItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ef_coin_list_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFIGURECHOICEITEMLAYOUT: {
        if ("layout/item_figure_choice_item_layout_0".equals(tag)) {
          return new FigureItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_figure_choice_item_layout is invalid. Received: " + tag);
      }
      // The three filter item layouts in this and the next two cases, lv0 footer, lv0 and lv1,
      // yield ConstantItemBindingImpl, FilterItemBinding3 and ConstantItemBinding; keeping their
      // order means ids 64, 65 and 66 each find their own case.
      case LAYOUT_ITEMFILTERLV0FOOTERLAYOUT: {
        if ("layout/item_filter_lv0_footer_layout_0".equals(tag)) {
          return new ConstantItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_lv0_footer_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFILTERLV0LAYOUT: {
        if ("layout/item_filter_lv0_layout_0".equals(tag)) {
          return new FilterItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_lv0_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFILTERLV1LAYOUT: {
        if ("layout/item_filter_lv1_layout_0".equals(tag)) {
          return new ConstantItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_lv1_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMFILTERTAGLAYOUT: {
        if ("layout/item_filter_tag_layout_0".equals(tag)) {
          return new FilterItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_tag_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHISTORYGAP16LAYOUT: {
        if ("layout/item_history_gap_16_layout_0".equals(tag)) {
          return new EmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_gap_16_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMHISTORYLAYOUT: {
        if ("layout/item_history_layout_0".equals(tag)) {
          return new MissionDetailItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_history_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMEDALLEVELCHOICELAYOUT: {
        if ("layout/item_medal_level_choice_layout_0".equals(tag)) {
          return new MedalItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medal_level_choice_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMEDALTYPECHOICELAYOUT: {
        if ("layout/item_medal_type_choice_layout_0".equals(tag)) {
          return new MedalItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_medal_type_choice_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMISSIONCORRELATIONLISTLAYOUT: {
        if ("layout/item_mission_correlation_list_layout_0".equals(tag)) {
          return new MissionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_correlation_list_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMISSIONCYCLEOPTIONLAYOUT: {
        if ("layout/item_mission_cycle_option_layout_0".equals(tag)) {
          return new SelectableOptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_cycle_option_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMISSIONDETAILIMAGELAYOUT: {
        if ("layout/item_mission_detail_image_layout_0".equals(tag)) {
          return new MediaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_detail_image_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMISSIONINVENTORYADDLAYOUT: {
        if ("layout/item_mission_inventory_add_layout_0".equals(tag)) {
          return new AddItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_inventory_add_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMISSIONINVENTORYDONELAYOUT: {
        if ("layout/item_mission_inventory_done_layout_0".equals(tag)) {
          return new EditItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_inventory_done_layout is invalid. Received: " + tag);
      }
      // The two inventory gap layouts have no _layout suffix, so their tags end in gap_12_0 and
      // gap_8_0. They yield SingleViewBindingImpl here and EmptyViewBinding in the next case.
      case LAYOUT_ITEMMISSIONINVENTORYGAP12: {
        if ("layout/item_mission_inventory_gap_12_0".equals(tag)) {
          return new SingleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_inventory_gap_12 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMISSIONINVENTORYGAP8: {
        if ("layout/item_mission_inventory_gap_8_0".equals(tag)) {
          return new EmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_inventory_gap_8 is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMISSIONINVENTORYTITLE: {
        if ("layout/item_mission_inventory_title_0".equals(tag)) {
          return new MissionTitleSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_inventory_title is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMISSIONLISTLAYOUT: {
        if ("layout/item_mission_list_layout_0".equals(tag)) {
          return new MissionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_list_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMISSIONLOOPDAYSLAYOUT: {
        if ("layout/item_mission_loop_days_layout_0".equals(tag)) {
          return new ConstantItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_loop_days_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMISSIONREMINDOPTIONLAYOUT: {
        if ("layout/item_mission_remind_option_layout_0".equals(tag)) {
          return new OptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_remind_option_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMISSIONTEMPLATELAYOUT: {
        if ("layout/item_mission_template_layout_0".equals(tag)) {
          return new MissionTemplateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_template_layout is invalid. Received: " + tag);
      }
      // The invisible title layout and the visible title layout in the next case produce different
      // classes, PlaceholderBindingImpl and TextItemBinding.
      case LAYOUT_ITEMMISSIONTEMPLATETITLEINVISIBLELAYOUT: {
        if ("layout/item_mission_template_title_invisible_layout_0".equals(tag)) {
          return new PlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_template_title_invisible_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMISSIONTEMPLATETITLELAYOUT: {
        if ("layout/item_mission_template_title_layout_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_template_title_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMMISSIONTYPELAYOUT: {
        if ("layout/item_mission_type_layout_0".equals(tag)) {
          return new OptionItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mission_type_layout is invalid. Received: " + tag);
      }
      // The seven item_plan_calendar2 layouts, ids 87 to 93, each yield a distinct class, from
      // DateSectionBinding2 for the empty row to MissionSlideItemBinding for the only one row.
      case LAYOUT_ITEMPLANCALENDAR2EMPTYLAYOUT: {
        if ("layout/item_plan_calendar2_empty_layout_0".equals(tag)) {
          return new DateSectionBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_calendar2_empty_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLANCALENDAR2FOOTERGAPLAYOUT: {
        if ("layout/item_plan_calendar2_footer_gap_layout_0".equals(tag)) {
          return new FrameLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_calendar2_footer_gap_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLANCALENDAR2FOOTERLAYOUT: {
        if ("layout/item_plan_calendar2_footer_layout_0".equals(tag)) {
          return new MissionItemBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_calendar2_footer_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLANCALENDAR2HEADERLAYOUT: {
        if ("layout/item_plan_calendar2_header_layout_0".equals(tag)) {
          return new MissionItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_calendar2_header_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLANCALENDAR2ITEMLAYOUT: {
        if ("layout/item_plan_calendar2_item_layout_0".equals(tag)) {
          return new MissionItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_calendar2_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLANCALENDAR2MONTHLAYOUT: {
        if ("layout/item_plan_calendar2_month_layout_0".equals(tag)) {
          return new MissionItemTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_calendar2_month_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLANCALENDAR2ONLYONELAYOUT: {
        if ("layout/item_plan_calendar2_only_one_layout_0".equals(tag)) {
          return new MissionSlideItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_calendar2_only_one_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMPLANCALENDARLISTLAYOUT: {
        if ("layout/item_plan_calendar_list_layout_0".equals(tag)) {
          return new MissionDetailItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_calendar_list_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSTRATEGYTEMPLATELISTLAYOUT: {
        if ("layout/item_strategy_template_list_layout_0".equals(tag)) {
          return new StrategyCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_strategy_template_list_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMSWITCHCHILDLAYOUT: {
        if ("layout/item_switch_child_layout_0".equals(tag)) {
          return new ChildItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_child_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMTAGFILTERLAYOUT: {
        if ("layout/item_tag_filter_layout_0".equals(tag)) {
          return new CheckedConstantItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_filter_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWAITEVALUATEITEMLAYOUT: {
        if ("layout/item_wait_evaluate_item_layout_0".equals(tag)) {
          return new WaitEvaluateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wait_evaluate_item_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWISHDETAILLINKMISSIONLISTLAYOUT: {
        if ("layout/item_wish_detail_link_mission_list_layout_0".equals(tag)) {
          return new MissionNameItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wish_detail_link_mission_list_layout is invalid. Received: " + tag);
      }
      // Id 100 closes the group; item_wish_list_confirmed_layout, id 101, belongs to
      // bindThirdGroup.
      case LAYOUT_ITEMWISHIMAGELAYOUT: {
        if ("layout/item_wish_image_layout_0".equals(tag)) {
          return new PictureItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wish_image_layout is invalid. Received: " + tag);
      }
    }
    // Reached for ids outside 51 to 100, which getDataBinder never sends here; a direct caller
    // gets null.
    return null;
  }

  /**
   * Handles the last ten local ids, 101 to 110, in the same way as the other two groups. Its range
   * has room up to id 150 before getDataBinder would need another group branch.
   */
  public final ViewDataBinding bindThirdGroup(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    switch (layoutId) {
      // Id 101 reaches here because (101 - 1) / 50 = 2.
      case LAYOUT_ITEMWISHLISTCONFIRMEDLAYOUT: {
        if ("layout/item_wish_list_confirmed_layout_0".equals(tag)) {
          return new WishDetailItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wish_list_confirmed_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWISHLISTEXCHANGEDLAYOUT: {
        if ("layout/item_wish_list_exchanged_layout_0".equals(tag)) {
          return new WishItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wish_list_exchanged_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWISHLISTUNDERWAYLAYOUT: {
        if ("layout/item_wish_list_underway_layout_0".equals(tag)) {
          return new WishItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wish_list_underway_layout is invalid. Received: " + tag);
      }
      case LAYOUT_ITEMWISHSELECTLAYOUT: {
        if ("layout/item_wish_select_layout_0".equals(tag)) {
          return new WishItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wish_select_layout is invalid. Received: " + tag);
      }
      // The four view_mission_create module layouts, ids 105 to 108, yield MissionCreateBinding,
      // MissionPredictBinding, MissionTimeBinding and WishTypeSelectBinding in that order.
      case LAYOUT_VIEWMISSIONCREATEINJUNCTIONWISHMODULELAYOUT: {
        if ("layout/view_mission_create_injunction_wish_module_layout_0".equals(tag)) {
          return new MissionCreateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mission_create_injunction_wish_module_layout is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWMISSIONCREATENAMEMODULELAYOUT: {
        if ("layout/view_mission_create_name_module_layout_0".equals(tag)) {
          return new MissionPredictBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mission_create_name_module_layout is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWMISSIONCREATETIMEMODULELAYOUT: {
        if ("layout/view_mission_create_time_module_layout_0".equals(tag)) {
          return new MissionTimeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mission_create_time_module_layout is invalid. Received: " + tag);
      }
      case LAYOUT_VIEWMISSIONCREATETYPEMODULELAYOUT: {
        if ("layout/view_mission_create_type_module_layout_0".equals(tag)) {
          return new WishTypeSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mission_create_type_module_layout is invalid. Received: " + tag);
      }
      // view_mission_detail_info_layout yields MissionItemBindingImpl, a different class from
      // MissionItemBindingImpl2 used for item_plan_calendar2_footer_layout in bindSecondGroup.
      case LAYOUT_VIEWMISSIONDETAILINFOLAYOUT: {
        if ("layout/view_mission_detail_info_layout_0".equals(tag)) {
          return new MissionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mission_detail_info_layout is invalid. Received: " + tag);
      }
      // Id 110, the highest. A layout added after it belongs in this switch as long as its id
      // stays at or below 150.
      case LAYOUT_VIEWPLANCALENDAR2HEADERDATESECTIONLAYOUT: {
        if ("layout/view_plan_calendar2_header_date_section_layout_0".equals(tag)) {
          return new DateSectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_plan_calendar2_header_date_section_layout is invalid. Received: " + tag);
      }
    }
    // Ids outside 101 to 110 match no case and return null.
    return null;
  }

  /**
   * Holds the tag-to-resource map used by getLayoutId. As a nested class it is initialized on the
   * first use of sKeys, not when the outer class loads.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 110 equals the number of entries. Keys are the exact tag strings the bind
     * methods accept, and values are R.layout ids, which are the keys of
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(110);

    static {
      // Each key must equal, character for character, the literal checked in the matching switch
      // case, and each value must be a key of INTERNAL_LAYOUT_ID_LOOKUP; if either side drifts,
      // getLayoutId and getDataBinder disagree about the same layout. HashMap.put replaces a
      // repeated key, so a duplicate tag would keep only the later resource id.
      sKeys.put("layout/activity_choose_mission_time_layout_0", R.layout.activity_choose_mission_time_layout);
      sKeys.put("layout/activity_choose_remind_time_layout_0", R.layout.activity_choose_remind_time_layout);
      sKeys.put("layout/activity_choose_type_layout_0", R.layout.activity_choose_type_layout);
      sKeys.put("layout/activity_create_mission_layout_0", R.layout.activity_create_mission_layout);
      sKeys.put("layout/activity_create_wish_layout_0", R.layout.activity_create_wish_layout);
      sKeys.put("layout/activity_ef_coin_list_layout_0", R.layout.activity_ef_coin_list_layout);
      sKeys.put("layout/activity_evaluate_award_layout_0", R.layout.activity_evaluate_award_layout);
      sKeys.put("layout/activity_evaluate_detail_layout_0", R.layout.activity_evaluate_detail_layout);
      sKeys.put("layout/activity_fast_create_mission_layout_0", R.layout.activity_fast_create_mission_layout);
      sKeys.put("layout/activity_figure_choice_layout_0", R.layout.activity_figure_choice_layout);
      sKeys.put("layout/activity_medal_level_choice_layout_0", R.layout.activity_medal_level_choice_layout);
      sKeys.put("layout/activity_medal_type_choice_layout_0", R.layout.activity_medal_type_choice_layout);
      sKeys.put("layout/activity_mission_correlation_list_layout_0", R.layout.activity_mission_correlation_list_layout);
      sKeys.put("layout/activity_mission_detail_layout_0", R.layout.activity_mission_detail_layout);
      sKeys.put("layout/activity_mission_inventory_layout_0", R.layout.activity_mission_inventory_layout);
      sKeys.put("layout/activity_mission_list_layout_0", R.layout.activity_mission_list_layout);
      sKeys.put("layout/activity_plan_calendar_2_layout_0", R.layout.activity_plan_calendar_2_layout);
      sKeys.put("layout/activity_plan_calendar_layout_0", R.layout.activity_plan_calendar_layout);
      sKeys.put("layout/activity_strategy_templete_layout_0", R.layout.activity_strategy_templete_layout);
      sKeys.put("layout/activity_strategy_templete_search_layout_0", R.layout.activity_strategy_templete_search_layout);
      sKeys.put("layout/activity_voice_input_layout_0", R.layout.activity_voice_input_layout);
      sKeys.put("layout/activity_wish_detail_layout_0", R.layout.activity_wish_detail_layout);
      sKeys.put("layout/activity_wish_list_layout_0", R.layout.activity_wish_list_layout);
      sKeys.put("layout/activity_wish_selected_layout_0", R.layout.activity_wish_selected_layout);
      sKeys.put("layout/bottom_sheet_dialog_header_layout_0", R.layout.bottom_sheet_dialog_header_layout);
      sKeys.put("layout/dialog_award_ef_rule_layout_0", R.layout.dialog_award_ef_rule_layout);
      sKeys.put("layout/dialog_download_pad_guide_layout_0", R.layout.dialog_download_pad_guide_layout);
      sKeys.put("layout/dialog_evaluate_award_success_layout_0", R.layout.dialog_evaluate_award_success_layout);
      sKeys.put("layout/dialog_filter_layout_0", R.layout.dialog_filter_layout);
      sKeys.put("layout/dialog_mission_complete_guide_layout_0", R.layout.dialog_mission_complete_guide_layout);
      sKeys.put("layout/dialog_mission_cycle_delete_layout_0", R.layout.dialog_mission_cycle_delete_layout);
      sKeys.put("layout/dialog_mission_delete_layout_0", R.layout.dialog_mission_delete_layout);
      sKeys.put("layout/dialog_mission_end_time_layout_0", R.layout.dialog_mission_end_time_layout);
      sKeys.put("layout/dialog_mission_evaluate_layout_0", R.layout.dialog_mission_evaluate_layout);
      sKeys.put("layout/dialog_mission_loop_layout_0", R.layout.dialog_mission_loop_layout);
      sKeys.put("layout/dialog_mission_more_opt_layout_0", R.layout.dialog_mission_more_opt_layout);
      sKeys.put("layout/dialog_mission_remind_cycle_option_layout_0", R.layout.dialog_mission_remind_cycle_option_layout);
      sKeys.put("layout/dialog_mission_selected_layout_0", R.layout.dialog_mission_selected_layout);
      sKeys.put("layout/dialog_switch_child_layout_0", R.layout.dialog_switch_child_layout);
      sKeys.put("layout/dialog_voice_input_layout_0", R.layout.dialog_voice_input_layout);
      // Key and value keep the layout name as spelled, diaolog included; a corrected spelling in
      // one place only would make getLayoutId return 0 for the tag the bind method expects.
      sKeys.put("layout/diaolog_radio_list_0", R.layout.diaolog_radio_list);
      sKeys.put("layout/fragment_create_mission_layout_0", R.layout.fragment_create_mission_layout);
      sKeys.put("layout/fragment_ef_coin_list_layout_0", R.layout.fragment_ef_coin_list_layout);
      sKeys.put("layout/fragment_filter_layout_0", R.layout.fragment_filter_layout);
      sKeys.put("layout/fragment_mission_correlation_list_layout_0", R.layout.fragment_mission_correlation_list_layout);
      sKeys.put("layout/fragment_mission_detail_evaluate_layout_0", R.layout.fragment_mission_detail_evaluate_layout);
      sKeys.put("layout/fragment_ongoing_complete_wish_layout_0", R.layout.fragment_ongoing_complete_wish_layout);
      sKeys.put("layout/fragment_plan_calendar2_list_layout_0", R.layout.fragment_plan_calendar2_list_layout);
      sKeys.put("layout/fragment_strategy_template_layout_0", R.layout.fragment_strategy_template_layout);
      sKeys.put("layout/fragment_tag_filter_layout_0", R.layout.fragment_tag_filter_layout);
      sKeys.put("layout/fragment_wait_evaluate_layout_0", R.layout.fragment_wait_evaluate_layout);
      sKeys.put("layout/fragment_wait_handle_wish_layout_0", R.layout.fragment_wait_handle_wish_layout);
      sKeys.put("layout/fragment_wish_list_layout_0", R.layout.fragment_wish_list_layout);
      sKeys.put("layout/fragment_wish_underway_list_layout_0", R.layout.fragment_wish_underway_list_layout);
      sKeys.put("layout/header_wait_evaluate_item_layout_0", R.layout.header_wait_evaluate_item_layout);
      sKeys.put("layout/item_already_evaluate_item_layout_0", R.layout.item_already_evaluate_item_layout);
      sKeys.put("layout/item_child_evaluate_pic_video_layout_0", R.layout.item_child_evaluate_pic_video_layout);
      sKeys.put("layout/item_chip_tag_0", R.layout.item_chip_tag);
      sKeys.put("layout/item_diaolog_radio_list_0", R.layout.item_diaolog_radio_list);
      sKeys.put("layout/item_ef_coin_list_footer_empty_layout_0", R.layout.item_ef_coin_list_footer_empty_layout);
      sKeys.put("layout/item_ef_coin_list_footer_layout_0", R.layout.item_ef_coin_list_footer_layout);
      sKeys.put("layout/item_ef_coin_list_item_layout_0", R.layout.item_ef_coin_list_item_layout);
      sKeys.put("layout/item_figure_choice_item_layout_0", R.layout.item_figure_choice_item_layout);
      sKeys.put("layout/item_filter_lv0_footer_layout_0", R.layout.item_filter_lv0_footer_layout);
      sKeys.put("layout/item_filter_lv0_layout_0", R.layout.item_filter_lv0_layout);
      sKeys.put("layout/item_filter_lv1_layout_0", R.layout.item_filter_lv1_layout);
      sKeys.put("layout/item_filter_tag_layout_0", R.layout.item_filter_tag_layout);
      sKeys.put("layout/item_history_gap_16_layout_0", R.layout.item_history_gap_16_layout);
      sKeys.put("layout/item_history_layout_0", R.layout.item_history_layout);
      sKeys.put("layout/item_medal_level_choice_layout_0", R.layout.item_medal_level_choice_layout);
      sKeys.put("layout/item_medal_type_choice_layout_0", R.layout.item_medal_type_choice_layout);
      sKeys.put("layout/item_mission_correlation_list_layout_0", R.layout.item_mission_correlation_list_layout);
      sKeys.put("layout/item_mission_cycle_option_layout_0", R.layout.item_mission_cycle_option_layout);
      sKeys.put("layout/item_mission_detail_image_layout_0", R.layout.item_mission_detail_image_layout);
      sKeys.put("layout/item_mission_inventory_add_layout_0", R.layout.item_mission_inventory_add_layout);
      sKeys.put("layout/item_mission_inventory_done_layout_0", R.layout.item_mission_inventory_done_layout);
      sKeys.put("layout/item_mission_inventory_gap_12_0", R.layout.item_mission_inventory_gap_12);
      sKeys.put("layout/item_mission_inventory_gap_8_0", R.layout.item_mission_inventory_gap_8);
      sKeys.put("layout/item_mission_inventory_title_0", R.layout.item_mission_inventory_title);
      sKeys.put("layout/item_mission_list_layout_0", R.layout.item_mission_list_layout);
      sKeys.put("layout/item_mission_loop_days_layout_0", R.layout.item_mission_loop_days_layout);
      sKeys.put("layout/item_mission_remind_option_layout_0", R.layout.item_mission_remind_option_layout);
      sKeys.put("layout/item_mission_template_layout_0", R.layout.item_mission_template_layout);
      sKeys.put("layout/item_mission_template_title_invisible_layout_0", R.layout.item_mission_template_title_invisible_layout);
      sKeys.put("layout/item_mission_template_title_layout_0", R.layout.item_mission_template_title_layout);
      sKeys.put("layout/item_mission_type_layout_0", R.layout.item_mission_type_layout);
      sKeys.put("layout/item_plan_calendar2_empty_layout_0", R.layout.item_plan_calendar2_empty_layout);
      sKeys.put("layout/item_plan_calendar2_footer_gap_layout_0", R.layout.item_plan_calendar2_footer_gap_layout);
      sKeys.put("layout/item_plan_calendar2_footer_layout_0", R.layout.item_plan_calendar2_footer_layout);
      sKeys.put("layout/item_plan_calendar2_header_layout_0", R.layout.item_plan_calendar2_header_layout);
      sKeys.put("layout/item_plan_calendar2_item_layout_0", R.layout.item_plan_calendar2_item_layout);
      sKeys.put("layout/item_plan_calendar2_month_layout_0", R.layout.item_plan_calendar2_month_layout);
      sKeys.put("layout/item_plan_calendar2_only_one_layout_0", R.layout.item_plan_calendar2_only_one_layout);
      sKeys.put("layout/item_plan_calendar_list_layout_0", R.layout.item_plan_calendar_list_layout);
      sKeys.put("layout/item_strategy_template_list_layout_0", R.layout.item_strategy_template_list_layout);
      sKeys.put("layout/item_switch_child_layout_0", R.layout.item_switch_child_layout);
      sKeys.put("layout/item_tag_filter_layout_0", R.layout.item_tag_filter_layout);
      sKeys.put("layout/item_wait_evaluate_item_layout_0", R.layout.item_wait_evaluate_item_layout);
      sKeys.put("layout/item_wish_detail_link_mission_list_layout_0", R.layout.item_wish_detail_link_mission_list_layout);
      sKeys.put("layout/item_wish_image_layout_0", R.layout.item_wish_image_layout);
      sKeys.put("layout/item_wish_list_confirmed_layout_0", R.layout.item_wish_list_confirmed_layout);
      sKeys.put("layout/item_wish_list_exchanged_layout_0", R.layout.item_wish_list_exchanged_layout);
      sKeys.put("layout/item_wish_list_underway_layout_0", R.layout.item_wish_list_underway_layout);
      sKeys.put("layout/item_wish_select_layout_0", R.layout.item_wish_select_layout);
      sKeys.put("layout/view_mission_create_injunction_wish_module_layout_0", R.layout.view_mission_create_injunction_wish_module_layout);
      sKeys.put("layout/view_mission_create_name_module_layout_0", R.layout.view_mission_create_name_module_layout);
      sKeys.put("layout/view_mission_create_time_module_layout_0", R.layout.view_mission_create_time_module_layout);
      sKeys.put("layout/view_mission_create_type_module_layout_0", R.layout.view_mission_create_type_module_layout);
      sKeys.put("layout/view_mission_detail_info_layout_0", R.layout.view_mission_detail_info_layout);
      // Last of the 110 entries. Through its resource id it reaches local id 110, which closes the
      // round trip from tag string to DateSectionBinding in bindThirdGroup.
      sKeys.put("layout/view_plan_calendar2_header_date_section_layout_0", R.layout.view_plan_calendar2_header_date_section_layout);
    }
  }
}
