package com.bralalix.intermodal.db;

/** The signed-in user as the local DB keeps it. */
public class DBUser {
    public String id;
    public String token;
    public String account;
}
