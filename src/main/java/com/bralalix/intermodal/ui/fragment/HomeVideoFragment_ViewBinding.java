/*
 * Fills HomeVideoFragment's view fields from the inflated layout and wires three buttons to its
 * onViewClicked. It keeps each button so that unbind can detach its listener later. Each lookup
 * fails with a message naming the field if the id is missing or has the wrong type. unbind clears
 * every field and listener, and it may run only once.
 */
package com.bralalix.intermodal.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

/**
 * Binds HomeVideoFragment's views by id and sends the clicks of its @OnClick views to onViewClicked.
 * Written by hand in the form of the generated binders, since no annotation processor runs.
 */
public class HomeVideoFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private HomeVideoFragment target;

  /**
   * The three click views are kept apart from the target's fields, so unbind can still remove
   * their listeners after it has nulled those fields.
   */
  private View btnTuijianView;

  private View btnZanView;

  private View btnTanmuView;

  public HomeVideoFragment_ViewBinding(final HomeVideoFragment target, View source) {
    this.target = target;

    View view;
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    target.tvTuijian = Utils.findRequiredViewAsType(source, R.id.tv_tuijian, "field 'tvTuijian'", TextView.class);
    target.lineTuijian = Utils.findRequiredViewAsType(source, R.id.line_tuijian, "field 'lineTuijian'", ImageView.class);
    // findRequiredView followed by castView keeps the plain View for the listener and the saved
    // reference, while the target gets the typed LinearLayout.
    view = Utils.findRequiredView(source, R.id.btn_tuijian, "field 'btnTuijian' and method 'onViewClicked'");
    target.btnTuijian = Utils.castView(view, R.id.btn_tuijian, "field 'btnTuijian'", LinearLayout.class);
    btnTuijianView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one is handled,
    // so a double tap calls onViewClicked once. All three buttons call the same onViewClicked and
    // pass the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    target.lineZan = Utils.findRequiredViewAsType(source, R.id.line_zan, "field 'lineZan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_zan, "field 'btnZan' and method 'onViewClicked'");
    target.btnZan = Utils.castView(view, R.id.btn_zan, "field 'btnZan'", LinearLayout.class);
    btnZanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.imgDanmu = Utils.findRequiredViewAsType(source, R.id.img_danmu, "field 'imgDanmu'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_tanmu, "field 'btnTanmu' and method 'onViewClicked'");
    target.btnTanmu = Utils.castView(view, R.id.btn_tanmu, "field 'btnTanmu'", RelativeLayout.class);
    btnTanmuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HomeVideoFragment target = this.target;
    // A second call throws instead of passing silently, because the target is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLine = null;
    target.tvTuijian = null;
    target.lineTuijian = null;
    target.btnTuijian = null;
    target.tvZan = null;
    target.lineZan = null;
    target.btnZan = null;
    target.viewPager = null;
    target.imgDanmu = null;
    target.btnTanmu = null;

    // Removing each listener drops its anonymous class's reference to the target, so the views no
    // longer keep the fragment reachable.
    btnTuijianView.setOnClickListener(null);
    btnTuijianView = null;
    btnZanView.setOnClickListener(null);
    btnZanView = null;
    btnTanmuView.setOnClickListener(null);
    btnTanmuView = null;
  }
}
