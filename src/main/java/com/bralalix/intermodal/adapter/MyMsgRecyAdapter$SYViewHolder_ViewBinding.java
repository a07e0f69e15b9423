/*
 * Fills the four view fields of a message-row holder by looking up their ids in the row view.
 * Three of them are cast to TextView and `pint` stays a plain View. `unbind` hands them back to
 * null. Each lookup throws an exception naming the field if its id is missing from the layout.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

public class MyMsgRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private MyMsgRecyAdapter.SYViewHolder target;

  public MyMsgRecyAdapter$SYViewHolder_ViewBinding(MyMsgRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    target.pint = Utils.findRequiredView(source, R.id.pint, "field 'pint'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCon = Utils.findRequiredViewAsType(source, R.id.tv_con, "field 'tvCon'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    MyMsgRecyAdapter.SYViewHolder target = this.target;
    // Because the target reference is cleared on the first call, a second `unbind` throws instead
    // of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pint = null;
    target.tvTitle = null;
    target.tvCon = null;
    target.tvTime = null;
  }
}
