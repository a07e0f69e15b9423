/*
 * Holds one new game's listing data as plain fields with pass-through getters and setters.
 * online_time is a String and tag_name a list of Strings; getTag_name returns the held list, so
 * edits through it change this bean.
 */
package com.bralalix.intermodal.bean;

import java.util.List;

/**
 * A newly released game (game/news).
 */
public class NewGameBean {

    private int game_id;
    private String game_name;
    private String icon;
    private String game_type_name;
    /**
     * down_status is an int; when never set it reads as 0, which cannot be told apart from a 0
     * that was set.
     */
    private int down_status;
    private String online_time;
    /**
     * tag_name stays null, not empty, until setTag_name runs.
     */
    private List<String> tag_name;

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getGame_type_name() {
        return game_type_name;
    }

    public void setGame_type_name(String game_type_name) {
        this.game_type_name = game_type_name;
    }

    public int getDown_status() {
        return down_status;
    }

    public void setDown_status(int down_status) {
        this.down_status = down_status;
    }

    public String getOnline_time() {
        return online_time;
    }

    public void setOnline_time(String online_time) {
        this.online_time = online_time;
    }

    public List<String> getTag_name() {
        return tag_name;
    }

    public void setTag_name(List<String> tag_name) {
        this.tag_name = tag_name;
    }
}
