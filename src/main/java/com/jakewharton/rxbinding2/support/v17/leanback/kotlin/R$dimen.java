/*
 * Maps each listed name to a fixed int as a public compile-time constant; nothing in the file
 * reads, converts or checks these numbers. The fields appear in name order and their values
 * strictly increase down the list, so no two fields here share a value. The numbering has gaps, so
 * a value cannot be worked out by counting entries. Callers read the fields directly, and the
 * class holds no state beyond these constants and cannot be instantiated.
 */
package com.jakewharton.rxbinding2.support.v17.leanback.kotlin;

/**
 * The class is final and its only constructor is private, so it can be neither subclassed nor
 * instantiated and serves only as a holder of static fields. It is a top-level class whose name
 * itself contains '$', so source code refers to it as R$dimen. Its binary name is the one a nested
 * class dimen inside a class R of this package would receive, so those two cannot be compiled
 * together.
 */
public final class R$dimen {
    /**
     * Each field is a static final int with a constant initializer, which makes it a compile-time
     * constant. javac copies the value into any class that reads it, and such a read does not
     * trigger initialization of R$dimen. A changed number here therefore reaches a caller only
     * once that caller is recompiled. The fields can also serve as switch case labels, where two
     * equal values in one switch would fail to compile.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070056;
    /**
     * The first five entries form one unbroken run from 0x7f070056 up to 0x7f07005a, each exactly
     * one above the entry before. Even so, a field's value should be read by its name, never
     * computed as an offset from a neighbour.
     */
    public static final int compat_button_inset_vertical_material = 0x7f070057;
    public static final int compat_button_padding_horizontal_material = 0x7f070058;
    public static final int compat_button_padding_vertical_material = 0x7f070059;
    public static final int compat_control_corner_material = 0x7f07005a;
    /**
     * The sequence jumps here from 0x7f07005a to 0x7f070091. The difference is 0x37, or 55, so 54
     * values in between belong to no field of this class. Code that steps through the range
     * expecting a name at every value would meet values with none here.
     */
    public static final int fastscroll_default_thickness = 0x7f070091;
    public static final int fastscroll_margin = 0x7f070092;
    public static final int fastscroll_minimum_range = 0x7f070093;
    /**
     * Another gap: 0x7f070093 to 0x7f07009e is a step of 11, leaving 10 values unused here before
     * a three-entry run that ends at 0x7f0700a0.
     */
    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07009e;
    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07009f;
    public static final int item_touch_helper_swipe_escape_velocity = 0x7f0700a0;
    /**
     * After a step of 9 from 0x7f0700a0, an unbroken run begins at 0x7f0700a9 and ends at
     * 0x7f070116. That span is 0x6d plus one, giving 110 values for 110 consecutive fields, so
     * within this stretch each field is exactly one above the one before.
     */
    public static final int lb_action_1_line_height = 0x7f0700a9;
    public static final int lb_action_2_lines_height = 0x7f0700aa;
    public static final int lb_action_button_corner_radius = 0x7f0700ab;
    public static final int lb_action_icon_margin = 0x7f0700ac;
    public static final int lb_action_padding_horizontal = 0x7f0700ad;
    public static final int lb_action_text_size = 0x7f0700ae;
    public static final int lb_action_with_icon_padding_end = 0x7f0700af;
    public static final int lb_action_with_icon_padding_start = 0x7f0700b0;
    public static final int lb_basic_card_content_text_size = 0x7f0700b1;
    public static final int lb_basic_card_info_badge_margin = 0x7f0700b2;
    public static final int lb_basic_card_info_badge_size = 0x7f0700b3;
    public static final int lb_basic_card_info_height = 0x7f0700b4;
    public static final int lb_basic_card_info_height_no_content = 0x7f0700b5;
    public static final int lb_basic_card_info_padding_bottom = 0x7f0700b6;
    public static final int lb_basic_card_info_padding_horizontal = 0x7f0700b7;
    public static final int lb_basic_card_info_padding_top = 0x7f0700b8;
    public static final int lb_basic_card_info_text_margin = 0x7f0700b9;
    public static final int lb_basic_card_main_height = 0x7f0700ba;
    public static final int lb_basic_card_main_width = 0x7f0700bb;
    public static final int lb_basic_card_title_text_size = 0x7f0700bc;
    public static final int lb_browse_expanded_row_no_hovercard_bottom_padding = 0x7f0700bd;
    public static final int lb_browse_expanded_selected_row_top_padding = 0x7f0700be;
    public static final int lb_browse_header_description_text_size = 0x7f0700bf;
    public static final int lb_browse_header_fading_length = 0x7f0700c0;
    public static final int lb_browse_header_height = 0x7f0700c1;
    public static final int lb_browse_header_padding_end = 0x7f0700c2;
    /**
     * Although this name ends in duration, the field is declared and numbered exactly like the
     * surrounding fields. The class attaches no unit or kind to any entry, so nothing in the code
     * sets it apart from its neighbours.
     */
    public static final int lb_browse_header_select_duration = 0x7f0700c3;
    public static final int lb_browse_header_select_scale = 0x7f0700c4;
    public static final int lb_browse_header_text_size = 0x7f0700c5;
    public static final int lb_browse_headers_vertical_spacing = 0x7f0700c6;
    public static final int lb_browse_headers_width = 0x7f0700c7;
    public static final int lb_browse_headers_z = 0x7f0700c8;
    public static final int lb_browse_item_horizontal_spacing = 0x7f0700c9;
    public static final int lb_browse_item_vertical_spacing = 0x7f0700ca;
    public static final int lb_browse_padding_bottom = 0x7f0700cb;
    public static final int lb_browse_padding_end = 0x7f0700cc;
    public static final int lb_browse_padding_start = 0x7f0700cd;
    public static final int lb_browse_padding_top = 0x7f0700ce;
    public static final int lb_browse_row_hovercard_description_font_size = 0x7f0700cf;
    public static final int lb_browse_row_hovercard_max_width = 0x7f0700d0;
    public static final int lb_browse_row_hovercard_title_font_size = 0x7f0700d1;
    public static final int lb_browse_rows_fading_edge = 0x7f0700d2;
    public static final int lb_browse_rows_margin_start = 0x7f0700d3;
    public static final int lb_browse_rows_margin_top = 0x7f0700d4;
    public static final int lb_browse_section_header_text_size = 0x7f0700d5;
    public static final int lb_browse_selected_row_top_padding = 0x7f0700d6;
    public static final int lb_browse_title_height = 0x7f0700d7;
    public static final int lb_browse_title_icon_height = 0x7f0700d8;
    public static final int lb_browse_title_icon_max_width = 0x7f0700d9;
    public static final int lb_browse_title_text_size = 0x7f0700da;
    public static final int lb_control_button_diameter = 0x7f0700db;
    public static final int lb_control_button_height = 0x7f0700dc;
    public static final int lb_control_button_secondary_diameter = 0x7f0700dd;
    public static final int lb_control_button_secondary_height = 0x7f0700de;
    public static final int lb_control_button_text_size = 0x7f0700df;
    public static final int lb_control_icon_height = 0x7f0700e0;
    public static final int lb_control_icon_width = 0x7f0700e1;
    public static final int lb_details_cover_drawable_parallax_movement = 0x7f0700e2;
    public static final int lb_details_description_body_line_spacing = 0x7f0700e3;
    public static final int lb_details_description_body_text_size = 0x7f0700e4;
    public static final int lb_details_description_subtitle_text_size = 0x7f0700e5;
    public static final int lb_details_description_title_baseline = 0x7f0700e6;
    public static final int lb_details_description_title_line_spacing = 0x7f0700e7;
    public static final int lb_details_description_title_padding_adjust_bottom = 0x7f0700e8;
    public static final int lb_details_description_title_padding_adjust_top = 0x7f0700e9;
    public static final int lb_details_description_title_resized_text_size = 0x7f0700ea;
    public static final int lb_details_description_title_text_size = 0x7f0700eb;
    public static final int lb_details_description_under_subtitle_baseline_margin = 0x7f0700ec;
    public static final int lb_details_description_under_title_baseline_margin = 0x7f0700ed;
    public static final int lb_details_overview_action_items_spacing = 0x7f0700ee;
    public static final int lb_details_overview_action_select_duration = 0x7f0700ef;
    public static final int lb_details_overview_actions_fade_size = 0x7f0700f0;
    public static final int lb_details_overview_actions_height = 0x7f0700f1;
    public static final int lb_details_overview_actions_padding_end = 0x7f0700f2;
    public static final int lb_details_overview_actions_padding_start = 0x7f0700f3;
    public static final int lb_details_overview_description_margin_bottom = 0x7f0700f4;
    public static final int lb_details_overview_description_margin_end = 0x7f0700f5;
    public static final int lb_details_overview_description_margin_start = 0x7f0700f6;
    public static final int lb_details_overview_description_margin_top = 0x7f0700f7;
    public static final int lb_details_overview_height_large = 0x7f0700f8;
    public static final int lb_details_overview_height_small = 0x7f0700f9;
    public static final int lb_details_overview_image_margin_horizontal = 0x7f0700fa;
    public static final int lb_details_overview_image_margin_vertical = 0x7f0700fb;
    public static final int lb_details_overview_margin_bottom = 0x7f0700fc;
    public static final int lb_details_overview_margin_end = 0x7f0700fd;
    public static final int lb_details_overview_margin_start = 0x7f0700fe;
    public static final int lb_details_overview_z = 0x7f0700ff;
    /**
     * The low byte rolls over here from 0xff to 0x00 while the run stays contiguous: 0x7f0700ff
     * plus one is 0x7f070100. Ordering or range checks on these values should therefore compare
     * the whole int, not just the last byte.
     */
    public static final int lb_details_rows_align_top = 0x7f070100;
    public static final int lb_details_v2_actions_height = 0x7f070101;
    public static final int lb_details_v2_align_pos_for_actions = 0x7f070102;
    public static final int lb_details_v2_align_pos_for_description = 0x7f070103;
    public static final int lb_details_v2_blank_height = 0x7f070104;
    public static final int lb_details_v2_card_height = 0x7f070105;
    public static final int lb_details_v2_description_margin_end = 0x7f070106;
    public static final int lb_details_v2_description_margin_start = 0x7f070107;
    public static final int lb_details_v2_description_margin_top = 0x7f070108;
    public static final int lb_details_v2_left = 0x7f070109;
    public static final int lb_details_v2_logo_margin_start = 0x7f07010a;
    public static final int lb_details_v2_logo_max_height = 0x7f07010b;
    public static final int lb_details_v2_logo_max_width = 0x7f07010c;
    public static final int lb_error_image_max_height = 0x7f07010d;
    public static final int lb_error_message_max_width = 0x7f07010e;
    public static final int lb_error_message_text_size = 0x7f07010f;
    public static final int lb_error_under_image_baseline_margin = 0x7f070110;
    public static final int lb_error_under_message_baseline_margin = 0x7f070111;
    public static final int lb_guidedactions_elevation = 0x7f070112;
    public static final int lb_guidedactions_item_bottom_padding = 0x7f070113;
    public static final int lb_guidedactions_item_checkmark_diameter = 0x7f070114;
    public static final int lb_guidedactions_item_delimiter_padding = 0x7f070115;
    public static final int lb_guidedactions_item_description_font_size = 0x7f070116;
    /**
     * The run breaks here: 0x7f070116 to 0x7f07011b is a step of 5, skipping four values even
     * though the names on both sides share the lb_guidedactions_item_ prefix. A shared prefix does
     * not mean adjacent numbers.
     */
    public static final int lb_guidedactions_item_end_padding = 0x7f07011b;
    public static final int lb_guidedactions_item_icon_height = 0x7f07011c;
    public static final int lb_guidedactions_item_icon_width = 0x7f07011d;
    public static final int lb_guidedactions_item_space_between_title_and_description = 0x7f07011e;
    public static final int lb_guidedactions_item_start_padding = 0x7f07011f;
    public static final int lb_guidedactions_item_text_width = 0x7f070120;
    public static final int lb_guidedactions_item_text_width_no_icon = 0x7f070121;
    public static final int lb_guidedactions_item_title_font_size = 0x7f070122;
    public static final int lb_guidedactions_item_top_padding = 0x7f070123;
    /**
     * A step of 3, from 0x7f070123 to 0x7f070126, skips two more values inside the same
     * lb_guidedactions_ prefix.
     */
    public static final int lb_guidedactions_list_padding_end = 0x7f070126;
    public static final int lb_guidedactions_list_padding_start = 0x7f070127;
    public static final int lb_guidedactions_list_vertical_spacing = 0x7f070128;
    public static final int lb_guidedactions_section_shadow_width = 0x7f070129;
    public static final int lb_guidedactions_sublist_bottom_margin = 0x7f07012a;
    public static final int lb_guidedactions_sublist_padding_bottom = 0x7f07012b;
    public static final int lb_guidedactions_sublist_padding_top = 0x7f07012c;
    public static final int lb_guidedactions_vertical_padding = 0x7f07012d;
    /**
     * From 0x7f07012d the next value is 0x7f070134, a step of 7 that skips six values. An unbroken
     * run then starts here and ends at 0x7f070196; 0x62 plus one gives 99 values for 99
     * consecutive fields.
     */
    public static final int lb_guidedstep_slide_ime_distance = 0x7f070134;
    public static final int lb_list_row_height = 0x7f070135;
    public static final int lb_material_shadow_details_z = 0x7f070136;
    public static final int lb_material_shadow_focused_z = 0x7f070137;
    public static final int lb_material_shadow_normal_z = 0x7f070138;
    public static final int lb_onboarding_content_margin_bottom = 0x7f070139;
    public static final int lb_onboarding_content_margin_top = 0x7f07013a;
    public static final int lb_onboarding_content_width = 0x7f07013b;
    public static final int lb_onboarding_header_height = 0x7f07013c;
    public static final int lb_onboarding_header_margin_top = 0x7f07013d;
    public static final int lb_onboarding_navigation_height = 0x7f07013e;
    public static final int lb_onboarding_start_button_height = 0x7f07013f;
    public static final int lb_onboarding_start_button_margin_bottom = 0x7f070140;
    public static final int lb_onboarding_start_button_translation_offset = 0x7f070141;
    public static final int lb_page_indicator_arrow_gap = 0x7f070142;
    public static final int lb_page_indicator_arrow_radius = 0x7f070143;
    public static final int lb_page_indicator_arrow_shadow_offset = 0x7f070144;
    public static final int lb_page_indicator_arrow_shadow_radius = 0x7f070145;
    public static final int lb_page_indicator_dot_gap = 0x7f070146;
    public static final int lb_page_indicator_dot_radius = 0x7f070147;
    public static final int lb_playback_controls_card_height = 0x7f070148;
    public static final int lb_playback_controls_child_margin_bigger = 0x7f070149;
    public static final int lb_playback_controls_child_margin_biggest = 0x7f07014a;
    public static final int lb_playback_controls_child_margin_default = 0x7f07014b;
    public static final int lb_playback_controls_margin_bottom = 0x7f07014c;
    public static final int lb_playback_controls_margin_end = 0x7f07014d;
    public static final int lb_playback_controls_margin_start = 0x7f07014e;
    public static final int lb_playback_controls_padding_bottom = 0x7f07014f;
    public static final int lb_playback_controls_time_text_size = 0x7f070150;
    public static final int lb_playback_controls_z = 0x7f070151;
    public static final int lb_playback_current_time_margin_start = 0x7f070152;
    public static final int lb_playback_description_margin_end = 0x7f070153;
    public static final int lb_playback_description_margin_start = 0x7f070154;
    public static final int lb_playback_description_margin_top = 0x7f070155;
    public static final int lb_playback_major_fade_translate_y = 0x7f070156;
    public static final int lb_playback_media_item_radio_icon_size = 0x7f070157;
    public static final int lb_playback_media_radio_width_with_padding = 0x7f070158;
    public static final int lb_playback_media_row_details_selector_width = 0x7f070159;
    public static final int lb_playback_media_row_horizontal_padding = 0x7f07015a;
    public static final int lb_playback_media_row_radio_selector_width = 0x7f07015b;
    public static final int lb_playback_media_row_selector_round_rect_radius = 0x7f07015c;
    public static final int lb_playback_media_row_separator_height = 0x7f07015d;
    public static final int lb_playback_minor_fade_translate_y = 0x7f07015e;
    public static final int lb_playback_now_playing_bar_height = 0x7f07015f;
    public static final int lb_playback_now_playing_bar_left_margin = 0x7f070160;
    public static final int lb_playback_now_playing_bar_margin = 0x7f070161;
    public static final int lb_playback_now_playing_bar_top_margin = 0x7f070162;
    public static final int lb_playback_now_playing_bar_width = 0x7f070163;
    public static final int lb_playback_now_playing_view_size = 0x7f070164;
    public static final int lb_playback_other_rows_center_to_bottom = 0x7f070165;
    public static final int lb_playback_play_icon_size = 0x7f070166;
    public static final int lb_playback_time_padding_top = 0x7f070167;
    public static final int lb_playback_total_time_margin_end = 0x7f070168;
    public static final int lb_playback_transport_control_info_margin_bottom = 0x7f070169;
    public static final int lb_playback_transport_control_row_padding_bottom = 0x7f07016a;
    public static final int lb_playback_transport_controlbar_margin_start = 0x7f07016b;
    public static final int lb_playback_transport_hero_thumbs_height = 0x7f07016c;
    public static final int lb_playback_transport_hero_thumbs_width = 0x7f07016d;
    public static final int lb_playback_transport_image_height = 0x7f07016e;
    public static final int lb_playback_transport_image_margin_end = 0x7f07016f;
    public static final int lb_playback_transport_progressbar_active_bar_height = 0x7f070170;
    public static final int lb_playback_transport_progressbar_active_radius = 0x7f070171;
    public static final int lb_playback_transport_progressbar_bar_height = 0x7f070172;
    public static final int lb_playback_transport_progressbar_height = 0x7f070173;
    public static final int lb_playback_transport_thumbs_bottom_margin = 0x7f070174;
    public static final int lb_playback_transport_thumbs_height = 0x7f070175;
    public static final int lb_playback_transport_thumbs_margin = 0x7f070176;
    public static final int lb_playback_transport_thumbs_width = 0x7f070177;
    public static final int lb_playback_transport_time_margin = 0x7f070178;
    public static final int lb_playback_transport_time_margin_top = 0x7f070179;
    public static final int lb_rounded_rect_corner_radius = 0x7f07017a;
    public static final int lb_search_bar_edit_text_margin_start = 0x7f07017b;
    public static final int lb_search_bar_height = 0x7f07017c;
    public static final int lb_search_bar_hint_margin_start = 0x7f07017d;
    public static final int lb_search_bar_icon_height = 0x7f07017e;
    public static final int lb_search_bar_icon_margin_start = 0x7f07017f;
    public static final int lb_search_bar_icon_width = 0x7f070180;
    public static final int lb_search_bar_inner_margin_bottom = 0x7f070181;
    public static final int lb_search_bar_inner_margin_top = 0x7f070182;
    public static final int lb_search_bar_items_height = 0x7f070183;
    public static final int lb_search_bar_items_layout_margin_top = 0x7f070184;
    public static final int lb_search_bar_items_margin_start = 0x7f070185;
    public static final int lb_search_bar_items_width = 0x7f070186;
    public static final int lb_search_bar_padding_start = 0x7f070187;
    public static final int lb_search_bar_padding_top = 0x7f070188;
    public static final int lb_search_bar_speech_orb_margin_start = 0x7f070189;
    public static final int lb_search_bar_speech_orb_size = 0x7f07018a;
    public static final int lb_search_bar_text_size = 0x7f07018b;
    public static final int lb_search_bar_unfocused_text_size = 0x7f07018c;
    public static final int lb_search_browse_row_padding_start = 0x7f07018d;
    public static final int lb_search_browse_rows_align_top = 0x7f07018e;
    public static final int lb_search_orb_focused_z = 0x7f07018f;
    public static final int lb_search_orb_margin_bottom = 0x7f070190;
    public static final int lb_search_orb_margin_end = 0x7f070191;
    public static final int lb_search_orb_margin_start = 0x7f070192;
    public static final int lb_search_orb_margin_top = 0x7f070193;
    public static final int lb_search_orb_size = 0x7f070194;
    public static final int lb_search_orb_unfocused_z = 0x7f070195;
    public static final int lb_vertical_grid_padding_bottom = 0x7f070196;
    /**
     * This is the largest jump in the class: 0x7f070196 to 0x7f07024c differs by 0xb6, or 182,
     * leaving 181 values with no field here. From this point the entries run unbroken to
     * 0x7f07025e, 19 values for 19 fields.
     */
    public static final int notification_action_icon_size = 0x7f07024c;
    public static final int notification_action_text_size = 0x7f07024d;
    public static final int notification_big_circle_margin = 0x7f07024e;
    public static final int notification_content_margin_start = 0x7f07024f;
    public static final int notification_large_icon_height = 0x7f070250;
    public static final int notification_large_icon_width = 0x7f070251;
    public static final int notification_main_column_padding_top = 0x7f070252;
    public static final int notification_media_narrow_margin = 0x7f070253;
    public static final int notification_right_icon_size = 0x7f070254;
    public static final int notification_right_side_padding_top = 0x7f070255;
    public static final int notification_small_icon_background_padding = 0x7f070256;
    public static final int notification_small_icon_size_as_large = 0x7f070257;
    public static final int notification_subtext_size = 0x7f070258;
    public static final int notification_top_pad = 0x7f070259;
    public static final int notification_top_pad_large_text = 0x7f07025a;
    public static final int picker_column_horizontal_padding = 0x7f07025b;
    public static final int picker_item_height = 0x7f07025c;
    public static final int picker_item_spacing = 0x7f07025d;
    /**
     * This is the largest value in the class, and with the smallest, 0x7f070056, it bounds all 256
     * fields. Every one of them has the upper half 0x7f07, unlike the 0x7f08 of R$drawable and the
     * 0x7f09 of R$fraction, so no value here equals one in those classes.
     */
    public static final int picker_separator_horizontal_padding = 0x7f07025e;

    /**
     * The constructor is private and empty, so no instance can be created outside the class; the
     * fields are static and need none.
     */
    private R$dimen() {
    }
}
