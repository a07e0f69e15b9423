package com.bralalix.intermodal.ui.fragment;

/** Servers opening in the coming days (game/server_list type 2). */
public class HomeServerAfterFragment extends HomeServerTodayFragment {

    @Override
    protected int type() {
        return 2;
    }
}
