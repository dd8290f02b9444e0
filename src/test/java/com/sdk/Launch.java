/*
 * Starts the app from its launcher entry, as a device does, and prints what the user sees: the
 * launcher activity's text and, after 3 s, the latest dialog's message. It asserts nothing, so it
 * is a manual look at start-up.
 */
package com.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/**
 * Starts the app as the phone does: `mvn -q test -Dtest=Launch`.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest, so whichever activity is marked as launcher
        // is started without naming it here.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        System.out.println(((TextView) activity.findViewById(com.sjyyx.lagymnq.vivo.R.id.textView)).getText());
        // The 3 s idle lets the launcher's delayed step run; jkzgActivityTest shows that this
        // brings up the agreement dialog.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        System.out.println(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }
}
