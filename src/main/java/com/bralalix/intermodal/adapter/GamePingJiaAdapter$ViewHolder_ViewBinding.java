/*
 * Binds a review row's avatar, nickname, comment text, time and five star image views to a
 * GamePingJiaAdapter.ViewHolder. Each id is looked up in the source view and cast with a type
 * check, so a missing or mismatched view fails when the binding is constructed. unbind sets all
 * nine fields and the target reference to null, so calling it a second time throws.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;

public class GamePingJiaAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind clears this; a null value means the bindings were already released, and any further
   * unbind call is refused.
   */
  private GamePingJiaAdapter.ViewHolder target;

  @UiThread
  public GamePingJiaAdapter$ViewHolder_ViewBinding(GamePingJiaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvCommentMsg = Utils.findRequiredViewAsType(source, R.id.tv_comment_msg, "field 'tvCommentMsg'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The five star views are bound in order, star 1 to star 5, which is the order in which
    // setPingjiaStar fills them from the left.
    target.btnImgStar1 = Utils.findRequiredViewAsType(source, R.id.btn_img_xing_1, "field 'btnImgStar1'", ImageView.class);
    target.btnImgStar2 = Utils.findRequiredViewAsType(source, R.id.btn_img_xing_2, "field 'btnImgStar2'", ImageView.class);
    target.btnImgStar3 = Utils.findRequiredViewAsType(source, R.id.btn_img_xing_3, "field 'btnImgStar3'", ImageView.class);
    target.btnImgStar4 = Utils.findRequiredViewAsType(source, R.id.btn_img_xing_4, "field 'btnImgStar4'", ImageView.class);
    target.btnImgStar5 = Utils.findRequiredViewAsType(source, R.id.btn_img_xing_5, "field 'btnImgStar5'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GamePingJiaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared after the target reference is set to null, so even if this method
    // fails partway, the guard above still blocks a second call.
    target.imgIcon = null;
    target.tvNickName = null;
    target.tvCommentMsg = null;
    target.tvTime = null;
    target.btnImgStar1 = null;
    target.btnImgStar2 = null;
    target.btnImgStar3 = null;
    target.btnImgStar4 = null;
    target.btnImgStar5 = null;
  }
}
