package com.sdk.utils;

/**
 * Per-channel settings; the ids are placeholders.
 */
public class Parms {
    /**
     * These fields are not final because SplashActivityTest overwrites splash fields and restores
     * them after each test.
     */
    public static String GAME_APP_ID = "100000001";
    public static String AD_APP_ID = "ad100000001";
    /**
     * "0" turns the splash ad off.
     */
    public static String SPLASH_POS_ID = "splash100000001";
    /**
     * Every interstitial request built by VivoAdApi uses this id.
     */
    public static String INTER_POS_ID = "inter100000001";
    /**
     * "1" asks for a portrait splash, anything else for landscape.
     */
    public static String SPLASH_SCREEN_ORIENTATION = "1";
    public static String UMENG_CHANNEL = "vivo";
    public static boolean OPEN_TIME_INTER = true;
}
