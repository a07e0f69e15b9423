/*
 * Holds one article's id, title, creation time and thumbnail behind plain getters and setters that
 * store and return each value unchanged.
 */
package com.bralalix.intermodal.bean;

/**
 * A news article of a game (game/getdetailarticle).
 */
public class GameDeiNewsBean {

    private int article_id;
    private String post_title;
    /**
     * The time is text, so ordering articles by it needs parsing or a string format that sorts in
     * time order.
     */
    private String create_time;
    private String thumbnail;

    public int getArticle_id() {
        return article_id;
    }

    public void setArticle_id(int article_id) {
        this.article_id = article_id;
    }

    public String getPost_title() {
        return post_title;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
