/*
 * Gson target for the user/info answer, with public fields and plain getters.
 */
package com.wellevia.live.network.bean;

public class UserInfo {

    public long userId;
    public String nickname;
    public String avatar;
    public int vipStatus;
    /**
     * WalletsActivity formats this value into its balance text.
     */
    public long coin;

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    /** 1 = VIP. */
    public int getVipStatus() {
        return vipStatus;
    }

    public long getCoin() {
        return coin;
    }
}
