package com.wellevia.live.network.bean;

import java.util.ArrayList;

/**
 * One match answer: the users dealt and how many matches remain (negative: none left).
 */
public class MatchResult {

    private boolean failed;
    private int remainCount;
    private ArrayList<MatchUser> users;

    public boolean isFailed() {
        return failed;
    }

    public int getRemainCount() {
        return remainCount;
    }

    public ArrayList<MatchUser> getUsers() {
        return users;
    }
}
