/*
 * Static bridge between a Cocos2d-x native game layer and the Zeus/Ares ad, payment and analytics
 * SDKs. setContext must run first: it stores the Activity and the "Cocos2dxPrefsFile" preferences,
 * registers the reward listener, and builds the main-looper Handler and idle Runnable, and most
 * other methods dereference that Activity. Calls from native code that touch the UI are posted
 * with runOnUiThread, while results going back to native code are queued onto the GL thread
 * through Cocos2dxGLSurfaceView.queueEvent before the native methods are invoked. The last native
 * icon ad shown is kept in a static field so that later click and show reports can reach it.
 */
package com.fennotor;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.fennotor.ads.AdManager;
import com.zeus.analytics.api.ZeusAnalytics;
import com.zeus.analytics.entity.PlayerInfo;
import com.zeus.analytics.entity.PropsInfo;
import com.zeus.sdk.AresAnalyticsAgent;
import com.zeus.sdk.DataCallback;
import com.zeus.sdk.ad.AresAdSdk;
import com.zeus.sdk.ad.base.AdCallbackType;
import com.zeus.sdk.ad.base.AdType;
import com.zeus.sdk.ad.base.IAdCallbackListener;
import com.zeus.sdk.ad.base.INativeIconAdListener;
import com.zeus.sdk.ad.module.NativeIconAdData;
import com.zeus.sdk.base.AresAwardCallback;
import com.zeus.sdk.base.AresPayListener;
import com.zeus.sdk.base.AresPlatform;
import com.zeus.sdk.param.PayParams;
import com.zeus.sdk.tools.SdkTools;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

/**
 * Every member is static; the instance that setContext creates holds no state of its own.
 */
public class FennoTorSdk
{
  public static FennoTorSdk fennoTorSdk; //全局实例
  private static Activity mActivity;
  private static SharedPreferences sp;
  public static boolean isOpenNativeAd = false;
  /**
   * Set only in onAdShow of getNativeIconAdUrl and replaced by each later icon ad shown; it stays
   * null until then, which the click and show reporters check for.
   */
  private static NativeIconAdData thisNativeIconAdData; //全局信息

  // 定义方法：java调用c++的方法
  public static native void BuyCallBack(int index, int status);

  /**
   * Native receiver for string results: restored product ids from checkPay, redemption results or
   * failure messages, and the version string from getVer.
   */
  public static native void DataCallback(String data);

  /**
   * The reward listener registered in setContext sends index 1 and status 1 here.
   */
  public static native void VideoCallBack(int index, int status);

  //把图标广告的url回调给c++
  public static native void getUrlCallback(String url);

  //退出游戏
  public static void GameOut()
  {
    // exitSDK runs even when setContext has not yet set sp.
    if (sp != null)
    {
      sp.getInt("pushTime", -200);
    }
    AresPlatform.getInstance().exitSDK();
  }

  public static boolean isAllCheckpointOpen()
  {
    return false;
  }

  /**
   * A switch is open only when SdkTools reports it on; the "removead" switch also requires
   * showAdTip to return true, so it reports false while no ad tip is shown.
   */
  public static boolean isOpen(String switchName)
  {
    if (SdkTools.swichState(switchName))
    {
      if (switchName.equals("removead"))
      {
        //广告坞显示广告标志,再开启去广告开关
        if (AresAdSdk.getInstance().showAdTip()) {
          return true;
        }
        return false;
      }else{
        return true;
      }
    }
    return false;
  }

  public static boolean isTestEnv()
  {
    return SdkTools.isTestEnv();
  }

  /**
   * Must run before any method that uses mActivity or sp; calling it again replaces the activity,
   * preferences, listener, handler and runnable.
   */
  public static void setContext(Activity activity)
  {
    fennoTorSdk = new FennoTorSdk();
    mActivity = activity;
    sp = mActivity.getSharedPreferences("Cocos2dxPrefsFile", Context.MODE_PRIVATE);
    AresAdSdk.getInstance().setAdCallbackListener(new IAdCallbackListener()
    {
      public void onAdCallback(AdType type, AdCallbackType callbackType, String message)
      {
        // Only ON_REWARD callbacks are acted on and every other event is ignored; the reward
        // reports index 1 and status 1 to native code whichever placement produced it.
        if (callbackType == AdCallbackType.ON_REWARD)
        {
          FennoTorSdk.runVideoCallBack(1, 1);
          AresAnalyticsAgent.onEvent("onAdCallbackIsOk");
        }
      }
    });
    // The idle flag is set only when ads are included, the "InterADClose" preference is false or
    // absent, and the "incentive_ad" switch is on; it is never reset here, so a later call cannot
    // turn it off.
    if ((AresAdSdk.getInstance().isIncludeAd()) && (!sp.getBoolean("InterADClose", false)) && (SdkTools.swichState("incentive_ad"))) {
      isNoOperationRunnable = true;
    }

    // A runnable posted to this handler runs on the main thread; NoOperationRunnable shows an
    // interstitial with placement "noaction".
    startActivityhandler = new Handler(Looper.getMainLooper());
    NoOperationRunnable = new Runnable()
    {
      public void run()
      {
        FennoTorSdk.showInterstitial("noaction");
      }
    };
  }

  //购买的回调
  public static void runBuyCallback(final int index, final int status)
  {
    // queueEvent runs the native call on the GL thread, where the native game code runs, instead
    // of on the SDK callback thread.
    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable()
    {
      public void run()
      {
        FennoTorSdk.BuyCallBack(index, status);
      }
    });
  }

  //图标广告url的回调
  public static void runGetUrlCallback(final String url)
  {
    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable()
    {
      public void run()
      {
        FennoTorSdk.getUrlCallback(url);
      }
    });
  }

  //激励广告的回调
  public static void runVideoCallBack(final int index, final int status)
  {
    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable()
    {
      public void run()
      {
        FennoTorSdk.VideoCallBack(index, status);
      }
    });
  }

  //底部横幅广告
  public static void showBanner(final String index)
  {
      // Ad display is posted to the UI thread, so the analytics event below is recorded before the
      // banner is actually requested.
      mActivity.runOnUiThread(new Runnable()
      {
        public void run()
        {
          AresAdSdk.getInstance().showBannerAd(FennoTorSdk.mActivity, Gravity.BOTTOM, index);
        }
      });
      AresAnalyticsAgent.onEvent("showBanner");
  }




  public static void showExcitation(String index)
  {
      Log.e("------showExcitation", "swichType:" + index);
      // hasRewardAd picks the format available for this placement: VIDEO shows a reward video,
      // INTERSTITIAL falls back to an interstitial that rewards on click, and any other type,
      // including no ad, shows nothing.
      switch(AresAdSdk.getInstance().hasRewardAd(mActivity, index)) {
        case VIDEO:
          showExcitationVideo(index);
          break;
        case INTERSTITIAL:
          showExcitationInterstitial(index);
          break;
        default:
          break;
      }
  }


  public static void showExcitationInterstitial(final String index) {
      mActivity.runOnUiThread(new Runnable()
      {
        public void run()
        {
          // The toast tells the player that the reward needs an ad click; the extra argument true
          // is passed to showInterstitialAd only on this rewarded path.
          Toast.makeText(FennoTorSdk.mActivity, "点击广告才有奖励哦！", Toast.LENGTH_LONG).show();
          AresAdSdk.getInstance().showInterstitialAd(FennoTorSdk.mActivity, index, true);
        }
      });
      AresAnalyticsAgent.onEvent("showExcitationInterstitial");
  }

  public static void showExcitationVideo(final String index)
  {
      mActivity.runOnUiThread(new Runnable()
      {
        public void run()
        {
          AresAdSdk.getInstance().showRewardAd(FennoTorSdk.mActivity, index);
        }
      });
      AresAnalyticsAgent.onEvent("showExcitationVideo");
  }

  // 正常插屏
  public static void showInterstitial(final String index)
  {
      mActivity.runOnUiThread(new Runnable()
      {
        public void run()
        {
          AresAdSdk.getInstance().showInterstitialAd(FennoTorSdk.mActivity, index);
        }
      });
      AresAnalyticsAgent.onEvent("showInterstitial");
  }

  public static void showNative(final int position, final String adIndex)
  {
      // The placement "isexit" is a back-press request rather than an ad: if the ad SDK consumes
      // the back press nothing else happens, otherwise the game exits through GameOut. A null
      // adIndex throws here.
      if (adIndex.equals("isexit"))
      {
        if (AresAdSdk.getInstance().onBackPressed()) {
          return;
        }
        GameOut();
      }
      else
      {
        mActivity.runOnUiThread(new Runnable()
        {
          public void run()
          {
            AdManager.showAd(position, adIndex);
          }
        });
        AresAnalyticsAgent.onEvent("showNative");
      }
  }

  public static boolean hasNative(String adId){
      return AresAdSdk.getInstance().hasNativeAd(mActivity, adId);
  }

  public static void hideBanner(int position) {}

  /**
   * Codes 0 to 5 map to NONE, SPLASH, BANNER, INTERSTITIAL, NATIVE and VIDEO, and any other code
   * is ignored; code 4 also removes the native views added by AdManager, on the UI thread.
   */
  public static void closeAd(int adType) {
    Log.e("------closeAd", "adId:" + adType);

    switch (adType) {
      case 0:
        AresAdSdk.getInstance().closeAd(AdType.NONE);
        break;

      case 1:
        AresAdSdk.getInstance().closeAd(AdType.SPLASH);
        break;

      case 2:
        AresAdSdk.getInstance().closeAd(AdType.BANNER);
        break;

      case 3:
        AresAdSdk.getInstance().closeAd(AdType.INTERSTITIAL);
        break;

      case 4:
        AresAdSdk.getInstance().closeAd(AdType.NATIVE);
        mActivity.runOnUiThread(new Runnable() {
          public void run() {
            AdManager.removeAdViews();
          }
        });
        break;

      case 5:
        AresAdSdk.getInstance().closeAd(AdType.VIDEO);
        break;
    }
  }

  public static void SignIn(int status) {
  }

  public static void UMStartLevel(String stageName, int stageLevel)
  {
    ZeusAnalytics.getInstance().stageStart(stageName, stageLevel);
  }

  public static void UMFailLevel(String stage, int stageLevel, int type)
  {
    ZeusAnalytics.getInstance().stageFailed(stage, stageLevel, type);
  }

  public static void UMFinishLevel(String stage, int stageLevel, int type)
  {
    ZeusAnalytics.getInstance().stageFinish(stage, stageLevel, type);
  }

  public static void UMSaveProps(String propsJson, String propsAction, String propsReason)
  {
    // propsJson must be a JSON array of PropsInfo objects; fastjson parses it into a List through
    // the anonymous TypeReference, which keeps the generic type.
    ZeusAnalytics.getInstance().saveProps(JSON.parseObject(propsJson, new TypeReference<List<PropsInfo>>() {}), propsAction, propsReason);
  }

  public static void UMSavePlayerInfo(int level, int vip)
  {
    PlayerInfo playerInfo = new PlayerInfo();
    playerInfo.setLevel(level);
    playerInfo.setVip(vip);
    ZeusAnalytics.getInstance().savePlayerInfo(playerInfo);
  }

  public static void UnlockStage(String stageName, int stageLevel)
  {
    ZeusAnalytics.getInstance().onUnlockStage(stageName, stageLevel);
  }

  public static void UMExit(String stageName, int exitStatus, int exitType)
  {
    ZeusAnalytics.getInstance().stageExit(stageName, exitStatus, exitType);
  }

  public static void checkPay()
  {
    AresPlatform.getInstance().checkPay(new AresPayListener()
    {
      public void onResult(int resultCode, final String productId)
      {
        // productId is parsed as an integer before resultCode is checked, so a non-numeric id
        // throws NumberFormatException inside the listener. Only result code 10 with ids 1 through
        // 17 is restored: "5" with code 10 passes, while "18" or code 11 is dropped.
        if (((new Integer(productId)).intValue() >= 1) && ((new Integer(productId)).intValue() <= 17) && (resultCode == 10))
        {
          Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable()
          {
            public void run()
            {
              // From the GL thread the toast is posted back to the UI thread, and the restored id
              // is sent to native code through DataCallback.
              FennoTorSdk.mActivity.runOnUiThread(new Runnable()
              {
                public void run()
                {
                  Toast.makeText(FennoTorSdk.mActivity, "恢复了一个购买订单", 0).show();
                }
              });
              FennoTorSdk.DataCallback(productId);
            }
          });
          HashMap<String, String> map = new HashMap<>();
          map.put("productId", productId);
          AresAnalyticsAgent.onEvent("checkPay", map);
        }
      }
    });
  }

  public static void buyGoods(int coin, String productId, String productName, String productDesc)
  {
    // indexs stores the parsed productId before the switch check, so it is updated even when
    // payment is disabled, and a non-numeric id throws here.
    indexs = new Integer(productId);
    if (!SdkTools.swichState("pay_estimate")) {
      return;
    }
    // Buy count is fixed at 1 and coin count at 100; the caller's coin argument becomes the price.
    PayParams params = new PayParams();
    params.setBuyNum(1);
    params.setCoinNum(100);
    params.setExtraMessage("透传信息");
    params.setPrice(coin);
    params.setProductId(productId);
    params.setProductName(productName);
    params.setProductDesc(productDesc);
    Log.e("---params", "params:" + params.toString());
    AresPlatform.getInstance().pay(mActivity, params);
  }

  public static void useRedemptionCode(String code)
  {
    // Failure messages and product ids both arrive at the same native DataCallback, so native code
    // must tell them apart from the string itself.
    SdkTools.useRedemptionCode(code, new DataCallback()
    {
      public void onFailed(int errorCode, final String message)
      {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable()
        {
          public void run()
          {
            FennoTorSdk.DataCallback(message);
          }
        });
      }

      public void onRedemptionCodeResult(final String productId)
      {
        Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable()
        {
          public void run()
          {
            FennoTorSdk.DataCallback(productId);
          }
        });
        HashMap<String, String> map = new HashMap<>();
        map.put("productId", productId);
        AresAnalyticsAgent.onEvent("useRedemptionCode", map);
      }

      public void onSuccess(Object result)
      {
        // The result is cast to String, so a non-String result throws ClassCastException.
        onRedemptionCodeResult((String)result);
      }
    });
  }

  public static void Vitalitys(long vitality) {}

  public static void gotoMarket()
  {
    // The market opens only when the "showMarket" switch is on; the award callback then notifies
    // native code on the GL thread.
    if (SdkTools.swichState("showMarket")) {
      SdkTools.gotoMarket(new AresAwardCallback()
      {
        public void onAward(String award)
        {
          Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable()
          {
            public void run()
            {
              FennoTorSdk.gotoMarketCallBack();
            }
          });
        }
      });
    }
  }

  public static native void gotoMarketCallBack();

  public static void getNativeIconAdUrl()
  {
    // Requests the icon ad for the "homeIcon" placement; native code receives an empty string on
    // error or the icon URL on success, in either case through the GL thread.
    AresAdSdk.getInstance().showNativeIconAd(mActivity, "homeIcon", new INativeIconAdListener()
    {
      public void onAdError(int code, String msg)
      {
        FennoTorSdk.runGetUrlCallback("");
      }

      @Override
      public void onAdShow(NativeIconAdData nativeIconAdData) {
        FennoTorSdk.thisNativeIconAdData = nativeIconAdData;
        FennoTorSdk.runGetUrlCallback(FennoTorSdk.thisNativeIconAdData.getAdIconUrl());
      }
    });
  }

  /**
   * Click and show reports go to the last stored icon ad and do nothing until one has been shown.
   */
  public static void onNativeIconAdClick()
  {
    //点击
    if(thisNativeIconAdData!=null){
      thisNativeIconAdData.onNativeIconAdClick();
    }
  }

  public static void onNativeIconAdShow()
  {
    if(thisNativeIconAdData!=null){
      thisNativeIconAdData.onNativeIconAdShow();
    }
  }

  public static void openWechat(final String weChatCode)
  {
    mActivity.runOnUiThread(new Runnable()
    {
      public void run()
      {
        // The code is copied to the clipboard first so the user can paste it after the target app
        // opens; the intent starts that package's launcher activity in a new task, and
        // startActivity throws ActivityNotFoundException when the package is not installed.
        ClipboardManager clipboardManager = (ClipboardManager)FennoTorSdk.mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("Label", weChatCode);
        // 将ClipData内容放到系统剪贴板里。
        clipboardManager.setPrimaryClip(mClipData);
        if(clipboardManager.hasPrimaryClip()){
          clipboardManager.getPrimaryClip().getItemAt(0).coerceToText(FennoTorSdk.mActivity);
        }
        Intent intent = new Intent();
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        FennoTorSdk.mActivity.startActivity(intent);
      }
    });
  }

  /**
   * Built by setContext and null until then.
   */
  public static Runnable NoOperationRunnable;

  public static Handler startActivityhandler;

  /**
   * Last product id passed to buyGoods, as an int.
   */
  public static int indexs;

  public static boolean isNoOperationRunnable = false;

  /**
   * Sends "V(C)" to native code for version name V and channel C; unlike the other callbacks this
   * calls the native method directly on the caller's thread.
   */
  public static void getVer() {
    String channel = SdkTools.getChannelName();
    String versionName = getLocalVersionName(mActivity);
    FennoTorSdk.DataCallback(versionName + "(" + channel + ")");
  }

  /**
   * Returns an empty string when the package lookup fails; versionName itself can be null when the
   * package does not set one.
   */
  public static String getLocalVersionName(Context ctx) {
    String localVersion = "";
    try {
      PackageInfo packageInfo = ctx.getApplicationContext()
              .getPackageManager()
              .getPackageInfo(ctx.getPackageName(), 0);
      localVersion = packageInfo.versionName;


    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return localVersion;
  }


  public static boolean hasRewardAd(String adId) {
    Log.e("------hasAwardAd", "swichType:" + adId);
    AdType adType = AresAdSdk.getInstance().hasRewardAd(mActivity, adId);
    // True only if ads are included, the "incentive_ad_2" switch is on and the ad type's value is
    // non-zero; the SDK is queried for the ad type before either condition is checked.
    return (AresAdSdk.getInstance().isIncludeAd()) && (SdkTools.swichState("incentive_ad_2")) && (adType.getValue() != 0);
  }
}
