/*
 * Holds one square comment with its replies, typed as AllCommentBean.CommentBean, plus counts and
 * the like state, with showAll stored as a flag beside the data. Accessors move values in and out
 * with no copies or checks, so the reply list returned is the one the bean holds.
 */
package com.bralalix.intermodal.bean;

import java.util.List;

/**
 * A comment on a square topic with its replies and likes.
 */
public class SquareCommentBean {

    private int top_id;
    private int user_id;
    private String user_account;
    private String head_img;
    private String content;
    private String create_time;
    /**
     * comment_count is a String while total_num and follow_num are ints, so comment_count must be
     * parsed before it can be compared with the other counts.
     */
    private String comment_count;
    private int total_num;
    private int follow_num;
    /**
     * follow_status and follow_num are set separately; changing one through its setter leaves the
     * other as it was, so a caller that flips the like state must adjust the count itself.
     */
    private int follow_status;
    private List<AllCommentBean.CommentBean> comment;
    /**
     * showAll starts false on each new instance.
     */
    private boolean showAll;

    public int getTop_id() {
        return top_id;
    }

    public void setTop_id(int top_id) {
        this.top_id = top_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_account() {
        return user_account;
    }

    public void setUser_account(String user_account) {
        this.user_account = user_account;
    }

    public String getHead_img() {
        return head_img;
    }

    public void setHead_img(String head_img) {
        this.head_img = head_img;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public int getFollow_status() {
        return follow_status;
    }

    public void setFollow_status(int follow_status) {
        this.follow_status = follow_status;
    }

    public List<AllCommentBean.CommentBean> getComment() {
        return comment;
    }

    public void setComment(List<AllCommentBean.CommentBean> comment) {
        this.comment = comment;
    }

    public boolean isShowAll() {
        return showAll;
    }

    public void setShowAll(boolean showAll) {
        this.showAll = showAll;
    }
}
