package com.bralalix.intermodal.interfaces;

/** Told through BusManager when the user signs in or out. */
public interface LoginNotice {
    void LoginNotice();

    void LogOutNotice();
}
