/*
 * Holds one article's id, title, thumbnail and creation time as plain fields with direct getters
 * and setters and no checks. create_time is kept as a String, so ordering by time needs parsing
 * first, and an unset article_id reads as 0.
 */
package com.bralalix.intermodal.bean;

/**
 * An article in a news list (article/articlelists).
 */
public class InformationBean {

    private int article_id;
    private String post_title;
    private String thumbnail;
    private String create_time;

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

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
