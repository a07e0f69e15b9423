/*
 * Only the nested reply type carries data. The outer class has no fields of its own and works as a
 * namespace, so code names a reply as AllCommentBean.CommentBean, as the rating bean's reply list
 * does.
 */
package com.bralalix.intermodal.bean;

/**
 * Comments and their replies.
 */
public class AllCommentBean {


    /**
     * A reply: who wrote it to whom; comment_id is the top comment, zi_id the reply's author.
     */
    public static class CommentBean {

        /**
         * The two int ids read 0 when never set, and the class does not check that either id
         * exists.
         */
        private int comment_id;
        private int zi_id;
        /**
         * Setters store each argument as given, including null or an empty string.
         */
        private String user_account;
        private String comment_account;
        private String content;

        public int getComment_id() {
            return comment_id;
        }

        public void setComment_id(int comment_id) {
            this.comment_id = comment_id;
        }

        public int getZi_id() {
            return zi_id;
        }

        public void setZi_id(int zi_id) {
            this.zi_id = zi_id;
        }

        public String getUser_account() {
            return user_account;
        }

        public void setUser_account(String user_account) {
            this.user_account = user_account;
        }

        public String getComment_account() {
            return comment_account;
        }

        public void setComment_account(String comment_account) {
            this.comment_account = comment_account;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
