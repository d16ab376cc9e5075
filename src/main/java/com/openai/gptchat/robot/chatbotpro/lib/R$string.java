package com.openai.gptchat.robot.chatbotpro.lib;

/**
 * String resource IDs only. The key, token and URL text lives in the string resources.
 */
public final class R$string {
    public static final int admob_id = 2131886107;
    public static final int applovin_key = 2131886191;
    public static final int facebook_client_token = 2131886256;
    public static final int facebook_id = 2131886257;
    public static final int kochava_guid = 2131886269;
    public static final int pangle_id = 2131886318;
    public static final int server_url = 2131886333;
    public static final int tt_app_name = 2131886348;
}
