/*
 * Holds one ranked game's fields, every one a String, with getters and setters that only pass
 * references. Because dow_num and game_size are text, sorting or summing them needs parsing, and a
 * missing value stays null rather than becoming 0.
 */
package com.bralalix.intermodal.bean;

/**
 * A game in a ranking (game/rank_list).
 */
public class RankingBean {

    /**
     * The game id here is a String named relation_game_id, unlike the int game_id in the other
     * beans, so matching it against them needs a conversion such as Integer.parseInt, which throws
     * NumberFormatException on null or non-numeric text.
     */
    private String relation_game_id;
    private String game_name;
    private String icon;
    private String game_type_name;
    private String features;
    private String dow_num;
    private String game_size;

    public String getRelation_game_id() {
        return relation_game_id;
    }

    public void setRelation_game_id(String relation_game_id) {
        this.relation_game_id = relation_game_id;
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

    public String getGame_type_name() {
        return game_type_name;
    }

    public void setGame_type_name(String game_type_name) {
        this.game_type_name = game_type_name;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getDow_num() {
        return dow_num;
    }

    public void setDow_num(String dow_num) {
        this.dow_num = dow_num;
    }

    public String getGame_size() {
        return game_size;
    }

    public void setGame_size(String game_size) {
        this.game_size = game_size;
    }
}
