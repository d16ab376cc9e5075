package com.openai.gptchat.robot.chatbotpro.lib;

public final class R$xml {
    public static final int network_security_config = 2132082691;
}
