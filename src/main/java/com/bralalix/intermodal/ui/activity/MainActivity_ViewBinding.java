/*
 * Connects MainActivity's fields and tab clicks to views under a root view. The constructor finds
 * each bound id, casts it to the field's type and stores it in the activity. It gives each of the
 * five tab buttons a debouncing click listener that forwards to MainActivity.onViewClicked. The
 * one-argument form uses the activity window's decor view as the root. unbind undoes this by
 * nulling every field and detaching the listeners, and works only once.
 */
package com.bralalix.intermodal.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NoSlidePager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null check there makes a second unbind throw IllegalStateException.
   */
  private MainActivity target;

  /**
   * The button views are kept here as well as in the activity, so unbind can still detach their
   * listeners after the activity's fields are nulled.
   */
  private View btnGameView;
  private View btnVideoView;
  private View btnMyView;
  private View btnFindView;
  private View btnSquareView;

  public MainActivity_ViewBinding(MainActivity target) {
    // The decor view as root makes every lookup search the whole window, so the activity must have
    // called setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has a different type, rather
    // than leaving a null field; the string names the field in that failure.
    target.imgGame = Utils.findRequiredViewAsType(source, R.id.img_game, "field 'imgGame'", ImageView.class);
    target.tvGame = Utils.findRequiredViewAsType(source, R.id.tv_game, "field 'tvGame'", TextView.class);
    // Each button is looked up once, then cast for the field and kept as a plain View for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.btn_game, "field 'btnGame' and method 'onViewClicked'");
    target.btnGame = Utils.castView(view, R.id.btn_game, "field 'btnGame'", RelativeLayout.class);
    btnGameView = view;
    // The listener's doClick passes the clicked view on, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_video, "field 'btnVideo' and method 'onViewClicked'");
    target.btnVideo = Utils.castView(view, R.id.btn_video, "field 'btnVideo'", RelativeLayout.class);
    btnVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgMy = Utils.findRequiredViewAsType(source, R.id.img_my, "field 'imgMy'", ImageView.class);
    target.tvMy = Utils.findRequiredViewAsType(source, R.id.tv_my, "field 'tvMy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_my, "field 'btnMy' and method 'onViewClicked'");
    target.btnMy = Utils.castView(view, R.id.btn_my, "field 'btnMy'", RelativeLayout.class);
    btnMyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.pagerNoSlide = Utils.findRequiredViewAsType(source, R.id.pager_NoSlide, "field 'pagerNoSlide'", NoSlidePager.class);
    target.imgFind = Utils.findRequiredViewAsType(source, R.id.img_find, "field 'imgFind'", ImageView.class);
    target.tvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_find, "field 'btnFind' and method 'onViewClicked'");
    target.btnFind = Utils.castView(view, R.id.btn_find, "field 'btnFind'", RelativeLayout.class);
    btnFindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgSquare = Utils.findRequiredViewAsType(source, R.id.img_square, "field 'imgSquare'", ImageView.class);
    target.tvSquare = Utils.findRequiredViewAsType(source, R.id.tv_square, "field 'tvSquare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_square, "field 'btnSquare' and method 'onViewClicked'");
    target.btnSquare = Utils.castView(view, R.id.btn_square, "field 'btnSquare'", RelativeLayout.class);
    btnSquareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    // line is a plain View field, so it is stored without a cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.myMsgWeiDu = Utils.findRequiredViewAsType(source, R.id.my_msg_weidu, "field 'myMsgWeiDu'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGame = null;
    target.tvGame = null;
    target.btnGame = null;
    target.imgVideo = null;
    target.btnVideo = null;
    target.imgMy = null;
    target.tvMy = null;
    target.btnMy = null;
    target.pagerNoSlide = null;
    target.imgFind = null;
    target.tvFind = null;
    target.btnFind = null;
    target.imgSquare = null;
    target.tvSquare = null;
    target.btnSquare = null;
    target.layoutBottom = null;
    target.line = null;
    target.myMsgWeiDu = null;

    // Listeners are removed through the saved views, not through target, because the target's
    // fields were already cleared above.
    btnGameView.setOnClickListener(null);
    btnGameView = null;
    btnVideoView.setOnClickListener(null);
    btnVideoView = null;
    btnMyView.setOnClickListener(null);
    btnMyView = null;
    btnFindView.setOnClickListener(null);
    btnFindView = null;
    btnSquareView.setOnClickListener(null);
    btnSquareView = null;
  }
}
