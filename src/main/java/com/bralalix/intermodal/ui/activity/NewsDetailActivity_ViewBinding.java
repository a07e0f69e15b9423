/*
 * Wires a NewsDetailActivity to the views of its layout. The constructor finds each required view
 * by id, checks its type and stores it in the activity's field. The back and share buttons also
 * get listeners that forward to the activity's onViewClicked. unbind() undoes this by clearing
 * those fields and listeners, so it must run once, after construction; a second call throws.
 */
package com.bralalix.intermodal.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;

public class NewsDetailActivity_ViewBinding implements Unbinder {
    private NewsDetailActivity target;

    /**
     * Raw references to the two clickable views, kept only so unbind() can remove the listeners it
     * set on them.
     */
    private View viewBtnBack;
    private View viewBtnShare;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the lookups fail.
     */
    public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife uses the description string in the error it raises when the id is missing or
        // the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Both buttons reach the same handler, which has to tell them apart by the clicked
                // view it receives.
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onViewClicked'");
        target.btnShare = Utils.castView(view, R.id.btn_share, "field 'btnShare'", RelativeLayout.class);
        viewBtnShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // These views are bound without listeners, so lookup and cast happen in one call and
        // nothing is kept for unbind().
        target.newsWebview = Utils.findRequiredViewAsType(source, R.id.news_webview, "field 'newsWebview'", WebView.class);
        target.imgGameIcon = Utils.findRequiredViewAsType(source, R.id.img_game_icon, "field 'imgGameIcon'", NiceImageView.class);
        target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
        target.tvGameMsg = Utils.findRequiredViewAsType(source, R.id.tv_game_msg, "field 'tvGameMsg'", TextView.class);
        target.btnDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btnDown'", TextView.class);
        target.llLayoutGame = Utils.findRequiredViewAsType(source, R.id.ll_layout_game, "field 'llLayoutGame'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        NewsDetailActivity target = this.target;
        // Clearing target first makes a second unbind() fail here instead of nulling fields that
        // are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.btnShare = null;
        target.newsWebview = null;
        target.imgGameIcon = null;
        target.tvGameName = null;
        target.tvGameMsg = null;
        target.btnDown = null;
        target.llLayoutGame = null;

        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnShare.setOnClickListener(null);
        viewBtnShare = null;
    }
}
