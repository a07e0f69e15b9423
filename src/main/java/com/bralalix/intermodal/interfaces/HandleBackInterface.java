package com.bralalix.intermodal.interfaces;

/** A fragment that can take the back press; true when it did. */
public interface HandleBackInterface {
    boolean onBackPressed();
}
