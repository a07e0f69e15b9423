/*
 * Fills ten view fields of a game-row holder by looking up their ids in the row view. Nine are
 * cast to their declared types (NiceImageView for the icon, LinearLayout for the container,
 * TextView for the rest), and `viewLine` stays a plain View. Each lookup throws an exception
 * naming the field if its id is missing from the layout. `unbind` sets every field back to null.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;

public class NewGameRecyAdapter$holder_ViewBinding implements Unbinder {
  private NewGameRecyAdapter.holder target;

  public NewGameRecyAdapter$holder_ViewBinding(NewGameRecyAdapter.holder target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btnDown'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Kept as a plain View because the adapter only toggles its visibility together with `tvTime`.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable_1, "field 'lable1'", TextView.class);
    target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable_2, "field 'lable2'", TextView.class);
    target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable_3, "field 'lable3'", TextView.class);
    target.layoutGameItem = Utils.findRequiredViewAsType(source, R.id.layout_game_item, "field 'layoutGameItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NewGameRecyAdapter.holder target = this.target;
    // The target is cleared before the fields, so `unbind` works once and a second call throws
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.btnDown = null;
    target.tvName = null;
    target.tvTime = null;
    target.viewLine = null;
    target.tvType = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
    target.layoutGameItem = null;
  }
}
