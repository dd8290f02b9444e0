package com.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import com.sdk.utils.PublicParams;
import com.sdk.utils.SensitiveWordsUtils;
import com.sjyyx.lagymnq.vivo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class jkzgActivityTest {
    /**
     * Order matters: assertArrayEquals compares the requested array element by element.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * setup runs through resume, so the 3 s agreement timer is already posted when each test
     * starts.
     */
    private final jkzgActivity activity = Robolectric.buildActivity(jkzgActivity.class).setup().get();

    private void answerAgreementAfter3s(int button) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The dialog must not close without an answer.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(button).performClick();
        // Idles so the handler message sent by the agree button is processed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertOpensSplash() {
        // A 1 ms idle is enough for the splash to be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsAdviceWithCopyrightAndLoadsWords() {
        TextView text = activity.findViewById(R.id.textView);
        assertEquals(activity.getString(R.string.jkzg) + "\n" + PublicParams.Copyright, text.getText().toString());
        // Relies on the test assets' badword.txt containing this word.
        assertTrue(SensitiveWordsUtils.badWords.contains("敏感词二"));
    }

    @Test
    public void broughtToFrontJustFinishes() {
        // FLAG_ACTIVITY_BROUGHT_TO_FRONT marks a relaunch onto an existing task; the activity must
        // finish without setting its content.
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        jkzgActivity again = Robolectric.buildActivity(jkzgActivity.class, intent).setup().get();
        assertTrue(again.isFinishing());
        assertNull(again.findViewById(R.id.textView));
    }

    @Test
    public void agreeRequestsMissingPermissionsAndResultOpensSplash() {
        answerAgreementAfter3s(AlertDialog.BUTTON_POSITIVE);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The result below must repeat this request code.
        assertEquals(9, request.requestCode);
        assertArrayEquals(PERMISSIONS, request.requestedPermissions);
        // Robolectric records a permission request as a started activity with the
        // request-permissions action.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(activity).getNextStartedActivity().getAction());
        // -1 is PackageManager.PERMISSION_DENIED for each one; the splash still opens when all are
        // refused.
        activity.onRequestPermissionsResult(9, PERMISSIONS, new int[]{-1, -1, -1});
        assertOpensSplash();
    }

    @Test
    public void agreeWithAllGrantedOpensSplashAtOnce() {
        // Once all are granted, nothing is missing, so no request is made.
        shadowOf(activity.getApplication()).grantPermissions(PERMISSIONS);
        answerAgreementAfter3s(AlertDialog.BUTTON_POSITIVE);
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertOpensSplash();
    }

    @Test
    public void leavingWithin3sShowsNoAgreement() {
        // Finishing before the 3 s delay ends must keep the dialog from appearing.
        activity.finish();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void disagreeFinishes() {
        answerAgreementAfter3s(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        // Disagreeing starts no other activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
