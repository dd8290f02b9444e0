package com.sdk.utils;

import android.app.Activity;
import android.os.Handler;

public class AdManager {
    private static Handler handler;

    public static void onCreate(Activity activity) {
        handler = new Handler(activity.getMainLooper());
    }

    /**
     * Shows an interstitial after delay ms; type 1 is the only kind asked for.
     */
    public static void post_show_inter(int type, long delay) {
        // onCreate must run first, or handler is null and this throws. A show that falls due while
        // paused is dropped.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                VivoAdApi.showInter();
            }
        }, delay);
    }
}
