// Stand-in for the vivo ad SDK's interstitial listener.
package com.vivo.mobilead.interstitial;

import com.vivo.ad.model.AdError;

public interface IAdListener {
    void onAdReady();

    void onAdFailed(AdError adError);
}
