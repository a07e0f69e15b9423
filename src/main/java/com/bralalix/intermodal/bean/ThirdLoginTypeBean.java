package com.bralalix.intermodal.bean;

/**
 * Which outside sign-ins are offered: 1 shows the button.
 */
public class ThirdLoginTypeBean {

    private int qq;
    private int wx;

    public int getQq() {
        return qq;
    }

    public void setQq(int qq) {
        this.qq = qq;
    }

    public int getWx() {
        return wx;
    }

    public void setWx(int wx) {
        this.wx = wx;
    }
}
