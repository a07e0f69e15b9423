/*
 * Connects the fields of a discovery row holder to eleven views in its item layout, and can later
 * disconnect them. The constructor resolves each id in the given root and assigns the view to its
 * field. unbind clears the stored holder first and then nulls the same fields, so it succeeds once
 * and throws on any later call.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;

public class FindRecyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private FindRecyAdapter.ViewHolder target;

  @UiThread
  public FindRecyAdapter$ViewHolder_ViewBinding(FindRecyAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every id below is required. A missing id, or a view of another class, makes construction
    // fail with the quoted field description.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // The two divider views are fetched as plain Views, with no type cast.
    target.viewShu1 = Utils.findRequiredView(source, R.id.view_shu_1, "field 'viewShu1'");
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.viewShu2 = Utils.findRequiredView(source, R.id.view_shu_2, "field 'viewShu2'");
    target.tvPlayNum = Utils.findRequiredViewAsType(source, R.id.tv_play_num, "field 'tvPlayNum'", TextView.class);
    target.tvDownHint = Utils.findRequiredViewAsType(source, R.id.tv_down_hint, "field 'tvDownHint'", TextView.class);
    target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable_1, "field 'lable1'", TextView.class);
    target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable_2, "field 'lable2'", TextView.class);
    target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable_3, "field 'lable3'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindRecyAdapter.ViewHolder target = this.target;
    // Reading target into a local first lets the null check and the field clearing work on one
    // consistent value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvName = null;
    target.tvType = null;
    target.viewShu1 = null;
    target.tvSize = null;
    target.viewShu2 = null;
    target.tvPlayNum = null;
    target.tvDownHint = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
  }
}
