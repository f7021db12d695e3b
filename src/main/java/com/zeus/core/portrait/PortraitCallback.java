/*
 * Handles the reply to a user portrait request. On success the JSON is parsed into a PortraitInfo,
 * which is published with a derived user type into PortraitManager's static state; its portrait
 * data is then applied and an encrypted string copy is stored in ZeusCache. Failures are only
 * logged.
 */
package com.zeus.core.portrait;

import com.alibaba.fastjson.JSONObject;
import com.zeus.core.cache.ZeusCache;
import com.zeus.core.callback.Callback;
import com.zeus.core.utils.LogUtils;

final class PortraitCallback implements Callback<JSONObject> {

    public void handleSuccess(JSONObject object) {
        // A null parse result skips every update, so the earlier PortraitManager state stays in
        // place.
        PortraitInfo portraitInfo = PortraitInfo.parse(object);
        if (portraitInfo != null) {
            LogUtils.d(PortraitManager.TAG, "[load user portrait info success] " + portraitInfo);
            PortraitManager.portraitInfo = portraitInfo;
            // Whitelist wins over blacklist: an info flagged as both yields WHITELIST, and one
            // flagged as neither yields NORMAL.
            PortraitManager.userType =
                    portraitInfo.isWhitelist() ? UserType.WHITELIST : (portraitInfo.isBlacklist() ? UserType.BLACKLIST : UserType.NORMAL);
            PortraitManager.applyPortrait(portraitInfo.getPortraitData());
            // 缓存一份
            ZeusCache.getInstance().saveStringEncryption("core_user_portrait_info", portraitInfo.toJsonString());
        }
    }

    @Override
    public void onFailed(int errCode, String errMsg) {
        LogUtils.e(PortraitManager.TAG, "[load user portrait failed] code=" + errCode + ",msg=" + errMsg);
    }

    @Override
    public void onSuccess(JSONObject response) {
        handleSuccess(response);
    }
}
