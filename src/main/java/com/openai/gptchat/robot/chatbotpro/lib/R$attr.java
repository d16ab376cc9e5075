package com.openai.gptchat.robot.chatbotpro.lib;

/**
 * Attribute IDs read through the R$styleable arrays. Each value here must equal the matching
 * element of those arrays. For example, precent is 2130969252, which is element 3 of WaterWaveView
 * and is addressed by WaterWaveView_precent. Changing only one side makes the view read another
 * attribute.
 */
public final class R$attr {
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
