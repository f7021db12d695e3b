/*
 * Stand-in for the Zeus analytics SDK (not here): each event is logged with its values.
 */
package com.zeus.analytics.api;

import android.util.Log;

import com.zeus.analytics.entity.PlayerInfo;
import com.zeus.analytics.entity.PropsInfo;

import java.util.List;

public class ZeusAnalytics {

    private static final ZeusAnalytics instance = new ZeusAnalytics();

    public static ZeusAnalytics getInstance() {
        return instance;
    }

    private void log(String event, Object... values) {
        Log.i("ZeusAnalytics", event + " " + java.util.Arrays.toString(values));
    }

    public void stageStart(String stageName, int stageLevel) {
        log("stageStart", stageName, stageLevel);
    }

    public void stageFailed(String stageName, int stageLevel, int type) {
        log("stageFailed", stageName, stageLevel, type);
    }

    public void stageFinish(String stageName, int stageLevel, int type) {
        log("stageFinish", stageName, stageLevel, type);
    }

    public void stageExit(String stageName, int exitStatus, int exitType) {
        log("stageExit", stageName, exitStatus, exitType);
    }

    public void onUnlockStage(String stageName, int stageLevel) {
        log("unlockStage", stageName, stageLevel);
    }

    public void savePlayerInfo(PlayerInfo playerInfo) {
        log("savePlayerInfo", playerInfo);
    }

    public void saveProps(List<PropsInfo> props, String propsAction, String propsReason) {
        log("saveProps", props, propsAction, propsReason);
    }
}
