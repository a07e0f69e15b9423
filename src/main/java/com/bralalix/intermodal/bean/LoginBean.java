package com.bralalix.intermodal.bean;

/**
 * A sign-in's answer: the user and token; is_register 1 when a one-click number has no account yet.
 */
public class LoginBean {

    private String user_id;
    private String account;
    private String token;
    private int is_register;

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

    public int getIs_register() {
        return is_register;
    }

    public void setIs_register(int is_register) {
        this.is_register = is_register;
    }
}
