/*
 * Shows the home discovery screen: a looping banner and three sections, each holding a game list
 * and an optional article card. initView hides the three sections and wires pull-to-refresh to
 * getData, and lazyLoad rounds the thumbnails and calls getData for the first load. Each
 * successful response replaces the shared bean field, rebuilds the banner and shows or hides each
 * section from its plate. Click handlers read that same field later to fill their launch extras.
 * onStart and onStop restart and stop the banner, but only once a response has started it.
 */
package com.bralalix.intermodal.ui.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.adapter.HomeFindBannerAdapter;
import com.bralalix.intermodal.adapter.HomeFindRecyAdapter1;
import com.bralalix.intermodal.adapter.HomeFindRecyAdapter2;
import com.bralalix.intermodal.adapter.HomeFindRecyAdapter3;
import com.bralalix.intermodal.base.BaseBackFragment;
import com.bralalix.intermodal.bean.HomeFindBean;
import com.bralalix.intermodal.http.HttpCom;
import com.bralalix.intermodal.http.okgo.JsonCallback;
import com.bralalix.intermodal.http.okgo.McResponse;
import com.bralalix.intermodal.http.okgo.OkGo;
import com.bralalix.intermodal.http.okgo.model.Response;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCLog;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.ui.activity.FindMoreActivity;
import com.bralalix.intermodal.ui.activity.NewsActivity;
import com.bralalix.intermodal.ui.activity.NewsDetailActivity;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bralalix.intermodal.ui.view.TopLabelTextView;
import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

/**
 * Every view field below is filled by ButterKnife.bind in initView using the same ids as
 * HomeFindFragment_ViewBinding, so none may be touched before initView runs.
 */
public class HomeFindFragment extends BaseBackFragment {

    @BindView(R.id.faxian_banner)
    Banner banner;
    @BindView(R.id.tv_find_title_1)
    TopLabelTextView tvFindTitle1;
    @BindView(R.id.btn_find_moren_1)
    TextView btnFindMore1;
    @BindView(R.id.recycler_view_1)
    RecyclerView recyclerView1;
    @BindView(R.id.img_picture_1)
    NiceImageView imgPicture1;
    @BindView(R.id.layout_find_1)
    LinearLayout layoutFind1;
    @BindView(R.id.tv_huodong_title_1)
    TextView tvHuodongTitle1;
    @BindView(R.id.layout_huodong_1)
    LinearLayout layoutHuodong1;
    @BindView(R.id.tv_find_title_2)
    TopLabelTextView tvFindTitle2;
    @BindView(R.id.btn_find_moren_2)
    TextView btnFindMore2;
    @BindView(R.id.recycler_view_2)
    RecyclerView recyclerView2;
    @BindView(R.id.img_picture_2)
    NiceImageView imgPicture2;
    @BindView(R.id.layout_find_2)
    LinearLayout layoutFind2;
    @BindView(R.id.tv_huodong_title_2)
    TextView tvHuodongTitle2;
    @BindView(R.id.layout_huodong_2)
    LinearLayout layoutHuodong2;
    @BindView(R.id.tv_find_title_3)
    TopLabelTextView tvFindTitle3;
    @BindView(R.id.btn_find_moren_3)
    TextView btnFindMore3;
    @BindView(R.id.recycler_view_3)
    RecyclerView recyclerView3;
    @BindView(R.id.img_picture_3)
    NiceImageView imgPicture3;
    @BindView(R.id.layout_find_3)
    LinearLayout layoutFind3;
    @BindView(R.id.tv_huodong_title_3)
    TextView tvHuodongTitle3;
    @BindView(R.id.layout_huodong_3)
    LinearLayout layoutHuodong3;

    @BindView(R.id.smartRefresh)
    SmartRefreshLayout sfLayout;
    @BindView(R.id.btn_huodong_more_1)
    TextView btnHuodongMore1;
    @BindView(R.id.btn_huodong_more_2)
    TextView btnHuodongMore2;
    @BindView(R.id.btn_huodong_more_3)
    TextView btnHuodongMore3;
    /**
     * Each adapter is created on the first response whose matching plate has games and is then
     * reused, so later refreshes only swap its list data.
     */
    private HomeFindRecyAdapter1 findRecyAdapter1 = null;
    private HomeFindRecyAdapter2 findRecyAdapter2 = null;
    private HomeFindRecyAdapter3 findRecyAdapter3 = null;
    /**
     * Latest response payload, null until the first success; click handlers read this field when
     * clicked rather than keeping the bean of the response that set them up.
     */
    private HomeFindBean bean = null;
    /**
     * Becomes true once a response has given the banner an adapter and started it, so onStart and
     * onStop leave an empty banner alone.
     */
    private boolean isShowBinner = false;

    @Override
    protected int setContentView() {
        return R.layout.fm_home_find;
    }

    @Override
    protected void initView(View view) {
        // Must run first, because every view field used below is null until this bind fills it.
        ButterKnife.bind(this, view);

        // Sections stay hidden until a response decides to show them, so empty sections are never
        // seen while the first request is pending.
        layoutFind1.setVisibility(View.GONE);
        layoutFind2.setVisibility(View.GONE);
        layoutFind3.setVisibility(View.GONE);

        // Only pull-down refresh is used, and each pull reloads the whole page through getData.
        sfLayout.setEnableLoadMore(false);
        sfLayout.setRefreshHeader(new MaterialHeader(getContext()));
        sfLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    /**
     * First data load; the corner radius of 9 is set here once, before any thumbnail is loaded
     * into the three article images.
     */
    @Override
    protected void lazyLoad() {
        imgPicture1.setCornerRadius(9); // 可以直接用这句代码实现圆角
        imgPicture2.setCornerRadius(9); // 可以直接用这句代码实现圆角
        imgPicture3.setCornerRadius(9); // 可以直接用这句代码实现圆角

        getData(); // 获取数据
    }

    /**
     * Posts to HOME_FIND with the request tagged by this fragment, and on success rebuilds the
     * banner and all three sections from the new response.
     */
    private void getData() {
        OkGo.<McResponse<HomeFindBean>>post(HttpCom.HOME_FIND)
                .tag(this)
                .execute(new JsonCallback<McResponse<HomeFindBean>>() {
                    @Override
                    public void onSuccess(Response<McResponse<HomeFindBean>> response) {
                        // Overwrites the previous payload, so listeners set up on an earlier
                        // response now read this one.
                        bean = response.body().data;

                        // A missing or empty ad list becomes a one-item list whose entry has empty
                        // data, so the banner adapter always gets at least one item; for example,
                        // a null adv_info becomes a new list of size 1.
                        if (bean.getAdv_info()==null || bean.getAdv_info().size()==0) {
                            HomeFindBean.AdvInfoBean advInfoBean = new HomeFindBean.AdvInfoBean();
                            advInfoBean.setData("");
                            if (bean.getAdv_info()==null) {
                                bean.setAdv_info(new java.util.ArrayList<HomeFindBean.AdvInfoBean>());
                            }
                            bean.getAdv_info().add(advInfoBean);
                        }
                        // A new banner adapter is built on every response and replaces the old
                        // one, and looping every 1500 ms starts at once.
                        HomeFindBannerAdapter bannerAdapter = new HomeFindBannerAdapter(bean.getAdv_info(), getActivity());
                        banner.setAdapter(bannerAdapter);
                        banner.setLoopTime(1500);
                        banner.start();
                        isShowBinner = true;

                        // If a plate is null or has no games, its section is hidden, though an
                        // earlier response showed it.
                        if (bean.getPlate1()!=null && bean.getPlate1().getGame_info().size()>0){
                            layoutFind1.setVisibility(View.VISIBLE);
                            tvFindTitle1.setText(bean.getPlate1().getName());
                            // setAdapter runs on every response, not only when the adapter is
                            // created, so the list is attached again each time.
                            if (findRecyAdapter1 == null) {
                                findRecyAdapter1 = new HomeFindRecyAdapter1(getActivity());
                            }
                            recyclerView1.setAdapter(findRecyAdapter1);
                            findRecyAdapter1.setListData(bean.getPlate1().getGame_info());
                            // The article card is optional: with no zixun the card is hidden while
                            // the game list still shows.
                            if (bean.getPlate1().getZixun()!=null){
                                layoutHuodong1.setVisibility(View.VISIBLE);
                                tvHuodongTitle1.setText(bean.getPlate1().getZixun().getPost_title());
                                Glide.with(MCUtils.con).load(bean.getPlate1().getZixun().getThumbnail()).apply(GlideUtils.getInstance().getApply()).into(imgPicture1);
                                // The listener reads bean when clicked, so it opens the article of
                                // the most recent response, passing that article's id as
                                // article_id.
                                layoutHuodong1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                                        intent.putExtra("article_id", bean.getPlate1().getZixun().getId());
                                        getActivity().startActivity(intent);
                                    }
                                });
                            } else {
                                layoutHuodong1.setVisibility(View.GONE);
                            }
                        } else {
                            layoutFind1.setVisibility(View.GONE);
                        }

                        // Section 2 follows the same rules as section 1, with its own adapter and
                        // views.
                        if (bean.getPlate2()!= null && bean.getPlate2().getGame_info().size()>0){
                            layoutFind2.setVisibility(View.VISIBLE);
                            tvFindTitle2.setText(bean.getPlate2().getName());
                            if (findRecyAdapter2 == null) {
                                findRecyAdapter2 = new HomeFindRecyAdapter2(getActivity());
                            }
                            recyclerView2.setAdapter(findRecyAdapter2);
                            findRecyAdapter2.setListData(bean.getPlate2().getGame_info());
                            if (bean.getPlate2().getZixun()!=null){
                                layoutHuodong2.setVisibility(View.VISIBLE);
                                tvHuodongTitle2.setText(bean.getPlate2().getZixun().getPost_title());
                                Glide.with(MCUtils.con).load(bean.getPlate2().getZixun().getThumbnail()).apply(GlideUtils.getInstance().getApply()).into(imgPicture2);
                                layoutHuodong2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                                        intent.putExtra("article_id", bean.getPlate2().getZixun().getId());
                                        getActivity().startActivity(intent);
                                    }
                                });
                            } else {
                                layoutHuodong2.setVisibility(View.GONE);
                            }
                        } else {
                            layoutFind2.setVisibility(View.GONE);
                        }

                        // Section 3 repeats the same logic; the three blocks differ only in plate,
                        // adapter class and view fields.
                        if (bean.getPlate3()!=null && bean.getPlate3().getGame_info().size()>0){
                            layoutFind3.setVisibility(View.VISIBLE);
                            tvFindTitle3.setText(bean.getPlate3().getName());
                            if (findRecyAdapter3 == null) {
                                findRecyAdapter3 = new HomeFindRecyAdapter3(getActivity());
                            }
                            recyclerView3.setAdapter(findRecyAdapter3);
                            findRecyAdapter3.setListData(bean.getPlate3().getGame_info());
                            if (bean.getPlate3().getZixun()!=null){
                                layoutHuodong3.setVisibility(View.VISIBLE);
                                tvHuodongTitle3.setText(bean.getPlate3().getZixun().getPost_title());
                                Glide.with(MCUtils.con).load(bean.getPlate3().getZixun().getThumbnail()).apply(GlideUtils.getInstance().getApply()).into(imgPicture3);
                                layoutHuodong3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(getActivity(), NewsDetailActivity.class);
                                        intent.putExtra("article_id", bean.getPlate3().getZixun().getId());
                                        getActivity().startActivity(intent);
                                    }
                                });
                            } else {
                                layoutHuodong3.setVisibility(View.GONE);
                            }
                        } else {
                            layoutFind3.setVisibility(View.GONE);
                        }


                    }
                    @Override
                    public void onError(Response<McResponse<HomeFindBean>> response) {
                        if (response.getException() != null) {
                            MCLog.e("获取发现数据失败", MCUtils.getErrorString(response));
                        }
                    }
                });
        // Runs after execute returns rather than from a callback, so the refresh header closes
        // after a 300 ms delay whatever the request's outcome.
        sfLayout.finishRefresh(300);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (isShowBinner && banner != null) {
            banner.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (isShowBinner && banner != null) {
            banner.stop();
        }
    }
    @OnClick({R.id.btn_find_moren_1, R.id.btn_find_moren_2, R.id.btn_find_moren_3, R.id.btn_huodong_more_1, R.id.btn_huodong_more_2, R.id.btn_huodong_more_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_find_moren_1:
                // Each game section passes its number as type and its plate name as title, both
                // taken from the last loaded bean; for example, the second button sends type 2
                // with plate2's name.
                Intent intent1 = new Intent(getActivity(), FindMoreActivity.class);
                intent1.putExtra("type", 1);
                intent1.putExtra("title", bean.getPlate1().getName());
                startActivity(intent1);
                break;
            case R.id.btn_find_moren_2:
                Intent intent2 = new Intent(getActivity(), FindMoreActivity.class);
                intent2.putExtra("type", 2);
                intent2.putExtra("title", bean.getPlate2().getName());
                startActivity(intent2);
                break;
            case R.id.btn_find_moren_3:
                Intent intent3 = new Intent(getActivity(), FindMoreActivity.class);
                intent3.putExtra("type", 3);
                intent3.putExtra("title", bean.getPlate3().getName());
                startActivity(intent3);
                break;
            case R.id.btn_huodong_more_1:
                // All three article "more" buttons open the same NewsActivity with no extras.
                startActivity(new Intent(getActivity(), NewsActivity.class));
                break;
            case R.id.btn_huodong_more_2:
                startActivity(new Intent(getActivity(), NewsActivity.class));
                break;
            case R.id.btn_huodong_more_3:
                startActivity(new Intent(getActivity(), NewsActivity.class));
                break;
        }
    }


}
