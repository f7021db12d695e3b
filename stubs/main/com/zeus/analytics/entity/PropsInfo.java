/*
 * Stand-in for the Zeus analytics SDK (not here): one prop of a props event, as the game's JSON gives it.
 */
package com.zeus.analytics.entity;

public class PropsInfo {

    private String propsName;
    private int propsNum;

    public void setPropsName(String propsName) {
        this.propsName = propsName;
    }

    public void setPropsNum(int propsNum) {
        this.propsNum = propsNum;
    }

    @Override
    public String toString() {
        return "PropsInfo{propsName=" + propsName + ", propsNum=" + propsNum + "}";
    }
}
