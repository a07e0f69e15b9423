/*
 * Pairs one game's id, name and icon with its bound balance through plain getters and setters.
 */
package com.bralalix.intermodal.bean;

/**
 * The coins bound to one game (user/bind_list).
 */
public class BindBalanceBean {

    private int game_id;
    private String game_name;
    private String icon;
    /**
     * The balance is held as text, so any arithmetic on it needs parsing first, and a value that
     * is not a number is kept as given.
     */
    private String bind_balance;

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

    public String getBind_balance() {
        return bind_balance;
    }

    public void setBind_balance(String bind_balance) {
        this.bind_balance = bind_balance;
    }
}
