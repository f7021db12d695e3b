/*
 * Robolectric tests of AppActivity start-up and the idle timer. launchNewProcess resets the
 * applied portrait and the idle flag, so each launch behaves like a first start in a new process.
 * Settling the server between two launches lets the second launch apply the portrait that the
 * first one fetched. Touches are dispatched directly, and the main looper is advanced in
 * milliseconds to cross NO_OPERATION_TIME.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennotor.FennoTorSdk;
import com.fennotor.ShadowFennoTorSdk;
import com.fennotor.ads.AdManager;
import com.zeus.core.portrait.PortraitManager;
import com.zeus.core.remote.ZeusServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Before
    public void startServer() throws Exception {
        ZeusServer.start();
    }

    /**
     * As a new process would be: no switches applied, no idle flag.
     */
    private static AppActivity launchNewProcess() {
        // Both values are static and would otherwise carry over from an earlier launch in the same
        // JVM, so both are reset here.
        PortraitManager.applyPortrait(null);
        FennoTorSdk.isNoOperationRunnable = false;
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void startShowsInitNativeAdAndHandsTheGameItsVersion() throws Exception {
        AppActivity activity = launchNewProcess();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup container = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
        // A first start shows the init native ad with an empty adId, so the text is "native ad "
        // with a trailing space.
        assertEquals("native ad ", ((TextView) container.getChildAt(0)).getText().toString());
        assertTrue(AdManager.showing);

        FennoTorSdk.getVer();
        assertEquals(Collections.singletonList("DataCallback(1.0.0(uc))"), ShadowFennoTorSdk.logs("Game"));
    }

    @Test
    public void laterStartAppliesCachedPortraitBeforeSetContext() throws Exception {
        launchNewProcess();
        // The first launch has no cached portrait, so the idle flag stays off. After settling, the
        // next launch applies the cached portrait before setContext, and the flag is on.
        assertFalse(FennoTorSdk.isNoOperationRunnable);
        ZeusServer.settle();

        launchNewProcess();
        assertTrue(FennoTorSdk.isNoOperationRunnable);
    }

    @Test
    public void idleTimeAfterTouchShowsInterstitialAndTouchRestartsIt() throws Exception {
        launchNewProcess();
        ZeusServer.settle();
        AppActivity activity = launchNewProcess();
        // Trace with 60000 ms: a down touch, 59999 ms idle, an up touch that restarts the timer,
        // then 59999 ms more shows no noaction ad. Only 1 ms further, 60000 ms after the up touch,
        // shows the interstitial.
        long almost = AppActivity.NO_OPERATION_TIME - 1;

        activity.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(almost, TimeUnit.MILLISECONDS);
        activity.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 1, 1, 0));
        ShadowLooper.idleMainLooper(almost, TimeUnit.MILLISECONDS);
        assertTrue(ShadowFennoTorSdk.logs("AresAdSdk").stream().noneMatch(m -> m.contains("noaction")));

        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(ShadowFennoTorSdk.logs("AresAdSdk").contains("interstitial shown: noaction"));
    }
}
