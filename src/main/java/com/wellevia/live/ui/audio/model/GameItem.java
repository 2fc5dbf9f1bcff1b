/*
 * Holds a game's id and display name, both fixed when it is built, plus a selected flag that is
 * the only field that can change later.
 */
package com.wellevia.live.ui.audio.model;

import java.io.Serializable;

public class GameItem implements Serializable {

    private int gameId;
    private boolean selected;
    private String gameName;

    public int getGameId() {
        return gameId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getGameName() {
        return gameName;
    }

    public GameItem(int gameId, boolean selected, String gameName) {
        this.gameId = gameId;
        this.selected = selected;
        this.gameName = gameName;
    }
}
