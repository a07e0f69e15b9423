package com.bralalix.intermodal.easybarrage;

/** One danmu line: its text, its colour (a colour resource id) and whether it has a border. */
public class Barrage {
    private String content;
    private int color;
    private boolean showBorder;

    public Barrage(String content, int color, boolean showBorder) {
        this.content = content;
        this.color = color;
        this.showBorder = showBorder;
    }

    public String getContent() {
        return content;
    }

    public int getColor() {
        return color;
    }

    public boolean isShowBorder() {
        return showBorder;
    }
}
