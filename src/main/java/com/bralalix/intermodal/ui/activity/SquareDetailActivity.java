/*
 * Shows one square post in detail. onCreate reads the post id from the launching Intent, sets up
 * the two non-scrolling lists and the refresh layout, then calls getData for the post itself and
 * getCommens for the first comment page. getData fills the header views and, by the post type,
 * shows the image list, the video player or neither, handing video to playVideo. getCommens
 * appends each fetched page to listData and gives the whole list to the comment adapter; the page
 * field is the shared cursor that refresh, load-more, failures and successful posts all move.
 * showPopupWindow opens the comment or reply editor, whose successful send reloads page one, and
 * the lifecycle methods pause, resume and release the player.
 */
package com.bralalix.intermodal.ui.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.SquareCommentGroupAdapter;
import com.bralalix.intermodal.adapter.SquareDetImgRecyAdapter;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.HomeSquareBean;
import com.bralalix.intermodal.bean.SquareCommentBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.http.okgo.request.PostRequest;
import com.bralalix.intermodal.tools.BarUtils;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig;
import com.tencent.liteav.demo.play.SuperPlayerModel;
import com.tencent.liteav.demo.play.SuperPlayerView;

import java.util.ArrayList;
import java.util.List;

public class SquareDetailActivity extends BaseActivity {


    @BindView(R.id.lineview)
    View lineview;
    @BindView(R.id.btn_back)
    LinearLayout btnBack;
    @BindView(R.id.img_head_icon)
    NiceImageView imgHeadIcon;

    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_msg)
    TextView tvMsg;
    @BindView(R.id.superVodPlayerView)
    SuperPlayerView TXPlayer;
    @BindView(R.id.img_video_cover)
    ImageView imgCover;
    @BindView(R.id.layout_video)
    RelativeLayout layoutVideo;
    @BindView(R.id.recyclerView_screen)
    RecyclerView recyclerViewScreen;
    @BindView(R.id.img_game_icon)
    NiceImageView imgGameIcon;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_down_num)
    TextView tvDownNum;
    @BindView(R.id.tv_comment_size)
    TextView tvCommentSize;
    @BindView(R.id.recyclerView_comment)
    RecyclerView recyclerViewComment;
    @BindView(R.id.smartRefresh)
    SmartRefreshLayout sfLayout;//刷新加载控件
    @BindView(R.id.layout_no_data)
    LinearLayout layoutNoData;
    @BindView(R.id.btn_comment)
    RelativeLayout btnComment;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.btn_layout_game)
    RelativeLayout btnLayoutGame;

    /**
     * Holds the most recently created instance; onCreate overwrites it and onDestroy clears its
     * own.
     */
    public static SquareDetailActivity instance;
    /**
     * Every comment loaded so far, across pages. It is cleared only when page one is requested,
     * and after each non-empty page it is passed whole to the comment adapter.
     */
    private List<SquareCommentBean> listData = new ArrayList<>();
    /**
     * Starts at 1. Refresh sets it back to 1, load-more raises it before the request, and a failed
     * request for a later page lowers it again.
     */
    private int page = 1;//显示的页数
    /**
     * Stays 0 when the Intent has no "id" extra. It is sent as the "id" parameter of the detail,
     * comment-list and comment-post requests.
     */
    private int id=0;//动态id 从上个界面传递过来
    private SquareDetImgRecyAdapter squareAdapter;
    private SquareCommentGroupAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_square_det);
        // Binding must come before any field below is used, because every @BindView field is null
        // until then.
        ButterKnife.bind(this);

        BarUtils.setStatusBarLightMode(this);
        instance = this;
        imgHeadIcon.setCornerRadius(100);
        imgGameIcon.setCornerRadius(9);
        // Hidden until getData learns the post type; only a type 1 post shows it again.
        layoutVideo.setVisibility(View.GONE);

        id = getIntent().getIntExtra("id",0);
        // Returning false stops this list from scrolling on its own, so vertical scrolling is left
        // to whatever contains it.
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止recyclerViewScreen滑动
            }
        };
        GridLayoutManager gridLayoutManager=new GridLayoutManager(this,1){
            @Override
            public boolean canScrollVertically() {
                return false;//禁止recyclerViewComment滑动
            }
        };
        squareAdapter = new SquareDetImgRecyAdapter(this);
        adapter = new SquareCommentGroupAdapter(this);

        recyclerViewScreen.setLayoutManager(manager);
        recyclerViewScreen.setAdapter(squareAdapter);
        recyclerViewComment.setLayoutManager(gridLayoutManager);
        recyclerViewComment.setAdapter(adapter);

        // Pulling down reloads page 1 from scratch; pulling up fetches the next page and appends
        // it.
        sfLayout.setEnableLoadMore(true);
        sfLayout.setRefreshHeader(new MaterialHeader(this));
        sfLayout.setRefreshFooter(new BallPulseFooter(this));
        sfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getCommens(page);
            }
        });

        sfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getCommens(page);
            }
        });

        // The detail and the first comment page are two separate requests, and their responses may
        // arrive in either order.
        getData();
        getCommens(page);
    }

    /**
     * A comment is allowed only when SQLiteDbHelper.getUser() returns non-null; otherwise the
     * login screen opens instead. The editor opens as type 1, a comment on the post, so the
     * reply-target arguments are zero and empty.
     */
    @OnClick({R.id.btn_back,R.id.btn_comment})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_comment:
                if(SQLiteDbHelper.getUser()==null){
                    startActivity(new Intent(this, LoginAccountActivity.class));
                }else{
                    showPopupWindow(1,0,0,"");
                }
                break;
        }
    }

    /////////////////////////////////////////////////////////////////////////////////
    //
    //                      获取广场动态视频详情显示
    //
    ////////////////////////////////////////////////////////////////////////////////
    private void getData() {

        PostRequest request = OkGo.<McResponse<HomeSquareBean>>post(HttpCom.SQUAR_DETAIL)
                .tag(this)
                .params("id", id + "");

        request.execute(new JsonCallback<McResponse<HomeSquareBean>>() {
            @Override
            public void onSuccess(Response<McResponse<HomeSquareBean>> response) {
                // The body's data holds the post, and every view below is filled from it in one
                // pass.
                HomeSquareBean bean = response.body().data;

                tvGameName.setText(bean.getGame_name());
                //加载头像
                Glide.with(MCUtils.con)
                        .load(bean.getU_head_img())
                        .apply(GlideUtils.getInstance().getApply())
                        .into(imgHeadIcon);
                //加载游戏logo图
                Glide.with(MCUtils.con)
                        .load(bean.getIcon())
                        .apply(GlideUtils.getInstance().getApply())
                        .into(imgGameIcon);

                tvNickName.setText(bean.getUser_account());
                tvTime.setText(bean.getCreate_time());
                tvGameName.setText(bean.getGame_name());
                tvMsg.setText(bean.getContent());
                // Counts are shown with fixed suffix text; for example, a dow_num of 12 displays
                // as "12人收藏".
                tvDownNum.setText(bean.getDow_num()+"人收藏");
                tvCommentSize.setText(bean.getC_comment_num()+"条评论");

                //根据动态类型显示
                switch (bean.getType()) {
                    // A type outside 0 to 2 matches no case, so the video area stays hidden as
                    // onCreate left it.
                    case 0://图文
                        layoutVideo.setVisibility(View.GONE);
                        recyclerViewScreen.setVisibility(View.VISIBLE);
                        // An empty picture list leaves the adapter's earlier data in place rather
                        // than clearing it.
                        if(bean.getPic1().size()>0){
                            squareAdapter.setData(bean.getPic1());
                        }
                        break;
                    case 1://视频
                        layoutVideo.setVisibility(View.VISIBLE);
                        recyclerViewScreen.setVisibility(View.GONE);
                        playVideo(bean.getVideo_type(), bean.getVideo(), bean.getGame_name());
                        break;
                    case 2:
                        layoutVideo.setVisibility(View.GONE);
                        recyclerViewScreen.setVisibility(View.GONE);
                        break;
                }

                // The game row's handler is installed only once the detail arrives. It opens the
                // game page with the game id as the string extra "game_id".
                btnLayoutGame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(SquareDetailActivity.this, GameDetActivity.class);
                        intent.putExtra("game_id", bean.getGame_id() + "");
                        startActivity(intent);
                    }
                });

            }
            @Override
            public void onError(Response<McResponse<HomeSquareBean>> response) {
                // Only responses that carry an exception are logged and shown as a toast; others
                // end silently.
                if(response.getException() != null){
                    MCLog.e("广场动态详情页",MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
            }
        });
    }

    /////////////////////////////////////////////////////////////////////////////////
    //
    //                      播放视频
    //
    ////////////////////////////////////////////////////////////////////////////////
    private void playVideo(int video_type, String url, String title) {

        //竖屏视频播放窗口
        if(video_type == 1){
            // The cast requires layoutVideo's parent to be a LinearLayout. Video type 1 gets a
            // taller box of 1400 pt, which AdaptScreenUtils converts to pixels; other types keep
            // the layout's own height.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) layoutVideo.getLayoutParams();
            params.height = AdaptScreenUtils.pt2Px(1400);
            layoutVideo.setLayoutParams(params);
        }

        //全局配置
        SuperPlayerGlobalConfig mCPlayerConfig = SuperPlayerGlobalConfig.getInstance();
        //开启硬件加速
        mCPlayerConfig.enableHWAcceleration = true;
        mCPlayerConfig.renderMode =  1;

        // The model carries only the title and url. The settings above are written on the instance
        // returned by getInstance before playWithModel, so they are in place when playback starts.
        SuperPlayerModel model = new SuperPlayerModel();
        model.title = title;
        model.url = url;

        TXPlayer.playWithModel(model);
        // The cover is hidden as soon as playback is requested, not when the first frame arrives.
        imgCover.setVisibility(View.GONE);
    }

    /**
     * The parameter shadows the field, so the callbacks test the page that was requested even if
     * the field has moved since. For page 1, the list is emptied before the request is sent.
     */
    private void getCommens(int page) {
        if (page == 1) {
            listData.clear();
        }
        PostRequest request = OkGo.<McResponse<List<SquareCommentBean>>>post(HttpCom.SQUAR_DETAIL_CPMMENT)
                .tag(this)
                .params("page", String.valueOf(page))
                .params("id", String.valueOf(id));

        request.execute(new JsonCallback<McResponse<List<SquareCommentBean>>>() {
            @Override
            public void onSuccess(Response<McResponse<List<SquareCommentBean>>> response) {
                // A non-empty page is appended and the full list is handed over; for example, with
                // 10 comments held and 10 more arriving on page 2, the adapter receives all 20.
                if(response.body().data != null && response.body().data.size()>0){
                    layoutNoData.setVisibility(View.GONE);
                    recyclerViewComment.setVisibility(View.VISIBLE);
                    listData.addAll(response.body().data);
                    adapter.setListData(listData);
                }else{
                    //当前是第一页就提示没数量
                    if(page==1){
                        // An empty later page changes nothing, so reaching the end leaves the
                        // loaded comments on screen.
                        layoutNoData.setVisibility(View.VISIBLE);
                        recyclerViewComment.setVisibility(View.GONE);
                    }
                }

            }
            @Override
            public void onError(Response<McResponse<List<SquareCommentBean>>> response) {
                // The empty view is shown only when no comment is listed yet, and a failed page is
                // asked for again by the next load-more.
                if (listData.size() == 0) {
                    layoutNoData.setVisibility(View.VISIBLE);
                }
                // For example, load-more raises the field from 2 to 3, page 3 fails, the field
                // goes back to 2, and the next load-more asks for page 3 again.
                if (page > 1) {
                    SquareDetailActivity.this.page = page - 1;
                }
                if(response.getException() != null){
                    MCUtils.TS("获取评论数据失败："+MCUtils.getErrorString(response));
                }
            }
        });
        // These run right after the request is queued, so the refresh header and load-more footer
        // close without waiting for the response.
        sfLayout.finishRefresh();
        sfLayout.finishLoadMore();
    }

    /////////////////////////////////////////////////////////////////////////////////
    //
    //                      广场视频评论编辑框弹窗  ， type用来区分评论区和回复区
    //
    ////////////////////////////////////////////////////////////////////////////////
    public void showPopupWindow(int type,int parent_id,int to_user_id,String to_user_account) {

        // Type 1 comments on the post. Any other type sends a reply carrying parent_id, to_user_id
        // and to_user_account, and types 2 and 3 differ only in the hint. The popup is inflated
        // anew on every call, so no text carries over between openings.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popu_coument_edit, null);
        // The true flag and setFocusable let the popup take focus so its EditText can receive
        // typing. SOFT_INPUT_ADJUST_RESIZE lets the window resize when the keyboard appears.
        PopupWindow mPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(popupView);
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopWindow.setFocusable(true);

        RelativeLayout layoutOther = popupView.findViewById(R.id.layout_other);
        EditText editText = popupView.findViewById(R.id.edt_msg);
        TextView btnPublish = popupView.findViewById(R.id.btn_publish);
        TextView tvMsgNum = popupView.findViewById(R.id.tv_text_num);
        switch (type){
            case 1://评论提示
                editText.setHint("亲，点评内容不少于10个字~");
                break;
            case 2://回复提示
                editText.setHint("向Ta请教~");
                break;
            case 3://回复提示
                editText.setHint("回复 "+to_user_account);
                break;
        }
        editText.requestFocus();

        //点击空白处关闭弹窗
        layoutOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

        //延时弹出输入法
        new Handler().postDelayed(new Runnable(){
            public void run() {
                // This Runnable runs at least 100 ms later, after this method has returned and
                // showAtLocation has put the popup on screen, so the keyboard is requested for a
                // visible field.
                InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(editText, 2);
                inputManager.toggleSoftInput(2, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 100);

        //弹窗关闭时延时隐藏输入法
        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        // peekDecorView returns null when no decor view exists, and in that case
                        // nothing is hidden.
                        View v = getWindow().peekDecorView();
                        if (null != v) {
                            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }
                }, 100);
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //字数统计
                if (!TextUtils.isEmpty(s.toString())) {
                    // Counts String.length, so "hello" shows "5/500".
                    tvMsgNum.setText(s.toString().length() + "/500");
                } else {
                    tvMsgNum.setText("0/500");
                }
            }
        });

        //点击发表评论
        btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read when the button is tapped and sent as typed.
                String msg = editText.getText().toString();
                if(type==1){
                    //评论动态
                    PostRequest request = (PostRequest) OkGo.<McResponse<Object>>post(HttpCom.SQUAR_CPMMENT_ADD).tag(this)
                            .params("id",id+"")
                            .params("content",msg);
                    request.execute(new JsonCallback<McResponse<Object>>() {
                        @Override
                        public void onSuccess(com.bralalix.intermodal.http.okgo.model.Response<McResponse<Object>> response) {
                            // Page 1 is reloaded so the new comment appears. The popup closes only
                            // on success, so after a failure the typed text is still there to try
                            // again.
                            page = 1;
                            getCommens(1);
                            MCUtils.TS("评论发表成功~");
                            mPopWindow.dismiss();
                        }

                        @Override
                        public void onError(Response<McResponse<Object>> response) {
                            if(response.getException() != null){
                                MCUtils.TS("评论失败："+MCUtils.getErrorString(response));
                            }
                        }
                    });
                }else {
                    //回复评论
                    PostRequest request = (PostRequest) OkGo.<McResponse<Object>>post(HttpCom.SQUAR_CPMMENT_ADD).tag(this)
                            .params("id",id+"")
                            .params("content",msg)
                            .params("parent_id",parent_id)
                            .params("to_user_id",to_user_id)
                            .params("to_user_account",to_user_account);
                    // Replies go to the same endpoint as comments and differ only by the extra
                    // parent_id, to_user_id and to_user_account parameters.
                    request.execute(new JsonCallback<McResponse<Object>>() {
                        @Override
                        public void onSuccess(com.bralalix.intermodal.http.okgo.model.Response<McResponse<Object>> response) {
                            MCUtils.TS("回复成功~");
                            page = 1;
                            getCommens(1);
                            mPopWindow.dismiss();
                        }

                        @Override
                        public void onError(Response<McResponse<Object>> response) {
                            if(response.getException() != null){
                                MCUtils.TS("回复失败："+MCUtils.getErrorString(response));
                            }
                        }
                    });
                }

            }
        });

        popupView.setBackgroundDrawable((new ColorDrawable(0xB0000000)));
        // Anchored on this screen's window, whose token the popup needs.
        View rootview = getWindow().getDecorView();
        mPopWindow.showAtLocation(rootview, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //如果当前正在播放
        if(TXPlayer.getPlayState() == 1) {
            // This pairs with onPause, which pauses the player unless it is in floating mode.
            TXPlayer.onResume();
            //悬浮窗模式切回窗口模式
            if (TXPlayer.getPlayMode() == 3) {
                TXPlayer.requestPlayMode(1);
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        //如果没有进入悬浮窗，就暂停播放
        if (TXPlayer.getPlayMode() != 3) {
            TXPlayer.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The field is cleared only while it still points at this instance, so destroying an older
        // screen does not wipe a newer screen's reference.
        if (instance == this) {
            instance = null;
        }
        // Unregisters this activity from Aria download events.
        Aria.download(this).unRegister();
        //先释放自己的控件
        TXPlayer.release();

        //不在悬浮窗播放时重置播放器
        if (TXPlayer.getPlayMode() != 3) {
            // release runs for every mode, but resetPlayer follows only outside floating mode, so
            // a floating player is released but not reset.
            TXPlayer.resetPlayer();
        }
    }
}
