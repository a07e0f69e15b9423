/*
 * Holds the user id, account and token from a registration as three String fields with plain
 * getters and setters; each stays null until set, and nothing here checks or trims them.
 */
package com.bralalix.intermodal.bean;

/**
 * A registration's answer: the new user and token.
 */
public class RegisterBean {

    private String user_id;
    private String account;
    private String token;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
