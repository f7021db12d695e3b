/*
 * Robolectric tests that call FennoTorSdk's static entry points as the game would. They check what
 * reaches the ad, billing, analytics and platform layers and what comes back to the game. Before
 * each test the server is started, AppActivity is built and the server is settled. Results are
 * read back through ShadowFennoTorSdk.logs by log tag: Game for callbacks into the game, and one
 * tag for each SDK. Features are turned off by changing entries of PortraitManager.switches in
 * place.
 */
package com.fennotor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fennotor.ads.AdManager;
import com.zeus.core.portrait.PortraitManager;
import com.zeus.core.remote.ZeusServer;
import com.zeus.sdk.base.AresPlatform;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FennoTorSdkTest {

    /**
     * Rebuilt by start() before every test; adContainer() looks up its views.
     */
    private AppActivity activity;

    @Before
    public void start() throws Exception {
        ZeusServer.start();
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Settling after setup means each test starts from the state that setup leaves once the
        // server has settled.
        ZeusServer.settle();
    }

    private static List<String> game() {
        return ShadowFennoTorSdk.logs("Game");
    }

    private static List<String> ads() {
        return ShadowFennoTorSdk.logs("AresAdSdk");
    }

    /**
     * Takes the last child of the content view as the ad container, so it relies on that container
     * having been added after any other content.
     */
    private ViewGroup adContainer() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void bannerAndInterstitialShowThenClose() {
        FennoTorSdk.showBanner("home");
        FennoTorSdk.closeAd(2);
        FennoTorSdk.showInterstitial("pause");
        FennoTorSdk.closeAd(3);
        // Index 0 of the AresAdSdk log is the native ad line written during setup, hence
        // subList(1, 5). closeAd(2) and closeAd(3) are expected to close BANNER and INTERSTITIAL,
        // matching the AdType values 2 and 3.
        assertEquals(Arrays.asList("banner shown: home gravity=80", "ad closed: BANNER",
                "interstitial shown: pause", "ad closed: INTERSTITIAL"), ads().subList(1, 5));
    }

    @Test
    public void rewardAds() {
        FennoTorSdk.showExcitation("revive");
        // AresAdSdk.showRewardAd as built here calls the listener with ON_REWARD at once, so the
        // game's video callback is already logged when the call returns.
        assertEquals(Collections.singletonList("VideoCallBack(1, 1)"), game());

        FennoTorSdk.showExcitationInterstitial("double");
        assertTrue(ads().contains("interstitial shown: double (reward)"));
        assertEquals("点击广告才有奖励哦！", ShadowToast.getTextOfLatestToast());

        assertTrue(FennoTorSdk.hasRewardAd("revive"));
        // With incentive_ad_2 off, hasRewardAd gives false for revive even though AresAdSdk still
        // reports a VIDEO ad for it.
        PortraitManager.switches.put("incentive_ad_2", false);
        assertFalse(FennoTorSdk.hasRewardAd("revive"));
    }

    @Test
    public void nativeAdRendersInContainerAndCloses() {
        FennoTorSdk.showNative(2, "result");
        // Type 2 renders into the container a TextView whose text ends with the adId.
        assertEquals("native ad result", ((TextView) adContainer().getChildAt(0)).getText().toString());
        assertTrue(FennoTorSdk.hasNative("result"));

        // 4 is the NATIVE value: the container must be emptied and AdManager.showing cleared.
        FennoTorSdk.closeAd(4);
        assertEquals(0, adContainer().getChildCount());
        assertFalse(AdManager.showing);
        assertTrue(ads().contains("ad closed: NATIVE"));
    }

    @Test
    public void iconAdUrlGoesToGameAndShowAndClickReachTheAd() {
        FennoTorSdk.onNativeIconAdShow();
        FennoTorSdk.onNativeIconAdClick();
        // No icon ad has been loaded yet, so show and click log nothing; the only AresAdSdk line
        // is the one from setup.
        assertEquals(Collections.singletonList("native ad shown: "), ads());

        FennoTorSdk.getNativeIconAdUrl();
        FennoTorSdk.onNativeIconAdShow();
        FennoTorSdk.onNativeIconAdClick();
        // After getNativeIconAdUrl loads the homeIcon ad, the game gets its address once, and the
        // show and click calls reach that loaded ad.
        assertEquals(Collections.singletonList("getUrlCallback(https://localhost/icon/homeIcon.png)"), game());
        assertEquals(Arrays.asList("icon ad loaded: homeIcon", "icon ad shown: homeIcon", "icon ad clicked: homeIcon"),
                ads().subList(1, 4));
    }

    @Test
    public void purchaseAnswersUnpaidAndOnlyWithPayEstimate() {
        // AresPlatform here answers every payment with 11, which AppActivity's listener turns into
        // 0. Product "3" therefore comes back as BuyCallBack(3, 0).
        FennoTorSdk.buyGoods(6, "3", "炸弹", "一个炸弹");
        assertEquals(Collections.singletonList("BuyCallBack(3, 0)"), game());

        PortraitManager.switches.put("pay_estimate", false);
        FennoTorSdk.buyGoods(6, "4", "炸弹", "一个炸弹");
        assertEquals(1, game().size());
        // The single AresPlatform line is the pay line from the first purchase, so with
        // pay_estimate off the second purchase never calls pay and never answers the game.
        assertEquals(1, ShadowFennoTorSdk.logs("AresPlatform").size());
    }

    @Test
    public void checkPayRestoresPaidOrdersOfKnownProducts() {
        // Two paid orders are queued. checkPay is expected to restore only product 5, with one
        // toast, because 18 is not a known product.
        AresPlatform.getInstance().markPaid("5");
        AresPlatform.getInstance().markPaid("18");
        FennoTorSdk.checkPay();
        assertEquals(Collections.singletonList("DataCallback(5)"), game());
        assertEquals("恢复了一个购买订单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void analyticsEventsCarryTheirValues() {
        FennoTorSdk.UMStartLevel("stage", 3);
        FennoTorSdk.UMFailLevel("stage", 3, 1);
        FennoTorSdk.UMFinishLevel("stage", 4, 2);
        FennoTorSdk.UMExit("stage", 0, 1);
        FennoTorSdk.UnlockStage("stage", 5);
        FennoTorSdk.UMSavePlayerInfo(7, 1);
        // Props arrive as a JSON array string and are turned into PropsInfo entries, which the
        // analytics log prints through toString.
        FennoTorSdk.UMSaveProps("[{\"propsName\":\"bomb\",\"propsNum\":2}]", "use", "level");
        // Each call is expected as one analytics event. UnlockStage is logged as unlockStage, and
        // UMSavePlayerInfo(7, 1) becomes level 7 and vip 1.
        assertEquals(Arrays.asList("stageStart [stage, 3]", "stageFailed [stage, 3, 1]", "stageFinish [stage, 4, 2]",
                "stageExit [stage, 0, 1]", "unlockStage [stage, 5]", "savePlayerInfo [PlayerInfo{level=7, vip=1}]",
                "saveProps [[PropsInfo{propsName=bomb, propsNum=2}], use, level]"), ShadowFennoTorSdk.logs("ZeusAnalytics"));
    }

    @Test
    public void marketOpensStorePageOnlyWithShowMarket() {
        FennoTorSdk.gotoMarket();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=com.dordevo.blockpuzzle.uc", intent.getDataString());
        assertEquals(Collections.singletonList("gotoMarketCallBack()"), game());

        // With showMarket off, gotoMarket starts no activity and calls the game back no more, so
        // the Game log stays at one line.
        PortraitManager.switches.put("showMarket", false);
        FennoTorSdk.gotoMarket();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(1, game().size());
    }

    @Test
    public void openWechatCopiesCodeAndStartsWechat() {
        FennoTorSdk.openWechat("dordevo-gift");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The code must be on the clipboard, and WeChat's launcher activity must be the next one
        // started.
        assertEquals("dordevo-gift", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm/.ui.LauncherUI", intent.getComponent().flattenToShortString());
    }

    @Test
    public void exitShowsExitAdThenExits() {
        // Native type 1 with isexit takes the exit path. Index 1 is the exit ad line after setup's
        // line, and because onBackPressed returns false the platform exit is logged.
        FennoTorSdk.showNative(1, "isexit");
        assertEquals("exit ad shown", ads().get(1));
        assertEquals(Collections.singletonList("exit"), ShadowFennoTorSdk.logs("AresPlatform"));
    }
}
