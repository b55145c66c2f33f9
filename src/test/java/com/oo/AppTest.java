/*
 * Robolectric tests that drive the launch chain from the age-notice screen to the splash screen
 * and on to the game activity. Each test checks which activity was started next. The ad calls are
 * observed through the log lines that the AdNetwork class writes under its own tag.
 */
package com.oo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.Window;

import com.oo.sdk.BusinessAd;
import com.oo.sdk.NoticeSplashActivity;
import com.oo.sdk.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Takes the next started intent off the queue, so each call checks one launch. It also
     * requires the source activity to be finishing.
     */
    private static void assertStarted(Activity from, Class<?> started) {
        assertEquals(started.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
        assertTrue(from.isFinishing());
    }

    /**
     * Counts AdNetwork log lines whose message starts with the given prefix.
     */
    private static int adLogs(String what) {
        return (int) ShadowLog.getLogsForTag("AdNetwork").stream().filter(l -> l.msg.startsWith(what)).count();
    }

    @Test
    public void launchShowsAgeNoticeThenSplash() {
        NoticeSplashActivity notice = Robolectric.setupActivity(NoticeSplashActivity.class);
        // Looks the ids up by name in package com.oo, as IdentifierGetter does, so the check
        // expects exactly the year_16 drawable on that view.
        int year16 = notice.getResources().getIdentifier("year_16", "drawable", "com.oo");
        int yearView = notice.getResources().getIdentifier("id_year_view", "id", "com.oo");
        assertEquals(year16, shadowOf(notice.findViewById(yearView).getBackground()).getCreatedFromResId());
        assertStarted(notice, SplashActivity.class);
    }

    @Test
    public void startMainActivityStartsGameMain() {
        NoticeSplashActivity notice = Robolectric.setupActivity(NoticeSplashActivity.class);
        // Drops the launch made during setup so that the next assertion sees only the launch made
        // by startMainActivity.
        shadowOf(notice).getNextStartedActivity();
        notice.startMainActivity();
        assertStarted(notice, YdActivity.class);
    }

    @Test
    public void splashStartsGameMain() {
        // This passes during setup only because AdNetwork.showSplashAd calls onClose at once, and
        // game_main must name YdActivity.
        assertStarted(Robolectric.setupActivity(SplashActivity.class), YdActivity.class);
    }

    @Test
    public void gameStartsWithNoTitle() {
        assertTrue(Robolectric.setupActivity(YdActivity.class).getWindow().hasFeature(Window.FEATURE_NO_TITLE));
    }

    @Test
    public void engineCommandsShowMistouchAdByRate() throws InterruptedException {
        Robolectric.setupActivity(NoticeSplashActivity.class);
        YdActivity game = Robolectric.setupActivity(YdActivity.class);
        // The commands are sent from a thread other than main, the way the engine sends them.
        Thread engine = new Thread(() -> {
            game.onJniCall("ShowMistakeRewardAd");
            game.onJniCall("ShowMistakeRewardAd3");
            game.onJniCall("ShowBanner");
        });
        engine.start();
        engine.join();
        // No ad has been shown yet, so onJniCall must queue its work on the main looper rather
        // than run it on the calling thread.
        assertEquals(0, adLogs("reward video ad"));
        shadowOf(Looper.getMainLooper()).idle();
        // After the main looper runs its queued tasks, the three commands have produced exactly
        // one reward ad, shown on the game activity.
        assertEquals(1, adLogs("reward video ad on " + game));
        // This key is absent from the config, so its rate reads as 0 and the count stays at 1.
        BusinessAd.getInstance().showMistakeRewardAd("noSuchRate");
        assertEquals(1, adLogs("reward video ad"));
    }

    @Test
    public void touchesReachAdNetwork() {
        YdActivity game = Robolectric.setupActivity(YdActivity.class);
        // A single ACTION_DOWN event at (1,1) must reach AdNetwork.onTouchEvent exactly once.
        game.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        assertEquals(1, adLogs("touch"));
    }
}
