package com.bralalix.intermodal.ui.fragment.homen_information;

/** The notices tab of the news (article/articlelists type 3). */
public class IfmGongGaoFragment extends IfmHuoDongFragment {

    @Override
    protected int type() {
        return 3;
    }
}
