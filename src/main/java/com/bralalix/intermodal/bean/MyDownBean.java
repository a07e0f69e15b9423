package com.bralalix.intermodal.bean;

/**
 * A game the user downloaded (user/my_down_game).
 */
public class MyDownBean {
    /** Whether the manage mode shows the row's check box, and whether it is checked. */
    public boolean show;
    public boolean Select;

    private int game_id;
    private String game_name;
    private String icon;
    private int downStatus;

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getGame_name() {
        return game_name;
    }

    public void setGame_name(String game_name) {
        this.game_name = game_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getDownStatus() {
        return downStatus;
    }

    public void setDownStatus(int downStatus) {
        this.downStatus = downStatus;
    }
}
