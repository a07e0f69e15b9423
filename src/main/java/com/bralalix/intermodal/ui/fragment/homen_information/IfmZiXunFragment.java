package com.bralalix.intermodal.ui.fragment.homen_information;

/** The news tab of the news (article/articlelists type 1). */
public class IfmZiXunFragment extends IfmHuoDongFragment {

    @Override
    protected int type() {
        return 1;
    }
}
