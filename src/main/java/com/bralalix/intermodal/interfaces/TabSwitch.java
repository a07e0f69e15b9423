package com.bralalix.intermodal.interfaces;

/** Told which tab of a tab view was chosen. */
public interface TabSwitch {
    void TabSelected(int pos);
}
