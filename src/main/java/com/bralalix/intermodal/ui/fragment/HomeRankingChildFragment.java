/*
 * Shows one ranking list chosen by type. lazyLoad posts the type, fills up to three top cards from
 * the head of the reply and hands the whole reply to HomeRankingRecyAdapter. showTop fills a card
 * through child views found by tag and makes the card open that game's detail page. setType has to
 * be called before lazyLoad runs, or type 0 is sent.
 */
package com.bralalix.intermodal.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.HomeRankingRecyAdapter;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.RankingBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * One ranking (game/rank_list, by type): the first three as cards above, the rest through
 * HomeRankingRecyAdapter, which starts at the fourth.
 */
public class HomeRankingChildFragment extends BaseFragment {
    /**
     * Card ids in rank order; the card at index i shows list item i.
     */
    private static final int[] TOP = {R.id.layout_top1, R.id.layout_top2, R.id.layout_top3};
    private int type;
    private View rootView;
    private HomeRankingRecyAdapter adapter;

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_home_ranking_child;
    }

    @Override
    protected void initView(View rootView) {
        // Kept so the reply callback can reach the top cards after initView has returned.
        this.rootView = rootView;
        adapter = new HomeRankingRecyAdapter(getActivity());
        ((RecyclerView) rootView.findViewById(R.id.recyclerView)).setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        OkGo.<McResponse<List<RankingBean>>>post(HttpCom.GAME_RANKING)
                .tag(this)
                .params("type", type)
                .execute(new JsonCallback<McResponse<List<RankingBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<RankingBean>>> response) {
                        List<RankingBean> list = response.body().data;
                        for (int i = 0; i < TOP.length; i++) {
                            View card = rootView.findViewById(TOP[i]);
                            // INVISIBLE keeps the space of an empty card. Example: a reply with
                            // two games shows cards 1 and 2 and leaves card 3 invisible.
                            card.setVisibility(i < list.size() ? View.VISIBLE : View.INVISIBLE);
                            if (i < list.size()) {
                                showTop(card, list.get(i));
                            }
                        }
                        // The whole list is passed, including the first three games already shown
                        // as cards.
                        adapter.setListData(list);
                    }

                    @Override
                    public void onError(Response<McResponse<List<RankingBean>>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }

    /**
     * The card's children have to carry the tags name, num and icon, because they are found by tag
     * rather than by id.
     */
    private void showTop(View card, final RankingBean bean) {
        ((TextView) card.findViewWithTag("name")).setText(bean.getGame_name());
        ((TextView) card.findViewWithTag("num")).setText(bean.getDow_num() + "人在玩");
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply())
                .into((ImageView) card.findViewWithTag("icon"));
        // A listener is set on every fill and replaces the one from an earlier reply, so a
        // reloaded card opens the new game.
        card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), GameDetActivity.class);
                intent.putExtra("game_id", bean.getRelation_game_id());
                startActivity(intent);
            }
        });
    }
}
