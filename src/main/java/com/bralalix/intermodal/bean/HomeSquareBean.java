/*
 * Carries one square topic as flat fields, holding text, picture, video and game data side by
 * side, with type choosing which of them applies. No method reads type, so nothing here clears or
 * checks the fields another type leaves unused; they simply stay null or 0. Accessors return the
 * held objects, including the pic1 list, without copies.
 */
package com.bralalix.intermodal.bean;

import java.util.List;

/**
 * A square topic: type 0 pictures, 1 video, 2 text.
 */
public class HomeSquareBean {

    private int id;
    /**
     * Only 0, 1 and 2 are named in the class comment, but the int accepts any value, and an unset
     * type reads as 0, the pictures case.
     */
    private int type;
    private String user_account;
    private String u_head_img;
    private String create_time;
    private String content;
    /**
     * pic1 stays null until setPic1 runs, so a reader must handle null as well as an empty list.
     */
    private List<String> pic1;
    private String video;
    private String video_screenshot;
    private int video_type;
    /**
     * c_comment_num is a String while dow_num is an int, so dow_num can be used in arithmetic
     * directly but c_comment_num must be parsed first.
     */
    private String c_comment_num;
    private int game_id;
    private String game_name;
    private String icon;
    private int dow_num;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUser_account() {
        return user_account;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public String getU_head_img() {
        return u_head_img;
    }

    public void setU_head_img(String u_head_img) {
        this.u_head_img = u_head_img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPic1() {
        return pic1;
    }

    public void setPic1(List<String> pic1) {
        this.pic1 = pic1;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideo_screenshot() {
        return video_screenshot;
    }

    public void setVideo_screenshot(String video_screenshot) {
        this.video_screenshot = video_screenshot;
    }

    public int getVideo_type() {
        return video_type;
    }

    public void setVideo_type(int video_type) {
        this.video_type = video_type;
    }

    public String getC_comment_num() {
        return c_comment_num;
    }

    public void setC_comment_num(String c_comment_num) {
        this.c_comment_num = c_comment_num;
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

    public int getDow_num() {
        return dow_num;
    }

    public void setDow_num(int dow_num) {
        this.dow_num = dow_num;
    }
}
