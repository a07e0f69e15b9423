/*
 * Holds one response for the Find tab as plain fields: a list of banners and three plates, each
 * plate carrying a name, a list of game items and one ZixunBean. Every accessor only reads or
 * writes its field, with no checks and no copies, so callers share the same list objects the bean
 * holds. References stay null until their setter runs.
 */
package com.bralalix.intermodal.bean;

import java.util.List;

/**
 * The Find tab (Findpage/index): banners and three plates.
 */
public class HomeFindBean {

    /**
     * Typed as a list of AdvInfoBean rather than the parent slide type; since AdvInfoBean adds no
     * members, each item can be passed anywhere a HomeDataBean.AdvBean.SlideBean is expected.
     */
    private List<AdvInfoBean> adv_info;
    /**
     * The three plates are separate fields, not a list, so code that walks them must name plate1,
     * plate2 and plate3 one by one.
     */
    private PlateBean plate1;
    private PlateBean plate2;
    private PlateBean plate3;

    public List<AdvInfoBean> getAdv_info() {
        return adv_info;
    }

    public void setAdv_info(List<AdvInfoBean> adv_info) {
        this.adv_info = adv_info;
    }

    public PlateBean getPlate1() {
        return plate1;
    }

    public void setPlate1(PlateBean plate1) {
        this.plate1 = plate1;
    }

    public PlateBean getPlate2() {
        return plate2;
    }

    public void setPlate2(PlateBean plate2) {
        this.plate2 = plate2;
    }

    public PlateBean getPlate3() {
        return plate3;
    }

    public void setPlate3(PlateBean plate3) {
        this.plate3 = plate3;
    }

    /** A banner of the Find tab, shaped as the home page's slides. */
    public static class AdvInfoBean extends HomeDataBean.AdvBean.SlideBean {
    }

    /**
     * Static, so a plate can be built without an outer HomeFindBean instance.
     */
    public static class PlateBean {

        private String name;
        private List<FindMoreItemBean> game_info;
        private ZixunBean zixun;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<FindMoreItemBean> getGame_info() {
            return game_info;
        }

        public void setGame_info(List<FindMoreItemBean> game_info) {
            this.game_info = game_info;
        }

        public ZixunBean getZixun() {
            return zixun;
        }

        public void setZixun(ZixunBean zixun) {
            this.zixun = zixun;
        }
    }

    public static class ZixunBean {

        private int id;
        private String post_title;
        private String thumbnail;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPost_title() {
            return post_title;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }
}
