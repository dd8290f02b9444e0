// Stand-in for the vivo ad SDK's interstitial: it is ready at once and shows a plain dialog saying it is an ad.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.app.AlertDialog;

public class VivoInterstitialAd {
    private final Activity activity;
    private final InterstitialAdParams params;
    private final IAdListener listener;
    private AlertDialog dialog;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.activity = activity;
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        listener.onAdReady();
    }

    public void showAd() {
        dialog = new AlertDialog.Builder(activity)
                .setMessage("广告 " + params.posId)
                .setNegativeButton("关闭", null)
                .show();
    }

    public void destroy() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
