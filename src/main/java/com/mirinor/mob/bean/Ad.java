package com.mirinor.mob.bean;

/** A loaded reward video, handed back to be played. */
public class Ad {
    public String placementId;
}
