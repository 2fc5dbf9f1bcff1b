package com.wellevia.live.utils;

/**
 * Keeps where the user came from, so the purchase pages can attribute a purchase.
 */
public class TrackerManager {

    private static final TrackerManager INSTANCE = new TrackerManager();

    private String vipSource;
    private String gemsSource;

    public static TrackerManager getInstance() {
        return INSTANCE;
    }

    public String getVipSource() {
        return vipSource;
    }

    public void setVipSource(String vipSource) {
        this.vipSource = vipSource;
    }

    public String getGemsSource() {
        return gemsSource;
    }

    public void setGemsSource(String gemsSource) {
        this.gemsSource = gemsSource;
    }
}
