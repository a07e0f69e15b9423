/*
 * Describes one game video, joining the game's identity and download count with the video's URL,
 * cover, like count and like state, plus a list of barrage strings. It implements Serializable and
 * declares only Strings, ints and a List, so the whole bean can be serialized as long as the list
 * object it holds is itself serializable. Accessors only read and write fields, and getBarrage
 * returns the held list.
 */
package com.bralalix.intermodal.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A game video (game/video_list, game/follow_list): follow_status 1 when the user liked it.
 */
public class VideoBean implements Serializable {

    private int id;
    private int game_id;
    private String game_name;
    private String icon;
    private String game_type_name;
    /**
     * sdk_version is an int with no range checks here; it reads as 0 when unset.
     */
    private int sdk_version;
    private int dow_num;
    private String video_url;
    private String video_cover;
    /**
     * follow_num and follow_status are independent fields; setting one does not update the other.
     */
    private int follow_num;
    private int follow_status;
    /**
     * Serializing this bean fails with NotSerializableException if the List assigned here is of a
     * type that is not serializable.
     */
    private List<String> barrage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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

    public int getSdk_version() {
        return sdk_version;
    }

    public void setSdk_version(int sdk_version) {
        this.sdk_version = sdk_version;
    }

    public int getDow_num() {
        return dow_num;
    }

    public void setDow_num(int dow_num) {
        this.dow_num = dow_num;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public List<String> getBarrage() {
        return barrage;
    }

    public void setBarrage(List<String> barrage) {
        this.barrage = barrage;
    }
}
