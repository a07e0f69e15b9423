/*
 * Holds one public image string that callers read and write directly.
 */
package com.bralalix.intermodal.bean;

public class HomeBannerBean {

    public String img;


}
