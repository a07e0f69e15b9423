/*
 * Maps the home page response onto nested static classes. The top level holds the advert block,
 * notice titles, three game lists, a new-server list and articles, each list typed by its own row
 * class. Gson fills the private fields by name, so a key missing from the JSON leaves its field
 * null or 0, and a key with no matching field is dropped. The getters and setters only store and
 * return. Nested names shadow outer ones, so which AdvBean or HotBean a field means depends on
 * where it is declared.
 */
package com.bralalix.intermodal.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Home page data (game/index). Gson bean: field names equal the JSON keys.
 */
public class HomeDataBean {

    /**
     * Inside this class the name AdvBean means the nested AdvBean below, not the top-level AdvBean
     * of this package, because a member class shadows a same-package class; the two types are
     * unrelated and cannot be assigned to each other.
     */
    private AdvBean adv;
    /**
     * Gonggao rows carry only an article id and title, fewer fields than the article rows further
     * down, which add a thumbnail and time.
     */
    private List<GonggaoBean> gonggao;
    private List<RecommendBean> recommend;
    /**
     * Recently played games reuse RecommendBean, so each row of recent_play is read with the
     * recommend fields, and any field its JSON lacks stays null or 0.
     */
    private List<RecommendBean> recent_play;
    /**
     * At this level HotBean is the nested game row with size and features, not the AdvBean.HotBean
     * slide type.
     */
    private List<HotBean> hot;
    /**
     * new is a Java keyword and cannot name a field, so the annotation binds the JSON key new to
     * newX. Renaming the field does no harm, but removing the annotation would leave the list
     * null.
     */
    @SerializedName("new")
    private List<NewBeanX> newX;
    private List<ArticleBean> article;

    public AdvBean getAdv() {
        return adv;
    }

    public void setAdv(AdvBean adv) {
        this.adv = adv;
    }

    public List<GonggaoBean> getGonggao() {
        return gonggao;
    }

    public void setGonggao(List<GonggaoBean> gonggao) {
        this.gonggao = gonggao;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public List<RecommendBean> getRecent_play() {
        return recent_play;
    }

    public void setRecent_play(List<RecommendBean> recent_play) {
        this.recent_play = recent_play;
    }

    public List<HotBean> getHot() {
        return hot;
    }

    public void setHot(List<HotBean> hot) {
        this.hot = hot;
    }

    /**
     * Gson reads and writes the field directly, so these accessor names, built from newX, do not
     * need to match the JSON key.
     */
    public List<NewBeanX> getNewX() {
        return newX;
    }

    public void setNewX(List<NewBeanX> newX) {
        this.newX = newX;
    }

    public List<ArticleBean> getArticle() {
        return article;
    }

    public void setArticle(List<ArticleBean> article) {
        this.article = article;
    }

    /**
     * The advert block holds a slide list plus one hot item and one new item, each shaped like a
     * slide.
     */
    public static class AdvBean {

        private List<SlideBean> slide;
        /**
         * Here HotBean resolves to AdvBean.HotBean, the empty SlideBean subclass declared inside
         * this class, because the innermost declaration wins. It is a single object, not the list
         * of game rows that the outer hot field holds.
         */
        private HotBean hot;
        /**
         * The same keyword mapping as on the outer newX applies, binding the key new to a single
         * NewBean.
         */
        @SerializedName("new")
        private NewBean newX;

        public List<SlideBean> getSlide() {
            return slide;
        }

        public void setSlide(List<SlideBean> slide) {
            this.slide = slide;
        }

        public HotBean getHot() {
            return hot;
        }

        public void setHot(HotBean hot) {
            this.hot = hot;
        }

        public NewBean getNewX() {
            return newX;
        }

        public void setNewX(NewBean newX) {
            this.newX = newX;
        }

        /**
         * A slide carries the same five fields as the top-level AdvBean (image data, type, url,
         * title and game id) but is a distinct type, so values must be copied field by field to
         * move between them.
         */
        public static class SlideBean {

            private String data;
            private int type;
            private String url;
            private String title;
            private int game_id;

            public String getData() {
                return data;
            }

            public void setData(String data) {
                this.data = data;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getGame_id() {
                return game_id;
            }

            public void setGame_id(int game_id) {
                this.game_id = game_id;
            }
        }

        /**
         * The subclass adds nothing. Gson fills the inherited SlideBean fields too, so hot gets
         * data, type, url, title and game_id from its JSON object, and a HotBean can go wherever a
         * SlideBean is expected.
         */
        public static class HotBean extends SlideBean {
        }

        /**
         * Like HotBean above, this is an empty subclass whose fields all come from SlideBean.
         */
        public static class NewBean extends SlideBean {
        }
    }

    public static class GonggaoBean {

        private int article_id;
        private String post_title;

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public String getPost_title() {
            return post_title;
        }

        public void setPost_title(String post_title) {
            this.post_title = post_title;
        }
    }

    /**
     * Recommended rows and recently played rows share this type; it adds score and sdk_version to
     * the common game fields and lacks game_size.
     */
    public static class RecommendBean {

        private int game_id;
        private String game_name;
        private String icon;
        private String game_type_name;
        private String features;
        private String game_score;
        /**
         * sdk_version and down_status are int codes with no named constants here; each reads 0
         * when its key is missing.
         */
        private int sdk_version;
        private int down_status;
        /**
         * The getter returns the stored tag list itself, null when the key is missing; no row type
         * here makes a copy.
         */
        private List<String> tag_name;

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

        public String getGame_type_name() {
            return game_type_name;
        }

        public void setGame_type_name(String game_type_name) {
            this.game_type_name = game_type_name;
        }

        public String getFeatures() {
            return features;
        }

        public void setFeatures(String features) {
            this.features = features;
        }

        public String getGame_score() {
            return game_score;
        }

        public void setGame_score(String game_score) {
            this.game_score = game_score;
        }

        public int getSdk_version() {
            return sdk_version;
        }

        public void setSdk_version(int sdk_version) {
            this.sdk_version = sdk_version;
        }

        public int getDown_status() {
            return down_status;
        }

        public void setDown_status(int down_status) {
            this.down_status = down_status;
        }

        public List<String> getTag_name() {
            return tag_name;
        }

        public void setTag_name(List<String> tag_name) {
            this.tag_name = tag_name;
        }
    }

    /**
     * Hot rows carry game_size and no score, the reverse of RecommendBean, so the two are not
     * interchangeable even though most fields match.
     */
    public static class HotBean {

        private int game_id;
        private String game_name;
        private String icon;
        private String game_type_name;
        private String features;
        private String game_size;
        private int down_status;
        private List<String> tag_name;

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

        public String getGame_type_name() {
            return game_type_name;
        }

        public void setGame_type_name(String game_type_name) {
            this.game_type_name = game_type_name;
        }

        public String getFeatures() {
            return features;
        }

        public void setFeatures(String features) {
            this.features = features;
        }

        public String getGame_size() {
            return game_size;
        }

        public void setGame_size(String game_size) {
            this.game_size = game_size;
        }

        public int getDown_status() {
            return down_status;
        }

        public void setDown_status(int down_status) {
            this.down_status = down_status;
        }

        public List<String> getTag_name() {
            return tag_name;
        }

        public void setTag_name(List<String> tag_name) {
            this.tag_name = tag_name;
        }
    }

    /**
     * The X suffix keeps this list-row type apart from AdvBean.NewBean; each row pairs a game with
     * a server name and time, the time kept as a string.
     */
    public static class NewBeanX {

        private int game_id;
        private String game_name;
        private String icon;
        private String game_type_name;
        private String server_name;
        private String server_time;
        private int down_status;
        private List<String> tag_name;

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

        public String getGame_type_name() {
            return game_type_name;
        }

        public void setGame_type_name(String game_type_name) {
            this.game_type_name = game_type_name;
        }

        public String getServer_name() {
            return server_name;
        }

        public void setServer_name(String server_name) {
            this.server_name = server_name;
        }

        public String getServer_time() {
            return server_time;
        }

        public void setServer_time(String server_time) {
            this.server_time = server_time;
        }

        public int getDown_status() {
            return down_status;
        }

        public void setDown_status(int down_status) {
            this.down_status = down_status;
        }

        public List<String> getTag_name() {
            return tag_name;
        }

        public void setTag_name(List<String> tag_name) {
            this.tag_name = tag_name;
        }
    }

    /**
     * Article rows add a thumbnail and time to the id and title that notice rows carry; the time
     * is kept as text.
     */
    public static class ArticleBean {

        private int article_id;
        private String post_title;
        private String thumbnail;
        private String create_time;

        public int getArticle_id() {
            return article_id;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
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

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
