package com.openai.gptchat.robot.chatbotpro.lib;

/**
 * Raw resource ID. Its value must match the packaged resource table.
 */
public final class R$raw {
    public static final int keep = 2131820548;
}
