/*
 * Holds a flat table of static final int constants that other code reads directly by name. There
 * are no methods and no state that changes, so nothing has to be called or set up first. Every
 * value shares the upper half 0x7f0a and differs only in the lower 16 bits. Those bits rise with
 * the names in case-sensitive character-code order, and that order alone decides which names end
 * up next to each other.
 */
package com.welranex.cognition.mobile;

/**
 * Class defining resource IDs.
 */
public final class R$id {
  /**
   * Each field here is static final with a literal initializer, so it is a compile-time constant.
   * javac copies the number into every class that reads it instead of loading it from this class,
   * so changing a literal reaches callers only after they are recompiled. Constants of this kind
   * can also serve as switch case labels. 0x7f0a0000 is the smallest value in the table and lies
   * below 0x80000000, so no value is zero or negative as a Java int.
   */
  public static final int ALT = 0x7f0a0000;

  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * The names are ordered by raw character code, not alphabetically with case ignored.
   * BaseQuickAdapter_ therefore follows BOTTOM_END and BOTTOM_START: at the second character,
   * uppercase 'O' (0x4F) is lower than lowercase 'a' (0x61).
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

  public static final int CTRL = 0x7f0a0007;

  public static final int FUNCTION = 0x7f0a0008;

  public static final int FixedBehind = 0x7f0a0009;

  public static final int FixedFront = 0x7f0a000a;

  public static final int META = 0x7f0a000b;

  public static final int MatchLayout = 0x7f0a000c;

  public static final int NO_DEBUG = 0x7f0a000d;

  public static final int SHIFT = 0x7f0a000e;

  public static final int SHOW_ALL = 0x7f0a000f;

  public static final int SHOW_PATH = 0x7f0a0010;

  public static final int SHOW_PROGRESS = 0x7f0a0011;

  public static final int SYM = 0x7f0a0012;

  /**
   * Scale and the lowercase scale further down are separate fields with separate values,
   * 0x7f0a0013 here and 0x7f0a0488 there. Java names are case-sensitive, so choosing the wrong
   * spelling compiles without error and yields the other ID.
   */
  public static final int Scale = 0x7f0a0013;

  public static final int TOP_END = 0x7f0a0014;

  public static final int TOP_START = 0x7f0a0015;

  public static final int Translate = 0x7f0a0016;

  /**
   * This is the first name that starts with a lowercase letter. Its value, 0x7f0a0017, is 23 above
   * the base because all 23 capitalised names from ALT to Translate sort ahead of every lowercase
   * one.
   */
  public static final int accelerate = 0x7f0a0017;

  public static final int accessibility_action_clickable_span = 0x7f0a0018;

  /**
   * The numbered accessibility_custom_action_ fields sort as text, not as numbers: _0, _1, _10 to
   * _19, _2, _20 and so on. Their values cannot be computed as _0 plus n. For n = 2, 0x7f0a0019 +
   * 2 gives 0x7f0a001b, which is _10, while _2 is 0x7f0a0025. Each one has to be read by its own
   * name.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0019;

  public static final int accessibility_custom_action_1 = 0x7f0a001a;

  public static final int accessibility_custom_action_10 = 0x7f0a001b;

  public static final int accessibility_custom_action_11 = 0x7f0a001c;

  public static final int accessibility_custom_action_12 = 0x7f0a001d;

  public static final int accessibility_custom_action_13 = 0x7f0a001e;

  public static final int accessibility_custom_action_14 = 0x7f0a001f;

  public static final int accessibility_custom_action_15 = 0x7f0a0020;

  public static final int accessibility_custom_action_16 = 0x7f0a0021;

  public static final int accessibility_custom_action_17 = 0x7f0a0022;

  public static final int accessibility_custom_action_18 = 0x7f0a0023;

  public static final int accessibility_custom_action_19 = 0x7f0a0024;

  /**
   * _2 comes after _19, so it sits 11 above _1 (0x7f0a001a to 0x7f0a0025) rather than 1 above it.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0025;

  public static final int accessibility_custom_action_20 = 0x7f0a0026;

  public static final int accessibility_custom_action_21 = 0x7f0a0027;

  public static final int accessibility_custom_action_22 = 0x7f0a0028;

  public static final int accessibility_custom_action_23 = 0x7f0a0029;

  public static final int accessibility_custom_action_24 = 0x7f0a002a;

  public static final int accessibility_custom_action_25 = 0x7f0a002b;

  public static final int accessibility_custom_action_26 = 0x7f0a002c;

  public static final int accessibility_custom_action_27 = 0x7f0a002d;

  public static final int accessibility_custom_action_28 = 0x7f0a002e;

  public static final int accessibility_custom_action_29 = 0x7f0a002f;

  /**
   * _3 likewise follows _29 and sits just before _30 and _31, at 0x7f0a0030.
   */
  public static final int accessibility_custom_action_3 = 0x7f0a0030;

  public static final int accessibility_custom_action_30 = 0x7f0a0031;

  public static final int accessibility_custom_action_31 = 0x7f0a0032;

  /**
   * From _4 through _9 the suffixes have no two-digit followers, so these six run one apart, from
   * 0x7f0a0033 to 0x7f0a0038.
   */
  public static final int accessibility_custom_action_4 = 0x7f0a0033;

  public static final int accessibility_custom_action_5 = 0x7f0a0034;

  public static final int accessibility_custom_action_6 = 0x7f0a0035;

  public static final int accessibility_custom_action_7 = 0x7f0a0036;

  public static final int accessibility_custom_action_8 = 0x7f0a0037;

  public static final int accessibility_custom_action_9 = 0x7f0a0038;

  public static final int action = 0x7f0a0039;

  /**
   * When one string is a prefix of another, the shorter one sorts first, so action (0x7f0a0039)
   * comes before action0. A digit (0x30 to 0x39) sorts below any letter, so action0 also precedes
   * actionDown.
   */
  public static final int action0 = 0x7f0a003a;

  public static final int actionDown = 0x7f0a003b;

  public static final int actionDownUp = 0x7f0a003c;

  public static final int actionUp = 0x7f0a003d;

  /**
   * action_bar follows actionUp because '_' (0x5F) is above every uppercase letter and below every
   * lowercase one. The same rule puts each camel-case name ahead of its underscore counterpart
   * throughout the table.
   */
  public static final int action_bar = 0x7f0a003e;

  public static final int action_bar_activity_content = 0x7f0a003f;

  public static final int action_bar_container = 0x7f0a0040;

  public static final int action_bar_root = 0x7f0a0041;

  public static final int action_bar_spinner = 0x7f0a0042;

  public static final int action_bar_subtitle = 0x7f0a0043;

  public static final int action_bar_title = 0x7f0a0044;

  public static final int action_container = 0x7f0a0045;

  public static final int action_context_bar = 0x7f0a0046;

  public static final int action_divider = 0x7f0a0047;

  public static final int action_image = 0x7f0a0048;

  public static final int action_menu_divider = 0x7f0a0049;

  public static final int action_menu_presenter = 0x7f0a004a;

  public static final int action_mode_bar = 0x7f0a004b;

  public static final int action_mode_bar_stub = 0x7f0a004c;

  public static final int action_mode_close_button = 0x7f0a004d;

  public static final int action_text = 0x7f0a004e;

  public static final int actionbarLayoutId = 0x7f0a004f;

  public static final int actions = 0x7f0a0050;

  public static final int activity_chooser_view_content = 0x7f0a0051;

  public static final int ad_full_id = 0x7f0a0052;

  public static final int ad_small_id = 0x7f0a0053;

  public static final int ad_time = 0x7f0a0054;

  public static final int add = 0x7f0a0055;

  public static final int add_pic_item = 0x7f0a0056;

  public static final int alertTitle = 0x7f0a0057;

  public static final int aligned = 0x7f0a0058;

  public static final int all = 0x7f0a0059;

  public static final int allStates = 0x7f0a005a;

  public static final int all_time_switcher = 0x7f0a005b;

  public static final int allsize_textview = 0x7f0a005c;

  public static final int always = 0x7f0a005d;

  public static final int animateToEnd = 0x7f0a005e;

  public static final int animateToStart = 0x7f0a005f;

  public static final int antiClockwise = 0x7f0a0060;

  public static final int anticipate = 0x7f0a0061;

  public static final int appBar = 0x7f0a0062;

  public static final int appBarLayout = 0x7f0a0063;

  public static final int app_video_brightness = 0x7f0a0064;

  public static final int app_video_brightness_box = 0x7f0a0065;

  public static final int app_video_brightness_icon = 0x7f0a0066;

  public static final int appoint_mission_switcher = 0x7f0a0067;

  public static final int appsize_textview = 0x7f0a0068;

  public static final int asConfigured = 0x7f0a0069;

  public static final int async = 0x7f0a006a;

  public static final int audio_player = 0x7f0a006b;

  public static final int audio_player_child = 0x7f0a006c;

  public static final int audio_player_parent = 0x7f0a006d;

  public static final int auto = 0x7f0a006e;

  public static final int autoComplete = 0x7f0a006f;

  public static final int autoCompleteToEnd = 0x7f0a0070;

  public static final int autoCompleteToStart = 0x7f0a0071;

  public static final int auto_focus = 0x7f0a0072;

  public static final int automatic = 0x7f0a0073;

  public static final int back = 0x7f0a0074;

  public static final int back_img_in = 0x7f0a0075;

  public static final int back_tiny = 0x7f0a0076;

  public static final int banner_body = 0x7f0a0077;

  public static final int banner_content_root = 0x7f0a0078;

  public static final int banner_data_key = 0x7f0a0079;

  public static final int banner_image = 0x7f0a007a;

  public static final int banner_image_only = 0x7f0a007b;

  public static final int banner_pos_key = 0x7f0a007c;

  public static final int banner_root = 0x7f0a007d;

  public static final int banner_text_container = 0x7f0a007e;

  public static final int banner_title = 0x7f0a007f;

  public static final int barrier = 0x7f0a0080;

  public static final int baseline = 0x7f0a0081;

  public static final int beginOnFirstDraw = 0x7f0a0082;

  public static final int beginning = 0x7f0a0083;

  public static final int bestChoice = 0x7f0a0084;

  public static final int blocking = 0x7f0a0085;

  public static final int both_month_week_view = 0x7f0a0086;

  public static final int bottom = 0x7f0a0087;

  public static final int bottomLine = 0x7f0a0088;

  /**
   * bottomLine (0x7f0a0088) and bottom_line (0x7f0a0089) are two different fields; they are
   * adjacent only because of the sort order.
   */
  public static final int bottom_line = 0x7f0a0089;

  public static final int bottom_progressbar = 0x7f0a008a;

  public static final int bounce = 0x7f0a008b;

  public static final int bounceBoth = 0x7f0a008c;

  public static final int bounceEnd = 0x7f0a008d;

  public static final int bounceStart = 0x7f0a008e;

  public static final int btnAdd = 0x7f0a008f;

  public static final int btnBack = 0x7f0a0090;

  /**
   * btnCancel (0x7f0a0091) and btn_cancel further down (0x7f0a00a2) are distinct values. The same
   * holds for btnConfirm and btn_confirm.
   */
  public static final int btnCancel = 0x7f0a0091;

  public static final int btnCheck = 0x7f0a0092;

  public static final int btnConfirm = 0x7f0a0093;

  public static final int btnCreateByCustom = 0x7f0a0094;

  public static final int btnCreateByTemplate = 0x7f0a0095;

  public static final int btnEmpty = 0x7f0a0096;

  public static final int btnError = 0x7f0a0097;

  public static final int btnExchange = 0x7f0a0098;

  public static final int btnFetchSms = 0x7f0a0099;

  public static final int btnFinish = 0x7f0a009a;

  public static final int btnLast = 0x7f0a009b;

  public static final int btnNextDetailedQuestion = 0x7f0a009c;

  public static final int btnNextOrSubmit = 0x7f0a009d;

  public static final int btnOk = 0x7f0a009e;

  public static final int btnRecord = 0x7f0a009f;

  public static final int btnStart = 0x7f0a00a0;

  public static final int btnSubmit = 0x7f0a00a1;

  /**
   * This is the first btn_ name. Every btnX field, ending with btnSubmit at 0x7f0a00a1, comes
   * before any btn_ field, following the underscore rule noted at action_bar.
   */
  public static final int btn_cancel = 0x7f0a00a2;

  public static final int btn_commit = 0x7f0a00a3;

  public static final int btn_confirm = 0x7f0a00a4;

  public static final int btn_login = 0x7f0a00a5;

  public static final int buttonPanel = 0x7f0a00a6;

  public static final int cache_measures = 0x7f0a00a7;

  public static final int calendarLayout = 0x7f0a00a8;

  public static final int calendarView = 0x7f0a00a9;

  public static final int cameraPreviewView = 0x7f0a00aa;

  public static final int cameraView = 0x7f0a00ab;

  public static final int cancel_action = 0x7f0a00ac;

  public static final int cancel_bg = 0x7f0a00ad;

  public static final int cancel_button = 0x7f0a00ae;

  public static final int cancel_imageview = 0x7f0a00af;

  public static final int capture_layout = 0x7f0a00b0;

  public static final int cardView = 0x7f0a00b1;

  public static final int card_child_user_head = 0x7f0a00b2;

  public static final int card_content = 0x7f0a00b3;

  public static final int card_ef_condition = 0x7f0a00b4;

  public static final int card_function = 0x7f0a00b5;

  public static final int card_head_image = 0x7f0a00b6;

  public static final int card_injunction_evaluate = 0x7f0a00b7;

  public static final int card_list = 0x7f0a00b8;

  public static final int card_mission_name_info = 0x7f0a00b9;

  public static final int card_parent_user_head = 0x7f0a00ba;

  public static final int card_top_content = 0x7f0a00bb;

  public static final int card_user_head = 0x7f0a00bc;

  public static final int card_wish_detail_attachment = 0x7f0a00bd;

  public static final int carryVelocity = 0x7f0a00be;

  public static final int cb_check = 0x7f0a00bf;

  public static final int cb_original = 0x7f0a00c0;

  public static final int cb_play_control = 0x7f0a00c1;

  public static final int cb_pwd_eye = 0x7f0a00c2;

  public static final int cb_record = 0x7f0a00c3;

  public static final int cb_record_play = 0x7f0a00c4;

  public static final int cb_select = 0x7f0a00c5;

  public static final int center = 0x7f0a00c6;

  public static final int center_horizontal = 0x7f0a00c7;

  public static final int center_vertical = 0x7f0a00c8;

  public static final int chain = 0x7f0a00c9;

  public static final int chains = 0x7f0a00ca;

  public static final int check = 0x7f0a00cb;

  public static final int checkbox = 0x7f0a00cc;

  public static final int checked = 0x7f0a00cd;

  public static final int chip = 0x7f0a00ce;

  public static final int chip1 = 0x7f0a00cf;

  public static final int chip2 = 0x7f0a00d0;

  public static final int chip3 = 0x7f0a00d1;

  public static final int chip_group = 0x7f0a00d2;

  public static final int chronometer = 0x7f0a00d3;

  public static final int circle = 0x7f0a00d4;

  public static final int circle_center = 0x7f0a00d5;

  public static final int clFemale = 0x7f0a00d6;

  public static final int clHeader = 0x7f0a00d7;

  public static final int clMale = 0x7f0a00d8;

  public static final int clRoot = 0x7f0a00d9;

  public static final int cl_child_info = 0x7f0a00da;

  /**
   * cl_root (0x7f0a00db) and clRoot (0x7f0a00d9) are only two apart, but neither can stand in for
   * the other.
   */
  public static final int cl_root = 0x7f0a00db;

  public static final int clear_text = 0x7f0a00dc;

  public static final int clip_horizontal = 0x7f0a00dd;

  public static final int clip_vertical = 0x7f0a00de;

  public static final int clockwise = 0x7f0a00df;

  public static final int closest = 0x7f0a00e0;

  public static final int collapseActionView = 0x7f0a00e1;

  public static final int column = 0x7f0a00e2;

  public static final int column_reverse = 0x7f0a00e3;

  public static final int compatible = 0x7f0a00e4;

  public static final int confirm_button = 0x7f0a00e5;

  public static final int constraint = 0x7f0a00e6;

  public static final int constraint_bottom = 0x7f0a00e7;

  public static final int constraint_child_manager = 0x7f0a00e8;

  public static final int constraint_code = 0x7f0a00e9;

  public static final int constraint_content = 0x7f0a00ea;

  public static final int constraint_ef_award = 0x7f0a00eb;

  public static final int constraint_header = 0x7f0a00ec;

  public static final int constraint_input_voice = 0x7f0a00ed;

  public static final int constraint_more_func = 0x7f0a00ee;

  public static final int constraint_normal_func = 0x7f0a00ef;

  public static final int constraint_notification_remind = 0x7f0a00f0;

  public static final int constraint_parent_input_voice = 0x7f0a00f1;

  public static final int constraint_plan_calendar = 0x7f0a00f2;

  public static final int constraint_ques = 0x7f0a00f3;

  public static final int constraint_root = 0x7f0a00f4;

  public static final int constraint_switch_child = 0x7f0a00f5;

  public static final int constraint_wenjuan = 0x7f0a00f6;

  public static final int container = 0x7f0a00f7;

  public static final int content = 0x7f0a00f8;

  public static final int contentPanel = 0x7f0a00f9;

  public static final int content_container = 0x7f0a00fa;

  public static final int content_layout = 0x7f0a00fb;

  public static final int content_textview = 0x7f0a00fc;

  public static final int contiguous = 0x7f0a00fd;

  public static final int continuousVelocity = 0x7f0a00fe;

  public static final int control_player = 0x7f0a00ff;

  public static final int controls_shadow = 0x7f0a0100;

  public static final int controls_wrapper = 0x7f0a0101;

  public static final int coordinator = 0x7f0a0102;

  public static final int cos = 0x7f0a0103;

  public static final int cost_hour_option = 0x7f0a0104;

  public static final int cost_minute_option = 0x7f0a0105;

  public static final int cost_time_option = 0x7f0a0106;

  public static final int counterclockwise = 0x7f0a0107;

  public static final int ctPrivacy = 0x7f0a0108;

  public static final int ctvViewType = 0x7f0a0109;

  public static final int current = 0x7f0a010a;

  public static final int currentState = 0x7f0a010b;

  public static final int custom = 0x7f0a010c;

  public static final int customPanel = 0x7f0a010d;

  public static final int cut = 0x7f0a010e;

  public static final int cvRoot = 0x7f0a010f;

  public static final int dataBinding = 0x7f0a0110;

  public static final int date_day_option = 0x7f0a0111;

  public static final int date_month_option = 0x7f0a0112;

  public static final int date_picker_actions = 0x7f0a0113;

  public static final int date_week_option = 0x7f0a0114;

  public static final int day = 0x7f0a0115;

  public static final int daysRecycler = 0x7f0a0116;

  public static final int decelerate = 0x7f0a0117;

  public static final int decelerateAndComplete = 0x7f0a0118;

  public static final int decor_content_parent = 0x7f0a0119;

  public static final int default_activity_button = 0x7f0a011a;

  public static final int default_mode = 0x7f0a011b;

  public static final int deltaRelative = 0x7f0a011c;

  public static final int dependency_ordering = 0x7f0a011d;

  public static final int design_bottom_sheet = 0x7f0a011e;

  public static final int design_menu_item_action_area = 0x7f0a011f;

  public static final int design_menu_item_action_area_stub = 0x7f0a0120;

  public static final int design_menu_item_text = 0x7f0a0121;

  public static final int design_navigation_view = 0x7f0a0122;

  public static final int detail_player = 0x7f0a0123;

  public static final int dialog_button = 0x7f0a0124;

  public static final int dialog_sure_btn = 0x7f0a0125;

  public static final int dialog_tilte = 0x7f0a0126;

  public static final int dimensions = 0x7f0a0127;

  public static final int direct = 0x7f0a0128;

  public static final int disableHome = 0x7f0a0129;

  public static final int disableIntraAutoTransition = 0x7f0a012a;

  public static final int disablePostScroll = 0x7f0a012b;

  public static final int disableScroll = 0x7f0a012c;

  public static final int disabled = 0x7f0a012d;

  public static final int disjoint = 0x7f0a012e;

  public static final int divider = 0x7f0a012f;

  public static final int down = 0x7f0a0130;

  public static final int download_info_progress = 0x7f0a0131;

  public static final int dragAnticlockwise = 0x7f0a0132;

  public static final int dragClockwise = 0x7f0a0133;

  public static final int dragDown = 0x7f0a0134;

  public static final int dragEnd = 0x7f0a0135;

  public static final int dragLeft = 0x7f0a0136;

  public static final int dragRight = 0x7f0a0137;

  public static final int dragStart = 0x7f0a0138;

  public static final int dragUp = 0x7f0a0139;

  public static final int drawerLayout = 0x7f0a013a;

  public static final int dropdown_menu = 0x7f0a013b;

  public static final int duration_image_tip = 0x7f0a013c;

  public static final int duration_progressbar = 0x7f0a013d;

  public static final int easeIn = 0x7f0a013e;

  public static final int easeInOut = 0x7f0a013f;

  public static final int easeOut = 0x7f0a0140;

  public static final int east = 0x7f0a0141;

  public static final int edit = 0x7f0a0142;

  public static final int edit_query = 0x7f0a0143;

  public static final int edittext = 0x7f0a0144;

  public static final int elastic = 0x7f0a0145;

  public static final int enable_service_text = 0x7f0a0146;

  public static final int end = 0x7f0a0147;

  public static final int endToStart = 0x7f0a0148;

  public static final int end_padder = 0x7f0a0149;

  public static final int enterAlways = 0x7f0a014a;

  public static final int enterAlwaysCollapsed = 0x7f0a014b;

  public static final int etAdd = 0x7f0a014c;

  public static final int etBirthday = 0x7f0a014d;

  public static final int etConfirm = 0x7f0a014e;

  public static final int etContent = 0x7f0a014f;

  public static final int etGrade = 0x7f0a0150;

  public static final int etIdentity = 0x7f0a0151;

  public static final int etName = 0x7f0a0152;

  public static final int etPhone = 0x7f0a0153;

  public static final int etPwd = 0x7f0a0154;

  public static final int etSearch = 0x7f0a0155;

  public static final int etVerifyCode = 0x7f0a0156;

  public static final int et_code_input = 0x7f0a0157;

  public static final int et_contact_input = 0x7f0a0158;

  public static final int et_ef_cost_input = 0x7f0a0159;

  public static final int et_ef_input = 0x7f0a015a;

  public static final int et_evaluate_input = 0x7f0a015b;

  public static final int et_feedback_input = 0x7f0a015c;

  public static final int et_level_input = 0x7f0a015d;

  public static final int et_mission_enjoin_input = 0x7f0a015e;

  public static final int et_mission_name_input = 0x7f0a015f;

  public static final int et_name_input = 0x7f0a0160;

  public static final int et_parent_evaluate_input = 0x7f0a0161;

  public static final int et_password_input = 0x7f0a0162;

  public static final int et_pwd_login_mobile_input = 0x7f0a0163;

  public static final int et_verify_code_input = 0x7f0a0164;

  public static final int et_wish_detail_input = 0x7f0a0165;

  public static final int et_wish_name_input = 0x7f0a0166;

  public static final int exitUntilCollapsed = 0x7f0a0167;

  /**
   * The fields with the exo_ prefix form one unbroken run of 49, from 0x7f0a0168 to exo_vr at
   * 0x7f0a0198. They are grouped only by the sort order. A numeric range test on those bounds
   * would also match any other name that sorts between them.
   */
  public static final int exo_ad_overlay = 0x7f0a0168;

  public static final int exo_artwork = 0x7f0a0169;

  public static final int exo_audio_track = 0x7f0a016a;

  public static final int exo_basic_controls = 0x7f0a016b;

  public static final int exo_bottom_bar = 0x7f0a016c;

  public static final int exo_buffering = 0x7f0a016d;

  public static final int exo_center_controls = 0x7f0a016e;

  public static final int exo_check = 0x7f0a016f;

  public static final int exo_content_frame = 0x7f0a0170;

  public static final int exo_controller = 0x7f0a0171;

  public static final int exo_controller_placeholder = 0x7f0a0172;

  public static final int exo_controls_background = 0x7f0a0173;

  public static final int exo_duration = 0x7f0a0174;

  public static final int exo_error_message = 0x7f0a0175;

  public static final int exo_extra_controls = 0x7f0a0176;

  public static final int exo_extra_controls_scroll_view = 0x7f0a0177;

  public static final int exo_ffwd = 0x7f0a0178;

  public static final int exo_ffwd_with_amount = 0x7f0a0179;

  public static final int exo_fullscreen = 0x7f0a017a;

  public static final int exo_icon = 0x7f0a017b;

  public static final int exo_main_text = 0x7f0a017c;

  public static final int exo_minimal_controls = 0x7f0a017d;

  public static final int exo_minimal_fullscreen = 0x7f0a017e;

  public static final int exo_next = 0x7f0a017f;

  public static final int exo_overflow_hide = 0x7f0a0180;

  public static final int exo_overflow_show = 0x7f0a0181;

  public static final int exo_overlay = 0x7f0a0182;

  public static final int exo_pause = 0x7f0a0183;

  public static final int exo_play = 0x7f0a0184;

  public static final int exo_play_pause = 0x7f0a0185;

  public static final int exo_playback_speed = 0x7f0a0186;

  public static final int exo_position = 0x7f0a0187;

  public static final int exo_prev = 0x7f0a0188;

  public static final int exo_progress = 0x7f0a0189;

  public static final int exo_progress_placeholder = 0x7f0a018a;

  public static final int exo_repeat_toggle = 0x7f0a018b;

  public static final int exo_rew = 0x7f0a018c;

  public static final int exo_rew_with_amount = 0x7f0a018d;

  public static final int exo_settings = 0x7f0a018e;

  public static final int exo_settings_listview = 0x7f0a018f;

  public static final int exo_shuffle = 0x7f0a0190;

  public static final int exo_shutter = 0x7f0a0191;

  public static final int exo_sub_text = 0x7f0a0192;

  public static final int exo_subtitle = 0x7f0a0193;

  public static final int exo_subtitles = 0x7f0a0194;

  public static final int exo_text = 0x7f0a0195;

  public static final int exo_time = 0x7f0a0196;

  public static final int exo_track_selection_view = 0x7f0a0197;

  public static final int exo_vr = 0x7f0a0198;

  public static final int expand = 0x7f0a0199;

  public static final int expand_activities_button = 0x7f0a019a;

  public static final int expanded_menu = 0x7f0a019b;

  public static final int fade = 0x7f0a019c;

  public static final int fill = 0x7f0a019d;

  public static final int fillCenter = 0x7f0a019e;

  public static final int fillEnd = 0x7f0a019f;

  public static final int fillStart = 0x7f0a01a0;

  public static final int fill_horizontal = 0x7f0a01a1;

  public static final int fill_vertical = 0x7f0a01a2;

  public static final int filled = 0x7f0a01a3;

  public static final int filter_arrow = 0x7f0a01a4;

  public static final int first_day_of_month = 0x7f0a01a5;

  public static final int first_image = 0x7f0a01a6;

  public static final int fit = 0x7f0a01a7;

  public static final int fitCenter = 0x7f0a01a8;

  public static final int fitEnd = 0x7f0a01a9;

  public static final int fitStart = 0x7f0a01aa;

  public static final int fitToContents = 0x7f0a01ab;

  public static final int fixed = 0x7f0a01ac;

  public static final int fixed_height = 0x7f0a01ad;

  public static final int fixed_width = 0x7f0a01ae;

  /**
   * flAdd (0x7f0a01af) and fl_add (0x7f0a01c9) are separate constants 26 apart, because all the
   * flX names come before the fl_ names.
   */
  public static final int flAdd = 0x7f0a01af;

  public static final int flAvatar = 0x7f0a01b0;

  public static final int flBack = 0x7f0a01b1;

  public static final int flBgTop = 0x7f0a01b2;

  public static final int flBirthday = 0x7f0a01b3;

  public static final int flBtm = 0x7f0a01b4;

  public static final int flChecked = 0x7f0a01b5;

  public static final int flChoiceFigure = 0x7f0a01b6;

  public static final int flChoiceMedal = 0x7f0a01b7;

  public static final int flCollect = 0x7f0a01b8;

  public static final int flContent = 0x7f0a01b9;

  public static final int flCreate = 0x7f0a01ba;

  public static final int flFigureBg = 0x7f0a01bb;

  public static final int flFunction = 0x7f0a01bc;

  public static final int flGrade = 0x7f0a01bd;

  public static final int flIdentity = 0x7f0a01be;

  public static final int flLevelTag = 0x7f0a01bf;

  public static final int flName = 0x7f0a01c0;

  public static final int flNotEf = 0x7f0a01c1;

  public static final int flPassword = 0x7f0a01c2;

  public static final int flRadar = 0x7f0a01c3;

  public static final int flRoot = 0x7f0a01c4;

  public static final int flTags = 0x7f0a01c5;

  public static final int flTitle = 0x7f0a01c6;

  public static final int flTv2 = 0x7f0a01c7;

  public static final int flTv3 = 0x7f0a01c8;

  public static final int fl_add = 0x7f0a01c9;

  public static final int fl_check = 0x7f0a01ca;

  public static final int fl_child_head_pic = 0x7f0a01cb;

  public static final int fl_delete_cycle_mission = 0x7f0a01cc;

  public static final int fl_delete_mission = 0x7f0a01cd;

  public static final int fl_evaluate_content = 0x7f0a01ce;

  public static final int fl_exchange_condition = 0x7f0a01cf;

  public static final int fl_expand = 0x7f0a01d0;

  public static final int fl_figure_level = 0x7f0a01d1;

  public static final int fl_fragment_container = 0x7f0a01d2;

  public static final int fl_image_container = 0x7f0a01d3;

  public static final int fl_indicator = 0x7f0a01d4;

  public static final int fl_level_add = 0x7f0a01d5;

  public static final int fl_level_reduce = 0x7f0a01d6;

  public static final int fl_limit_condition = 0x7f0a01d7;

  public static final int fl_medal_level = 0x7f0a01d8;

  public static final int fl_mission = 0x7f0a01d9;

  public static final int fl_msg_num = 0x7f0a01da;

  public static final int fl_password_input = 0x7f0a01db;

  public static final int fl_play_container = 0x7f0a01dc;

  public static final int fl_progress = 0x7f0a01dd;

  public static final int fl_record_btn = 0x7f0a01de;

  public static final int fl_record_progress = 0x7f0a01df;

  /**
   * fl_root is 0x7f0a01e0, not the 0x7f0a01c4 held by flRoot above.
   */
  public static final int fl_root = 0x7f0a01e0;

  public static final int fl_start_any_time = 0x7f0a01e1;

  public static final int fl_tab = 0x7f0a01e2;

  public static final int fl_top_header = 0x7f0a01e3;

  public static final int fl_user_head = 0x7f0a01e4;

  public static final int flash_light_ll = 0x7f0a01e5;

  public static final int flash_light_text = 0x7f0a01e6;

  public static final int flexBox = 0x7f0a01e7;

  /**
   * flex_box (0x7f0a01e8) directly follows flexBox (0x7f0a01e7) as its own value.
   */
  public static final int flex_box = 0x7f0a01e8;

  public static final int flex_end = 0x7f0a01e9;

  public static final int flex_filter = 0x7f0a01ea;

  public static final int flex_start = 0x7f0a01eb;

  public static final int flex_tag_box = 0x7f0a01ec;

  public static final int flex_title_tag_box = 0x7f0a01ed;

  public static final int flex_type_option = 0x7f0a01ee;

  public static final int flip = 0x7f0a01ef;

  public static final int floating = 0x7f0a01f0;

  public static final int folder_list = 0x7f0a01f1;

  public static final int forever = 0x7f0a01f2;

  public static final int fragment_container = 0x7f0a01f3;

  public static final int fragment_container_view_tag = 0x7f0a01f4;

  public static final int frameContent = 0x7f0a01f5;

  public static final int frameLayout = 0x7f0a01f6;

  public static final int frost = 0x7f0a01f7;

  public static final int full_id = 0x7f0a01f8;

  public static final int fullscreen = 0x7f0a01f9;

  public static final int ghost_view = 0x7f0a01fa;

  public static final int ghost_view_holder = 0x7f0a01fb;

  public static final int glide_custom_view_target_tag = 0x7f0a01fc;

  public static final int gone = 0x7f0a01fd;

  public static final int graph = 0x7f0a01fe;

  public static final int graph_wrap = 0x7f0a01ff;

  public static final int grid = 0x7f0a0200;

  public static final int group_divider = 0x7f0a0201;

  public static final int grouping = 0x7f0a0202;

  public static final int groups = 0x7f0a0203;

  public static final int guideline = 0x7f0a0204;

  public static final int hardware = 0x7f0a0205;

  public static final int header = 0x7f0a0206;

  public static final int header_title = 0x7f0a0207;

  public static final int hideable = 0x7f0a0208;

  public static final int hms_message_text = 0x7f0a0209;

  public static final int hms_progress_bar = 0x7f0a020a;

  public static final int hms_progress_text = 0x7f0a020b;

  public static final int home = 0x7f0a020c;

  public static final int homeAsUp = 0x7f0a020d;

  public static final int home_knowledge_desc = 0x7f0a020e;

  public static final int home_knowledge_hot = 0x7f0a020f;

  public static final int home_knowledge_image = 0x7f0a0210;

  public static final int home_knowledge_name = 0x7f0a0211;

  public static final int honorRequest = 0x7f0a0212;

  public static final int horizontal = 0x7f0a0213;

  public static final int horizontal_only = 0x7f0a0214;

  public static final int hour = 0x7f0a0215;

  public static final int ibClear = 0x7f0a0216;

  public static final int ibShowHidePwd = 0x7f0a0217;

  public static final int ib_delete = 0x7f0a0218;

  public static final int icon = 0x7f0a0219;

  public static final int icon_group = 0x7f0a021a;

  public static final int id_recycler = 0x7f0a021b;

  public static final int ifRoom = 0x7f0a021c;

  public static final int ignore = 0x7f0a021d;

  public static final int ignoreRequest = 0x7f0a021e;

  public static final int image = 0x7f0a021f;

  public static final int image_flash = 0x7f0a0220;

  public static final int image_preview = 0x7f0a0221;

  public static final int image_switch = 0x7f0a0222;

  public static final int image_view_crop = 0x7f0a0223;

  public static final int image_view_logo = 0x7f0a0224;

  public static final int image_view_state_aspect_ratio = 0x7f0a0225;

  public static final int image_view_state_rotate = 0x7f0a0226;

  public static final int image_view_state_scale = 0x7f0a0227;

  public static final int imgRichpushBtnBack = 0x7f0a0228;

  public static final int imgView = 0x7f0a0229;

  public static final int img_btn = 0x7f0a022a;

  public static final int immediateStop = 0x7f0a022b;

  public static final int immersion_fits_layout_overlap = 0x7f0a022c;

  public static final int immersion_navigation_bar_view = 0x7f0a022d;

  public static final int immersion_status_bar_view = 0x7f0a022e;

  public static final int included = 0x7f0a022f;

  public static final int indicator = 0x7f0a0230;

  public static final int info = 0x7f0a0231;

  public static final int injunction_wish_module = 0x7f0a0232;

  public static final int invisible = 0x7f0a0233;

  public static final int inward = 0x7f0a0234;

  public static final int italic = 0x7f0a0235;

  public static final int item_layout = 0x7f0a0236;

  public static final int item_space_first = 0x7f0a0237;

  public static final int item_space_other = 0x7f0a0238;

  public static final int item_touch_helper_previous_elevation = 0x7f0a0239;

  public static final int ivAlbum = 0x7f0a023a;

  public static final int ivArrow = 0x7f0a023b;

  public static final int ivAvatar = 0x7f0a023c;

  public static final int ivAvatarBg = 0x7f0a023d;

  /**
   * ivBack (0x7f0a023e) and iv_back (0x7f0a0270) are 50 apart and refer to different IDs.
   */
  public static final int ivBack = 0x7f0a023e;

  public static final int ivBackId = 0x7f0a023f;

  public static final int ivBadge = 0x7f0a0240;

  public static final int ivBg = 0x7f0a0241;

  public static final int ivChecked = 0x7f0a0242;

  public static final int ivChildHeadPic = 0x7f0a0243;

  public static final int ivClear = 0x7f0a0244;

  public static final int ivClose = 0x7f0a0245;

  public static final int ivCollect = 0x7f0a0246;

  public static final int ivDifBg = 0x7f0a0247;

  public static final int ivEdit = 0x7f0a0248;

  public static final int ivEditor = 0x7f0a0249;

  public static final int ivEfCoin = 0x7f0a024a;

  public static final int ivElement = 0x7f0a024b;

  public static final int ivEmpty = 0x7f0a024c;

  public static final int ivError = 0x7f0a024d;

  public static final int ivFig = 0x7f0a024e;

  public static final int ivFigure = 0x7f0a024f;

  public static final int ivFigureBg = 0x7f0a0250;

  public static final int ivFlash = 0x7f0a0251;

  public static final int ivH5Image = 0x7f0a0252;

  public static final int ivIcon = 0x7f0a0253;

  public static final int ivImage = 0x7f0a0254;

  public static final int ivItem = 0x7f0a0255;

  public static final int ivLast = 0x7f0a0256;

  public static final int ivLeftOneId = 0x7f0a0257;

  public static final int ivMiss = 0x7f0a0258;

  public static final int ivMore = 0x7f0a0259;

  public static final int ivPicture = 0x7f0a025a;

  public static final int ivPlay = 0x7f0a025b;

  public static final int ivQrCode = 0x7f0a025c;

  public static final int ivRemove = 0x7f0a025d;

  public static final int ivRight1 = 0x7f0a025e;

  public static final int ivRightOneId = 0x7f0a025f;

  public static final int ivRightTwoId = 0x7f0a0260;

  public static final int ivScan = 0x7f0a0261;

  public static final int ivShare = 0x7f0a0262;

  public static final int ivStatus = 0x7f0a0263;

  public static final int ivSuccess = 0x7f0a0264;

  public static final int ivTag = 0x7f0a0265;

  public static final int ivTarget = 0x7f0a0266;

  public static final int ivTitleBg = 0x7f0a0267;

  public static final int ivTopRoot = 0x7f0a0268;

  public static final int ivType = 0x7f0a0269;

  /**
   * This is the first iv_ field. Every ivX name, ending with ivType at 0x7f0a0269, sorts before
   * it.
   */
  public static final int iv_about_ef = 0x7f0a026a;

  public static final int iv_activity = 0x7f0a026b;

  public static final int iv_add = 0x7f0a026c;

  public static final int iv_add_icon = 0x7f0a026d;

  public static final int iv_arrow = 0x7f0a026e;

  public static final int iv_audio_record = 0x7f0a026f;

  public static final int iv_back = 0x7f0a0270;

  public static final int iv_banner = 0x7f0a0271;

  public static final int iv_change_keyboard = 0x7f0a0272;

  public static final int iv_child_head_img = 0x7f0a0273;

  public static final int iv_child_head_pic = 0x7f0a0274;

  public static final int iv_child_user_head = 0x7f0a0275;

  public static final int iv_clear_pwd = 0x7f0a0276;

  public static final int iv_clear_verify_code = 0x7f0a0277;

  public static final int iv_close = 0x7f0a0278;

  public static final int iv_collect = 0x7f0a0279;

  public static final int iv_collect_time_arrow = 0x7f0a027a;

  public static final int iv_complete = 0x7f0a027b;

  public static final int iv_complete_mark = 0x7f0a027c;

  public static final int iv_copy_code = 0x7f0a027d;

  public static final int iv_delete = 0x7f0a027e;

  public static final int iv_detail_icon = 0x7f0a027f;

  public static final int iv_difficulty_icon = 0x7f0a0280;

  public static final int iv_display_image = 0x7f0a0281;

  public static final int iv_dot = 0x7f0a0282;

  public static final int iv_ef_add = 0x7f0a0283;

  public static final int iv_ef_coin = 0x7f0a0284;

  public static final int iv_ef_icon = 0x7f0a0285;

  public static final int iv_ef_reduce = 0x7f0a0286;

  public static final int iv_empty_icon = 0x7f0a0287;

  public static final int iv_exe_skill_arrow = 0x7f0a0288;

  public static final int iv_expand_arrow = 0x7f0a0289;

  public static final int iv_figure_note = 0x7f0a028a;

  public static final int iv_finish_icon = 0x7f0a028b;

  public static final int iv_function_image = 0x7f0a028c;

  public static final int iv_good_finger = 0x7f0a028d;

  public static final int iv_grow_up_icon = 0x7f0a028e;

  public static final int iv_head_image = 0x7f0a028f;

  public static final int iv_head_img = 0x7f0a0290;

  public static final int iv_header_back = 0x7f0a0291;

  public static final int iv_home_icon = 0x7f0a0292;

  public static final int iv_image = 0x7f0a0293;

  public static final int iv_injunction_icon = 0x7f0a0294;

  public static final int iv_login = 0x7f0a0295;

  public static final int iv_logo = 0x7f0a0296;

  public static final int iv_medal_pic = 0x7f0a0297;

  public static final int iv_mine_icon = 0x7f0a0298;

  public static final int iv_mission = 0x7f0a0299;

  public static final int iv_mission_icon = 0x7f0a029a;

  public static final int iv_mission_image = 0x7f0a029b;

  public static final int iv_mission_type_color = 0x7f0a029c;

  public static final int iv_most_scheme_img = 0x7f0a029d;

  public static final int iv_msg_icon = 0x7f0a029e;

  public static final int iv_msg_more = 0x7f0a029f;

  public static final int iv_msg_type = 0x7f0a02a0;

  public static final int iv_name_delete = 0x7f0a02a1;

  public static final int iv_next_icon = 0x7f0a02a2;

  public static final int iv_ongoing_icon = 0x7f0a02a3;

  public static final int iv_option_color = 0x7f0a02a4;

  public static final int iv_parent_user_head = 0x7f0a02a5;

  public static final int iv_photo = 0x7f0a02a6;

  public static final int iv_picture = 0x7f0a02a7;

  public static final int iv_play = 0x7f0a02a8;

  public static final int iv_reduce = 0x7f0a02a9;

  public static final int iv_rule = 0x7f0a02aa;

  public static final int iv_scan_code_icon = 0x7f0a02ab;

  public static final int iv_scheme_img = 0x7f0a02ac;

  public static final int iv_search = 0x7f0a02ad;

  public static final int iv_select = 0x7f0a02ae;

  public static final int iv_self_evaluate_mark = 0x7f0a02af;

  public static final int iv_send_friend = 0x7f0a02b0;

  public static final int iv_split_line = 0x7f0a02b1;

  public static final int iv_status_icon = 0x7f0a02b2;

  public static final int iv_status_ing = 0x7f0a02b3;

  public static final int iv_status_mark = 0x7f0a02b4;

  public static final int iv_status_other = 0x7f0a02b5;

  public static final int iv_strategy_icon = 0x7f0a02b6;

  public static final int iv_success_icon = 0x7f0a02b7;

  public static final int iv_test_icon = 0x7f0a02b8;

  public static final int iv_time_decorate_left = 0x7f0a02b9;

  public static final int iv_time_decorate_right = 0x7f0a02ba;

  public static final int iv_tips = 0x7f0a02bb;

  public static final int iv_top_bg = 0x7f0a02bc;

  public static final int iv_type_color = 0x7f0a02bd;

  public static final int iv_use_rule = 0x7f0a02be;

  public static final int iv_user_head = 0x7f0a02bf;

  public static final int iv_user_head_img = 0x7f0a02c0;

  public static final int iv_video = 0x7f0a02c1;

  public static final int iv_video_icon = 0x7f0a02c2;

  public static final int iv_wave_view = 0x7f0a02c3;

  public static final int iv_weixin_icon = 0x7f0a02c4;

  public static final int iv_wish_pic = 0x7f0a02c5;

  public static final int jumpToEnd = 0x7f0a02c6;

  public static final int jumpToStart = 0x7f0a02c7;

  public static final int jump_ad = 0x7f0a02c8;

  public static final int knowledge_grid = 0x7f0a02c9;

  public static final int labelGroup = 0x7f0a02ca;

  public static final int labeled = 0x7f0a02cb;

  public static final int largeLabel = 0x7f0a02cc;

  public static final int last_select_day = 0x7f0a02cd;

  public static final int last_select_day_ignore_current = 0x7f0a02ce;

  public static final int layout = 0x7f0a02cf;

  public static final int layout_aspect_ratio = 0x7f0a02d0;

  public static final int layout_bottom = 0x7f0a02d1;

  public static final int layout_create_custom = 0x7f0a02d2;

  public static final int layout_create_template = 0x7f0a02d3;

  public static final int layout_create_wish = 0x7f0a02d4;

  public static final int layout_rotate_wheel = 0x7f0a02d5;

  public static final int layout_scale_wheel = 0x7f0a02d6;

  public static final int layout_top = 0x7f0a02d7;

  public static final int layout_version_2 = 0x7f0a02d8;

  public static final int left = 0x7f0a02d9;

  public static final int leftToRight = 0x7f0a02da;

  public static final int left_back = 0x7f0a02db;

  public static final int legacy = 0x7f0a02dc;

  public static final int letterIndexedView = 0x7f0a02dd;

  public static final int line = 0x7f0a02de;

  /**
   * line1 (0x7f0a02df) and line3 (0x7f0a02e0) are adjacent because no line2 field exists. A
   * numeric suffix says nothing about how far apart two values are.
   */
  public static final int line1 = 0x7f0a02df;

  public static final int line3 = 0x7f0a02e0;

  public static final int line_above_cycle = 0x7f0a02e1;

  public static final int line_above_days = 0x7f0a02e2;

  public static final int line_between_info_time = 0x7f0a02e3;

  public static final int line_between_injunction = 0x7f0a02e4;

  public static final int line_cycle_finish_line = 0x7f0a02e5;

  public static final int linear = 0x7f0a02e6;

  public static final int listMode = 0x7f0a02e7;

  public static final int list_item = 0x7f0a02e8;

  public static final int llAvatar = 0x7f0a02e9;

  public static final int llBgStroke = 0x7f0a02ea;

  public static final int llBirthday = 0x7f0a02eb;

  public static final int llChildList = 0x7f0a02ec;

  public static final int llChoice = 0x7f0a02ed;

  public static final int llClass = 0x7f0a02ee;

  public static final int llCoin = 0x7f0a02ef;

  public static final int llContent = 0x7f0a02f0;

  public static final int llCopy = 0x7f0a02f1;

  public static final int llCreate = 0x7f0a02f2;

  public static final int llDate = 0x7f0a02f3;

  public static final int llDateSection = 0x7f0a02f4;

  public static final int llDateSectionRoot = 0x7f0a02f5;

  public static final int llEfCoin = 0x7f0a02f6;

  public static final int llEfCoinRoot = 0x7f0a02f7;

  public static final int llExit = 0x7f0a02f8;

  public static final int llField = 0x7f0a02f9;

  public static final int llFigure = 0x7f0a02fa;

  public static final int llFigureAdjustRoot = 0x7f0a02fb;

  public static final int llFigureRoot = 0x7f0a02fc;

  public static final int llFriend = 0x7f0a02fd;

  public static final int llFuncBar = 0x7f0a02fe;

  public static final int llGenImg = 0x7f0a02ff;

  public static final int llGender = 0x7f0a0300;

  public static final int llGenerate = 0x7f0a0301;

  public static final int llInfo = 0x7f0a0302;

  public static final int llMedal = 0x7f0a0303;

  public static final int llMedalRoot = 0x7f0a0304;

  public static final int llMedalStat = 0x7f0a0305;

  public static final int llName = 0x7f0a0306;

  public static final int llNextValue = 0x7f0a0307;

  public static final int llPhone = 0x7f0a0308;

  public static final int llPrivacy = 0x7f0a0309;

  public static final int llProgress = 0x7f0a030a;

  public static final int llQq = 0x7f0a030b;

  public static final int llRelation = 0x7f0a030c;

  public static final int llRelative = 0x7f0a030d;

  public static final int llRight = 0x7f0a030e;

  public static final int llRoot = 0x7f0a030f;

  public static final int llSave = 0x7f0a0310;

  public static final int llSkillContainer = 0x7f0a0311;

  public static final int llSlogan = 0x7f0a0312;

  public static final int llTab = 0x7f0a0313;

  public static final int llTimeLine = 0x7f0a0314;

  public static final int llTitle = 0x7f0a0315;

  public static final int llTotalEfCoin = 0x7f0a0316;

  public static final int llUnbindUser = 0x7f0a0317;

  public static final int llUserInfo = 0x7f0a0318;

  public static final int llVCode = 0x7f0a0319;

  public static final int llViewPager = 0x7f0a031a;

  public static final int llWish = 0x7f0a031b;

  public static final int llWx = 0x7f0a031c;

  public static final int ll_about_ef_up = 0x7f0a031d;

  public static final int ll_about_us = 0x7f0a031e;

  public static final int ll_account_logoff = 0x7f0a031f;

  public static final int ll_add_image = 0x7f0a0320;

  public static final int ll_add_video = 0x7f0a0321;

  public static final int ll_add_voice = 0x7f0a0322;

  public static final int ll_bottom_btn = 0x7f0a0323;

  public static final int ll_bottom_navigation = 0x7f0a0324;

  public static final int ll_children_privacy_protect = 0x7f0a0325;

  public static final int ll_complete_bottom_btn = 0x7f0a0326;

  public static final int ll_contact_us = 0x7f0a0327;

  public static final int ll_content = 0x7f0a0328;

  public static final int ll_copy_mission = 0x7f0a0329;

  public static final int ll_cost = 0x7f0a032a;

  public static final int ll_cost_time_wheel = 0x7f0a032b;

  public static final int ll_cycle = 0x7f0a032c;

  public static final int ll_date = 0x7f0a032d;

  public static final int ll_date_wheel = 0x7f0a032e;

  public static final int ll_delete_mission = 0x7f0a032f;

  public static final int ll_ef_award = 0x7f0a0330;

  public static final int ll_ef_coin = 0x7f0a0331;

  public static final int ll_ef_cost = 0x7f0a0332;

  public static final int ll_ef_detail = 0x7f0a0333;

  public static final int ll_ef_input = 0x7f0a0334;

  public static final int ll_ef_predict = 0x7f0a0335;

  public static final int ll_end_time = 0x7f0a0336;

  public static final int ll_evaluate_award = 0x7f0a0337;

  public static final int ll_exe_skill = 0x7f0a0338;

  public static final int ll_family_manage = 0x7f0a0339;

  public static final int ll_feedback = 0x7f0a033a;

  public static final int ll_figure = 0x7f0a033b;

  public static final int ll_figure_condition = 0x7f0a033c;

  public static final int ll_grow_up = 0x7f0a033d;

  public static final int ll_growth_report = 0x7f0a033e;

  public static final int ll_home = 0x7f0a033f;

  public static final int ll_how_use_app = 0x7f0a0340;

  public static final int ll_invite_gift = 0x7f0a0341;

  public static final int ll_list = 0x7f0a0342;

  public static final int ll_medal = 0x7f0a0343;

  public static final int ll_medal_condition = 0x7f0a0344;

  public static final int ll_mine = 0x7f0a0345;

  public static final int ll_mission_difficulty = 0x7f0a0346;

  public static final int ll_mission_other_info = 0x7f0a0347;

  public static final int ll_mission_time = 0x7f0a0348;

  public static final int ll_mission_time_info = 0x7f0a0349;

  public static final int ll_mobile_input = 0x7f0a034a;

  public static final int ll_modify_mobile = 0x7f0a034b;

  public static final int ll_modify_pwd = 0x7f0a034c;

  public static final int ll_most_use = 0x7f0a034d;

  public static final int ll_my_child = 0x7f0a034e;

  public static final int ll_notice = 0x7f0a034f;

  public static final int ll_ongoing_bottom_btn = 0x7f0a0350;

  public static final int ll_opt_container = 0x7f0a0351;

  public static final int ll_play_container = 0x7f0a0352;

  public static final int ll_privacy_protect = 0x7f0a0353;

  public static final int ll_privacy_set = 0x7f0a0354;

  public static final int ll_pwd_login_area_code = 0x7f0a0355;

  public static final int ll_rank = 0x7f0a0356;

  public static final int ll_relative = 0x7f0a0357;

  public static final int ll_remind = 0x7f0a0358;

  public static final int ll_scheme_collect = 0x7f0a0359;

  public static final int ll_scheme_tag = 0x7f0a035a;

  public static final int ll_select_cost_time = 0x7f0a035b;

  public static final int ll_select_difficulty_estimate = 0x7f0a035c;

  public static final int ll_select_list = 0x7f0a035d;

  public static final int ll_select_start_time = 0x7f0a035e;

  public static final int ll_select_time = 0x7f0a035f;

  public static final int ll_select_type = 0x7f0a0360;

  public static final int ll_set_cycle = 0x7f0a0361;

  public static final int ll_set_remind = 0x7f0a0362;

  public static final int ll_settings = 0x7f0a0363;

  public static final int ll_start_time = 0x7f0a0364;

  public static final int ll_start_time_container = 0x7f0a0365;

  public static final int ll_status = 0x7f0a0366;

  public static final int ll_strategy = 0x7f0a0367;

  public static final int ll_tag_view_info = 0x7f0a0368;

  public static final int ll_time_choose_tip = 0x7f0a0369;

  public static final int ll_time_tab = 0x7f0a036a;

  public static final int ll_top = 0x7f0a036b;

  public static final int ll_top_content = 0x7f0a036c;

  public static final int ll_user_protocol = 0x7f0a036d;

  public static final int ll_verify_code_input = 0x7f0a036e;

  public static final int ll_week = 0x7f0a036f;

  public static final int ll_wish_detail_input = 0x7f0a0370;

  public static final int ll_wish_list = 0x7f0a0371;

  /**
   * Three fields differ only in case and underscore: llMedal (0x7f0a0303), ll_medal (0x7f0a0343)
   * and this llmedal (0x7f0a0372). llmedal sorts after every ll_ name because 'm' (0x6D) is above
   * '_' (0x5F).
   */
  public static final int llmedal = 0x7f0a0372;

  public static final int load_more_load_complete_view = 0x7f0a0373;

  public static final int load_more_load_end_view = 0x7f0a0374;

  public static final int load_more_load_fail_view = 0x7f0a0375;

  public static final int load_more_loading_view = 0x7f0a0376;

  public static final int loading = 0x7f0a0377;

  public static final int loading_progress = 0x7f0a0378;

  public static final int loading_text = 0x7f0a0379;

  public static final int lock_screen = 0x7f0a037a;

  public static final int longImg = 0x7f0a037b;

  public static final int lottie_layer_name = 0x7f0a037c;

  public static final int mAviProgress = 0x7f0a037d;

  public static final int masked = 0x7f0a037e;

  public static final int match_constraint = 0x7f0a037f;

  public static final int match_parent = 0x7f0a0380;

  public static final int material_clock_display = 0x7f0a0381;

  public static final int material_clock_face = 0x7f0a0382;

  public static final int material_clock_hand = 0x7f0a0383;

  public static final int material_clock_period_am_button = 0x7f0a0384;

  public static final int material_clock_period_pm_button = 0x7f0a0385;

  public static final int material_clock_period_toggle = 0x7f0a0386;

  public static final int material_hour_text_input = 0x7f0a0387;

  public static final int material_hour_tv = 0x7f0a0388;

  public static final int material_label = 0x7f0a0389;

  public static final int material_minute_text_input = 0x7f0a038a;

  public static final int material_minute_tv = 0x7f0a038b;

  public static final int material_textinput_timepicker = 0x7f0a038c;

  public static final int material_timepicker_cancel_button = 0x7f0a038d;

  public static final int material_timepicker_container = 0x7f0a038e;

  public static final int material_timepicker_edit_text = 0x7f0a038f;

  public static final int material_timepicker_mode_button = 0x7f0a0390;

  public static final int material_timepicker_ok_button = 0x7f0a0391;

  public static final int material_timepicker_view = 0x7f0a0392;

  public static final int material_value_index = 0x7f0a0393;

  public static final int media_actions = 0x7f0a0394;

  public static final int media_controller_compat_view_tag = 0x7f0a0395;

  public static final int menu_crop = 0x7f0a0396;

  public static final int menu_loader = 0x7f0a0397;

  public static final int message = 0x7f0a0398;

  public static final int middle = 0x7f0a0399;

  public static final int min = 0x7f0a039a;

  public static final int mini = 0x7f0a039b;

  public static final int mission_pic_video_grid = 0x7f0a039c;

  public static final int mode_all = 0x7f0a039d;

  public static final int mode_fix = 0x7f0a039e;

  public static final int mode_only_current = 0x7f0a039f;

  public static final int mon = 0x7f0a03a0;

  public static final int month = 0x7f0a03a1;

  public static final int month_grid = 0x7f0a03a2;

  public static final int month_navigation_bar = 0x7f0a03a3;

  public static final int month_navigation_fragment_toggle = 0x7f0a03a4;

  public static final int month_navigation_next = 0x7f0a03a5;

  public static final int month_navigation_previous = 0x7f0a03a6;

  public static final int month_title = 0x7f0a03a7;

  public static final int more_func_space_anchor = 0x7f0a03a8;

  public static final int motion_base = 0x7f0a03a9;

  public static final int mtrl_anchor_parent = 0x7f0a03aa;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a03ab;

  public static final int mtrl_calendar_days_of_week = 0x7f0a03ac;

  public static final int mtrl_calendar_frame = 0x7f0a03ad;

  public static final int mtrl_calendar_main_pane = 0x7f0a03ae;

  public static final int mtrl_calendar_months = 0x7f0a03af;

  public static final int mtrl_calendar_selection_frame = 0x7f0a03b0;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a03b1;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a03b2;

  public static final int mtrl_card_checked_layer_id = 0x7f0a03b3;

  public static final int mtrl_child_content_container = 0x7f0a03b4;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a03b5;

  public static final int mtrl_motion_snapshot_view = 0x7f0a03b6;

  public static final int mtrl_picker_fullscreen = 0x7f0a03b7;

  public static final int mtrl_picker_header = 0x7f0a03b8;

  public static final int mtrl_picker_header_selection_text = 0x7f0a03b9;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a03ba;

  public static final int mtrl_picker_header_toggle = 0x7f0a03bb;

  public static final int mtrl_picker_text_input_date = 0x7f0a03bc;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a03bd;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a03be;

  public static final int mtrl_picker_title_text = 0x7f0a03bf;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a03c0;

  public static final int multi_mode = 0x7f0a03c1;

  public static final int multiply = 0x7f0a03c2;

  public static final int musicSeekBar = 0x7f0a03c3;

  public static final int name_layout = 0x7f0a03c4;

  public static final int name_module = 0x7f0a03c5;

  public static final int name_textview = 0x7f0a03c6;

  public static final int navigationView = 0x7f0a03c7;

  public static final int navigation_header_container = 0x7f0a03c8;

  public static final int never = 0x7f0a03c9;

  public static final int neverCompleteToEnd = 0x7f0a03ca;

  public static final int neverCompleteToStart = 0x7f0a03cb;

  public static final int noScroll = 0x7f0a03cc;

  public static final int noState = 0x7f0a03cd;

  public static final int none = 0x7f0a03ce;

  public static final int normal = 0x7f0a03cf;

  public static final int north = 0x7f0a03d0;

  public static final int notification_background = 0x7f0a03d1;

  public static final int notification_main_column = 0x7f0a03d2;

  public static final int notification_main_column_container = 0x7f0a03d3;

  public static final int notify_view_mission = 0x7f0a03d4;

  public static final int notify_view_mission_complete = 0x7f0a03d5;

  public static final int nowrap = 0x7f0a03d6;

  public static final int nsv_root = 0x7f0a03d7;

  public static final int off = 0x7f0a03d8;

  public static final int on = 0x7f0a03d9;

  public static final int onAttachStateChangeListener = 0x7f0a03da;

  public static final int onDateChanged = 0x7f0a03db;

  public static final int one = 0x7f0a03dc;

  public static final int only_month_view = 0x7f0a03dd;

  public static final int only_week_view = 0x7f0a03de;

  public static final int options1 = 0x7f0a03df;

  public static final int options2 = 0x7f0a03e0;

  public static final int options3 = 0x7f0a03e1;

  public static final int optionspicker = 0x7f0a03e2;

  public static final int outline = 0x7f0a03e3;

  public static final int outmost_container = 0x7f0a03e4;

  public static final int outward = 0x7f0a03e5;

  public static final int overshoot = 0x7f0a03e6;

  public static final int packed = 0x7f0a03e7;

  public static final int parallax = 0x7f0a03e8;

  public static final int parent = 0x7f0a03e9;

  public static final int parentPanel = 0x7f0a03ea;

  public static final int parentRelative = 0x7f0a03eb;

  public static final int parent_matrix = 0x7f0a03ec;

  public static final int password_toggle = 0x7f0a03ed;

  public static final int path = 0x7f0a03ee;

  public static final int pathRelative = 0x7f0a03ef;

  public static final int peekHeight = 0x7f0a03f0;

  public static final int percent = 0x7f0a03f1;

  public static final int performance = 0x7f0a03f2;

  public static final int pictureLeftBack = 0x7f0a03f3;

  public static final int picture_id_editor = 0x7f0a03f4;

  public static final int picture_id_preview = 0x7f0a03f5;

  public static final int picture_recycler = 0x7f0a03f6;

  public static final int picture_right = 0x7f0a03f7;

  public static final int picture_title = 0x7f0a03f8;

  public static final int picture_tv_cancel = 0x7f0a03f9;

  public static final int picture_tv_ok = 0x7f0a03fa;

  public static final int picture_tv_photo = 0x7f0a03fb;

  public static final int picture_tv_video = 0x7f0a03fc;

  public static final int pin = 0x7f0a03fd;

  public static final int popLayoutId = 0x7f0a03fe;

  public static final int position = 0x7f0a03ff;

  public static final int postLayout = 0x7f0a0400;

  public static final int pressed = 0x7f0a0401;

  public static final int preview_image = 0x7f0a0402;

  public static final int preview_layout = 0x7f0a0403;

  public static final int preview_pager = 0x7f0a0404;

  public static final int progress = 0x7f0a0405;

  public static final int progress_circular = 0x7f0a0406;

  public static final int progress_complete = 0x7f0a0407;

  public static final int progress_complete_quality = 0x7f0a0408;

  public static final int progress_degree = 0x7f0a0409;

  public static final int progress_horizontal = 0x7f0a040a;

  public static final int progress_mission_difficulty = 0x7f0a040b;

  public static final int pushPrograssBar = 0x7f0a040c;

  /**
   * The push_ fields form one unbroken run of 46, from 0x7f0a040d to push_root_view at 0x7f0a043a.
   * pushPrograssBar sits just before them because 'P' sorts below '_'.
   */
  public static final int push_big_bigtext_defaultView = 0x7f0a040d;

  public static final int push_big_bigview_defaultView = 0x7f0a040e;

  public static final int push_big_defaultView = 0x7f0a040f;

  public static final int push_big_notification = 0x7f0a0410;

  public static final int push_big_notification_content = 0x7f0a0411;

  public static final int push_big_notification_date = 0x7f0a0412;

  public static final int push_big_notification_icon = 0x7f0a0413;

  public static final int push_big_notification_icon2 = 0x7f0a0414;

  public static final int push_big_notification_title = 0x7f0a0415;

  public static final int push_big_pic_default_Content = 0x7f0a0416;

  public static final int push_big_text_notification_area = 0x7f0a0417;

  public static final int push_notification_banner_icon = 0x7f0a0418;

  public static final int push_notification_banner_img = 0x7f0a0419;

  public static final int push_notification_banner_layout = 0x7f0a041a;

  public static final int push_notification_big_icon = 0x7f0a041b;

  public static final int push_notification_content = 0x7f0a041c;

  public static final int push_notification_content_one_line = 0x7f0a041d;

  public static final int push_notification_date = 0x7f0a041e;

  public static final int push_notification_dot = 0x7f0a041f;

  public static final int push_notification_fb_content = 0x7f0a0420;

  public static final int push_notification_fb_content_no_like1 = 0x7f0a0421;

  public static final int push_notification_fb_content_no_like2 = 0x7f0a0422;

  public static final int push_notification_fb_content_no_like3 = 0x7f0a0423;

  public static final int push_notification_fb_content_no_like4 = 0x7f0a0424;

  public static final int push_notification_for_bottom_margin = 0x7f0a0425;

  public static final int push_notification_header_expand = 0x7f0a0426;

  public static final int push_notification_header_neg_fb = 0x7f0a0427;

  public static final int push_notification_layout_lefttop = 0x7f0a0428;

  public static final int push_notification_layout_time = 0x7f0a0429;

  public static final int push_notification_main_layout = 0x7f0a042a;

  public static final int push_notification_null = 0x7f0a042b;

  public static final int push_notification_small_icon = 0x7f0a042c;

  public static final int push_notification_style_1 = 0x7f0a042d;

  public static final int push_notification_style_1_banner_icon = 0x7f0a042e;

  public static final int push_notification_style_1_big_icon = 0x7f0a042f;

  public static final int push_notification_style_1_content = 0x7f0a0430;

  public static final int push_notification_style_1_date = 0x7f0a0431;

  public static final int push_notification_style_1_main_layout = 0x7f0a0432;

  public static final int push_notification_style_1_title = 0x7f0a0433;

  public static final int push_notification_style_default = 0x7f0a0434;

  public static final int push_notification_sub_title = 0x7f0a0435;

  public static final int push_notification_title = 0x7f0a0436;

  public static final int push_pure_bigview_banner = 0x7f0a0437;

  public static final int push_pure_bigview_expanded = 0x7f0a0438;

  public static final int push_pure_close = 0x7f0a0439;

  public static final int push_root_view = 0x7f0a043a;

  public static final int radio = 0x7f0a043b;

  public static final int range_mode = 0x7f0a043c;

  public static final int rating_bar = 0x7f0a043d;

  public static final int ratio = 0x7f0a043e;

  public static final int rectangles = 0x7f0a043f;

  public static final int recycler = 0x7f0a0440;

  /**
   * recycler (0x7f0a0440) and recyclerView (0x7f0a0441) are adjacent but distinct. Since no two
   * fields share a value, an == test against one never matches the other.
   */
  public static final int recyclerView = 0x7f0a0441;

  public static final int refreshLayout = 0x7f0a0442;

  public static final int remind_switcher = 0x7f0a0443;

  public static final int restart = 0x7f0a0444;

  public static final int reverse = 0x7f0a0445;

  public static final int reverseSawtooth = 0x7f0a0446;

  public static final int right = 0x7f0a0447;

  public static final int rightToLeft = 0x7f0a0448;

  public static final int right_icon = 0x7f0a0449;

  public static final int right_side = 0x7f0a044a;

  public static final int rim = 0x7f0a044b;

  public static final int rlAlbum = 0x7f0a044c;

  public static final int rlBtmRoot = 0x7f0a044d;

  public static final int rlCalendar = 0x7f0a044e;

  public static final int rlDays = 0x7f0a044f;

  public static final int rlDelete = 0x7f0a0450;

  public static final int rlDes = 0x7f0a0451;

  public static final int rlDifficulty = 0x7f0a0452;

  public static final int rlEfCoin = 0x7f0a0453;

  public static final int rlEmpty = 0x7f0a0454;

  public static final int rlEndTime = 0x7f0a0455;

  public static final int rlFunction = 0x7f0a0456;

  public static final int rlHeader = 0x7f0a0457;

  public static final int rlHistory = 0x7f0a0458;

  public static final int rlInfo = 0x7f0a0459;

  public static final int rlList = 0x7f0a045a;

  public static final int rlMissionCount = 0x7f0a045b;

  public static final int rlMissionType = 0x7f0a045c;

  public static final int rlQrCode = 0x7f0a045d;

  public static final int rlRichpushTitleBar = 0x7f0a045e;

  public static final int rlRight = 0x7f0a045f;

  public static final int rlRoot = 0x7f0a0460;

  public static final int rlSeekBar = 0x7f0a0461;

  public static final int rlSwitch = 0x7f0a0462;

  public static final int rlTableBar = 0x7f0a0463;

  public static final int rlTitle = 0x7f0a0464;

  public static final int rlTvRight1 = 0x7f0a0465;

  public static final int rlWheel = 0x7f0a0466;

  public static final int rl_status = 0x7f0a0467;

  /**
   * rlheader, all in lowercase, is not rlHeader (0x7f0a0457). It sorts after every rl_ name,
   * including rl_status just above it, because 'h' is above '_'.
   */
  public static final int rlheader = 0x7f0a0468;

  public static final int root = 0x7f0a0469;

  public static final int rootView = 0x7f0a046a;

  public static final int rootViewBg = 0x7f0a046b;

  public static final int rotate_scroll_wheel = 0x7f0a046c;

  public static final int rounded = 0x7f0a046d;

  public static final int row = 0x7f0a046e;

  public static final int row_index_key = 0x7f0a046f;

  public static final int row_reverse = 0x7f0a0470;

  public static final int rvChildren = 0x7f0a0471;

  public static final int rvFunction = 0x7f0a0472;

  public static final int rvHistory = 0x7f0a0473;

  public static final int rvTemplate = 0x7f0a0474;

  public static final int rv_child_list = 0x7f0a0475;

  public static final int rv_evaluate_list = 0x7f0a0476;

  public static final int rv_evaluate_result = 0x7f0a0477;

  public static final int rv_function_list = 0x7f0a0478;

  public static final int rv_gallery = 0x7f0a0479;

  public static final int rv_link_mission_list = 0x7f0a047a;

  public static final int rv_most_use_list = 0x7f0a047b;

  public static final int rv_msg_center_list = 0x7f0a047c;

  public static final int rv_msg_list = 0x7f0a047d;

  public static final int rv_option_list = 0x7f0a047e;

  public static final int rv_pic_list = 0x7f0a047f;

  public static final int rv_remind_list = 0x7f0a0480;

  public static final int rv_scheme_list = 0x7f0a0481;

  public static final int rv_topbar = 0x7f0a0482;

  public static final int rv_type_list = 0x7f0a0483;

  public static final int sat = 0x7f0a0484;

  public static final int save_non_transition_alpha = 0x7f0a0485;

  public static final int save_overlay_view = 0x7f0a0486;

  public static final int sawtooth = 0x7f0a0487;

  public static final int scale = 0x7f0a0488;

  public static final int scale_scroll_wheel = 0x7f0a0489;

  public static final int scanResultView = 0x7f0a048a;

  public static final int scan_title = 0x7f0a048b;

  public static final int scankit_decode = 0x7f0a048c;

  public static final int scankit_decode_failed = 0x7f0a048d;

  public static final int scankit_decode_succeeded = 0x7f0a048e;

  public static final int scankit_launch_product_query = 0x7f0a048f;

  public static final int scankit_quit = 0x7f0a0490;

  public static final int scankit_restart_preview = 0x7f0a0491;

  public static final int scankit_return_scan_result = 0x7f0a0492;

  public static final int scheme_hot_collect_num = 0x7f0a0493;

  public static final int scheme_hot_image = 0x7f0a0494;

  public static final int scheme_hot_name = 0x7f0a0495;

  public static final int scheme_hot_range_bg = 0x7f0a0496;

  public static final int scheme_hot_range_num = 0x7f0a0497;

  public static final int screen = 0x7f0a0498;

  public static final int scroll = 0x7f0a0499;

  public static final int scrollIndicatorDown = 0x7f0a049a;

  public static final int scrollIndicatorUp = 0x7f0a049b;

  public static final int scrollView = 0x7f0a049c;

  public static final int scroll_layout = 0x7f0a049d;

  public static final int scrollable = 0x7f0a049e;

  public static final int search_badge = 0x7f0a049f;

  public static final int search_bar = 0x7f0a04a0;

  public static final int search_button = 0x7f0a04a1;

  public static final int search_close_btn = 0x7f0a04a2;

  public static final int search_edit_frame = 0x7f0a04a3;

  public static final int search_go_btn = 0x7f0a04a4;

  public static final int search_mag_icon = 0x7f0a04a5;

  public static final int search_plate = 0x7f0a04a6;

  public static final int search_src_text = 0x7f0a04a7;

  public static final int search_voice_btn = 0x7f0a04a8;

  public static final int second = 0x7f0a04a9;

  public static final int seek_difficulty_progress = 0x7f0a04aa;

  public static final int seek_progress = 0x7f0a04ab;

  public static final int seekbar = 0x7f0a04ac;

  public static final int seekbarCursor = 0x7f0a04ad;

  public static final int selectLayout = 0x7f0a04ae;

  public static final int select_bar_layout = 0x7f0a04af;

  public static final int select_dialog_listview = 0x7f0a04b0;

  public static final int selected = 0x7f0a04b1;

  public static final int selection_type = 0x7f0a04b2;

  public static final int shadowTab = 0x7f0a04b3;

  public static final int shadow_content = 0x7f0a04b4;

  public static final int sharedValueSet = 0x7f0a04b5;

  public static final int sharedValueUnset = 0x7f0a04b6;

  public static final int shortcut = 0x7f0a04b7;

  public static final int showCustom = 0x7f0a04b8;

  public static final int showHome = 0x7f0a04b9;

  public static final int showTitle = 0x7f0a04ba;

  public static final int shrink = 0x7f0a04bb;

  public static final int sin = 0x7f0a04bc;

  public static final int single_mode = 0x7f0a04bd;

  public static final int size_layout = 0x7f0a04be;

  public static final int skipCollapsed = 0x7f0a04bf;

  public static final int skipped = 0x7f0a04c0;

  public static final int slCrate = 0x7f0a04c1;

  public static final int slInfo = 0x7f0a04c2;

  public static final int slide = 0x7f0a04c3;

  public static final int slideLayout = 0x7f0a04c4;

  public static final int smallLabel = 0x7f0a04c5;

  public static final int small_close = 0x7f0a04c6;

  public static final int small_id = 0x7f0a04c7;

  public static final int snackbar_action = 0x7f0a04c8;

  public static final int snackbar_text = 0x7f0a04c9;

  public static final int snap = 0x7f0a04ca;

  public static final int snapMargins = 0x7f0a04cb;

  public static final int software = 0x7f0a04cc;

  public static final int south = 0x7f0a04cd;

  public static final int space_above_list = 0x7f0a04ce;

  public static final int space_around = 0x7f0a04cf;

  public static final int space_between = 0x7f0a04d0;

  public static final int space_evenly = 0x7f0a04d1;

  public static final int space_guide = 0x7f0a04d2;

  public static final int space_helper = 0x7f0a04d3;

  public static final int space_line = 0x7f0a04d4;

  public static final int space_same_home_head = 0x7f0a04d5;

  public static final int space_top = 0x7f0a04d6;

  public static final int spacer = 0x7f0a04d7;

  public static final int special_effects_controller_view_tag = 0x7f0a04d8;

  public static final int spherical_gl_surface_view = 0x7f0a04d9;

  public static final int spline = 0x7f0a04da;

  public static final int split_action_bar = 0x7f0a04db;

  public static final int spread = 0x7f0a04dc;

  public static final int spread_inside = 0x7f0a04dd;

  public static final int spring = 0x7f0a04de;

  public static final int square = 0x7f0a04df;

  public static final int src_atop = 0x7f0a04e0;

  public static final int src_in = 0x7f0a04e1;

  public static final int src_over = 0x7f0a04e2;

  public static final int srl_classics_arrow = 0x7f0a04e3;

  public static final int srl_classics_center = 0x7f0a04e4;

  public static final int srl_classics_progress = 0x7f0a04e5;

  public static final int srl_classics_title = 0x7f0a04e6;

  public static final int srl_classics_update = 0x7f0a04e7;

  public static final int srl_tag = 0x7f0a04e8;

  public static final int standard = 0x7f0a04e9;

  public static final int start = 0x7f0a04ea;

  public static final int startHorizontal = 0x7f0a04eb;

  public static final int startToEnd = 0x7f0a04ec;

  public static final int startVertical = 0x7f0a04ed;

  public static final int state_aspect_ratio = 0x7f0a04ee;

  public static final int state_rotate = 0x7f0a04ef;

  public static final int state_scale = 0x7f0a04f0;

  public static final int staticLayout = 0x7f0a04f1;

  public static final int staticPostLayout = 0x7f0a04f2;

  public static final int status_bar_latest_event_content = 0x7f0a04f3;

  public static final int stop = 0x7f0a04f4;

  public static final int strategy_flex_box = 0x7f0a04f5;

  public static final int stretch = 0x7f0a04f6;

  public static final int submenuarrow = 0x7f0a04f7;

  public static final int submit_area = 0x7f0a04f8;

  public static final int sun = 0x7f0a04f9;

  public static final int supportScrollUp = 0x7f0a04fa;

  public static final int surfaceView = 0x7f0a04fb;

  public static final int surface_container = 0x7f0a04fc;

  public static final int surface_view = 0x7f0a04fd;

  public static final int switcher = 0x7f0a04fe;

  public static final int tabMode = 0x7f0a04ff;

  public static final int tab_arrow = 0x7f0a0500;

  public static final int tab_child_evaluate = 0x7f0a0501;

  public static final int tab_evaluate = 0x7f0a0502;

  public static final int tab_exe_skill = 0x7f0a0503;

  public static final int tab_parent_evaluate = 0x7f0a0504;

  public static final int tab_under_line = 0x7f0a0505;

  public static final int tab_under_line_child = 0x7f0a0506;

  public static final int tab_under_line_parent = 0x7f0a0507;

  public static final int tablayout = 0x7f0a0508;

  public static final int tag_accessibility_actions = 0x7f0a0509;

  public static final int tag_accessibility_clickable_spans = 0x7f0a050a;

  public static final int tag_accessibility_heading = 0x7f0a050b;

  public static final int tag_accessibility_pane_title = 0x7f0a050c;

  public static final int tag_on_apply_window_listener = 0x7f0a050d;

  public static final int tag_on_receive_content_listener = 0x7f0a050e;

  public static final int tag_on_receive_content_mime_types = 0x7f0a050f;

  public static final int tag_screen_reader_focusable = 0x7f0a0510;

  public static final int tag_state_description = 0x7f0a0511;

  public static final int tag_transition_group = 0x7f0a0512;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0513;

  public static final int tag_unhandled_key_listeners = 0x7f0a0514;

  public static final int tag_window_insets_animation_callback = 0x7f0a0515;

  public static final int tcCurrentLogin = 0x7f0a0516;

  public static final int test_checkbox_android_button_tint = 0x7f0a0517;

  public static final int test_checkbox_app_button_tint = 0x7f0a0518;

  public static final int test_radiobutton_android_button_tint = 0x7f0a0519;

  public static final int test_radiobutton_app_button_tint = 0x7f0a051a;

  public static final int text = 0x7f0a051b;

  public static final int text2 = 0x7f0a051c;

  public static final int textEnd = 0x7f0a051d;

  public static final int textSpacerNoButtons = 0x7f0a051e;

  public static final int textSpacerNoTitle = 0x7f0a051f;

  public static final int textStart = 0x7f0a0520;

  public static final int textTop = 0x7f0a0521;

  public static final int textWatcher = 0x7f0a0522;

  public static final int text_input_end_icon = 0x7f0a0523;

  public static final int text_input_error_icon = 0x7f0a0524;

  public static final int text_input_start_icon = 0x7f0a0525;

  public static final int text_view_crop = 0x7f0a0526;

  public static final int text_view_rotate = 0x7f0a0527;

  public static final int text_view_scale = 0x7f0a0528;

  public static final int textinput_counter = 0x7f0a0529;

  public static final int textinput_error = 0x7f0a052a;

  public static final int textinput_helper_text = 0x7f0a052b;

  public static final int textinput_placeholder = 0x7f0a052c;

  public static final int textinput_prefix_text = 0x7f0a052d;

  public static final int textinput_suffix_text = 0x7f0a052e;

  public static final int texture_view = 0x7f0a052f;

  public static final int third_app_dl_progress_text = 0x7f0a0530;

  public static final int third_app_dl_progressbar = 0x7f0a0531;

  public static final int third_app_warn_text = 0x7f0a0532;

  public static final int thumb = 0x7f0a0533;

  public static final int time = 0x7f0a0534;

  public static final int time_module = 0x7f0a0535;

  public static final int timepicker = 0x7f0a0536;

  public static final int title = 0x7f0a0537;

  public static final int titleBar = 0x7f0a0538;

  public static final int titleDividerNoCustom = 0x7f0a0539;

  public static final int title_scan = 0x7f0a053a;

  public static final int title_template = 0x7f0a053b;

  public static final int toggle = 0x7f0a053c;

  public static final int toolbar = 0x7f0a053d;

  public static final int toolbar_title = 0x7f0a053e;

  public static final int top = 0x7f0a053f;

  public static final int topPanel = 0x7f0a0540;

  public static final int top_bg_content = 0x7f0a0541;

  public static final int top_date = 0x7f0a0542;

  public static final int top_line = 0x7f0a0543;

  public static final int top_space_anchor = 0x7f0a0544;

  public static final int total = 0x7f0a0545;

  public static final int touch_outside = 0x7f0a0546;

  public static final int transitionToEnd = 0x7f0a0547;

  public static final int transitionToStart = 0x7f0a0548;

  public static final int transition_current_scene = 0x7f0a0549;

  public static final int transition_layout_save = 0x7f0a054a;

  public static final int transition_position = 0x7f0a054b;

  public static final int transition_scene_layoutid_cache = 0x7f0a054c;

  public static final int transition_transform = 0x7f0a054d;

  public static final int triangle = 0x7f0a054e;

  /**
   * tv1, tv2 and tv3 come first among the tv names because digits (0x30 to 0x39) sort below the
   * uppercase letters that begin tvAdd and the names after it.
   */
  public static final int tv1 = 0x7f0a054f;

  public static final int tv2 = 0x7f0a0550;

  public static final int tv3 = 0x7f0a0551;

  public static final int tvAdd = 0x7f0a0552;

  public static final int tvAge = 0x7f0a0553;

  public static final int tvAges = 0x7f0a0554;

  public static final int tvBack = 0x7f0a0555;

  public static final int tvBtm = 0x7f0a0556;

  public static final int tvBtmShare = 0x7f0a0557;

  public static final int tvCamera = 0x7f0a0558;

  public static final int tvCancel = 0x7f0a0559;

  public static final int tvCheck = 0x7f0a055a;

  public static final int tvCheckAll = 0x7f0a055b;

  public static final int tvCheckReport = 0x7f0a055c;

  public static final int tvChecked = 0x7f0a055d;

  public static final int tvChildName = 0x7f0a055e;

  public static final int tvClass = 0x7f0a055f;

  public static final int tvClose = 0x7f0a0560;

  public static final int tvCollection = 0x7f0a0561;

  public static final int tvConfirm = 0x7f0a0562;

  public static final int tvConfirmRemove = 0x7f0a0563;

  public static final int tvContent = 0x7f0a0564;

  public static final int tvCreate = 0x7f0a0565;

  public static final int tvCurrentStr = 0x7f0a0566;

  public static final int tvCustom = 0x7f0a0567;

  public static final int tvDate = 0x7f0a0568;

  public static final int tvDateTime = 0x7f0a0569;

  public static final int tvDay = 0x7f0a056a;

  public static final int tvDifficulty = 0x7f0a056b;

  public static final int tvDimensionTitle = 0x7f0a056c;

  public static final int tvDowload = 0x7f0a056d;

  public static final int tvEdit = 0x7f0a056e;

  public static final int tvEfCoin = 0x7f0a056f;

  public static final int tvEmpty = 0x7f0a0570;

  public static final int tvError = 0x7f0a0571;

  public static final int tvErrorStr = 0x7f0a0572;

  public static final int tvErrorTitle = 0x7f0a0573;

  public static final int tvExit = 0x7f0a0574;

  public static final int tvFemale = 0x7f0a0575;

  public static final int tvFemaleCn = 0x7f0a0576;

  public static final int tvFemaleEn = 0x7f0a0577;

  public static final int tvFilter = 0x7f0a0578;

  public static final int tvGender = 0x7f0a0579;

  public static final int tvGroup = 0x7f0a057a;

  public static final int tvHeaderTitle = 0x7f0a057b;

  public static final int tvHistoryTitle = 0x7f0a057c;

  public static final int tvIndex = 0x7f0a057d;

  public static final int tvItem = 0x7f0a057e;

  public static final int tvItemCode = 0x7f0a057f;

  public static final int tvLeftOneId = 0x7f0a0580;

  public static final int tvLeftTwoId = 0x7f0a0581;

  public static final int tvLevel = 0x7f0a0582;

  public static final int tvLoading = 0x7f0a0583;

  public static final int tvMale = 0x7f0a0584;

  public static final int tvMaleCn = 0x7f0a0585;

  public static final int tvMaleEn = 0x7f0a0586;

  public static final int tvMaxExp = 0x7f0a0587;

  public static final int tvMedalCount = 0x7f0a0588;

  public static final int tvMissionCount = 0x7f0a0589;

  public static final int tvMissionType = 0x7f0a058a;

  public static final int tvMobile = 0x7f0a058b;

  public static final int tvName = 0x7f0a058c;

  public static final int tvNextValue = 0x7f0a058d;

  public static final int tvNotEf = 0x7f0a058e;

  public static final int tvPercent = 0x7f0a058f;

  public static final int tvPrivacy = 0x7f0a0590;

  public static final int tvPwdHelp = 0x7f0a0591;

  public static final int tvPwdLogin = 0x7f0a0592;

  public static final int tvQuestion = 0x7f0a0593;

  public static final int tvRange = 0x7f0a0594;

  public static final int tvRelation = 0x7f0a0595;

  public static final int tvRemove = 0x7f0a0596;

  public static final int tvReset = 0x7f0a0597;

  public static final int tvRichpushTitle = 0x7f0a0598;

  public static final int tvRight1 = 0x7f0a0599;

  public static final int tvRightOneId = 0x7f0a059a;

  public static final int tvRightTwoId = 0x7f0a059b;

  public static final int tvRule = 0x7f0a059c;

  public static final int tvSave = 0x7f0a059d;

  public static final int tvScan = 0x7f0a059e;

  public static final int tvSearch = 0x7f0a059f;

  public static final int tvSection = 0x7f0a05a0;

  public static final int tvShare = 0x7f0a05a1;

  public static final int tvShrink = 0x7f0a05a2;

  public static final int tvSkillName = 0x7f0a05a3;

  public static final int tvSkillProgress = 0x7f0a05a4;

  public static final int tvSkip = 0x7f0a05a5;

  public static final int tvSmsInputSecond = 0x7f0a05a6;

  public static final int tvStart = 0x7f0a05a7;

  public static final int tvStatistic = 0x7f0a05a8;

  public static final int tvStatistics = 0x7f0a05a9;

  public static final int tvStatus = 0x7f0a05aa;

  public static final int tvSubTitle = 0x7f0a05ab;

  public static final int tvSummary = 0x7f0a05ac;

  public static final int tvSwitchChild = 0x7f0a05ad;

  public static final int tvTag = 0x7f0a05ae;

  public static final int tvTime = 0x7f0a05af;

  public static final int tvTitle = 0x7f0a05b0;

  public static final int tvTitleId = 0x7f0a05b1;

  public static final int tvTop = 0x7f0a05b2;

  public static final int tvTotalEfCoin = 0x7f0a05b3;

  public static final int tvTotalMin = 0x7f0a05b4;

  public static final int tvTotalMission = 0x7f0a05b5;

  public static final int tvUnbind = 0x7f0a05b6;

  public static final int tvUpgrade = 0x7f0a05b7;

  public static final int tvValue = 0x7f0a05b8;

  public static final int tvVerifyHelp = 0x7f0a05b9;

  public static final int tvWeek = 0x7f0a05ba;

  /**
   * tv_PlayPause, tv_Quit and tv_Stop come before tv_about_ef because, after the shared tv_
   * prefix, uppercase letters sort below lowercase ones.
   */
  public static final int tv_PlayPause = 0x7f0a05bb;

  public static final int tv_Quit = 0x7f0a05bc;

  public static final int tv_Stop = 0x7f0a05bd;

  public static final int tv_about_ef = 0x7f0a05be;

  public static final int tv_account_logoff_protocol = 0x7f0a05bf;

  public static final int tv_activity = 0x7f0a05c0;

  public static final int tv_add_text = 0x7f0a05c1;

  public static final int tv_app_name = 0x7f0a05c2;

  public static final int tv_app_version = 0x7f0a05c3;

  public static final int tv_available_ef = 0x7f0a05c4;

  public static final int tv_award = 0x7f0a05c5;

  public static final int tv_award_tip = 0x7f0a05c6;

  public static final int tv_award_title = 0x7f0a05c7;

  public static final int tv_back = 0x7f0a05c8;

  public static final int tv_board_desc = 0x7f0a05c9;

  public static final int tv_bottom_input_count = 0x7f0a05ca;

  public static final int tv_bottom_tip = 0x7f0a05cb;

  public static final int tv_cancel = 0x7f0a05cc;

  public static final int tv_change_head_image = 0x7f0a05cd;

  public static final int tv_child_available_ef = 0x7f0a05ce;

  public static final int tv_child_name = 0x7f0a05cf;

  public static final int tv_collect_num = 0x7f0a05d0;

  public static final int tv_collect_time = 0x7f0a05d1;

  public static final int tv_commit_btn = 0x7f0a05d2;

  public static final int tv_complete = 0x7f0a05d3;

  public static final int tv_complete_btn = 0x7f0a05d4;

  public static final int tv_complete_progress = 0x7f0a05d5;

  public static final int tv_complete_tip = 0x7f0a05d6;

  public static final int tv_complete_title = 0x7f0a05d7;

  public static final int tv_confirm = 0x7f0a05d8;

  public static final int tv_confirm_switch = 0x7f0a05d9;

  public static final int tv_content = 0x7f0a05da;

  public static final int tv_copy_code = 0x7f0a05db;

  public static final int tv_cost_start_time = 0x7f0a05dc;

  public static final int tv_cost_time = 0x7f0a05dd;

  public static final int tv_cost_time_tip = 0x7f0a05de;

  public static final int tv_create_btn = 0x7f0a05df;

  public static final int tv_create_mission = 0x7f0a05e0;

  public static final int tv_create_time = 0x7f0a05e1;

  public static final int tv_current = 0x7f0a05e2;

  public static final int tv_cycle = 0x7f0a05e3;

  public static final int tv_cycle_finish_date = 0x7f0a05e4;

  public static final int tv_date = 0x7f0a05e5;

  public static final int tv_delete = 0x7f0a05e6;

  public static final int tv_delete_cycle_title = 0x7f0a05e7;

  public static final int tv_delete_title = 0x7f0a05e8;

  public static final int tv_detail_title = 0x7f0a05e9;

  public static final int tv_difficulty = 0x7f0a05ea;

  public static final int tv_difficulty_desc = 0x7f0a05eb;

  public static final int tv_difficulty_label = 0x7f0a05ec;

  public static final int tv_difficulty_title = 0x7f0a05ed;

  public static final int tv_duration = 0x7f0a05ee;

  public static final int tv_edit = 0x7f0a05ef;

  public static final int tv_ef_award = 0x7f0a05f0;

  public static final int tv_empty = 0x7f0a05f1;

  public static final int tv_empty_btn = 0x7f0a05f2;

  public static final int tv_empty_text = 0x7f0a05f3;

  public static final int tv_empty_tip = 0x7f0a05f4;

  public static final int tv_encourage_audio_one = 0x7f0a05f5;

  public static final int tv_encourage_audio_three = 0x7f0a05f6;

  public static final int tv_encourage_audio_two = 0x7f0a05f7;

  public static final int tv_encourage_tip = 0x7f0a05f8;

  public static final int tv_end_time = 0x7f0a05f9;

  public static final int tv_evaluate = 0x7f0a05fa;

  public static final int tv_evaluate_award_mark = 0x7f0a05fb;

  public static final int tv_evaluate_btn = 0x7f0a05fc;

  public static final int tv_evaluate_or_login = 0x7f0a05fd;

  public static final int tv_evaluate_title = 0x7f0a05fe;

  public static final int tv_exe_skill = 0x7f0a05ff;

  public static final int tv_expand = 0x7f0a0600;

  public static final int tv_figure = 0x7f0a0601;

  public static final int tv_figure_level_str = 0x7f0a0602;

  public static final int tv_figure_note = 0x7f0a0603;

  public static final int tv_figure_summary = 0x7f0a0604;

  public static final int tv_first_date = 0x7f0a0605;

  public static final int tv_folder_name = 0x7f0a0606;

  public static final int tv_forget_password = 0x7f0a0607;

  public static final int tv_function_mark = 0x7f0a0608;

  public static final int tv_function_name = 0x7f0a0609;

  public static final int tv_gif = 0x7f0a060a;

  public static final int tv_go_to_evaluate = 0x7f0a060b;

  public static final int tv_grow_up_text = 0x7f0a060c;

  public static final int tv_header_title = 0x7f0a060d;

  public static final int tv_home_text = 0x7f0a060e;

  public static final int tv_hot_name = 0x7f0a060f;

  public static final int tv_image_mime_type = 0x7f0a0610;

  public static final int tv_input_count = 0x7f0a0611;

  public static final int tv_invitation_code = 0x7f0a0612;

  public static final int tv_invitation_code_desc = 0x7f0a0613;

  public static final int tv_invitation_code_title = 0x7f0a0614;

  public static final int tv_know = 0x7f0a0615;

  public static final int tv_link_mission_num = 0x7f0a0616;

  public static final int tv_list_first = 0x7f0a0617;

  public static final int tv_list_last = 0x7f0a0618;

  public static final int tv_list_middle = 0x7f0a0619;

  public static final int tv_log_out = 0x7f0a061a;

  public static final int tv_login_success = 0x7f0a061b;

  public static final int tv_long_chart = 0x7f0a061c;

  public static final int tv_medal = 0x7f0a061d;

  public static final int tv_medal_summary = 0x7f0a061e;

  public static final int tv_media_num = 0x7f0a061f;

  public static final int tv_mine_text = 0x7f0a0620;

  public static final int tv_mission_detail = 0x7f0a0621;

  public static final int tv_mission_estimate_title = 0x7f0a0622;

  public static final int tv_mission_injunction = 0x7f0a0623;

  public static final int tv_mission_name = 0x7f0a0624;

  public static final int tv_mission_time = 0x7f0a0625;

  public static final int tv_mission_type = 0x7f0a0626;

  public static final int tv_modify = 0x7f0a0627;

  public static final int tv_more_func_title = 0x7f0a0628;

  public static final int tv_msg_content = 0x7f0a0629;

  public static final int tv_msg_num = 0x7f0a062a;

  public static final int tv_msg_time = 0x7f0a062b;

  public static final int tv_msg_title = 0x7f0a062c;

  public static final int tv_musicStatus = 0x7f0a062d;

  public static final int tv_musicTime = 0x7f0a062e;

  public static final int tv_musicTotal = 0x7f0a062f;

  public static final int tv_name = 0x7f0a0630;

  public static final int tv_next = 0x7f0a0631;

  public static final int tv_next_evaluate = 0x7f0a0632;

  public static final int tv_normal_func_title = 0x7f0a0633;

  public static final int tv_open = 0x7f0a0634;

  public static final int tv_opt_tip = 0x7f0a0635;

  public static final int tv_option = 0x7f0a0636;

  public static final int tv_parent_evaluate_title = 0x7f0a0637;

  public static final int tv_parent_title = 0x7f0a0638;

  public static final int tv_plan_calendar_title = 0x7f0a0639;

  public static final int tv_plan_end_time = 0x7f0a063a;

  public static final int tv_plan_start_time = 0x7f0a063b;

  public static final int tv_plan_title = 0x7f0a063c;

  public static final int tv_predict_ef = 0x7f0a063d;

  public static final int tv_progress = 0x7f0a063e;

  public static final int tv_prompt = 0x7f0a063f;

  public static final int tv_publish_btn = 0x7f0a0640;

  public static final int tv_pwd_login_area_code = 0x7f0a0641;

  public static final int tv_pwd_login_title = 0x7f0a0642;

  public static final int tv_pwd_login_title_second = 0x7f0a0643;

  public static final int tv_quality_desc = 0x7f0a0644;

  public static final int tv_ques_title = 0x7f0a0645;

  public static final int tv_ques_type = 0x7f0a0646;

  public static final int tv_rank = 0x7f0a0647;

  public static final int tv_rating_title = 0x7f0a0648;

  public static final int tv_re_exchange = 0x7f0a0649;

  public static final int tv_recent_use = 0x7f0a064a;

  public static final int tv_record_time = 0x7f0a064b;

  public static final int tv_refuse = 0x7f0a064c;

  public static final int tv_remind_time = 0x7f0a064d;

  public static final int tv_result_evaluate_title = 0x7f0a064e;

  public static final int tv_result_tip = 0x7f0a064f;

  public static final int tv_result_title = 0x7f0a0650;

  public static final int tv_rule = 0x7f0a0651;

  public static final int tv_rule_one_index = 0x7f0a0652;

  public static final int tv_rule_one_title = 0x7f0a0653;

  public static final int tv_rule_two_index = 0x7f0a0654;

  public static final int tv_rule_two_title = 0x7f0a0655;

  public static final int tv_satisfaction = 0x7f0a0656;

  public static final int tv_scheme_name = 0x7f0a0657;

  public static final int tv_scheme_tag = 0x7f0a0658;

  public static final int tv_scheme_title = 0x7f0a0659;

  public static final int tv_second_date = 0x7f0a065a;

  public static final int tv_select_all = 0x7f0a065b;

  public static final int tv_select_cost_time = 0x7f0a065c;

  public static final int tv_select_cycle = 0x7f0a065d;

  public static final int tv_select_figure = 0x7f0a065e;

  public static final int tv_select_identity = 0x7f0a065f;

  public static final int tv_select_list = 0x7f0a0660;

  public static final int tv_select_medal = 0x7f0a0661;

  public static final int tv_select_medal_level = 0x7f0a0662;

  public static final int tv_select_mission = 0x7f0a0663;

  public static final int tv_select_start_date = 0x7f0a0664;

  public static final int tv_select_start_day = 0x7f0a0665;

  public static final int tv_select_start_time = 0x7f0a0666;

  public static final int tv_select_start_time_end = 0x7f0a0667;

  public static final int tv_select_type = 0x7f0a0668;

  public static final int tv_selected = 0x7f0a0669;

  public static final int tv_self_evaluate = 0x7f0a066a;

  public static final int tv_settings_more = 0x7f0a066b;

  public static final int tv_sign = 0x7f0a066c;

  public static final int tv_start_date_bottom = 0x7f0a066d;

  public static final int tv_start_date_top = 0x7f0a066e;

  public static final int tv_start_time = 0x7f0a066f;

  public static final int tv_start_time_end = 0x7f0a0670;

  public static final int tv_start_time_tip = 0x7f0a0671;

  public static final int tv_status = 0x7f0a0672;

  public static final int tv_status_desc = 0x7f0a0673;

  public static final int tv_status_summary = 0x7f0a0674;

  public static final int tv_strategy_detail = 0x7f0a0675;

  public static final int tv_strategy_text = 0x7f0a0676;

  public static final int tv_success_tip = 0x7f0a0677;

  public static final int tv_success_title = 0x7f0a0678;

  public static final int tv_switch_tip = 0x7f0a0679;

  public static final int tv_switch_title = 0x7f0a067a;

  public static final int tv_tab = 0x7f0a067b;

  public static final int tv_take_gallery = 0x7f0a067c;

  public static final int tv_take_picture = 0x7f0a067d;

  public static final int tv_test_now = 0x7f0a067e;

  public static final int tv_time = 0x7f0a067f;

  public static final int tv_time_label = 0x7f0a0680;

  /**
   * tv_title (0x7f0a0681) and tvTitle (0x7f0a05b0) are 209 apart, since every tvX name sorts
   * before every tv_ name.
   */
  public static final int tv_title = 0x7f0a0681;

  public static final int tv_top_date = 0x7f0a0682;

  public static final int tv_type_name = 0x7f0a0683;

  public static final int tv_use_days = 0x7f0a0684;

  public static final int tv_user_name = 0x7f0a0685;

  public static final int tv_verify_code_login = 0x7f0a0686;

  public static final int tv_view_count = 0x7f0a0687;

  public static final int tv_wait_num = 0x7f0a0688;

  public static final int tv_watch_detail = 0x7f0a0689;

  public static final int tv_wenjuan_title = 0x7f0a068a;

  public static final int tv_wish_create_time = 0x7f0a068b;

  public static final int tv_wish_detail = 0x7f0a068c;

  public static final int tv_wish_ef_num = 0x7f0a068d;

  public static final int tv_wish_mark = 0x7f0a068e;

  public static final int tv_wish_name = 0x7f0a068f;

  public static final int tv_wish_need_ef_num = 0x7f0a0690;

  public static final int type_module = 0x7f0a0691;

  public static final int ucrop = 0x7f0a0692;

  public static final int ucrop_frame = 0x7f0a0693;

  public static final int ucrop_photobox = 0x7f0a0694;

  public static final int unchecked = 0x7f0a0695;

  public static final int uniform = 0x7f0a0696;

  public static final int unlabeled = 0x7f0a0697;

  public static final int up = 0x7f0a0698;

  public static final int useLogo = 0x7f0a0699;

  public static final int utvBottomIconView = 0x7f0a069a;

  public static final int utvLeftIconView = 0x7f0a069b;

  public static final int utvRightIconView = 0x7f0a069c;

  public static final int utvTopIconView = 0x7f0a069d;

  public static final int v21 = 0x7f0a069e;

  public static final int vButtonGap = 0x7f0a069f;

  public static final int vCodeFetch = 0x7f0a06a0;

  public static final int vCrate = 0x7f0a06a1;

  public static final int vDateSection = 0x7f0a06a2;

  public static final int vGuildLine = 0x7f0a06a3;

  public static final int vHeaderBg = 0x7f0a06a4;

  public static final int vLeftEmptyId = 0x7f0a06a5;

  public static final int vLine = 0x7f0a06a6;

  public static final int vLine1 = 0x7f0a06a7;

  public static final int vLine2 = 0x7f0a06a8;

  public static final int vRightEmptyId = 0x7f0a06a9;

  public static final int vTabLine = 0x7f0a06aa;

  public static final int vToday = 0x7f0a06ab;

  /**
   * v_line (0x7f0a06ac) is separate from vLine (0x7f0a06a6), which comes earlier among the vX
   * names.
   */
  public static final int v_line = 0x7f0a06ac;

  public static final int verify_code_send = 0x7f0a06ad;

  public static final int version_layout = 0x7f0a06ae;

  public static final int version_textview = 0x7f0a06af;

  public static final int vertical = 0x7f0a06b0;

  public static final int vertical_only = 0x7f0a06b1;

  public static final int video_decoder_gl_surface_view = 0x7f0a06b2;

  public static final int video_line = 0x7f0a06b3;

  public static final int video_mask = 0x7f0a06b4;

  public static final int video_play_preview = 0x7f0a06b5;

  public static final int video_view = 0x7f0a06b6;

  public static final int viewBorder = 0x7f0a06b7;

  public static final int viewClickMask = 0x7f0a06b8;

  public static final int viewPager = 0x7f0a06b9;

  public static final int view_bottom_line = 0x7f0a06ba;

  public static final int view_child_split_line = 0x7f0a06bb;

  public static final int view_count_tag = 0x7f0a06bc;

  public static final int view_index_tag = 0x7f0a06bd;

  public static final int view_indicator = 0x7f0a06be;

  public static final int view_offset_helper = 0x7f0a06bf;

  public static final int view_overlay = 0x7f0a06c0;

  public static final int view_pager_evaluate = 0x7f0a06c1;

  public static final int view_pager_main = 0x7f0a06c2;

  public static final int view_pager_skill = 0x7f0a06c3;

  public static final int view_select_wish_split_line = 0x7f0a06c4;

  public static final int view_space = 0x7f0a06c5;

  public static final int view_split_line = 0x7f0a06c6;

  public static final int view_tag = 0x7f0a06c7;

  public static final int view_top_bg = 0x7f0a06c8;

  public static final int view_transition = 0x7f0a06c9;

  public static final int view_tree_lifecycle_owner = 0x7f0a06ca;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a06cb;

  public static final int view_tree_view_model_store_owner = 0x7f0a06cc;

  public static final int view_vertical_line = 0x7f0a06cd;

  public static final int viewfinderView = 0x7f0a06ce;

  public static final int visible = 0x7f0a06cf;

  public static final int visible_removing_fragment_view_tag = 0x7f0a06d0;

  public static final int volume_progressbar = 0x7f0a06d1;

  public static final int vp_month = 0x7f0a06d2;

  public static final int vp_week = 0x7f0a06d3;

  public static final int wave_form_view = 0x7f0a06d4;

  public static final int west = 0x7f0a06d5;

  public static final int wheelView = 0x7f0a06d6;

  public static final int wheel_relation = 0x7f0a06d7;

  public static final int when_playing = 0x7f0a06d8;

  public static final int white_space_bottom = 0x7f0a06d9;

  public static final int white_space_top = 0x7f0a06da;

  public static final int widget_container = 0x7f0a06db;

  public static final int wish_pic_video_grid = 0x7f0a06dc;

  public static final int withText = 0x7f0a06dd;

  public static final int withinBounds = 0x7f0a06de;

  public static final int wrap = 0x7f0a06df;

  public static final int wrap_content = 0x7f0a06e0;

  public static final int wrap_content_constrained = 0x7f0a06e1;

  public static final int wrap_reverse = 0x7f0a06e2;

  public static final int wrapper_controls = 0x7f0a06e3;

  public static final int wrapper_reset_rotate = 0x7f0a06e4;

  public static final int wrapper_rotate_by_angle = 0x7f0a06e5;

  public static final int wrapper_states = 0x7f0a06e6;

  public static final int wvPopwin = 0x7f0a06e7;

  public static final int x_left = 0x7f0a06e8;

  public static final int x_right = 0x7f0a06e9;

  public static final int year = 0x7f0a06ea;

  public static final int zero_corner_chip = 0x7f0a06eb;

  /**
   * This is the highest value, 0x7f0a06ec. The lower half runs from 0x0000 and each field is one
   * above the one before, so the table holds 0x06ec + 1 = 1773 constants, each with its own value.
   */
  public static final int zoom = 0x7f0a06ec;

  /**
   * Every member is static, so an instance would carry nothing. This private constructor stops
   * code outside the class from creating one, and the final class declaration already rules out
   * subclassing.
   */
  private R$id() {}
}
