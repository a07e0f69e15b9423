/*
 * Connects a GameDetPingJiaFragment to its inflated layout through ButterKnife's Unbinder
 * contract. The constructor looks up each required view under source by id, casts it and stores it
 * in the fragment's fields. It also gives the five star image views a debouncing click listener
 * that forwards to the fragment's onViewClicked. The star views are kept in this object's own
 * fields as well, because unbind nulls the fragment's fields first and still needs those views
 * afterwards to remove the listeners. unbind may run only once; a second call throws.
 */
package com.bralalix.intermodal.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameDetPingJiaFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is what marks the bindings as
   * already released.
   */
  private GameDetPingJiaFragment target;

  /**
   * This and the next four fields hold the same views as btnImgStar1 to btnImgStar5, so their
   * listeners can be detached after the fragment's fields are nulled.
   */
  private View viewBtnStar1;

  private View viewBtnStar2;

  private View viewBtnStar3;

  private View viewBtnStar4;

  private View viewBtnStar5;

  public GameDetPingJiaFragment_ViewBinding(final GameDetPingJiaFragment target, View source) {
    this.target = target;

    View view;
    target.tvPingfen = Utils.findRequiredViewAsType(source, R.id.tv_pingfen, "field 'tvPingfen'", TextView.class);
    target.progressFive = Utils.findRequiredViewAsType(source, R.id.progress_five, "field 'progressFive'", ProgressBar.class);
    target.progressFore = Utils.findRequiredViewAsType(source, R.id.progress_fore, "field 'progressFore'", ProgressBar.class);
    target.progressThree = Utils.findRequiredViewAsType(source, R.id.progress_three, "field 'progressThree'", ProgressBar.class);
    target.progressTwo = Utils.findRequiredViewAsType(source, R.id.progress_two, "field 'progressTwo'", ProgressBar.class);
    target.progressOne = Utils.findRequiredViewAsType(source, R.id.progress_one, "field 'progressOne'", ProgressBar.class);
    target.imgHeadIcon = Utils.findRequiredViewAsType(source, R.id.img_head_icon, "field 'imgHeadIcon'", NiceImageView.class);
    // Each star is fetched as a plain View first, so one reference both fills the typed field and
    // receives the listener; the description names the field and the method, so a lookup failure
    // message points at both.
    view = Utils.findRequiredView(source, R.id.btn_img_xing_1, "field 'btnImgStar1' and method 'onViewClicked'");
    target.btnImgStar1 = Utils.castView(view, R.id.btn_img_xing_1, "field 'btnImgStar1'", ImageView.class);
    viewBtnStar1 = view;
    // Every star forwards to the single onViewClicked, which gets the clicked view and so has to
    // tell the five stars apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img_xing_2, "field 'btnImgStar2' and method 'onViewClicked'");
    target.btnImgStar2 = Utils.castView(view, R.id.btn_img_xing_2, "field 'btnImgStar2'", ImageView.class);
    viewBtnStar2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img_xing_3, "field 'btnImgStar3' and method 'onViewClicked'");
    target.btnImgStar3 = Utils.castView(view, R.id.btn_img_xing_3, "field 'btnImgStar3'", ImageView.class);
    viewBtnStar3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img_xing_4, "field 'btnImgStar4' and method 'onViewClicked'");
    target.btnImgStar4 = Utils.castView(view, R.id.btn_img_xing_4, "field 'btnImgStar4'", ImageView.class);
    viewBtnStar4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_img_xing_5, "field 'btnImgStar5' and method 'onViewClicked'");
    target.btnImgStar5 = Utils.castView(view, R.id.btn_img_xing_5, "field 'btnImgStar5'", ImageView.class);
    viewBtnStar5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field sfLayout is bound to the layout_have_data id, and layoutNoData below is a
    // TextView, not a layout container.
    target.sfLayout = Utils.findRequiredViewAsType(source, R.id.layout_have_data, "field 'sfLayout'", SmartRefreshLayout.class);
    target.RecyclerViewPingjia = Utils.findRequiredViewAsType(source, R.id.RecyclerView_pingjia, "field 'RecyclerViewPingjia'", RecyclerView.class);
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    GameDetPingJiaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else makes a repeated unbind hit the guard above instead
    // of running again.
    this.target = null;

    target.tvPingfen = null;
    target.progressFive = null;
    target.progressFore = null;
    target.progressThree = null;
    target.progressTwo = null;
    target.progressOne = null;
    target.imgHeadIcon = null;
    target.btnImgStar1 = null;
    target.btnImgStar2 = null;
    target.btnImgStar3 = null;
    target.btnImgStar4 = null;
    target.btnImgStar5 = null;
    target.sfLayout = null;
    target.RecyclerViewPingjia = null;
    target.layoutNoData = null;
    target.scrollView = null;

    // Removing each listener drops the anonymous listener's reference to the fragment, and the
    // held view is then released too.
    viewBtnStar1.setOnClickListener(null);
    viewBtnStar1 = null;
    viewBtnStar2.setOnClickListener(null);
    viewBtnStar2 = null;
    viewBtnStar3.setOnClickListener(null);
    viewBtnStar3 = null;
    viewBtnStar4.setOnClickListener(null);
    viewBtnStar4 = null;
    viewBtnStar5.setOnClickListener(null);
    viewBtnStar5 = null;
  }
}
