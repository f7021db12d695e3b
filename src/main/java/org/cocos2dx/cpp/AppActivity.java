/*
 * Launches the game's Android activity. onCreate initialises AresSDK with the application,
 * registers a pay listener that turns AresPlatform results into FennoTorSdk buy callbacks, and
 * then hands this activity to FennoTorSdk and AdManager. While FennoTorSdk's idle flag is set,
 * every touch pushes the no-operation runnable back, so it runs only after NO_OPERATION_TIME (60 *
 * 1000 = 60000 ms) without a touch.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import com.fennotor.FennoTorSdk;
import com.fennotor.ads.AdManager;
import com.zeus.sdk.AresSDK;
import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.base.AresPlatform;

public class AppActivity extends Activity {

    /**
     * 无操作多久后展示插屏（毫秒）
     */
    public static final long NO_OPERATION_TIME = 60 * 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AresSDK.getInstance().init(getApplication());
        AresPlatform.getInstance().setPayListener(new AresPayListener() {
            // Code 10 becomes 1 and any other code becomes 0. productId is ignored, and
            // FennoTorSdk.indexs is passed on as the purchase index.
            @Override
            public void onResult(int resultCode, String productId) {
                // 10 为支付成功
                FennoTorSdk.runBuyCallback(FennoTorSdk.indexs, resultCode == 10 ? 1 : 0);
            }
        });
        FennoTorSdk.setContext(this);
        AdManager.initAd(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (FennoTorSdk.isNoOperationRunnable) {
            // Removing before reposting keeps a single pending runnable, so the countdown restarts
            // from this touch instead of adding a second one.
            FennoTorSdk.startActivityhandler.removeCallbacks(FennoTorSdk.NoOperationRunnable);
            FennoTorSdk.startActivityhandler.postDelayed(FennoTorSdk.NoOperationRunnable, NO_OPERATION_TIME);
        }
        return super.dispatchTouchEvent(ev);
    }
}
