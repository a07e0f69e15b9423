/*
 * Holds a flat set of int values and three strings taken from one JSON object. modelX is read from
 * the key "model" through Gson's SerializedName, and any other field matches the key with its own
 * name under Gson's default naming. The getters and setters pass values through unchanged, with no
 * checks or derived values.
 */
package com.bralalix.intermodal.bean;

import com.google.gson.annotations.SerializedName;

public class AppGameTypeBean {

    /**
     * A key missing from the JSON leaves its int field at 0 and its String field at null, so 0
     * cannot be told apart from an absent key.
     */
    private int time_limit;
    private int task_gold;
    private int today_news_game;
    private int today_open_server;
    private int sign_draw;
    private int gift_bag_receive;
    /**
     * These three strings are stored as given, with no trimming or validation.
     */
    private String discount_zone_bg;
    private String brought_vouchers_bg;
    private String money_card_bg;
    private int allow_app_download;
    private int default_show_sy_h5;
    private int forced_update;
    private int vip_status;
    private int discount_entry;
    private int video_show;
    private int real_register;
    private int mcard_status;
    private int trade_show;
    /**
     * The Java name differs from the JSON key, so renaming the field is harmless, but changing the
     * annotation value changes which key is read.
     */
    @SerializedName("model")
    private int modelX;
    private int discount_show;
    private int server_show;
    private int rank_show;
    private int category_show;

    public int getTime_limit() {
        return time_limit;
    }

    public void setTime_limit(int time_limit) {
        this.time_limit = time_limit;
    }

    public int getTask_gold() {
        return task_gold;
    }

    public void setTask_gold(int task_gold) {
        this.task_gold = task_gold;
    }

    public int getToday_news_game() {
        return today_news_game;
    }

    public void setToday_news_game(int today_news_game) {
        this.today_news_game = today_news_game;
    }

    public int getToday_open_server() {
        return today_open_server;
    }

    public void setToday_open_server(int today_open_server) {
        this.today_open_server = today_open_server;
    }

    public int getSign_draw() {
        return sign_draw;
    }

    public void setSign_draw(int sign_draw) {
        this.sign_draw = sign_draw;
    }

    public int getGift_bag_receive() {
        return gift_bag_receive;
    }

    public void setGift_bag_receive(int gift_bag_receive) {
        this.gift_bag_receive = gift_bag_receive;
    }

    public String getDiscount_zone_bg() {
        return discount_zone_bg;
    }

    public void setDiscount_zone_bg(String discount_zone_bg) {
        this.discount_zone_bg = discount_zone_bg;
    }

    public String getBrought_vouchers_bg() {
        return brought_vouchers_bg;
    }

    public void setBrought_vouchers_bg(String brought_vouchers_bg) {
        this.brought_vouchers_bg = brought_vouchers_bg;
    }

    public String getMoney_card_bg() {
        return money_card_bg;
    }

    public void setMoney_card_bg(String money_card_bg) {
        this.money_card_bg = money_card_bg;
    }

    public int getAllow_app_download() {
        return allow_app_download;
    }

    public void setAllow_app_download(int allow_app_download) {
        this.allow_app_download = allow_app_download;
    }

    public int getDefault_show_sy_h5() {
        return default_show_sy_h5;
    }

    public void setDefault_show_sy_h5(int default_show_sy_h5) {
        this.default_show_sy_h5 = default_show_sy_h5;
    }

    public int getForced_update() {
        return forced_update;
    }

    public void setForced_update(int forced_update) {
        this.forced_update = forced_update;
    }

    public int getVip_status() {
        return vip_status;
    }

    public void setVip_status(int vip_status) {
        this.vip_status = vip_status;
    }

    public int getDiscount_entry() {
        return discount_entry;
    }

    public void setDiscount_entry(int discount_entry) {
        this.discount_entry = discount_entry;
    }

    public int getVideo_show() {
        return video_show;
    }

    public void setVideo_show(int video_show) {
        this.video_show = video_show;
    }

    public int getReal_register() {
        return real_register;
    }

    public void setReal_register(int real_register) {
        this.real_register = real_register;
    }

    public int getMcard_status() {
        return mcard_status;
    }

    public void setMcard_status(int mcard_status) {
        this.mcard_status = mcard_status;
    }

    public int getTrade_show() {
        return trade_show;
    }

    public void setTrade_show(int trade_show) {
        this.trade_show = trade_show;
    }

    /**
     * The accessors follow the field name modelX, not the key "model".
     */
    public int getModelX() {
        return modelX;
    }

    public void setModelX(int modelX) {
        this.modelX = modelX;
    }

    public int getDiscount_show() {
        return discount_show;
    }

    public void setDiscount_show(int discount_show) {
        this.discount_show = discount_show;
    }

    public int getServer_show() {
        return server_show;
    }

    public void setServer_show(int server_show) {
        this.server_show = server_show;
    }

    public int getRank_show() {
        return rank_show;
    }

    public void setRank_show(int rank_show) {
        this.rank_show = rank_show;
    }

    public int getCategory_show() {
        return category_show;
    }

    public void setCategory_show(int category_show) {
        this.category_show = category_show;
    }
}
