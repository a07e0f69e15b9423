/*
 * Start-up advert dialog: on creation it takes the first slide of the cached home data and loads
 * its image, and show dismisses straight away when there was no slide. Tapping the image opens the
 * slide's web page or game and closes the dialog. The no-more button also stores a preference
 * before dismissing, and close just dismisses.
 */
package com.bralalix.intermodal.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.bean.HomeDataBean;
import com.bralalix.intermodal.tools.Constant;
import com.bralalix.intermodal.tools.GlideUtils;
import com.bralalix.intermodal.tools.MCUtils;
import com.bralalix.intermodal.tools.SharedPreferencesUtils;
import com.bralalix.intermodal.ui.activity.GameDetActivity;
import com.bralalix.intermodal.ui.activity.WebViewActivity;
import com.bumptech.glide.Glide;

/**
 * The start-up advert: the home page's first slide. A tap opens it (a page for type 0, else its
 * game); 不再提示 keeps it from showing again.
 */
public class AdvDialog extends Dialog implements View.OnClickListener {
    /**
     * The activity that starts the destination screens and is passed when the preference is
     * stored.
     */
    private final Activity activity;
    /**
     * Stays null unless the home data holds at least one slide at creation.
     */
    private HomeDataBean.AdvBean.SlideBean adv;

    public AdvDialog(Activity activity, int theme) {
        super(activity, theme);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_adv);
        // Each link of the chain is checked, so missing home data, a missing advert, a missing
        // slide list or an empty list all leave adv null.
        if (Constant.homeData != null && Constant.homeData.getAdv() != null && Constant.homeData.getAdv().getSlide() != null
                && !Constant.homeData.getAdv().getSlide().isEmpty()) {
            adv = Constant.homeData.getAdv().getSlide().get(0);
            Glide.with(MCUtils.con).load(adv.getData()).apply(GlideUtils.getInstance().getApply())
                    .into((ImageView) findViewById(R.id.img_adv));
        }
        for (int id : new int[]{R.id.img_adv, R.id.btn_close, R.id.btn_no_more}) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void show() {
        // Dialog.show runs onCreate on the first show, so adv is already decided when it is
        // checked here.
        super.show();
        if (adv == null) {
            // Without a slide, the dialog closes at once.
            dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_adv:
                // Type 0 is a web page and opens only when it has a URL; any other type opens the
                // game detail.
                if (adv.getType() == 0) {
                    if (!TextUtils.isEmpty(adv.getUrl())) {
                        Intent intent = new Intent(activity, WebViewActivity.class);
                        intent.putExtra("url", adv.getUrl());
                        intent.putExtra("title", adv.getTitle());
                        activity.startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(activity, GameDetActivity.class);
                    // The game id is sent as a string extra.
                    intent.putExtra("game_id", adv.getGame_id() + "");
                    activity.startActivity(intent);
                }
                // The dialog closes after a tap even when a type-0 slide had no URL.
                dismiss();
                break;
            case R.id.btn_no_more:
                // Stores false for the show-advert preference, then closes without opening
                // anything.
                SharedPreferencesUtils.setShowAdvDialog(activity, false);
                dismiss();
                break;
            case R.id.btn_close:
                dismiss();
                break;
        }
    }
}
