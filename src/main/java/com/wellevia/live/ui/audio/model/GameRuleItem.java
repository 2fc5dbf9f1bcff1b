/*
 * Describes one titled section of a rules list: an id used to pick an icon, optional text lines, a
 * list of content ids, and a flag that asks for a bullet drawable before each line.
 */
package com.wellevia.live.ui.audio.model;

import java.io.Serializable;
import java.util.List;

public class GameRuleItem implements Serializable {

    private String title;
    private int id;
    /**
     * Stays null until setContents is called. A null or empty list shows the title alone.
     */
    private List<String> contents;
    private List<Integer> contentId;
    /**
     * False by default. When true, the rule holder draws a bullet beside each content line, picked
     * by the line's position.
     */
    private boolean isHaveResource;

    public GameRuleItem(String title, int id) {
        this.title = title;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public int getId() {
        return id;
    }

    public List<String> getContents() {
        return contents;
    }

    public void setContents(List<String> contents) {
        this.contents = contents;
    }

    public void setContentIds(List<Integer> contentId) {
        this.contentId = contentId;
    }

    public boolean isHaveResource() {
        return isHaveResource;
    }

    public void setHaveResource(boolean haveResource) {
        isHaveResource = haveResource;
    }
}
