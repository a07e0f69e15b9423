/*
 * Builds a bottom sheet listing one game's news and loads it straight from the constructor. After
 * inflating the layout, attaching the adapter, wiring the close button and setting size, focus,
 * animation and a transparent background, it posts the game id with page 1 and limit 50 to
 * GAME_NEWS_DETAIL. The result is passed to the adapter.
 */
package com.bralalix.intermodal.ui.view;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.GameDetNewsRecyAdapter;
import com.bralalix.intermodal.bean.GameDeiNewsBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.MCUtils;

import java.util.ArrayList;

/** All news of a game in a bottom sheet; a row opens the article. */
public class GameNewsListWindow extends PopupWindow {

    public GameNewsListWindow(Activity activity, String gameId) {
        super(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.popu_game_news, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        // Final so the request callback below can pass the loaded list to it.
        final GameDetNewsRecyAdapter adapter = new GameDetNewsRecyAdapter(activity);
        recyclerView.setAdapter(adapter);
        view.findViewById(R.id.btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // Only one request is made, for page 1 with a limit of 50; nothing here asks for later
        // pages.
        OkGo.<McResponse<ArrayList<GameDeiNewsBean>>>post(HttpCom.GAME_NEWS_DETAIL)
                .tag(this)
                .params("game_id", gameId)
                .params("page", "1")
                .params("limit", "50")
                .execute(new JsonCallback<McResponse<ArrayList<GameDeiNewsBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<ArrayList<GameDeiNewsBean>>> response) {
                        adapter.setData(response.body().data);
                    }

                    @Override
                    public void onError(Response<McResponse<ArrayList<GameDeiNewsBean>>> response) {
                        // On failure the adapter is left without data and only a toast reports it.
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }
}
