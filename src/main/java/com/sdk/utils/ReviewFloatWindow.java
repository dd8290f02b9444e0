/*
 * Adds an image button over the activity's content, vertically centred on the left or right edge.
 * Its image is read from an assets file, and its clicks go to the given listener.
 */
package com.sdk.utils;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class ReviewFloatWindow {

    //在游戏界面左侧或右侧添加悬浮按钮
    public static void onCreate(Activity activity, boolean onLeft, View.OnClickListener listener, String imageName) {
        ImageView button = new ImageView(activity);
        // try-with-resources closes the asset stream; a missing asset is only logged, and the
        // button is added without an image.
        try (InputStream in = activity.getAssets().open(imageName)) {
            button.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            MainUtils.showExceptionLog("ReviewFloatWindow", e);
        }
        button.setOnClickListener(listener);
        int gravity = (onLeft ? Gravity.LEFT : Gravity.RIGHT) | Gravity.CENTER_VERTICAL;
        // addContentView layers it over the existing content, so it sits on top of the game view;
        // the tests find it as the last child of android.R.id.content.
        activity.addContentView(button, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
    }
}
