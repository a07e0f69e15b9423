/*
 * A plain holder for the user agreement and the privacy policy, each as a title and a page URL.
 * Every field starts null, and each setter stores its argument as given.
 */
package com.bralalix.intermodal.bean;

/**
 * The user agreement and privacy policy (user/protocol): titles and page URLs.
 */
public class registerAgreementBean {

    /**
     * post_title and url describe the agreement page, while privacy_title and privacy_url describe
     * the privacy policy page.
     */
    private String post_title;
    private String url;
    private String privacy_title;
    private String privacy_url;

    public String getPost_title() {
        return post_title;
    }

    public void setPost_title(String post_title) {
        this.post_title = post_title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getPrivacy_title() {
        return privacy_title;
    }

    public void setPrivacy_title(String privacy_title) {
        this.privacy_title = privacy_title;
    }

    public String getPrivacy_url() {
        return privacy_url;
    }

    public void setPrivacy_url(String privacy_url) {
        this.privacy_url = privacy_url;
    }
}
