package com.openai.gptchat.robot.chatbotpro.lib;

/**
 * Layout resource IDs for setContentView or LayoutInflater. view_native_admob, view_native_afb and
 * view_native_max are three separate layouts. Each must declare the view IDs its binding code
 * looks up, or those lookups return null.
 */
public final class R$layout {
    public static final int activity_chat_finish = 2131558428;
    public static final int activity_full_inter_native = 2131558429;
    public static final int activity_sight_desc = 2131558433;
    public static final int activity_sight_exe = 2131558434;
    public static final int activity_sight_list = 2131558435;
    public static final int activity_sight_prepare = 2131558436;
    public static final int activity_sight_toc = 2131558437;
    public static final int activity_sight_user = 2131558438;
    public static final int activity_walk_exc = 2131558441;
    public static final int activity_walk_prepare = 2131558442;
    public static final int activity_walk_toc = 2131558443;
    public static final int activity_walk_user = 2131558444;
    public static final int activity_water_toc = 2131558445;
    public static final int activity_water_user = 2131558446;
    public static final int activity_water_wave = 2131558447;
    public static final int activity_well_end = 2131558448;
    public static final int item_sight = 2131558509;
    public static final int notify_remote_use_head = 2131558579;
    public static final int view_full_native_max_interstitial = 2131558598;
    public static final int view_native_admob = 2131558600;
    public static final int view_native_afb = 2131558601;
    public static final int view_native_max = 2131558602;
}
