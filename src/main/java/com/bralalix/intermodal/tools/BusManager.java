/*
 * Keeps one lazily created, process-wide list of LoginNotice listeners that callers add to, remove
 * from and read directly.
 */
package com.bralalix.intermodal.tools;

import com.bralalix.intermodal.interfaces.LoginNotice;

import java.util.ArrayList;

public class BusManager {
    /**
     * Duplicates are allowed, and remove drops only the first equal entry.
     */
    ArrayList<LoginNotice> list = new ArrayList<>();
    private static BusManager busManager;

    /**
     * Creates the instance on the first call and returns that same instance afterwards.
     */
    public static BusManager getInstance() {
        if (busManager == null) {
            busManager = new BusManager();
        }
        return busManager;
    }

    public void addBus(LoginNotice loginNotice){
        list.add(loginNotice);
    }
    public void RemoveBus(LoginNotice loginNotice){
        list.remove(loginNotice);
    }
    /**
     * Returns the live list, not a copy, so callers see later adds and removes and can change it
     * themselves.
     */
    public ArrayList<LoginNotice> getBus(){
        return list;
    }
}
