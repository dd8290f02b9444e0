// Stand-in for the vivo ad SDK's manager: it logs its set-up.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.util.Log;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only logs here, where the vivo SDK initialises.
     */
    public void init(Application application, String appId) {
        Log.d("VivoAdManager", "init " + appId);
    }

    public void enableHotSplash(Application application, String posId, int orientation) {
        Log.d("VivoAdManager", "enableHotSplash " + posId + " " + orientation);
    }
}
