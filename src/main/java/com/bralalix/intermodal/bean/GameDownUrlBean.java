package com.bralalix.intermodal.bean;

/**
 * Where a game's package downloads from (downfile/down).
 */
public class GameDownUrlBean {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
