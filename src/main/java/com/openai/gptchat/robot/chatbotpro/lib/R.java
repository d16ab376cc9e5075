package com.openai.gptchat.robot.chatbotpro.lib;

/** The module's resource IDs; res/values/public.xml pins each of them in the packaged table. */
public final class R {
    /**
     * Animation resource IDs. These are static final compile-time constants, so callers inline the
     * values.
     */
    public static final class anim {
        public static final int set_alpha_one_to_zero = 2130772000;
        public static final int set_alpha_one_to_zero_two = 2130772001;
        public static final int set_alpha_zero_to_one = 2130772002;
        public static final int set_alpha_zero_to_one_two = 2130772003;
    }

    /**
     * Array resource IDs. eye_titles and eye_descs are separate entries, one apart.
     */
    public static final class array {
        public static final int eye_descs = 2130903042;
        public static final int eye_titles = 2130903043;
    }

    /**
     * Attribute IDs read through the R$styleable arrays. Each value here must equal the matching
     * element of those arrays. For example, precent is 2130969252, which is element 3 of WaterWaveView
     * and is addressed by WaterWaveView_precent. Changing only one side makes the view read another
     * attribute.
     */
    public static final class attr {
        public static final int borderColor = 2130968705;
        public static final int borderWidth = 2130968706;
        public static final int drawBackgroundOutsideProgress = 2130968901;
        public static final int intervalTime = 2130969033;
        public static final int line_count = 2130969136;
        public static final int line_width = 2130969137;
        public static final int precent = 2130969252;
        public static final int progress_background_color = 2130969260;
        public static final int progress_blur_radius = 2130969261;
        public static final int progress_blur_style = 2130969262;
        public static final int progress_end_color = 2130969263;
        public static final int progress_shader = 2130969264;
        public static final int progress_start_color = 2130969265;
        public static final int progress_start_degree = 2130969266;
        public static final int progress_stroke_cap = 2130969267;
        public static final int progress_stroke_width = 2130969268;
        public static final int progress_style = 2130969269;
        public static final int progress_text_color = 2130969270;
        public static final int progress_text_size = 2130969271;
        public static final int showShape = 2130969311;
        public static final int textColor = 2130969414;
        public static final int textSize = 2130969421;
        public static final int wave1Color = 2130969485;
        public static final int wave1Height = 2130969486;
        public static final int wave1Length = 2130969487;
        public static final int wave1Offset = 2130969488;
        public static final int wave2Color = 2130969489;
        public static final int wave2Height = 2130969490;
        public static final int wave2Length = 2130969491;
        public static final int wave2Offset = 2130969492;
        public static final int waveBgColor = 2130969493;
    }

    /**
     * Drawable resource IDs. They are static final compile-time constants, so code compiled against
     * this class keeps its own copy of each number. Editing a value here reaches those callers only
     * when they are rebuilt. A value that disagrees with the packaged resource table loads another
     * drawable or throws Resources.NotFoundException.
     */
    public static final class drawable {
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

    /**
     * View IDs shared by every layout in the module. One ID may be declared in several layouts.
     * findViewById resolves it only against the inflated hierarchy and returns null when that layout
     * does not declare it. Within this class the numbers rise in alphabetical order of name, from
     * actionBtn at 2131361842 to waveView at 2131362553.
     */
    public static final class id {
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

    /**
     * Layout resource IDs for setContentView or LayoutInflater. view_native_admob, view_native_afb and
     * view_native_max are three separate layouts. Each must declare the view IDs its binding code
     * looks up, or those lookups return null.
     */
    public static final class layout {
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

    /**
     * Raw resource ID. Its value must match the packaged resource table.
     */
    public static final class raw {
        public static final int keep = 2131820548;
    }

    /**
     * String resource IDs only. The key, token and URL text lives in the string resources.
     */
    public static final class string {
        public static final int admob_id = 2131886107;
        public static final int applovin_key = 2131886191;
        public static final int facebook_client_token = 2131886256;
        public static final int facebook_id = 2131886257;
        public static final int kochava_guid = 2131886269;
        public static final int pangle_id = 2131886318;
        public static final int server_url = 2131886333;
        public static final int tt_app_name = 2131886348;
    }

    /**
     * Theme and style IDs. Similarly named Theme_ entries are distinct resources.
     */
    public static final class style {
        public static final int Theme_Common_Activity = 2131952079;
        public static final int Theme_FullScreen = 2131952086;
        public static final int Theme_FullScreenNotify = 2131952087;
        public static final int Theme_FullScreenPangle = 2131952088;
        public static final int TrainsSide_Anim = 2131952188;
        public static final int adtrans = 2131952372;
    }

    /**
     * The index constants point into the int arrays below, not at attribute IDs. For example,
     * WaterWaveView_precent = 3 selects 2130969252, which is R$attr.precent. Both arrays are in
     * ascending ID order and the indices follow that order. Reordering an array without renumbering
     * its constants makes TypedArray reads return another attribute's value.
     */
    public static final class styleable {
        public static final int CircleProgressBar_drawBackgroundOutsideProgress = 0;
        public static final int CircleProgressBar_line_count = 1;
        public static final int CircleProgressBar_line_width = 2;
        public static final int CircleProgressBar_progress_background_color = 3;
        public static final int CircleProgressBar_progress_blur_radius = 4;
        public static final int CircleProgressBar_progress_blur_style = 5;
        public static final int CircleProgressBar_progress_end_color = 6;
        public static final int CircleProgressBar_progress_shader = 7;
        public static final int CircleProgressBar_progress_start_color = 8;
        public static final int CircleProgressBar_progress_start_degree = 9;
        public static final int CircleProgressBar_progress_stroke_cap = 10;
        public static final int CircleProgressBar_progress_stroke_width = 11;
        public static final int CircleProgressBar_progress_style = 12;
        public static final int CircleProgressBar_progress_text_color = 13;
        public static final int CircleProgressBar_progress_text_size = 14;
        /**
         * WaterWaveView indices restart at 0 because they address a different array from the
         * CircleProgressBar ones.
         */
        public static final int WaterWaveView_borderColor = 0;
        public static final int WaterWaveView_borderWidth = 1;
        public static final int WaterWaveView_intervalTime = 2;
        public static final int WaterWaveView_precent = 3;
        public static final int WaterWaveView_showShape = 4;
        public static final int WaterWaveView_textColor = 5;
        public static final int WaterWaveView_textSize = 6;
        public static final int WaterWaveView_wave1Color = 7;
        public static final int WaterWaveView_wave1Height = 8;
        public static final int WaterWaveView_wave1Length = 9;
        public static final int WaterWaveView_wave1Offset = 10;
        public static final int WaterWaveView_wave2Color = 11;
        public static final int WaterWaveView_wave2Height = 12;
        public static final int WaterWaveView_wave2Length = 13;
        public static final int WaterWaveView_wave2Offset = 14;
        public static final int WaterWaveView_waveBgColor = 15;
        public static final int[] CircleProgressBar = {2130968901, 2130969136, 2130969137, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271};
        public static final int[] WaterWaveView = {2130968705, 2130968706, 2130969033, 2130969252, 2130969311, 2130969414, 2130969421, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969492, 2130969493};
    }

    public static final class xml {
        public static final int network_security_config = 2132082691;
    }
}
