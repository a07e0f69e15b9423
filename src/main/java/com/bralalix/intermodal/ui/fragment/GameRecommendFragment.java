/*
 * Builds a home screen of a banner carousel, a scrolling announcement marquee, a recommendation
 * area, hot and new-game lists, a news list and a row of shortcut tabs. When lazyLoad runs, it
 * fills these sections from the cached Constant.homeData if there is one; otherwise it calls
 * loadData, which posts to HttpCom.HOME_DATA and fills the same sections in its success callback.
 * Pull-to-refresh, topSY, topH5, refresh and the login and logout notices all run loadData again.
 * initView must run first, because it binds the views and hides the optional sections that
 * lazyLoad later reveals from Constant flags. The fragment registers with BusUtils and BusManager
 * in initView and unregisters from both in onDestroy.
 */
package com.bralalix.intermodal.ui.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.BusUtils;
import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.GameNewsRecyAdapter;
import com.bralalix.intermodal.adapter.GameRenqiRecyAdapter;
import com.bralalix.intermodal.adapter.GameXinYouRecyAdapter;
import com.bralalix.intermodal.adapter.HomeH5RecommendAdapter;
import com.bralalix.intermodal.adapter.HomeLatelyAdapter;
import com.bralalix.intermodal.adapter.HomeTuiRecyAdapter;
import com.bralalix.intermodal.adapter.pager.ImageAdapter;
import com.bralalix.intermodal.base.BaseFragment;
import com.bralalix.intermodal.bean.HomeDataBean;
import com.bralalix.intermodal.db.SQLiteDbHelper;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.http.okgo.request.PostRequest;
import com.bralalix.intermodal.interfaces.LoginNotice;
import com.bralalix.intermodal.tools.BusManager;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.CouponListActivity;
import com.bralalix.intermodal.ui.activity.DiscountListActivity;
import com.bralalix.intermodal.ui.activity.GiftListActivity;
import com.bralalix.intermodal.ui.activity.LoginAccountActivity;
import com.bralalix.intermodal.ui.activity.NewGameListActivity;
import com.bralalix.intermodal.ui.activity.NewsActivity;
import com.bralalix.intermodal.ui.activity.NewsDetailActivity;
import com.bralalix.intermodal.ui.activity.ServerListActivity;
import com.bralalix.intermodal.ui.activity.WebViewActivity;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bralalix.intermodal.ui.view.NotifyingScrollView;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class GameRecommendFragment extends BaseFragment implements LoginNotice {
    @BindView(R.id.RecyclerView_renqi)
    RecyclerView RecyclerViewRenqi;
    @BindView(R.id.RecyclerView_news)
    RecyclerView RecyclerViewNews;
    @BindView(R.id.RecyclerView_tuijian)
    RecyclerView RecyclerViewTuijian;
    @BindView(R.id.game_SmartRefresh)
    SmartRefreshLayout gameSmartRefresh;
    @BindView(R.id.home_banner)
    Banner homeBanner;
    @BindView(R.id.marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.ll_home_store_marquee)
    LinearLayout llHomeStoreMarquee;
    @BindView(R.id.RecyclerView_newGame)
    RecyclerView RecyclerViewNewGame;
    @BindView(R.id.scroll_view)
    NotifyingScrollView scrollView;
    @BindView(R.id.btn_floating)
    RelativeLayout btnFloating;
    @BindView(R.id.img_floating)
    ImageView imgFloating;
    @BindView(R.id.btn_news_more)
    RelativeLayout btnNewsMore;
    @BindView(R.id.layout_no_tuijian)
    TextView layoutNoTuijian;
    @BindView(R.id.layout_no_renqi)
    TextView layoutNoRenqi;
    @BindView(R.id.layout_no_gongGao)
    TextView layoutNoGongGao;
    @BindView(R.id.layout_no_newGame)
    TextView layoutNoNewGame;
    @BindView(R.id.img_tab_zhekou)
    NiceImageView imgTagZhekou;
    @BindView(R.id.img_tab_daijinquan)
    NiceImageView imgTagDaiJinQuan;
    @BindView(R.id.img_tab_zunxiang)
    NiceImageView imgTagZunxiang;
    @BindView(R.id.ll_layout_welfare)
    LinearLayout llLayoutWelfare;
    @BindView(R.id.btn_tab_xinyou)
    LinearLayout btnTabXinyou;
    @BindView(R.id.btn_tab_xinfu)
    LinearLayout btnTabXinfu;
    @BindView(R.id.btn_tab_qiandao)
    LinearLayout btnTabQiandao;
    @BindView(R.id.btn_tab_libao)
    LinearLayout btnTabLibao;
    @BindView(R.id.btn_tab_renwu)
    LinearLayout btnTabRenwu;

    /**
     * The four list adapters are created once in lazyLoad and then refilled by each successful
     * loadData, so the same RecyclerViews keep their adapters across reloads.
     */
    private GameNewsRecyAdapter gameNewsRecyAdapter;
    private GameRenqiRecyAdapter gameRenqiRecyAdapter;
    private GameXinYouRecyAdapter gameRenqiRecyAdapter2;
    private HomeTuiRecyAdapter gameTuijianRecyAdapter;
    /**
     * Becomes true once a banner adapter has been set and the banner started. onStart and onStop
     * drive the banner only after that, so they never start an empty banner.
     */
    private boolean isShowBinner = false;
    /**
     * Collects announcement titles for the marquee. It is only filled while it is empty, so the
     * first announcement list with entries stays on screen and later loads do not replace it.
     */
    private List<String> listMarquee = new ArrayList<>();
    @BindView(R.id.btn_renqi_more)
    RelativeLayout btnRenqiMore;
    @BindView(R.id.btn_newGame_more)
    RelativeLayout btnNewGameMore;
    @BindView(R.id.layout_tuijian)
    RelativeLayout layoutTuijian;
    @BindView(R.id.recyclerView_lately)
    RecyclerView recyclerViewLately;
    @BindView(R.id.layout_lately)
    LinearLayout layoutLately;
    @BindView(R.id.recyclerView_h5_recommend)
    RecyclerView recyclerH5Recommend;
    @BindView(R.id.layout_h5_recommend)
    LinearLayout layoutH5Recommend;
    @BindView(R.id.btn_tab_zunxiangka)
    RelativeLayout btnTabZunxiangka;
    @BindView(R.id.btn_tab_zhekou)
    RelativeLayout btnTabZhekou;
    @BindView(R.id.btn_tab_daijinquan)
    RelativeLayout btnTabDaijinquan;
    /**
     * Unlike the adapters above, these two are built again each time their section has entries,
     * and only on the path where Constant.CHANGE_GAME_TYPE is not 1.
     */
    private HomeLatelyAdapter latelyAdapter;
    private HomeH5RecommendAdapter h5RecommendAdapter;

    /**
     * Fades the floating button's background as the page scrolls, using the vertical offset t.
     */
    private NotifyingScrollView.OnScrollChangedListener onScrollChangedListener = new NotifyingScrollView.OnScrollChangedListener() {
        @Override
        public void OnScrollChanged(NestedScrollView who, int l, int t, int oldl, int oldt) {
            // A nonzero offset below 200 sets alpha to 255 - t, so t = 50 gives 205 and t = 199
            // gives 56. From 200 up, the alpha is left at whatever the last smaller offset set.
            if (t != 0) {
                if (t < 200) {
                    imgFloating.getBackground().setAlpha(255 - t);
                }
            } else {
                // Back at the top, the background becomes fully opaque again.
                imgFloating.getBackground().setAlpha(255);
            }
        }
    };

    /**
     * Supplies the layout resource that the base class uses for this fragment's view.
     */
    @Override
    protected int setContentView() {
        return R.layout.fm_game_recommend;
    }

    /**
     * Binds the views, joins both event buses and hides every optional section until data or
     * configuration decides whether to show it.
     */
    @Override
    protected void initView(View view) {
        ButterKnife.bind(this, view);
        BusUtils.register(this);
        BusManager.getInstance().addBus(this);
        // These sections stay hidden until lazyLoad or loadData finds content for them. The
        // marquee row is shown only when announcements exist.
        layoutTuijian.setVisibility(View.GONE);
        layoutLately.setVisibility(View.GONE);
        layoutH5Recommend.setVisibility(View.GONE);
        llHomeStoreMarquee.setVisibility(View.GONE);

        // Only pull-down refresh is enabled. Each pull reruns loadData, and that method ends the
        // refresh animation in both its success and error callbacks.
        gameSmartRefresh.setEnableLoadMore(false);
        gameSmartRefresh.setRefreshHeader(new MaterialHeader(getContext()));
        gameSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData();
            }
        });
        // The welfare row and the shortcut tabs start hidden. lazyLoad shows each one whose
        // Constant flag equals 1, so a flag with any other value keeps its tab hidden.
        llLayoutWelfare.setVisibility(View.GONE);
        btnTabXinyou.setVisibility(View.GONE);
        btnTabXinfu.setVisibility(View.GONE);
        btnTabQiandao.setVisibility(View.GONE);
        btnTabLibao.setVisibility(View.GONE);
        btnTabZunxiangka.setVisibility(View.GONE);
        btnTabRenwu.setVisibility(View.GONE);
    }


    /**
     * Turns on the configured tabs, loads tab background images and creates the list adapters. It
     * then fills every section from Constant.homeData, or fetches the data when that cache is
     * null.
     */
    @Override
    protected void lazyLoad() {
        if (Constant.HOME_TAB_NEW_GAME == 1) {
            btnTabXinyou.setVisibility(View.VISIBLE);
        }
        if (Constant.HOME_TAB_NEW_SERVER == 1) {
            btnTabXinfu.setVisibility(View.VISIBLE);
        }

        if (Constant.HOME_TAB_SIGN_IN == 1) {
            btnTabQiandao.setVisibility(View.VISIBLE);
        }
        if (Constant.HOME_TAB_GIFT == 1) {
            btnTabLibao.setVisibility(View.VISIBLE);
        }
        if (Constant.MCCARD_STATUS == 1) {
            btnTabZunxiangka.setVisibility(View.VISIBLE);
        }

        if (Constant.HOME_TAB_TASK == 1) {
            btnTabRenwu.setVisibility(View.VISIBLE);
        }
        // Each background image is loaded only when its URL is non-empty. Otherwise the image view
        // keeps whatever it already shows. The corner radius is set just before the image is
        // loaded.
        if (!TextUtils.isEmpty(Constant.HOME_DISCOUNT_BG)) {
            imgTagZhekou.setCornerRadius(3);
            Glide.with(MCUtils.con).load(Constant.HOME_DISCOUNT_BG).apply(GlideUtils.getInstance().getApply()).into(imgTagZhekou);
        }
        if (!TextUtils.isEmpty(Constant.HOME_COUPON_BG)) {
            imgTagDaiJinQuan.setCornerRadius(3);
            Glide.with(MCUtils.con).load(Constant.HOME_COUPON_BG).apply(GlideUtils.getInstance().getApply()).into(imgTagDaiJinQuan);
        }
        if (!TextUtils.isEmpty(Constant.HOME_ZUNXIANG_BG)) {
            imgTagZunxiang.setCornerRadius(3);
            Glide.with(MCUtils.con).load(Constant.HOME_ZUNXIANG_BG).apply(GlideUtils.getInstance().getApply()).into(imgTagZunxiang);
        }


        // The adapters are created before any data arrives, so a later loadData can fill them
        // through setData.
        gameTuijianRecyAdapter = new HomeTuiRecyAdapter(getActivity());
        RecyclerViewTuijian.setAdapter(gameTuijianRecyAdapter);

        gameRenqiRecyAdapter = new GameRenqiRecyAdapter(getActivity());
        RecyclerViewRenqi.setAdapter(gameRenqiRecyAdapter);

        gameRenqiRecyAdapter2 = new GameXinYouRecyAdapter(getActivity());
        RecyclerViewNewGame.setAdapter(gameRenqiRecyAdapter2);

        gameNewsRecyAdapter = new GameNewsRecyAdapter(getActivity());
        RecyclerViewNews.setAdapter(gameNewsRecyAdapter);

        // A non-null cache fills the sections at once without a request. A null cache falls
        // through to loadData in the else branch.
        if (Constant.homeData != null) {
            List<HomeDataBean.AdvBean.SlideBean> list = Constant.homeData.getAdv().getSlide();
            // An empty or null slide list gets one placeholder slide with empty data, so the
            // banner always has at least one page. For example, null becomes a one-item list and
            // the banner shows one page.
            if (list == null || list.size() == 0) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                HomeDataBean.AdvBean.SlideBean slideBean = new HomeDataBean.AdvBean.SlideBean();
                slideBean.setData("");
                list.add(slideBean);
            }
            homeBanner.setAdapter(new ImageAdapter(list, getActivity()));
            // Each banner page stays for 3000 ms before the banner moves to the next.
            homeBanner.setLoopTime(3000);
            homeBanner.start();
            isShowBinner = true;
            // The marquee is built only while listMarquee is still empty, so a second pass through
            // this code or through loadData leaves the titles as they are.
            if (listMarquee != null && listMarquee.size() == 0) {
                if (Constant.homeData.getGonggao().size() > 0) {
                    for (int i = 0; i < Constant.homeData.getGonggao().size(); i++) {
                        listMarquee.add(Constant.homeData.getGonggao().get(i).getPost_title());
                    }
                    marqueeView.startWithList(listMarquee);
                    marqueeView.startWithList(listMarquee, R.anim.anim_bottom_in, R.anim.anim_top_out);
                    llHomeStoreMarquee.setVisibility(View.VISIBLE);
                    // Titles were added in the same order as the announcement list, so the clicked
                    // position indexes the matching announcement. Position 0 opens the first
                    // announcement's article.
                    marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position, TextView textView) {
                            Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                            // Reads Constant.homeData when the click happens, so the position is
                            // looked up in the list that is cached at that moment.
                            intent.putExtra("article_id", Constant.homeData.getGonggao().get(position).getArticle_id());
                            startActivity(intent);
                        }
                    });
                }
            }

            // A value of 1 uses the layoutTuijian section for getRecommend. Any other value hides
            // it and uses the recently-played and H5 recommendation sections, each shown only when
            // its list has entries.
            if (Constant.CHANGE_GAME_TYPE == 1) {
                layoutTuijian.setVisibility(View.VISIBLE);
                if (Constant.homeData != null && Constant.homeData.getRecommend() != null && Constant.homeData.getRecommend().size() > 0) {
                    gameTuijianRecyAdapter.setData(Constant.homeData.getRecommend());
                } else {
                    RecyclerViewTuijian.setVisibility(View.GONE);
                    layoutNoTuijian.setVisibility(View.VISIBLE);
                }
            } else {
                layoutTuijian.setVisibility(View.GONE);
                if (Constant.homeData.getRecent_play() != null && Constant.homeData.getRecent_play().size() > 0) {
                    latelyAdapter = new HomeLatelyAdapter(getActivity());
                    recyclerViewLately.setAdapter(latelyAdapter);
                    latelyAdapter.setListData(Constant.homeData.getRecent_play());
                    layoutLately.setVisibility(View.VISIBLE);

                } else {
                    layoutLately.setVisibility(View.GONE);
                }
                if (Constant.homeData.getRecommend() != null && Constant.homeData.getRecommend().size() > 0) {
                    h5RecommendAdapter = new HomeH5RecommendAdapter(getActivity());
                    recyclerH5Recommend.setAdapter(h5RecommendAdapter);
                    h5RecommendAdapter.setListData(Constant.homeData.getRecommend());

                    layoutH5Recommend.setVisibility(View.VISIBLE);
                } else {
                    layoutH5Recommend.setVisibility(View.GONE);
                }
            }

            // Three cases. If the hot list has entries, it is shown with its banner. If the list
            // is empty but the hot banner has non-empty data, only the banner is set and the
            // adapter is told to redraw. Otherwise the list is hidden and its placeholder text is
            // shown.
            if (Constant.homeData != null && Constant.homeData.getHot() != null && Constant.homeData.getHot().size() > 0) {
                gameRenqiRecyAdapter.setBanner(Constant.homeData.getAdv().getHot());
                gameRenqiRecyAdapter.setData(Constant.homeData.getHot());
            } else if (Constant.homeData != null && Constant.homeData.getAdv() != null && Constant.homeData.getAdv().getHot() != null && !TextUtils.isEmpty(Constant.homeData.getAdv().getHot().getData())) {
                gameRenqiRecyAdapter.setBanner(Constant.homeData.getAdv().getHot());
                gameRenqiRecyAdapter.notifyDataSetChanged();
            } else {
                RecyclerViewRenqi.setVisibility(View.GONE);
                layoutNoRenqi.setVisibility(View.VISIBLE);
            }

            // Same three-way choice as the hot section, here for getNewX and its banner.
            if (Constant.homeData != null && Constant.homeData.getNewX() != null && Constant.homeData.getNewX().size() > 0) {
                gameRenqiRecyAdapter2.setBanner(Constant.homeData.getAdv().getNewX());
                gameRenqiRecyAdapter2.setData(Constant.homeData.getNewX());
            } else if (Constant.homeData != null && Constant.homeData.getAdv() != null && Constant.homeData.getAdv().getNewX() != null && !TextUtils.isEmpty(Constant.homeData.getAdv().getNewX().getData())) {
                gameRenqiRecyAdapter2.setBanner(Constant.homeData.getAdv().getNewX());
                gameRenqiRecyAdapter2.notifyDataSetChanged();
            } else {
                RecyclerViewNewGame.setVisibility(View.GONE);
                layoutNoNewGame.setVisibility(View.VISIBLE);
            }

            // Articles fill the news list. With none, the list gives way to its placeholder text.
            if (Constant.homeData != null && Constant.homeData.getArticle() != null && Constant.homeData.getArticle().size() > 0) {
                gameNewsRecyAdapter.setData(Constant.homeData.getArticle());
            } else {
                RecyclerViewNews.setVisibility(View.GONE);
                layoutNoGongGao.setVisibility(View.VISIBLE);
            }
        } else {
            loadData();
        }
        // The listener is attached after the sections are filled. The alpha reset makes the
        // floating button start fully opaque whatever state the drawable was in before.
        scrollView.setOnScrollChangedListener(onScrollChangedListener);
        imgFloating.getBackground().setAlpha(255);
        // The welfare row is revealed only when WELFARE_STATUS is exactly 1.
        if (Constant.WELFARE_STATUS == 1) {
            llLayoutWelfare.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts a request for the home data and, on the response, rebuilds every section. Because it
     * can run many times, each branch sets both the list and its placeholder visibility, which
     * undoes whatever the previous load showed.
     */
    private void loadData() {
        PostRequest request = OkGo.post(HttpCom.HOME_DATA).tag(this);
        request.execute(new JsonCallback<McResponse<HomeDataBean>>() {
            @Override
            public void onSuccess(Response<McResponse<HomeDataBean>> response) {
                // The payload comes from the response body's data field, and every section below
                // reads from this one object.
                HomeDataBean homeDataBean = response.body().data;

                List<HomeDataBean.AdvBean.SlideBean> list = homeDataBean.getAdv().getSlide();
                // Same placeholder rule as in lazyLoad: an empty or null slide list becomes a
                // one-page banner.
                if (list == null || list.size() == 0) {
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    HomeDataBean.AdvBean.SlideBean slideBean = new HomeDataBean.AdvBean.SlideBean();
                    slideBean.setData("");
                    list.add(slideBean);
                }
                homeBanner.setAdapter(new ImageAdapter(list, getActivity()));
                homeBanner.setLoopTime(3000);
                homeBanner.start();
                isShowBinner = true;
                // The marquee is filled only the first time titles arrive. A later response with
                // different announcements leaves the earlier titles and click targets in place.
                if (listMarquee != null && listMarquee.size() == 0) {
                    if (homeDataBean.getGonggao().size() > 0) {
                        for (int i = 0; i < homeDataBean.getGonggao().size(); i++) {
                            listMarquee.add(homeDataBean.getGonggao().get(i).getPost_title());
                        }
                        marqueeView.startWithList(listMarquee);
                        marqueeView.startWithList(listMarquee, R.anim.anim_bottom_in, R.anim.anim_top_out);
                        llHomeStoreMarquee.setVisibility(View.VISIBLE);
                        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, TextView textView) {
                                Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                                // The listener captures the homeDataBean of the response that
                                // built the marquee, so clicks keep mapping to that response's
                                // announcements.
                                intent.putExtra("article_id", homeDataBean.getGonggao().get(position).getArticle_id());
                                startActivity(intent);
                            }
                        });
                    }
                }

                // Unlike lazyLoad, this branch also hides the recently-played and H5 sections. A
                // previous load may have shown them, and Constant.CHANGE_GAME_TYPE may differ by
                // now.
                if (Constant.CHANGE_GAME_TYPE == 1) {
                    layoutTuijian.setVisibility(View.VISIBLE);
                    layoutLately.setVisibility(View.GONE);
                    layoutH5Recommend.setVisibility(View.GONE);
                    if (homeDataBean != null && homeDataBean.getRecommend() != null && homeDataBean.getRecommend().size() > 0) {
                        // The list is made visible and the placeholder hidden again, since an
                        // earlier empty or failed load may have swapped them.
                        RecyclerViewTuijian.setVisibility(View.VISIBLE);
                        layoutNoTuijian.setVisibility(View.GONE);
                        gameTuijianRecyAdapter.setData(homeDataBean.getRecommend());
                    } else {
                        RecyclerViewTuijian.setVisibility(View.GONE);
                        layoutNoTuijian.setVisibility(View.VISIBLE);
                    }
                } else {
                    layoutTuijian.setVisibility(View.GONE);
                    // A new HomeLatelyAdapter is attached on every load that has recent-play
                    // entries. With none, the section is hidden.
                    if (homeDataBean.getRecent_play() != null && homeDataBean.getRecent_play().size() > 0) {
                        latelyAdapter = new HomeLatelyAdapter(getActivity());
                        recyclerViewLately.setAdapter(latelyAdapter);
                        latelyAdapter.setListData(homeDataBean.getRecent_play());
                        layoutLately.setVisibility(View.VISIBLE);

                    } else {
                        layoutLately.setVisibility(View.GONE);
                    }

                    if (homeDataBean.getRecommend() != null && homeDataBean.getRecommend().size() > 0) {
                        h5RecommendAdapter = new HomeH5RecommendAdapter(getActivity());
                        recyclerH5Recommend.setAdapter(h5RecommendAdapter);
                        h5RecommendAdapter.setListData(homeDataBean.getRecommend());
                        layoutH5Recommend.setVisibility(View.VISIBLE);

                    } else {
                        layoutH5Recommend.setVisibility(View.GONE);
                    }
                }


                // Both visibilities are set again here, because an earlier empty or failed load
                // may have hidden the list. The banner is only set when the response carries a hot
                // banner.
                if (homeDataBean != null && homeDataBean.getHot() != null && homeDataBean.getHot().size() > 0) {
                    RecyclerViewRenqi.setVisibility(View.VISIBLE);
                    layoutNoRenqi.setVisibility(View.GONE);
                    if (homeDataBean.getAdv().getHot() != null) {
                        gameRenqiRecyAdapter.setBanner(homeDataBean.getAdv().getHot());
                    }
                    gameRenqiRecyAdapter.setData(homeDataBean.getHot());
                } else if (homeDataBean != null && homeDataBean.getAdv() != null && homeDataBean.getAdv().getHot() != null && !TextUtils.isEmpty(homeDataBean.getAdv().getHot().getData())) {
                    RecyclerViewRenqi.setVisibility(View.VISIBLE);
                    layoutNoRenqi.setVisibility(View.GONE);
                    gameRenqiRecyAdapter.setBanner(homeDataBean.getAdv().getHot());
                    gameRenqiRecyAdapter.setData(homeDataBean.getHot());
                    gameRenqiRecyAdapter.notifyDataSetChanged();
                } else {
                    RecyclerViewRenqi.setVisibility(View.GONE);
                    layoutNoRenqi.setVisibility(View.VISIBLE);
                }

                // The new-game section follows the same three cases as the hot section, using
                // getNewX and its banner.
                if (homeDataBean != null && homeDataBean.getNewX() != null && homeDataBean.getNewX().size() > 0) {
                    RecyclerViewNewGame.setVisibility(View.VISIBLE);
                    layoutNoNewGame.setVisibility(View.GONE);
                    if (homeDataBean.getAdv().getNewX() != null) {
                        gameRenqiRecyAdapter2.setBanner(homeDataBean.getAdv().getNewX());
                    }
                    gameRenqiRecyAdapter2.setData(homeDataBean.getNewX());
                } else if (homeDataBean != null && homeDataBean.getAdv() != null && homeDataBean.getAdv().getNewX() != null && !TextUtils.isEmpty(homeDataBean.getAdv().getNewX().getData())) {
                    RecyclerViewNewGame.setVisibility(View.VISIBLE);
                    layoutNoNewGame.setVisibility(View.GONE);
                    gameRenqiRecyAdapter2.setBanner(homeDataBean.getAdv().getNewX());
                    gameRenqiRecyAdapter2.setData(homeDataBean.getNewX());
                    gameRenqiRecyAdapter2.notifyDataSetChanged();
                } else {
                    RecyclerViewNewGame.setVisibility(View.GONE);
                    layoutNoNewGame.setVisibility(View.VISIBLE);
                }

                // As in the hot and new-game sections, a later non-empty article list shows the
                // news list again after it has been hidden.
                if (homeDataBean != null && homeDataBean.getArticle() != null && homeDataBean.getArticle().size() > 0) {
                    RecyclerViewNews.setVisibility(View.VISIBLE);
                    layoutNoGongGao.setVisibility(View.GONE);
                    gameNewsRecyAdapter.setData(homeDataBean.getArticle());
                } else {
                    RecyclerViewNews.setVisibility(View.GONE);
                    layoutNoGongGao.setVisibility(View.VISIBLE);
                }
                // Ends the pull-refresh animation after 300 ms and closes the loading dialog that
                // topSY, topH5 or refresh opened. Both calls also run after loads that opened no
                // dialog.
                gameSmartRefresh.finishRefresh(300);
                MCUtils.DissLoadDialog();
            }

            @Override
            public void onError(Response<McResponse<HomeDataBean>> response) {
                if (response.getException() != null) {
                    MCLog.e("首页数据", MCUtils.getErrorString(response));
                }
                RecyclerViewTuijian.setVisibility(View.GONE);
                layoutNoTuijian.setVisibility(View.VISIBLE);
                RecyclerViewRenqi.setVisibility(View.GONE);
                layoutNoRenqi.setVisibility(View.VISIBLE);
                RecyclerViewNewGame.setVisibility(View.GONE);
                layoutNoNewGame.setVisibility(View.VISIBLE);
                RecyclerViewNews.setVisibility(View.GONE);
                layoutNoGongGao.setVisibility(View.VISIBLE);
                // The refresh is ended at once here, with no delay.
                gameSmartRefresh.finishRefresh();
                MCUtils.DissLoadDialog();
            }
        });
    }

    /**
     * Routes clicks from the shortcut tabs, the floating button and the news link to their
     * screens. The sign-in, gift, card and task tabs first check for a stored user and open
     * LoginAccountActivity when there is none.
     */
    @OnClick({R.id.btn_renqi_more, R.id.btn_newGame_more, R.id.btn_news_more, R.id.btn_floating, R.id.btn_tab_xinyou, R.id.btn_tab_xinfu,
            R.id.btn_tab_qiandao, R.id.btn_tab_libao, R.id.btn_tab_zunxiangka, R.id.btn_tab_zhekou, R.id.btn_tab_daijinquan, R.id.btn_tab_renwu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_news_more:
                Intent intent = new Intent(getActivity(), NewsActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_floating:
                Intent intent_floating = new Intent(getActivity(), WebViewActivity.class);
                intent_floating.putExtra("hide_title", true);
                intent_floating.putExtra("can_back", false);
                // Without a stored user the page opens at HttpCom.AVD_PAGE as it is. With one, the
                // user's token is appended directly to that URL.
                if (SQLiteDbHelper.getUser() == null) {
                    intent_floating.putExtra("url", HttpCom.AVD_PAGE);
                } else {
                    intent_floating.putExtra("url", HttpCom.AVD_PAGE + SQLiteDbHelper.getUser().token);
                }
                startActivity(intent_floating);
                break;
            case R.id.btn_tab_xinyou:
                startActivity(new Intent(getActivity(), NewGameListActivity.class));

                break;
            case R.id.btn_tab_xinfu:
                startActivity(new Intent(getActivity(), ServerListActivity.class));
                break;
            case R.id.btn_tab_qiandao:
                if (SQLiteDbHelper.getUser() == null) {
                    startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                } else {
                    // A logged-in user's tap hands POINT_URL to MCUtils.getAuthCode, in the same
                    // way the card and task tabs hand over their URLs.
                    MCUtils.getAuthCode(getActivity(), HttpCom.POINT_URL);
                }
                break;
            case R.id.btn_tab_libao:
                if (SQLiteDbHelper.getUser() == null) {
                    startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), GiftListActivity.class));
                }
                break;

            case R.id.btn_tab_zunxiangka:
                if (SQLiteDbHelper.getUser() == null) {
                    startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                } else {
                    MCUtils.getAuthCode(getActivity(), HttpCom.MCCARD_URL);
                }
                break;
            case R.id.btn_tab_zhekou:
                startActivity(new Intent(getActivity(), DiscountListActivity.class));
                break;
            case R.id.btn_tab_daijinquan:
                startActivity(new Intent(getActivity(), CouponListActivity.class));
                break;
            case R.id.btn_tab_renwu:
                if (SQLiteDbHelper.getUser() == null) {
                    startActivity(new Intent(getActivity(), LoginAccountActivity.class));
                } else {
                    MCUtils.getAuthCode(getActivity(), HttpCom.TPLAY_URL);
                }
                break;
        }
    }

    /**
     * Resumes the banner only after it has been started with data, and always restarts the marquee
     * flipping. onStop below pauses both.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (isShowBinner && homeBanner != null) {
            homeBanner.start();
        }
        marqueeView.startFlipping();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isShowBinner && homeBanner != null) {
            homeBanner.stop();
        }
        marqueeView.stopFlipping();
    }


    /**
     * Shows a loading dialog before reloading. The dialog is closed in both loadData callbacks, so
     * it is dismissed on success and on failure alike. topH5 and refresh below behave the same
     * way.
     */
    public void topSY() {
        MCUtils.ShowLoadDialog(getActivity());
        loadData();
    }


    public void topH5() {
        MCUtils.ShowLoadDialog(getActivity());
        loadData();
    }

    public void refresh() {
        MCUtils.ShowLoadDialog(getActivity());
        loadData();
    }

    /**
     * Leaves both buses joined in initView, so no further events reach a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BusUtils.unregister(this);
        BusManager.getInstance().RemoveBus(this);
    }

    /**
     * A login reloads the home data with no loading dialog. A logout below does the same.
     */
    @Override
    public void LoginNotice() {
        loadData();
    }

    @Override
    public void LogOutNotice() {
        loadData();
    }
}
