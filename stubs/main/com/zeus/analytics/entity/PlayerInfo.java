/*
 * Stand-in for the Zeus analytics SDK (not here): the player's level and vip.
 */
package com.zeus.analytics.entity;

public class PlayerInfo {

    private int level;
    private int vip;

    public void setLevel(int level) {
        this.level = level;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    @Override
    public String toString() {
        return "PlayerInfo{level=" + level + ", vip=" + vip + "}";
    }
}
