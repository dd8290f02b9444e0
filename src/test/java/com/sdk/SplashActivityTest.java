/*
 * Robolectric tests of the splash screen. They cover data release on create, opening the game when
 * the ad ends, fails, is turned off or cannot be built, waiting while paused, and closing the app
 * when offline. Tests change static Parms fields, so the saved values are put back after each
 * test.
 */
package com.sdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.Process;

import com.sdk.utils.Parms;
import com.vivo.ad.model.AdError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Captured when the class loads, before any test has changed Parms.
     */
    private static final String SPLASH_POS_ID = Parms.SPLASH_POS_ID;
    private static final String ORIENTATION = Parms.SPLASH_SCREEN_ORIENTATION;
    private final ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);

    @After
    public void restoreParms() {
        Parms.SPLASH_POS_ID = SPLASH_POS_ID;
        Parms.SPLASH_SCREEN_ORIENTATION = ORIENTATION;
    }

    private void assertOpensGame() {
        // The game counts as opened when the splash started GameMainActivity and is finishing
        // itself.
        assertEquals(GameMainActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void releasesDataThenAdDismissedOpensGame() {
        SplashActivity activity = controller.setup().get();
        // create within setup has already released data.zip, so gamedata.txt exists before any ad
        // ends.
        assertTrue(new File(activity.getFilesDir().getParent(), "gamedata.txt").exists());
        // No game yet: VivoSplashAd reports dismissal only 3 s after loading.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertOpensGame();
        // The normal path must not kill the process, unlike the offline case.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void dismissedWhilePausedOpensGameOnResume() {
        controller.setup().pause();
        // The dismissal arrives while paused and must not open the game; resume must open it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        controller.resume();
        assertOpensGame();
    }

    @Test
    public void noAdOpensGame() {
        // Calls the listener method directly, as the SDK does when it has no ad to show.
        controller.setup().get().onNoAD(new AdError("no fill"));
        assertOpensGame();
    }

    @Test
    public void adTurnedOffOpensGameAtOnce() {
        // "0" means no splash ad, so create alone must open the game.
        Parms.SPLASH_POS_ID = "0";
        controller.create();
        assertOpensGame();
    }

    @Test
    public void failureWhileBuildingAdOpensGame() {
        // A null orientation is how this test makes the ad fail to build; create must still open
        // the game.
        Parms.SPLASH_SCREEN_ORIENTATION = null;
        controller.create();
        assertOpensGame();
    }

    @Test
    public void noNetworkClosesApp() {
        // Cleared on the application context before create, so the check during create sees no
        // network.
        Context context = controller.get().getApplicationContext();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        controller.create();
        assertTrue(controller.get().isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
