package com.openai.gptchat.robot.chatbotpro.lib;

/**
 * Theme and style IDs. Similarly named Theme_ entries are distinct resources.
 */
public final class R$style {
    public static final int Theme_Common_Activity = 2131952079;
    public static final int Theme_FullScreen = 2131952086;
    public static final int Theme_FullScreenNotify = 2131952087;
    public static final int Theme_FullScreenPangle = 2131952088;
    public static final int TrainsSide_Anim = 2131952188;
    public static final int adtrans = 2131952372;
}
