package com.sdk.utils;

/**
 * The game's name, contact and analytics keys; placeholders.
 */
public class PublicParams {
    public static String GameName = "游戏";
    /**
     * The help dialog shows this address, as GameMainActivityTest checks.
     */
    public static String Email = "service@example.com";
    /**
     * Added on a new line under the first screen's advice text.
     */
    public static String Copyright = "著作权人：游戏开发者";
    public static String UMENG_KEY = "umeng-app-key";
    public static String TG_KEY = "talkingdata-app-id";
}
