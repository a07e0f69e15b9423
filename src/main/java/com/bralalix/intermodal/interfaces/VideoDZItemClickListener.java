package com.bralalix.intermodal.interfaces;

/** A tap on a row of the liked-video list. */
public interface VideoDZItemClickListener {
    void onItemClick(int position);
}
