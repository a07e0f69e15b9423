/*
 * Describes one coupon of a game with plain getters and setters that store and return each value
 * unchanged.
 */
package com.bralalix.intermodal.bean;

/**
 * A coupon of a game (game/get_coupon): receive 1 when the user took it.
 */
public class DjqBean {

    private int id;
    private String coupon_name;
    /**
     * Money and the limit amount are strings, so comparing a price against the limit needs parsing
     * both first.
     */
    private String money;
    private String limit_money;
    /**
     * The start and end times are also strings, and the class does not check that the end comes
     * after the start.
     */
    private String start_time;
    private String end_time;
    private int stock;
    /**
     * An unset receive reads 0, so a bean never given this value shows the coupon as not taken.
     */
    private int receive;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCoupon_name() {
        return coupon_name;
    }

    public void setCoupon_name(String coupon_name) {
        this.coupon_name = coupon_name;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getLimit_money() {
        return limit_money;
    }

    public void setLimit_money(String limit_money) {
        this.limit_money = limit_money;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getReceive() {
        return receive;
    }

    public void setReceive(int receive) {
        this.receive = receive;
    }
}
