/*
 * Holds one string, novice, with a plain getter and setter.
 */
package com.bralalix.intermodal.bean;

public class GiftReceiveBean {

    private String novice;

    public String getNovice() {
        return novice;
    }

    public void setNovice(String novice) {
        this.novice = novice;
    }
}
