// Stand-in for the Tencent SuperPlayer, a video renderer that can't be had here: it keeps the model and the play state and mode it is asked for, and decodes nothing.
package com.tencent.liteav.demo.play;

public class SuperPlayerModel {
    public String title;
    public String url;
}
