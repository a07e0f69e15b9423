/*
 * Carries one advert as plain fields with getters and setters that store and return values
 * unchanged; it is Serializable, so all its fields, strings and ints alike, can go into an object
 * stream.
 */
package com.bralalix.intermodal.bean;

import java.io.Serializable;

/**
 * The open advert (game/open_adv): data is its image; type 0 opens url, any other type the game.
 */
public class AdvBean implements Serializable {

    private String data;
    /**
     * Both int fields read 0 when never set, which for type is the url case named in the class
     * comment.
     */
    private int type;
    private String url;
    private String title;
    private int game_id;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }
}
