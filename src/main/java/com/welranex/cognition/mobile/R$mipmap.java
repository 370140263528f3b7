/*
 * Holds 460 int constants, one per mipmap image name, which the Android resource system uses to
 * look up the bitmaps and icons packaged with the app. The class has no state or behaviour of its
 * own. It cannot be instantiated, every field is a compile-time constant, and there is no call
 * order to follow. Values start at 2131689472 and rise by exactly one per line in name order, so a
 * name's id equals 2131689472 plus its position in the list counted from zero. Code that shows one
 * of these images passes the int from here to a resource lookup instead of naming a file.
 */
package com.welranex.cognition.mobile;

/**
 * The dollar sign is the form the JVM uses for the binary name of a nested class, so this
 * top-level class has the same class-file name that a member class mipmap inside R would have.
 * Because it is final, it cannot be subclassed to add or shadow ids.
 */
public final class R$mipmap {
    /**
     * Private so that no code outside the class can call new on it. Only the static fields are
     * meant to be read, and an instance would carry no data.
     */
    private R$mipmap() {
    }

    /**
     * First entry and base of the numbering: 2131689472 is 0x7F0F0000 in hex. Each following line
     * adds one, so the upper 16 bits stay 0x7F0F across the whole table and only the low 16 bits
     * change, from 0 here to 459 (0x1CB) on the last line. Every field is static final with a
     * constant initialiser, so javac copies the literal value into each class that reads it.
     * Changing a number here therefore has no effect on already compiled callers until they are
     * rebuilt.
     */
    public static final int arrow_date_pull = 2131689472;
    public static final int arrow_right_gray_icon = 2131689473;
    public static final int arrow_right_light_gray_icon = 2131689474;
    /**
     * The audio_ group runs from index 3 to index 14, so its ids span 2131689475 to 2131689486.
     * Paired states such as record pause and record play get separate consecutive ids (2131689482
     * and 2131689483), so a view that toggles between them has to switch the id it is given.
     */
    public static final int audio_delete_icon = 2131689475;
    public static final int audio_mic_icon = 2131689476;
    public static final int audio_narrow_wave_icon = 2131689477;
    public static final int audio_record_delete_icon = 2131689478;
    public static final int audio_record_mic_default_icon = 2131689479;
    public static final int audio_record_mic_finish_icon = 2131689480;
    public static final int audio_record_mic_stop_icon = 2131689481;
    public static final int audio_record_pause_icon = 2131689482;
    public static final int audio_record_play_icon = 2131689483;
    public static final int audio_round_delete_icon = 2131689484;
    public static final int audio_voice_icon = 2131689485;
    public static final int audio_wave_icon = 2131689486;
    /**
     * Entry index 15 gives 2131689472 + 15 = 2131689487. Ordering follows character codes rather
     * than meaning, which is why names with different first letters sit next to each other with no
     * gap in values.
     */
    public static final int baogao_icon_date = 2131689487;
    public static final int bg_start_page = 2131689488;
    public static final int bg_start_page_suit1 = 2131689489;
    public static final int ceping_yindao_user_default = 2131689490;
    /**
     * checklist_, child_ and children_ come out in that order because names are compared character
     * by character. "checklist" precedes "child" at the third character ('e' before 'i'), and
     * "child_" sorts before "children" because '_' (0x5F) is lower than 'r'. Their ids run from
     * 2131689491 to 2131689503 without a break.
     */
    public static final int checklist_pic_add = 2131689491;
    public static final int checklist_pic_delete = 2131689492;
    public static final int child_icon_camera = 2131689493;
    public static final int child_pic_boy = 2131689494;
    public static final int child_pic_boy2 = 2131689495;
    public static final int child_pic_girl = 2131689496;
    public static final int child_pic_girl2 = 2131689497;
    public static final int children_icon_boy = 2131689498;
    public static final int children_icon_girl = 2131689499;
    public static final int children_icon_photo = 2131689500;
    public static final int children_icon_pull = 2131689501;
    public static final int children_pic_default = 2131689502;
    public static final int children_pic_default_nav = 2131689503;
    /**
     * The common_ names start at index 32, giving 2131689504, and fill 20 consecutive slots up to
     * 2131689523 on common_video_icon. The two default user images, common_user_default_man and
     * common_user_default_woman, have distinct ids (2131689521 and 2131689522), so any choice
     * between them is made by whatever code reads these fields.
     */
    public static final int common_audio_delete_icon = 2131689504;
    public static final int common_audio_pause_icon = 2131689505;
    public static final int common_audio_play_icon = 2131689506;
    public static final int common_calendar_icon = 2131689507;
    public static final int common_check_normal_icon = 2131689508;
    public static final int common_clock_icon = 2131689509;
    public static final int common_close_icon = 2131689510;
    public static final int common_ef_coin_icon = 2131689511;
    public static final int common_grey_close_icon = 2131689512;
    public static final int common_pic_add_camera_icon = 2131689513;
    public static final int common_pic_add_video_icon = 2131689514;
    public static final int common_pic_add_voice_icon = 2131689515;
    public static final int common_picture_delete_icon = 2131689516;
    public static final int common_plan_ing_icon = 2131689517;
    public static final int common_progress_thumb_icon = 2131689518;
    public static final int common_round_delete_icon = 2131689519;
    public static final int common_strategy_test_icon = 2131689520;
    public static final int common_user_default_man = 2131689521;
    public static final int common_user_default_woman = 2131689522;
    public static final int common_video_icon = 2131689523;
    /**
     * The date_ entries begin at index 52 (2131689524). date_iocn_pull is placed after
     * date_icon_up because "io" sorts after "ic". Names are used exactly as written, and the
     * values follow that spelling, not any intended word.
     */
    public static final int date_btn_back = 2131689524;
    public static final int date_btn_next = 2131689525;
    public static final int date_icon_add = 2131689526;
    public static final int date_icon_delete = 2131689527;
    public static final int date_icon_down = 2131689528;
    public static final int date_icon_today = 2131689529;
    public static final int date_icon_up = 2131689530;
    public static final int date_iocn_pull = 2131689531;
    /**
     * date_pic_finish and date_pic_finish_evalutated differ by one (2131689532 and 2131689533),
     * because a name that is a prefix of another name sorts first.
     */
    public static final int date_pic_finish = 2131689532;
    public static final int date_pic_finish_evalutated = 2131689533;
    public static final int date_pic_miss = 2131689534;
    public static final int date_pic_pingjia = 2131689535;
    public static final int date_pic_pop = 2131689536;
    public static final int date_pic_weizhixing = 2131689537;
    public static final int date_top_bg = 2131689538;
    public static final int date_top_bg2 = 2131689539;
    /**
     * The detail_ icons include plain and _d pairs: detail_icon_add 2131689540 with
     * detail_icon_add_d 2131689541, and detail_icon_reduce 2131689542 with detail_icon_reduce_d
     * 2131689543. In both pairs the suffixed variant directly follows its base name because the
     * shorter prefix sorts first.
     */
    public static final int detail_icon_add = 2131689540;
    public static final int detail_icon_add_d = 2131689541;
    public static final int detail_icon_reduce = 2131689542;
    public static final int detail_icon_reduce_d = 2131689543;
    public static final int detail_icon_reduce_solid = 2131689544;
    public static final int detail_task_tag_miss = 2131689545;
    public static final int detail_task_tag_pingjia = 2131689546;
    public static final int detail_task_tag_timeout = 2131689547;
    public static final int detail_top_back_pic_bg = 2131689548;
    public static final int detail_top_gradient_pic_bg = 2131689549;
    public static final int detail_top_header_pic_bg = 2131689550;
    /**
     * The dialog_ entries occupy indices 79 to 86, with ids 2131689551 to 2131689558. The int type
     * carries no record of which table a value came from, so keep the field name in view when
     * passing an id on to other code.
     */
    public static final int dialog_audio_delete_icon = 2131689551;
    public static final int dialog_audio_pause_icon = 2131689552;
    public static final int dialog_audio_play_icon = 2131689553;
    public static final int dialog_audio_record_icon = 2131689554;
    public static final int dialog_audio_stop_icon = 2131689555;
    public static final int dialog_audio_time_decorate_bg = 2131689556;
    public static final int dialog_down_indicator_line = 2131689557;
    public static final int dialog_voice_change_keyboard_icon = 2131689558;
    public static final int down_corner_arrow_icon = 2131689559;
    /**
     * The evaluate_ block starts at index 88, which gives 2131689560. The star pair
     * evaluate_rating_star_fill (2131689562) and evaluate_rating_star_normal (2131689563) are two
     * separate images, so a rating display built from them needs both ids.
     */
    public static final int evaluate_alarm_icon = 2131689560;
    public static final int evaluate_down_arrow_icon = 2131689561;
    public static final int evaluate_rating_star_fill = 2131689562;
    public static final int evaluate_rating_star_normal = 2131689563;
    public static final int evaluate_rule_question_icon = 2131689564;
    public static final int evaluate_top_bg = 2131689565;
    public static final int evaluate_top_bubble_bg = 2131689566;
    /**
     * The _n and _s pair for fangan_icon_collect sits at 2131689567 and 2131689568. Because 'n'
     * sorts before 's', the pair's order comes from the letters and says nothing about which state
     * is the default.
     */
    public static final int fangan_icon_collect_n = 2131689567;
    public static final int fangan_icon_collect_s = 2131689568;
    public static final int fangan_icon_share = 2131689569;
    public static final int filter_iocn_pull = 2131689570;
    /**
     * guide_1, guide_2 and guide_3 have consecutive ids from 2131689571 to 2131689573. Within this
     * block, id = 2131689570 + the digit in the name, but that holds only because no other name
     * sorts between them.
     */
    public static final int guide_1 = 2131689571;
    public static final int guide_2 = 2131689572;
    public static final int guide_3 = 2131689573;
    /**
     * The home2_ names come before the home_ names because the digit '2' (0x32) is lower than '_'
     * (0x5F). home2_ runs from 2131689574 to 2131689578. home_bg_top then starts the home_ block
     * at index 107 (2131689579), which ends with home_wenjuan_icon at 2131689612.
     */
    public static final int home2_pic_bg_top = 2131689574;
    public static final int home2_pic_bg_top_medal = 2131689575;
    public static final int home2_pic_home = 2131689576;
    public static final int home2_pic_wish = 2131689577;
    public static final int home2_pic_wish_b = 2131689578;
    public static final int home_bg_top = 2131689579;
    public static final int home_icon_add = 2131689580;
    public static final int home_icon_family = 2131689581;
    public static final int home_icon_gerenxinxi = 2131689582;
    public static final int home_icon_pingjia = 2131689583;
    public static final int home_icon_wish = 2131689584;
    public static final int home_icon_xingxiang = 2131689585;
    public static final int home_icon_xunzhang = 2131689586;
    public static final int home_icon_zhuye = 2131689587;
    public static final int home_nav_msg_icon = 2131689588;
    public static final int home_nav_pic_more = 2131689589;
    public static final int home_nav_scan_code_icon = 2131689590;
    public static final int home_no_mission_bg = 2131689591;
    public static final int home_pic_fangan_jiyi = 2131689592;
    public static final int home_pic_fangan_linghuo = 2131689593;
    public static final int home_pic_fangan_qingxu = 2131689594;
    public static final int home_pic_fangan_shijian = 2131689595;
    public static final int home_pic_fangan_youxu = 2131689596;
    public static final int home_pic_fangan_yuanrenzhi = 2131689597;
    public static final int home_pic_fangan_yueshu = 2131689598;
    public static final int home_pic_fangan_zhuanzhu = 2131689599;
    public static final int home_pic_fangan_ziquli = 2131689600;
    public static final int home_pic_finish = 2131689601;
    public static final int home_pic_miss = 2131689602;
    public static final int home_pic_top_bg = 2131689603;
    public static final int home_pic_unexe = 2131689604;
    public static final int home_pic_wait_evaluate = 2131689605;
    /**
     * home_task_tag_ has five states, finish through timeout, on 2131689606 to 2131689610. The
     * similarly named detail_task_tag_ entries (2131689545 to 2131689547) have only three states,
     * so the two sets do not correspond one for one.
     */
    public static final int home_task_tag_finish = 2131689606;
    public static final int home_task_tag_ing = 2131689607;
    public static final int home_task_tag_miss = 2131689608;
    public static final int home_task_tag_pingjia = 2131689609;
    public static final int home_task_tag_timeout = 2131689610;
    public static final int home_wenjuan_decorate_pic = 2131689611;
    public static final int home_wenjuan_icon = 2131689612;
    /**
     * ic_launcher is at index 141: 2131689472 + 141 = 2131689613, and ic_launcher_round follows at
     * 2131689614. The ic_ prefix sorts before icon_ because '_' is lower than 'o'.
     */
    public static final int ic_launcher = 2131689613;
    public static final int ic_launcher_round = 2131689614;
    public static final int ic_nav_close = 2131689615;
    public static final int ic_self_evaluated = 2131689616;
    public static final int ic_self_unevaluate = 2131689617;
    public static final int ic_status_finish = 2131689618;
    public static final int ic_status_ing = 2131689619;
    public static final int ic_status_miss = 2131689620;
    public static final int ic_status_wait = 2131689621;
    /**
     * The icon_ block starts at index 150 (2131689622). icon_more and icon_more_white have
     * separate ids (2131689626 and 2131689627), so each colour variant is its own image entry.
     */
    public static final int icon_back = 2131689622;
    public static final int icon_bg_share_scheme = 2131689623;
    public static final int icon_bianji = 2131689624;
    public static final int icon_checked_share_shceme = 2131689625;
    public static final int icon_more = 2131689626;
    public static final int icon_more_white = 2131689627;
    public static final int icon_next = 2131689628;
    public static final int icon_notice = 2131689629;
    public static final int icon_pic = 2131689630;
    public static final int icon_share = 2131689631;
    public static final int icon_share_h5 = 2131689632;
    public static final int icon_share_scheme_element1 = 2131689633;
    /**
     * The identity_ and invitation_ entries take indices 162 to 170, with ids 2131689634 to
     * 2131689642.
     */
    public static final int identity_finish_icon = 2131689634;
    public static final int identity_ing_icon = 2131689635;
    public static final int invitation_activity_introduce = 2131689636;
    public static final int invitation_arrow_icon = 2131689637;
    public static final int invitation_copy_icon = 2131689638;
    public static final int invitation_mobile_icon = 2131689639;
    public static final int invitation_send_icon = 2131689640;
    public static final int invitation_top_bg = 2131689641;
    public static final int invitation_use_rule_title = 2131689642;
    public static final int jianban_pic_jiaobiao = 2131689643;
    public static final int join_group_dialog_top_bg = 2131689644;
    public static final int log_pic_bg = 2131689645;
    public static final int log_pic_sucess = 2131689646;
    public static final int logoff_success_icon = 2131689647;
    public static final int luyin_pic_jindu_default = 2131689648;
    /**
     * main_create_ covers 2131689649 to 2131689651. Each main_tab_ item except create_mission has
     * an _active_icon and a plain _icon, and the active one sorts first. For example,
     * main_tab_home_active_icon is 2131689661 and main_tab_home_icon is 2131689662. The same holds
     * for grow_up, mine and strategy, so swapping a tab's selected and plain images always moves
     * between neighbouring ids.
     */
    public static final int main_create_custom_icon = 2131689649;
    public static final int main_create_template_icon = 2131689650;
    public static final int main_create_wish_icon = 2131689651;
    public static final int main_ic_collect = 2131689652;
    public static final int main_ic_right_arrow_round = 2131689653;
    public static final int main_ic_search = 2131689654;
    public static final int main_notice_icon = 2131689655;
    public static final int main_plan_alarm_icon = 2131689656;
    public static final int main_plan_calendar_icon = 2131689657;
    public static final int main_tab_create_mission_icon = 2131689658;
    public static final int main_tab_grow_up_active_icon = 2131689659;
    public static final int main_tab_grow_up_icon = 2131689660;
    public static final int main_tab_home_active_icon = 2131689661;
    public static final int main_tab_home_icon = 2131689662;
    public static final int main_tab_mine_active_icon = 2131689663;
    public static final int main_tab_mine_icon = 2131689664;
    public static final int main_tab_strategy_active_icon = 2131689665;
    public static final int main_tab_strategy_icon = 2131689666;
    /**
     * me_ sorts before message_ and mine_ because, after 'm' and 'e', the '_' (0x5F) is lower than
     * any lowercase letter. These ids run from me_changyong_icon_baogao at 2131689667 through
     * me_pic_bg at 2131689671.
     */
    public static final int me_changyong_icon_baogao = 2131689667;
    public static final int me_changyong_icon_collect = 2131689668;
    public static final int me_changyong_icon_gold = 2131689669;
    public static final int me_changyong_icon_share = 2131689670;
    public static final int me_pic_bg = 2131689671;
    public static final int message_center_top_bg = 2131689672;
    /**
     * The mine_ entries fill indices 201 to 218, with ids 2131689673 to 2131689690. That is
     * eighteen names in a row, from mine_about_us_icon to mine_wish_list_icon.
     */
    public static final int mine_about_us_icon = 2131689673;
    public static final int mine_ef_detail_icon = 2131689674;
    public static final int mine_evaluate_award_icon = 2131689675;
    public static final int mine_exe_skill_icon = 2131689676;
    public static final int mine_family_manage_icon = 2131689677;
    public static final int mine_feedback_icon = 2131689678;
    public static final int mine_growth_report_icon = 2131689679;
    public static final int mine_how_use_app_icon = 2131689680;
    public static final int mine_invite_gift_icon = 2131689681;
    public static final int mine_my_child_icon = 2131689682;
    public static final int mine_plan_calendar_icon = 2131689683;
    public static final int mine_play_app_icon = 2131689684;
    public static final int mine_scheme_collect_icon = 2131689685;
    public static final int mine_settings_icon = 2131689686;
    public static final int mine_top_gradient_bg = 2131689687;
    public static final int mine_top_split_line_icon = 2131689688;
    public static final int mine_wenjuan_icon = 2131689689;
    public static final int mine_wish_list_icon = 2131689690;
    /**
     * mission_ is the largest block. It runs from mission_award_jinbi_icon at index 219
     * (2131689691) to mission_zhgiyu_icon at index 284 (2131689756), for 66 consecutive ids.
     */
    public static final int mission_award_jinbi_icon = 2131689691;
    public static final int mission_child_evaluate_icon = 2131689692;
    public static final int mission_child_evaluate_mark_icon = 2131689693;
    public static final int mission_child_evaluate_title_pic = 2131689694;
    public static final int mission_create_cycle_icon = 2131689695;
    public static final int mission_create_injunction_icon = 2131689696;
    public static final int mission_create_remind_icon = 2131689697;
    public static final int mission_cycle_icon = 2131689698;
    public static final int mission_deadline_icon = 2131689699;
    public static final int mission_detail_evaluate_split_dash_line = 2131689700;
    public static final int mission_detail_finish_icon = 2131689701;
    public static final int mission_detail_miss_icon = 2131689702;
    public static final int mission_deyu_icon = 2131689703;
    public static final int mission_difficult_thumb_icon = 2131689704;
    public static final int mission_difficulty_icon = 2131689705;
    public static final int mission_down_expand_arrow_icon = 2131689706;
    public static final int mission_evaluate_add_icon = 2131689707;
    public static final int mission_evaluate_audio_delete_icon = 2131689708;
    public static final int mission_evaluate_finger_icon = 2131689709;
    public static final int mission_evaluate_guide_finger_icon = 2131689710;
    public static final int mission_evaluate_icon = 2131689711;
    public static final int mission_evaluate_input_pen_icon = 2131689712;
    public static final int mission_evaluate_mic_icon = 2131689713;
    public static final int mission_evaluate_reduce_icon = 2131689714;
    public static final int mission_evaluate_result_icon = 2131689715;
    public static final int mission_evaluate_split_line_bg = 2131689716;
    /**
     * mission_evaluate_star_empty_icon (2131689717) and mission_evaluate_star_fill_icon
     * (2131689718) form a second star pair, separate from evaluate_rating_star_fill and
     * evaluate_rating_star_normal. The two sets have different ids, and nothing here ties one set
     * to the other.
     */
    public static final int mission_evaluate_star_empty_icon = 2131689717;
    public static final int mission_evaluate_star_fill_icon = 2131689718;
    public static final int mission_evaluate_success_icon = 2131689719;
    public static final int mission_evaluate_title = 2131689720;
    public static final int mission_finish_evaluated_icon = 2131689721;
    public static final int mission_finish_icon = 2131689722;
    public static final int mission_guli_icon = 2131689723;
    public static final int mission_injunction_icon = 2131689724;
    /**
     * Several mission_ names come as _active_icon and _normal_icon pairs, such as
     * mission_jiandan_active_icon 2131689725 and mission_jiandan_normal_icon 2131689726. The same
     * pattern holds for kunnan, quality, rongyi, shizhong and tiaozhan. In each pair the active
     * variant has the lower id because 'a' sorts before 'n'.
     */
    public static final int mission_jiandan_active_icon = 2131689725;
    public static final int mission_jiandan_normal_icon = 2131689726;
    public static final int mission_kunnan_active_icon = 2131689727;
    public static final int mission_kunnan_normal_icon = 2131689728;
    public static final int mission_laoji_icon = 2131689729;
    public static final int mission_link_wish_icon = 2131689730;
    public static final int mission_list_icon = 2131689731;
    public static final int mission_meiyu_icon = 2131689732;
    public static final int mission_more_copy_icon = 2131689733;
    public static final int mission_more_delete_icon = 2131689734;
    public static final int mission_ongoing_item_mask_bg = 2131689735;
    public static final int mission_picture_add_icon = 2131689736;
    public static final int mission_picture_icon = 2131689737;
    public static final int mission_quality_active_icon = 2131689738;
    public static final int mission_quality_normal_icon = 2131689739;
    public static final int mission_remind_icon = 2131689740;
    public static final int mission_rongyi_active_icon = 2131689741;
    public static final int mission_rongyi_normal_icon = 2131689742;
    public static final int mission_self_evaluate_icon = 2131689743;
    public static final int mission_shizhong_active_icon = 2131689744;
    public static final int mission_shizhong_normal_icon = 2131689745;
    public static final int mission_tiaozhan_active_icon = 2131689746;
    public static final int mission_tiaozhan_normal_icon = 2131689747;
    public static final int mission_time_split_icon = 2131689748;
    public static final int mission_tiyu_icon = 2131689749;
    public static final int mission_top_content_gradient_bg = 2131689750;
    public static final int mission_top_header_gradient_bg = 2131689751;
    public static final int mission_type_icon = 2131689752;
    public static final int mission_unevaluate_bg = 2131689753;
    public static final int mission_unstart_miss_icon = 2131689754;
    public static final int mission_xiguan_icon = 2131689755;
    public static final int mission_zhgiyu_icon = 2131689756;
    /**
     * The msg_, nav_close and notification_ entries take indices 285 to 291. nav_close
     * (2131689762) is a different id from ic_nav_close (2131689615), even though the names
     * overlap.
     */
    public static final int msg_calendar_icon = 2131689757;
    public static final int msg_clear_icon = 2131689758;
    public static final int msg_clock_icon = 2131689759;
    public static final int msg_empty_icon = 2131689760;
    public static final int msg_white_clear_icon = 2131689761;
    public static final int nav_close = 2131689762;
    public static final int notification_remind_close_icon = 2131689763;
    /**
     * The pic_ block starts at index 292, which gives 2131689764, and runs to pic_xunzhang_wushuju
     * at 2131689793. pic_cuowu and pic_cuowu2 differ by one (2131689768 and 2131689769).
     */
    public static final int pic_avn_default = 2131689764;
    public static final int pic_bg_title = 2131689765;
    public static final int pic_boy_default = 2131689766;
    public static final int pic_child_home_group = 2131689767;
    public static final int pic_cuowu = 2131689768;
    public static final int pic_cuowu2 = 2131689769;
    public static final int pic_default = 2131689770;
    public static final int pic_figure_list2_item_subtitle_icon1 = 2131689771;
    public static final int pic_girl_default = 2131689772;
    public static final int pic_home = 2131689773;
    public static final int pic_home_1 = 2131689774;
    public static final int pic_home_2 = 2131689775;
    public static final int pic_home_add = 2131689776;
    public static final int pic_light = 2131689777;
    public static final int pic_logined_child_default = 2131689778;
    public static final int pic_logo = 2131689779;
    public static final int pic_miss = 2131689780;
    public static final int pic_nologin_child_default = 2131689781;
    public static final int pic_relative_group = 2131689782;
    public static final int pic_slider = 2131689783;
    public static final int pic_task_finish = 2131689784;
    public static final int pic_task_ongoing = 2131689785;
    public static final int pic_test_result_decor1 = 2131689786;
    public static final int pic_tianjia = 2131689787;
    public static final int pic_top_bg = 2131689788;
    public static final int pic_wenjuan = 2131689789;
    public static final int pic_wish = 2131689790;
    public static final int pic_wushuju = 2131689791;
    public static final int pic_xiao = 2131689792;
    public static final int pic_xunzhang_wushuju = 2131689793;
    /**
     * The pop_ and qinyou_ entries take indices 322 to 333, with ids 2131689794 to 2131689805. The
     * qinyou_poo_ names sort ahead of the qinyou_pop_ names because "poo" is lower than "pop".
     */
    public static final int pop_icon_close = 2131689794;
    public static final int pop_list_checkbox_selected = 2131689795;
    public static final int pop_pic_finish = 2131689796;
    public static final int pop_pic_yaoqing = 2131689797;
    public static final int qinyou_icon_baocun = 2131689798;
    public static final int qinyou_icon_code = 2131689799;
    public static final int qinyou_icon_share = 2131689800;
    public static final int qinyou_poo_icon_pengy = 2131689801;
    public static final int qinyou_poo_icon_wechat = 2131689802;
    public static final int qinyou_pop_icon_baocun = 2131689803;
    public static final int qinyou_pop_icon_img = 2131689804;
    public static final int qinyou_pop_icon_link = 2131689805;
    /**
     * The raider_ and scheme_ entries take indices 334 to 344, with ids 2131689806 to 2131689816.
     */
    public static final int raider_icon_filter = 2131689806;
    public static final int raider_icon_search = 2131689807;
    public static final int scheme_children_pic_default = 2131689808;
    public static final int scheme_collect_filter_arrow_icon = 2131689809;
    public static final int scheme_collect_search_icon = 2131689810;
    public static final int scheme_filter_close_icon = 2131689811;
    public static final int scheme_hot_board_jiaobiao_bg = 2131689812;
    public static final int scheme_hot_board_mark_icon = 2131689813;
    public static final int scheme_most_use_icon = 2131689814;
    public static final int scheme_recommend_icon = 2131689815;
    public static final int scheme_tab_indicator_icon = 2131689816;
    public static final int share_children_pic_anv = 2131689817;
    public static final int share_pic_bg_zhuazi3 = 2131689818;
    public static final int share_pic_code = 2131689819;
    public static final int share_pic_xiao = 2131689820;
    public static final int strategy_tab_arrow_icon = 2131689821;
    /**
     * strategy_type_ holds six ids from 2131689822 to 2131689827. Some of its middle words also
     * appear in mission_ names under other ids, for example mission_deyu_icon 2131689703 against
     * strategy_type_deyu_icon 2131689822. A shared word in two names does not mean a shared image.
     */
    public static final int strategy_type_deyu_icon = 2131689822;
    public static final int strategy_type_laoji_icon = 2131689823;
    public static final int strategy_type_meiyu_icon = 2131689824;
    public static final int strategy_type_tiyu_icon = 2131689825;
    public static final int strategy_type_xiguan_icon = 2131689826;
    public static final int strategy_type_xuexi_icon = 2131689827;
    public static final int switch_child_bear_icon = 2131689828;
    /**
     * tab_icon_pull (2131689829) precedes table_choose_danxuan (2131689830) because '_' is lower
     * than 'l'. Both come before task_.
     */
    public static final int tab_icon_pull = 2131689829;
    public static final int table_choose_danxuan = 2131689830;
    /**
     * task_icon_delete at index 359 (2131689831) opens the task_ block, which ends with
     * task_img_add at 2131689870. The sub-prefixes that follow have six icons each, except tiyu
     * with seven and the single task_icon_type.
     */
    public static final int task_icon_delete = 2131689831;
    public static final int task_icon_huoodng_bowu = 2131689832;
    public static final int task_icon_huoodng_juhui = 2131689833;
    public static final int task_icon_huoodng_shangchang = 2131689834;
    public static final int task_icon_huoodng_travel = 2131689835;
    public static final int task_icon_huoodng_tv = 2131689836;
    public static final int task_icon_huoodng_yanjiang = 2131689837;
    public static final int task_icon_laoji_chuyi = 2131689838;
    public static final int task_icon_laoji_dasao = 2131689839;
    public static final int task_icon_laoji_laji = 2131689840;
    public static final int task_icon_laoji_shougong = 2131689841;
    public static final int task_icon_laoji_xiwan = 2131689842;
    public static final int task_icon_laoji_yifu = 2131689843;
    public static final int task_icon_meiyu_gangqin = 2131689844;
    public static final int task_icon_meiyu_gequ = 2131689845;
    public static final int task_icon_meiyu_huahua = 2131689846;
    public static final int task_icon_meiyu_shufa = 2131689847;
    public static final int task_icon_meiyu_weiqi = 2131689848;
    public static final int task_icon_meiyu_wudao = 2131689849;
    public static final int task_icon_tiyu_lunhua = 2131689850;
    public static final int task_icon_tiyu_paobu = 2131689851;
    public static final int task_icon_tiyu_taiquandao = 2131689852;
    public static final int task_icon_tiyu_tanqin = 2131689853;
    public static final int task_icon_tiyu_tiaosheng = 2131689854;
    public static final int task_icon_tiyu_youyong = 2131689855;
    public static final int task_icon_tiyu_zuqiu = 2131689856;
    public static final int task_icon_type = 2131689857;
    public static final int task_icon_xiguan_bag = 2131689858;
    public static final int task_icon_xiguan_bed = 2131689859;
    public static final int task_icon_xiguan_note = 2131689860;
    public static final int task_icon_xiguan_rice = 2131689861;
    public static final int task_icon_xiguan_school = 2131689862;
    public static final int task_icon_xiguan_tooth = 2131689863;
    public static final int task_icon_xuexi_beisong = 2131689864;
    public static final int task_icon_xuexi_moxie = 2131689865;
    public static final int task_icon_xuexi_wangke = 2131689866;
    public static final int task_icon_xuexi_yuedu = 2131689867;
    public static final int task_icon_xuexi_yuxi = 2131689868;
    public static final int task_icon_xuexi_zuoye = 2131689869;
    public static final int task_img_add = 2131689870;
    public static final int test_bg = 2131689871;
    public static final int test_result_pop1 = 2131689872;
    public static final int test_result_pop2 = 2131689873;
    /**
     * The six thumb_ ids (2131689874 to 2131689879) are ordered by spelling: challenge, default,
     * difficult, easy, middle, simple. Their numeric order therefore cannot be used to rank them
     * by level.
     */
    public static final int thumb_challenge_icon = 2131689874;
    public static final int thumb_default_icon = 2131689875;
    public static final int thumb_difficult_icon = 2131689876;
    public static final int thumb_easy_icon = 2131689877;
    public static final int thumb_middle_icon = 2131689878;
    public static final int thumb_simple_icon = 2131689879;
    public static final int toast_icon_error = 2131689880;
    public static final int toast_icon_success = 2131689881;
    /**
     * user_icon_eye_close (2131689882) and user_icon_eye_open (2131689883) are separate images, so
     * showing either state means passing a different id.
     */
    public static final int user_icon_eye_close = 2131689882;
    public static final int user_icon_eye_open = 2131689883;
    /**
     * The wenjuan_ entries take indices 412 to 426, with ids 2131689884 to 2131689898.
     * wenjuan_pic_next_1 and wenjuan_pic_next_2 are consecutive (2131689891 and 2131689892).
     */
    public static final int wenjuan_icon_back = 2131689884;
    public static final int wenjuan_pic_bg = 2131689885;
    public static final int wenjuan_pic_icon_jianban = 2131689886;
    public static final int wenjuan_pic_icon_zhuanye = 2131689887;
    public static final int wenjuan_pic_jiaobiao = 2131689888;
    public static final int wenjuan_pic_line_b = 2131689889;
    public static final int wenjuan_pic_line_g = 2131689890;
    public static final int wenjuan_pic_next_1 = 2131689891;
    public static final int wenjuan_pic_next_2 = 2131689892;
    public static final int wenjuan_pic_top = 2131689893;
    public static final int wenjuan_pic_yinhao = 2131689894;
    public static final int wenjuan_pop_pic_bg = 2131689895;
    public static final int wenjuan_pop_pic_s = 2131689896;
    public static final int wenjuan_pop_pic_tuichu = 2131689897;
    public static final int wenjuan_progress_node = 2131689898;
    /**
     * The wish_ entries take indices 427 to 454, which is 28 ids from 2131689899 to 2131689926.
     * wish_icon_jinbi and wish_icon_jinbi2 sit at 2131689906 and 2131689907, and the xingxiang and
     * xunzhang names follow the same base-then-2 pattern.
     */
    public static final int wish_complete_mark_icon = 2131689899;
    public static final int wish_complete_progress_icon = 2131689900;
    public static final int wish_default_icon = 2131689901;
    public static final int wish_ef_icon = 2131689902;
    public static final int wish_icon_delete = 2131689903;
    public static final int wish_icon_edit = 2131689904;
    public static final int wish_icon_edit_btn = 2131689905;
    public static final int wish_icon_jinbi = 2131689906;
    public static final int wish_icon_jinbi2 = 2131689907;
    public static final int wish_icon_pull = 2131689908;
    public static final int wish_icon_xingxiang = 2131689909;
    public static final int wish_icon_xingxiang2 = 2131689910;
    public static final int wish_icon_xunzhang = 2131689911;
    public static final int wish_icon_xunzhang2 = 2131689912;
    public static final int wish_img_delete_icon = 2131689913;
    /**
     * wish_iocn_selected (2131689914) and wish_iocn_unselected (2131689915) sort after
     * wish_img_delete_icon because "io" follows "im". Code must use these names exactly as
     * spelled.
     */
    public static final int wish_iocn_selected = 2131689914;
    public static final int wish_iocn_unselected = 2131689915;
    public static final int wish_link_mission_icon = 2131689916;
    public static final int wish_pic_btn_shadow = 2131689917;
    public static final int wish_pic_complete = 2131689918;
    public static final int wish_pic_jinbi = 2131689919;
    public static final int wish_pic_ongoing = 2131689920;
    public static final int wish_pic_select = 2131689921;
    public static final int wish_pic_tab_s = 2131689922;
    public static final int wish_pic_wait = 2131689923;
    public static final int wish_progress_bg = 2131689924;
    public static final int wish_progress_complete_icon = 2131689925;
    public static final int wish_tips_icon = 2131689926;
    /**
     * The last five entries, xunzhang_, yindao_ and zhaunye_, take indices 455 to 459.
     */
    public static final int xunzhang_icon_next = 2131689927;
    public static final int xunzhang_pic_bg = 2131689928;
    public static final int yindao_pic_bg = 2131689929;
    public static final int zhaunye_pic_bg_2 = 2131689930;
    /**
     * At 2131689931 this is the highest id in the table. 2131689931 − 2131689472 = 459 matches 460
     * entries counted from zero, and each line adds exactly one, so no value is skipped or
     * repeated.
     */
    public static final int zhaunye_pic_jiaobiao = 2131689931;
}
