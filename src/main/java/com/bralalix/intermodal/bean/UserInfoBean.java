/*
 * Collects the signed-in user's profile, balances, membership, identity and delivery address into
 * one Serializable object of plain fields, with getters and setters that only read and write them.
 * Money and point values are Strings while levels and statuses are ints, so arithmetic on balances
 * needs parsing and an unset int reads as 0. Being Serializable, the whole object can be written
 * to a stream or passed where Serializable is required.
 */
package com.bralalix.intermodal.bean;

import java.io.Serializable;

/**
 * The signed-in user's profile and balances (user/userinfo).
 */
public class UserInfoBean implements Serializable {

    /**
     * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing
     * or retyping a field changes it, and data serialized before the change then fails to read
     * back with InvalidClassException.
     */
    private String user_id;
    private String account;
    private String nickname;
    private String phone;
    private String email;
    private String head_img;
    /**
     * balance, bind_balance and point are Strings; parse them, for example with BigDecimal, before
     * comparing, since compared as text "9" sorts after "10".
     */
    private String balance;
    private String bind_balance;
    private String point;
    /**
     * vip_level, tip_status and member_status are ints with no range checks; a value never set
     * reads as 0.
     */
    private int vip_level;
    private int tip_status;
    private String mcard_name;
    private int member_status;
    /**
     * end_time and member_days are separate Strings, neither derived from the other here, so
     * updating one leaves the other unchanged.
     */
    private String end_time;
    private String member_days;
    /**
     * real_name and idcard are plain String fields that travel with the object whenever it is
     * serialized.
     */
    private String real_name;
    private String idcard;
    private String address_name;
    private String address_phone;
    private String consignee_address;
    private String address_detail;

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getBind_balance() {
        return bind_balance;
    }

    public void setBind_balance(String bind_balance) {
        this.bind_balance = bind_balance;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public int getVip_level() {
        return vip_level;
    }

    public void setVip_level(int vip_level) {
        this.vip_level = vip_level;
    }

    public int getTip_status() {
        return tip_status;
    }

    public void setTip_status(int tip_status) {
        this.tip_status = tip_status;
    }

    public String getMcard_name() {
        return mcard_name;
    }

    public void setMcard_name(String mcard_name) {
        this.mcard_name = mcard_name;
    }

    public int getMember_status() {
        return member_status;
    }

    public void setMember_status(int member_status) {
        this.member_status = member_status;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getMember_days() {
        return member_days;
    }

    public void setMember_days(String member_days) {
        this.member_days = member_days;
    }

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getIdcard() {
        return idcard;
    }

    public void setIdcard(String idcard) {
        this.idcard = idcard;
    }

    public String getAddress_name() {
        return address_name;
    }

    public void setAddress_name(String address_name) {
        this.address_name = address_name;
    }

    public String getAddress_phone() {
        return address_phone;
    }

    public void setAddress_phone(String address_phone) {
        this.address_phone = address_phone;
    }

    public String getConsignee_address() {
        return consignee_address;
    }

    public void setConsignee_address(String consignee_address) {
        this.consignee_address = consignee_address;
    }

    public String getAddress_detail() {
        return address_detail;
    }

    public void setAddress_detail(String address_detail) {
        this.address_detail = address_detail;
    }
}
