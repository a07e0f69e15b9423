/*
 * Shows a game's detail tab: a horizontal strip of screenshots and a features text cut to 160
 * characters, with a button that expands it. initView binds the views, and lazyLoad, which needs
 * them bound, sets the horizontal layout manager and then posts one request for the game id held
 * in GameDetActivity's static game_id field. The success callback builds the picture adapter,
 * fills the text and wires the expand button from the same response data; a failed request is only
 * logged.
 */
package com.bralalix.intermodal.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.GameDetPicRecyAdapter;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.GameDetBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;

import java.util.ArrayList;
import java.util.List;

public class GameDetDetailFragment extends BaseFragment {
    @BindView(R.id.RecyclerView_pic)
    RecyclerView RecyclerViewPic;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.btn_more)
    LinearLayout btnMore;

    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);

        // Hidden until a response shows that the features text is long enough to need expanding.
        btnMore.setVisibility(View.GONE);
    }

    @Override
    protected void lazyLoad() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        RecyclerViewPic.setLayoutManager(manager);

        getData();
    }

    private void getData() {
        OkGo.<McResponse<GameDetBean>>post(HttpCom.GAME_DETAIL)
                .tag(this)
                .params("game_id", GameDetActivity.game_id)
                .execute(new JsonCallback<McResponse<GameDetBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<GameDetBean>> response) {
                        final GameDetBean data = response.body().data;

                        List<GameDetBean.ScreenshotBean> screenshot = data.getScreenshot();
                        // A null list is first replaced by a new one so the placeholder can be
                        // added; an empty list from the response gets the placeholder added in
                        // place, so the adapter never receives an empty list.
                        if (screenshot == null || screenshot.size() == 0) {
                            if (screenshot == null) {
                                screenshot = new ArrayList<>();
                            }
                            // placeholder item shown when the game has no screenshots
                            GameDetBean.ScreenshotBean bean = new GameDetBean.ScreenshotBean();
                            bean.setType(1);
                            screenshot.add(bean);
                        }

                        GameDetPicRecyAdapter picRecyAdapter = new GameDetPicRecyAdapter(screenshot, getActivity());
                        RecyclerViewPic.setAdapter(picRecyAdapter);

                        // Texts under 160 characters are shown whole; longer ones show the first
                        // 160 plus "..." and reveal the expand button. For example a 200-character
                        // text shows characters 0 to 159 followed by "..."; a text of exactly 160
                        // also takes the else branch, showing all 160 characters plus "..." with
                        // the button visible.
                        if (!TextUtils.isEmpty(data.getFeatures())) {
                            if (data.getFeatures().length() < 160) {
                                tvMsg.setText(data.getFeatures());
                                btnMore.setVisibility(View.GONE);
                            } else {
                                tvMsg.setText(data.getFeatures().substring(0, 160) + "...");
                                btnMore.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // With no features text, both the text and the button are hidden.
                            tvMsg.setVisibility(View.GONE);
                            btnMore.setVisibility(View.GONE);
                        }

                        // The listener captures this response's data, so a tap shows that full
                        // text and hides the button so it can't be tapped again.
                        btnMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                tvMsg.setText(data.getFeatures());

                                btnMore.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onError(Response<McResponse<GameDetBean>> response) {
                        // Only failures that carry an exception are logged, and nothing is shown
                        // to the user.
                        if (response.getException() != null) {
                            MCLog.e("游戏详情开服失败", MCUtils.getErrorString(response));
                        }
                    }
                });
    }

    @Override
    protected int setContentView() {
        return R.layout.fm_game_det_detail;
    }
}
