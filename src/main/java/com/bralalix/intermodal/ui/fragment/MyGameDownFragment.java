/*
 * Loads the user's downloaded games from the server and gives each a state code worked out from
 * the local download record for that game, then hands them to GameDownRecyAdapter. Manage mode,
 * selection, delete and the calls back into MyGameActivity work as in the collected-games list. A
 * successful delete reloads the whole list, which also recomputes every state. Requests send the
 * stored user's id, so a user must be signed in.
 */
package com.bralalix.intermodal.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.GameDownRecyAdapter;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.MyDownBean;
import com.bralalix.intermodal.db.DBGame;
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
 * The games the user downloaded (user/my_down_game), each with the state of its local download
 * record; the selected ones are deleted with user/delete_down_game.
 */
public class MyGameDownFragment extends BaseFragment {
    public static MyGameDownFragment instance;
    private RecyclerView recyclerView;
    private TextView layoutNoData;
    private GameDownRecyAdapter adapter;
    /**
     * Starts empty so that downHaveData is false before the first reply.
     */
    private List<MyDownBean> list = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.fm_my_game_list;
    }

    @Override
    protected void initView(View rootView) {
        instance = this;
        recyclerView = rootView.findViewById(R.id.recyclerView);
        layoutNoData = rootView.findViewById(R.id.layout_no_data);
        adapter = new GameDownRecyAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void lazyLoad() {
        getData();
    }

    /** The adapter's state codes: 0 none, 1 paused, 2 downloaded, 3 installed, 4 running, 5 failed, else waiting. */
    private static int downStatus(DBGame game) {
        if (game == null) {
            return 0;
        }
        // Record statuses map to adapter codes as follows: 1 and 4 pass through, 5 and 6 become 5,
        // 7 and 8 become 6, and any other value becomes 0.
        switch (game.status) {
            case 1:
            case 4:
                return game.status;
            case 2:
            case 3:
                // For statuses 2 and 3 the device decides, not the record. A stored package name
                // that is installed gives 3, otherwise the code is 2. So status 3 with an empty
                // packageName gives 2, and a game uninstalled after download falls back to 2.
                return !TextUtils.isEmpty(game.packageName) && AppUtils.isAppInstalled(game.packageName) ? 3 : 2;
            case 5:
            case 6:
                return 5;
            case 7:
            case 8:
                return 6;
            default:
                return 0;
        }
    }

    private void getData() {
        OkGo.<McResponse<List<MyDownBean>>>post(HttpCom.MY_DOWN_GAME)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .execute(new JsonCallback<McResponse<List<MyDownBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<MyDownBean>>> response) {
                        // Each reply replaces the list. The local record is looked up by the game
                        // id turned into a string.
                        list = response.body().data;
                        for (MyDownBean bean : list) {
                            // States are computed once per load. An app installed or removed
                            // afterwards keeps its old state until the list is fetched again.
                            bean.setDownStatus(downStatus(SQLiteDbHelper.getGame(String.valueOf(bean.getGame_id()))));
                        }
                        // The no-data label and the list swap visibility.
                        layoutNoData.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                        recyclerView.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
                        adapter.setListData(list);
                    }

                    @Override
                    public void onError(Response<McResponse<List<MyDownBean>>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }

    /**
     * True when the last load returned at least one game.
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

    /** The adapter tells whether every row is now selected. */
    public void selectAllDown(boolean all) {
        // Skipped when no MyGameActivity instance exists.
        if (MyGameActivity.instance != null) {
            MyGameActivity.instance.selectAll(all);
        }
    }

    public void delete() {
        ArrayList<MyDownBean> selected = adapter.getDelete();
        // With nothing selected, a toast shows and no request is sent.
        if (selected.isEmpty()) {
            MCUtils.TS("请选择要删除的游戏");
            return;
        }
        // Ids are joined with commas and no leading comma: 7, 8 and 9 give "7,8,9".
        StringBuilder ids = new StringBuilder();
        for (MyDownBean bean : selected) {
            ids.append(ids.length() == 0 ? "" : ",").append(bean.getGame_id());
        }
        OkGo.<McResponse<Object>>post(HttpCom.DEL_MY_DOWN)
                .tag(this)
                .params("user_id", SQLiteDbHelper.getUser().id)
                .params("game_id", ids.toString())
                .execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.TS("删除成功");
                        // The activity hears of the delete before the list is fetched again.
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
