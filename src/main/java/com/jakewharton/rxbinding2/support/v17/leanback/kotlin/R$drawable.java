/*
 * Maps each listed name to a fixed int as a public compile-time constant, read directly by callers
 * and inlined into them when they compile. The values rise with the name order, all share the
 * upper half 0x7f08, and fall into two unbroken runs separated by one gap.
 */
package com.jakewharton.rxbinding2.support.v17.leanback.kotlin;

/**
 * The class is final, and the private constructor below keeps it from being instantiated, so it
 * acts only as a holder of static constants. The '$' is part of this top-level class's own name
 * and does not mark a nested class.
 */
public final class R$drawable {
    /**
     * The first run covers 0x7f0801b6 through 0x7f0801e7. That span is 0x31 plus one, giving 50
     * values for 50 consecutive fields, each exactly one above the field before.
     */
    public static final int lb_action_bg = 0x7f0801b6;
    public static final int lb_action_bg_focused = 0x7f0801b7;
    public static final int lb_background = 0x7f0801b8;
    public static final int lb_card_foreground = 0x7f0801b9;
    public static final int lb_card_shadow_focused = 0x7f0801ba;
    public static final int lb_card_shadow_normal = 0x7f0801bb;
    public static final int lb_control_button_primary = 0x7f0801bc;
    public static final int lb_control_button_secondary = 0x7f0801bd;
    public static final int lb_headers_right_fading = 0x7f0801be;
    public static final int lb_ic_actions_right_arrow = 0x7f0801bf;
    public static final int lb_ic_cc = 0x7f0801c0;
    public static final int lb_ic_fast_forward = 0x7f0801c1;
    public static final int lb_ic_fast_rewind = 0x7f0801c2;
    public static final int lb_ic_guidedactions_item_chevron = 0x7f0801c3;
    public static final int lb_ic_hq = 0x7f0801c4;
    public static final int lb_ic_in_app_search = 0x7f0801c5;
    public static final int lb_ic_loop = 0x7f0801c6;
    public static final int lb_ic_loop_one = 0x7f0801c7;
    public static final int lb_ic_more = 0x7f0801c8;
    public static final int lb_ic_nav_arrow = 0x7f0801c9;
    public static final int lb_ic_pause = 0x7f0801ca;
    public static final int lb_ic_pip = 0x7f0801cb;
    public static final int lb_ic_play = 0x7f0801cc;
    public static final int lb_ic_play_fit = 0x7f0801cd;
    public static final int lb_ic_playback_loop = 0x7f0801ce;
    public static final int lb_ic_replay = 0x7f0801cf;
    public static final int lb_ic_sad_cloud = 0x7f0801d0;
    public static final int lb_ic_search_mic = 0x7f0801d1;
    public static final int lb_ic_search_mic_out = 0x7f0801d2;
    public static final int lb_ic_shuffle = 0x7f0801d3;
    public static final int lb_ic_skip_next = 0x7f0801d4;
    public static final int lb_ic_skip_previous = 0x7f0801d5;
    public static final int lb_ic_stop = 0x7f0801d6;
    public static final int lb_ic_thumb_down = 0x7f0801d7;
    public static final int lb_ic_thumb_down_outline = 0x7f0801d8;
    public static final int lb_ic_thumb_up = 0x7f0801d9;
    public static final int lb_ic_thumb_up_outline = 0x7f0801da;
    public static final int lb_in_app_search_bg = 0x7f0801db;
    public static final int lb_in_app_search_shadow_focused = 0x7f0801dc;
    public static final int lb_in_app_search_shadow_normal = 0x7f0801dd;
    public static final int lb_onboarding_start_button_background = 0x7f0801de;
    public static final int lb_playback_now_playing_bar = 0x7f0801df;
    public static final int lb_playback_progress_bar = 0x7f0801e0;
    public static final int lb_search_orb = 0x7f0801e1;
    public static final int lb_selectable_item_rounded_rect = 0x7f0801e2;
    public static final int lb_speech_orb = 0x7f0801e3;
    public static final int lb_text_dot_one = 0x7f0801e4;
    public static final int lb_text_dot_one_small = 0x7f0801e5;
    public static final int lb_text_dot_two = 0x7f0801e6;
    public static final int lb_text_dot_two_small = 0x7f0801e7;
    /**
     * A step of 0x13, or 19, from 0x7f0801e7 to 0x7f0801fa skips 18 values. The second run then
     * covers 12 fields up to 0x7f080205 with no further gaps.
     */
    public static final int notification_action_background = 0x7f0801fa;
    public static final int notification_bg = 0x7f0801fb;
    public static final int notification_bg_low = 0x7f0801fc;
    public static final int notification_bg_low_normal = 0x7f0801fd;
    public static final int notification_bg_low_pressed = 0x7f0801fe;
    public static final int notification_bg_normal = 0x7f0801ff;
    public static final int notification_bg_normal_pressed = 0x7f080200;
    public static final int notification_icon_background = 0x7f080201;
    public static final int notification_template_icon_bg = 0x7f080202;
    public static final int notification_template_icon_low_bg = 0x7f080203;
    public static final int notification_tile_bg = 0x7f080204;
    public static final int notify_panel_notification_icon_bg = 0x7f080205;

    /**
     * The constructor is private and empty; nothing in the class needs an instance.
     */
    private R$drawable() {
    }
}
