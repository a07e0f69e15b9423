/*
 * Fills seven view fields of an information-row holder by looking up their ids in the row view.
 * The icon, thumbnail and two text fields are cast to their types, and the three line views stay
 * plain Views. Each lookup throws an exception naming the field if its id is missing. `unbind`
 * clears all seven once, and a second call throws.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;

public class NewsHuoDongRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private NewsHuoDongRecyAdapter.SYViewHolder target;

  public NewsHuoDongRecyAdapter$SYViewHolder_ViewBinding(NewsHuoDongRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.indicatorIcon = Utils.findRequiredViewAsType(source, R.id.indicator_icon, "field 'indicatorIcon'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // The three line views are found as plain Views because the adapter only switches their
    // visibility.
    target.Line1 = Utils.findRequiredView(source, R.id.line_1, "field 'Line1'");
    target.Line2 = Utils.findRequiredView(source, R.id.line_2, "field 'Line2'");
    target.Line3 = Utils.findRequiredView(source, R.id.line_3, "field 'Line3'");
  }

  @Override
  public void unbind() {
    NewsHuoDongRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indicatorIcon = null;
    target.tvTime = null;
    target.imgIcon = null;
    target.tvMsg = null;
    target.Line1 = null;
    target.Line2 = null;
    target.Line3 = null;
  }
}
