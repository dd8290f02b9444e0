// Stand-in for the vivo ad SDK's splash ad: it reports the ad shown, then dismissed 3 s later.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.vivo.ad.splash.SplashAdListener;

public class VivoSplashAd {
    private final Activity activity;
    private final SplashAdListener listener;
    private final SplashAdParams params;

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.activity = activity;
        this.listener = listener;
        this.params = params;
    }

    /**
     * Fetches nothing in this stub, unlike the vivo SDK, which requests an ad.
     */
    public void loadAd() {
        Log.d("VivoSplashAd", "loadAd " + params.posId + " for " + params.appTitle);
        listener.onADPresent();
        new Handler(activity.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.onADDismissed();
            }
        }, 3000);
    }
}
