/*
 * Plays a list of videos one at a time, fetches pages on demand, and shows each video's game, like
 * count and danmu lines. getData, show and onClick share the list, the page number and pos. show
 * reads list.get(pos), so pos must lie inside the list before it runs. Bus events toggle the danmu
 * and resume or pause the player. The BusUtils registration made in initView is undone in
 * onDestroy.
 */
package com.bralalix.intermodal.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.BusUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.VideoBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.easybarrage.Barrage;
import com.bralalix.intermodal.easybarrage.BarrageView;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCBus;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bralalix.intermodal.ui.activity.LoginAccountActivity;
import com.bumptech.glide.Glide;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Recommended videos (game/video_list, paged), one at a time in the player with its game, its
 * likes (game/game_follow) and, while danmu is on, its danmu lines. 下一个 moves on, loading the
 * next page at the end. Given the arguments page, selected_pos and list_data it plays the user's
 * liked videos (game/follow_list) from the chosen one instead.
 */
public class HomeVideoTJFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Grows as pages arrive; getData only appends to it and never clears it.
     */
    private final List<VideoBean> list = new ArrayList<>();
    private String url = HttpCom.VIDEO_LIST_TJ;
    private int page = 1;
    /**
     * Index into list of the video on screen. btn_next can move it past the end, and that triggers
     * loading the next page.
     */
    private int pos;
    private View rootView;
    private SuperPlayerView player;
    private BarrageView barrageView;

    @Override
    protected int setContentView() {
        return R.layout.fm_video_tj;
    }

    @Override
    protected void initView(View rootView) {
        this.rootView = rootView;
        BusUtils.register(this);
        player = rootView.findViewById(R.id.superVodPlayerView);
        barrageView = rootView.findViewById(R.id.barrageView);
        for (int id : new int[]{R.id.btn_next, R.id.btn_zan, R.id.layout_game}) {
            rootView.findViewById(id).setOnClickListener(this);
        }
        Bundle args = getArguments();
        // list_data switches to the liked-videos endpoint. The list starts with the passed videos,
        // page continues from the passed page, and pos starts at the chosen video, so lazyLoad
        // plays it without a request. Without list_data the recommended endpoint starts at page 1
        // and pos 0.
        if (args != null && args.containsKey("list_data")) {
            url = HttpCom.VIDEO_LIST_DZ;
            page = args.getInt("page", 1);
            pos = args.getInt("selected_pos", 0);
            list.addAll((List<VideoBean>) args.getSerializable("list_data"));
        }
    }

    @Override
    protected void lazyLoad() {
        // An empty list means nothing was passed in or loaded yet, so the first page is fetched.
        // Otherwise pos already points into the list.
        if (list.isEmpty()) {
            getData();
        } else {
            show();
        }
    }

    private void getData() {
        OkGo.<McResponse<List<VideoBean>>>post(url)
                .tag(this)
                .params("page", page)
                .execute(new JsonCallback<McResponse<List<VideoBean>>>() {
                    @Override
                    public void onSuccess(Response<McResponse<List<VideoBean>>> response) {
                        List<VideoBean> data = response.body().data;
                        // An empty page on an empty list means there are no videos at all. An
                        // empty page after some videos were shown means the end was passed, so
                        // page and pos go back to 1 and 0, and show replays the first video
                        // already held.
                        if (data.isEmpty()) {
                            if (list.isEmpty()) {
                                ((TextView) rootView.findViewById(R.id.tv_name)).setText("暂无视频");
                                return;
                            }
                            page = 1;
                            pos = 0;
                            MCUtils.TS("已经看完了，从头开始");
                        } else {
                            // Appending keeps the indices of earlier pages valid. For example,
                            // after a first page of 10 videos, pos 10 becomes the first video of
                            // the second page.
                            list.addAll(data);
                        }
                        show();
                    }

                    @Override
                    public void onError(Response<McResponse<List<VideoBean>>> response) {
                        MCUtils.TS(MCUtils.getErrorString(response));
                    }
                });
    }

    /** Plays the current video and shows its game, likes and danmu. */
    private void show() {
        VideoBean bean = list.get(pos);
        SuperPlayerModel model = new SuperPlayerModel();
        model.title = bean.getGame_name();
        model.url = bean.getVideo_url();
        player.playWithModel(model);
        ((TextView) rootView.findViewById(R.id.tv_name)).setText(bean.getGame_name());
        ((TextView) rootView.findViewById(R.id.tv_type)).setText(bean.getGame_type_name());
        Glide.with(MCUtils.con).load(bean.getIcon()).apply(GlideUtils.getInstance().getApply())
                .into((ImageView) rootView.findViewById(R.id.img_icon));
        // Likes and danmu are redrawn for every video, so the previous video's state does not
        // carry over.
        showZan(bean);
        showDanmu(Constant.IS_SHOW_DANMU);
    }

    private void showZan(VideoBean bean) {
        ((TextView) rootView.findViewById(R.id.tv_zan_num)).setText(String.valueOf(bean.getFollow_num()));
        // A follow_status of 1 selects sp_btn_zan_s; any other value selects sp_btn_zan_n.
        rootView.findViewById(R.id.img_zan).setBackgroundResource(bean.getFollow_status() == 1 ? R.mipmap.sp_btn_zan_s : R.mipmap.sp_btn_zan_n);
    }

    /** The current video's danmu lines fly across while on; HomeVideoFragment posts DANMU_ON before it sets the flag. */
    private void showDanmu(boolean on) {
        // The old barrage is destroyed and cleared first, so switching video or turning danmu off
        // leaves no lines from before. A null or empty barrage list shows nothing.
        barrageView.destroy();
        barrageView.removeAllViews();
        VideoBean bean = list.get(pos);
        if (on && bean.getBarrage() != null && !bean.getBarrage().isEmpty()) {
            List<Barrage> barrages = new ArrayList<>();
            for (String line : bean.getBarrage()) {
                barrages.add(new Barrage(line, R.color.bai, false));
            }
            barrageView.setBarrages(barrages);
        }
    }

    @Override
    public void onClick(View view) {
        // Every branch reads list.get(pos), so clicks are ignored until a first page has arrived.
        if (list.isEmpty()) {
            return;
        }
        final VideoBean bean = list.get(pos);
        switch (view.getId()) {
            case R.id.btn_next:
                // Example: with a list of 10 and pos 9, pos becomes 10, which is not below 10.
                // page goes up, and getData appends that page and shows index 10. If that page is
                // empty, getData starts over from the first video.
                pos++;
                if (pos < list.size()) {
                    show();
                } else {
                    page++;
                    getData();
                }
                break;
            case R.id.layout_game:
                Intent intent = new Intent(getActivity(), GameDetActivity.class);
                intent.putExtra("game_id", bean.getGame_id() + "");
                startActivity(intent);
                break;
            case R.id.btn_zan:
                // Liking needs a stored user. Without one, the login screen opens and no request
                // is sent.
                if (SQLiteDbHelper.getUser() == null) {
                    startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                    return;
                }
                OkGo.<McResponse<Integer>>post(HttpCom.VIDEO_DZ)
                        .tag(this)
                        .params("video_id", bean.getId())
                        .execute(new JsonCallback<McResponse<Integer>>() {
                            @Override
                            public void onSuccess(Response<McResponse<Integer>> response) {
                                // The reply's data is the new state. 1 means now liked, so the
                                // count goes up; any other value means unliked, and it goes down,
                                // so 10 becomes 11 or 9. The bean is changed in place, so the
                                // change stays when the list loops back to this video.
                                // REFRESH_VIEDOS_DZ is then posted to other bus subscribers.
                                boolean liked = response.body().data == 1;
                                bean.setFollow_status(liked ? 1 : 0);
                                bean.setFollow_num(bean.getFollow_num() + (liked ? 1 : -1));
                                showZan(bean);
                                BusUtils.post(MCBus.REFRESH_VIEDOS_DZ);
                            }

                            @Override
                            public void onError(Response<McResponse<Integer>> response) {
                                MCUtils.TS(MCUtils.getErrorString(response));
                            }
                        });
                break;
        }
    }

    @BusUtils.Bus(tag = MCBus.DANMU_ON)
    public void danmuOn() {
        // showDanmu reads list.get(pos), so this event is ignored until a video is loaded.
        if (!list.isEmpty()) {
            showDanmu(true);
        }
    }

    @BusUtils.Bus(tag = MCBus.DANMU_OFF)
    public void danmuOff() {
        barrageView.destroy();
        barrageView.removeAllViews();
    }

    /**
     * The VIDEO_TJ_S and VIDEO_TJ_N events resume and pause the player apart from this fragment's
     * own lifecycle.
     */
    @BusUtils.Bus(tag = MCBus.VIDEO_TJ_S)
    public void play() {
        player.onResume();
    }

    @BusUtils.Bus(tag = MCBus.VIDEO_TJ_N)
    public void pause() {
        player.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching the destroyed fragment, and release frees
        // the player.
        BusUtils.unregister(this);
        player.release();
    }
}
