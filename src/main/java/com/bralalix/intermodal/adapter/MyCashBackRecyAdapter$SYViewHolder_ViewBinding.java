/*
 * Wires the rebate row's money, name and time text views into a
 * MyCashBackRecyAdapter.SYViewHolder. The constructor finds each view by id and fails if one is
 * missing or of another class; unbind nulls them and the target, so it can be called only once.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

public class MyCashBackRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private MyCashBackRecyAdapter.SYViewHolder target;

  @UiThread
  public MyCashBackRecyAdapter$SYViewHolder_ViewBinding(MyCashBackRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCashBackRecyAdapter.SYViewHolder target = this.target;
    // A repeated unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvName = null;
    target.tvTime = null;
  }
}
