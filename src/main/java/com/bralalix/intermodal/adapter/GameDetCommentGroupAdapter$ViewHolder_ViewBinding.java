/*
 * Binds each view field of a comment-group ViewHolder to its view in an inflated row, and clears
 * those fields again. ButterKnife.bind, called from the ViewHolder constructor, finds this class
 * by its name and runs the constructor. unbind undoes that work and may run only once.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;

public class GameDetCommentGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. unbind sets this to null, which marks the binding as spent.
   */
  private GameDetCommentGroupAdapter.ViewHolder target;

  /**
   * Looks up each id under source. ButterKnife's findRequiredViewAsType throws
   * IllegalStateException, quoting the field string, when an id is missing from the row layout or
   * its view is not of the requested type. The layout must therefore contain all sixteen ids.
   */
  public GameDetCommentGroupAdapter$ViewHolder_ViewBinding(
      GameDetCommentGroupAdapter.ViewHolder target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.btnImgStar1 = Utils.findRequiredViewAsType(source, R.id.btn_img_xing_1, "field 'btnImgStar1'", ImageView.class);
    target.btnImgStar2 = Utils.findRequiredViewAsType(source, R.id.btn_img_xing_2, "field 'btnImgStar2'", ImageView.class);
    target.btnImgStar3 = Utils.findRequiredViewAsType(source, R.id.btn_img_xing_3, "field 'btnImgStar3'", ImageView.class);
    target.btnImgStar4 = Utils.findRequiredViewAsType(source, R.id.btn_img_xing_4, "field 'btnImgStar4'", ImageView.class);
    target.btnImgStar5 = Utils.findRequiredViewAsType(source, R.id.btn_img_xing_5, "field 'btnImgStar5'", ImageView.class);
    target.layoutStart = Utils.findRequiredViewAsType(source, R.id.layout_start, "field 'layoutStart'", LinearLayout.class);
    target.tvCommentMsg = Utils.findRequiredViewAsType(source, R.id.tv_comment_msg, "field 'tvCommentMsg'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.btnShowAll = Utils.findRequiredViewAsType(source, R.id.btn_show_all, "field 'btnShowAll'", TextView.class);
    target.layoutChild = Utils.findRequiredViewAsType(source, R.id.layout_child, "field 'layoutChild'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgPl = Utils.findRequiredViewAsType(source, R.id.img_pl, "field 'imgPl'", ImageView.class);
    target.tvPlNum = Utils.findRequiredViewAsType(source, R.id.tv_pl_num, "field 'tvPlNum'", TextView.class);
    target.btnLayoutPl = Utils.findRequiredViewAsType(source, R.id.btn_layout_pl, "field 'btnLayoutPl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GameDetCommentGroupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at once instead of nulling the fields
    // again.
    this.target = null;

    target.imgIcon = null;
    target.tvNickName = null;
    target.btnImgStar1 = null;
    target.btnImgStar2 = null;
    target.btnImgStar3 = null;
    target.btnImgStar4 = null;
    target.btnImgStar5 = null;
    target.layoutStart = null;
    target.tvCommentMsg = null;
    target.recyclerView = null;
    target.btnShowAll = null;
    target.layoutChild = null;
    target.tvTime = null;
    target.imgPl = null;
    target.tvPlNum = null;
    target.btnLayoutPl = null;
  }
}
