/*
 * Shows a game's rating summary and comment list inside a game detail screen, and lets a signed-in
 * user pick a star rating or post a reply. Both requests key on GameDetActivity.game_id. getData
 * fills the average score, the five distribution bars and the user's own stars. getPingJiaList
 * pages comments into the adapter, with the page field advanced by load-more and rolled back when
 * a later page fails. Tapping a star either opens the login screen or marks the stars and opens
 * the rating screen, a bus message reloads both requests, and showPopupWindow posts a typed reply
 * and then reloads the first comment page.
 */
package com.bralalix.intermodal.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.GameDetCommentGroupAdapter;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.GameDetBean;
import com.bralalix.intermodal.bean.GameDetPingjiaBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.http.okgo.request.PostRequest;
import com.bralalix.intermodal.interfaces.LoginNotice;
import com.bralalix.intermodal.tools.BusManager;
import com.bralalix.intermodal.tools.MCBus;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bralalix.intermodal.ui.activity.LoginAccountActivity;
import com.bralalix.intermodal.ui.activity.PingJiaGameActivity;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GameDetPingJiaFragment extends BaseFragment implements LoginNotice {

    /**
     * Renders listPingjia and receives the whole list each time a page arrives.
     */
    private GameDetCommentGroupAdapter commentGroupAdapter;
    /**
     * Holds every comment loaded so far; a first-page response replaces it wholesale.
     */
    private List<GameDetPingjiaBean> listPingjia = new ArrayList<>();



    @BindView(R.id.layout_have_data)
    SmartRefreshLayout sfLayout;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.RecyclerView_pingjia)
    RecyclerView RecyclerViewPingjia;
    @BindView(R.id.layout_no_data)
    TextView layoutNoData;
    @BindView(R.id.tv_pingfen)
    TextView tvPingfen;
    @BindView(R.id.progress_five)
    ProgressBar progressFive;
    @BindView(R.id.progress_fore)
    ProgressBar progressFore;
    @BindView(R.id.progress_three)
    ProgressBar progressThree;
    @BindView(R.id.progress_two)
    ProgressBar progressTwo;
    @BindView(R.id.progress_one)
    ProgressBar progressOne;
    @BindView(R.id.img_head_icon)
    NiceImageView imgHeadIcon;
    @BindView(R.id.btn_img_xing_1)
    ImageView btnImgStar1;
    @BindView(R.id.btn_img_xing_2)
    ImageView btnImgStar2;
    @BindView(R.id.btn_img_xing_3)
    ImageView btnImgStar3;
    @BindView(R.id.btn_img_xing_4)
    ImageView btnImgStar4;
    @BindView(R.id.btn_img_xing_5)
    ImageView btnImgStar5;


    /**
     * Last page requested: the load-more listener increments it before asking, refresh resets it
     * to 1, and a failed later page steps it back.
     */
    private int page = 1;
    public static GameDetPingJiaFragment instance;

    @Override
    protected int setContentView() {
        return R.layout.fm_game_det_pingjia;
    }

    @Override
    protected void initView(View view) {
        // A static handle to the latest instance; onDestroy clears its own.
        instance = this;
        ButterKnife.bind(this, view);
        BusUtils.register(this);
        // Vertical scrolling is turned off for the list, so drags go to the enclosing
        // NestedScrollView instead of the list.
        LinearLayoutManager layoutManagerGroup = new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        commentGroupAdapter = new GameDetCommentGroupAdapter(getActivity());
        RecyclerViewPingjia.setLayoutManager(layoutManagerGroup);
        RecyclerViewPingjia.setAdapter(commentGroupAdapter);
        // The list is made non-focusable so it does not take focus from other views in the layout.
        RecyclerViewPingjia.setFocusableInTouchMode(false);
        RecyclerViewPingjia.setFocusable(false);

        sfLayout.setRefreshFooter(new BallPulseFooter(getActivity()));
        // Pull-to-refresh is off, and the layout only offers load-more at the bottom.
        sfLayout.setEnableRefresh(false);
        sfLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The field is advanced before the request, so onError in getPingJiaList has to
                // undo it if this page fails.
                page++;
                getPingJiaList(page);
            }
        });


    }


    @Override
    protected void lazyLoad() {
        // BusManager registration happens on the first lazy load and is undone in onDestroy,
        // alongside the BusUtils registration made in initView.
        BusManager.getInstance().addBus(this);

        // The two requests are independent and may finish in either order.
        getData();
        getPingJiaList(page);
    }

    @OnClick({R.id.btn_img_xing_1, R.id.btn_img_xing_2, R.id.btn_img_xing_3, R.id.btn_img_xing_4, R.id.btn_img_xing_5})
    public void onViewClicked(View view) {
        // With no stored user the login screen opens and the stars stay as they were.
        if (SQLiteDbHelper.getUser() == null) {
            startActivity(new Intent(getActivity(), LoginAccountActivity.class));
            return;

        }
        // Each star marks itself and those before it, then opens the rating screen with the same
        // count; for example, the third star fills stars 1 to 3 and passes 3.
        switch (view.getId()) {
            case R.id.btn_img_xing_1:
                setPingjiaStar(1);
                toPingJia(1);
                break;
            case R.id.btn_img_xing_2:
                setPingjiaStar(2);
                toPingJia(2);
                break;
            case R.id.btn_img_xing_3:
                setPingjiaStar(3);
                toPingJia(3);
                break;
            case R.id.btn_img_xing_4:
                setPingjiaStar(4);
                toPingJia(4);
                break;
            case R.id.btn_img_xing_5:
                setPingjiaStar(5);
                toPingJia(5);
                break;
        }

    }


    private void getData() {
        //获取游戏详情
        PostRequest<McResponse<GameDetBean>> request =
                OkGo.<McResponse<GameDetBean>>post(HttpCom.GAME_DETAIL).tag(this);
        // game_id is read from a static on GameDetActivity at call time, so that activity must
        // have set it before this request is made.
        request.params("game_id", GameDetActivity.game_id);
        request.execute(new JsonCallback<McResponse<GameDetBean>>() {
            @Override
            public void onSuccess(Response<McResponse<GameDetBean>> response) {
                GameDetBean data = response.body().data;
                // The avatar loads only for a non-empty URL, and a corner radius of 100 rounds it.
                if (!TextUtils.isEmpty(data.getUser_head_img())) {
                    imgHeadIcon.setCornerRadius(100);
                    Glide.with(MCUtils.con).load(data.getUser_head_img()).into(imgHeadIcon);
                }
                GameDetBean.CommentStarBean comment_star = data.getComment_star();
                tvPingfen.setText(comment_star.getAvg_star());

                // Both counts must be positive: the star count skips empty bars, and the total
                // keeps Chufa from dividing by zero. For example, 2 five-star ratings out of 5
                // give Chufa "0.40", which parses to 0.4 and sets the bar to 40.
                if (comment_star.getStar5() > 0&&comment_star.getComment_num()>0) {
                    float Chufa = Float.valueOf(Chufa(comment_star.getStar5(), comment_star.getComment_num()));
                    progressFive.setProgress(Math.round(100 * Chufa));
                }
                if (comment_star.getStar4() > 0 &&comment_star.getComment_num()>0) {
                    // Same ratio as above, held in a double; Math.round of a double returns a
                    // long, hence the int cast.
                    double Chufa = Float.valueOf(Chufa(comment_star.getStar4(), comment_star.getComment_num()));
                    progressFore.setProgress((int)Math.round(100*Chufa));
                }
                if (comment_star.getStar3() > 0&&comment_star.getComment_num()>0) {
                    double Chufa = Float.valueOf(Chufa(comment_star.getStar3(), comment_star.getComment_num()));
                    progressThree.setProgress((int)Math.round(100*Chufa));
                }
                if (comment_star.getStar2() > 0 &&comment_star.getComment_num()>0) {
                    double Chufa = Float.valueOf(Chufa(comment_star.getStar2(), comment_star.getComment_num()));
                    progressTwo.setProgress((int)Math.round(100*Chufa));
                }
                if (comment_star.getStar1() > 0&&comment_star.getComment_num()>0) {
                    double Chufa = Float.valueOf(Chufa(comment_star.getStar1(), comment_star.getComment_num()));
                    progressOne.setProgress((int)Math.round(100*Chufa));
                }
                // When is_comment is 1, the user's earlier star count is shown on the five star
                // buttons.
                if (comment_star.getMy_comment().getIs_comment() == 1) {
                    int star = comment_star.getMy_comment().getStar();
                    setPingjiaStar(star);
                } else setPingjiaStar(0);
            }

            @Override
            public void onError(Response<McResponse<GameDetBean>> response) {
                // Only failures that carry an exception are logged.
                if (response.getException() != null) {
                    MCLog.e("游戏详情失败", MCUtils.getErrorString(response));
                }
            }
        });
    }

    /**
     * 除法保留两位小数
     */
    public static String Chufa(int a, int b) {
        // Float division of the two ints, so 1 and 3 give 0.333…; the callers in this file pass
        // only a positive b.
        float result = (float) a / b;
        // The US symbols fix '.' as the decimal mark, so Float.valueOf can parse the result in any
        // device locale, and "0.00" keeps two decimals, turning 0.333… into "0.33".
        DecimalFormat df = new DecimalFormat("0.00", java.text.DecimalFormatSymbols.getInstance(java.util.Locale.US));//设置保留位数
        return df.format(result);
    }


    /**
     * The parameter shadows the field page, and the callbacks below read the parameter, so they
     * keep the page this request was for even if the field changes in the meantime.
     */
    private void getPingJiaList(int page) {
        //获取游戏评价列表
        PostRequest<McResponse<List<GameDetPingjiaBean>>> request =
                OkGo.<McResponse<List<GameDetPingjiaBean>>>post(HttpCom.PINGJIA_LIST).tag(this);
        request.params("game_id", GameDetActivity.game_id);
        // The page number is sent as a string.
        request.params("page", page + "");
        request.execute(new JsonCallback<McResponse<List<GameDetPingjiaBean>>>() {
            @Override
            public void onSuccess(Response<McResponse<List<GameDetPingjiaBean>>> response) {
                // Page 1 replaces listPingjia, and a later page adds its items to it.
                if (page == 1) {
                    listPingjia = response.body().data;
                } else {
                    listPingjia.addAll(response.body().data);
                }
                // An empty later page leaves the views as they are, while an empty first page
                // switches to the no-data text.
                if (listPingjia.size() > 0) {
                    RecyclerViewPingjia.setVisibility(View.VISIBLE);
                    layoutNoData.setVisibility(View.GONE);
                    // The adapter gets the same list object each time, holding every page loaded
                    // so far.
                    commentGroupAdapter.setListData(listPingjia);
                } else {
                    if (page == 1) {
                        RecyclerViewPingjia.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Response<McResponse<List<GameDetPingjiaBean>>> response) {
                // A failure on page 1 hides the list and shows the no-data text; a failed later
                // page keeps the list and is asked for again by the next load-more.
                if (page == 1) {
                    RecyclerViewPingjia.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                } else {
                    // For example, a failed page 3 sets the field to 2, and the listener's
                    // increment turns it back into 3.
                    GameDetPingJiaFragment.this.page = page - 1;
                }
                if (response.getException() != null) {
                    MCLog.e("获取游戏详情评价列表失败", MCUtils.getErrorString(response));
                }
            }
        });
        // These run right after the request is queued rather than when it answers, so the footer
        // closes after 100 ms whatever the outcome.
        sfLayout.finishLoadMore(100);
        sfLayout.finishRefresh();
    }

    /**
     * 评价五角星状态管理
     */
    private void setPingjiaStar(int star) {
        // Values 1 to 5 fill that many stars from the left and empty the rest; any other value
        // matches no case and changes nothing.
        switch (star) {
            case 1:
                btnImgStar1.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar2.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                btnImgStar3.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                btnImgStar4.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                btnImgStar5.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                break;
            case 2:
                btnImgStar1.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar2.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar3.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                btnImgStar4.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                btnImgStar5.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                break;
            case 3:
                btnImgStar1.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar2.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar3.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar4.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                btnImgStar5.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                break;
            case 4:
                btnImgStar1.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar2.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar3.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar4.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar5.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_empty));
                break;
            case 5:
                btnImgStar1.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar2.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar3.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar4.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                btnImgStar5.setImageDrawable(getResources().getDrawable(R.drawable.rating_small_full));
                break;
        }

    }

    private void toPingJia(int star) {
        Intent intent = new Intent(getActivity(), PingJiaGameActivity.class);
        intent.putExtra("game_id", GameDetActivity.game_id);
        intent.putExtra("star", star);
        // The rating screen opens 100 ms after the tap, through a handler on the calling thread,
        // and getActivity() is read only when that delay ends.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                getActivity().startActivity(intent);
            }
        }, 100);


    }


    /**
     * The field page is reset here, so the next load-more asks for page 2.
     */
    @BusUtils.Bus(tag = MCBus.GAMEDET_PINGJIA_SUCCESS)
    public void refresh() {
        // BusUtils calls this for the GAMEDET_PINGJIA_SUCCESS tag while the fragment is
        // registered, between initView and onDestroy; it reloads both the score summary and the
        // first comment page.
        getData();
        page = 1;
        getPingJiaList(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BusManager.getInstance().RemoveBus(this);
        BusUtils.unregister(this);
        // The static handle is cleared only if it still points here, so a newer instance set by
        // its own initView is kept.
        if (instance == this) {
            instance = null;
        }
    }


    @Override
    public void LoginNotice() {
        // Only the summary is reloaded after login, and that summary includes the user's own
        // stars.
        getData();

    }

    /**
     * Logout leaves the shown summary and stars as they are.
     */
    @Override
    public void LogOutNotice() {

    }


    /**
     * type picks the hint: 1 keeps the layout's own, 2 and 3 set others, and 3 adds
     * to_user_account to it; parent_id, to_user_id and to_user_account go to the server with the
     * text unchanged.
     */
    public void showPopupWindow(int type, int parent_id, int to_user_id, String to_user_account) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popu_coument_edit, null);
        // The final true makes the popup focusable so the EditText can take keyboard input;
        // setFocusable below sets the same flag again.
        PopupWindow mPopWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setContentView(contentView);
        //软件中键盘的一种模式，能够调整输入法与布局的关系的。
        // SOFT_INPUT_ADJUST_RESIZE 代表弹出键盘时调整布局大小
        mPopWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        mPopWindow.setFocusable(true);

        RelativeLayout layout = contentView.findViewById(R.id.layout_other);
        EditText edtMsg = contentView.findViewById(R.id.edt_msg);
        TextView btnPublish = contentView.findViewById(R.id.btn_publish);
        TextView tvMsgNum = contentView.findViewById(R.id.tv_text_num);
        switch (type) {
            case 1:
                break;
            case 2:
                edtMsg.setHint("向Ta请教~");
                break;
            case 3:
                edtMsg.setHint("回复 " + to_user_account);
                break;
        }
        edtMsg.requestFocus();
        // Tapping layout_other closes the popup.
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
        // The keyboard is requested after 100 ms, by which time showAtLocation at the end of this
        // method has already run.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) getActivity().
                        getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(edtMsg, InputMethodManager.SHOW_FORCED);
                inputManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }
        }, 100);

        mPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // On dismiss the keyboard is hidden after 100 ms using the activity window's
                // token; if peekDecorView returns null, nothing is hidden.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        View localView = getActivity().getWindow().peekDecorView();
                        if (null != localView) {
                            inputMethodManager.hideSoftInputFromWindow(localView.getWindowToken(), 0);
                        }
                    }
                }, 100);
            }
        });
        edtMsg.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The counter shows the character count over 500, so 12 typed characters show
                // "12/500".
                if (!TextUtils.isEmpty(editable.toString())) {
                    tvMsgNum.setText(editable.toString().length() + "/500");
                } else tvMsgNum.setText("0/500");


            }
        });

        btnPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg = edtMsg.getText().toString();
                PostRequest<McResponse<Object>> request =
                        OkGo.<McResponse<Object>>post(HttpCom.ADD_PINGJIA).tag(this);
                request.params("game_id", GameDetActivity.game_id);
                request.params("content", msg);
                request.params("parent_id", parent_id);
                request.params("to_user_id", to_user_id);
                request.params("to_user_account", to_user_account);

                request.execute(new JsonCallback<McResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<McResponse<Object>> response) {
                        MCUtils.TS("回复成功~");
                        // A successful post reloads the first comment page and closes the popup,
                        // and the dismiss listener then hides the keyboard.
                        getPingJiaList(1);
                        mPopWindow.dismiss();


                    }

                    @Override
                    public void onError(Response<McResponse<Object>> response) {
                        // On failure the popup stays open with its text, and a toast shows the
                        // error when there is an exception.
                        if (response.getException() != null) {
                            MCUtils.TS("回复失败：" + MCUtils.getErrorString(response));
                        }
                    }
                });
            }
        });

        // Gives the popup content a translucent black ARGB background.
        contentView.setBackgroundDrawable(new ColorDrawable(0xb0000000));
        // Anchored on the screen's window, whose token the popup needs.
        mPopWindow.showAtLocation(getActivity().getWindow().getDecorView(),
                Gravity.BOTTOM, 0, 0);

    }


}
