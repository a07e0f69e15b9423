/*
 * The countdown ending, the skip and an advert tap all leave through toMain, which the left flag
 * lets run only once. The advert must come in the addata extra, since it is read without a check.
 */
package com.bralalix.intermodal.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.base.BaseActivity;
import com.bralalix.intermodal.bean.AdvBean;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bumptech.glide.Glide;

/**
 * The open advert (extra addata) for a few seconds, with a skip; then MainActivity. A tap opens
 * what it points at: its game through MainActivity's game_id, or its page over MainActivity.
 */
public class AdActivity extends BaseActivity implements View.OnClickListener {
    private AdvBean adData;
    private CountDownTimer timer;
    private boolean left;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ad);
        adData = (AdvBean) getIntent().getSerializableExtra("addata");
        ImageView imgAd = findViewById(R.id.img_ad);
        Glide.with(MCUtils.con).load(adData.getData()).apply(GlideUtils.getInstance().getApply()).into(imgAd);
        imgAd.setOnClickListener(this);
        final TextView btnSkip = findViewById(R.id.btn_skip);
        btnSkip.setOnClickListener(this);
        // The label shows millisUntilFinished/1000+1, so ticks near 2999, 1999 and 999 ms read 3,
        // 2 and 1 before onFinish.
        timer = new CountDownTimer(3000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnSkip.setText("跳过 " + (millisUntilFinished / 1000 + 1));
            }

            @Override
            public void onFinish() {
                toMain(0, null);
            }
        }.start();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_skip) {
            toMain(0, null);
        } else if (adData.getType() == 0) {
            if (!TextUtils.isEmpty(adData.getUrl())) {
                Intent page = new Intent(this, WebViewActivity.class);
                page.putExtra("url", adData.getUrl());
                page.putExtra("title", adData.getTitle());
                toMain(0, page);
            }
        } else {
            toMain(adData.getGame_id(), null);
        }
    }

    /** Opens MainActivity (with the tapped advert's game, if any), then the page if any. */
    private void toMain(int gameId, Intent page) {
        // Stops a second start, for example a tap landing just as the timer finishes; cancel also
        // stops a pending onFinish.
        if (left) {
            return;
        }
        left = true;
        timer.cancel();
        Intent main = new Intent(this, MainActivity.class);
        // The skip and the timeout pass 0 here.
        main.putExtra("game_id", gameId);
        if (page == null) {
            startActivity(main);
        } else {
            // The page goes on top with MainActivity beneath it, so leaving the page lands on the
            // main screen.
            startActivities(new Intent[]{main, page});
        }
        finish();
    }
}
