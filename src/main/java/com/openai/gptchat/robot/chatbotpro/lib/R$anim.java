package com.openai.gptchat.robot.chatbotpro.lib;

/**
 * Animation resource IDs. These are static final compile-time constants, so callers inline the
 * values.
 */
public final class R$anim {
    public static final int set_alpha_one_to_zero = 2130772000;
    public static final int set_alpha_one_to_zero_two = 2130772001;
    public static final int set_alpha_zero_to_one = 2130772002;
    public static final int set_alpha_zero_to_one_two = 2130772003;
}
