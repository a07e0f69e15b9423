/*
 * Binds GameDetActivity's view fields to the views of its layout and routes ten clickable views to
 * the activity's single onViewClicked(View) handler, using ButterKnife's runtime helpers. Every
 * lookup is required and fails when an id is missing from the view tree, so the constructor must
 * run after the activity's content is in place. Views that get a listener are also kept in this
 * class's own fields so that unbind() can detach those listeners later. unbind() reverses the
 * constructor: it nulls every bound field on the activity and clears the stored listeners, and it
 * can succeed only once.
 */
package com.bralalix.intermodal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.FlikerProgressBar;
import com.bralalix.intermodal.ui.view.GameDetTabView;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.bralalix.intermodal.ui.view.NotifyingScrollView;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class GameDetActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind() sets it to null, which is how a second unbind() call is
   * detected.
   */
  private GameDetActivity target;

  /**
   * Each *ClickView field holds the view whose listener was set in the constructor, so unbind()
   * can remove that listener without looking the view up again.
   */
  private View btnBackClickView;

  private View btnCollectClickView;

  private View btnDowmClickView;

  private View btnTopDownClickView;

  private View btnDowmProgressClickView;

  private View btnFanliClickView;

  private View btnDaijinquanClickView;

  private View btnWeiduanClickView;

  private View btnKaifuClickView;

  private View tvHuodongMoreClickView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run;
   * otherwise the required lookups throw.
   */
  public GameDetActivity_ViewBinding(GameDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view under source by id. The quoted descriptions are used only in the exception
   * ButterKnife throws when a view is missing or has the wrong type. A layout change that drops or
   * retypes one of these ids therefore fails here, at bind time, rather than later through a null
   * field.
   */
  public GameDetActivity_ViewBinding(final GameDetActivity target, View source) {
    this.target = target;

    View view;
    target.imgTop = Utils.findRequiredViewAsType(source, R.id.img_top, "field 'imgTop'", ImageView.class);
    // For views that also get a click handler, the view is found once as a plain View and cast
    // into the field. The same reference then serves for the listener and for the stored
    // click-view field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    btnBackClickView = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // has handled the current one, so a quick double tap runs onViewClicked only once. All ten
    // listeners pass the clicked view on, and the activity has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // target here is the final constructor parameter captured by the anonymous class, so the
        // view keeps the activity reachable until unbind() removes this listener.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_collect, "field 'btnCollect' and method 'onViewClicked'");
    target.btnCollect = Utils.castView(view, R.id.btn_collect, "field 'btnCollect'", RelativeLayout.class);
    btnCollectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as a field only; unlike the buttons around it, it gets no click listener here.
    target.btnShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'btnShare'", RelativeLayout.class);
    target.layoutBtnTop = Utils.findRequiredViewAsType(source, R.id.layout_btn_top, "field 'layoutBtnTop'", RelativeLayout.class);
    target.imgGame = Utils.findRequiredViewAsType(source, R.id.img_game, "field 'imgGame'", NiceImageView.class);
    target.layoutFen = Utils.findRequiredViewAsType(source, R.id.layout_fen, "field 'layoutFen'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable_1, "field 'lable1'", TextView.class);
    target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable_2, "field 'lable2'", TextView.class);
    target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable_3, "field 'lable3'", TextView.class);
    target.tvType1 = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.tvType2 = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.tvDownNum = Utils.findRequiredViewAsType(source, R.id.tv_downNum, "field 'tvDownNum'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_dowm, "field 'btnDowm' and method 'onViewClicked'");
    target.btnDowm = Utils.castView(view, R.id.btn_dowm, "field 'btnDowm'", TextView.class);
    btnDowmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.gameTabView = Utils.findRequiredViewAsType(source, R.id.gameTabView, "field 'gameTabView'", GameDetTabView.class);
    target.gamePager = Utils.findRequiredViewAsType(source, R.id.game_pager, "field 'gamePager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.btn_top_down, "field 'btnTopDown' and method 'onViewClicked'");
    target.btnTopDown = Utils.castView(view, R.id.btn_top_down, "field 'btnTopDown'", RelativeLayout.class);
    btnTopDownClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both the download button and this progress bar feed the same handler, so a tap on either
    // reaches onViewClicked with its own view.
    view = Utils.findRequiredView(source, R.id.btn_dowm_progress, "field 'btnDowmProgress' and method 'onViewClicked'");
    target.btnDowmProgress = Utils.castView(view, R.id.btn_dowm_progress, "field 'btnDowmProgress'", FlikerProgressBar.class);
    btnDowmProgressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGameFen = Utils.findRequiredViewAsType(source, R.id.tv_game_fen, "field 'tvGameFen'", TextView.class);
    target.layoutTop2 = Utils.findRequiredViewAsType(source, R.id.layout_top2, "field 'layoutTop2'", RelativeLayout.class);
    target.layoutTop3 = Utils.findRequiredViewAsType(source, R.id.layout_top3, "field 'layoutTop3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_fanli, "field 'btnFanli' and method 'onViewClicked'");
    target.btnFanli = Utils.castView(view, R.id.btn_fanli, "field 'btnFanli'", RelativeLayout.class);
    btnFanliClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_daijinquan, "field 'btnDaijinquan' and method 'onViewClicked'");
    target.btnDaijinquan = Utils.castView(view, R.id.btn_daijinquan, "field 'btnDaijinquan'", RelativeLayout.class);
    btnDaijinquanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'imgCollect'", ImageView.class);
    target.llLayoutDown = Utils.findRequiredViewAsType(source, R.id.ll_layout_down, "field 'llLayoutDown'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_weiduan, "field 'btnWeiDuan' and method 'onViewClicked'");
    target.btnWeiDuan = Utils.castView(view, R.id.btn_weiduan, "field 'btnWeiDuan'", TextView.class);
    btnWeiduanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as plain View, so no type check applies to these two.
    target.shu1 = Utils.findRequiredView(source, R.id.view_shu_1, "field 'shu1'");
    target.shu2 = Utils.findRequiredView(source, R.id.view_shu_2, "field 'shu2'");
    target.rlMain = Utils.findRequiredViewAsType(source, R.id.rl_main, "field 'rlMain'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", NotifyingScrollView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_cover, "field 'imgCover'", ImageView.class);
    target.TXPlayer = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'TXPlayer'", SuperPlayerView.class);
    view = Utils.findRequiredView(source, R.id.btn_kaifu, "field 'btnKaifu' and method 'onViewClicked'");
    target.btnKaifu = Utils.castView(view, R.id.btn_kaifu, "field 'btnKaifu'", RelativeLayout.class);
    btnKaifuClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZhekouNum = Utils.findRequiredViewAsType(source, R.id.tv_zhekou_num, "field 'tvZhekouNum'", TextView.class);
    target.tvDaijinquanNum = Utils.findRequiredViewAsType(source, R.id.tv_daijinquan_num, "field 'tvDaijinquanNum'", TextView.class);
    target.recyclerHuodong = Utils.findRequiredViewAsType(source, R.id.recycler_huodong, "field 'recyclerHuodong'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_huodong_more, "field 'tvHuodongMore' and method 'onViewClicked'");
    target.tvHuodongMore = Utils.castView(view, R.id.tv_huodong_more, "field 'tvHuodongMore'", TextView.class);
    tvHuodongMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutHuodong = Utils.findRequiredViewAsType(source, R.id.layout_huodong, "field 'layoutHuodong'", LinearLayout.class);
  }

  /**
   * Clears every binding made by the constructor so the activity no longer references its views
   * after teardown.
   */
  @Override
  public void unbind() {
    GameDetActivity target = this.target;
    // target is nulled before anything else, so a repeated call stops here with an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Mirrors the constructor's assignments. A field added there must also be cleared here, or the
    // activity keeps holding that view.
    target.imgTop = null;
    target.btnBack = null;
    target.btnCollect = null;
    target.btnShare = null;
    target.layoutBtnTop = null;
    target.imgGame = null;
    target.layoutFen = null;
    target.tvName = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvDownNum = null;
    target.tvSize = null;
    target.btnDowm = null;
    target.gameTabView = null;
    target.gamePager = null;
    target.btnTopDown = null;
    target.btnDowmProgress = null;
    target.tvGameFen = null;
    target.layoutTop2 = null;
    target.layoutTop3 = null;
    target.btnFanli = null;
    target.btnDaijinquan = null;
    target.imgCollect = null;
    target.llLayoutDown = null;
    target.btnWeiDuan = null;
    target.shu1 = null;
    target.shu2 = null;
    target.rlMain = null;
    target.scrollView = null;
    target.imgCover = null;
    target.TXPlayer = null;
    target.btnKaifu = null;
    target.tvZhekouNum = null;
    target.tvDaijinquanNum = null;
    target.recyclerHuodong = null;
    target.tvHuodongMore = null;
    target.layoutHuodong = null;

    // Removing each listener drops the anonymous class's reference to the activity. The stored
    // view reference is then released as well.
    btnBackClickView.setOnClickListener(null);
    btnBackClickView = null;
    btnCollectClickView.setOnClickListener(null);
    btnCollectClickView = null;
    btnDowmClickView.setOnClickListener(null);
    btnDowmClickView = null;
    btnTopDownClickView.setOnClickListener(null);
    btnTopDownClickView = null;
    btnDowmProgressClickView.setOnClickListener(null);
    btnDowmProgressClickView = null;
    btnFanliClickView.setOnClickListener(null);
    btnFanliClickView = null;
    btnDaijinquanClickView.setOnClickListener(null);
    btnDaijinquanClickView = null;
    btnWeiduanClickView.setOnClickListener(null);
    btnWeiduanClickView = null;
    btnKaifuClickView.setOnClickListener(null);
    btnKaifuClickView = null;
    tvHuodongMoreClickView.setOnClickListener(null);
    tvHuodongMoreClickView = null;
  }
}
