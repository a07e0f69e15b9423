/*
 * Two lists side by side: lazyLoad fetches the categories into a hand-built adapter, then getGames
 * fetches one page of the selected category's games into FindRecyAdapter. Tapping a category
 * resets paging to the first page, and pulling up past the end asks for the next page. The
 * selected and page fields are the shared state that getGames reads both when it sends the request
 * and when it merges the reply.
 */
package com.bralalix.intermodal.ui.fragment;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.FindRecyAdapter;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.FindMoreItemBean;
import com.bralalix.intermodal.bean.GameClassBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.MCUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The categories tab: the categories (game/category_list) on the left, the chosen one's games
 * (game/category_game_list, paged) on the right; a game opens its page.
 */
public class GameClassFragment extends BaseFragment {
    /**
     * Replaced by the server's list on success; selected is an index into it.
     */
    private List<GameClassBean> classes = new ArrayList<>();
    /**
     * Kept for the fragment's whole life and filled page by page, so it is cleared rather than
     * replaced.
     */
    private final List<FindMoreItemBean> games = new ArrayList<>();
    /**
     * Starts at 0, so the first category is the one loaded after the category list arrives.
     */
    private int selected;
    /**
     * Pages count from 1, and getGames clears the games only when this is 1.
     */
    private int page = 1;
    private RecyclerView recyclerClass;
    private TextView layoutNoData;
    private SmartRefreshLayout smartRefresh;
    private FindRecyAdapter gameAdapter;

    @Override
    protected int setContentView() {
        return R.layout.fm_game_class;
    }

    @Override
    protected void initView(View rootView) {
        recyclerClass = rootView.findViewById(R.id.recycler_class);
        layoutNoData = rootView.findViewById(R.id.layout_no_data);
        smartRefresh = rootView.findViewById(R.id.smartRefresh);
        gameAdapter = new FindRecyAdapter(getActivity());
        ((RecyclerView) rootView.findViewById(R.id.recycler_game)).setAdapter(gameAdapter);
        recyclerClass.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Rows are plain TextViews made in code, with 36 pixels of padding above and
                // below.
                TextView name = new TextView(parent.getContext());
                name.setGravity(Gravity.CENTER);
                name.setPadding(0, 36, 0, 36);
                name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(name) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
                TextView name = (TextView) holder.itemView;
                name.setText(classes.get(position).getName());
                // The selected row gets blue text on white; the other rows get dark grey text on
                // light grey.
                name.setTextColor(Color.parseColor(position == selected ? "#2089FE" : "#333333"));
                name.setBackgroundColor(position == selected ? Color.WHITE : Color.parseColor("#F5F5F5"));
                name.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position captured at bind time becomes the selection, and every row
                        // is redrawn so the old highlight is cleared as well.
                        selected = position;
                        recyclerClass.getAdapter().notifyDataSetChanged();
                        // Resetting to page 1 makes the reply replace the previous category's
                        // games instead of being appended to them.
                        page = 1;
                        getGames();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return classes.size();
            }
        });
        smartRefresh.setRefreshFooter(new BallPulseFooter(getActivity()));
        // Pull-down refresh is off, so this footer's load more is the only gesture that changes
        // the page.
        smartRefresh.setEnableRefresh(false);
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Example: after page 1 of a category, one pull-up sends page 2 and its reply is
                // appended.
                page++;
                getGames();
            }
        });
    }

    @Override
    protected void lazyLoad() {
        OkGo.<McResponse<List<GameClassBean>>>post(HttpCom.GET_TYPE)
                .tag(this)
                .execute(new JsonCallback<McResponse<List<GameClassBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<GameClassBean>>> response) {
                        classes = response.body().data;
                        recyclerClass.getAdapter().notifyDataSetChanged();
                        // getGames reads classes.get(selected), so it is only called when there is
                        // at least one category.
                        if (!classes.isEmpty()) {
                            getGames();
                        }
                    }

                    @Override
                    public void onError(Response<McResponse<List<GameClassBean>>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }

    private void getGames() {
        OkGo.<McResponse<List<FindMoreItemBean>>>post(HttpCom.GET_TYPE_GAMES)
                .tag(this)
                .params("type_id", classes.get(selected).getId())
                .params("page", page)
                .execute(new JsonCallback<McResponse<List<FindMoreItemBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<FindMoreItemBean>>> response) {
                        // Example: page 1 returns 10 games and the list holds 10; page 2 then
                        // returns 10 more and the list holds 20.
                        if (page == 1) {
                            games.clear();
                        }
                        games.addAll(response.body().data);
                        // The same list instance is handed to the adapter every time.
                        gameAdapter.setList(games);
                        layoutNoData.setVisibility(games.isEmpty() ? View.VISIBLE : View.GONE);
                        // The footer is finished on success and on error alike, so its loading
                        // animation always stops.
                        smartRefresh.finishLoadMore();
                    }

                    @Override
                    public void onError(Response<McResponse<List<FindMoreItemBean>>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                        smartRefresh.finishLoadMore();
                    }
                });
    }
}
