/*
 * Pairs a total with a list of order rows. The total is a separate string and is not summed from
 * the rows, so the two agree only if the values given agree.
 */
package com.bralalix.intermodal.bean;

import java.util.List;

/**
 * The user's orders (user/myorder) and their total.
 */
public class GameBillBean {

    private String total;
    /**
     * The getter hands back the stored list itself, null until set.
     */
    private List<DataBean> data;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each order row keeps amount, game name, pay time and pay way as strings, stored and returned
     * unchanged.
     */
    public static class DataBean {

        private String pay_amount;
        private String game_name;
        private String pay_time;
        private String pay_way;

        public String getPay_amount() {
            return pay_amount;
        }

        public void setPay_amount(String pay_amount) {
            this.pay_amount = pay_amount;
        }

        public String getGame_name() {
            return game_name;
        }

        public void setGame_name(String game_name) {
            this.game_name = game_name;
        }

        public String getPay_time() {
            return pay_time;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public String getPay_way() {
            return pay_way;
        }

        public void setPay_way(String pay_way) {
            this.pay_way = pay_way;
        }
    }
}
