/*
 * Stores one message's text, read state and jump target as plain fields; getters and setters only
 * move values in and out. The bean does not tie jump_event to game_id or comment_id; all three are
 * set independently.
 */
package com.bralalix.intermodal.bean;

/**
 * A message (user/get_tip_lists): jump_event 1 opens its game, 2 its topic, 10086 the coupon page.
 */
public class MyMsgBean {

    private int id;
    private String title;
    private String content;
    private String create_time;
    /**
     * read_status is an int with no fixed range here; an unset value reads as 0.
     */
    private int read_status;
    /**
     * A jump_event outside the listed values, or 0 when unset, is stored as is; handling it is
     * left to whoever reads the bean.
     */
    private int jump_event;
    private int game_id;
    private int comment_id;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public int getRead_status() {
        return read_status;
    }

    public void setRead_status(int read_status) {
        this.read_status = read_status;
    }

    public int getJump_event() {
        return jump_event;
    }

    public void setJump_event(int jump_event) {
        this.jump_event = jump_event;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }
}
