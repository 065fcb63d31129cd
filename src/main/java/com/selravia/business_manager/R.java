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
}
