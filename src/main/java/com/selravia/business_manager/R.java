package com.selravia.business_manager;

public final class R {
  private R() {
  }

  public static final class mipmap {
    public static final int add_oper = 0x7f0f0000;

    public static final int arrow_down_black = 0x7f0f0001;

    public static final int arrow_up_black = 0x7f0f0002;

    public static final int asterisk = 0x7f0f0003;

    public static final int avatar_card_bac = 0x7f0f0004;

    public static final int back = 0x7f0f0005;

    public static final int being_rectangle = 0x7f0f0006;

    public static final int biaoqing = 0x7f0f0007;

    public static final int big_star_ye = 0x7f0f0008;

    public static final int big_star_yt = 0x7f0f0009;

    public static final int black_arrow_left = 0x7f0f000a;

    public static final int black_love_star = 0x7f0f000b;

    public static final int bt_add_psp = 0x7f0f000c;

    public static final int bt_check_detail = 0x7f0f000d;

    public static final int bt_edit_option = 0x7f0f000e;

    public static final int bt_pick_up = 0x7f0f000f;

    public static final int bt_ps_paunch = 0x7f0f0010;

    public static final int buhege = 0x7f0f0011;

    public static final int buhege_blue = 0x7f0f0012;

    public static final int chayuechaoshi = 0x7f0f0013;

    public static final int checkbox_checked = 0x7f0f0014;

    public static final int checkbox_normal = 0x7f0f0015;

    public static final int chuli_biaozhi = 0x7f0f0016;

    public static final int conforming = 0x7f0f0017;

    public static final int daichayue = 0x7f0f0018;

    public static final int daishenhe = 0x7f0f0019;

    public static final int daitijiao = 0x7f0f001a;

    public static final int dazi = 0x7f0f001b;

    public static final int default_icon = 0x7f0f001c;

    public static final int default_image = 0x7f0f001d;

    public static final int default_option_blue = 0x7f0f001e;

    public static final int default_option_gray = 0x7f0f001f;

    public static final int dianpu = 0x7f0f0020;

    public static final int dianzhang = 0x7f0f0021;

    public static final int download = 0x7f0f0022;

    public static final int downloading = 0x7f0f0023;

    public static final int excel = 0x7f0f0024;

    public static final int fanhui = 0x7f0f0025;

    public static final int file = 0x7f0f0026;

    public static final int gongzuotai = 0x7f0f0027;

    public static final int grid_camera = 0x7f0f0028;

    public static final int guize = 0x7f0f0029;

    public static final int hege = 0x7f0f002a;

    public static final int hege_blue = 0x7f0f002b;

    public static final int huibao = 0x7f0f002c;

    public static final int ic_back = 0x7f0f002d;

    public static final int ic_bell = 0x7f0f002e;

    public static final int ic_completed = 0x7f0f002f;

    public static final int ic_contact_call = 0x7f0f0030;

    public static final int ic_contact_checked = 0x7f0f0031;

    public static final int ic_contact_dp = 0x7f0f0032;

    public static final int ic_contact_email = 0x7f0f0033;

    public static final int ic_contact_job = 0x7f0f0034;

    public static final int ic_contact_jt = 0x7f0f0035;

    public static final int ic_contact_phone = 0x7f0f0036;

    public static final int ic_contact_shop = 0x7f0f0037;

    public static final int ic_contact_unchecked = 0x7f0f0038;

    public static final int ic_del = 0x7f0f0039;

    public static final int ic_doc = 0x7f0f003a;

    public static final int ic_goto_detail = 0x7f0f003b;

    public static final int ic_green_cz = 0x7f0f003c;

    public static final int ic_green_eye = 0x7f0f003d;

    public static final int ic_launcher = 0x7f0f003e;

    public static final int ic_launcher_round = 0x7f0f003f;

    public static final int ic_location = 0x7f0f0040;

    public static final int ic_mine_read = 0x7f0f0041;

    public static final int ic_ncp = 0x7f0f0042;

    public static final int ic_psp_completed = 0x7f0f0043;

    public static final int ic_psp_overdue = 0x7f0f0044;

    public static final int ic_psp_predict = 0x7f0f0045;

    public static final int ic_psping = 0x7f0f0046;

    public static final int ic_red_x = 0x7f0f0047;

    public static final int ic_schedule = 0x7f0f0048;

    public static final int ic_star_empty = 0x7f0f0049;

    public static final int ic_star_full = 0x7f0f004a;

    public static final int ic_star_half = 0x7f0f004b;

    public static final int ic_task_hege = 0x7f0f004c;

    public static final int ic_zg_d = 0x7f0f004d;

    public static final int icon_ability = 0x7f0f004e;

    public static final int icon_bugle = 0x7f0f004f;

    public static final int icon_calendar = 0x7f0f0050;

    public static final int icon_chat = 0x7f0f0051;

    public static final int icon_code = 0x7f0f0052;

    public static final int icon_cof = 0x7f0f0053;

    public static final int icon_date_pick_bac = 0x7f0f0054;

    public static final int icon_empty = 0x7f0f0055;

    public static final int icon_form_name = 0x7f0f0056;

    public static final int icon_gai = 0x7f0f0057;

    public static final int icon_hide_pwd = 0x7f0f0058;

    public static final int icon_hui = 0x7f0f0059;

    public static final int icon_locker = 0x7f0f005a;

    public static final int icon_msg_enterprise_support = 0x7f0f005b;

    public static final int icon_msg_huibao = 0x7f0f005c;

    public static final int icon_msg_renwu = 0x7f0f005d;

    public static final int icon_msg_repair = 0x7f0f005e;

    public static final int icon_msg_tixing = 0x7f0f005f;

    public static final int icon_no = 0x7f0f0060;

    public static final int icon_normal = 0x7f0f0061;

    public static final int icon_pc_job = 0x7f0f0062;

    public static final int icon_pc_pn = 0x7f0f0063;

    public static final int icon_phone = 0x7f0f0064;

    public static final int icon_ping = 0x7f0f0065;

    public static final int icon_rank_bac = 0x7f0f0066;

    public static final int icon_read = 0x7f0f0067;

    public static final int icon_recity_del = 0x7f0f0068;

    public static final int icon_refresh = 0x7f0f0069;

    public static final int icon_rr_check = 0x7f0f006a;

    public static final int icon_shop_type = 0x7f0f006b;

    public static final int icon_show_pwd = 0x7f0f006c;

    public static final int icon_task_chaoshi = 0x7f0f006d;

    public static final int icon_text_cancel = 0x7f0f006e;

    public static final int icon_text_zg = 0x7f0f006f;

    public static final int icon_title = 0x7f0f0070;

    public static final int icon_verify_code = 0x7f0f0071;

    public static final int icon_wf = 0x7f0f0072;

    public static final int icon_xuan = 0x7f0f0073;

    public static final int icon_zg_renwu = 0x7f0f0074;

    public static final int image_ic_adjust = 0x7f0f0075;

    public static final int image_ic_cancel = 0x7f0f0076;

    public static final int image_ic_cancel_pressed = 0x7f0f0077;

    public static final int image_ic_clip = 0x7f0f0078;

    public static final int image_ic_clip_checked = 0x7f0f0079;

    public static final int image_ic_delete = 0x7f0f007a;

    public static final int image_ic_doodle = 0x7f0f007b;

    public static final int image_ic_doodle_checked = 0x7f0f007c;

    public static final int image_ic_mosaic = 0x7f0f007d;

    public static final int image_ic_mosaic_checked = 0x7f0f007e;

    public static final int image_ic_ok = 0x7f0f007f;

    public static final int image_ic_ok_pressed = 0x7f0f0080;

    public static final int image_ic_rotate = 0x7f0f0081;

    public static final int image_ic_rotate_pressed = 0x7f0f0082;

    public static final int image_ic_text = 0x7f0f0083;

    public static final int image_ic_text_checked = 0x7f0f0084;

    public static final int image_ic_undo = 0x7f0f0085;

    public static final int image_ic_undo_disable = 0x7f0f0086;

    public static final int item_card_bottom_bac = 0x7f0f0087;

    public static final int item_card_top_bac = 0x7f0f0088;

    public static final int jia = 0x7f0f0089;

    public static final int jian = 0x7f0f008a;

    public static final int jiequ = 0x7f0f008b;

    public static final int jpeg = 0x7f0f008c;

    public static final int list_selected = 0x7f0f008d;

    public static final int masaike = 0x7f0f008e;

    public static final int meixiaoxi = 0x7f0f008f;

    public static final int mendian = 0x7f0f0090;

    public static final int message = 0x7f0f0091;

    public static final int mp3 = 0x7f0f0092;

    public static final int mp4 = 0x7f0f0093;

    public static final int msg_chaosong = 0x7f0f0094;

    public static final int msg_enterprise_support = 0x7f0f0095;

    public static final int msg_pinglun = 0x7f0f0096;

    public static final int msg_renwu_chaoshi = 0x7f0f0097;

    public static final int msg_repair = 0x7f0f0098;

    public static final int msg_shenhe_buhege = 0x7f0f0099;

    public static final int msg_shenhe_chayue = 0x7f0f009a;

    public static final int msg_shenhe_hege = 0x7f0f009b;

    public static final int msg_zhixing = 0x7f0f009c;

    public static final int music = 0x7f0f009d;

    public static final int non_conforming = 0x7f0f009e;

    public static final int note_bac = 0x7f0f009f;

    public static final int note_delete = 0x7f0f00a0;

    public static final int notice = 0x7f0f00a1;

    public static final int pause_left_bottom = 0x7f0f00a2;

    public static final int pause_triangle = 0x7f0f00a3;

    public static final int pdf = 0x7f0f00a4;

    public static final int pick_up = 0x7f0f00a5;

    public static final int placeholder = 0x7f0f00a6;

    public static final int play_left_bottom = 0x7f0f00a7;

    public static final int play_pause = 0x7f0f00a8;

    public static final int playing = 0x7f0f00a9;

    public static final int ppt = 0x7f0f00aa;

    public static final int pull_zhankai = 0x7f0f00ab;

    public static final int qiye = 0x7f0f00ac;

    public static final int quxiao = 0x7f0f00ad;

    public static final int radio_selected = 0x7f0f00ae;

    public static final int radio_uncheck = 0x7f0f00af;

    public static final int red_love_star = 0x7f0f00b0;

    public static final int regional_report_list_bac = 0x7f0f00b1;

    public static final int renwu = 0x7f0f00b2;

    public static final int roundness_icon_excel = 0x7f0f00b3;

    public static final int roundness_icon_pdf = 0x7f0f00b4;

    public static final int roundness_icon_ppt = 0x7f0f00b5;

    public static final int roundness_icon_word = 0x7f0f00b6;

    public static final int search = 0x7f0f00b7;

    public static final int seek_bar_point = 0x7f0f00b8;

    public static final int shantu = 0x7f0f00b9;

    public static final int shenhechaoshi = 0x7f0f00ba;

    public static final int shian_shouye = 0x7f0f00bb;

    public static final int shijian = 0x7f0f00bc;

    public static final int shilitu = 0x7f0f00bd;

    public static final int shouye = 0x7f0f00be;

    public static final int slogan_text_bac = 0x7f0f00bf;

    public static final int step_arrow_black = 0x7f0f00c0;

    public static final int step_arrow_blue = 0x7f0f00c1;

    public static final int step_down = 0x7f0f00c2;

    public static final int task_buhege = 0x7f0f00c3;

    public static final int text_indicator = 0x7f0f00c4;

    public static final int tianjiatu = 0x7f0f00c5;

    public static final int tijiaochaoshi = 0x7f0f00c6;

    public static final int title_bg = 0x7f0f00c7;

    public static final int tixing = 0x7f0f00c8;

    public static final int video_enlarge = 0x7f0f00c9;

    public static final int wancheng = 0x7f0f00ca;

    public static final int welcome_login = 0x7f0f00cb;

    public static final int wode = 0x7f0f00cc;

    public static final int word = 0x7f0f00cd;

    public static final int work_bench_set = 0x7f0f00ce;

    public static final int work_icon_bac = 0x7f0f00cf;

    public static final int xiala = 0x7f0f00d0;

    public static final int xiezi = 0x7f0f00d1;

    public static final int yichayue = 0x7f0f00d2;

    public static final int yiwancheng = 0x7f0f00d3;

    public static final int zhixingren = 0x7f0f00d4;

    private mipmap() {
    }
  }

  public static final class plurals {
    public static final int error_over_count = 0x7f100000;

    public static final int mtrl_badge_content_description = 0x7f100001;

    private plurals() {
    }
  }

  public static final class raw {
    public static final int lb_voice_failure = 0x7f110000;

    public static final int lb_voice_no_input = 0x7f110001;

    public static final int lb_voice_open = 0x7f110002;

    public static final int lb_voice_success = 0x7f110003;

    public static final int picture_music = 0x7f110004;

    private raw() {
    }
  }

  /**
   * Holds one int id per name, all static. Every value shares the high half 0x7f0a, and the low half
   * goes up by one through the names in plain character order. Upper-case names come first, then the
   * single name starting with an underscore, then lower-case names. For example, Translate is
   * 0x7f0a0025, _layout is 0x7f0a0026 and accessibility_action_clickable_span is 0x7f0a0027. Ids are
   * compared as plain ints, so each value must stay unique: two names holding the same number could
   * not be told apart.
   */
  public static final class id {
    /**
     * Fields given their value in place, like this one, are constant variables. The compiler copies
     * the number into every class that reads them, and reading them does not initialize this class.
     * They can serve as switch case labels and annotation values. A changed number reaches a caller
     * only once that caller is compiled again.
     */
    public static final int ALT = 0x7f0a0000;

    public static final int BLOCK = 0x7f0a0001;

    /**
     * Differs from both (0x7f0a008a) only in case. Java names are case sensitive, so the two are
     * separate fields with separate values. Writing one where the other was meant still compiles but
     * yields a different id.
     */
    public static final int BOTH = 0x7f0a0002;

    /**
     * BOTTOM and bottom (0x7f0a008b) are separate ids that differ only in case.
     */
    public static final int BOTTOM = 0x7f0a0003;

    public static final int BOTTOM_END = 0x7f0a0004;

    public static final int BOTTOM_START = 0x7f0a0005;

    public static final int CTRL = 0x7f0a0006;

    /**
     * Content and content (0x7f0a00f3) are separate ids that differ only in case.
     */
    public static final int Content = 0x7f0a0007;

    /**
     * FILL and fill (0x7f0a0174) are separate ids that differ only in case.
     */
    public static final int FILL = 0x7f0a0008;

    public static final int FUNCTION = 0x7f0a0009;

    public static final int FillInner = 0x7f0a000a;

    public static final int FillInnerArc = 0x7f0a000b;

    public static final int FixedBehind = 0x7f0a000c;

    public static final int FixedFront = 0x7f0a000d;

    public static final int IconOnLeft = 0x7f0a000e;

    public static final int IconOnRight = 0x7f0a000f;

    public static final int ImageOnly = 0x7f0a0010;

    /**
     * LEFT and left (0x7f0a0297) are separate ids that differ only in case.
     */
    public static final int LEFT = 0x7f0a0011;

    public static final int LEFT_TO_RIGHT = 0x7f0a0012;

    public static final int META = 0x7f0a0013;

    public static final int MatchLayout = 0x7f0a0014;

    /**
     * NONE and none (0x7f0a038a) are separate ids that differ only in case.
     */
    public static final int NONE = 0x7f0a0015;

    /**
     * NORMAL (0x7f0a0016), Normal (0x7f0a0017) and normal (0x7f0a038b) are three different ids that
     * differ only in case.
     */
    public static final int NORMAL = 0x7f0a0016;

    public static final int Normal = 0x7f0a0017;

    /**
     * RIGHT and right (0x7f0a03f7) are separate ids that differ only in case.
     */
    public static final int RIGHT = 0x7f0a0018;

    public static final int RIGHT_TO_LEFT = 0x7f0a0019;

    public static final int SELECT = 0x7f0a001a;

    public static final int SHIFT = 0x7f0a001b;

    public static final int STROKE = 0x7f0a001c;

    public static final int STROKE_NUM = 0x7f0a001d;

    public static final int SYM = 0x7f0a001e;

    /**
     * Scale and scale (0x7f0a0452) are separate ids that differ only in case.
     */
    public static final int Scale = 0x7f0a001f;

    /**
     * TOP and top (0x7f0a04f3) are separate ids that differ only in case.
     */
    public static final int TOP = 0x7f0a0020;

    public static final int TOP_END = 0x7f0a0021;

    public static final int TOP_START = 0x7f0a0022;

    public static final int TRIANGLE = 0x7f0a0023;

    /**
     * Title and title (0x7f0a04e2) are separate ids that differ only in case.
     */
    public static final int Title = 0x7f0a0024;

    public static final int Translate = 0x7f0a0025;

    /**
     * The only name that starts with an underscore. '_' sorts after every upper-case letter and
     * before every lower-case one, so this id lands between the upper-case block, which ends at
     * Translate, and the lower-case names.
     */
    public static final int _layout = 0x7f0a0026;

    public static final int accessibility_action_clickable_span = 0x7f0a0027;

    /**
     * The numeric suffixes sort as text, not as numbers. _0 is 0x7f0a0028 and _1 is 0x7f0a0029; then
     * _10 to _19 take 0x7f0a002a to 0x7f0a0033, and _2 only follows at 0x7f0a0034. Adding n to the
     * id of _0 therefore does not give the id of _n, so pick each field by name.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0028;

    public static final int accessibility_custom_action_1 = 0x7f0a0029;

    public static final int accessibility_custom_action_10 = 0x7f0a002a;

    public static final int accessibility_custom_action_11 = 0x7f0a002b;

    public static final int accessibility_custom_action_12 = 0x7f0a002c;

    public static final int accessibility_custom_action_13 = 0x7f0a002d;

    public static final int accessibility_custom_action_14 = 0x7f0a002e;

    public static final int accessibility_custom_action_15 = 0x7f0a002f;

    public static final int accessibility_custom_action_16 = 0x7f0a0030;

    public static final int accessibility_custom_action_17 = 0x7f0a0031;

    public static final int accessibility_custom_action_18 = 0x7f0a0032;

    public static final int accessibility_custom_action_19 = 0x7f0a0033;

    /**
     * Comes right after _19, so it is _1 plus 11, not _1 plus 1.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0034;

    public static final int accessibility_custom_action_20 = 0x7f0a0035;

    public static final int accessibility_custom_action_21 = 0x7f0a0036;

    public static final int accessibility_custom_action_22 = 0x7f0a0037;

    public static final int accessibility_custom_action_23 = 0x7f0a0038;

    public static final int accessibility_custom_action_24 = 0x7f0a0039;

    public static final int accessibility_custom_action_25 = 0x7f0a003a;

    public static final int accessibility_custom_action_26 = 0x7f0a003b;

    public static final int accessibility_custom_action_27 = 0x7f0a003c;

    public static final int accessibility_custom_action_28 = 0x7f0a003d;

    public static final int accessibility_custom_action_29 = 0x7f0a003e;

    /**
     * Comes after _29 (0x7f0a003e), and _30, _31 and then _4 follow it, so the ten-step groups
     * interleave with the single digits.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a003f;

    public static final int accessibility_custom_action_30 = 0x7f0a0040;

    public static final int accessibility_custom_action_31 = 0x7f0a0041;

    public static final int accessibility_custom_action_4 = 0x7f0a0042;

    public static final int accessibility_custom_action_5 = 0x7f0a0043;

    public static final int accessibility_custom_action_6 = 0x7f0a0044;

    public static final int accessibility_custom_action_7 = 0x7f0a0045;

    public static final int accessibility_custom_action_8 = 0x7f0a0046;

    public static final int accessibility_custom_action_9 = 0x7f0a0047;

    public static final int action0 = 0x7f0a0048;

    public static final int actionIcon = 0x7f0a0049;

    public static final int action_bar = 0x7f0a004a;

    public static final int action_bar_activity_content = 0x7f0a004b;

    public static final int action_bar_container = 0x7f0a004c;

    public static final int action_bar_root = 0x7f0a004d;

    public static final int action_bar_spinner = 0x7f0a004e;

    public static final int action_bar_subtitle = 0x7f0a004f;

    public static final int action_bar_title = 0x7f0a0050;

    public static final int action_container = 0x7f0a0051;

    public static final int action_context_bar = 0x7f0a0052;

    public static final int action_divider = 0x7f0a0053;

    public static final int action_fragment = 0x7f0a0054;

    public static final int action_fragment_background = 0x7f0a0055;

    public static final int action_fragment_root = 0x7f0a0056;

    public static final int action_image = 0x7f0a0057;

    public static final int action_menu_divider = 0x7f0a0058;

    public static final int action_menu_presenter = 0x7f0a0059;

    public static final int action_mode_bar = 0x7f0a005a;

    public static final int action_mode_bar_stub = 0x7f0a005b;

    public static final int action_mode_close_button = 0x7f0a005c;

    public static final int action_text = 0x7f0a005d;

    public static final int actionbarLayoutId = 0x7f0a005e;

    public static final int actions = 0x7f0a005f;

    public static final int activated = 0x7f0a0060;

    public static final int activity_chooser_view_content = 0x7f0a0061;

    public static final int ad_full_id = 0x7f0a0062;

    public static final int ad_small_id = 0x7f0a0063;

    public static final int ad_time = 0x7f0a0064;

    public static final int add = 0x7f0a0065;

    public static final int album_cover = 0x7f0a0066;

    public static final int album_media_count = 0x7f0a0067;

    public static final int album_name = 0x7f0a0068;

    public static final int alertTitle = 0x7f0a0069;

    public static final int alignBounds = 0x7f0a006a;

    public static final int alignMargins = 0x7f0a006b;

    public static final int all = 0x7f0a006c;

    public static final int always = 0x7f0a006d;

    /**
     * Declared without a value; the static block assigns 0x7f0a006e. As a blank final it is not a
     * constant, so it cannot be a switch case label or an annotation value; compare it with if/else
     * instead. Reading it from another class first initializes this class.
     */
    public static final int amapView;

    public static final int anchror1 = 0x7f0a006f;

    public static final int app_video_brightness = 0x7f0a0070;

    public static final int app_video_brightness_box = 0x7f0a0071;

    public static final int app_video_brightness_icon = 0x7f0a0072;

    public static final int appbar_layout;

    public static final int arrow = 0x7f0a0074;

    public static final int async = 0x7f0a0075;

    public static final int auditLayout = 0x7f0a0076;

    public static final int auto = 0x7f0a0077;

    public static final int back = 0x7f0a0078;

    public static final int back_tiny = 0x7f0a0079;

    public static final int background = 0x7f0a007a;

    public static final int background_container = 0x7f0a007b;

    public static final int background_imagein = 0x7f0a007c;

    public static final int background_imageout = 0x7f0a007d;

    public static final int banner2 = 0x7f0a007e;

    public static final int bannerContainer = 0x7f0a007f;

    public static final int bannerDefaultImage = 0x7f0a0080;

    public static final int bannerTitle = 0x7f0a0081;

    public static final int bannerViewPager = 0x7f0a0082;

    public static final int bar1 = 0x7f0a0083;

    public static final int bar2 = 0x7f0a0084;

    public static final int bar3 = 0x7f0a0085;

    public static final int barrier = 0x7f0a0086;

    public static final int beginning = 0x7f0a0087;

    public static final int bg = 0x7f0a0088;

    public static final int blocking = 0x7f0a0089;

    public static final int both = 0x7f0a008a;

    public static final int bottom = 0x7f0a008b;

    /**
     * Set to 0x7f0a008c in the static block. bottomBar and bottom_bar (0x7f0a008e) are distinct ids,
     * as are bottomLine (0x7f0a008d) and bottom_line (0x7f0a008f). Only the exact spelling decides
     * which one a caller gets.
     */
    public static final int bottomBar;

    public static final int bottomLine = 0x7f0a008d;

    public static final int bottom_bar = 0x7f0a008e;

    public static final int bottom_line = 0x7f0a008f;

    public static final int bottom_progressbar = 0x7f0a0090;

    public static final int bottom_spacer = 0x7f0a0091;

    public static final int bottom_toolbar = 0x7f0a0092;

    public static final int browse_container_dock = 0x7f0a0093;

    public static final int browse_dummy = 0x7f0a0094;

    public static final int browse_frame = 0x7f0a0095;

    public static final int browse_grid = 0x7f0a0096;

    public static final int browse_grid_dock = 0x7f0a0097;

    public static final int browse_headers = 0x7f0a0098;

    public static final int browse_headers_dock = 0x7f0a0099;

    public static final int browse_headers_root = 0x7f0a009a;

    public static final int browse_title_group = 0x7f0a009b;

    /**
     * bt_add (0x7f0a009c) and bt_cancel (0x7f0a009d) come from the static block, while bt_confirm
     * (0x7f0a009e) is a constant. The two kinds share one unbroken run of numbers, so whether a
     * field is a constant says nothing about its place in the order.
     */
    public static final int bt_add;

    public static final int bt_cancel;

    public static final int bt_confirm = 0x7f0a009e;

    public static final int bt_login;

    public static final int bt_result;

    public static final int bt_save;

    public static final int bt_select_ip = 0x7f0a00a2;

    public static final int bt_sweep_del = 0x7f0a00a3;

    /**
     * btnCancel (0x7f0a00a4), btn_cancel (0x7f0a00a9), bt_cancel (0x7f0a009d), mBtnCancel
     * (0x7f0a02e4), mBtn_Cancel (0x7f0a02e8) and mCancel (0x7f0a02e9) are six different ids, and
     * none compares equal to another.
     */
    public static final int btnCancel = 0x7f0a00a4;

    public static final int btnCheck = 0x7f0a00a5;

    public static final int btnOk;

    public static final int btnSubmit = 0x7f0a00a7;

    public static final int btn_back = 0x7f0a00a8;

    public static final int btn_cancel = 0x7f0a00a9;

    public static final int btn_clip = 0x7f0a00aa;

    public static final int btn_commit = 0x7f0a00ab;

    public static final int btn_del = 0x7f0a00ac;

    public static final int btn_dir = 0x7f0a00ad;

    public static final int btn_ok = 0x7f0a00ae;

    public static final int btn_preview = 0x7f0a00af;

    public static final int btn_stop = 0x7f0a00b0;

    public static final int btn_text = 0x7f0a00b1;

    public static final int btn_undo = 0x7f0a00b2;

    public static final int button = 0x7f0a00b3;

    public static final int buttonPanel = 0x7f0a00b4;

    public static final int button_apply = 0x7f0a00b5;

    public static final int button_back = 0x7f0a00b6;

    public static final int button_preview = 0x7f0a00b7;

    public static final int button_start = 0x7f0a00b8;

    public static final int cCenterBaseLineId = 0x7f0a00b9;

    public static final int cCenterBottomTextId = 0x7f0a00ba;

    public static final int cCenterTextId = 0x7f0a00bb;

    public static final int cCenterTopTextId = 0x7f0a00bc;

    public static final int cLeftBottomTextId = 0x7f0a00bd;

    public static final int cLeftImageViewId = 0x7f0a00be;

    public static final int cLeftTextId = 0x7f0a00bf;

    public static final int cLeftTopTextId = 0x7f0a00c0;

    public static final int cRightBottomTextId = 0x7f0a00c1;

    public static final int cRightImageViewId = 0x7f0a00c2;

    public static final int cRightTextId = 0x7f0a00c3;

    public static final int cRightTopTextId = 0x7f0a00c4;

    public static final int cameraView = 0x7f0a00c5;

    public static final int cancel_action = 0x7f0a00c6;

    public static final int cancel_button = 0x7f0a00c7;

    public static final int capture_layout = 0x7f0a00c8;

    public static final int cb_check = 0x7f0a00c9;

    public static final int cb_contacts_ext = 0x7f0a00ca;

    public static final int cb_danxuan = 0x7f0a00cb;

    public static final int cb_duoxuan = 0x7f0a00cc;

    /**
     * The weekday ids follow name order, not week order. cb_friday is 0x7f0a00cd, cb_monday
     * 0x7f0a00cf, cb_saturday 0x7f0a00d2, cb_sunday 0x7f0a00d3, cb_thursday 0x7f0a00d4, cb_tuesday
     * 0x7f0a00d5 and cb_wednesday 0x7f0a00d6. cb_jia_jian, cb_origin and cb_original sit inside that
     * run, so the seven do not form one contiguous block either. Stepping from one day to the next
     * by adding 1 does not work.
     */
    public static final int cb_friday = 0x7f0a00cd;

    public static final int cb_jia_jian = 0x7f0a00ce;

    public static final int cb_monday = 0x7f0a00cf;

    public static final int cb_origin = 0x7f0a00d0;

    public static final int cb_original = 0x7f0a00d1;

    public static final int cb_saturday = 0x7f0a00d2;

    public static final int cb_sunday = 0x7f0a00d3;

    public static final int cb_thursday = 0x7f0a00d4;

    public static final int cb_tuesday = 0x7f0a00d5;

    public static final int cb_wednesday = 0x7f0a00d6;

    public static final int center = 0x7f0a00d7;

    /**
     * centerCrop (0x7f0a00d8) and center_crop (0x7f0a00da) are separate ids, as are centerInside
     * (0x7f0a00d9) and center_inside (0x7f0a00dc).
     */
    public static final int centerCrop = 0x7f0a00d8;

    public static final int centerInside = 0x7f0a00d9;

    public static final int center_crop = 0x7f0a00da;

    public static final int center_horizontal = 0x7f0a00db;

    public static final int center_inside = 0x7f0a00dc;

    public static final int center_vertical = 0x7f0a00dd;

    public static final int cg_colors = 0x7f0a00de;

    public static final int chains = 0x7f0a00df;

    public static final int check = 0x7f0a00e0;

    public static final int check_view = 0x7f0a00e1;

    public static final int checkbox = 0x7f0a00e2;

    public static final int checked = 0x7f0a00e3;

    public static final int child_name;

    public static final int child_name_num;

    public static final int chip = 0x7f0a00e6;

    public static final int chip_group = 0x7f0a00e7;

    public static final int chronometer = 0x7f0a00e8;

    public static final int circle = 0x7f0a00e9;

    public static final int circleIndicator = 0x7f0a00ea;

    public static final int clear_text = 0x7f0a00eb;

    public static final int clip_horizontal = 0x7f0a00ec;

    public static final int clip_vertical = 0x7f0a00ed;

    public static final int collapseActionView = 0x7f0a00ee;

    public static final int column = 0x7f0a00ef;

    public static final int confirm_button = 0x7f0a00f0;

    public static final int container = 0x7f0a00f1;

    public static final int container_list = 0x7f0a00f2;

    public static final int content = 0x7f0a00f3;

    public static final int contentPanel = 0x7f0a00f4;

    public static final int content_container = 0x7f0a00f5;

    public static final int content_fragment = 0x7f0a00f6;

    public static final int content_frame = 0x7f0a00f7;

    public static final int content_layout = 0x7f0a00f8;

    public static final int content_text = 0x7f0a00f9;

    public static final int control_bar = 0x7f0a00fa;

    public static final int controls_card = 0x7f0a00fb;

    public static final int controls_card_right_panel = 0x7f0a00fc;

    public static final int controls_container = 0x7f0a00fd;

    public static final int controls_dock = 0x7f0a00fe;

    public static final int controls_shadow = 0x7f0a00ff;

    public static final int controls_wrapper = 0x7f0a0100;

    public static final int coordinator = 0x7f0a0101;

    public static final int cr_red = 0x7f0a0102;

    public static final int cr_white = 0x7f0a0103;

    public static final int current = 0x7f0a0104;

    public static final int current_time = 0x7f0a0105;

    public static final int custom = 0x7f0a0106;

    public static final int customPanel = 0x7f0a0107;

    public static final int cut = 0x7f0a0108;

    public static final int cv_1 = 0x7f0a0109;

    public static final int cv_crop_image = 0x7f0a010a;

    public static final int dash_line = 0x7f0a010b;

    public static final int dataBinding = 0x7f0a010c;

    public static final int date_picker_actions = 0x7f0a010d;

    public static final int day = 0x7f0a010e;

    public static final int decor_content_parent = 0x7f0a010f;

    public static final int default_activity_button = 0x7f0a0110;

    public static final int description = 0x7f0a0111;

    public static final int description_dock = 0x7f0a0112;

    public static final int design_bottom_sheet = 0x7f0a0113;

    public static final int design_menu_item_action_area = 0x7f0a0114;

    public static final int design_menu_item_action_area_stub = 0x7f0a0115;

    public static final int design_menu_item_text = 0x7f0a0116;

    public static final int design_navigation_view = 0x7f0a0117;

    public static final int detail_player;

    public static final int details_background_view = 0x7f0a0119;

    public static final int details_fragment_root = 0x7f0a011a;

    public static final int details_frame = 0x7f0a011b;

    public static final int details_overview = 0x7f0a011c;

    public static final int details_overview_actions = 0x7f0a011d;

    public static final int details_overview_actions_background = 0x7f0a011e;

    public static final int details_overview_description = 0x7f0a011f;

    public static final int details_overview_image = 0x7f0a0120;

    public static final int details_overview_right_panel = 0x7f0a0121;

    public static final int details_root = 0x7f0a0122;

    public static final int details_rows_dock = 0x7f0a0123;

    public static final int dialog_button = 0x7f0a0124;

    public static final int dialog_item_bt = 0x7f0a0125;

    public static final int dialog_list = 0x7f0a0126;

    public static final int dialog_view = 0x7f0a0127;

    public static final int dimensions = 0x7f0a0128;

    public static final int direct = 0x7f0a0129;

    public static final int disableHome = 0x7f0a012a;

    public static final int documentReaderView;

    public static final int dropdown_menu = 0x7f0a012c;

    public static final int dummy = 0x7f0a012d;

    public static final int duration_image_tip = 0x7f0a012e;

    public static final int duration_progressbar = 0x7f0a012f;

    public static final int edit_content;

    public static final int edit_query = 0x7f0a0131;

    public static final int empty_view = 0x7f0a0132;

    public static final int empty_view_content = 0x7f0a0133;

    public static final int emu_clalendar;

    public static final int selraviaToolBar = 0x7f0a0135;

    public static final int end = 0x7f0a0136;

    public static final int end_padder = 0x7f0a0137;

    public static final int enterAlways = 0x7f0a0138;

    public static final int enterAlwaysCollapsed = 0x7f0a0139;

    public static final int error_frame = 0x7f0a013a;

    public static final int etSearchBar;

    public static final int et_audit;

    public static final int et_audit_opinion = 0x7f0a013d;

    public static final int et_des = 0x7f0a013e;

    public static final int et_document = 0x7f0a013f;

    public static final int et_eval_content;

    public static final int et_input = 0x7f0a0141;

    public static final int et_inputview;

    public static final int et_ip;

    public static final int et_item_name = 0x7f0a0144;

    public static final int et_iv_code;

    public static final int et_multi_line = 0x7f0a0146;

    public static final int et_name = 0x7f0a0147;

    public static final int et_number_lable = 0x7f0a0148;

    public static final int et_other_change_desc;

    public static final int et_password;

    public static final int et_phone_number;

    public static final int et_point = 0x7f0a014c;

    public static final int et_problem_description = 0x7f0a014d;

    public static final int et_search;

    public static final int et_single_line = 0x7f0a014f;

    public static final int et_single_line_num = 0x7f0a0150;

    public static final int et_text = 0x7f0a0151;

    public static final int et_value = 0x7f0a0152;

    public static final int et_verify_code;

    public static final int etv = 0x7f0a0154;

    public static final int exitUntilCollapsed = 0x7f0a0155;

    public static final int exo_ad_overlay = 0x7f0a0156;

    public static final int exo_artwork = 0x7f0a0157;

    public static final int exo_buffering = 0x7f0a0158;

    public static final int exo_content_frame = 0x7f0a0159;

    public static final int exo_controller = 0x7f0a015a;

    public static final int exo_controller_placeholder = 0x7f0a015b;

    public static final int exo_duration = 0x7f0a015c;

    public static final int exo_error_message = 0x7f0a015d;

    public static final int exo_ffwd = 0x7f0a015e;

    public static final int exo_next = 0x7f0a015f;

    public static final int exo_overlay = 0x7f0a0160;

    public static final int exo_pause = 0x7f0a0161;

    public static final int exo_play = 0x7f0a0162;

    public static final int exo_position = 0x7f0a0163;

    public static final int exo_prev = 0x7f0a0164;

    public static final int exo_progress = 0x7f0a0165;

    public static final int exo_progress_placeholder = 0x7f0a0166;

    public static final int exo_repeat_toggle = 0x7f0a0167;

    public static final int exo_rew = 0x7f0a0168;

    public static final int exo_shuffle = 0x7f0a0169;

    public static final int exo_shutter = 0x7f0a016a;

    public static final int exo_subtitles = 0x7f0a016b;

    public static final int exo_track_selection_view = 0x7f0a016c;

    public static final int exo_vr = 0x7f0a016d;

    public static final int expand_activities_button = 0x7f0a016e;

    public static final int expanded_menu = 0x7f0a016f;

    public static final int extra = 0x7f0a0170;

    public static final int extra_badge = 0x7f0a0171;

    public static final int fade = 0x7f0a0172;

    public static final int fade_out_edge = 0x7f0a0173;

    public static final int fill = 0x7f0a0174;

    public static final int fill_horizontal = 0x7f0a0175;

    public static final int fill_vertical = 0x7f0a0176;

    public static final int filled = 0x7f0a0177;

    public static final int filter_chip = 0x7f0a0178;

    public static final int first_image = 0x7f0a0179;

    public static final int fit = 0x7f0a017a;

    public static final int fitToContents = 0x7f0a017b;

    public static final int fit_center = 0x7f0a017c;

    public static final int fit_end = 0x7f0a017d;

    public static final int fit_start = 0x7f0a017e;

    public static final int fit_xy = 0x7f0a017f;

    public static final int fixed = 0x7f0a0180;

    public static final int fixed_height = 0x7f0a0181;

    public static final int fixed_width = 0x7f0a0182;

    public static final int fl = 0x7f0a0183;

    public static final int fl_bar = 0x7f0a0184;

    public static final int fl_content = 0x7f0a0185;

    public static final int folder_list = 0x7f0a0186;

    public static final int footer;

    public static final int footer_bar = 0x7f0a0188;

    public static final int foreground_container = 0x7f0a0189;

    public static final int forever = 0x7f0a018a;

    public static final int fragment_container_view_tag = 0x7f0a018b;

    public static final int front = 0x7f0a018c;

    public static final int fullWebView = 0x7f0a018d;

    public static final int full_id = 0x7f0a018e;

    public static final int fullscreen = 0x7f0a018f;

    public static final int ghost_view = 0x7f0a0190;

    public static final int ghost_view_holder = 0x7f0a0191;

    public static final int gif = 0x7f0a0192;

    public static final int glide_custom_view_target_tag = 0x7f0a0193;

    public static final int gone = 0x7f0a0194;

    public static final int grid_frame = 0x7f0a0195;

    public static final int gridlayout = 0x7f0a0196;

    public static final int gridview = 0x7f0a0197;

    public static final int group_divider = 0x7f0a0198;

    public static final int groups = 0x7f0a0199;

    public static final int guidance_breadcrumb = 0x7f0a019a;

    public static final int guidance_container = 0x7f0a019b;

    public static final int guidance_description = 0x7f0a019c;

    public static final int guidance_icon = 0x7f0a019d;

    public static final int guidance_title = 0x7f0a019e;

    public static final int guidedactions_activator_item = 0x7f0a019f;

    public static final int guidedactions_content = 0x7f0a01a0;

    public static final int guidedactions_content2 = 0x7f0a01a1;

    public static final int guidedactions_item_checkmark = 0x7f0a01a2;

    public static final int guidedactions_item_chevron = 0x7f0a01a3;

    public static final int guidedactions_item_content = 0x7f0a01a4;

    public static final int guidedactions_item_description = 0x7f0a01a5;

    public static final int guidedactions_item_icon = 0x7f0a01a6;

    public static final int guidedactions_item_title = 0x7f0a01a7;

    public static final int guidedactions_list = 0x7f0a01a8;

    public static final int guidedactions_list2 = 0x7f0a01a9;

    public static final int guidedactions_list_background = 0x7f0a01aa;

    public static final int guidedactions_list_background2 = 0x7f0a01ab;

    public static final int guidedactions_root = 0x7f0a01ac;

    public static final int guidedactions_root2 = 0x7f0a01ad;

    public static final int guidedactions_sub_list = 0x7f0a01ae;

    public static final int guidedactions_sub_list_background = 0x7f0a01af;

    public static final int guidedstep_background = 0x7f0a01b0;

    public static final int guidedstep_background_view_root = 0x7f0a01b1;

    public static final int guidedstep_root = 0x7f0a01b2;

    public static final int hideable = 0x7f0a01b3;

    public static final int hierarchy = 0x7f0a01b4;

    public static final int hint = 0x7f0a01b5;

    public static final int home = 0x7f0a01b6;

    public static final int homeAsUp = 0x7f0a01b7;

    public static final int horizontal = 0x7f0a01b8;

    public static final int hour = 0x7f0a01b9;

    public static final int hovercard_panel = 0x7f0a01ba;

    public static final int ib_clip_cancel = 0x7f0a01bb;

    public static final int ib_clip_done = 0x7f0a01bc;

    public static final int ib_clip_rotate = 0x7f0a01bd;

    public static final int ib_confirm = 0x7f0a01be;

    public static final int ib_delete = 0x7f0a01bf;

    public static final int icon = 0x7f0a01c0;

    public static final int icon_group = 0x7f0a01c1;

    public static final int id_recycler = 0x7f0a01c2;

    public static final int ifRoom = 0x7f0a01c3;

    public static final int image = 0x7f0a01c4;

    public static final int image_canvas = 0x7f0a01c5;

    public static final int image_flash = 0x7f0a01c6;

    public static final int image_list;

    public static final int image_menu_done = 0x7f0a01c8;

    public static final int image_preview = 0x7f0a01c9;

    public static final int image_switch = 0x7f0a01ca;

    public static final int image_view = 0x7f0a01cb;

    public static final int image_view_crop = 0x7f0a01cc;

    public static final int image_view_logo = 0x7f0a01cd;

    public static final int image_view_state_aspect_ratio = 0x7f0a01ce;

    public static final int image_view_state_rotate = 0x7f0a01cf;

    public static final int image_view_state_scale = 0x7f0a01d0;

    public static final int imgRichpushBtnBack = 0x7f0a01d1;

    public static final int imgView = 0x7f0a01d2;

    public static final int include;

    public static final int indicatorInside = 0x7f0a01d4;

    public static final int info = 0x7f0a01d5;

    public static final int infoOver = 0x7f0a01d6;

    public static final int infoUnder = 0x7f0a01d7;

    public static final int infoUnderWithExtra = 0x7f0a01d8;

    public static final int info_field = 0x7f0a01d9;

    public static final int initial = 0x7f0a01da;

    public static final int input;

    public static final int invisible = 0x7f0a01dc;

    public static final int isexpand = 0x7f0a01dd;

    public static final int italic = 0x7f0a01de;

    public static final int item_touch_helper_previous_elevation = 0x7f0a01df;

    public static final int iv;

    public static final int ivAll;

    public static final int ivArrow = 0x7f0a01e2;

    public static final int ivImage = 0x7f0a01e3;

    public static final int ivPicture = 0x7f0a01e4;

    public static final int ivPlay = 0x7f0a01e5;

    public static final int iv_abilityNumber = 0x7f0a01e6;

    public static final int iv_add_table;

    public static final int iv_arrow;

    public static final int iv_arrow_anchor = 0x7f0a01e9;

    public static final int iv_arrow_anchor2 = 0x7f0a01ea;

    public static final int iv_avatar = 0x7f0a01eb;

    public static final int iv_bac = 0x7f0a01ec;

    public static final int iv_bg;

    public static final int iv_biaoqing;

    public static final int iv_bitian = 0x7f0a01ef;

    public static final int iv_black = 0x7f0a01f0;

    public static final int iv_blue = 0x7f0a01f1;

    public static final int iv_bt_edit_option = 0x7f0a01f2;

    public static final int iv_call1 = 0x7f0a01f3;

    public static final int iv_call2 = 0x7f0a01f4;

    public static final int iv_cancel;

    public static final int iv_chat = 0x7f0a01f6;

    public static final int iv_check = 0x7f0a01f7;

    public static final int iv_check_box = 0x7f0a01f8;

    public static final int iv_check_detail = 0x7f0a01f9;

    public static final int iv_check_status = 0x7f0a01fa;

    public static final int iv_choose_audit = 0x7f0a01fb;

    public static final int iv_conforming = 0x7f0a01fc;

    public static final int iv_contact_au = 0x7f0a01fd;

    public static final int iv_cover = 0x7f0a01fe;

    public static final int iv_cyan = 0x7f0a01ff;

    public static final int iv_dan_select = 0x7f0a0200;

    public static final int iv_dazi;

    public static final int iv_default = 0x7f0a0202;

    public static final int iv_del = 0x7f0a0203;

    public static final int iv_delete;

    public static final int iv_dot = 0x7f0a0205;

    public static final int iv_down = 0x7f0a0206;

    public static final int iv_duo_select = 0x7f0a0207;

    public static final int iv_empty;

    public static final int iv_enter = 0x7f0a0209;

    public static final int iv_eraser = 0x7f0a020a;

    public static final int iv_exp = 0x7f0a020b;

    public static final int iv_finish_status = 0x7f0a020c;

    /**
     * The number-word names sort as words. iv_five is 0x7f0a020d, iv_four 0x7f0a020f, iv_one
     * 0x7f0a0225, iv_three 0x7f0a023f, iv_two 0x7f0a0244 and iv_zero 0x7f0a024b. The ids follow
     * neither counting order nor each other, so none can be derived from another by arithmetic.
     */
    public static final int iv_five = 0x7f0a020d;

    public static final int iv_folder_check = 0x7f0a020e;

    public static final int iv_four = 0x7f0a020f;

    public static final int iv_get_verify_code;

    public static final int iv_goal_icon = 0x7f0a0211;

    public static final int iv_goto_detail = 0x7f0a0212;

    public static final int iv_graffiti;

    public static final int iv_green = 0x7f0a0214;

    public static final int iv_guize = 0x7f0a0215;

    public static final int iv_guize1 = 0x7f0a0216;

    public static final int iv_has_gaishan = 0x7f0a0217;

    public static final int iv_head_pic = 0x7f0a0218;

    public static final int iv_img = 0x7f0a0219;

    public static final int iv_in = 0x7f0a021a;

    public static final int iv_in2 = 0x7f0a021b;

    public static final int iv_in3 = 0x7f0a021c;

    public static final int iv_jietu;

    public static final int iv_jinru = 0x7f0a021e;

    public static final int iv_masaike;

    public static final int iv_menu_icon = 0x7f0a0220;

    public static final int iv_music;

    public static final int iv_news = 0x7f0a0222;

    public static final int iv_note_del = 0x7f0a0223;

    public static final int iv_notice = 0x7f0a0224;

    public static final int iv_one = 0x7f0a0225;

    public static final int iv_orange = 0x7f0a0226;

    public static final int iv_pass_icon = 0x7f0a0227;

    public static final int iv_phone_number_del;

    public static final int iv_phone_password_del;

    public static final int iv_photo = 0x7f0a022a;

    public static final int iv_pick_up = 0x7f0a022b;

    public static final int iv_play;

    public static final int iv_purple = 0x7f0a022d;

    public static final int iv_red = 0x7f0a022e;

    public static final int iv_red_start = 0x7f0a022f;

    public static final int iv_result = 0x7f0a0230;

    public static final int iv_result_des = 0x7f0a0231;

    public static final int iv_right_image;

    public static final int iv_rule = 0x7f0a0233;

    public static final int iv_sample = 0x7f0a0234;

    public static final int iv_select_number_button = 0x7f0a0235;

    public static final int iv_select_photo_button = 0x7f0a0236;

    public static final int iv_select_text_button = 0x7f0a0237;

    public static final int iv_short_name = 0x7f0a0238;

    public static final int iv_star = 0x7f0a0239;

    public static final int iv_status;

    public static final int iv_step = 0x7f0a023b;

    public static final int iv_tab_icon = 0x7f0a023c;

    public static final int iv_take_photo;

    public static final int iv_text = 0x7f0a023e;

    public static final int iv_three = 0x7f0a023f;

    public static final int iv_thumb = 0x7f0a0240;

    public static final int iv_title_left = 0x7f0a0241;

    public static final int iv_title_right = 0x7f0a0242;

    public static final int iv_title_right_second = 0x7f0a0243;

    public static final int iv_two = 0x7f0a0244;

    public static final int iv_tx = 0x7f0a0245;

    public static final int iv_type = 0x7f0a0246;

    public static final int iv_verify_code;

    public static final int iv_video = 0x7f0a0248;

    public static final int iv_white = 0x7f0a0249;

    public static final int iv_yellow = 0x7f0a024a;

    public static final int iv_zero = 0x7f0a024b;

    public static final int jump_ad = 0x7f0a024c;

    public static final int kvShopAddress;

    public static final int kvUsCode;

    public static final int kv_shop;

    public static final int kvl_audit_task_msg;

    public static final int kvl_cache;

    public static final int kvl_dc_table = 0x7f0a0252;

    public static final int kvl_department = 0x7f0a0253;

    public static final int kvl_feedback = 0x7f0a0254;

    public static final int kvl_head = 0x7f0a0255;

    public static final int kvl_info;

    public static final int kvl_job = 0x7f0a0257;

    public static final int kvl_jpush;

    public static final int kvl_mail = 0x7f0a0259;

    public static final int kvl_market = 0x7f0a025a;

    public static final int kvl_name = 0x7f0a025b;

    public static final int kvl_password;

    public static final int kvl_perform_task_msg;

    public static final int kvl_phone = 0x7f0a025e;

    public static final int kvl_receive_task_msg;

    public static final int kvl_repair_task_msg;

    public static final int kvl_stop_desc;

    public static final int kvl_task_timeout_msg;

    public static final int kvl_update;

    public static final int kvpp_iv_head_pic = 0x7f0a0264;

    public static final int kvpp_iv_select_icon;

    public static final int kvpp_tv_sub_title = 0x7f0a0266;

    public static final int kvpp_tv_title;

    public static final int label = 0x7f0a0268;

    public static final int labeled = 0x7f0a0269;

    public static final int largeLabel = 0x7f0a026a;

    public static final int layoutAll;

    public static final int layout_all_select = 0x7f0a026c;

    public static final int layout_aspect_ratio = 0x7f0a026d;

    public static final int layout_bottom = 0x7f0a026e;

    public static final int layout_chance = 0x7f0a026f;

    public static final int layout_executor_count;

    public static final int layout_op_sub = 0x7f0a0271;

    public static final int layout_rotate_wheel = 0x7f0a0272;

    public static final int layout_scale_wheel = 0x7f0a0273;

    public static final int layout_top = 0x7f0a0274;

    public static final int lb_action_button = 0x7f0a0275;

    public static final int lb_control_closed_captioning = 0x7f0a0276;

    public static final int lb_control_fast_forward = 0x7f0a0277;

    public static final int lb_control_fast_rewind = 0x7f0a0278;

    public static final int lb_control_high_quality = 0x7f0a0279;

    public static final int lb_control_more_actions = 0x7f0a027a;

    public static final int lb_control_picture_in_picture = 0x7f0a027b;

    public static final int lb_control_play_pause = 0x7f0a027c;

    public static final int lb_control_repeat = 0x7f0a027d;

    public static final int lb_control_shuffle = 0x7f0a027e;

    public static final int lb_control_skip_next = 0x7f0a027f;

    public static final int lb_control_skip_previous = 0x7f0a0280;

    public static final int lb_control_thumbs_down = 0x7f0a0281;

    public static final int lb_control_thumbs_up = 0x7f0a0282;

    public static final int lb_details_description_body = 0x7f0a0283;

    public static final int lb_details_description_subtitle = 0x7f0a0284;

    public static final int lb_details_description_title = 0x7f0a0285;

    public static final int lb_focus_animator = 0x7f0a0286;

    public static final int lb_guidedstep_background = 0x7f0a0287;

    public static final int lb_parallax_source = 0x7f0a0288;

    public static final int lb_results_frame = 0x7f0a0289;

    public static final int lb_row_container_header_dock = 0x7f0a028a;

    public static final int lb_search_bar = 0x7f0a028b;

    public static final int lb_search_bar_badge = 0x7f0a028c;

    public static final int lb_search_bar_items = 0x7f0a028d;

    public static final int lb_search_bar_speech_orb = 0x7f0a028e;

    public static final int lb_search_frame = 0x7f0a028f;

    public static final int lb_search_text_editor = 0x7f0a0290;

    public static final int lb_shadow_focused = 0x7f0a0291;

    public static final int lb_shadow_impl = 0x7f0a0292;

    public static final int lb_shadow_normal = 0x7f0a0293;

    public static final int lb_slide_transition_value = 0x7f0a0294;

    public static final int lc_cubic;

    public static final int lcv_circleload = 0x7f0a0296;

    public static final int left = 0x7f0a0297;

    public static final int left_back = 0x7f0a0298;

    public static final int left_center = 0x7f0a0299;

    public static final int left_image;

    public static final int line = 0x7f0a029b;

    /**
     * line1 and line2 are assigned in the static block (0x7f0a029c, 0x7f0a029d), while line3 is a
     * constant at 0x7f0a029e. The three are consecutive, but only line3 can serve as a case label.
     */
    public static final int line1;

    public static final int line2;

    public static final int line3 = 0x7f0a029e;

    public static final int linear = 0x7f0a029f;

    public static final int linearLayout;

    public static final int list;

    public static final int listMode = 0x7f0a02a2;

    public static final int listView = 0x7f0a02a3;

    public static final int list_item = 0x7f0a02a4;

    public static final int ll = 0x7f0a02a5;

    /**
     * ll_1 is assigned 0x7f0a02a6 in the static block, and ll_2 and ll_3 follow as constants. Only
     * the last two are compile-time constants.
     */
    public static final int ll_1;

    public static final int ll_2 = 0x7f0a02a7;

    public static final int ll_3 = 0x7f0a02a8;

    public static final int ll_arrange_container = 0x7f0a02a9;

    public static final int ll_audit_bt = 0x7f0a02aa;

    public static final int ll_button;

    public static final int ll_c = 0x7f0a02ac;

    public static final int ll_call = 0x7f0a02ad;

    public static final int ll_cancel = 0x7f0a02ae;

    public static final int ll_chance = 0x7f0a02af;

    public static final int ll_chance_container;

    public static final int ll_chance_points = 0x7f0a02b1;

    public static final int ll_contact_au = 0x7f0a02b2;

    public static final int ll_container;

    public static final int ll_content_container = 0x7f0a02b4;

    public static final int ll_d = 0x7f0a02b5;

    public static final int ll_document = 0x7f0a02b6;

    public static final int ll_end_time = 0x7f0a02b7;

    public static final int ll_executor_container;

    public static final int ll_finish_container = 0x7f0a02b9;

    public static final int ll_graffiti = 0x7f0a02ba;

    public static final int ll_head_statistics_container = 0x7f0a02bb;

    public static final int ll_header = 0x7f0a02bc;

    public static final int ll_img_info = 0x7f0a02bd;

    public static final int ll_issue = 0x7f0a02be;

    public static final int ll_number = 0x7f0a02bf;

    public static final int ll_number_container = 0x7f0a02c0;

    public static final int ll_other_chance = 0x7f0a02c1;

    public static final int ll_rank_item = 0x7f0a02c2;

    public static final int ll_result = 0x7f0a02c3;

    public static final int ll_result_container = 0x7f0a02c4;

    public static final int ll_result_input = 0x7f0a02c5;

    public static final int ll_result_title = 0x7f0a02c6;

    public static final int ll_row = 0x7f0a02c7;

    public static final int ll_select = 0x7f0a02c8;

    public static final int ll_select_ip;

    public static final int ll_status = 0x7f0a02ca;

    public static final int ll_sub_issue = 0x7f0a02cb;

    public static final int ll_submit_container;

    public static final int ll_tab = 0x7f0a02cd;

    public static final int ll_table = 0x7f0a02ce;

    public static final int ll_take_photo;

    public static final int ll_tap = 0x7f0a02d0;

    public static final int ll_text = 0x7f0a02d1;

    public static final int ll_title = 0x7f0a02d2;

    public static final int ll_unfinish_container = 0x7f0a02d3;

    public static final int ll_user_info = 0x7f0a02d4;

    public static final int ll_week = 0x7f0a02d5;

    public static final int loadLayout = 0x7f0a02d6;

    public static final int loading = 0x7f0a02d7;

    public static final int loading_text = 0x7f0a02d8;

    public static final int lock_screen = 0x7f0a02d9;

    public static final int login_out;

    public static final int logo = 0x7f0a02db;

    public static final int longImg = 0x7f0a02dc;

    public static final int lv_circularring = 0x7f0a02dd;

    /**
     * Starts a run of m-prefixed ids, mostly assigned in the static block from 0x7f0a02de onward.
     * Constants such as mBtn_Cancel, mComment and mDeleteImage are mixed into the run, so its
     * numbers are shared between both kinds.
     */
    public static final int mActualCost;

    public static final int mAssetCode;

    public static final int mAssetsNumber;

    public static final int mAuditDate;

    public static final int mBtn;

    public static final int mBtnAdd;

    public static final int mBtnCancel;

    public static final int mBtnLeft;

    public static final int mBtnOk;

    public static final int mBtnRight;

    /**
     * Sorts after mBtnRight (0x7f0a02e7) because '_' comes after every upper-case letter. It is a
     * different id from mBtnCancel.
     */
    public static final int mBtn_Cancel = 0x7f0a02e8;

    public static final int mCancel;

    public static final int mComment = 0x7f0a02ea;

    public static final int mCommentContent = 0x7f0a02eb;

    public static final int mCommentTxt = 0x7f0a02ec;

    public static final int mCommonRootLayout = 0x7f0a02ed;

    public static final int mContactNumber;

    public static final int mContainer;

    public static final int mContent;

    public static final int mDaiWanCheng_layout;

    public static final int mDaiYanShouImage;

    public static final int mDate;

    public static final int mDelete;

    public static final int mDeleteImage = 0x7f0a02f5;

    public static final int mDep;

    public static final int mDescription;

    public static final int mDescription_weixiu;

    public static final int mDescription_weixiu_edit_layout;

    public static final int mDescription_weixiu_end;

    public static final int mDescription_weixiu_end_edit_layout;

    public static final int mDescription_weixiu_end_show;

    public static final int mDescription_weixiu_show;

    public static final int mDevices;

    public static final int mDevicesName;

    public static final int mDudaoBtn;

    public static final int mEditPassword = 0x7f0a0301;

    public static final int mEmpty = 0x7f0a0302;

    public static final int mEndDate;

    public static final int mExpectCost;

    public static final int mGrid;

    public static final int mGridImage = 0x7f0a0306;

    public static final int mHasData;

    public static final int mHasNoData;

    public static final int mHeadImage;

    public static final int mHig;

    public static final int mImage;

    public static final int mImageGrid = 0x7f0a030c;

    public static final int mImageStatus;

    public static final int mLayout1;

    public static final int mLayout2;

    public static final int mLayout3;

    public static final int mLayout4;

    public static final int mList;

    public static final int mList1 = 0x7f0a0313;

    public static final int mLow;

    public static final int mMid;

    public static final int mName;

    public static final int mNotPass;

    public static final int mPass;

    public static final int mProblem;

    public static final int mProblemLevel;

    public static final int mRating;

    public static final int mRecyclerView;

    public static final int mRepair;

    public static final int mRepairList;

    public static final int mRepairPhone;

    public static final int mRepleyImage = 0x7f0a0320;

    public static final int mRepleyNum = 0x7f0a0321;

    public static final int mReportName;

    public static final int mReporterName;

    public static final int mReporterPhone;

    public static final int mRvCommon = 0x7f0a0325;

    public static final int mShopAddress;

    public static final int mShopCall;

    public static final int mShopManager;

    public static final int mShopName;

    public static final int mStartDate;

    public static final int mStatus;

    public static final int mStopReason;

    public static final int mSwipeRefreshLayout;

    public static final int mSwitchButton;

    public static final int mTabLayout;

    public static final int mTable;

    public static final int mTextNum;

    public static final int mTextNum_end;

    /**
     * mTitie (0x7f0a0333) and mTitle (0x7f0a0334) are separate ids one letter apart. Writing one for
     * the other still compiles and yields the neighbouring number.
     */
    public static final int mTitie;

    public static final int mTitle;

    public static final int mToolbar;

    public static final int mTvItem = 0x7f0a0336;

    /**
     * Sorts after mTvItem (0x7f0a0336) because 'I' comes before '_'.
     */
    public static final int mTv_Title = 0x7f0a0337;

    public static final int mTypeImage = 0x7f0a0338;

    public static final int mUsCode;

    public static final int mUserHead = 0x7f0a033a;

    public static final int mUserName = 0x7f0a033b;

    public static final int mViewPager;

    public static final int mWanChengWeiXiuShijian;

    public static final int mWeixiuBtn;

    public static final int mYanshou;

    public static final int mYanshou_layout;

    public static final int mYuqiWeiXiuShijian;

    public static final int main = 0x7f0a0342;

    public static final int mainOnly = 0x7f0a0343;

    public static final int main_icon = 0x7f0a0344;

    public static final int main_image = 0x7f0a0345;

    public static final int margin = 0x7f0a0346;

    public static final int marquee3 = 0x7f0a0347;

    public static final int mask = 0x7f0a0348;

    public static final int masked = 0x7f0a0349;

    public static final int masker = 0x7f0a034a;

    public static final int materialize_root = 0x7f0a034b;

    public static final int matrix = 0x7f0a034c;

    public static final int maxLines = 0x7f0a034d;

    public static final int mediaItemActionsContainer = 0x7f0a034e;

    public static final int mediaItemDetails = 0x7f0a034f;

    public static final int mediaItemDuration = 0x7f0a0350;

    public static final int mediaItemName = 0x7f0a0351;

    public static final int mediaItemNumberViewFlipper = 0x7f0a0352;

    public static final int mediaItemRow = 0x7f0a0353;

    public static final int mediaListHeader = 0x7f0a0354;

    public static final int mediaRowSelector = 0x7f0a0355;

    public static final int mediaRowSeparator = 0x7f0a0356;

    public static final int media_actions = 0x7f0a0357;

    public static final int media_thumbnail = 0x7f0a0358;

    public static final int menu_crop = 0x7f0a0359;

    public static final int menu_loader = 0x7f0a035a;

    public static final int message = 0x7f0a035b;

    public static final int met_weixiu_stop_reason;

    public static final int middle = 0x7f0a035d;

    public static final int min = 0x7f0a035e;

    public static final int mini = 0x7f0a035f;

    public static final int mixed = 0x7f0a0360;

    public static final int mlayout = 0x7f0a0361;

    public static final int month = 0x7f0a0362;

    public static final int monthYearView = 0x7f0a0363;

    public static final int month_grid = 0x7f0a0364;

    public static final int month_navigation_bar = 0x7f0a0365;

    public static final int month_navigation_fragment_toggle = 0x7f0a0366;

    public static final int month_navigation_next = 0x7f0a0367;

    public static final int month_navigation_previous = 0x7f0a0368;

    public static final int month_title = 0x7f0a0369;

    public static final int month_year;

    public static final int morder_layout;

    public static final int more = 0x7f0a036c;

    public static final int more_actions_dock = 0x7f0a036d;

    public static final int mrl_weixiu_stop_layout;

    public static final int mtrl_calendar_day_selector_frame = 0x7f0a036f;

    public static final int mtrl_calendar_days_of_week = 0x7f0a0370;

    public static final int mtrl_calendar_frame = 0x7f0a0371;

    public static final int mtrl_calendar_main_pane = 0x7f0a0372;

    public static final int mtrl_calendar_months = 0x7f0a0373;

    public static final int mtrl_calendar_selection_frame = 0x7f0a0374;

    public static final int mtrl_calendar_text_input_frame = 0x7f0a0375;

    public static final int mtrl_calendar_year_selector_frame = 0x7f0a0376;

    public static final int mtrl_card_checked_layer_id = 0x7f0a0377;

    public static final int mtrl_child_content_container = 0x7f0a0378;

    public static final int mtrl_internal_children_alpha_tag = 0x7f0a0379;

    public static final int mtrl_picker_fullscreen = 0x7f0a037a;

    public static final int mtrl_picker_header = 0x7f0a037b;

    public static final int mtrl_picker_header_selection_text = 0x7f0a037c;

    public static final int mtrl_picker_header_title_and_selection = 0x7f0a037d;

    public static final int mtrl_picker_header_toggle = 0x7f0a037e;

    public static final int mtrl_picker_text_input_date = 0x7f0a037f;

    public static final int mtrl_picker_text_input_range_end = 0x7f0a0380;

    public static final int mtrl_picker_text_input_range_start = 0x7f0a0381;

    public static final int mtrl_picker_title_text = 0x7f0a0382;

    public static final int multiply = 0x7f0a0383;

    public static final int musicSeekBar = 0x7f0a0384;

    public static final int name = 0x7f0a0385;

    public static final int navigation_header_container = 0x7f0a0386;

    public static final int navigator_container = 0x7f0a0387;

    public static final int never = 0x7f0a0388;

    public static final int noScroll = 0x7f0a0389;

    public static final int none = 0x7f0a038a;

    public static final int normal = 0x7f0a038b;

    public static final int notification_background = 0x7f0a038c;

    public static final int notification_main_column = 0x7f0a038d;

    public static final int notification_main_column_container = 0x7f0a038e;

    public static final int numIndicator = 0x7f0a038f;

    public static final int numIndicatorInside = 0x7f0a0390;

    public static final int off = 0x7f0a0391;

    public static final int on = 0x7f0a0392;

    public static final int onAttachStateChangeListener = 0x7f0a0393;

    public static final int onDateChanged = 0x7f0a0394;

    public static final int onboarding_fragment_root = 0x7f0a0395;

    public static final int one = 0x7f0a0396;

    public static final int options1 = 0x7f0a0397;

    public static final int options2 = 0x7f0a0398;

    public static final int options3 = 0x7f0a0399;

    public static final int optionspicker = 0x7f0a039a;

    public static final int original = 0x7f0a039b;

    public static final int originalLayout = 0x7f0a039c;

    public static final int outline = 0x7f0a039d;

    public static final int outmost_container = 0x7f0a039e;

    public static final int oval = 0x7f0a039f;

    public static final int packed = 0x7f0a03a0;

    public static final int page_container = 0x7f0a03a1;

    public static final int page_indicator = 0x7f0a03a2;

    public static final int pager = 0x7f0a03a3;

    public static final int parallax = 0x7f0a03a4;

    public static final int parent = 0x7f0a03a5;

    public static final int parentPanel = 0x7f0a03a6;

    public static final int parent_matrix = 0x7f0a03a7;

    public static final int parent_name;

    public static final int password = 0x7f0a03a9;

    public static final int password_toggle = 0x7f0a03aa;

    public static final int paused = 0x7f0a03ab;

    public static final int pb = 0x7f0a03ac;

    public static final int pbLoad = 0x7f0a03ad;

    public static final int peekHeight = 0x7f0a03ae;

    public static final int percent = 0x7f0a03af;

    public static final int personal_toolbar;

    public static final int phone = 0x7f0a03b1;

    public static final int picker = 0x7f0a03b2;

    public static final int pictureLeftBack = 0x7f0a03b3;

    public static final int picture_id_preview = 0x7f0a03b4;

    public static final int picture_recycler = 0x7f0a03b5;

    public static final int picture_right = 0x7f0a03b6;

    public static final int picture_send = 0x7f0a03b7;

    public static final int picture_title = 0x7f0a03b8;

    public static final int picture_tvMediaNum = 0x7f0a03b9;

    public static final int picture_tv_cancel = 0x7f0a03ba;

    public static final int picture_tv_ok = 0x7f0a03bb;

    public static final int picture_tv_photo = 0x7f0a03bc;

    public static final int picture_tv_video = 0x7f0a03bd;

    public static final int pin = 0x7f0a03be;

    public static final int playback_controls_dock = 0x7f0a03bf;

    public static final int playback_fragment_background = 0x7f0a03c0;

    public static final int playback_fragment_root = 0x7f0a03c1;

    public static final int playback_progress = 0x7f0a03c2;

    public static final int playing = 0x7f0a03c3;

    public static final int popLayoutId = 0x7f0a03c4;

    public static final int preview_image = 0x7f0a03c5;

    public static final int preview_layout = 0x7f0a03c6;

    public static final int preview_pager = 0x7f0a03c7;

    public static final int progress = 0x7f0a03c8;

    public static final int progress_bar = 0x7f0a03c9;

    public static final int progress_circular = 0x7f0a03ca;

    public static final int progress_horizontal = 0x7f0a03cb;

    public static final int pushPrograssBar = 0x7f0a03cc;

    public static final int push_notification_big_icon = 0x7f0a03cd;

    public static final int push_notification_content = 0x7f0a03ce;

    public static final int push_notification_content_one_line = 0x7f0a03cf;

    public static final int push_notification_date = 0x7f0a03d0;

    public static final int push_notification_dot = 0x7f0a03d1;

    public static final int push_notification_layout_lefttop = 0x7f0a03d2;

    public static final int push_notification_small_icon = 0x7f0a03d3;

    public static final int push_notification_style_1 = 0x7f0a03d4;

    public static final int push_notification_style_1_big_icon = 0x7f0a03d5;

    public static final int push_notification_style_1_content = 0x7f0a03d6;

    public static final int push_notification_style_1_date = 0x7f0a03d7;

    public static final int push_notification_style_1_title = 0x7f0a03d8;

    public static final int push_notification_style_default = 0x7f0a03d9;

    public static final int push_notification_sub_title = 0x7f0a03da;

    public static final int push_notification_title = 0x7f0a03db;

    public static final int push_root_view = 0x7f0a03dc;

    public static final int radial = 0x7f0a03dd;

    public static final int radio = 0x7f0a03de;

    public static final int rb3;

    public static final int rb_doodle = 0x7f0a03e0;

    public static final int rb_fail = 0x7f0a03e1;

    public static final int rb_mosaic = 0x7f0a03e2;

    public static final int rb_na = 0x7f0a03e3;

    public static final int rb_no = 0x7f0a03e4;

    public static final int rb_pass = 0x7f0a03e5;

    public static final int rb_photo_album = 0x7f0a03e6;

    public static final int rb_photo_shoot = 0x7f0a03e7;

    public static final int rb_total_na = 0x7f0a03e8;

    public static final int rb_total_no = 0x7f0a03e9;

    public static final int rb_total_yes = 0x7f0a03ea;

    public static final int rb_yes = 0x7f0a03eb;

    public static final int rcl_report_list;

    public static final int rdv_right = 0x7f0a03ed;

    public static final int rectangle = 0x7f0a03ee;

    public static final int recycler;

    public static final int recyclerview = 0x7f0a03f0;

    public static final int red_dot = 0x7f0a03f1;

    public static final int refreshLayout;

    public static final int rg;

    public static final int rg_check_result = 0x7f0a03f4;

    public static final int rg_modes = 0x7f0a03f5;

    public static final int rg_photo = 0x7f0a03f6;

    public static final int right = 0x7f0a03f7;

    public static final int right_center = 0x7f0a03f8;

    public static final int right_icon = 0x7f0a03f9;

    public static final int right_side = 0x7f0a03fa;

    public static final int ring = 0x7f0a03fb;

    public static final int rlAlbum = 0x7f0a03fc;

    public static final int rlRichpushTitleBar = 0x7f0a03fd;

    public static final int rlSeekBar = 0x7f0a03fe;

    public static final int rl_audit_rg;

    public static final int rl_bar = 0x7f0a0400;

    public static final int rl_bottom = 0x7f0a0401;

    public static final int rl_cancel = 0x7f0a0402;

    public static final int rl_card = 0x7f0a0403;

    public static final int rl_code = 0x7f0a0404;

    public static final int rl_container = 0x7f0a0405;

    public static final int rl_data_time = 0x7f0a0406;

    public static final int rl_data_type = 0x7f0a0407;

    public static final int rl_delete = 0x7f0a0408;

    public static final int rl_duoxuan = 0x7f0a0409;

    public static final int rl_et = 0x7f0a040a;

    public static final int rl_every_day = 0x7f0a040b;

    public static final int rl_every_month = 0x7f0a040c;

    public static final int rl_every_week = 0x7f0a040d;

    public static final int rl_exer = 0x7f0a040e;

    /**
     * The same word ordering holds here. rl_five is 0x7f0a040f, rl_four 0x7f0a0410, rl_one
     * 0x7f0a0418, rl_three 0x7f0a0422, rl_two 0x7f0a0424 and rl_zero 0x7f0a0428.
     */
    public static final int rl_five = 0x7f0a040f;

    public static final int rl_four = 0x7f0a0410;

    public static final int rl_header;

    public static final int rl_image = 0x7f0a0412;

    public static final int rl_item = 0x7f0a0413;

    public static final int rl_iv_code = 0x7f0a0414;

    public static final int rl_line_two;

    public static final int rl_map;

    public static final int rl_not_repeat = 0x7f0a0417;

    public static final int rl_one = 0x7f0a0418;

    public static final int rl_option = 0x7f0a0419;

    public static final int rl_order_info = 0x7f0a041a;

    public static final int rl_password = 0x7f0a041b;

    public static final int rl_phone_numnber = 0x7f0a041c;

    public static final int rl_photo_type = 0x7f0a041d;

    public static final int rl_revise = 0x7f0a041e;

    public static final int rl_search_bar;

    public static final int rl_select_all_root;

    public static final int rl_tab = 0x7f0a0421;

    public static final int rl_three = 0x7f0a0422;

    public static final int rl_title = 0x7f0a0423;

    public static final int rl_two = 0x7f0a0424;

    public static final int rl_type_text = 0x7f0a0425;

    public static final int rl_verify_code = 0x7f0a0426;

    public static final int rl_web_main = 0x7f0a0427;

    public static final int rl_zero = 0x7f0a0428;

    public static final int rlv_contacts;

    public static final int rlv_content;

    public static final int rlv_grid = 0x7f0a042b;

    public static final int rlv_list;

    public static final int rlv_option = 0x7f0a042d;

    public static final int rlv_ranking_list;

    public static final int rlv_shop_list;

    public static final int rlv_table;

    public static final int rlv_work_list;

    public static final int root = 0x7f0a0432;

    public static final int rootView = 0x7f0a0433;

    public static final int rootViewBg = 0x7f0a0434;

    public static final int rotate_scroll_wheel = 0x7f0a0435;

    public static final int rounded = 0x7f0a0436;

    public static final int row_content = 0x7f0a0437;

    public static final int row_header = 0x7f0a0438;

    public static final int row_header_description = 0x7f0a0439;

    public static final int rpb;

    public static final int rtv_msg_tip = 0x7f0a043b;

    public static final int rv = 0x7f0a043c;

    public static final int rv_audit;

    public static final int rv_gallery = 0x7f0a043e;

    /**
     * rv_grid and rv_grid1 to rv_grid4 run 0x7f0a043f to 0x7f0a0443 in suffix order only because
     * each suffix is a single digit. rv_grid_weixiu and rv_grid_weixiu_end follow at 0x7f0a0444 and
     * 0x7f0a0445, and none of these is a constant.
     */
    public static final int rv_grid;

    public static final int rv_grid1;

    public static final int rv_grid2;

    public static final int rv_grid3;

    public static final int rv_grid4;

    public static final int rv_grid_weixiu;

    public static final int rv_grid_weixiu_end;

    public static final int rv_sub_list = 0x7f0a0446;

    public static final int rv_topbar = 0x7f0a0447;

    public static final int rx_list;

    public static final int sCenterViewId = 0x7f0a0449;

    public static final int sLeftImgId = 0x7f0a044a;

    public static final int sLeftViewId = 0x7f0a044b;

    public static final int sRightCheckBoxId = 0x7f0a044c;

    public static final int sRightImgId = 0x7f0a044d;

    public static final int sRightSwitchId = 0x7f0a044e;

    public static final int sRightViewId = 0x7f0a044f;

    public static final int save_non_transition_alpha = 0x7f0a0450;

    public static final int save_overlay_view = 0x7f0a0451;

    public static final int scale = 0x7f0a0452;

    public static final int scale_frame = 0x7f0a0453;

    public static final int scale_scroll_wheel = 0x7f0a0454;

    public static final int screen = 0x7f0a0455;

    public static final int scroll = 0x7f0a0456;

    public static final int scrollIndicatorDown = 0x7f0a0457;

    public static final int scrollIndicatorUp = 0x7f0a0458;

    /**
     * scrollView (0x7f0a0459) is a constant, while scrollview (0x7f0a045b) is assigned in the static
     * block. They differ in case and in whether they can be case labels.
     */
    public static final int scrollView = 0x7f0a0459;

    public static final int scrollable = 0x7f0a045a;

    public static final int scrollview;

    public static final int scrollview_container;

    public static final int search_badge = 0x7f0a045d;

    public static final int search_bar = 0x7f0a045e;

    public static final int search_button = 0x7f0a045f;

    public static final int search_cancel;

    public static final int search_close_btn = 0x7f0a0461;

    public static final int search_edit_frame = 0x7f0a0462;

    public static final int search_go_btn = 0x7f0a0463;

    public static final int search_mag_icon = 0x7f0a0464;

    public static final int search_orb = 0x7f0a0465;

    public static final int search_plate = 0x7f0a0466;

    public static final int search_src_text = 0x7f0a0467;

    public static final int search_voice_btn = 0x7f0a0468;

    public static final int second = 0x7f0a0469;

    public static final int secondary_controls_dock = 0x7f0a046a;

    public static final int select_bar_layout = 0x7f0a046b;

    public static final int select_dialog_listview = 0x7f0a046c;

    public static final int selected = 0x7f0a046d;

    public static final int selected_album = 0x7f0a046e;

    public static final int send;

    public static final int separate_time = 0x7f0a0470;

    public static final int separator = 0x7f0a0471;

    public static final int shortcut = 0x7f0a0472;

    public static final int showCustom = 0x7f0a0473;

    public static final int showHome = 0x7f0a0474;

    public static final int showTitle = 0x7f0a0475;

    public static final int sil = 0x7f0a0476;

    public static final int size = 0x7f0a0477;

    public static final int skb_progress;

    public static final int skipCollapsed = 0x7f0a0479;

    public static final int slide = 0x7f0a047a;

    public static final int smallLabel = 0x7f0a047b;

    public static final int small_close = 0x7f0a047c;

    public static final int small_id = 0x7f0a047d;

    public static final int snackbar_action = 0x7f0a047e;

    public static final int snackbar_text = 0x7f0a047f;

    public static final int snap = 0x7f0a0480;

    public static final int snapMargins = 0x7f0a0481;

    public static final int spacer = 0x7f0a0482;

    public static final int speedOne = 0x7f0a0483;

    public static final int speedTwo = 0x7f0a0484;

    public static final int spherical_gl_surface_view = 0x7f0a0485;

    public static final int split_action_bar = 0x7f0a0486;

    public static final int spread = 0x7f0a0487;

    public static final int spread_inside = 0x7f0a0488;

    public static final int src_atop = 0x7f0a0489;

    public static final int src_in = 0x7f0a048a;

    public static final int src_over = 0x7f0a048b;

    public static final int srl_classics_arrow = 0x7f0a048c;

    public static final int srl_classics_center = 0x7f0a048d;

    public static final int srl_classics_progress = 0x7f0a048e;

    public static final int srl_classics_title = 0x7f0a048f;

    public static final int srl_classics_update = 0x7f0a0490;

    public static final int standard = 0x7f0a0491;

    public static final int start = 0x7f0a0492;

    public static final int start_left_bottom = 0x7f0a0493;

    public static final int state_aspect_ratio = 0x7f0a0494;

    public static final int state_rotate = 0x7f0a0495;

    public static final int state_scale = 0x7f0a0496;

    public static final int status_bar_latest_event_content = 0x7f0a0497;

    public static final int statusbarutil_fake_status_bar_view = 0x7f0a0498;

    public static final int statusbarutil_translucent_view = 0x7f0a0499;

    public static final int stretch = 0x7f0a049a;

    public static final int stv_audit = 0x7f0a049b;

    public static final int stv_audit_end = 0x7f0a049c;

    public static final int stv_date;

    public static final int stv_exer = 0x7f0a049e;

    public static final int stv_file = 0x7f0a049f;

    public static final int stv_item = 0x7f0a04a0;

    public static final int stv_notice;

    public static final int stv_shop;

    public static final int stv_sub_end = 0x7f0a04a3;

    public static final int stv_time;

    public static final int submenuarrow = 0x7f0a04a5;

    public static final int submit_area = 0x7f0a04a6;

    public static final int surfaceView = 0x7f0a04a7;

    public static final int surface_container = 0x7f0a04a8;

    public static final int surface_view = 0x7f0a04a9;

    public static final int sv_content = 0x7f0a04aa;

    public static final int sweep = 0x7f0a04ab;

    /**
     * swiperefresh (0x7f0a04ac), mSwipeRefreshLayout (0x7f0a032d) and refreshLayout (0x7f0a03f2) are
     * three separate ids, all assigned in the static block.
     */
    public static final int swiperefresh;

    public static final int switchBtn = 0x7f0a04ad;

    public static final int tabLayout = 0x7f0a04ae;

    public static final int tabMode = 0x7f0a04af;

    public static final int tab_item_abnormal = 0x7f0a04b0;

    public static final int tab_item_all = 0x7f0a04b1;

    public static final int tab_item_finished = 0x7f0a04b2;

    public static final int tab_item_repairing = 0x7f0a04b3;

    public static final int tab_step = 0x7f0a04b4;

    /**
     * table is assigned 0x7f0a04b5 in the static block. table_data, table_imageview, table_layout
     * and table_textview follow it as constants at 0x7f0a04b6 to 0x7f0a04b9.
     */
    public static final int table;

    public static final int table_data = 0x7f0a04b6;

    public static final int table_imageview = 0x7f0a04b7;

    public static final int table_layout = 0x7f0a04b8;

    public static final int table_textview = 0x7f0a04b9;

    public static final int tag_accessibility_actions = 0x7f0a04ba;

    public static final int tag_accessibility_clickable_spans = 0x7f0a04bb;

    public static final int tag_accessibility_heading = 0x7f0a04bc;

    public static final int tag_accessibility_pane_title = 0x7f0a04bd;

    public static final int tag_screen_reader_focusable = 0x7f0a04be;

    public static final int tag_transition_group = 0x7f0a04bf;

    public static final int tag_unhandled_key_event_manager = 0x7f0a04c0;

    public static final int tag_unhandled_key_listeners = 0x7f0a04c1;

    public static final int taskIcon;

    public static final int task_image_index = 0x7f0a04c3;

    public static final int test_checkbox_android_button_tint = 0x7f0a04c4;

    public static final int test_checkbox_app_button_tint = 0x7f0a04c5;

    public static final int text = 0x7f0a04c6;

    public static final int text2 = 0x7f0a04c7;

    public static final int textEnd = 0x7f0a04c8;

    public static final int textSpacerNoButtons = 0x7f0a04c9;

    public static final int textSpacerNoTitle = 0x7f0a04ca;

    public static final int textStart = 0x7f0a04cb;

    public static final int textView = 0x7f0a04cc;

    public static final int textView2 = 0x7f0a04cd;

    public static final int textView5 = 0x7f0a04ce;

    public static final int textView7 = 0x7f0a04cf;

    public static final int textWatcher = 0x7f0a04d0;

    public static final int text_input_end_icon = 0x7f0a04d1;

    public static final int text_input_start_icon = 0x7f0a04d2;

    public static final int text_view_crop = 0x7f0a04d3;

    public static final int text_view_rotate = 0x7f0a04d4;

    public static final int text_view_scale = 0x7f0a04d5;

    public static final int textinput_counter = 0x7f0a04d6;

    public static final int textinput_error = 0x7f0a04d7;

    public static final int textinput_helper_text = 0x7f0a04d8;

    public static final int textureView = 0x7f0a04d9;

    public static final int texture_view = 0x7f0a04da;

    public static final int textview_dep = 0x7f0a04db;

    public static final int thumb = 0x7f0a04dc;

    public static final int thumbs_row = 0x7f0a04dd;

    public static final int time = 0x7f0a04de;

    public static final int time2_monthday = 0x7f0a04df;

    public static final int time2_weekday = 0x7f0a04e0;

    public static final int timepicker = 0x7f0a04e1;

    public static final int title = 0x7f0a04e2;

    public static final int titleDividerNoCustom = 0x7f0a04e3;

    public static final int titleView = 0x7f0a04e4;

    public static final int titleViewBg = 0x7f0a04e5;

    public static final int title_badge = 0x7f0a04e6;

    public static final int title_des;

    public static final int title_des2;

    public static final int title_orb = 0x7f0a04e9;

    public static final int title_template = 0x7f0a04ea;

    public static final int title_text = 0x7f0a04eb;

    public static final int title_tool_bar = 0x7f0a04ec;

    public static final int tl_1 = 0x7f0a04ed;

    public static final int tl_content = 0x7f0a04ee;

    public static final int tl_iv_code = 0x7f0a04ef;

    /**
     * tool_bar (0x7f0a04f0) and toolbar (0x7f0a04f1) are adjacent but distinct. mToolbar,
     * personal_toolbar, title_tool_bar, top_toolbar, bottom_toolbar and selraviaToolBar are further
     * separate ids.
     */
    public static final int tool_bar;

    public static final int toolbar;

    public static final int toolbar_title = 0x7f0a04f2;

    public static final int top = 0x7f0a04f3;

    public static final int topPanel = 0x7f0a04f4;

    public static final int top_bar = 0x7f0a04f5;

    public static final int top_line = 0x7f0a04f6;

    public static final int top_toolbar = 0x7f0a04f7;

    public static final int total = 0x7f0a04f8;

    public static final int total_time = 0x7f0a04f9;

    public static final int touch_outside = 0x7f0a04fa;

    public static final int transitionPosition = 0x7f0a04fb;

    public static final int transition_current_scene = 0x7f0a04fc;

    public static final int transition_layout_save = 0x7f0a04fd;

    public static final int transition_position = 0x7f0a04fe;

    public static final int transition_scene_layoutid_cache = 0x7f0a04ff;

    public static final int transition_transform = 0x7f0a0500;

    public static final int transport_row = 0x7f0a0501;

    public static final int tv;

    public static final int tvCamera = 0x7f0a0503;

    public static final int tvCheck = 0x7f0a0504;

    public static final int tvLoadText = 0x7f0a0505;

    public static final int tvMediaNum = 0x7f0a0506;

    public static final int tvRichpushTitle = 0x7f0a0507;

    public static final int tvTitle = 0x7f0a0508;

    /**
     * tv_1 to tv_4 are assigned 0x7f0a0509 to 0x7f0a050c in the static block. tv_5 (0x7f0a050d) and
     * tv_7 (0x7f0a050e) are constants, and there is no tv_6, so tv_7 is tv_1 plus 5, not plus 6.
     */
    public static final int tv_1;

    public static final int tv_2;

    public static final int tv_3;

    public static final int tv_4;

    public static final int tv_5 = 0x7f0a050d;

    public static final int tv_7 = 0x7f0a050e;

    /**
     * Upper-case letters sort after digits and before lower-case ones. tv_PlayPause, tv_Quit and
     * tv_Stop (0x7f0a050f to 0x7f0a0511) therefore sit between tv_7 and tv_abilityNumber.
     */
    public static final int tv_PlayPause = 0x7f0a050f;

    public static final int tv_Quit = 0x7f0a0510;

    public static final int tv_Stop = 0x7f0a0511;

    public static final int tv_abilityNumber = 0x7f0a0512;

    public static final int tv_action = 0x7f0a0513;

    public static final int tv_add_gl = 0x7f0a0514;

    public static final int tv_address = 0x7f0a0515;

    public static final int tv_agent = 0x7f0a0516;

    public static final int tv_ahchor_date = 0x7f0a0517;

    public static final int tv_ahchor_department = 0x7f0a0518;

    public static final int tv_ahchor_position = 0x7f0a0519;

    public static final int tv_ahchor_shop_manager = 0x7f0a051a;

    public static final int tv_anchor_shop = 0x7f0a051b;

    public static final int tv_anchor_table_writer = 0x7f0a051c;

    public static final int tv_audit_layout = 0x7f0a051d;

    public static final int tv_bac;

    public static final int tv_bottom = 0x7f0a051f;

    public static final int tv_brand;

    public static final int tv_bt = 0x7f0a0521;

    public static final int tv_cancel;

    public static final int tv_card_notice = 0x7f0a0523;

    public static final int tv_card_title = 0x7f0a0524;

    public static final int tv_category;

    public static final int tv_chance_number = 0x7f0a0526;

    public static final int tv_chance_points = 0x7f0a0527;

    public static final int tv_chance_points_title = 0x7f0a0528;

    public static final int tv_check_end_time = 0x7f0a0529;

    public static final int tv_checked = 0x7f0a052a;

    public static final int tv_clip_reset = 0x7f0a052b;

    public static final int tv_confirm = 0x7f0a052c;

    public static final int tv_content;

    public static final int tv_content_skeleton;

    public static final int tv_count;

    public static final int tv_current = 0x7f0a0530;

    public static final int tv_current_time;

    public static final int tv_daiban = 0x7f0a0532;

    public static final int tv_date;

    public static final int tv_date_content = 0x7f0a0534;

    public static final int tv_date_scope = 0x7f0a0535;

    public static final int tv_date_type = 0x7f0a0536;

    public static final int tv_day = 0x7f0a0537;

    public static final int tv_department = 0x7f0a0538;

    public static final int tv_des = 0x7f0a0539;

    public static final int tv_desc = 0x7f0a053a;

    public static final int tv_description;

    public static final int tv_dimension;

    public static final int tv_dimension1;

    public static final int tv_dispose = 0x7f0a053e;

    public static final int tv_dispose_name = 0x7f0a053f;

    public static final int tv_done = 0x7f0a0540;

    public static final int tv_duration = 0x7f0a0541;

    public static final int tv_eccn_finish = 0x7f0a0542;

    public static final int tv_eccn_qualified = 0x7f0a0543;

    public static final int tv_eccn_total = 0x7f0a0544;

    public static final int tv_empty = 0x7f0a0545;

    public static final int tv_every_day_title = 0x7f0a0546;

    public static final int tv_every_month = 0x7f0a0547;

    public static final int tv_every_month_title = 0x7f0a0548;

    public static final int tv_every_week = 0x7f0a0549;

    public static final int tv_every_week_title = 0x7f0a054a;

    public static final int tv_executor = 0x7f0a054b;

    public static final int tv_executor_count;

    public static final int tv_exer = 0x7f0a054d;

    public static final int tv_explain;

    public static final int tv_folder_name = 0x7f0a054f;

    public static final int tv_forget_password;

    public static final int tv_form_name = 0x7f0a0551;

    public static final int tv_from = 0x7f0a0552;

    public static final int tv_gaishan_title_one;

    public static final int tv_gaishan_title_two;

    public static final int tv_gif = 0x7f0a0555;

    public static final int tv_goal_complete = 0x7f0a0556;

    public static final int tv_goal_content = 0x7f0a0557;

    public static final int tv_goto_issue = 0x7f0a0558;

    public static final int tv_goto_ranking = 0x7f0a0559;

    public static final int tv_graffiti = 0x7f0a055a;

    public static final int tv_green = 0x7f0a055b;

    public static final int tv_head_name = 0x7f0a055c;

    public static final int tv_id = 0x7f0a055d;

    public static final int tv_image_count = 0x7f0a055e;

    public static final int tv_image_edit = 0x7f0a055f;

    public static final int tv_index;

    public static final int tv_inper = 0x7f0a0561;

    public static final int tv_isGif = 0x7f0a0562;

    public static final int tv_issue = 0x7f0a0563;

    public static final int tv_issue_date;

    public static final int tv_issue_title = 0x7f0a0565;

    public static final int tv_item_cell_table = 0x7f0a0566;

    public static final int tv_item_name = 0x7f0a0567;

    public static final int tv_items = 0x7f0a0568;

    public static final int tv_itme_title = 0x7f0a0569;

    public static final int tv_key = 0x7f0a056a;

    public static final int tv_level = 0x7f0a056b;

    public static final int tv_like = 0x7f0a056c;

    public static final int tv_long_chart = 0x7f0a056d;

    public static final int tv_matter_type = 0x7f0a056e;

    public static final int tv_method_result = 0x7f0a056f;

    public static final int tv_mid = 0x7f0a0570;

    public static final int tv_module;

    public static final int tv_musicStatus = 0x7f0a0572;

    public static final int tv_musicTime = 0x7f0a0573;

    public static final int tv_musicTotal = 0x7f0a0574;

    public static final int tv_na = 0x7f0a0575;

    public static final int tv_name;

    public static final int tv_news_title = 0x7f0a0577;

    public static final int tv_next;

    public static final int tv_no_data;

    public static final int tv_non_conforming = 0x7f0a057a;

    public static final int tv_not_finish = 0x7f0a057b;

    public static final int tv_not_repeat_title = 0x7f0a057c;

    public static final int tv_ok = 0x7f0a057d;

    public static final int tv_option = 0x7f0a057e;

    public static final int tv_order_id;

    public static final int tv_other_chance_title;

    public static final int tv_percentage = 0x7f0a0581;

    public static final int tv_points = 0x7f0a0582;

    public static final int tv_position = 0x7f0a0583;

    public static final int tv_problem = 0x7f0a0584;

    public static final int tv_problem_count;

    public static final int tv_progress;

    public static final int tv_ps_punch;

    public static final int tv_rank_change = 0x7f0a0588;

    public static final int tv_rank_num = 0x7f0a0589;

    public static final int tv_rank_num_d = 0x7f0a058a;

    public static final int tv_rate = 0x7f0a058b;

    public static final int tv_rectification = 0x7f0a058c;

    public static final int tv_red = 0x7f0a058d;

    public static final int tv_regional_name = 0x7f0a058e;

    public static final int tv_repair_name = 0x7f0a058f;

    public static final int tv_repair_order_number = 0x7f0a0590;

    public static final int tv_report_type = 0x7f0a0591;

    public static final int tv_reset;

    public static final int tv_reset_by;

    public static final int tv_result = 0x7f0a0594;

    public static final int tv_result_date = 0x7f0a0595;

    public static final int tv_result_name = 0x7f0a0596;

    public static final int tv_result_or_not_finish = 0x7f0a0597;

    public static final int tv_result_title = 0x7f0a0598;

    public static final int tv_rg_title = 0x7f0a0599;

    public static final int tv_rgy = 0x7f0a059a;

    public static final int tv_right = 0x7f0a059b;

    public static final int tv_score;

    public static final int tv_search = 0x7f0a059d;

    public static final int tv_see_self = 0x7f0a059e;

    public static final int tv_selected = 0x7f0a059f;

    public static final int tv_sellect = 0x7f0a05a0;

    public static final int tv_sf = 0x7f0a05a1;

    public static final int tv_shop_manager = 0x7f0a05a2;

    public static final int tv_shop_name = 0x7f0a05a3;

    public static final int tv_shopname;

    public static final int tv_sign = 0x7f0a05a5;

    public static final int tv_sn = 0x7f0a05a6;

    public static final int tv_solgan = 0x7f0a05a7;

    public static final int tv_sp_iv = 0x7f0a05a8;

    public static final int tv_sq = 0x7f0a05a9;

    public static final int tv_statistics_name = 0x7f0a05aa;

    public static final int tv_statistics_one = 0x7f0a05ab;

    public static final int tv_statistics_two = 0x7f0a05ac;

    public static final int tv_status;

    public static final int tv_status_desc = 0x7f0a05ae;

    public static final int tv_sub_title = 0x7f0a05af;

    public static final int tv_submit;

    public static final int tv_subtitle = 0x7f0a05b1;

    public static final int tv_sumb_end_time = 0x7f0a05b2;

    public static final int tv_sumbd = 0x7f0a05b3;

    public static final int tv_tab_title = 0x7f0a05b4;

    public static final int tv_table_writer = 0x7f0a05b5;

    public static final int tv_task_tag = 0x7f0a05b6;

    public static final int tv_task_tag2 = 0x7f0a05b7;

    public static final int tv_text = 0x7f0a05b8;

    public static final int tv_text2 = 0x7f0a05b9;

    public static final int tv_time = 0x7f0a05ba;

    public static final int tv_times = 0x7f0a05bb;

    public static final int tv_title;

    public static final int tv_title_content = 0x7f0a05bd;

    public static final int tv_title_layout = 0x7f0a05be;

    public static final int tv_title_left = 0x7f0a05bf;

    public static final int tv_top = 0x7f0a05c0;

    public static final int tv_total_time;

    public static final int tv_un_sumb = 0x7f0a05c2;

    public static final int tv_user_agreement;

    public static final int tv_user_job;

    public static final int tv_user_name = 0x7f0a05c5;

    public static final int tv_user_pn = 0x7f0a05c6;

    public static final int tv_work_des = 0x7f0a05c7;

    public static final int tv_y_axis_1 = 0x7f0a05c8;

    public static final int tv_y_axis_2 = 0x7f0a05c9;

    public static final int tv_year;

    public static final int tv_yellow = 0x7f0a05cb;

    public static final int tv_zg = 0x7f0a05cc;

    public static final int tv_zg_title = 0x7f0a05cd;

    public static final int tv_zhong = 0x7f0a05ce;

    public static final int ucrop = 0x7f0a05cf;

    public static final int ucrop_frame = 0x7f0a05d0;

    public static final int ucrop_photobox = 0x7f0a05d1;

    public static final int unchecked = 0x7f0a05d2;

    public static final int uniform = 0x7f0a05d3;

    public static final int unlabeled = 0x7f0a05d4;

    public static final int up = 0x7f0a05d5;

    public static final int urls = 0x7f0a05d6;

    public static final int useLogo = 0x7f0a05d7;

    public static final int v = 0x7f0a05d8;

    public static final int v21 = 0x7f0a05d9;

    public static final int v_line = 0x7f0a05da;

    public static final int vertical = 0x7f0a05db;

    public static final int vertical_progressbar = 0x7f0a05dc;

    public static final int video = 0x7f0a05dd;

    public static final int video_decoder_gl_surface_view = 0x7f0a05de;

    public static final int video_duration = 0x7f0a05df;

    public static final int video_line = 0x7f0a05e0;

    public static final int video_play_button = 0x7f0a05e1;

    public static final int video_play_preview = 0x7f0a05e2;

    public static final int video_surface = 0x7f0a05e3;

    public static final int video_surface_container = 0x7f0a05e4;

    public static final int video_view = 0x7f0a05e5;

    public static final int view = 0x7f0a05e6;

    public static final int view3 = 0x7f0a05e7;

    public static final int viewBorder = 0x7f0a05e8;

    /**
     * viewPager (0x7f0a05e9, from the static block) and viewpager (0x7f0a05f6, a constant) differ
     * only in case. mViewPager is a third, separate id.
     */
    public static final int viewPager;

    public static final int view_arrange_line = 0x7f0a05ea;

    public static final int view_back = 0x7f0a05eb;

    public static final int view_count_tag = 0x7f0a05ec;

    public static final int view_dash_line = 0x7f0a05ed;

    public static final int view_dash_one = 0x7f0a05ee;

    public static final int view_dash_two = 0x7f0a05ef;

    public static final int view_empty = 0x7f0a05f0;

    public static final int view_index_tag = 0x7f0a05f1;

    public static final int view_line = 0x7f0a05f2;

    public static final int view_offset_helper = 0x7f0a05f3;

    public static final int view_overlay = 0x7f0a05f4;

    public static final int view_tag = 0x7f0a05f5;

    public static final int viewpager = 0x7f0a05f6;

    public static final int visible = 0x7f0a05f7;

    public static final int visible_removing_fragment_view_tag = 0x7f0a05f8;

    public static final int volume_progressbar = 0x7f0a05f9;

    public static final int vp;

    public static final int vs_op = 0x7f0a05fb;

    public static final int vs_op_sub = 0x7f0a05fc;

    public static final int waveView3 = 0x7f0a05fd;

    /**
     * webView (0x7f0a05fe, from the static block), web_view (0x7f0a05ff) and webview (0x7f0a0600)
     * are three ids. Only webView is not a compile-time constant.
     */
    public static final int webView;

    public static final int web_view = 0x7f0a05ff;

    public static final int webview = 0x7f0a0600;

    public static final int wheel_text_view_configured_state = 0x7f0a0601;

    public static final int wheel_view = 0x7f0a0602;

    public static final int when_playing = 0x7f0a0603;

    public static final int widget_container = 0x7f0a0604;

    public static final int withText = 0x7f0a0605;

    public static final int wrap = 0x7f0a0606;

    public static final int wrap_content = 0x7f0a0607;

    public static final int wrapper_controls = 0x7f0a0608;

    public static final int wrapper_reset_rotate = 0x7f0a0609;

    public static final int wrapper_rotate_by_angle = 0x7f0a060a;

    public static final int wrapper_states = 0x7f0a060b;

    public static final int wvPopwin = 0x7f0a060c;

    public static final int wv_wrong = 0x7f0a060d;

    /**
     * xTablayout (0x7f0a060e), tabLayout (0x7f0a04ae) and mTabLayout (0x7f0a032f) are three separate
     * ids. Only tabLayout is a constant.
     */
    public static final int xTablayout;

    public static final int year = 0x7f0a060f;

    /**
     * The last id, 0x7f0a0610. With ALT at 0x7f0a0000, the 1553 fields fill the low half from 0x0000
     * to 0x0610 with no gap and no repeat, counting those assigned in the static block. A new name
     * would have to fit that run without taking a number already in use.
     */
    public static final int zoom = 0x7f0a0610;

    // Assigned at class initialization, so these ids are not compile-time constants.
    static {
      // Each blank final declared above must be assigned exactly once in this block; leaving one out
      // or assigning it twice does not compile. Every value here fills the gap its name leaves in
      // the sequence. For example, amapView takes 0x7f0a006e between always (0x7f0a006d) and
      // anchror1 (0x7f0a006f). Reusing a number already held by another field would make the two ids
      // equal. The block calls nothing else, so initialization cannot loop back into this class.
      // Another class that reads one of these fields waits until the block has finished, so it never
      // sees the default 0.
      amapView = 0x7f0a006e;
      appbar_layout = 0x7f0a0073;
      bottomBar = 0x7f0a008c;
      bt_add = 0x7f0a009c;
      bt_cancel = 0x7f0a009d;
      bt_login = 0x7f0a009f;
      bt_result = 0x7f0a00a0;
      bt_save = 0x7f0a00a1;
      btnOk = 0x7f0a00a6;
      child_name = 0x7f0a00e4;
      child_name_num = 0x7f0a00e5;
      detail_player = 0x7f0a0118;
      documentReaderView = 0x7f0a012b;
      edit_content = 0x7f0a0130;
      emu_clalendar = 0x7f0a0134;
      etSearchBar = 0x7f0a013b;
      et_audit = 0x7f0a013c;
      et_eval_content = 0x7f0a0140;
      et_inputview = 0x7f0a0142;
      et_ip = 0x7f0a0143;
      et_iv_code = 0x7f0a0145;
      et_other_change_desc = 0x7f0a0149;
      et_password = 0x7f0a014a;
      et_phone_number = 0x7f0a014b;
      et_search = 0x7f0a014e;
      et_verify_code = 0x7f0a0153;
      footer = 0x7f0a0187;
      image_list = 0x7f0a01c7;
      include = 0x7f0a01d3;
      input = 0x7f0a01db;
      iv = 0x7f0a01e0;
      ivAll = 0x7f0a01e1;
      iv_add_table = 0x7f0a01e7;
      iv_arrow = 0x7f0a01e8;
      iv_bg = 0x7f0a01ed;
      iv_biaoqing = 0x7f0a01ee;
      iv_cancel = 0x7f0a01f5;
      iv_dazi = 0x7f0a0201;
      iv_delete = 0x7f0a0204;
      iv_empty = 0x7f0a0208;
      iv_get_verify_code = 0x7f0a0210;
      iv_graffiti = 0x7f0a0213;
      iv_jietu = 0x7f0a021d;
      iv_masaike = 0x7f0a021f;
      iv_music = 0x7f0a0221;
      iv_phone_number_del = 0x7f0a0228;
      iv_phone_password_del = 0x7f0a0229;
      iv_play = 0x7f0a022c;
      iv_right_image = 0x7f0a0232;
      iv_status = 0x7f0a023a;
      iv_take_photo = 0x7f0a023d;
      iv_verify_code = 0x7f0a0247;
      kvShopAddress = 0x7f0a024d;
      kvUsCode = 0x7f0a024e;
      kv_shop = 0x7f0a024f;
      kvl_audit_task_msg = 0x7f0a0250;
      kvl_cache = 0x7f0a0251;
      kvl_info = 0x7f0a0256;
      kvl_jpush = 0x7f0a0258;
      kvl_password = 0x7f0a025c;
      kvl_perform_task_msg = 0x7f0a025d;
      kvl_receive_task_msg = 0x7f0a025f;
      kvl_repair_task_msg = 0x7f0a0260;
      kvl_stop_desc = 0x7f0a0261;
      kvl_task_timeout_msg = 0x7f0a0262;
      kvl_update = 0x7f0a0263;
      kvpp_iv_select_icon = 0x7f0a0265;
      kvpp_tv_title = 0x7f0a0267;
      layoutAll = 0x7f0a026b;
      layout_executor_count = 0x7f0a0270;
      lc_cubic = 0x7f0a0295;
      left_image = 0x7f0a029a;
      line1 = 0x7f0a029c;
      line2 = 0x7f0a029d;
      linearLayout = 0x7f0a02a0;
      list = 0x7f0a02a1;
      ll_1 = 0x7f0a02a6;
      ll_button = 0x7f0a02ab;
      ll_chance_container = 0x7f0a02b0;
      ll_container = 0x7f0a02b3;
      ll_executor_container = 0x7f0a02b8;
      ll_select_ip = 0x7f0a02c9;
      ll_submit_container = 0x7f0a02cc;
      ll_take_photo = 0x7f0a02cf;
      login_out = 0x7f0a02da;
      mActualCost = 0x7f0a02de;
      mAssetCode = 0x7f0a02df;
      mAssetsNumber = 0x7f0a02e0;
      mAuditDate = 0x7f0a02e1;
      mBtn = 0x7f0a02e2;
      mBtnAdd = 0x7f0a02e3;
      mBtnCancel = 0x7f0a02e4;
      mBtnLeft = 0x7f0a02e5;
      mBtnOk = 0x7f0a02e6;
      mBtnRight = 0x7f0a02e7;
      mCancel = 0x7f0a02e9;
      mContactNumber = 0x7f0a02ee;
      mContainer = 0x7f0a02ef;
      mContent = 0x7f0a02f0;
      mDaiWanCheng_layout = 0x7f0a02f1;
      mDaiYanShouImage = 0x7f0a02f2;
      mDate = 0x7f0a02f3;
      mDelete = 0x7f0a02f4;
      mDep = 0x7f0a02f6;
      mDescription = 0x7f0a02f7;
      mDescription_weixiu = 0x7f0a02f8;
      mDescription_weixiu_edit_layout = 0x7f0a02f9;
      mDescription_weixiu_end = 0x7f0a02fa;
      mDescription_weixiu_end_edit_layout = 0x7f0a02fb;
      mDescription_weixiu_end_show = 0x7f0a02fc;
      mDescription_weixiu_show = 0x7f0a02fd;
      mDevices = 0x7f0a02fe;
      mDevicesName = 0x7f0a02ff;
      mDudaoBtn = 0x7f0a0300;
      mEndDate = 0x7f0a0303;
      mExpectCost = 0x7f0a0304;
      mGrid = 0x7f0a0305;
      mHasData = 0x7f0a0307;
      mHasNoData = 0x7f0a0308;
      mHeadImage = 0x7f0a0309;
      mHig = 0x7f0a030a;
      mImage = 0x7f0a030b;
      mImageStatus = 0x7f0a030d;
      mLayout1 = 0x7f0a030e;
      mLayout2 = 0x7f0a030f;
      mLayout3 = 0x7f0a0310;
      mLayout4 = 0x7f0a0311;
      mList = 0x7f0a0312;
      mLow = 0x7f0a0314;
      mMid = 0x7f0a0315;
      mName = 0x7f0a0316;
      mNotPass = 0x7f0a0317;
      mPass = 0x7f0a0318;
      mProblem = 0x7f0a0319;
      mProblemLevel = 0x7f0a031a;
      mRating = 0x7f0a031b;
      mRecyclerView = 0x7f0a031c;
      mRepair = 0x7f0a031d;
      mRepairList = 0x7f0a031e;
      mRepairPhone = 0x7f0a031f;
      mReportName = 0x7f0a0322;
      mReporterName = 0x7f0a0323;
      mReporterPhone = 0x7f0a0324;
      mShopAddress = 0x7f0a0326;
      mShopCall = 0x7f0a0327;
      mShopManager = 0x7f0a0328;
      mShopName = 0x7f0a0329;
      mStartDate = 0x7f0a032a;
      mStatus = 0x7f0a032b;
      mStopReason = 0x7f0a032c;
      mSwipeRefreshLayout = 0x7f0a032d;
      mSwitchButton = 0x7f0a032e;
      mTabLayout = 0x7f0a032f;
      mTable = 0x7f0a0330;
      mTextNum = 0x7f0a0331;
      mTextNum_end = 0x7f0a0332;
      mTitie = 0x7f0a0333;
      mTitle = 0x7f0a0334;
      mToolbar = 0x7f0a0335;
      mUsCode = 0x7f0a0339;
      mViewPager = 0x7f0a033c;
      mWanChengWeiXiuShijian = 0x7f0a033d;
      mWeixiuBtn = 0x7f0a033e;
      mYanshou = 0x7f0a033f;
      mYanshou_layout = 0x7f0a0340;
      mYuqiWeiXiuShijian = 0x7f0a0341;
      met_weixiu_stop_reason = 0x7f0a035c;
      month_year = 0x7f0a036a;
      morder_layout = 0x7f0a036b;
      mrl_weixiu_stop_layout = 0x7f0a036e;
      parent_name = 0x7f0a03a8;
      personal_toolbar = 0x7f0a03b0;
      rb3 = 0x7f0a03df;
      rcl_report_list = 0x7f0a03ec;
      recycler = 0x7f0a03ef;
      refreshLayout = 0x7f0a03f2;
      rg = 0x7f0a03f3;
      rl_audit_rg = 0x7f0a03ff;
      rl_header = 0x7f0a0411;
      rl_line_two = 0x7f0a0415;
      rl_map = 0x7f0a0416;
      rl_search_bar = 0x7f0a041f;
      rl_select_all_root = 0x7f0a0420;
      rlv_contacts = 0x7f0a0429;
      rlv_content = 0x7f0a042a;
      rlv_list = 0x7f0a042c;
      rlv_ranking_list = 0x7f0a042e;
      rlv_shop_list = 0x7f0a042f;
      rlv_table = 0x7f0a0430;
      rlv_work_list = 0x7f0a0431;
      rpb = 0x7f0a043a;
      rv_audit = 0x7f0a043d;
      rv_grid = 0x7f0a043f;
      rv_grid1 = 0x7f0a0440;
      rv_grid2 = 0x7f0a0441;
      rv_grid3 = 0x7f0a0442;
      rv_grid4 = 0x7f0a0443;
      rv_grid_weixiu = 0x7f0a0444;
      rv_grid_weixiu_end = 0x7f0a0445;
      rx_list = 0x7f0a0448;
      scrollview = 0x7f0a045b;
      scrollview_container = 0x7f0a045c;
      search_cancel = 0x7f0a0460;
      send = 0x7f0a046f;
      skb_progress = 0x7f0a0478;
      stv_date = 0x7f0a049d;
      stv_notice = 0x7f0a04a1;
      stv_shop = 0x7f0a04a2;
      stv_time = 0x7f0a04a4;
      swiperefresh = 0x7f0a04ac;
      table = 0x7f0a04b5;
      taskIcon = 0x7f0a04c2;
      title_des = 0x7f0a04e7;
      title_des2 = 0x7f0a04e8;
      tool_bar = 0x7f0a04f0;
      toolbar = 0x7f0a04f1;
      tv = 0x7f0a0502;
      tv_1 = 0x7f0a0509;
      tv_2 = 0x7f0a050a;
      tv_3 = 0x7f0a050b;
      tv_4 = 0x7f0a050c;
      tv_bac = 0x7f0a051e;
      tv_brand = 0x7f0a0520;
      tv_cancel = 0x7f0a0522;
      tv_category = 0x7f0a0525;
      tv_content = 0x7f0a052d;
      tv_content_skeleton = 0x7f0a052e;
      tv_count = 0x7f0a052f;
      tv_current_time = 0x7f0a0531;
      tv_date = 0x7f0a0533;
      tv_description = 0x7f0a053b;
      tv_dimension = 0x7f0a053c;
      tv_dimension1 = 0x7f0a053d;
      tv_executor_count = 0x7f0a054c;
      tv_explain = 0x7f0a054e;
      tv_forget_password = 0x7f0a0550;
      tv_gaishan_title_one = 0x7f0a0553;
      tv_gaishan_title_two = 0x7f0a0554;
      tv_index = 0x7f0a0560;
      tv_issue_date = 0x7f0a0564;
      tv_module = 0x7f0a0571;
      tv_name = 0x7f0a0576;
      tv_next = 0x7f0a0578;
      tv_no_data = 0x7f0a0579;
      tv_order_id = 0x7f0a057f;
      tv_other_chance_title = 0x7f0a0580;
      tv_problem_count = 0x7f0a0585;
      tv_progress = 0x7f0a0586;
      tv_ps_punch = 0x7f0a0587;
      tv_reset = 0x7f0a0592;
      tv_reset_by = 0x7f0a0593;
      tv_score = 0x7f0a059c;
      tv_shopname = 0x7f0a05a4;
      tv_status = 0x7f0a05ad;
      tv_submit = 0x7f0a05b0;
      tv_title = 0x7f0a05bc;
      tv_total_time = 0x7f0a05c1;
      tv_user_agreement = 0x7f0a05c3;
      tv_user_job = 0x7f0a05c4;
      tv_year = 0x7f0a05ca;
      viewPager = 0x7f0a05e9;
      vp = 0x7f0a05fa;
      webView = 0x7f0a05fe;
      xTablayout = 0x7f0a060e;
    }

    /**
     * The only constructor is private, so no instance can be made outside this class. The class is
     * final, so it is never subclassed. Everything is reached through the static fields.
     */
    private id() {}
  }

  public static final class styleable {
    public static final int[] FilterMySelfView = com.selravia.outman.saas.R.styleable.FilterMySelfView;
    public static final int[] MeterView = com.selravia.outman.saas.R.styleable.MeterView;
    public static final int[] PlayerButton = com.selravia.outman.saas.R.styleable.PlayerButton;
    public static final int[] SearchLayout = com.selravia.outman.saas.R.styleable.SearchLayout;
    public static final int[] SelraviaCalendarView = com.selravia.outman.saas.R.styleable.SelraviaCalendarView;
    public static final int[] SelraviaChanceHeader = com.selravia.outman.saas.R.styleable.SelraviaChanceHeader;
    public static final int[] SelraviaStateButton = com.selravia.outman.saas.R.styleable.SelraviaStateButton;
    public static final int[] SelraviaToolBar = com.selravia.outman.saas.R.styleable.SelraviaToolBar;

    private styleable() {}
  }
}
