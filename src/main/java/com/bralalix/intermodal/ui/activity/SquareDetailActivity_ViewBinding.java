/*
 * Connects SquareDetailActivity's @BindView fields and its onClick handler to the views of a
 * layout. The constructor looks up each id in a source view, checks the view's type and stores it
 * on the target, and unbind undoes all of it. The one-argument constructor uses the activity's
 * decor view as the source, so it must run after setContentView. The constructor comes first, and
 * unbind may then be called at most once.
 */
package com.bralalix.intermodal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.liteav.demo.play.SuperPlayerView;

public class SquareDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats null as already unbound.
   */
  private SquareDetailActivity target;

  /**
   * Kept so unbind can detach the click listener it set on this view.
   */
  private View btnBackView;

  private View btnCommentView;

  public SquareDetailActivity_ViewBinding(SquareDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SquareDetailActivity_ViewBinding(final SquareDetailActivity target, View source) {
    this.target = target;

    // findRequiredView fails with an error naming the field when the id is absent, so a layout
    // missing any of these views breaks binding at once.
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", LinearLayout.class);
    btnBackView = view;
    // The DebouncingOnClickListener forwards a click to onClick and ignores clicks that follow too
    // closely. Both buttons call the same method, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // findRequiredViewAsType also checks the view's class; for example, img_head_icon must be a
    // NiceImageView.
    target.imgHeadIcon = Utils.findRequiredViewAsType(source, R.id.img_head_icon, "field 'imgHeadIcon'", NiceImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.TXPlayer = Utils.findRequiredViewAsType(source, R.id.superVodPlayerView, "field 'TXPlayer'", SuperPlayerView.class);
    target.imgCover = Utils.findRequiredViewAsType(source, R.id.img_video_cover, "field 'imgCover'", ImageView.class);
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
    target.recyclerViewScreen = Utils.findRequiredViewAsType(source, R.id.recyclerView_screen, "field 'recyclerViewScreen'", RecyclerView.class);
    target.imgGameIcon = Utils.findRequiredViewAsType(source, R.id.img_game_icon, "field 'imgGameIcon'", NiceImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvDownNum = Utils.findRequiredViewAsType(source, R.id.tv_down_num, "field 'tvDownNum'", TextView.class);
    target.tvCommentSize = Utils.findRequiredViewAsType(source, R.id.tv_comment_size, "field 'tvCommentSize'", TextView.class);
    target.recyclerViewComment = Utils.findRequiredViewAsType(source, R.id.recyclerView_comment, "field 'recyclerViewComment'", RecyclerView.class);
    target.sfLayout = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'sfLayout'", SmartRefreshLayout.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_comment, "field 'btnComment' and method 'onClick'");
    target.btnComment = Utils.castView(view, R.id.btn_comment, "field 'btnComment'", RelativeLayout.class);
    btnCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.btnLayoutGame = Utils.findRequiredViewAsType(source, R.id.btn_layout_game, "field 'btnLayoutGame'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SquareDetailActivity target = this.target;
    // A second call throws rather than unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineview = null;
    target.btnBack = null;
    target.imgHeadIcon = null;
    target.tvNickName = null;
    target.tvMsg = null;
    target.TXPlayer = null;
    target.imgCover = null;
    target.layoutVideo = null;
    target.recyclerViewScreen = null;
    target.imgGameIcon = null;
    target.tvGameName = null;
    target.tvDownNum = null;
    target.tvCommentSize = null;
    target.recyclerViewComment = null;
    target.sfLayout = null;
    target.layoutNoData = null;
    target.btnComment = null;
    target.tvTime = null;
    target.btnLayoutGame = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnCommentView.setOnClickListener(null);
    btnCommentView = null;
  }
}
