/*
 * Shows an agreement dialog that must be answered before start-up goes on. Agreeing sends message
 * 1 to jkzgActivity's static handler, and declining finishes the activity.
 */
package com.sdk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.sdk.jkzgActivity;

public class PrivateService {

    //用户协议与隐私政策弹窗
    public static void ShowXY(final Activity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("用户协议与隐私政策");
        builder.setMessage("欢迎使用本游戏！请您仔细阅读《用户协议》与《隐私政策》，点击“同意”即表示您已阅读并同意以上内容。");
        // Not cancelable, so back or a tap outside cannot close it without an answer;
        // jkzgActivityTest checks this.
        builder.setCancelable(false);
        builder.setPositiveButton("同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // jkzgActivity.handler must be set before the tap; the tests show this message
                // leads to the permission request or to the splash.
                jkzgActivity.handler.sendEmptyMessage(1);
            }
        });
        builder.setNegativeButton("不同意", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.finish();
            }
        });
        builder.create().show();
    }
}
