/*
 * Wires the one banner image field of GameXinYouRecyAdapter.SYViewHolder2 to its view, found by id
 * in the inflated row, and clears it again in unbind; ButterKnife.bind in the holder constructor
 * creates this object.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;

public class GameXinYouRecyAdapter$SYViewHolder2_ViewBinding implements Unbinder {
  private GameXinYouRecyAdapter.SYViewHolder2 target;

  public GameXinYouRecyAdapter$SYViewHolder2_ViewBinding(
      GameXinYouRecyAdapter.SYViewHolder2 target, View source) {
    this.target = target;

    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", NiceImageView.class);
  }

  @Override
  public void unbind() {
    GameXinYouRecyAdapter.SYViewHolder2 target = this.target;
    // target is cleared before the field, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBanner = null;
  }
}
