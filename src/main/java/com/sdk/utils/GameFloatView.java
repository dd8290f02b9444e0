/*
 * Opens the help screen; any activity that is not a GameMainActivity makes the cast throw.
 */
package com.sdk.utils;

import android.app.Activity;

import com.sdk.GameMainActivity;

public class GameFloatView {

    public static void ShowDialog(Activity activity) {
        ((GameMainActivity) activity).showHelp();
    }
}
