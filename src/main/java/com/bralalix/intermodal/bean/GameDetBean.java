/*
 * Models one game's detail page as a tree. The top level holds the game's own values, a list of
 * screenshots and one rating summary, and the summary holds the user's own rating one level
 * deeper. Every member is a plain getter or setter that stores or returns its value unchanged, so
 * nested objects and lists are shared rather than copied, and any of them is null until set. Ints
 * left unset read 0, while the score, size, discount and coupon stay strings.
 */
package com.bralalix.intermodal.bean;

import java.util.List;

/**
 * A game's detail page (game/getdetail).
 */
public class GameDetBean {

    private int game_id;
    private String game_name;
    private String icon;
    private String features;
    private String game_type_name;
    private List<String> tag_name;
    private String game_size;
    /**
     * The score is text while each star count below is an int, so comparing the score with star
     * data needs parsing it first.
     */
    private String game_score;
    /**
     * Here the download count is an int, unlike the string dow_num of the Find plate rows.
     */
    private int dow_num;
    /**
     * down_status, sdk_version and screen_type are int codes with no named constants in this
     * class; each reads 0 when never set.
     */
    private int down_status;
    private int sdk_version;
    private int screen_type;
    /**
     * Discount and coupon are strings, so any arithmetic with them needs parsing, and the class
     * keeps whatever text it is given.
     */
    private String discount;
    private String coupon;
    private String video;
    private String video_cover;
    /**
     * gift_count and is_collect both read 0 when never set, so a new bean reports no gifts and a
     * collect flag of 0.
     */
    private int gift_count;
    private int is_collect;
    private String user_head_img;
    /**
     * The screenshot getter returns the stored list itself, so adding or removing items through it
     * changes this bean; it is null when never set.
     */
    private List<ScreenshotBean> screenshot;
    /**
     * The rating summary is reached only through this field, so callers must check it for null
     * before reading its star counts.
     */
    private CommentStarBean comment_star;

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

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getGame_type_name() {
        return game_type_name;
    }

    public void setGame_type_name(String game_type_name) {
        this.game_type_name = game_type_name;
    }

    public List<String> getTag_name() {
        return tag_name;
    }

    public void setTag_name(List<String> tag_name) {
        this.tag_name = tag_name;
    }

    public String getGame_size() {
        return game_size;
    }

    public void setGame_size(String game_size) {
        this.game_size = game_size;
    }

    public String getGame_score() {
        return game_score;
    }

    public void setGame_score(String game_score) {
        this.game_score = game_score;
    }

    public int getDow_num() {
        return dow_num;
    }

    public void setDow_num(int dow_num) {
        this.dow_num = dow_num;
    }

    public int getDown_status() {
        return down_status;
    }

    public void setDown_status(int down_status) {
        this.down_status = down_status;
    }

    public int getSdk_version() {
        return sdk_version;
    }

    public void setSdk_version(int sdk_version) {
        this.sdk_version = sdk_version;
    }

    public int getScreen_type() {
        return screen_type;
    }

    public void setScreen_type(int screen_type) {
        this.screen_type = screen_type;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideo_cover() {
        return video_cover;
    }

    public void setVideo_cover(String video_cover) {
        this.video_cover = video_cover;
    }

    public int getGift_count() {
        return gift_count;
    }

    public void setGift_count(int gift_count) {
        this.gift_count = gift_count;
    }

    public int getIs_collect() {
        return is_collect;
    }

    public void setIs_collect(int is_collect) {
        this.is_collect = is_collect;
    }

    public String getUser_head_img() {
        return user_head_img;
    }

    public void setUser_head_img(String user_head_img) {
        this.user_head_img = user_head_img;
    }

    public List<ScreenshotBean> getScreenshot() {
        return screenshot;
    }

    public void setScreenshot(List<ScreenshotBean> screenshot) {
        this.screenshot = screenshot;
    }

    public CommentStarBean getComment_star() {
        return comment_star;
    }

    public void setComment_star(CommentStarBean comment_star) {
        this.comment_star = comment_star;
    }

    /**
     * A screenshot; type 1 is the stand-in shown when the game has none.
     */
    public static class ScreenshotBean {

        /**
         * Each screenshot is a url plus an int type; an unset type reads 0, which differs from the
         * type 1 named in its comment.
         */
        private String url;
        private int type;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * The rating summary: average, count, how many gave each star, and the user's own rating.
     */
    public static class CommentStarBean {

        /**
         * The average is kept as text while comment_num and the five star counts are ints, so the
         * average is not derived here from the counts.
         */
        private String avg_star;
        /**
         * The class does not check that star1 to star5 add up to comment_num. For example, counts
         * 1, 0, 2, 3, 4 sum to 10, but in int arithmetic the share star5 / comment_num = 4 / 10
         * gives 0, so a share needs floating-point division and a zero check when comment_num is
         * 0.
         */
        private int comment_num;
        private int star1;
        private int star2;
        private int star3;
        private int star4;
        private int star5;
        /**
         * The user's own rating sits one level deeper, so reading its star means two null checks,
         * on comment_star and then on my_comment.
         */
        private MyCommentBean my_comment;

        public String getAvg_star() {
            return avg_star;
        }

        public void setAvg_star(String avg_star) {
            this.avg_star = avg_star;
        }

        public int getComment_num() {
            return comment_num;
        }

        public void setComment_num(int comment_num) {
            this.comment_num = comment_num;
        }

        public int getStar1() {
            return star1;
        }

        public void setStar1(int star1) {
            this.star1 = star1;
        }

        public int getStar2() {
            return star2;
        }

        public void setStar2(int star2) {
            this.star2 = star2;
        }

        public int getStar3() {
            return star3;
        }

        public void setStar3(int star3) {
            this.star3 = star3;
        }

        public int getStar4() {
            return star4;
        }

        public void setStar4(int star4) {
            this.star4 = star4;
        }

        public int getStar5() {
            return star5;
        }

        public void setStar5(int star5) {
            this.star5 = star5;
        }

        public MyCommentBean getMy_comment() {
            return my_comment;
        }

        public void setMy_comment(MyCommentBean my_comment) {
            this.my_comment = my_comment;
        }

        /**
         * The user's own rating: is_comment 1 when rated.
         */
        public static class MyCommentBean {

            /**
             * An unset is_comment reads 0, the unrated case, and star also reads 0 unless set, so
             * star is meaningful only when is_comment is 1.
             */
            private int is_comment;
            private int star;

            public int getIs_comment() {
                return is_comment;
            }

            public void setIs_comment(int is_comment) {
                this.is_comment = is_comment;
            }

            public int getStar() {
                return star;
            }

            public void setStar(int star) {
                this.star = star;
            }
        }
    }
}
