/*
 * Holds a public int position and a tag string, with no accessors.
 */
package com.bralalix.intermodal.bean;

public class HomeTopLableBean {

    public int pos;
    public String tag;
}
