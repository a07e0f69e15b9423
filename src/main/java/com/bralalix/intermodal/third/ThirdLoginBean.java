package com.bralalix.intermodal.third;

/** What a QQ or WeChat sign-in hands back: the openid, QQ's access token, WeChat's code. */
public class ThirdLoginBean {
    public String id;
    public String token;
    public String wxCode;
}
