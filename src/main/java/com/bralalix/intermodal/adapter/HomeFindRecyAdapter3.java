package com.bralalix.intermodal.adapter;

import androidx.fragment.app.FragmentActivity;

import com.bralalix.intermodal.R;

/** Find plate 3: its games as a list with type and size; a tap opens the game. */
public class HomeFindRecyAdapter3 extends HomeFindRecyAdapter1 {

    public HomeFindRecyAdapter3(FragmentActivity activity) {
        super(activity, R.layout.item_home_h5);
    }
}
