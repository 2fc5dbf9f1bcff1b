package com.wellevia.live.network.bean;

/**
 * A user as the home pages list and deal them.
 */
public class MatchUser {

    private long userId;
    private String nickname;
    private String avatar;
    private String country;

    public long getUserId() {
        return userId;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCountry() {
        return country;
    }
}
