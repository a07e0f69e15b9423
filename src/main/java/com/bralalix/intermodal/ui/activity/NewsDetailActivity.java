/*
 * Shows one article. It reads article_id from the launching Intent, loads the article's URL into a
 * WebView, and fills a header for the game linked to the article. onCreate configures the WebView
 * before calling getDet, which posts the id to HttpCom.INFORMATION_DETAIL. The success callback
 * loads the page, shows or hides the game header and the features line, and makes the game icon
 * open GameDetActivity with that game's id. Failures that carry an exception are logged and their
 * text is passed to MCUtils.TS.
 */
package com.bralalix.intermodal.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.InformationDetBean;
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

public class NewsDetailActivity extends BaseActivity {

    /**
     * Comes from the "article_id" extra. It is 0 when the extra is absent, and 0 is still sent to
     * the server.
     */
    private int articleID;

    @BindView(R.id.img_game_icon)
    NiceImageView imgGameIcon;
    @BindView(R.id.tv_game_name)
    TextView tvGameName;
    @BindView(R.id.tv_game_msg)
    TextView tvGameMsg;
    @BindView(R.id.btn_down)
    TextView btnDown;
    @BindView(R.id.ll_layout_game)
    LinearLayout llLayoutGame;
    @BindView(R.id.news_webview)
    WebView newsWebview;
    @BindView(R.id.btn_back)
    RelativeLayout btnBack;
    @BindView(R.id.btn_share)
    RelativeLayout btnShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_information_det);
        BarUtils.setStatusBarLightMode(NewsDetailActivity.this);
        ButterKnife.bind(NewsDetailActivity.this);

        // The download button starts disabled, and nothing in this class enables it.
        btnDown.setEnabled(false);
        imgGameIcon.setCornerRadius(9);
        articleID = getIntent().getIntExtra("article_id", 0);
        // The game header starts hidden. onSuccess fills its views and shows it when the article
        // names a game.
        llLayoutGame.setVisibility(View.GONE);

        WebSettings websettings = newsWebview.getSettings();
        websettings.setSupportZoom(true);
        // Honours a page's viewport meta tag, so wide pages lay out at their own width instead of
        // the WebView's width.
        websettings.setUseWideViewPort(true);
        //加载带图片的网页
        websettings.setLoadsImagesAutomatically(true);//设置自动加载图片
        websettings.setUseWideViewPort(true);
        //设置H5缓存
        websettings.setAppCacheEnabled(true);
        // LOAD_DEFAULT uses cached resources while HTTP caching rules say they are still valid,
        // and otherwise fetches from the network.
        websettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        if (Build.VERSION.SDK_INT >= 21) {
            // setMixedContentMode exists only from API 21. NEVER_ALLOW keeps an https page from
            // loading http sub-resources.
            websettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        getDet(articleID);
    }

    @OnClick({R.id.btn_back, R.id.btn_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_share:
                break;
        }
    }

    /**
     * 获取资讯详情
     *
     * @param id 详情 ID
     */
    private void getDet(int id) {
        PostRequest<McResponse<InformationDetBean>> request = OkGo.post(HttpCom.INFORMATION_DETAIL);
        request.tag(this);
        request.params("article_id", id);
        request.execute(new JsonCallback<McResponse<InformationDetBean>>() {
            @Override
            public void onSuccess(Response<McResponse<InformationDetBean>> response) {
                final InformationDetBean data = response.body().data;
                newsWebview.loadUrl(data.getArticle_url());
                // The header appears only for a non-empty game_id. TextUtils.isEmpty treats null
                // as empty too.
                llLayoutGame.setVisibility(TextUtils.isEmpty(data.getGame_id()) ? View.GONE : View.VISIBLE);
                // The icon is loaded with MCUtils.con as Glide's context, using the shared request
                // options from GlideUtils.
                Glide.with(MCUtils.con).load(data.getIcon()).apply(GlideUtils.getInstance().getApply()).into(imgGameIcon);
                tvGameName.setText(data.getGame_name());
                // Null or empty features hide this line. Otherwise the text is set and the line is
                // shown again.
                if (TextUtils.isEmpty(data.getFeatures())){
                    tvGameMsg.setVisibility(View.GONE);
                }else {
                    tvGameMsg.setVisibility(View.VISIBLE);
                    tvGameMsg.setText(data.getFeatures());
                }

                imgGameIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(NewsDetailActivity.this,GameDetActivity.class);
                        // The game id is sent as a String extra built from the captured response
                        // data, so id 12 is sent as "12".
                        intent.putExtra("game_id",""+data.getGame_id());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onError(Response<McResponse<InformationDetBean>> response) {
                // Only failures that carry an exception are reported. The error string is logged
                // and then passed to MCUtils.TS.
                if (response.getException() != null) {
                    MCLog.e("获取资讯详情失败", MCUtils.getErrorString(response));
                    MCUtils.TS(MCUtils.getErrorString(response));
                }
            }
        });
    }

}
