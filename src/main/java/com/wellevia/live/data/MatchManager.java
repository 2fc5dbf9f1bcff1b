/*
 * Keeps one process-wide MatchResult in an eagerly built singleton: setMatchResult stores it, and
 * getMatchResult returns null until it is set or after clearMatchResult runs, so every caller
 * shares this one slot.
 */
package com.wellevia.live.data;

import com.wellevia.live.network.bean.MatchResult;

/**
 * Holds the latest match answer until a round consumes it.
 */
public class MatchManager {

    private static final MatchManager INSTANCE = new MatchManager();

    private MatchResult matchResult;

    public static MatchManager getInstance() {
        return INSTANCE;
    }

    public MatchResult getMatchResult() {
        return matchResult;
    }

    public void setMatchResult(MatchResult matchResult) {
        this.matchResult = matchResult;
    }

    public void clearMatchResult() {
        matchResult = null;
    }
}
