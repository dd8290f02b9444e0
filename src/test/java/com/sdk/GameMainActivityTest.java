/*
 * Robolectric tests of the game screen, reached from the splash as users reach it. They cover the
 * floating help button, the back-key exit dialog, the timed interstitial and the network check.
 * Time moves only when the tests idle the main looper, so delays posted by the activity run
 * exactly as the clock is advanced.
 */
package com.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sdk.utils.Parms;
import com.sdk.utils.PublicParams;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {
    private ActivityController<GameMainActivity> controller;
    private GameMainActivity game;

    /**
     * Runs every main-looper task due within the given span, which fires postDelayed work such as
     * the 91 s interstitial or the 60 s network check.
     */
    private static void passSeconds(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String latestDialogMessage() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Before
    public void openFromSplash() {
        // setup runs create, start and resume; 3 s later VivoSplashAd reports the ad dismissed,
        // and the splash starts the game.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        passSeconds(3);
        // Building from the intent the splash actually started gives the game whatever extras the
        // splash passed.
        controller = Robolectric.buildActivity(GameMainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
        game = controller.get();
    }

    @Test
    public void floatingButtonShowsHelp() {
        ViewGroup content = game.findViewById(android.R.id.content);
        // The floating button is added last with addContentView, so it is the last child of the
        // content frame.
        ImageView button = (ImageView) content.getChildAt(content.getChildCount() - 1);
        assertNotNull(button.getDrawable());
        button.performClick();
        assertTrue(latestDialogMessage().contains(PublicParams.Email));
    }

    @Test
    public void backOpensExitDialogAndCancelKeepsPlaying() {
        // true means the activity consumed back, so the default finish does not run.
        assertTrue(game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog exit = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(exit.isShowing());
        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idles so the dismissal caused by the click is handled before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(exit.isShowing());
        assertFalse(game.isFinishing());
    }

    @Test
    public void timedInterstitialShows91sInAndGoesOnDestroy() {
        // No dialog at 90 s but one at 91 s pins the delay to between 90 and 91 s after the game
        // starts.
        passSeconds(90);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        passSeconds(1);
        AlertDialog ad = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(ad.isShowing());
        assertTrue(latestDialogMessage().contains(Parms.INTER_POS_ID));
        // The only dismiss in VivoInterstitialAd's shown code is in destroy, so the dialog closing
        // shows the destroy path reached it.
        controller.pause().stop().destroy();
        assertFalse(ad.isShowing());
    }

    @Test
    public void noInterstitialWhilePaused() {
        // Paused before the timer fires, so the paused check in VivoAdApi.showInter is expected to
        // drop the request.
        controller.pause();
        passSeconds(91);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void noNetworkAfter60sClosesApp() {
        // A null active network is the case that if_no_net_close_app treats as offline.
        shadowOf((ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        // The process is alive at 59 s and killed at 60 s, so the check fires at 60 s, not at
        // start.
        passSeconds(59);
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        passSeconds(1);
        assertTrue(game.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
