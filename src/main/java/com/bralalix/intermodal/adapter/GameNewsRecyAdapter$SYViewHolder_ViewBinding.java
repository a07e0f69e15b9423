/*
 * Wires an SYViewHolder's image, title and time fields to the views in its item layout by id, with
 * type checks that fail on a missing or mismatched view. unbind clears those fields and the
 * target, so a second call throws.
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

public class GameNewsRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  /**
   * unbind sets this back to null, and a null value marks the bindings as already cleared.
   */
  private GameNewsRecyAdapter.SYViewHolder target;

  @UiThread
  public GameNewsRecyAdapter$SYViewHolder_ViewBinding(GameNewsRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameNewsRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.tvTitle = null;
    target.tvTime = null;
  }
}
