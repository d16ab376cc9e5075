package com.openai.gptchat.robot.chatbotpro.lib;

/**
 * The index constants point into the int arrays below, not at attribute IDs. For example,
 * WaterWaveView_precent = 3 selects 2130969252, which is R$attr.precent. Both arrays are in
 * ascending ID order and the indices follow that order. Reordering an array without renumbering
 * its constants makes TypedArray reads return another attribute's value.
 */
public final class R$styleable {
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
