// Stand-in for TalkingData analytics: it logs what it is given.
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

public class TCAgent {

    public static void init(Context context, String appId, String channel) {
        Log.d("TCAgent", "init " + appId + " " + channel);
    }
}
