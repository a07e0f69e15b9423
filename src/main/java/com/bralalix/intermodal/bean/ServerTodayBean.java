/*
 * Groups server entries under a single time String: the outer bean holds the time and a list of
 * ListBean rows, each row naming a game and a server. Accessors only read and write fields, and
 * getList returns the held list itself. Nothing checks that the rows belong to the group's time.
 */
package com.bralalix.intermodal.bean;

import java.util.List;

/**
 * Opening servers grouped by time (game/server_list).
 */
public class ServerTodayBean {

    private String time;
    private List<ListBean> list;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so a row can be created without an outer ServerTodayBean; each row carries its own
     * game fields rather than sharing them with the group.
     */
    public static class ListBean {

        private int id;
        private int game_id;
        private String game_name;
        private String game_type_name;
        private String server_name;
        private String icon;
        /**
         * notice is an int with no range checks; it reads as 0 when unset.
         */
        private int notice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public String getGame_type_name() {
            return game_type_name;
        }

        public void setGame_type_name(String game_type_name) {
            this.game_type_name = game_type_name;
        }

        public String getServer_name() {
            return server_name;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public int getNotice() {
            return notice;
        }

        public void setNotice(int notice) {
            this.notice = notice;
        }
    }
}
