/*
 * Describes one game row through plain getters and setters that store and return each value
 * unchanged, with no checks on null or empty input.
 */
package com.bralalix.intermodal.bean;

import java.util.List;

/**
 * A game of a Find plate (Findpage/get_plate_game_list).
 */
public class FindMoreItemBean {

    private int game_id;
    private String game_name;
    private String icon;
    private String game_type_name;
    private String game_size;
    /**
     * The download count is a string here, while the detail bean holds dow_num as an int, so the
     * two cannot be copied across without conversion.
     */
    private String dow_num;
    /**
     * The tag getter returns the stored list itself, which is null when never set.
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

    public String getGame_size() {
        return game_size;
    }

    public void setGame_size(String game_size) {
        this.game_size = game_size;
    }

    public String getDow_num() {
        return dow_num;
    }

    public void setDow_num(String dow_num) {
        this.dow_num = dow_num;
    }

    public List<String> getTag_name() {
        return tag_name;
    }

    public void setTag_name(List<String> tag_name) {
        this.tag_name = tag_name;
    }
}
