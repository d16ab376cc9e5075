package com.openai.gptchat.robot.chatbotpro.lib;

/**
 * Drawable resource IDs. They are static final compile-time constants, so code compiled against
 * this class keeps its own copy of each number. Editing a value here reaches those callers only
 * when they are rebuilt. A value that disagrees with the packaged resource table loads another
 * drawable or throws Resources.NotFoundException.
 */
public final class R$drawable {
    public static final int icon_back_close = 2131231020;
    public static final int icon_close_black = 2131231021;
    public static final int icon_close_noti = 2131231022;
    public static final int icon_finish = 2131231023;
    public static final int icon_go_more = 2131231024;
    public static final int icon_loading_finish = 2131231025;
    public static final int icon_next__black_small = 2131231026;
    public static final int icon_next_black_big = 2131231027;
    public static final int icon_pause_btn = 2131231028;
    public static final int icon_previous_black_big = 2131231029;
    public static final int icon_previous_black_small = 2131231030;
    public static final int icon_step_count = 2131231031;
    public static final int icon_time_bg = 2131231032;
    public static final int img_bg_drink_noti = 2131231033;
    public static final int img_bg_eye_noti = 2131231034;
    public static final int img_bg_walk_noti = 2131231035;
    public static final int img_light = 2131231036;
    public static final int selector_dialog_learn_btn = 2131231077;
    public static final int selector_second_btn = 2131231082;
    public static final int shape_bg_main = 2131231086;
    public static final int shape_bg_noti_main = 2131231087;
    public static final int shape_bg_stand_circle = 2131231088;
    public static final int shape_bg_stand_main = 2131231089;
    public static final int shape_bg_stand_progress = 2131231090;
    public static final int shape_native_main_btn = 2131231105;
    public static final int shape_native_max_main_btn = 2131231106;
    public static final int shape_native_max_second_btn = 2131231107;
    public static final int shape_tag_bg = 2131231113;
    public static final int small_fullin_icon = 2131231116;
    public static final int tas_icow = 2131231117;
}
