/*
 * Pairs one game's id, name and icon with its gift list, and keeps showAll, a flag stored on the
 * object beside the data fields. Accessors only read and write fields; getGblist hands back the
 * held list itself, so changes made through it show in the bean. showAll starts false and changes
 * only through its setter.
 */
package com.bralalix.intermodal.bean;

import java.util.List;

/**
 * A game with its gifts (gift/gift).
 */
public class HomeGiftBean {

    private int game_id;
    private String game_name;
    private String icon;
    private List<GblistBean> gblist;
    /**
     * showAll lives in the same object as game_id and gblist, so replacing this bean with a new
     * instance also resets the flag to false.
     */
    private boolean showAll;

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

    public List<GblistBean> getGblist() {
        return gblist;
    }

    public void setGblist(List<GblistBean> gblist) {
        this.gblist = gblist;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }

    /**
     * A gift: geted 1 when the user took it; vip the level it needs.
     */
    public static class GblistBean {

        private int gift_id;
        private String giftbag_name;
        private String digest;
        private String novice;
        /**
         * geted and vip are ints, so a value never set reads as 0, the same as an explicit 0.
         */
        private int geted;
        private int vip;
        /**
         * surplus is an int that nothing here bounds; a zero or negative count is stored as given.
         */
        private int surplus;

        public int getGift_id() {
            return gift_id;
        }

        public void setGift_id(int gift_id) {
            this.gift_id = gift_id;
        }

        public String getGiftbag_name() {
            return giftbag_name;
        }

        public void setGiftbag_name(String giftbag_name) {
            this.giftbag_name = giftbag_name;
        }

        public String getDigest() {
            return digest;
        }

        public void setDigest(String digest) {
            this.digest = digest;
        }

        public String getNovice() {
            return novice;
        }

        public void setNovice(String novice) {
            this.novice = novice;
        }

        public int getGeted() {
            return geted;
        }

        public void setGeted(int geted) {
            this.geted = geted;
        }

        public int getVip() {
            return vip;
        }

        public void setVip(int vip) {
            this.vip = vip;
        }

        public int getSurplus() {
            return surplus;
        }

        public void setSurplus(int surplus) {
            this.surplus = surplus;
        }
    }
}
