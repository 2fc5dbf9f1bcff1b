/*
 * One line of game help text with an optional id. The one-argument constructor leaves the id at 0,
 * which the help dialog's holders treat as no icon.
 */
package com.wellevia.live.ui.audio.model;

import java.io.Serializable;

public class AudioInfoItem implements Serializable {

    private String content;
    private int id;

    public AudioInfoItem(String content) {
        this.content = content;
    }

    public AudioInfoItem(String content, int id) {
        this.content = content;
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }
}
