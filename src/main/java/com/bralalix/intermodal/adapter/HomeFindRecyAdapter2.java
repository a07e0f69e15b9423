package com.bralalix.intermodal.adapter;

import androidx.fragment.app.FragmentActivity;

import com.bralalix.intermodal.R;

/** Find plate 2: its games in a grid; a tap opens the game. */
public class HomeFindRecyAdapter2 extends HomeFindRecyAdapter1 {

    public HomeFindRecyAdapter2(FragmentActivity activity) {
        super(activity, R.layout.item_home_tui);
    }
}
