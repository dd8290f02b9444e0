/*
 * Passes the data.zip asset to UnzipAssets.releaseData; the tests show that files already on disk
 * are kept.
 */
package com.sdk.utils;

import android.app.Activity;

import com.example.utils.UnzipAssets;

public class MainApi {

    //首次启动时释放assets中的游戏数据
    public static void onCreate(Activity activity) {
        UnzipAssets.releaseData(activity, "data.zip");
    }
}
