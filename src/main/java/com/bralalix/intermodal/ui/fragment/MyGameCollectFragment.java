/*
 * Loads the user's collected games as date groups into GameCollectGroupAdapter, with a manage mode
 * where rows can be selected and deleted. A static instance set in initView lets other classes
 * reach this fragment. In turn, the fragment calls MyGameActivity.instance, when one exists, for
 * select-all state and after a delete. Both requests send the stored user's id, so a user must be
 * signed in. After a delete succeeds, the list is fetched again rather than edited locally.
 */
package com.bralalix.intermodal.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.GameCollectGroupAdapter;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.GameCollectBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.MyGameActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The games the user collected, grouped by date (user/my_collect_game); the selected ones are
 * removed with user/delete_collect_game.
 */
public class MyGameCollectFragment extends BaseFragment {
    /**
     * Assigned only in initView, to the fragment whose view was created last.
     */
    public static MyGameCollectFragment instance;
    private RecyclerView recyclerView;
    private TextView layoutNoData;
    private GameCollectGroupAdapter adapter;
    /**
     * Starts empty so that downHaveData is false before the first reply; each reply replaces it.
     */
    private List<GameCollectBean> list = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.fm_my_game_list;
    }

    @Override
    protected void initView(View rootView) {
        instance = this;
        recyclerView = rootView.findViewById(R.id.recyclerView);
        layoutNoData = rootView.findViewById(R.id.layout_no_data);
        adapter = new GameCollectGroupAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    private void getData() {
        OkGo.<McResponse<List<GameCollectBean>>>post(HttpCom.MY_COLLECT)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<List<GameCollectBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<GameCollectBean>>> response) {
                        list = response.body().data;
                        // size counts games across all groups, not the groups themselves: groups
                        // of 2 and 3 games give 5.
                        int size = 0;
                        for (GameCollectBean group : list) {
                            size += group.getList().size();
                        }
                        // The no-data label and the list swap visibility, so only one of them
                        // shows.
                        layoutNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                        adapter.setAllSize(size);
                        adapter.setListData(list);
                    }

                    @Override
                    public void onError(Response<McResponse<List<GameCollectBean>>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }

    /**
     * True when the last load returned at least one date group.
     */
    public boolean downHaveData() {
        return !list.isEmpty();
    }

    public void setManage(boolean on) {
        adapter.Show(on);
    }

    public void selectAll(boolean all) {
        adapter.isSelectAll(all);
    }

    /** The adapters tell whether every game is now selected. */
    public void selectAllCollect(boolean all) {
        // The call is skipped when no MyGameActivity instance exists.
        if (MyGameActivity.instance != null) {
            MyGameActivity.instance.selectAll(all);
        }
    }

    public void delete() {
        ArrayList<GameCollectBean.ListBean> selected = adapter.getDelete();
        // With nothing selected, a toast shows and no request is sent.
        if (selected.isEmpty()) {
            MCUtils.TS("请选择要删除的游戏");
            return;
        }
        // Selected game ids are joined with commas, with a comma before every id but the first:
        // ids 12 and 34 give "12,34".
        StringBuilder ids = new StringBuilder();
        for (GameCollectBean.ListBean bean : selected) {
            ids.append(ids.length() == 0 ? "" : ",").append(bean.getGame_id());
        }
        OkGo.<McResponse<Object>>post(HttpCom.DEL_MY_COLLECT)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .params("game_id", ids.toString())
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.TS("删除成功");
                        // The activity is told first. Then the list is fetched again, which also
                        // recomputes size and the no-data state.
                        if (MyGameActivity.instance != null) {
                            MyGameActivity.instance.deleted();
                        }
                        getData();
                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }
}
