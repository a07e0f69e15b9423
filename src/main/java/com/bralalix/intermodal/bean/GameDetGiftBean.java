/*
 * Data holder for one gift entry: game and gift ids and names, two int times, several counts and
 * text fields. Each getter returns its field unchanged and each setter stores its argument as
 * given, with no checks and no values derived from other fields.
 */
package com.bralalix.intermodal.bean;

public class GameDetGiftBean {

    private int game_id;
    private String game_name;
    private int gift_id;
    /**
     * start_time and end_time are plain ints with no unit conversion in this class, and nothing
     * here requires start to come before end.
     */
    private int start_time;
    private int end_time;
    private String giftbag_name;
    private String novice;
    private String icon;
    private int sdk_version;
    /**
     * novice_num, remain_num and surplus are independent ints, so the class keeps no relation
     * between them and accepts negatives.
     */
    private int novice_num;
    private int remain_num;
    private String digest;
    private String relation_game_name;
    private String desribe;
    private int vip;
    private String giftbag_version;
    /**
     * received is an int and not a boolean, so callers compare it to a number.
     */
    private int received;
    private int surplus;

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

    public int getGift_id() {
        return gift_id;
    }

    public void setGift_id(int gift_id) {
        this.gift_id = gift_id;
    }

    public int getStart_time() {
        return start_time;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public String getGiftbag_name() {
        return giftbag_name;
    }

    public void setGiftbag_name(String giftbag_name) {
        this.giftbag_name = giftbag_name;
    }

    public String getNovice() {
        return novice;
    }

    public void setNovice(String novice) {
        this.novice = novice;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public int getSdk_version() {
        return sdk_version;
    }

    public void setSdk_version(int sdk_version) {
        this.sdk_version = sdk_version;
    }

    public int getNovice_num() {
        return novice_num;
    }

    public void setNovice_num(int novice_num) {
        this.novice_num = novice_num;
    }

    public int getRemain_num() {
        return remain_num;
    }

    public void setRemain_num(int remain_num) {
        this.remain_num = remain_num;
    }

    public String getDigest() {
        return digest;
    }

    public void setDigest(String digest) {
        this.digest = digest;
    }

    public String getRelation_game_name() {
        return relation_game_name;
    }

    public void setRelation_game_name(String relation_game_name) {
        this.relation_game_name = relation_game_name;
    }

    public String getDesribe() {
        return desribe;
    }

    public void setDesribe(String desribe) {
        this.desribe = desribe;
    }

    public int getVip() {
        return vip;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public String getGiftbag_version() {
        return giftbag_version;
    }

    public void setGiftbag_version(String giftbag_version) {
        this.giftbag_version = giftbag_version;
    }

    public int getReceived() {
        return received;
    }

    public void setReceived(int received) {
        this.received = received;
    }

    public int getSurplus() {
        return surplus;
    }

    public void setSurplus(int surplus) {
        this.surplus = surplus;
    }
}
