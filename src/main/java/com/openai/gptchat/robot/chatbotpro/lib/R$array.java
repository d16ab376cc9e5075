package com.openai.gptchat.robot.chatbotpro.lib;

/**
 * Array resource IDs. eye_titles and eye_descs are separate entries, one apart.
 */
public final class R$array {
    public static final int eye_descs = 2130903042;
    public static final int eye_titles = 2130903043;
}
