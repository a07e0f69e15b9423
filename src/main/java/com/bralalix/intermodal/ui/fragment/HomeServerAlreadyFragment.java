package com.bralalix.intermodal.ui.fragment;

/** Servers that already opened (game/server_list type 3). */
public class HomeServerAlreadyFragment extends HomeServerTodayFragment {

    @Override
    protected int type() {
        return 3;
    }
}
