/*
 * Data holder for one discount entry, with game ids, display strings and discount values. Every
 * discount and ratio is a String, so this class does no numeric parsing; callers that do
 * arithmetic must convert first. Getters return fields unchanged and setters store arguments as
 * given.
 */
package com.bralalix.intermodal.bean;

public class HomeDiscountBean {

    private String coupon;
    private String gift_count;
    /**
     * game_id and relation_game_id are separate ints that the class never compares or links.
     */
    private int game_id;
    private String ratio;
    private String relation_game_name;
    private int relation_game_id;
    private String icon;
    private String game_type_name;
    /**
     * dow_num is an int count while game_size is kept as a String, so size text is not parsed
     * here.
     */
    private int dow_num;
    private String game_size;
    private String url;
    /**
     * The three discount strings are stored as received, and a null or empty value passes through
     * untouched.
     */
    private String first_discount;
    private String continue_discount;
    private String bind_recharge_discount;

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getGift_count() {
        return gift_count;
    }

    public void setGift_count(String gift_count) {
        this.gift_count = gift_count;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getRatio() {
        return ratio;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getRelation_game_name() {
        return relation_game_name;
    }

    public void setRelation_game_name(String relation_game_name) {
        this.relation_game_name = relation_game_name;
    }

    public int getRelation_game_id() {
        return relation_game_id;
    }

    public void setRelation_game_id(int relation_game_id) {
        this.relation_game_id = relation_game_id;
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

    public int getDow_num() {
        return dow_num;
    }

    public void setDow_num(int dow_num) {
        this.dow_num = dow_num;
    }

    public String getGame_size() {
        return game_size;
    }

    public void setGame_size(String game_size) {
        this.game_size = game_size;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFirst_discount() {
        return first_discount;
    }

    public void setFirst_discount(String first_discount) {
        this.first_discount = first_discount;
    }

    public String getContinue_discount() {
        return continue_discount;
    }

    public void setContinue_discount(String continue_discount) {
        this.continue_discount = continue_discount;
    }

    public String getBind_recharge_discount() {
        return bind_recharge_discount;
    }

    public void setBind_recharge_discount(String bind_recharge_discount) {
        this.bind_recharge_discount = bind_recharge_discount;
    }
}
