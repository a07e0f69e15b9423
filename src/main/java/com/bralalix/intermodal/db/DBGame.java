package com.bralalix.intermodal.db;

/**
 * A game's download record: status 0 new, 1 running, 2 downloaded, 3 installed, 4 stopped,
 * 5 failed, 6 cancelled, 7 waiting, 8 preparing; taskid is the downloader's task.
 */
public class DBGame {
    public String id;
    public String name;
    public String icon;
    public String url;
    public String taskid;
    public String packageName;
    public int status;
}
