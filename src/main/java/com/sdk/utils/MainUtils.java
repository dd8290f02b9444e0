/*
 * Logging helpers over android.util.Log, plus a network check that ends the whole process when no
 * connection is active.
 */
package com.sdk.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Process;
import android.util.Log;

public class MainUtils {

    public static void show_log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void showExceptionLog(String tag, Exception e) {
        // Passing e as the throwable makes Log.e print the stack trace, not just toString.
        Log.e(tag, e.toString(), e);
    }

    //无网络时关闭应用
    public static void if_no_net_close_app(Activity activity) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A null active network means there is none at all; a network that is present but not
        // connected counts the same.
        if (info == null || !info.isConnected()) {
            show_log("MainUtils", "no network, closing the app");
            activity.finish();
            // finish alone would leave the process and any posted handler tasks alive; killing our
            // own pid ends them too.
            Process.killProcess(Process.myPid());
        }
    }
}
