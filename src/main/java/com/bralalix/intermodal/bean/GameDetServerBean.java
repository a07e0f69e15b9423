/*
 * Holds one server opening of a game, with its own id, the game id, a name, a start time and two
 * int codes, behind plain getters and setters.
 */
package com.bralalix.intermodal.bean;

/**
 * An opening server of a game; notice 1 when the user booked its reminder.
 */
public class GameDetServerBean {

    private int id;
    private int game_id;
    private String server_name;
    /**
     * The start time is text, so sorting servers by time needs parsing or a sortable format.
     */
    private String start_time;
    /**
     * Status and notice read 0 when never set; only the value 1 of notice is given a meaning by
     * the class comment.
     */
    private int status;
    private int notice;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getServer_name() {
        return server_name;
    }

    public void setServer_name(String server_name) {
        this.server_name = server_name;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNotice() {
        return notice;
    }

    public void setNotice(int notice) {
        this.notice = notice;
    }
}
