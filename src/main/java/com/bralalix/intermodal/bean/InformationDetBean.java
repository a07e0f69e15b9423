/*
 * Data holder for a detail entry of one game, holding text fields, a download count, a download
 * status and two untyped lists. game_id is a String here, so code that compares it with int ids
 * from other holders must convert. Accessors pass values through with no checks.
 */
package com.bralalix.intermodal.bean;

import java.util.List;

public class InformationDetBean {

    private String game_id;
    private String game_name;
    private String features;
    private String icon;
    private String game_type_name;
    private int dow_num;
    private String game_size;
    private String game_score;
    private int down_status;
    private String down_url;
    private String article_url;
    /**
     * The wildcard element type leaves the element types open, so callers must cast each element.
     */
    private List<?> tag_name;
    private List<?> screenshot;

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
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

    public int getDow_num() {
        return dow_num;
    }

    public void setDow_num(int dow_num) {
        this.dow_num = dow_num;
    }

    public String getGame_size() {
        return game_size;
    }

    public void setGame_size(String game_size) {
        this.game_size = game_size;
    }

    public String getGame_score() {
        return game_score;
    }

    public void setGame_score(String game_score) {
        this.game_score = game_score;
    }

    public int getDown_status() {
        return down_status;
    }

    public void setDown_status(int down_status) {
        this.down_status = down_status;
    }

    public String getDown_url() {
        return down_url;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    public String getArticle_url() {
        return article_url;
    }

    public void setArticle_url(String article_url) {
        this.article_url = article_url;
    }

    public List<?> getTag_name() {
        return tag_name;
    }

    /**
     * The setter keeps the given list reference, so later changes made through that reference are
     * visible here.
     */
    public void setTag_name(List<?> tag_name) {
        this.tag_name = tag_name;
    }

    public List<?> getScreenshot() {
        return screenshot;
    }

    public void setScreenshot(List<?> screenshot) {
        this.screenshot = screenshot;
    }
}
