/*
 * Gives each named image a public static final int identifier, so callers can refer to it by name
 * instead of by number. The class keeps no other state, has no methods and cannot be instantiated.
 * Every value begins with 0x7f0f. The values rise strictly in the same order as the names sort
 * character by character, so no two fields share a value, though the sequence has gaps. Most
 * fields are compile-time constants with their values written in the declaration; fourteen are
 * declared blank and get their values only in the static initializer at the end, which runs when
 * the class is first initialized.
 */
package com.welranex.cognition.business_main;

/**
 * Turns off every compiler warning for the whole class, so a field added or changed here raises no
 * warning of its own and warning-based checks will not flag anything in this file.
 */
@SuppressWarnings("all")
public final class R$mipmap {
  /**
   * Private and empty, so no code outside the class can create an instance; because the class is
   * also final, nothing can subclass it, and every use goes through the static fields.
   */
  private R$mipmap() {}

  /**
   * Like every field here whose value is written in its declaration, this is a constant variable.
   * The compiler copies 0x7f0f0000 into each caller's class file, so changing the number here has
   * no effect on callers until they are recompiled as well. Reading it from elsewhere also does
   * not trigger initialization of this class.
   */
  public static final int arrow_date_pull = 0x7f0f0000;

  /**
   * Values in this opening stretch go up by exactly one per field, from 0x7f0f0000 at
   * arrow_date_pull to 0x7f0f0014 at checklist_pic_delete: twenty-one fields for twenty-one
   * values, with no gaps.
   */
  public static final int arrow_right_gray_icon = 0x7f0f0001;

  public static final int arrow_right_light_gray_icon = 0x7f0f0002;

  public static final int audio_delete_icon = 0x7f0f0003;

  public static final int audio_mic_icon = 0x7f0f0004;

  public static final int audio_narrow_wave_icon = 0x7f0f0005;

  public static final int audio_record_delete_icon = 0x7f0f0006;

  /**
   * The audio_record_* fields hold the back-to-back values 0x7f0f0006 through 0x7f0f000b only
   * because their names sort next to each other; nothing else in the class ties them together.
   */
  public static final int audio_record_mic_default_icon = 0x7f0f0007;

  public static final int audio_record_mic_finish_icon = 0x7f0f0008;

  public static final int audio_record_mic_stop_icon = 0x7f0f0009;

  public static final int audio_record_pause_icon = 0x7f0f000a;

  public static final int audio_record_play_icon = 0x7f0f000b;

  public static final int audio_round_delete_icon = 0x7f0f000c;

  public static final int audio_voice_icon = 0x7f0f000d;

  public static final int audio_wave_icon = 0x7f0f000e;

  public static final int baogao_icon_date = 0x7f0f000f;

  public static final int bg_start_page = 0x7f0f0010;

  /**
   * The suffix makes this name sort directly after bg_start_page, which is why the two hold the
   * neighbouring values 0x7f0f0010 and 0x7f0f0011.
   */
  public static final int bg_start_page_suit1 = 0x7f0f0011;

  public static final int ceping_yindao_user_default = 0x7f0f0012;

  public static final int checklist_pic_add = 0x7f0f0013;

  public static final int checklist_pic_delete = 0x7f0f0014;

  /**
   * The sequence jumps here from 0x7f0f0014 to 0x7f0f001c. The seven values 0x7f0f0015 through
   * 0x7f0f001b belong to no field in this class, so a reverse lookup of any of them finds no name
   * here.
   */
  public static final int children_icon_photo = 0x7f0f001c;

  public static final int children_icon_pull = 0x7f0f001d;

  public static final int children_pic_default = 0x7f0f001e;

  public static final int children_pic_default_nav = 0x7f0f001f;

  /**
   * From here the common_* fields run without a break from 0x7f0f0020 to 0x7f0f0033: twenty names
   * for twenty consecutive values.
   */
  public static final int common_audio_delete_icon = 0x7f0f0020;

  public static final int common_audio_pause_icon = 0x7f0f0021;

  public static final int common_audio_play_icon = 0x7f0f0022;

  public static final int common_calendar_icon = 0x7f0f0023;

  public static final int common_check_normal_icon = 0x7f0f0024;

  public static final int common_clock_icon = 0x7f0f0025;

  public static final int common_close_icon = 0x7f0f0026;

  public static final int common_ef_coin_icon = 0x7f0f0027;

  public static final int common_grey_close_icon = 0x7f0f0028;

  public static final int common_pic_add_camera_icon = 0x7f0f0029;

  public static final int common_pic_add_video_icon = 0x7f0f002a;

  public static final int common_pic_add_voice_icon = 0x7f0f002b;

  public static final int common_picture_delete_icon = 0x7f0f002c;

  public static final int common_plan_ing_icon = 0x7f0f002d;

  public static final int common_progress_thumb_icon = 0x7f0f002e;

  public static final int common_round_delete_icon = 0x7f0f002f;

  public static final int common_strategy_test_icon = 0x7f0f0030;

  public static final int common_user_default_man = 0x7f0f0031;

  public static final int common_user_default_woman = 0x7f0f0032;

  public static final int common_video_icon = 0x7f0f0033;

  /**
   * The date_* fields take sixteen consecutive values, 0x7f0f0034 through 0x7f0f0043, ending with
   * date_top_bg2.
   */
  public static final int date_btn_back = 0x7f0f0034;

  public static final int date_btn_next = 0x7f0f0035;

  public static final int date_icon_add = 0x7f0f0036;

  public static final int date_icon_delete = 0x7f0f0037;

  public static final int date_icon_down = 0x7f0f0038;

  public static final int date_icon_today = 0x7f0f0039;

  public static final int date_icon_up = 0x7f0f003a;

  /**
   * This name sorts after date_icon_up because its second letter is 'o', which comes after 'c',
   * and that order matches its value 0x7f0f003b coming right after 0x7f0f003a.
   */
  public static final int date_iocn_pull = 0x7f0f003b;

  public static final int date_pic_finish = 0x7f0f003c;

  public static final int date_pic_finish_evalutated = 0x7f0f003d;

  public static final int date_pic_miss = 0x7f0f003e;

  public static final int date_pic_pingjia = 0x7f0f003f;

  public static final int date_pic_pop = 0x7f0f0040;

  public static final int date_pic_weizhixing = 0x7f0f0041;

  public static final int date_top_bg = 0x7f0f0042;

  public static final int date_top_bg2 = 0x7f0f0043;

  /**
   * detail_icon_add and detail_icon_add_d are separate fields with separate values, 0x7f0f0044 and
   * 0x7f0f0045. Nothing here links the two, so code that picks one of them must name the right
   * field itself.
   */
  public static final int detail_icon_add = 0x7f0f0044;

  public static final int detail_icon_add_d = 0x7f0f0045;

  public static final int detail_icon_reduce = 0x7f0f0046;

  public static final int detail_icon_reduce_d = 0x7f0f0047;

  public static final int detail_icon_reduce_solid = 0x7f0f0048;

  /**
   * The three detail_task_tag_* fields hold 0x7f0f0049, 0x7f0f004a and 0x7f0f004b. They sort by
   * their last word, so miss comes first and timeout last.
   */
  public static final int detail_task_tag_miss = 0x7f0f0049;

  public static final int detail_task_tag_pingjia = 0x7f0f004a;

  public static final int detail_task_tag_timeout = 0x7f0f004b;

  public static final int detail_top_back_pic_bg = 0x7f0f004c;

  public static final int detail_top_gradient_pic_bg = 0x7f0f004d;

  public static final int detail_top_header_pic_bg = 0x7f0f004e;

  /**
   * The dialog_* fields run from 0x7f0f004f to 0x7f0f0056 with no gap, eight values for eight
   * names.
   */
  public static final int dialog_audio_delete_icon = 0x7f0f004f;

  public static final int dialog_audio_pause_icon = 0x7f0f0050;

  public static final int dialog_audio_play_icon = 0x7f0f0051;

  public static final int dialog_audio_record_icon = 0x7f0f0052;

  public static final int dialog_audio_stop_icon = 0x7f0f0053;

  public static final int dialog_audio_time_decorate_bg = 0x7f0f0054;

  public static final int dialog_down_indicator_line = 0x7f0f0055;

  public static final int dialog_voice_change_keyboard_icon = 0x7f0f0056;

  public static final int down_corner_arrow_icon = 0x7f0f0057;

  public static final int evaluate_alarm_icon = 0x7f0f0058;

  public static final int evaluate_down_arrow_icon = 0x7f0f0059;

  /**
   * The fill and normal variants hold neighbouring values, 0x7f0f005a and 0x7f0f005b, because
   * "fill" sorts before "normal".
   */
  public static final int evaluate_rating_star_fill = 0x7f0f005a;

  public static final int evaluate_rating_star_normal = 0x7f0f005b;

  public static final int evaluate_rule_question_icon = 0x7f0f005c;

  public static final int evaluate_top_bg = 0x7f0f005d;

  public static final int evaluate_top_bubble_bg = 0x7f0f005e;

  public static final int fangan_icon_collect_n = 0x7f0f005f;

  public static final int fangan_icon_collect_s = 0x7f0f0060;

  public static final int fangan_icon_share = 0x7f0f0061;

  public static final int filter_iocn_pull = 0x7f0f0062;

  /**
   * guide_1, guide_2 and guide_3 hold 0x7f0f0063, 0x7f0f0064 and 0x7f0f0065, so guide_1 + 1 equals
   * guide_2 here. One more step past guide_3 gives 0x7f0f0066, which no field in this class holds.
   */
  public static final int guide_1 = 0x7f0f0063;

  public static final int guide_2 = 0x7f0f0064;

  public static final int guide_3 = 0x7f0f0065;

  /**
   * This field skips the five values 0x7f0f0066 through 0x7f0f006a, so the home_* run starts at
   * 0x7f0f006b.
   */
  public static final int home_bg_top = 0x7f0f006b;

  public static final int home_icon_add = 0x7f0f006c;

  public static final int home_icon_family = 0x7f0f006d;

  public static final int home_icon_gerenxinxi = 0x7f0f006e;

  public static final int home_icon_pingjia = 0x7f0f006f;

  public static final int home_icon_wish = 0x7f0f0070;

  public static final int home_icon_xingxiang = 0x7f0f0071;

  public static final int home_icon_xunzhang = 0x7f0f0072;

  public static final int home_icon_zhuye = 0x7f0f0073;

  public static final int home_nav_msg_icon = 0x7f0f0074;

  public static final int home_nav_pic_more = 0x7f0f0075;

  public static final int home_nav_scan_code_icon = 0x7f0f0076;

  public static final int home_no_mission_bg = 0x7f0f0077;

  /**
   * The nine home_pic_fangan_* fields take 0x7f0f0078 through 0x7f0f0080 in name order; the step
   * from 0x7f0f007f to 0x7f0f0080 is still an increase of one.
   */
  public static final int home_pic_fangan_jiyi = 0x7f0f0078;

  public static final int home_pic_fangan_linghuo = 0x7f0f0079;

  public static final int home_pic_fangan_qingxu = 0x7f0f007a;

  public static final int home_pic_fangan_shijian = 0x7f0f007b;

  public static final int home_pic_fangan_youxu = 0x7f0f007c;

  public static final int home_pic_fangan_yuanrenzhi = 0x7f0f007d;

  public static final int home_pic_fangan_yueshu = 0x7f0f007e;

  public static final int home_pic_fangan_zhuanzhu = 0x7f0f007f;

  public static final int home_pic_fangan_ziquli = 0x7f0f0080;

  public static final int home_pic_finish = 0x7f0f0081;

  public static final int home_pic_miss = 0x7f0f0082;

  public static final int home_pic_top_bg = 0x7f0f0083;

  public static final int home_pic_unexe = 0x7f0f0084;

  public static final int home_pic_wait_evaluate = 0x7f0f0085;

  /**
   * Declared without a value, so this is not a constant variable; the static initializer at the
   * bottom assigns 0x7f0f0086. As a result it cannot appear as a switch case label or an
   * annotation value, and each read from another class fetches the field at run time, initializing
   * this class first if needed.
   */
  public static final int home_task_tag_finish;

  /**
   * Receives 0x7f0f0087 in the static initializer, one above home_task_tag_finish.
   */
  public static final int home_task_tag_ing;

  /**
   * Receives 0x7f0f0088 in the static initializer.
   */
  public static final int home_task_tag_miss;

  /**
   * Receives 0x7f0f0089 in the static initializer.
   */
  public static final int home_task_tag_pingjia;

  /**
   * Receives 0x7f0f008a in the static initializer, the last of the five home_task_tag_* values.
   */
  public static final int home_task_tag_timeout;

  /**
   * Values written in declarations resume at 0x7f0f008b, directly after the 0x7f0f0086 to
   * 0x7f0f008a block assigned in the static initializer, so the five blank fields above close that
   * span without a gap.
   */
  public static final int home_wenjuan_decorate_pic = 0x7f0f008b;

  public static final int home_wenjuan_icon = 0x7f0f008c;

  /**
   * ic_launcher and ic_launcher_round hold 0x7f0f008d and 0x7f0f008e; the longer name sorts
   * second, so its value is one higher.
   */
  public static final int ic_launcher = 0x7f0f008d;

  public static final int ic_launcher_round = 0x7f0f008e;

  public static final int ic_nav_close = 0x7f0f008f;

  public static final int ic_self_evaluated = 0x7f0f0090;

  public static final int ic_self_unevaluate = 0x7f0f0091;

  /**
   * The four ic_status_* fields hold 0x7f0f0092 through 0x7f0f0095, in the order finish, ing,
   * miss, wait.
   */
  public static final int ic_status_finish = 0x7f0f0092;

  public static final int ic_status_ing = 0x7f0f0093;

  public static final int ic_status_miss = 0x7f0f0094;

  public static final int ic_status_wait = 0x7f0f0095;

  public static final int icon_back = 0x7f0f0096;

  public static final int icon_bg_share_scheme = 0x7f0f0097;

  /**
   * icon_bg_share_scheme holds 0x7f0f0097 and this field holds 0x7f0f0099, so 0x7f0f0098 belongs
   * to no field in this class.
   */
  public static final int icon_checked_share_shceme = 0x7f0f0099;

  public static final int icon_more = 0x7f0f009a;

  public static final int icon_more_white = 0x7f0f009b;

  public static final int icon_next = 0x7f0f009c;

  public static final int icon_notice = 0x7f0f009d;

  public static final int icon_pic = 0x7f0f009e;

  public static final int icon_share = 0x7f0f009f;

  public static final int icon_share_h5 = 0x7f0f00a0;

  public static final int icon_share_scheme_element1 = 0x7f0f00a1;

  /**
   * The sequence jumps from 0x7f0f00a1 to 0x7f0f00ab here, leaving the nine values 0x7f0f00a2
   * through 0x7f0f00aa unused in this class.
   */
  public static final int jianban_pic_jiaobiao = 0x7f0f00ab;

  public static final int join_group_dialog_top_bg = 0x7f0f00ac;

  /**
   * The values 0x7f0f00ad, 0x7f0f00ae and 0x7f0f00af are skipped between join_group_dialog_top_bg
   * and this field.
   */
  public static final int luyin_pic_jindu_default = 0x7f0f00b0;

  public static final int main_create_custom_icon = 0x7f0f00b1;

  public static final int main_create_template_icon = 0x7f0f00b2;

  public static final int main_create_wish_icon = 0x7f0f00b3;

  public static final int main_ic_collect = 0x7f0f00b4;

  public static final int main_ic_right_arrow_round = 0x7f0f00b5;

  public static final int main_ic_search = 0x7f0f00b6;

  public static final int main_notice_icon = 0x7f0f00b7;

  public static final int main_plan_alarm_icon = 0x7f0f00b8;

  public static final int main_plan_calendar_icon = 0x7f0f00b9;

  public static final int main_tab_create_mission_icon = 0x7f0f00ba;

  /**
   * This is the first of eight blank fields for the main tabs; the static initializer gives them
   * 0x7f0f00bb through 0x7f0f00c2. Like the other blank fields, they are read at run time and
   * cannot serve as switch case labels.
   */
  public static final int main_tab_grow_up_active_icon;

  public static final int main_tab_grow_up_icon;

  public static final int main_tab_home_active_icon;

  public static final int main_tab_home_icon;

  public static final int main_tab_mine_active_icon;

  public static final int main_tab_mine_icon;

  public static final int main_tab_strategy_active_icon;

  /**
   * The last blank main_tab_* field receives 0x7f0f00c2, which leaves the next value, 0x7f0f00c3,
   * to me_changyong_icon_baogao.
   */
  public static final int main_tab_strategy_icon;

  /**
   * The declaration-initialized values pick up at 0x7f0f00c3, right after the main_tab_* block,
   * and the four me_changyong_icon_* fields run to 0x7f0f00c6.
   */
  public static final int me_changyong_icon_baogao = 0x7f0f00c3;

  public static final int me_changyong_icon_collect = 0x7f0f00c4;

  public static final int me_changyong_icon_gold = 0x7f0f00c5;

  public static final int me_changyong_icon_share = 0x7f0f00c6;

  public static final int me_pic_bg = 0x7f0f00c7;

  /**
   * The value 0x7f0f00c8 is skipped between me_pic_bg (0x7f0f00c7) and this field (0x7f0f00c9).
   */
  public static final int mine_about_us_icon = 0x7f0f00c9;

  public static final int mine_ef_detail_icon = 0x7f0f00ca;

  public static final int mine_evaluate_award_icon = 0x7f0f00cb;

  public static final int mine_exe_skill_icon = 0x7f0f00cc;

  public static final int mine_family_manage_icon = 0x7f0f00cd;

  public static final int mine_feedback_icon = 0x7f0f00ce;

  public static final int mine_growth_report_icon = 0x7f0f00cf;

  public static final int mine_how_use_app_icon = 0x7f0f00d0;

  public static final int mine_invite_gift_icon = 0x7f0f00d1;

  public static final int mine_my_child_icon = 0x7f0f00d2;

  public static final int mine_plan_calendar_icon = 0x7f0f00d3;

  public static final int mine_play_app_icon = 0x7f0f00d4;

  public static final int mine_scheme_collect_icon = 0x7f0f00d5;

  public static final int mine_settings_icon = 0x7f0f00d6;

  public static final int mine_top_gradient_bg = 0x7f0f00d7;

  public static final int mine_top_split_line_icon = 0x7f0f00d8;

  public static final int mine_wenjuan_icon = 0x7f0f00d9;

  public static final int mine_wish_list_icon = 0x7f0f00da;

  /**
   * The mission_* fields run without a break from 0x7f0f00db here to 0x7f0f011c at
   * mission_zhgiyu_icon: sixty-six names for sixty-six consecutive values.
   */
  public static final int mission_award_jinbi_icon = 0x7f0f00db;

  public static final int mission_child_evaluate_icon = 0x7f0f00dc;

  public static final int mission_child_evaluate_mark_icon = 0x7f0f00dd;

  public static final int mission_child_evaluate_title_pic = 0x7f0f00de;

  public static final int mission_create_cycle_icon = 0x7f0f00df;

  public static final int mission_create_injunction_icon = 0x7f0f00e0;

  public static final int mission_create_remind_icon = 0x7f0f00e1;

  public static final int mission_cycle_icon = 0x7f0f00e2;

  public static final int mission_deadline_icon = 0x7f0f00e3;

  public static final int mission_detail_evaluate_split_dash_line = 0x7f0f00e4;

  public static final int mission_detail_finish_icon = 0x7f0f00e5;

  public static final int mission_detail_miss_icon = 0x7f0f00e6;

  public static final int mission_deyu_icon = 0x7f0f00e7;

  public static final int mission_difficult_thumb_icon = 0x7f0f00e8;

  public static final int mission_difficulty_icon = 0x7f0f00e9;

  public static final int mission_down_expand_arrow_icon = 0x7f0f00ea;

  public static final int mission_evaluate_add_icon = 0x7f0f00eb;

  public static final int mission_evaluate_audio_delete_icon = 0x7f0f00ec;

  public static final int mission_evaluate_finger_icon = 0x7f0f00ed;

  public static final int mission_evaluate_guide_finger_icon = 0x7f0f00ee;

  public static final int mission_evaluate_icon = 0x7f0f00ef;

  public static final int mission_evaluate_input_pen_icon = 0x7f0f00f0;

  public static final int mission_evaluate_mic_icon = 0x7f0f00f1;

  public static final int mission_evaluate_reduce_icon = 0x7f0f00f2;

  public static final int mission_evaluate_result_icon = 0x7f0f00f3;

  public static final int mission_evaluate_split_line_bg = 0x7f0f00f4;

  public static final int mission_evaluate_star_empty_icon = 0x7f0f00f5;

  public static final int mission_evaluate_star_fill_icon = 0x7f0f00f6;

  public static final int mission_evaluate_success_icon = 0x7f0f00f7;

  public static final int mission_evaluate_title = 0x7f0f00f8;

  public static final int mission_finish_evaluated_icon = 0x7f0f00f9;

  public static final int mission_finish_icon = 0x7f0f00fa;

  public static final int mission_guli_icon = 0x7f0f00fb;

  public static final int mission_injunction_icon = 0x7f0f00fc;

  /**
   * In each *_active_icon / *_normal_icon pair the active field is one lower, because "active"
   * sorts before "normal"; for example, 0x7f0f00fd and 0x7f0f00fe.
   */
  public static final int mission_jiandan_active_icon = 0x7f0f00fd;

  public static final int mission_jiandan_normal_icon = 0x7f0f00fe;

  /**
   * This field holds 0x7f0f00ff, and the next one holds 0x7f0f0100. Adding one carries into the
   * third hex digit while the leading 0x7f0f stays the same.
   */
  public static final int mission_kunnan_active_icon = 0x7f0f00ff;

  public static final int mission_kunnan_normal_icon = 0x7f0f0100;

  public static final int mission_laoji_icon = 0x7f0f0101;

  public static final int mission_link_wish_icon = 0x7f0f0102;

  public static final int mission_list_icon = 0x7f0f0103;

  public static final int mission_meiyu_icon = 0x7f0f0104;

  public static final int mission_more_copy_icon = 0x7f0f0105;

  public static final int mission_more_delete_icon = 0x7f0f0106;

  public static final int mission_ongoing_item_mask_bg = 0x7f0f0107;

  public static final int mission_picture_add_icon = 0x7f0f0108;

  public static final int mission_picture_icon = 0x7f0f0109;

  /**
   * The quality pair holds 0x7f0f010a and 0x7f0f010b and keeps the same active-then-normal order
   * as the other pairs.
   */
  public static final int mission_quality_active_icon = 0x7f0f010a;

  public static final int mission_quality_normal_icon = 0x7f0f010b;

  public static final int mission_remind_icon = 0x7f0f010c;

  public static final int mission_rongyi_active_icon = 0x7f0f010d;

  public static final int mission_rongyi_normal_icon = 0x7f0f010e;

  public static final int mission_self_evaluate_icon = 0x7f0f010f;

  public static final int mission_shizhong_active_icon = 0x7f0f0110;

  public static final int mission_shizhong_normal_icon = 0x7f0f0111;

  public static final int mission_tiaozhan_active_icon = 0x7f0f0112;

  public static final int mission_tiaozhan_normal_icon = 0x7f0f0113;

  public static final int mission_time_split_icon = 0x7f0f0114;

  public static final int mission_tiyu_icon = 0x7f0f0115;

  public static final int mission_top_content_gradient_bg = 0x7f0f0116;

  public static final int mission_top_header_gradient_bg = 0x7f0f0117;

  public static final int mission_type_icon = 0x7f0f0118;

  public static final int mission_unevaluate_bg = 0x7f0f0119;

  public static final int mission_unstart_miss_icon = 0x7f0f011a;

  public static final int mission_xiguan_icon = 0x7f0f011b;

  public static final int mission_zhgiyu_icon = 0x7f0f011c;

  /**
   * msg_calendar_icon holds 0x7f0f011d and msg_clock_icon holds 0x7f0f011f, so 0x7f0f011e belongs
   * to no field in this class.
   */
  public static final int msg_calendar_icon = 0x7f0f011d;

  public static final int msg_clock_icon = 0x7f0f011f;

  /**
   * Four values, 0x7f0f0120 through 0x7f0f0123, are skipped before this field.
   */
  public static final int pic_avn_default = 0x7f0f0124;

  /**
   * This field skips 0x7f0f0125, and pic_cuowu then skips 0x7f0f0127, so the pic_* values step by
   * two at first.
   */
  public static final int pic_boy_default = 0x7f0f0126;

  public static final int pic_cuowu = 0x7f0f0128;

  public static final int pic_cuowu2 = 0x7f0f0129;

  public static final int pic_default = 0x7f0f012a;

  public static final int pic_girl_default = 0x7f0f012c;

  /**
   * Five values, 0x7f0f012d through 0x7f0f0131, go unused between pic_girl_default and this field.
   */
  public static final int pic_logined_child_default = 0x7f0f0132;

  public static final int pic_logo = 0x7f0f0133;

  public static final int pic_miss = 0x7f0f0134;

  public static final int pic_nologin_child_default = 0x7f0f0135;

  public static final int pic_relative_group = 0x7f0f0136;

  public static final int pic_slider = 0x7f0f0137;

  public static final int pic_task_finish = 0x7f0f0138;

  public static final int pic_task_ongoing = 0x7f0f0139;

  public static final int pic_test_result_decor1 = 0x7f0f013a;

  public static final int pic_tianjia = 0x7f0f013b;

  /**
   * The value 0x7f0f013c is skipped here, and 0x7f0f0140 is skipped again before
   * pic_xunzhang_wushuju.
   */
  public static final int pic_wenjuan = 0x7f0f013d;

  public static final int pic_wish = 0x7f0f013e;

  public static final int pic_wushuju = 0x7f0f013f;

  public static final int pic_xunzhang_wushuju = 0x7f0f0141;

  public static final int pop_icon_close = 0x7f0f0142;

  public static final int pop_list_checkbox_selected = 0x7f0f0143;

  public static final int pop_pic_finish = 0x7f0f0144;

  /**
   * The sequence jumps from 0x7f0f0144 to 0x7f0f0149, leaving four values unused.
   */
  public static final int qinyou_poo_icon_pengy = 0x7f0f0149;

  public static final int qinyou_poo_icon_wechat = 0x7f0f014a;

  public static final int qinyou_pop_icon_baocun = 0x7f0f014b;

  public static final int qinyou_pop_icon_img = 0x7f0f014c;

  public static final int qinyou_pop_icon_link = 0x7f0f014d;

  public static final int raider_icon_filter = 0x7f0f014e;

  public static final int raider_icon_search = 0x7f0f014f;

  public static final int scheme_children_pic_default = 0x7f0f0150;

  public static final int scheme_collect_filter_arrow_icon = 0x7f0f0151;

  public static final int scheme_collect_search_icon = 0x7f0f0152;

  public static final int scheme_filter_close_icon = 0x7f0f0153;

  /**
   * A blank field: it gets 0x7f0f0154 in the static initializer, filling the single gap between
   * scheme_filter_close_icon (0x7f0f0153) and scheme_hot_board_mark_icon (0x7f0f0155).
   */
  public static final int scheme_hot_board_jiaobiao_bg;

  public static final int scheme_hot_board_mark_icon = 0x7f0f0155;

  public static final int scheme_most_use_icon = 0x7f0f0156;

  public static final int scheme_recommend_icon = 0x7f0f0157;

  public static final int scheme_tab_indicator_icon = 0x7f0f0158;

  public static final int share_children_pic_anv = 0x7f0f0159;

  public static final int share_pic_bg_zhuazi3 = 0x7f0f015a;

  public static final int share_pic_code = 0x7f0f015b;

  public static final int share_pic_xiao = 0x7f0f015c;

  public static final int strategy_tab_arrow_icon = 0x7f0f015d;

  /**
   * The six strategy_type_* fields take 0x7f0f015e through 0x7f0f0163 in name order.
   */
  public static final int strategy_type_deyu_icon = 0x7f0f015e;

  public static final int strategy_type_laoji_icon = 0x7f0f015f;

  public static final int strategy_type_meiyu_icon = 0x7f0f0160;

  public static final int strategy_type_tiyu_icon = 0x7f0f0161;

  public static final int strategy_type_xiguan_icon = 0x7f0f0162;

  public static final int strategy_type_xuexi_icon = 0x7f0f0163;

  public static final int switch_child_bear_icon = 0x7f0f0164;

  public static final int tab_icon_pull = 0x7f0f0165;

  public static final int table_choose_danxuan = 0x7f0f0166;

  public static final int task_icon_delete = 0x7f0f0167;

  /**
   * The six task_icon_huoodng_* fields take 0x7f0f0168 through 0x7f0f016d.
   */
  public static final int task_icon_huoodng_bowu = 0x7f0f0168;

  public static final int task_icon_huoodng_juhui = 0x7f0f0169;

  public static final int task_icon_huoodng_shangchang = 0x7f0f016a;

  public static final int task_icon_huoodng_travel = 0x7f0f016b;

  public static final int task_icon_huoodng_tv = 0x7f0f016c;

  public static final int task_icon_huoodng_yanjiang = 0x7f0f016d;

  public static final int task_icon_laoji_chuyi = 0x7f0f016e;

  public static final int task_icon_laoji_dasao = 0x7f0f016f;

  public static final int task_icon_laoji_laji = 0x7f0f0170;

  public static final int task_icon_laoji_shougong = 0x7f0f0171;

  public static final int task_icon_laoji_xiwan = 0x7f0f0172;

  public static final int task_icon_laoji_yifu = 0x7f0f0173;

  public static final int task_icon_meiyu_gangqin = 0x7f0f0174;

  public static final int task_icon_meiyu_gequ = 0x7f0f0175;

  public static final int task_icon_meiyu_huahua = 0x7f0f0176;

  public static final int task_icon_meiyu_shufa = 0x7f0f0177;

  public static final int task_icon_meiyu_weiqi = 0x7f0f0178;

  public static final int task_icon_meiyu_wudao = 0x7f0f0179;

  public static final int task_icon_tiyu_lunhua = 0x7f0f017a;

  public static final int task_icon_tiyu_paobu = 0x7f0f017b;

  public static final int task_icon_tiyu_taiquandao = 0x7f0f017c;

  public static final int task_icon_tiyu_tanqin = 0x7f0f017d;

  public static final int task_icon_tiyu_tiaosheng = 0x7f0f017e;

  public static final int task_icon_tiyu_youyong = 0x7f0f017f;

  public static final int task_icon_tiyu_zuqiu = 0x7f0f0180;

  /**
   * task_icon_type falls between the tiyu and xiguan groups because "type" sorts after "tiyu",
   * which gives it 0x7f0f0181 between 0x7f0f0180 and 0x7f0f0182.
   */
  public static final int task_icon_type = 0x7f0f0181;

  public static final int task_icon_xiguan_bag = 0x7f0f0182;

  public static final int task_icon_xiguan_bed = 0x7f0f0183;

  public static final int task_icon_xiguan_note = 0x7f0f0184;

  public static final int task_icon_xiguan_rice = 0x7f0f0185;

  public static final int task_icon_xiguan_school = 0x7f0f0186;

  public static final int task_icon_xiguan_tooth = 0x7f0f0187;

  public static final int task_icon_xuexi_beisong = 0x7f0f0188;

  public static final int task_icon_xuexi_moxie = 0x7f0f0189;

  public static final int task_icon_xuexi_wangke = 0x7f0f018a;

  public static final int task_icon_xuexi_yuedu = 0x7f0f018b;

  public static final int task_icon_xuexi_yuxi = 0x7f0f018c;

  public static final int task_icon_xuexi_zuoye = 0x7f0f018d;

  /**
   * The value 0x7f0f018e is skipped between task_icon_xuexi_zuoye and this field.
   */
  public static final int test_bg = 0x7f0f018f;

  public static final int test_result_pop1 = 0x7f0f0190;

  public static final int test_result_pop2 = 0x7f0f0191;

  public static final int thumb_challenge_icon = 0x7f0f0192;

  public static final int thumb_default_icon = 0x7f0f0193;

  public static final int thumb_difficult_icon = 0x7f0f0194;

  public static final int thumb_easy_icon = 0x7f0f0195;

  public static final int thumb_middle_icon = 0x7f0f0196;

  public static final int thumb_simple_icon = 0x7f0f0197;

  public static final int toast_icon_error = 0x7f0f0198;

  public static final int toast_icon_success = 0x7f0f0199;

  /**
   * The seven values 0x7f0f019a through 0x7f0f01a0 go unused between toast_icon_success and this
   * field.
   */
  public static final int wenjuan_pic_line_b = 0x7f0f01a1;

  public static final int wenjuan_pic_line_g = 0x7f0f01a2;

  /**
   * Four more values, 0x7f0f01a3 through 0x7f0f01a6, are skipped here.
   */
  public static final int wenjuan_pop_pic_bg = 0x7f0f01a7;

  public static final int wenjuan_pop_pic_s = 0x7f0f01a8;

  public static final int wenjuan_pop_pic_tuichu = 0x7f0f01a9;

  public static final int wenjuan_progress_node = 0x7f0f01aa;

  /**
   * The wish_* fields run without a break from 0x7f0f01ab to 0x7f0f01c6: twenty-eight names for
   * twenty-eight values.
   */
  public static final int wish_complete_mark_icon = 0x7f0f01ab;

  public static final int wish_complete_progress_icon = 0x7f0f01ac;

  public static final int wish_default_icon = 0x7f0f01ad;

  public static final int wish_ef_icon = 0x7f0f01ae;

  public static final int wish_icon_delete = 0x7f0f01af;

  public static final int wish_icon_edit = 0x7f0f01b0;

  public static final int wish_icon_edit_btn = 0x7f0f01b1;

  public static final int wish_icon_jinbi = 0x7f0f01b2;

  public static final int wish_icon_jinbi2 = 0x7f0f01b3;

  public static final int wish_icon_pull = 0x7f0f01b4;

  public static final int wish_icon_xingxiang = 0x7f0f01b5;

  public static final int wish_icon_xingxiang2 = 0x7f0f01b6;

  public static final int wish_icon_xunzhang = 0x7f0f01b7;

  public static final int wish_icon_xunzhang2 = 0x7f0f01b8;

  public static final int wish_img_delete_icon = 0x7f0f01b9;

  public static final int wish_iocn_selected = 0x7f0f01ba;

  public static final int wish_iocn_unselected = 0x7f0f01bb;

  public static final int wish_link_mission_icon = 0x7f0f01bc;

  public static final int wish_pic_btn_shadow = 0x7f0f01bd;

  public static final int wish_pic_complete = 0x7f0f01be;

  public static final int wish_pic_jinbi = 0x7f0f01bf;

  public static final int wish_pic_ongoing = 0x7f0f01c0;

  public static final int wish_pic_select = 0x7f0f01c1;

  public static final int wish_pic_tab_s = 0x7f0f01c2;

  public static final int wish_pic_wait = 0x7f0f01c3;

  public static final int wish_progress_bg = 0x7f0f01c4;

  public static final int wish_progress_complete_icon = 0x7f0f01c5;

  public static final int wish_tips_icon = 0x7f0f01c6;

  /**
   * The values 0x7f0f01c7 and 0x7f0f01c8 are skipped before this field.
   */
  public static final int yindao_pic_bg = 0x7f0f01c9;

  public static final int zhaunye_pic_bg_2 = 0x7f0f01ca;

  /**
   * At 0x7f0f01cb this is the highest value in the class, matching its place as the last name in
   * sort order.
   */
  public static final int zhaunye_pic_jiaobiao = 0x7f0f01cb;

  static {
    // Runs once, when the class is initialized, before any of these fields can be read. Each blank
    // final must be assigned here exactly once. Removing a line, assigning a field twice, or also
    // giving one of these fields a value in its declaration will not compile.
    home_task_tag_finish = 0x7f0f0086;
    home_task_tag_ing = 0x7f0f0087;
    home_task_tag_miss = 0x7f0f0088;
    home_task_tag_pingjia = 0x7f0f0089;
    home_task_tag_timeout = 0x7f0f008a;
    // The eight main_tab_* assignments run from 0x7f0f00bb to 0x7f0f00c2 in declaration order,
    // with each *_active_icon one below its plain *_icon.
    main_tab_grow_up_active_icon = 0x7f0f00bb;
    main_tab_grow_up_icon = 0x7f0f00bc;
    main_tab_home_active_icon = 0x7f0f00bd;
    main_tab_home_icon = 0x7f0f00be;
    main_tab_mine_active_icon = 0x7f0f00bf;
    main_tab_mine_icon = 0x7f0f00c0;
    main_tab_strategy_active_icon = 0x7f0f00c1;
    main_tab_strategy_icon = 0x7f0f00c2;
    // The only blank field outside the two runs above; its value sits between its declared
    // neighbours, at 0x7f0f0154.
    scheme_hot_board_jiaobiao_bg = 0x7f0f0154;
  }
}
