/*
 * Stand-in for the game's C++ (Cocos2d-x, not here): a Robolectric shadow of FennoTorSdk's native methods,
 * set in robolectric.properties. Each callback the game receives is logged with its arguments under the tag "Game",
 * and once more under "GL thread" when it came through Cocos2dxGLSurfaceView.queueEvent, as the engine needs.
 */
package com.fennotor;

import android.util.Log;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@Implements(FennoTorSdk.class)
public class ShadowFennoTorSdk {

    @Implementation
    protected static void BuyCallBack(int index, int status) {
        log("BuyCallBack(" + index + ", " + status + ")");
    }

    @Implementation
    protected static void DataCallback(String data) {
        log("DataCallback(" + data + ")");
    }

    @Implementation
    protected static void VideoCallBack(int index, int status) {
        log("VideoCallBack(" + index + ", " + status + ")");
    }

    @Implementation
    protected static void getUrlCallback(String url) {
        log("getUrlCallback(" + url + ")");
    }

    @Implementation
    protected static void gotoMarketCallBack() {
        log("gotoMarketCallBack()");
    }

    private static void log(String call) {
        Log.i("Game", call);
        for (StackTraceElement frame : new Throwable().getStackTrace()) {
            if (frame.getClassName().equals(Cocos2dxGLSurfaceView.class.getName())) {
                Log.i("GL thread", call);
                return;
            }
        }
    }

    /**
     * @return the messages logged under this tag in this test, "Game" for the game's callbacks
     */
    public static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
