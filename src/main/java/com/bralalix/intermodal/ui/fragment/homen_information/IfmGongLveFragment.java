package com.bralalix.intermodal.ui.fragment.homen_information;

/** The guides tab of the news (article/articlelists type 4). */
public class IfmGongLveFragment extends IfmHuoDongFragment {

    @Override
    protected int type() {
        return 4;
    }
}
