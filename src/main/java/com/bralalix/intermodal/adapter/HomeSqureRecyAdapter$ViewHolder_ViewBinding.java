/*
 * Wires the square post row's child views into a HomeSqureRecyAdapter.ViewHolder and releases them
 * again. The constructor looks each view up by id in the given row view and stores it in the
 * holder. unbind nulls those fields and its own target reference, so each binding can be released
 * once.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;

public class HomeSqureRecyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is null after unbind.
   */
  private HomeSqureRecyAdapter.ViewHolder target;

  @UiThread
  public HomeSqureRecyAdapter$ViewHolder_ViewBinding(HomeSqureRecyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row layout or if the found view is not of
    // the requested class.
    target.imgHeadIcon = Utils.findRequiredViewAsType(source, R.id.img_head_icon, "field 'imgHeadIcon'", NiceImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.imgPicture = Utils.findRequiredViewAsType(source, R.id.img_picture, "field 'imgPicture'", ImageView.class);
    target.imgPl = Utils.findRequiredViewAsType(source, R.id.img_pl, "field 'imgPl'", ImageView.class);
    target.tvPlNum = Utils.findRequiredViewAsType(source, R.id.tv_pl_num, "field 'tvPlNum'", TextView.class);
    target.layoutVideo = Utils.findRequiredViewAsType(source, R.id.layout_video, "field 'layoutVideo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomeSqureRecyAdapter.ViewHolder target = this.target;
    // Calling unbind again after the target was cleared throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeadIcon = null;
    target.tvGameName = null;
    target.tvNickName = null;
    target.tvTime = null;
    target.tvMsg = null;
    target.imgPicture = null;
    target.imgPl = null;
    target.tvPlNum = null;
    target.layoutVideo = null;
  }
}
