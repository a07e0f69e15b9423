/*
 * Holds the about-page values as plain strings behind getter and setter pairs. Each setter stores
 * its argument and each getter returns it unchanged, with no checks, so a null passes straight
 * through. Implementing Serializable lets an instance be written to an object stream, which needs
 * every field to be serializable too, as the String fields are.
 */
package com.bralalix.intermodal.bean;

import java.io.Serializable;

/**
 * About the app (user/about_us): service QQ, names, the newest version with its download URL and notes.
 */
public class AboutUsBean implements Serializable {

    private String qq;
    private String app_name;
    private String app_copyright;
    private String app_copyright_en;
    /**
     * The version is kept as text, so comparing it with another version means parsing it first;
     * the class does no comparing itself.
     */
    private String version;
    private String down_url;
    private String update_content;

    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public String getApp_name() {
        return app_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public String getApp_copyright() {
        return app_copyright;
    }

    public void setApp_copyright(String app_copyright) {
        this.app_copyright = app_copyright;
    }

    public String getApp_copyright_en() {
        return app_copyright_en;
    }

    public void setApp_copyright_en(String app_copyright_en) {
        this.app_copyright_en = app_copyright_en;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDown_url() {
        return down_url;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    public String getUpdate_content() {
        return update_content;
    }

    public void setUpdate_content(String update_content) {
        this.update_content = update_content;
    }
}
