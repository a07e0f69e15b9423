package com.mirinor.mob.bean;

/** How a native ad is to be shown: the slot it was loaded for. */
public class NativeShowRequest {
    public String placementId;
}
