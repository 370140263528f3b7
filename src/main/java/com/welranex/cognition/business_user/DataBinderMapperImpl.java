/*
 * Turns an inflated root view and its layout resource id into the ViewDataBinding object for one
 * of 111 layouts in this module. A layout id is first narrowed to a small local index through a
 * sparse table. A switch on that index then checks the root view's tag against the one string
 * expected for that layout and, on a match, builds the binding class tied to it. Ids this module
 * does not know give null. A second table maps tag strings back to layout ids, and a list of
 * mappers from other packages covers layouts that are not listed here.
 */
package com.welranex.cognition.business_user;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding3.AboutUsBindingImpl;
import app.databinding3.AccountLogoffBindingImpl;
import app.databinding3.ActivityBuildProfilesBindingImpl;
import app.databinding3.BuildProfilesFormBinding;
import app.databinding3.ChangeHeadImageBindingImpl;
import app.databinding3.ChangePasswordStep1BindingImpl;
import app.databinding3.ChangePasswordStep2BindingImpl;
import app.databinding3.ChangePasswordStep3Binding;
import app.databinding3.ChildHome2Binding;
import app.databinding3.ChildHomeFragmentBinding;
import app.databinding3.ChildHomeGroupBindingImpl;
import app.databinding3.CommonDialogBindingImpl;
import app.databinding3.CommonEditBindingImpl;
import app.databinding3.DataFeedbackBinding;
import app.databinding3.DetailedQuestionBinding3;
import app.databinding3.DialogConfirmBinding;
import app.databinding3.ShareDialogBindingImpl;
import app.databinding3.WheelDialogBinding;
import app.databinding3.FeedbackBinding;
import app.databinding3.FigureList2BindingImpl;
import app.databinding3.FigureListBindingImpl;
import app.databinding3.FragmentDetailedQuestionLayoutBindingImpl;
import app.databinding3.DetailedRecordBinding;
import app.databinding3.QuestionFragmentBindingImpl;
import app.databinding3.RecyclerBinding2;
import app.databinding3.RecyclerBinding3;
import app.databinding3.SimplyRecordFragmentBindingImpl;
import app.databinding3.HeaderNextBinding;
import app.databinding3.IdentitySelectBinding;
import app.databinding3.InvitationCodeBindingImpl;
import app.databinding3.InviteRelativeBinding2;
import app.databinding3.ProfileEditBinding;
import app.databinding3.ProfilesFormBindingImpl;
import app.databinding3.UserInfoItemBinding;
import app.databinding3.ChildHome2BindingImpl;
import app.databinding3.FigureItemBinding3;
import app.databinding3.TitleRecyclerBindingImpl;
import app.databinding3.StatisticItemBinding2;
import app.databinding3.ItemChildHomeGroupItemLayoutBindingImpl;
import app.databinding3.GroupItemBinding2;
import app.databinding3.RootRelativeBindingImpl;
import app.databinding3.MineHeaderBinding;
import app.databinding3.MedalItemBinding3;
import app.databinding3.RecordTitleRecyclerBindingImpl;
import app.databinding3.ItemRootBinding;
import app.databinding3.FeedItemBindingImpl;
import app.databinding3.AvatarItemBinding;
import app.databinding3.RelativeRootBindingImpl;
import app.databinding3.EditContentBinding;
import app.databinding3.ItemDataFeedbackHeaderLayoutBindingImpl;
import app.databinding3.ScoreFeedbackBinding;
import app.databinding3.ItemDetailedQuestionLayoutBindingImpl;
import app.databinding3.QuestionRecordItemBinding2;
import app.databinding3.TimeItemBinding;
import app.databinding3.QuestionCategoryItemBinding;
import app.databinding3.TypeNameBinding;
import app.databinding3.ItemMedalBindingImpl;
import app.databinding3.FigureItemBinding2;
import app.databinding3.MedalItemBindingImpl2;
import app.databinding3.MedalListBinding2;
import app.databinding3.MedalItemBindingImpl3;
import app.databinding3.ChildHomeItemBinding;
import app.databinding3.ChildHomeItemBindingImpl;
import app.databinding3.ChildHomeRecyclerBinding;
import app.databinding3.ItemRalteBexListItemListItemLayoutBindingImpl;
import app.databinding3.LevelItemBinding;
import app.databinding3.ItemOwnerGroupCreateLayoutBindingImpl;
import app.databinding3.UserSummaryBinding;
import app.databinding3.ProfileCardBinding;
import app.databinding3.ItemUserBindingImpl;
import app.databinding3.OptionItemBinding2;
import app.databinding3.QuestionRecordItemBindingImpl;
import app.databinding3.TimeItemBindingImpl;
import app.databinding3.TitleContentBindingImpl;
import app.databinding3.SimpleRootBinding;
import app.databinding3.TitleContentBindingImpl2;
import app.databinding3.GroupItemBinding3;
import app.databinding3.GroupEditItemBindingImpl;
import app.databinding3.ItemRelativeMemberChildEmptyLayoutBindingImpl;
import app.databinding3.RelativeItemBindingImpl;
import app.databinding3.ContentItemBinding;
import app.databinding3.UserAvatarBinding;
import app.databinding3.ItemWishExchangedListItemLayoutBindingImpl;
import app.databinding3.LayoutDataFeedbackSubmitSuccessLayoutBindingImpl;
import app.databinding3.LogoffFragmentBinding;
import app.databinding3.LoginPasswordBinding;
import app.databinding3.MedalListBindingImpl;
import app.databinding3.RalteBexListBinding2;
import app.databinding3.MemberListBindingImpl;
import app.databinding3.PhotoPickBindingImpl;
import app.databinding3.ProfileDetailBinding;
import app.databinding3.ProfilesListBinding2;
import app.databinding3.ProfilesSwitchBinding;
import app.databinding3.QuestionBinding2;
import app.databinding3.QuestionCategoryListBinding;
import app.databinding3.QuestionGuideFragmentBinding;
import app.databinding3.QuestionRecordBindingImpl;
import app.databinding3.QuestionResultBindingImpl;
import app.databinding3.QuestionRootBindingImpl;
import app.databinding3.QuestionTypeChoiceBindingImpl;
import app.databinding3.RelativeBindingImpl;
import app.databinding3.RelativeDetailBinding2;
import app.databinding3.RelativeGroupChoiceBindingImpl;
import app.databinding3.ResetPasswordBinding;
import app.databinding3.SettingsBindingImpl;
import app.databinding3.ShareInvitationCodeBinding2;
import app.databinding3.SmsLoginBindingImpl;
import app.databinding3.SmsLoginBinding2;
import app.databinding3.TypeListBinding;
import app.databinding3.UserInfoBinding3;
import app.databinding3.WishExchangedListFragmentBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Both getDataBinder overloads and getLayoutId read only static tables, so an instance carries no
 * state of its own. No method shown writes those tables after class initialization. Four pieces
 * must stay in step for each layout: a numbered constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP,
 * a switch case holding the expected tag, and that same tag's entry in InnerLayoutIdLookup.sKeys.
 * Adding a layout to only some of them makes one of the lookups answer 0 or null for it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices run from 1 to 111 with no gaps. The value 0 is kept free because
   * SparseIntArray.get returns 0 for a missing key, so getDataBinder reads 0 as "not one of this
   * module's layouts". If a constant were given 0, its layout could never be bound. A new layout
   * takes the next unused number, which is 112.
   */
  private static final int LAYOUT_ACTIVITYABOUTUSLAYOUT = 1;

  /**
   * Each index has meaning only inside this class. It is the value stored in
   * INTERNAL_LAYOUT_ID_LOOKUP and the label of one switch case. It is never the resource id, so it
   * must not be passed where an R.layout value is expected.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTCONFIGLAYOUT = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGOFFLAYOUT = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGOFFSUCCESSLAYOUT = 4;

  private static final int LAYOUT_ACTIVITYACCOUNTLOGOFFVERIFYLAYOUT = 5;

  /**
   * The form-layout activity at 6 and the plain build-profiles activity at 7 are separate
   * resources with separate indices. The item-level form layouts at 59 and 60 are separate again,
   * even though their names look alike.
   */
  private static final int LAYOUT_ACTIVITYBUILDPROFILESFORMLAYOUT = 6;

  private static final int LAYOUT_ACTIVITYBUILDPROFILESLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORDSTEP1LAYOUT = 8;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORDSTEP2LAYOUT = 9;

  /**
   * The constants drop every underscore from the resource names. Step 1 and step 3 therefore look
   * alike here, although their resources are spelled differently ("step1" versus "step_3").
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORDSTEP3LAYOUT = 10;

  private static final int LAYOUT_ACTIVITYCHILDHOME2LAYOUT = 11;

  private static final int LAYOUT_ACTIVITYCHILDHOMEGROUPLISTLAYOUT = 12;

  private static final int LAYOUT_ACTIVITYCHILDHOMELAYOUT = 13;

  private static final int LAYOUT_ACTIVITYCHOICERELATIVEGROUPLAYOUT = 14;

  private static final int LAYOUT_ACTIVITYCOMMONEDITLAYOUT = 15;

  private static final int LAYOUT_ACTIVITYDATAFEEDBACKLAYOUT = 16;

  private static final int LAYOUT_ACTIVITYDETAILEDQUESTIONLAYOUT = 17;

  private static final int LAYOUT_ACTIVITYFEEDBACKLAYOUT = 18;

  private static final int LAYOUT_ACTIVITYFEEDBACKSELECTTYPELAYOUT = 19;

  private static final int LAYOUT_ACTIVITYFIGURELIST2LAYOUT = 20;

  private static final int LAYOUT_ACTIVITYFIGURELISTLAYOUT = 21;

  private static final int LAYOUT_ACTIVITYHEADIMAGECHANGELAYOUT = 22;

  private static final int LAYOUT_ACTIVITYINVITATIONCODELAYOUT = 23;

  /**
   * Indices 1 to 45 cover the activity_ layouts. Only the grouping by name prefix carries over to
   * the other tables; the switch finds its case by value, so the order in which the constants are
   * declared has no effect on lookup.
   */
  private static final int LAYOUT_ACTIVITYINVITERELATIVELAYOUT = 24;

  private static final int LAYOUT_ACTIVITYMEDALLISTLAYOUT = 25;

  private static final int LAYOUT_ACTIVITYMEDALOWNEDLISTLAYOUT = 26;

  private static final int LAYOUT_ACTIVITYMEMBERLISTLAYOUT = 27;

  private static final int LAYOUT_ACTIVITYPASSWORDLOGINLAYOUT = 28;

  private static final int LAYOUT_ACTIVITYPROFILESDETAILLAYOUT = 29;

  private static final int LAYOUT_ACTIVITYPROFILESLISTLAYOUT = 30;

  private static final int LAYOUT_ACTIVITYPROFILESSWITCHLAYOUT = 31;

  private static final int LAYOUT_ACTIVITYQUESTIONGUIDELAYOUT = 32;

  private static final int LAYOUT_ACTIVITYQUESTIONLAYOUT = 33;

  private static final int LAYOUT_ACTIVITYQUESTIONRECORDLAYOUT = 34;

  private static final int LAYOUT_ACTIVITYQUESTIONROOTLAYOUT = 35;

  private static final int LAYOUT_ACTIVITYQUESTIONTYPECHOICELAYOUT = 36;

  private static final int LAYOUT_ACTIVITYRELATIVEDETAILLAYOUT = 37;

  private static final int LAYOUT_ACTIVITYRELATIVELAYOUT = 38;

  /**
   * The constant keeps the spelling "alyout" used by its resource. The R.layout field, the tag
   * string and the sKeys key for this layout all use the same spelling, so all of them must change
   * together if the resource is renamed.
   */
  private static final int LAYOUT_ACTIVITYSELECTIDENTITYALYOUT = 39;

  private static final int LAYOUT_ACTIVITYSETTINGSLAYOUT = 40;

  private static final int LAYOUT_ACTIVITYSHAREINVITATIONCODELAYOUT = 41;

  private static final int LAYOUT_ACTIVITYSMSFETCHLAYOUT = 42;

  private static final int LAYOUT_ACTIVITYSMSLOGINLAYOUT = 43;

  private static final int LAYOUT_ACTIVITYUSERINFOLAYOUT = 44;

  private static final int LAYOUT_ACTIVITYWISHEXCHANGEDLISTLAYOUT = 45;

  /**
   * Indices 46 to 52 cover the dialog_ layouts. They go through exactly the same tag check and
   * construction as the activity layouts; nothing in this class treats a dialog differently.
   */
  private static final int LAYOUT_DIALOGANSWERPROGRESSRESUMELAYOUT = 46;

  private static final int LAYOUT_DIALOGCHANGEHEADIMGLAYOUT = 47;

  private static final int LAYOUT_DIALOGINVITEERRORLAYOUT = 48;

  /**
   * "QUESION" follows the resource name dialog_quesion_exit_layout letter for letter, and the tag
   * string and sKeys key use the same spelling.
   */
  private static final int LAYOUT_DIALOGQUESIONEXITLAYOUT = 49;

  private static final int LAYOUT_DIALOGQUESTIONCATEGORYLAYOUT = 50;

  private static final int LAYOUT_DIALOGRELATIVEGROUPSHAREH5LAYOUT = 51;

  private static final int LAYOUT_DIALOGSELECTRELATIONSHIPLAYOUT = 52;

  /**
   * Indices 53 to 58 cover the fragment_ layouts.
   */
  private static final int LAYOUT_FRAGMENTDETAILEDQUESTIONLAYOUT = 53;

  private static final int LAYOUT_FRAGMENTDETAILEDRECORDLAYOUT = 54;

  private static final int LAYOUT_FRAGMENTQUESTIONLAYOUT = 55;

  private static final int LAYOUT_FRAGMENTRELATIVEGROUPLISTLAYOUT = 56;

  private static final int LAYOUT_FRAGMENTRELATIVEMEMBERLISTLAYOUT = 57;

  private static final int LAYOUT_FRAGMENTSIMPLYRECORDLAYOUT = 58;

  /**
   * Indices 59 to 110 cover the item_ layouts.
   */
  private static final int LAYOUT_ITEMBUILDPROFILESFORMLAYOUT = 59;

  /**
   * The suffix 2 reflects the resource name item_build_profiles_form_layout2, where the digit
   * follows "layout". Its tag is therefore "layout/item_build_profiles_form_layout2_0", not a name
   * with "_2" inside it.
   */
  private static final int LAYOUT_ITEMBUILDPROFILESFORMLAYOUT2 = 60;

  private static final int LAYOUT_ITEMCHILDHOME2INFOLAYOUT = 61;

  private static final int LAYOUT_ITEMCHILDHOME2OTHERLAYOUT = 62;

  private static final int LAYOUT_ITEMCHILDHOMEFIGUREITEMLAYOUT = 63;

  private static final int LAYOUT_ITEMCHILDHOMEFIGURELAYOUT = 64;

  private static final int LAYOUT_ITEMCHILDHOMEGROUPITEMLASTLAYOUT = 65;

  private static final int LAYOUT_ITEMCHILDHOMEGROUPITEMLAYOUT = 66;

  private static final int LAYOUT_ITEMCHILDHOMEGROUPLISTITEMLAYOUT = 67;

  private static final int LAYOUT_ITEMCHILDHOMEGROUPTITLELAYOUT = 68;

  private static final int LAYOUT_ITEMCHILDHOMEINFOLAYOUT = 69;

  private static final int LAYOUT_ITEMCHILDHOMEMEDALITEMLAYOUT = 70;

  private static final int LAYOUT_ITEMCHILDHOMEMEDALLAYOUT = 71;

  private static final int LAYOUT_ITEMCHILDHOMEWISHITEMEMPTYLAYOUT = 72;

  private static final int LAYOUT_ITEMCHILDHOMEWISHITEMLASTLAYOUT = 73;

  private static final int LAYOUT_ITEMCHILDHOMEWISHITEMLAYOUT = 74;

  private static final int LAYOUT_ITEMCHILDHOMEWISHTITLELAYOUT = 75;

  private static final int LAYOUT_ITEMDATAFEEDBACKFOOTERLAYOUT = 76;

  private static final int LAYOUT_ITEMDATAFEEDBACKHEADERLAYOUT = 77;

  private static final int LAYOUT_ITEMDATAFEEDBACKSCORELAYOUT = 78;

  private static final int LAYOUT_ITEMDETAILEDQUESTIONLAYOUT = 79;

  private static final int LAYOUT_ITEMDETAILEDQUESTIONRECORDLAYOUT = 80;

  private static final int LAYOUT_ITEMDETAILEDQUESTIONRECORDTIMELAYOUT = 81;

  private static final int LAYOUT_ITEMDIALOGQUESTIONCATEGORYLISTITEMLAYOUT = 82;

  private static final int LAYOUT_ITEMFEEDBACKTYPELAYOUT = 83;

  private static final int LAYOUT_ITEMFIGURELIST2LAYOUT = 84;

  private static final int LAYOUT_ITEMFIGURELISTITEMLAYOUT = 85;

  private static final int LAYOUT_ITEMMEDALLISTHEADERLAYOUT = 86;

  private static final int LAYOUT_ITEMMEDALLISTITEMLAYOUT = 87;

  private static final int LAYOUT_ITEMMEDALLISTITEMLISTITEMLAYOUT = 88;

  private static final int LAYOUT_ITEMMEDALOWNEDLISTEMPTYLAYOUT = 89;

  private static final int LAYOUT_ITEMMEDALOWNEDLISTHEADERLAYOUT = 90;

  private static final int LAYOUT_ITEMMEDALOWNEDLISTITEMLAYOUT = 91;

  private static final int LAYOUT_ITEMMEDALOWNEDLISTITEMLISTITEMLAYOUT = 92;

  /**
   * This is the longest name in the table. Its tag, table key and case must still match the
   * resource name exactly, because all comparisons are whole-string equality.
   */
  private static final int LAYOUT_ITEMMEDALOWNEDLISTITEMLISTITEMSUPPLEMENTLAYOUT = 93;

  private static final int LAYOUT_ITEMOWNERGROUPCREATELAYOUT = 94;

  private static final int LAYOUT_ITEMPROFILESLISTLAYOUT = 95;

  private static final int LAYOUT_ITEMPROFILESSWITCHFOOTERLAYOUT = 96;

  private static final int LAYOUT_ITEMPROFILESSWITCHLAYOUT = 97;

  private static final int LAYOUT_ITEMQUESTIONLAYOUT = 98;

  private static final int LAYOUT_ITEMQUESTIONRECORDLAYOUT = 99;

  private static final int LAYOUT_ITEMQUESTIONRECORDTIMELAYOUT = 100;

  private static final int LAYOUT_ITEMQUESTIONTYPECHOICEDETAILLAYOUT = 101;

  private static final int LAYOUT_ITEMQUESTIONTYPECHOICENOTICELAYOUT = 102;

  private static final int LAYOUT_ITEMQUESTIONTYPECHOICESIMPLELAYOUT = 103;

  private static final int LAYOUT_ITEMRELATIVECHOICEGROUPLAYOUT = 104;

  private static final int LAYOUT_ITEMRELATIVEGROUPLAYOUT = 105;

  private static final int LAYOUT_ITEMRELATIVEMEMBERCHILDEMPTYLAYOUT = 106;

  private static final int LAYOUT_ITEMRELATIVEMEMBERFOOTERLAYOUT = 107;

  private static final int LAYOUT_ITEMRELATIVEMEMBERHEADERLAYOUT = 108;

  private static final int LAYOUT_ITEMRELATIVEMEMBERLAYOUT = 109;

  private static final int LAYOUT_ITEMWISHEXCHANGEDLISTITEMLAYOUT = 110;

  /**
   * The last index, 111, equals the number of layouts. It is also the size hint given to both
   * lookup tables.
   */
  private static final int LAYOUT_LAYOUTDATAFEEDBACKSUBMITSUCCESSLAYOUT = 111;

  // Maps layout resource ids to the local indices handled by getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(111);

  static {
    // Each put links a layout resource id (the key) to its local index (the value). Android gives
    // each layout resource its own id, so no put here overwrites another. If two puts ever shared
    // a key, the later one would win and the earlier layout would come back from getDataBinder as
    // null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us_layout, LAYOUT_ACTIVITYABOUTUSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_config_layout, LAYOUT_ACTIVITYACCOUNTCONFIGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_logoff_layout, LAYOUT_ACTIVITYACCOUNTLOGOFFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_logoff_success_layout, LAYOUT_ACTIVITYACCOUNTLOGOFFSUCCESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_logoff_verify_layout, LAYOUT_ACTIVITYACCOUNTLOGOFFVERIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_build_profiles_form_layout, LAYOUT_ACTIVITYBUILDPROFILESFORMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_build_profiles_layout, LAYOUT_ACTIVITYBUILDPROFILESLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password_step1_layout, LAYOUT_ACTIVITYCHANGEPASSWORDSTEP1LAYOUT);
    // The step 2 and step 3 resources are spelled "step_2" and "step_3", while step 1 is "step1".
    // Each R.layout name has to be copied exactly as it is, not rebuilt from the constant's name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password_step_2_layout, LAYOUT_ACTIVITYCHANGEPASSWORDSTEP2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password_step_3_layout, LAYOUT_ACTIVITYCHANGEPASSWORDSTEP3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_home2_layout, LAYOUT_ACTIVITYCHILDHOME2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_home_group_list_layout, LAYOUT_ACTIVITYCHILDHOMEGROUPLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_child_home_layout, LAYOUT_ACTIVITYCHILDHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choice_relative_group_layout, LAYOUT_ACTIVITYCHOICERELATIVEGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_edit_layout, LAYOUT_ACTIVITYCOMMONEDITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_feedback_layout, LAYOUT_ACTIVITYDATAFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detailed_question_layout, LAYOUT_ACTIVITYDETAILEDQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_layout, LAYOUT_ACTIVITYFEEDBACKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback_select_type_layout, LAYOUT_ACTIVITYFEEDBACKSELECTTYPELAYOUT);
    // The list_2 activity and the plain figure-list activity are two resources with their own ids,
    // at indices 20 and 21. A lookup of one never returns the other's index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_figure_list_2_layout, LAYOUT_ACTIVITYFIGURELIST2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_figure_list_layout, LAYOUT_ACTIVITYFIGURELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_head_image_change_layout, LAYOUT_ACTIVITYHEADIMAGECHANGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invitation_code_layout, LAYOUT_ACTIVITYINVITATIONCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_relative_layout, LAYOUT_ACTIVITYINVITERELATIVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medal_list_layout, LAYOUT_ACTIVITYMEDALLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_medal_owned_list_layout, LAYOUT_ACTIVITYMEDALOWNEDLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_list_layout, LAYOUT_ACTIVITYMEMBERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_login_layout, LAYOUT_ACTIVITYPASSWORDLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profiles_detail_layout, LAYOUT_ACTIVITYPROFILESDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profiles_list_layout, LAYOUT_ACTIVITYPROFILESLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profiles_switch_layout, LAYOUT_ACTIVITYPROFILESSWITCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_guide_layout, LAYOUT_ACTIVITYQUESTIONGUIDELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_layout, LAYOUT_ACTIVITYQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_record_layout, LAYOUT_ACTIVITYQUESTIONRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_root_layout, LAYOUT_ACTIVITYQUESTIONROOTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_type_choice_layout, LAYOUT_ACTIVITYQUESTIONTYPECHOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relative_detail_layout, LAYOUT_ACTIVITYRELATIVEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relative_layout, LAYOUT_ACTIVITYRELATIVELAYOUT);
    // Like every entry, this one uses the resource's own spelling. A key that does not exactly
    // match a real R.layout field would not compile at all, rather than fail at run time.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_identity_alyout, LAYOUT_ACTIVITYSELECTIDENTITYALYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings_layout, LAYOUT_ACTIVITYSETTINGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_invitation_code_layout, LAYOUT_ACTIVITYSHAREINVITATIONCODELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_fetch_layout, LAYOUT_ACTIVITYSMSFETCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sms_login_layout, LAYOUT_ACTIVITYSMSLOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_layout, LAYOUT_ACTIVITYUSERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wish_exchanged_list_layout, LAYOUT_ACTIVITYWISHEXCHANGEDLISTLAYOUT);
    // Dialog layouts join the same table as activities from here on. getDataBinder finds them by
    // index in exactly the same way.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_answer_progress_resume_layout, LAYOUT_DIALOGANSWERPROGRESSRESUMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_head_img_layout, LAYOUT_DIALOGCHANGEHEADIMGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_invite_error_layout, LAYOUT_DIALOGINVITEERRORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_quesion_exit_layout, LAYOUT_DIALOGQUESIONEXITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_question_category_layout, LAYOUT_DIALOGQUESTIONCATEGORYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_relative_group_share_h5_layout, LAYOUT_DIALOGRELATIVEGROUPSHAREH5LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_relationship_layout, LAYOUT_DIALOGSELECTRELATIONSHIPLAYOUT);
    // Fragment layouts start here, at index 53.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detailed_question_layout, LAYOUT_FRAGMENTDETAILEDQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detailed_record_layout, LAYOUT_FRAGMENTDETAILEDRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_layout, LAYOUT_FRAGMENTQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relative_group_list_layout, LAYOUT_FRAGMENTRELATIVEGROUPLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_relative_member_list_layout, LAYOUT_FRAGMENTRELATIVEMEMBERLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simply_record_layout, LAYOUT_FRAGMENTSIMPLYRECORDLAYOUT);
    // Item layouts start here and run through index 110. They make up the bulk of the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_build_profiles_form_layout, LAYOUT_ITEMBUILDPROFILESFORMLAYOUT);
    // The key is the resource item_build_profiles_form_layout2, and the value is its own constant,
    // 60. It must not be confused with the key just above, whose value is 59.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_build_profiles_form_layout2, LAYOUT_ITEMBUILDPROFILESFORMLAYOUT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_home2_info_layout, LAYOUT_ITEMCHILDHOME2INFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_home2_other_layout, LAYOUT_ITEMCHILDHOME2OTHERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_home_figure_item_layout, LAYOUT_ITEMCHILDHOMEFIGUREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_home_figure_layout, LAYOUT_ITEMCHILDHOMEFIGURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_home_group_item_last_layout, LAYOUT_ITEMCHILDHOMEGROUPITEMLASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_home_group_item_layout, LAYOUT_ITEMCHILDHOMEGROUPITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_home_group_list_item_layout, LAYOUT_ITEMCHILDHOMEGROUPLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_home_group_title_layout, LAYOUT_ITEMCHILDHOMEGROUPTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_home_info_layout, LAYOUT_ITEMCHILDHOMEINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_home_medal_item_layout, LAYOUT_ITEMCHILDHOMEMEDALITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_home_medal_layout, LAYOUT_ITEMCHILDHOMEMEDALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_home_wish_item_empty_layout, LAYOUT_ITEMCHILDHOMEWISHITEMEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_home_wish_item_last_layout, LAYOUT_ITEMCHILDHOMEWISHITEMLASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_home_wish_item_layout, LAYOUT_ITEMCHILDHOMEWISHITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_child_home_wish_title_layout, LAYOUT_ITEMCHILDHOMEWISHTITLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_feedback_footer_layout, LAYOUT_ITEMDATAFEEDBACKFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_feedback_header_layout, LAYOUT_ITEMDATAFEEDBACKHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_data_feedback_score_layout, LAYOUT_ITEMDATAFEEDBACKSCORELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detailed_question_layout, LAYOUT_ITEMDETAILEDQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detailed_question_record_layout, LAYOUT_ITEMDETAILEDQUESTIONRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detailed_question_record_time_layout, LAYOUT_ITEMDETAILEDQUESTIONRECORDTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dialog_question_category_list_item_layout, LAYOUT_ITEMDIALOGQUESTIONCATEGORYLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feedback_type_layout, LAYOUT_ITEMFEEDBACKTYPELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_list_2_layout, LAYOUT_ITEMFIGURELIST2LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_figure_list_item_layout, LAYOUT_ITEMFIGURELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal_list_header_layout, LAYOUT_ITEMMEDALLISTHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal_list_item_layout, LAYOUT_ITEMMEDALLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal_list_item_list_item_layout, LAYOUT_ITEMMEDALLISTITEMLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal_owned_list_empty_layout, LAYOUT_ITEMMEDALOWNEDLISTEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal_owned_list_header_layout, LAYOUT_ITEMMEDALOWNEDLISTHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal_owned_list_item_layout, LAYOUT_ITEMMEDALOWNEDLISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal_owned_list_item_list_item_layout, LAYOUT_ITEMMEDALOWNEDLISTITEMLISTITEMLAYOUT);
    // The supplement layout gets its own index, 93. It is matched separately from the list-item
    // layout at 92, even though one name begins with the other.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medal_owned_list_item_list_item_supplement_layout, LAYOUT_ITEMMEDALOWNEDLISTITEMLISTITEMSUPPLEMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_owner_group_create_layout, LAYOUT_ITEMOWNERGROUPCREATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profiles_list_layout, LAYOUT_ITEMPROFILESLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profiles_switch_footer_layout, LAYOUT_ITEMPROFILESSWITCHFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profiles_switch_layout, LAYOUT_ITEMPROFILESSWITCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_layout, LAYOUT_ITEMQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_record_layout, LAYOUT_ITEMQUESTIONRECORDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_record_time_layout, LAYOUT_ITEMQUESTIONRECORDTIMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_type_choice_detail_layout, LAYOUT_ITEMQUESTIONTYPECHOICEDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_type_choice_notice_layout, LAYOUT_ITEMQUESTIONTYPECHOICENOTICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_type_choice_simple_layout, LAYOUT_ITEMQUESTIONTYPECHOICESIMPLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relative_choice_group_layout, LAYOUT_ITEMRELATIVECHOICEGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relative_group_layout, LAYOUT_ITEMRELATIVEGROUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relative_member_child_empty_layout, LAYOUT_ITEMRELATIVEMEMBERCHILDEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relative_member_footer_layout, LAYOUT_ITEMRELATIVEMEMBERFOOTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relative_member_header_layout, LAYOUT_ITEMRELATIVEMEMBERHEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relative_member_layout, LAYOUT_ITEMRELATIVEMEMBERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wish_exchanged_list_item_layout, LAYOUT_ITEMWISHEXCHANGEDLISTITEMLAYOUT);
    // After this last put the table holds 111 keys, the same as its size hint, so it does not grow
    // while the static block fills it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_data_feedback_submit_success_layout, LAYOUT_LAYOUTDATAFEEDBACKSUBMITSUCCESSLAYOUT);
  }

  /**
   * Returns mappers for other packages whose layouts this class does not list. The androidx data
   * binding runtime merges such lists into one combined mapper, so a layout missing from the
   * tables here can still be bound if one of these four knows it. The list is built anew on every
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the exact number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The base-adapters mapper from androidx data binding comes first, followed by the one from
    // the com.chad.library package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    // The mappers for the com.welranex.cognition base and common packages cover layouts defined
    // there. A layout that moves into one of those packages would then be found through these
    // entries rather than through this class's tables.
    result.add(new com.welranex.cognition.base.DataBinderMapperImpl());
    result.add(new com.welranex.cognition.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a single root view. The flow is: resource id to local index, then a
   * null-tag check, then the exact tag test for that index, then the constructor call. An unknown
   * layout id gives null. A known id on a view with no tag, or with a different tag, throws
   * instead of returning. The bindingComponent is passed unchanged to every constructor and is
   * never inspected here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id from another package, or any id not put into the table, comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored index is at least 1, so this test is the membership check. For 0 the method
    // skips the tag check entirely and goes straight to the final return of null.
    if(localizedLayoutId > 0) {
      // The tag is read only once the id is known to belong here. A view from another package's
      // layout is never asked for its tag by this method.
      final Object tag = view.getTag();
      // A known layout with an untagged root fails here, before any layout-specific test. The two
      // failures differ in type: a missing tag raises a plain RuntimeException, while a wrong tag
      // raises IllegalArgumentException from its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case below has the same shape: compare the tag with one expected string, build the
      // binding on a match, throw otherwise. Because each case either returns or throws, no case
      // falls through to the next. All 111 indices have a case, so a known index never leaves the
      // switch normally.
      switch(localizedLayoutId) {
        // Worked case: R.layout.activity_about_us_layout maps to index 1. A root tagged
        // "layout/activity_about_us_layout_0" gets a new AboutUsBindingImpl, and a new object is
        // built on every call.
        case  LAYOUT_ACTIVITYABOUTUSLAYOUT: {
          // The comparison is written constant-first, so it never calls a method on the tag
          // itself. A tag that is not a String, such as an Integer, just fails equals and reaches
          // the throw.
          if ("layout/activity_about_us_layout_0".equals(tag)) {
            return new AboutUsBindingImpl(bindingComponent, view);
          }
          // The message joins the received tag by string concatenation, so the tag's toString
          // output appears in it verbatim.
          throw new IllegalArgumentException("The tag for activity_about_us_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTCONFIGLAYOUT: {
          if ("layout/activity_account_config_layout_0".equals(tag)) {
            // For the account-config layout the class built is ResetPasswordBinding. The layout
            // and the binding class are linked only by this case, so changing the class bound to
            // this layout means editing just this line.
            return new ResetPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_config_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTLOGOFFLAYOUT: {
          if ("layout/activity_account_logoff_layout_0".equals(tag)) {
            return new AccountLogoffBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_logoff_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTLOGOFFSUCCESSLAYOUT: {
          if ("layout/activity_account_logoff_success_layout_0".equals(tag)) {
            // The logoff-success layout is bound to HeaderNextBinding, and the tag must still name
            // activity_account_logoff_success_layout.
            return new HeaderNextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_logoff_success_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTLOGOFFVERIFYLAYOUT: {
          if ("layout/activity_account_logoff_verify_layout_0".equals(tag)) {
            // The logoff-verify layout is bound to LogoffFragmentBinding. The plain logoff layout
            // at index 3 gets a different class, AccountLogoffBindingImpl.
            return new LogoffFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_logoff_verify_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUILDPROFILESFORMLAYOUT: {
          if ("layout/activity_build_profiles_form_layout_0".equals(tag)) {
            // The form activity gets BuildProfilesFormBinding, while the neighbouring
            // activity_build_profiles_layout case gets ActivityBuildProfilesBindingImpl. The two
            // cases stay separate because their tags differ.
            return new BuildProfilesFormBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_build_profiles_form_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUILDPROFILESLAYOUT: {
          if ("layout/activity_build_profiles_layout_0".equals(tag)) {
            return new ActivityBuildProfilesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_build_profiles_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORDSTEP1LAYOUT: {
          if ("layout/activity_change_password_step1_layout_0".equals(tag)) {
            return new ChangePasswordStep1BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password_step1_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORDSTEP2LAYOUT: {
          if ("layout/activity_change_password_step_2_layout_0".equals(tag)) {
            return new ChangePasswordStep2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password_step_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORDSTEP3LAYOUT: {
          if ("layout/activity_change_password_step_3_layout_0".equals(tag)) {
            // Steps 1 and 2 build "Impl" classes, while step 3 builds ChangePasswordStep3Binding,
            // which has no Impl suffix. The tag spelling "step_3" must match exactly.
            return new ChangePasswordStep3Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password_step_3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDHOME2LAYOUT: {
          if ("layout/activity_child_home2_layout_0".equals(tag)) {
            // ChildHome2Binding here and ChildHome2BindingImpl in the
            // item_child_home2_other_layout case are two distinct classes, each bound to its own
            // layout.
            return new ChildHome2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_home2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDHOMEGROUPLISTLAYOUT: {
          if ("layout/activity_child_home_group_list_layout_0".equals(tag)) {
            return new ChildHomeGroupBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_home_group_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDHOMELAYOUT: {
          if ("layout/activity_child_home_layout_0".equals(tag)) {
            // The activity_child_home_layout root is bound to ChildHomeFragmentBinding.
            return new ChildHomeFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_home_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOICERELATIVEGROUPLAYOUT: {
          if ("layout/activity_choice_relative_group_layout_0".equals(tag)) {
            // The choice-relative-group activity is bound to RelativeGroupChoiceBindingImpl; the
            // class name and the layout name put their words in a different order.
            return new RelativeGroupChoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_choice_relative_group_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONEDITLAYOUT: {
          if ("layout/activity_common_edit_layout_0".equals(tag)) {
            return new CommonEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_edit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATAFEEDBACKLAYOUT: {
          if ("layout/activity_data_feedback_layout_0".equals(tag)) {
            return new DataFeedbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_feedback_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILEDQUESTIONLAYOUT: {
          if ("layout/activity_detailed_question_layout_0".equals(tag)) {
            // The detailed-question activity builds DetailedQuestionBinding3. The fragment and
            // item layouts with similar names, at indices 53 and 79, build other classes.
            return new DetailedQuestionBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_detailed_question_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKLAYOUT: {
          if ("layout/activity_feedback_layout_0".equals(tag)) {
            return new FeedbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACKSELECTTYPELAYOUT: {
          if ("layout/activity_feedback_select_type_layout_0".equals(tag)) {
            // The select-type screen is bound to TypeListBinding. Its list items,
            // item_feedback_type_layout, use TypeNameBinding further down.
            return new TypeListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback_select_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIGURELIST2LAYOUT: {
          if ("layout/activity_figure_list_2_layout_0".equals(tag)) {
            // The list_2 activity builds FigureList2BindingImpl, and the plain list activity in
            // the next case builds FigureListBindingImpl. Each tag picks exactly one of them.
            return new FigureList2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_figure_list_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFIGURELISTLAYOUT: {
          if ("layout/activity_figure_list_layout_0".equals(tag)) {
            return new FigureListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_figure_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHEADIMAGECHANGELAYOUT: {
          if ("layout/activity_head_image_change_layout_0".equals(tag)) {
            // The head-image change activity builds ChangeHeadImageBindingImpl. The
            // dialog_change_head_img_layout case builds PhotoPickBindingImpl, so the two layouts
            // never share a binding.
            return new ChangeHeadImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_head_image_change_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITATIONCODELAYOUT: {
          if ("layout/activity_invitation_code_layout_0".equals(tag)) {
            return new InvitationCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invitation_code_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITERELATIVELAYOUT: {
          if ("layout/activity_invite_relative_layout_0".equals(tag)) {
            return new InviteRelativeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_relative_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDALLISTLAYOUT: {
          if ("layout/activity_medal_list_layout_0".equals(tag)) {
            // The medal-list activity builds MedalListBindingImpl, while the
            // item_medal_list_item_layout case builds MedalListBinding2. The two names differ only
            // in their suffix.
            return new MedalListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_medal_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDALOWNEDLISTLAYOUT: {
          if ("layout/activity_medal_owned_list_layout_0".equals(tag)) {
            // The owned-medal list activity is bound to RalteBexListBinding2. The name is used as
            // it stands.
            return new RalteBexListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_medal_owned_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEMBERLISTLAYOUT: {
          if ("layout/activity_member_list_layout_0".equals(tag)) {
            return new MemberListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_member_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDLOGINLAYOUT: {
          if ("layout/activity_password_login_layout_0".equals(tag)) {
            // The password-login activity is bound to LoginPasswordBinding.
            return new LoginPasswordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESDETAILLAYOUT: {
          if ("layout/activity_profiles_detail_layout_0".equals(tag)) {
            return new ProfileDetailBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profiles_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESLISTLAYOUT: {
          if ("layout/activity_profiles_list_layout_0".equals(tag)) {
            // The profiles-list activity builds ProfilesListBinding2. Its rows,
            // item_profiles_list_layout, build UserSummaryBinding.
            return new ProfilesListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profiles_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILESSWITCHLAYOUT: {
          if ("layout/activity_profiles_switch_layout_0".equals(tag)) {
            return new ProfilesSwitchBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_profiles_switch_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONGUIDELAYOUT: {
          if ("layout/activity_question_guide_layout_0".equals(tag)) {
            // The question-guide activity root is bound to QuestionGuideFragmentBinding.
            return new QuestionGuideFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_guide_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONLAYOUT: {
          if ("layout/activity_question_layout_0".equals(tag)) {
            return new QuestionBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONRECORDLAYOUT: {
          if ("layout/activity_question_record_layout_0".equals(tag)) {
            return new QuestionRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONROOTLAYOUT: {
          if ("layout/activity_question_root_layout_0".equals(tag)) {
            return new QuestionRootBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_root_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTIONTYPECHOICELAYOUT: {
          if ("layout/activity_question_type_choice_layout_0".equals(tag)) {
            // The type-choice activity builds QuestionTypeChoiceBindingImpl. Its three item
            // layouts, detail, notice and simple, each get their own class further down.
            return new QuestionTypeChoiceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_question_type_choice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELATIVEDETAILLAYOUT: {
          if ("layout/activity_relative_detail_layout_0".equals(tag)) {
            return new RelativeDetailBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_relative_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELATIVELAYOUT: {
          if ("layout/activity_relative_layout_0".equals(tag)) {
            // The relative-detail case above builds RelativeDetailBinding2, and this one builds
            // RelativeBindingImpl; they are separate classes for separate layouts.
            return new RelativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_relative_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTIDENTITYALYOUT: {
          if ("layout/activity_select_identity_alyout_0".equals(tag)) {
            // The tag compared here keeps the "alyout" spelling, matching the sKeys key exactly;
            // one changed letter would send every such view to the throw.
            return new IdentitySelectBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_identity_alyout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTINGSLAYOUT: {
          if ("layout/activity_settings_layout_0".equals(tag)) {
            return new SettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREINVITATIONCODELAYOUT: {
          if ("layout/activity_share_invitation_code_layout_0".equals(tag)) {
            return new ShareInvitationCodeBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_invitation_code_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSFETCHLAYOUT: {
          if ("layout/activity_sms_fetch_layout_0".equals(tag)) {
            // The sms_fetch layout builds SmsLoginBindingImpl, and the sms_login layout in the
            // next case builds SmsLoginBinding2. Despite the similar names, the tag alone decides
            // which one is built.
            return new SmsLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_fetch_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSMSLOGINLAYOUT: {
          if ("layout/activity_sms_login_layout_0".equals(tag)) {
            return new SmsLoginBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sms_login_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFOLAYOUT: {
          if ("layout/activity_user_info_layout_0".equals(tag)) {
            // The user-info activity builds UserInfoBinding3.
            return new UserInfoBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWISHEXCHANGEDLISTLAYOUT: {
          if ("layout/activity_wish_exchanged_list_layout_0".equals(tag)) {
            // The wish-exchanged activity root is bound to WishExchangedListFragmentBinding. Its
            // list rows get ItemWishExchangedListItemLayoutBindingImpl.
            return new WishExchangedListFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_wish_exchanged_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGANSWERPROGRESSRESUMELAYOUT: {
          if ("layout/dialog_answer_progress_resume_layout_0".equals(tag)) {
            // The answer-progress-resume dialog is bound to DialogConfirmBinding. This is the
            // first of the dialog cases, indices 46 to 52.
            return new DialogConfirmBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_answer_progress_resume_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEHEADIMGLAYOUT: {
          if ("layout/dialog_change_head_img_layout_0".equals(tag)) {
            return new PhotoPickBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_head_img_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGINVITEERRORLAYOUT: {
          if ("layout/dialog_invite_error_layout_0".equals(tag)) {
            // The invite-error dialog builds QuestionResultBindingImpl.
            return new QuestionResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_invite_error_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUESIONEXITLAYOUT: {
          if ("layout/dialog_quesion_exit_layout_0".equals(tag)) {
            // The dialog whose resource is spelled dialog_quesion_exit_layout builds
            // CommonDialogBindingImpl. The tag keeps the "quesion" spelling.
            return new CommonDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quesion_exit_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUESTIONCATEGORYLAYOUT: {
          if ("layout/dialog_question_category_layout_0".equals(tag)) {
            // The question-category dialog builds QuestionCategoryListBinding. Its rows use
            // QuestionCategoryItemBinding.
            return new QuestionCategoryListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_question_category_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRELATIVEGROUPSHAREH5LAYOUT: {
          if ("layout/dialog_relative_group_share_h5_layout_0".equals(tag)) {
            // The share dialog layout, whose name ends in share_h5, builds ShareDialogBindingImpl.
            return new ShareDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_relative_group_share_h5_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSELECTRELATIONSHIPLAYOUT: {
          if ("layout/dialog_select_relationship_layout_0".equals(tag)) {
            // The select-relationship dialog is bound to WheelDialogBinding.
            return new WheelDialogBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_select_relationship_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILEDQUESTIONLAYOUT: {
          if ("layout/fragment_detailed_question_layout_0".equals(tag)) {
            // The first fragment case builds FragmentDetailedQuestionLayoutBindingImpl, whose name
            // follows the layout name word for word.
            return new FragmentDetailedQuestionLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detailed_question_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILEDRECORDLAYOUT: {
          if ("layout/fragment_detailed_record_layout_0".equals(tag)) {
            // The detailed-record fragment builds DetailedRecordBinding.
            return new DetailedRecordBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detailed_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUESTIONLAYOUT: {
          if ("layout/fragment_question_layout_0".equals(tag)) {
            return new QuestionFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_question_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELATIVEGROUPLISTLAYOUT: {
          if ("layout/fragment_relative_group_list_layout_0".equals(tag)) {
            // The relative-group list fragment builds RecyclerBinding2, and the member list
            // fragment in the next case builds RecyclerBinding3. The two are kept apart only by
            // their tags.
            return new RecyclerBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_relative_group_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRELATIVEMEMBERLISTLAYOUT: {
          if ("layout/fragment_relative_member_list_layout_0".equals(tag)) {
            return new RecyclerBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_relative_member_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMPLYRECORDLAYOUT: {
          if ("layout/fragment_simply_record_layout_0".equals(tag)) {
            // The simply-record fragment builds SimplyRecordFragmentBindingImpl.
            return new SimplyRecordFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simply_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUILDPROFILESFORMLAYOUT: {
          if ("layout/item_build_profiles_form_layout_0".equals(tag)) {
            // The first item case: the form row builds ProfilesFormBindingImpl, while the layout2
            // variant in the next case builds ProfileEditBinding.
            return new ProfilesFormBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_build_profiles_form_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBUILDPROFILESFORMLAYOUT2: {
          if ("layout/item_build_profiles_form_layout2_0".equals(tag)) {
            return new ProfileEditBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_build_profiles_form_layout2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDHOME2INFOLAYOUT: {
          if ("layout/item_child_home2_info_layout_0".equals(tag)) {
            // The item_child_home2_info_layout row is bound to UserInfoItemBinding.
            return new UserInfoItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_home2_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDHOME2OTHERLAYOUT: {
          if ("layout/item_child_home2_other_layout_0".equals(tag)) {
            // This is the Impl class that goes with the activity_child_home2_layout case's
            // ChildHome2Binding; here it is bound to the item_child_home2_other_layout row
            // instead.
            return new ChildHome2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_home2_other_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDHOMEFIGUREITEMLAYOUT: {
          if ("layout/item_child_home_figure_item_layout_0".equals(tag)) {
            // The child-home figure row builds FigureItemBinding3, and the figure-list row at
            // index 85 builds FigureItemBinding2.
            return new FigureItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_home_figure_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDHOMEFIGURELAYOUT: {
          if ("layout/item_child_home_figure_layout_0".equals(tag)) {
            // The child-home figure container layout builds TitleRecyclerBindingImpl, while the
            // medal container at index 71 builds RecordTitleRecyclerBindingImpl.
            return new TitleRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_home_figure_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDHOMEGROUPITEMLASTLAYOUT: {
          if ("layout/item_child_home_group_item_last_layout_0".equals(tag)) {
            // The "last" group item builds StatisticItemBinding2, and the ordinary group item in
            // the next case builds ItemChildHomeGroupItemLayoutBindingImpl. They are separate
            // layouts, each with its own tag.
            return new StatisticItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_home_group_item_last_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDHOMEGROUPITEMLAYOUT: {
          if ("layout/item_child_home_group_item_layout_0".equals(tag)) {
            return new ItemChildHomeGroupItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_home_group_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDHOMEGROUPLISTITEMLAYOUT: {
          if ("layout/item_child_home_group_list_item_layout_0".equals(tag)) {
            // The group list row builds GroupItemBinding2, and the relative-choice group row at
            // index 104 builds GroupItemBinding3.
            return new GroupItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_home_group_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDHOMEGROUPTITLELAYOUT: {
          if ("layout/item_child_home_group_title_layout_0".equals(tag)) {
            // The child-home group title builds RootRelativeBindingImpl. The wish title at index
            // 75 builds the similarly named RelativeRootBindingImpl.
            return new RootRelativeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_home_group_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDHOMEINFOLAYOUT: {
          if ("layout/item_child_home_info_layout_0".equals(tag)) {
            // The child-home info row is bound to MineHeaderBinding.
            return new MineHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_home_info_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDHOMEMEDALITEMLAYOUT: {
          if ("layout/item_child_home_medal_item_layout_0".equals(tag)) {
            // The child-home medal row builds MedalItemBinding3. It is not the same class as
            // MedalItemBindingImpl2 or MedalItemBindingImpl3, which appear in later cases.
            return new MedalItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_home_medal_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDHOMEMEDALLAYOUT: {
          if ("layout/item_child_home_medal_layout_0".equals(tag)) {
            return new RecordTitleRecyclerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_home_medal_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDHOMEWISHITEMEMPTYLAYOUT: {
          if ("layout/item_child_home_wish_item_empty_layout_0".equals(tag)) {
            // The empty-wish row is bound to ItemRootBinding, the last wish row to
            // FeedItemBindingImpl, and the ordinary wish row to AvatarItemBinding. Three tags pick
            // three classes.
            return new ItemRootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_home_wish_item_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDHOMEWISHITEMLASTLAYOUT: {
          if ("layout/item_child_home_wish_item_last_layout_0".equals(tag)) {
            return new FeedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_home_wish_item_last_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDHOMEWISHITEMLAYOUT: {
          if ("layout/item_child_home_wish_item_layout_0".equals(tag)) {
            return new AvatarItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_home_wish_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDHOMEWISHTITLELAYOUT: {
          if ("layout/item_child_home_wish_title_layout_0".equals(tag)) {
            return new RelativeRootBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_child_home_wish_title_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATAFEEDBACKFOOTERLAYOUT: {
          if ("layout/item_data_feedback_footer_layout_0".equals(tag)) {
            // The data-feedback footer is bound to EditContentBinding. The header in the next case
            // builds ItemDataFeedbackHeaderLayoutBindingImpl.
            return new EditContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_data_feedback_footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATAFEEDBACKHEADERLAYOUT: {
          if ("layout/item_data_feedback_header_layout_0".equals(tag)) {
            return new ItemDataFeedbackHeaderLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_data_feedback_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDATAFEEDBACKSCORELAYOUT: {
          if ("layout/item_data_feedback_score_layout_0".equals(tag)) {
            // The data-feedback score row builds ScoreFeedbackBinding.
            return new ScoreFeedbackBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_data_feedback_score_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILEDQUESTIONLAYOUT: {
          if ("layout/item_detailed_question_layout_0".equals(tag)) {
            return new ItemDetailedQuestionLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_detailed_question_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILEDQUESTIONRECORDLAYOUT: {
          if ("layout/item_detailed_question_record_layout_0".equals(tag)) {
            // The detailed-question record row builds QuestionRecordItemBinding2, and its time row
            // builds TimeItemBinding. The plain record layouts at indices 99 and 100 build
            // QuestionRecordItemBindingImpl and TimeItemBindingImpl.
            return new QuestionRecordItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_detailed_question_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDETAILEDQUESTIONRECORDTIMELAYOUT: {
          if ("layout/item_detailed_question_record_time_layout_0".equals(tag)) {
            return new TimeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_detailed_question_record_time_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDIALOGQUESTIONCATEGORYLISTITEMLAYOUT: {
          if ("layout/item_dialog_question_category_list_item_layout_0".equals(tag)) {
            return new QuestionCategoryItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_dialog_question_category_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFEEDBACKTYPELAYOUT: {
          if ("layout/item_feedback_type_layout_0".equals(tag)) {
            // The feedback-type row is bound to TypeNameBinding.
            return new TypeNameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_feedback_type_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIGURELIST2LAYOUT: {
          if ("layout/item_figure_list_2_layout_0".equals(tag)) {
            // The item_figure_list_2_layout row builds ItemMedalBindingImpl.
            return new ItemMedalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_figure_list_2_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFIGURELISTITEMLAYOUT: {
          if ("layout/item_figure_list_item_layout_0".equals(tag)) {
            return new FigureItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_figure_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDALLISTHEADERLAYOUT: {
          if ("layout/item_medal_list_header_layout_0".equals(tag)) {
            // The medal-list header builds MedalItemBindingImpl2, and the nested list-item layout
            // at index 88 builds MedalItemBindingImpl3.
            return new MedalItemBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_medal_list_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDALLISTITEMLAYOUT: {
          if ("layout/item_medal_list_item_layout_0".equals(tag)) {
            // The medal-list item row builds MedalListBinding2.
            return new MedalListBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_medal_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDALLISTITEMLISTITEMLAYOUT: {
          if ("layout/item_medal_list_item_list_item_layout_0".equals(tag)) {
            return new MedalItemBindingImpl3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_medal_list_item_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDALOWNEDLISTEMPTYLAYOUT: {
          if ("layout/item_medal_owned_list_empty_layout_0".equals(tag)) {
            // The owned-medal empty row builds ChildHomeItemBinding, and the owned-medal header in
            // the next case builds ChildHomeItemBindingImpl.
            return new ChildHomeItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_medal_owned_list_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDALOWNEDLISTHEADERLAYOUT: {
          if ("layout/item_medal_owned_list_header_layout_0".equals(tag)) {
            return new ChildHomeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_medal_owned_list_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDALOWNEDLISTITEMLAYOUT: {
          if ("layout/item_medal_owned_list_item_layout_0".equals(tag)) {
            // The owned-medal list item is bound to ChildHomeRecyclerBinding.
            return new ChildHomeRecyclerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_medal_owned_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDALOWNEDLISTITEMLISTITEMLAYOUT: {
          if ("layout/item_medal_owned_list_item_list_item_layout_0".equals(tag)) {
            // The nested owned-medal row builds ItemRalteBexListItemListItemLayoutBindingImpl. The
            // name is used as it stands.
            return new ItemRalteBexListItemListItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_medal_owned_list_item_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDALOWNEDLISTITEMLISTITEMSUPPLEMENTLAYOUT: {
          if ("layout/item_medal_owned_list_item_list_item_supplement_layout_0".equals(tag)) {
            // The supplement row is bound to LevelItemBinding. Its tag is the longest string in
            // the switch and must match in full.
            return new LevelItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_medal_owned_list_item_list_item_supplement_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMOWNERGROUPCREATELAYOUT: {
          if ("layout/item_owner_group_create_layout_0".equals(tag)) {
            // The owner-group create row builds ItemOwnerGroupCreateLayoutBindingImpl.
            return new ItemOwnerGroupCreateLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_owner_group_create_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILESLISTLAYOUT: {
          if ("layout/item_profiles_list_layout_0".equals(tag)) {
            return new UserSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profiles_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILESSWITCHFOOTERLAYOUT: {
          if ("layout/item_profiles_switch_footer_layout_0".equals(tag)) {
            // The profiles-switch footer is bound to ProfileCardBinding, and the profiles-switch
            // row in the next case to ItemUserBindingImpl.
            return new ProfileCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profiles_switch_footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPROFILESSWITCHLAYOUT: {
          if ("layout/item_profiles_switch_layout_0".equals(tag)) {
            return new ItemUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_profiles_switch_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONLAYOUT: {
          if ("layout/item_question_layout_0".equals(tag)) {
            // The question item layout builds OptionItemBinding2.
            return new OptionItemBinding2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_question_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONRECORDLAYOUT: {
          if ("layout/item_question_record_layout_0".equals(tag)) {
            return new QuestionRecordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_question_record_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONRECORDTIMELAYOUT: {
          if ("layout/item_question_record_time_layout_0".equals(tag)) {
            return new TimeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_question_record_time_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONTYPECHOICEDETAILLAYOUT: {
          if ("layout/item_question_type_choice_detail_layout_0".equals(tag)) {
            // The type-choice detail row builds TitleContentBindingImpl, and the simple row at
            // index 103 builds TitleContentBindingImpl2.
            return new TitleContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_question_type_choice_detail_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONTYPECHOICENOTICELAYOUT: {
          if ("layout/item_question_type_choice_notice_layout_0".equals(tag)) {
            // The type-choice notice row is bound to SimpleRootBinding.
            return new SimpleRootBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_question_type_choice_notice_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTIONTYPECHOICESIMPLELAYOUT: {
          if ("layout/item_question_type_choice_simple_layout_0".equals(tag)) {
            return new TitleContentBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_question_type_choice_simple_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATIVECHOICEGROUPLAYOUT: {
          if ("layout/item_relative_choice_group_layout_0".equals(tag)) {
            return new GroupItemBinding3(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_relative_choice_group_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATIVEGROUPLAYOUT: {
          if ("layout/item_relative_group_layout_0".equals(tag)) {
            // The relative-group row builds GroupEditItemBindingImpl.
            return new GroupEditItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_relative_group_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATIVEMEMBERCHILDEMPTYLAYOUT: {
          if ("layout/item_relative_member_child_empty_layout_0".equals(tag)) {
            // The empty child row in the relative member list builds
            // ItemRelativeMemberChildEmptyLayoutBindingImpl.
            return new ItemRelativeMemberChildEmptyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_relative_member_child_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATIVEMEMBERFOOTERLAYOUT: {
          if ("layout/item_relative_member_footer_layout_0".equals(tag)) {
            // The relative-member footer builds RelativeItemBindingImpl, the header
            // ContentItemBinding, and the member row UserAvatarBinding.
            return new RelativeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_relative_member_footer_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATIVEMEMBERHEADERLAYOUT: {
          if ("layout/item_relative_member_header_layout_0".equals(tag)) {
            return new ContentItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_relative_member_header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATIVEMEMBERLAYOUT: {
          if ("layout/item_relative_member_layout_0".equals(tag)) {
            return new UserAvatarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_relative_member_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWISHEXCHANGEDLISTITEMLAYOUT: {
          if ("layout/item_wish_exchanged_list_item_layout_0".equals(tag)) {
            // The wish-exchanged row builds ItemWishExchangedListItemLayoutBindingImpl.
            return new ItemWishExchangedListItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wish_exchanged_list_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDATAFEEDBACKSUBMITSUCCESSLAYOUT: {
          if ("layout/layout_data_feedback_submit_success_layout_0".equals(tag)) {
            // The last case, index 111, builds the data-feedback submit-success binding. Its
            // layout name starts with "layout_", so its tag reads "layout/layout_…_0".
            return new LayoutDataFeedbackSubmitSuccessLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_data_feedback_submit_success_layout is invalid. Received: " + tag);
        }
      }
    }
    // This line is reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, because
    // every known index returns or throws inside the switch. Null tells the caller that this
    // mapper has no binding for the id.
    return null;
  }

  /**
   * Overload for a layout whose root is given as an array of views. It checks the array, looks up
   * the index and checks the first view's tag exactly as the single-view form does, but none of
   * the 111 layouts is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view[],
      int layoutId) {
    // A null or empty array returns null before any table lookup, so the view[0] read further down
    // is always in range.
    if(view == null || view.length == 0) {
      return null;
    }
    // The same sparse lookup as the single-view overload; 0 again means the id is unknown here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read. The tags of any other views in the array are never
      // looked at.
      final Object tag = view[0].getTag();
      if(tag == null) {
        // A known layout id with an untagged first view still fails here, even though the empty
        // switch below could not have built anything for it.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view passes through and
      // reaches the final null.
      switch(localizedLayoutId) {
      }
    }
    // Null is the only value this overload ever returns. Otherwise it throws, and only for a known
    // id whose first view has no tag.
    return null;
  }

  /**
   * Reverse lookup from a root tag string to its layout resource id, returning 0 for a null or
   * unknown tag. Worked case: "layout/activity_settings_layout_0" gives
   * R.layout.activity_settings_layout. Passing that id to getDataBinder yields index 40 and, with
   * the same tag on the view, a SettingsBindingImpl.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 straight away. That is also the result for any tag that is not in the
    // map, so callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer. Its 111 entries are
    // therefore filled on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test is needed because unboxing a null Integer would throw NullPointerException. An
    // unknown tag such as "layout/unknown_0" becomes 0 this way.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Always returns null, whatever localId is passed. This mapper names no binding-variable ids.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class InnerLayoutIdLookup {
    /**
     * The keys are exactly the tag strings tested in getDataBinder, and the values are the same
     * R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag leads to an id and that id
     * leads back to the case expecting that tag. The 111 is a capacity hint. With HashMap's
     * default load factor of 0.75, a table sized to 128 has a threshold of 96, so the map resizes
     * once while it is filled. Lookups work the same either way.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(111);

    static {
      // Each key is "layout/" followed by the resource name and "_0", the same string that
      // getDataBinder compares against the root view's tag.
      sKeys.put("layout/activity_about_us_layout_0", R.layout.activity_about_us_layout);
      sKeys.put("layout/activity_account_config_layout_0", R.layout.activity_account_config_layout);
      sKeys.put("layout/activity_account_logoff_layout_0", R.layout.activity_account_logoff_layout);
      sKeys.put("layout/activity_account_logoff_success_layout_0", R.layout.activity_account_logoff_success_layout);
      sKeys.put("layout/activity_account_logoff_verify_layout_0", R.layout.activity_account_logoff_verify_layout);
      sKeys.put("layout/activity_build_profiles_form_layout_0", R.layout.activity_build_profiles_form_layout);
      sKeys.put("layout/activity_build_profiles_layout_0", R.layout.activity_build_profiles_layout);
      sKeys.put("layout/activity_change_password_step1_layout_0", R.layout.activity_change_password_step1_layout);
      // The keys keep the resource spellings "step_2" and "step_3"; the step 1 key above uses
      // "step1". A tag spelled any other way maps to 0.
      sKeys.put("layout/activity_change_password_step_2_layout_0", R.layout.activity_change_password_step_2_layout);
      sKeys.put("layout/activity_change_password_step_3_layout_0", R.layout.activity_change_password_step_3_layout);
      sKeys.put("layout/activity_child_home2_layout_0", R.layout.activity_child_home2_layout);
      sKeys.put("layout/activity_child_home_group_list_layout_0", R.layout.activity_child_home_group_list_layout);
      sKeys.put("layout/activity_child_home_layout_0", R.layout.activity_child_home_layout);
      sKeys.put("layout/activity_choice_relative_group_layout_0", R.layout.activity_choice_relative_group_layout);
      sKeys.put("layout/activity_common_edit_layout_0", R.layout.activity_common_edit_layout);
      sKeys.put("layout/activity_data_feedback_layout_0", R.layout.activity_data_feedback_layout);
      sKeys.put("layout/activity_detailed_question_layout_0", R.layout.activity_detailed_question_layout);
      sKeys.put("layout/activity_feedback_layout_0", R.layout.activity_feedback_layout);
      sKeys.put("layout/activity_feedback_select_type_layout_0", R.layout.activity_feedback_select_type_layout);
      sKeys.put("layout/activity_figure_list_2_layout_0", R.layout.activity_figure_list_2_layout);
      sKeys.put("layout/activity_figure_list_layout_0", R.layout.activity_figure_list_layout);
      sKeys.put("layout/activity_head_image_change_layout_0", R.layout.activity_head_image_change_layout);
      sKeys.put("layout/activity_invitation_code_layout_0", R.layout.activity_invitation_code_layout);
      sKeys.put("layout/activity_invite_relative_layout_0", R.layout.activity_invite_relative_layout);
      sKeys.put("layout/activity_medal_list_layout_0", R.layout.activity_medal_list_layout);
      sKeys.put("layout/activity_medal_owned_list_layout_0", R.layout.activity_medal_owned_list_layout);
      sKeys.put("layout/activity_member_list_layout_0", R.layout.activity_member_list_layout);
      sKeys.put("layout/activity_password_login_layout_0", R.layout.activity_password_login_layout);
      sKeys.put("layout/activity_profiles_detail_layout_0", R.layout.activity_profiles_detail_layout);
      sKeys.put("layout/activity_profiles_list_layout_0", R.layout.activity_profiles_list_layout);
      sKeys.put("layout/activity_profiles_switch_layout_0", R.layout.activity_profiles_switch_layout);
      sKeys.put("layout/activity_question_guide_layout_0", R.layout.activity_question_guide_layout);
      sKeys.put("layout/activity_question_layout_0", R.layout.activity_question_layout);
      sKeys.put("layout/activity_question_record_layout_0", R.layout.activity_question_record_layout);
      sKeys.put("layout/activity_question_root_layout_0", R.layout.activity_question_root_layout);
      sKeys.put("layout/activity_question_type_choice_layout_0", R.layout.activity_question_type_choice_layout);
      sKeys.put("layout/activity_relative_detail_layout_0", R.layout.activity_relative_detail_layout);
      sKeys.put("layout/activity_relative_layout_0", R.layout.activity_relative_layout);
      // The "alyout" spelling is kept here too, so this key matches the tag compared in the
      // identity-select case.
      sKeys.put("layout/activity_select_identity_alyout_0", R.layout.activity_select_identity_alyout);
      sKeys.put("layout/activity_settings_layout_0", R.layout.activity_settings_layout);
      sKeys.put("layout/activity_share_invitation_code_layout_0", R.layout.activity_share_invitation_code_layout);
      sKeys.put("layout/activity_sms_fetch_layout_0", R.layout.activity_sms_fetch_layout);
      sKeys.put("layout/activity_sms_login_layout_0", R.layout.activity_sms_login_layout);
      sKeys.put("layout/activity_user_info_layout_0", R.layout.activity_user_info_layout);
      sKeys.put("layout/activity_wish_exchanged_list_layout_0", R.layout.activity_wish_exchanged_list_layout);
      // Dialog tags start here. Like the activity tags, they carry the "layout/" prefix and the
      // "_0" suffix.
      sKeys.put("layout/dialog_answer_progress_resume_layout_0", R.layout.dialog_answer_progress_resume_layout);
      sKeys.put("layout/dialog_change_head_img_layout_0", R.layout.dialog_change_head_img_layout);
      sKeys.put("layout/dialog_invite_error_layout_0", R.layout.dialog_invite_error_layout);
      // The "quesion" spelling matches the resource and the switch case. The next key, with
      // "question", is a different layout.
      sKeys.put("layout/dialog_quesion_exit_layout_0", R.layout.dialog_quesion_exit_layout);
      sKeys.put("layout/dialog_question_category_layout_0", R.layout.dialog_question_category_layout);
      sKeys.put("layout/dialog_relative_group_share_h5_layout_0", R.layout.dialog_relative_group_share_h5_layout);
      sKeys.put("layout/dialog_select_relationship_layout_0", R.layout.dialog_select_relationship_layout);
      // Fragment tags start here.
      sKeys.put("layout/fragment_detailed_question_layout_0", R.layout.fragment_detailed_question_layout);
      sKeys.put("layout/fragment_detailed_record_layout_0", R.layout.fragment_detailed_record_layout);
      sKeys.put("layout/fragment_question_layout_0", R.layout.fragment_question_layout);
      sKeys.put("layout/fragment_relative_group_list_layout_0", R.layout.fragment_relative_group_list_layout);
      sKeys.put("layout/fragment_relative_member_list_layout_0", R.layout.fragment_relative_member_list_layout);
      sKeys.put("layout/fragment_simply_record_layout_0", R.layout.fragment_simply_record_layout);
      // Item tags start here and make up the rest of the map, apart from the final layout_ entry.
      sKeys.put("layout/item_build_profiles_form_layout_0", R.layout.item_build_profiles_form_layout);
      // The digit 2 sits before "_0" because the resource name ends in "layout2". The key is
      // distinct from the one above, which ends in "layout_0".
      sKeys.put("layout/item_build_profiles_form_layout2_0", R.layout.item_build_profiles_form_layout2);
      sKeys.put("layout/item_child_home2_info_layout_0", R.layout.item_child_home2_info_layout);
      sKeys.put("layout/item_child_home2_other_layout_0", R.layout.item_child_home2_other_layout);
      sKeys.put("layout/item_child_home_figure_item_layout_0", R.layout.item_child_home_figure_item_layout);
      sKeys.put("layout/item_child_home_figure_layout_0", R.layout.item_child_home_figure_layout);
      sKeys.put("layout/item_child_home_group_item_last_layout_0", R.layout.item_child_home_group_item_last_layout);
      sKeys.put("layout/item_child_home_group_item_layout_0", R.layout.item_child_home_group_item_layout);
      sKeys.put("layout/item_child_home_group_list_item_layout_0", R.layout.item_child_home_group_list_item_layout);
      sKeys.put("layout/item_child_home_group_title_layout_0", R.layout.item_child_home_group_title_layout);
      sKeys.put("layout/item_child_home_info_layout_0", R.layout.item_child_home_info_layout);
      sKeys.put("layout/item_child_home_medal_item_layout_0", R.layout.item_child_home_medal_item_layout);
      sKeys.put("layout/item_child_home_medal_layout_0", R.layout.item_child_home_medal_layout);
      sKeys.put("layout/item_child_home_wish_item_empty_layout_0", R.layout.item_child_home_wish_item_empty_layout);
      sKeys.put("layout/item_child_home_wish_item_last_layout_0", R.layout.item_child_home_wish_item_last_layout);
      sKeys.put("layout/item_child_home_wish_item_layout_0", R.layout.item_child_home_wish_item_layout);
      sKeys.put("layout/item_child_home_wish_title_layout_0", R.layout.item_child_home_wish_title_layout);
      sKeys.put("layout/item_data_feedback_footer_layout_0", R.layout.item_data_feedback_footer_layout);
      sKeys.put("layout/item_data_feedback_header_layout_0", R.layout.item_data_feedback_header_layout);
      sKeys.put("layout/item_data_feedback_score_layout_0", R.layout.item_data_feedback_score_layout);
      sKeys.put("layout/item_detailed_question_layout_0", R.layout.item_detailed_question_layout);
      sKeys.put("layout/item_detailed_question_record_layout_0", R.layout.item_detailed_question_record_layout);
      sKeys.put("layout/item_detailed_question_record_time_layout_0", R.layout.item_detailed_question_record_time_layout);
      sKeys.put("layout/item_dialog_question_category_list_item_layout_0", R.layout.item_dialog_question_category_list_item_layout);
      sKeys.put("layout/item_feedback_type_layout_0", R.layout.item_feedback_type_layout);
      sKeys.put("layout/item_figure_list_2_layout_0", R.layout.item_figure_list_2_layout);
      sKeys.put("layout/item_figure_list_item_layout_0", R.layout.item_figure_list_item_layout);
      sKeys.put("layout/item_medal_list_header_layout_0", R.layout.item_medal_list_header_layout);
      sKeys.put("layout/item_medal_list_item_layout_0", R.layout.item_medal_list_item_layout);
      sKeys.put("layout/item_medal_list_item_list_item_layout_0", R.layout.item_medal_list_item_list_item_layout);
      sKeys.put("layout/item_medal_owned_list_empty_layout_0", R.layout.item_medal_owned_list_empty_layout);
      sKeys.put("layout/item_medal_owned_list_header_layout_0", R.layout.item_medal_owned_list_header_layout);
      sKeys.put("layout/item_medal_owned_list_item_layout_0", R.layout.item_medal_owned_list_item_layout);
      sKeys.put("layout/item_medal_owned_list_item_list_item_layout_0", R.layout.item_medal_owned_list_item_list_item_layout);
      // Keys are compared as whole strings, so this supplement key never collides with the shorter
      // list-item key above it.
      sKeys.put("layout/item_medal_owned_list_item_list_item_supplement_layout_0", R.layout.item_medal_owned_list_item_list_item_supplement_layout);
      sKeys.put("layout/item_owner_group_create_layout_0", R.layout.item_owner_group_create_layout);
      sKeys.put("layout/item_profiles_list_layout_0", R.layout.item_profiles_list_layout);
      sKeys.put("layout/item_profiles_switch_footer_layout_0", R.layout.item_profiles_switch_footer_layout);
      sKeys.put("layout/item_profiles_switch_layout_0", R.layout.item_profiles_switch_layout);
      sKeys.put("layout/item_question_layout_0", R.layout.item_question_layout);
      sKeys.put("layout/item_question_record_layout_0", R.layout.item_question_record_layout);
      sKeys.put("layout/item_question_record_time_layout_0", R.layout.item_question_record_time_layout);
      sKeys.put("layout/item_question_type_choice_detail_layout_0", R.layout.item_question_type_choice_detail_layout);
      sKeys.put("layout/item_question_type_choice_notice_layout_0", R.layout.item_question_type_choice_notice_layout);
      sKeys.put("layout/item_question_type_choice_simple_layout_0", R.layout.item_question_type_choice_simple_layout);
      sKeys.put("layout/item_relative_choice_group_layout_0", R.layout.item_relative_choice_group_layout);
      sKeys.put("layout/item_relative_group_layout_0", R.layout.item_relative_group_layout);
      sKeys.put("layout/item_relative_member_child_empty_layout_0", R.layout.item_relative_member_child_empty_layout);
      sKeys.put("layout/item_relative_member_footer_layout_0", R.layout.item_relative_member_footer_layout);
      sKeys.put("layout/item_relative_member_header_layout_0", R.layout.item_relative_member_header_layout);
      sKeys.put("layout/item_relative_member_layout_0", R.layout.item_relative_member_layout);
      sKeys.put("layout/item_wish_exchanged_list_item_layout_0", R.layout.item_wish_exchanged_list_item_layout);
      // The final key: the map now holds 111 distinct tags, one for each local index, so
      // getLayoutId can return a non-zero id for every layout this class binds.
      sKeys.put("layout/layout_data_feedback_submit_success_layout_0", R.layout.layout_data_feedback_submit_success_layout);
    }
  }
}
