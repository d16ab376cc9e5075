package com.openai.gptchat.robot.chatbotpro.lib;

/**
 * View IDs shared by every layout in the module. One ID may be declared in several layouts.
 * findViewById resolves it only against the inflated hierarchy and returns null when that layout
 * does not declare it. Within this class the numbers rise in alphabetical order of name, from
 * actionBtn at 2131361842 to waveView at 2131362553.
 */
public final class R$id {
    public static final int actionBtn = 2131361842;
    public static final int adRoot = 2131361863;
    public static final int bodyTv = 2131361967;
    public static final int btn_pause = 2131361976;
    public static final int btn_quit = 2131361977;
    public static final int btn_resume = 2131361978;
    public static final int butt = 2131361980;
    public static final int circle = 2131362003;
    public static final int cl_top = 2131362006;
    public static final int closeBtn = 2131362010;
    public static final int cup = 2131362036;
    public static final int iconView = 2131362145;
    public static final int img = 2131362157;
    public static final int inner = 2131362160;
    public static final int iv_action = 2131362170;
    public static final int iv_back = 2131362171;
    public static final int iv_click = 2131362172;
    public static final int iv_close = 2131362173;
    public static final int iv_loading = 2131362174;
    public static final int iv_next = 2131362175;
    public static final int iv_prev = 2131362176;
    public static final int line = 2131362191;
    public static final int linear = 2131362194;
    public static final int ll_ad_title_area = 2131362198;
    public static final int ll_bg = 2131362199;
    public static final int ll_content = 2131362200;
    public static final int ll_desc = 2131362201;
    public static final int ll_pause = 2131362202;
    public static final int ll_title = 2131362203;
    public static final int ll_train = 2131362204;
    /**
     * max_adview_* and max_interstitial_* are two distinct sets of numbers. Looking up the adview
     * set in a layout that declares the interstitial set returns null for every field, and the
     * reverse is also true.
     */
    public static final int max_adview_ad_app_icon = 2131362214;
    public static final int max_adview_ad_body = 2131362215;
    public static final int max_adview_ad_call_to_action = 2131362216;
    public static final int max_adview_ad_headline = 2131362217;
    public static final int max_adview_ad_image = 2131362218;
    public static final int max_adview_advertiser = 2131362219;
    public static final int max_adview_options = 2131362220;
    public static final int max_interstitial_ad_app_icon = 2131362221;
    public static final int max_interstitial_ad_body = 2131362222;
    public static final int max_interstitial_ad_call_to_action = 2131362223;
    public static final int max_interstitial_ad_headline = 2131362224;
    public static final int max_interstitial_ad_image = 2131362225;
    public static final int max_interstitial_advertiser = 2131362226;
    public static final int max_interstitial_options = 2131362227;
    public static final int mediaView = 2131362228;
    public static final int native_ad_container = 2131362269;
    public static final int normal = 2131362278;
    public static final int optionsRoot = 2131362291;
    public static final int outer = 2131362294;
    public static final int progress_circular = 2131362321;
    public static final int radial = 2131362329;
    public static final int rect = 2131362333;
    public static final int recycler_view = 2131362335;
    public static final int rl_btns = 2131362346;
    public static final int round = 2131362350;
    public static final int socialTv = 2131362401;
    public static final int solid = 2131362402;
    public static final int solid_line = 2131362403;
    public static final int sponsoredTv = 2131362409;
    public static final int square = 2131362412;
    public static final int sweep = 2131362435;
    public static final int tv_content = 2131362513;
    public static final int tv_desc = 2131362514;
    public static final int tv_done = 2131362515;
    public static final int tv_drink_200 = 2131362516;
    public static final int tv_drink_ml = 2131362517;
    public static final int tv_go = 2131362518;
    public static final int tv_index = 2131362519;
    public static final int tv_learn = 2131362520;
    public static final int tv_name = 2131362521;
    public static final int tv_progress = 2131362522;
    public static final int tv_quit = 2131362523;
    public static final int tv_repeat = 2131362524;
    public static final int tv_resume = 2131362525;
    public static final int tv_start = 2131362526;
    public static final int tv_status = 2131362527;
    public static final int tv_title = 2131362528;
    public static final int waveView = 2131362553;
}
