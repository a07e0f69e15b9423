/*
 * Wires the ranking row's child views into a HomeRankingRecyAdapter.ViewHolder and releases them
 * again. The constructor finds each view by id inside the given row view and stores it in the
 * holder's package-visible fields. unbind sets those fields and its own target reference back to
 * null, so each binding can be released only once.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;

public class HomeRankingRecyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; it becomes null after unbind, which marks the binding as
   * spent.
   */
  private HomeRankingRecyAdapter.ViewHolder target;

  @UiThread
  public HomeRankingRecyAdapter$ViewHolder_ViewBinding(HomeRankingRecyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from the row layout or the
    // view is not of the requested class, so a layout change shows up here when the holder is
    // built.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvRacking = Utils.findRequiredViewAsType(source, R.id.tv_racking, "field 'tvRacking'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tvPlayNum'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvDownHint = Utils.findRequiredViewAsType(source, R.id.tv_down_hint, "field 'tvDownHint'", TextView.class);
    target.shu1 = Utils.findRequiredView(source, R.id.view_shu_1, "field 'shu1'");
    target.shu2 = Utils.findRequiredView(source, R.id.view_shu_2, "field 'shu2'");
  }

  @Override
  public void unbind() {
    HomeRankingRecyAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvRacking = null;
    target.tvName = null;
    target.tvType = null;
    target.tvPlayNum = null;
    target.tvSize = null;
    target.tvMsg = null;
    target.tvDownHint = null;
    target.shu1 = null;
    target.shu2 = null;
  }
}
