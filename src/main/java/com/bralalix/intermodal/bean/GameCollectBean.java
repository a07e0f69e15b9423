/*
 * Groups collected game rows under one date string. The getter returns the stored list itself, so
 * edits made through it change this group.
 */
package com.bralalix.intermodal.bean;

import java.util.List;

/**
 * The user's collected games grouped by date (user/my_collect_game).
 */
public class GameCollectBean {

    private String date;
    private List<ListBean> list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /** Whether the manage mode shows the row's check box, and whether it is checked. */
        public boolean show;
        /**
         * Both flags start false, so a new row has its box hidden and unchecked until code sets
         * them.
         */
        public boolean Select;

        /**
         * The data fields below are private with accessors, while the two flags above are public
         * fields with no accessors, so view code reads and writes the flags directly.
         */
        private int game_id;
        private String game_name;
        private String icon;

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
    }
}
