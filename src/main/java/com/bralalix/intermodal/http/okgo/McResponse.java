package com.bralalix.intermodal.http.okgo;

/** The server's reply envelope: code 200 is success, msg tells why otherwise, data is the payload. */
public class McResponse<T> {
    public int code;
    public String msg;
    public T data;
}
