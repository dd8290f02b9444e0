/*
 * Wraps the vivo interstitial so the game can show one on demand. onCreate must run first to store
 * the activity, and onPause and onResume gate showing. Each showInter builds and loads a new ad
 * and shows it once it reports ready; onDestroy releases the last one.
 */
package com.sdk.utils;

import android.app.Activity;

import com.vivo.ad.model.AdError;
import com.vivo.mobilead.interstitial.IAdListener;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;

public class VivoAdApi {
    private static final String TAG = "VivoAdApi";
    private static Activity activity;
    /**
     * Set by onPause and cleared by onResume; while it is set, showInter returns, so a delayed
     * request that fires in the background is dropped, not queued.
     */
    private static boolean paused;
    private static VivoInterstitialAd interstitialAd;

    public static void onCreate(Activity gameActivity) {
        activity = gameActivity;
    }

    public static void showInter() {
        if (paused) {
            MainUtils.show_log(TAG, "paused, no interstitial");
            return;
        }
        InterstitialAdParams params = new InterstitialAdParams.Builder(Parms.INTER_POS_ID).build();
        interstitialAd = new VivoInterstitialAd(activity, params, new IAdListener() {
            @Override
            public void onAdReady() {
                // Reads the static field, which holds this listener's ad unless a later showInter
                // has replaced it.
                interstitialAd.showAd();
            }

            @Override
            public void onAdFailed(AdError adError) {
                MainUtils.show_log(TAG, "onAdFailed:" + adError.getErrorMsg());
            }
        });
        // load must come after the assignment, because ready can fire inside load, as
        // VivoInterstitialAd here does, and onAdReady reads interstitialAd.
        interstitialAd.load();
    }

    public static void onPause() {
        paused = true;
    }

    public static void onResume() {
        paused = false;
    }

    public static void onDestroy() {
        // Only the latest ad is destroyed; the null check turns a second call, or a call with no
        // ad, into a no-op.
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
    }
}
