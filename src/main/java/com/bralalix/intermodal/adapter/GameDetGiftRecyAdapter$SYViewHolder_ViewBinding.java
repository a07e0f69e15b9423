/*
 * Binds the five text views of a gift-list row to the holder's fields and clears them on unbind.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

public class GameDetGiftRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private GameDetGiftRecyAdapter.SYViewHolder target;

  /**
   * Throws IllegalStateException naming the field when any of the five ids is missing from the row
   * layout or is not a TextView.
   */
  public GameDetGiftRecyAdapter$SYViewHolder_ViewBinding(GameDetGiftRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.btnLingqu = Utils.findRequiredViewAsType(source, R.id.btn_lingqu, "field 'btnLingqu'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.btnShuoming = Utils.findRequiredViewAsType(source, R.id.btn_shuoming, "field 'btnShuoming'", TextView.class);
    target.tvJieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
  }

  @Override
  public void unbind() {
    GameDetGiftRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.btnLingqu = null;
    target.tvNum = null;
    target.btnShuoming = null;
    target.tvJieshao = null;
  }
}
