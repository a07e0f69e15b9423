/*
 * Wraps a list of rebate rows. The outer getter returns the stored list itself, so the list is
 * null until set and changes made through it show in the bean.
 */
package com.bralalix.intermodal.bean;

import java.util.List;

/**
 * Rebates (game/get_game_welfare for a game, user/user_rebate for the user).
 */
public class FanLiBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each row holds one rebate's game name, ratio, amount and creation time, all as strings that
     * are stored and returned unchanged.
     */
    public static class DataBean {

        private String game_name;
        /**
         * Ratio and amount are text, so working out or checking one from the other needs parsing.
         */
        private String ratio;
        private String ratio_amount;
        private String create_time;

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public String getRatio_amount() {
            return ratio_amount;
        }

        public void setRatio_amount(String ratio_amount) {
            this.ratio_amount = ratio_amount;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
