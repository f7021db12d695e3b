/*
 * Reads a portrait JSON object into whitelist and blacklist flags plus a map of switches. It
 * writes the same three fields back as JSON, so toJsonString output parses again into the same
 * values.
 */
package com.zeus.core.portrait;

import com.alibaba.fastjson.JSONObject;

/**
 * 用户画像：白名单、黑名单和开关数据
 */
public final class PortraitInfo {

    private boolean whitelist;
    private boolean blacklist;
    private JSONObject portraitData;

    public static PortraitInfo parse(JSONObject object) {
        if (object == null) {
            // A null input yields null rather than an empty portrait.
            return null;
        }
        PortraitInfo info = new PortraitInfo();
        // Missing or null flags read as false.
        info.whitelist = object.getBooleanValue("whitelist");
        info.blacklist = object.getBooleanValue("blacklist");
        JSONObject data = object.getJSONObject("portraitData");
        // A missing portraitData becomes an empty object, so after parse getPortraitData is never
        // null.
        info.portraitData = data == null ? new JSONObject() : data;
        return info;
    }

    public boolean isWhitelist() {
        return whitelist;
    }

    public boolean isBlacklist() {
        return blacklist;
    }

    /**
     * @return switch name to boolean
     */
    public JSONObject getPortraitData() {
        return portraitData;
    }

    public String toJsonString() {
        JSONObject object = new JSONObject();
        object.put("whitelist", whitelist);
        object.put("blacklist", blacklist);
        object.put("portraitData", portraitData);
        return object.toJSONString();
    }

    @Override
    public String toString() {
        return toJsonString();
    }
}
