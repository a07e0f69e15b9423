/*
 * Connects the fields of a bill row holder to five views in its item layout, and can later
 * disconnect them. The constructor resolves each id in the given root and assigns it to its field.
 * unbind clears the stored holder and nulls those fields, and throws if called again.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

public class GameBillRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private GameBillRecyAdapter.SYViewHolder target;

  @UiThread
  public GameBillRecyAdapter$SYViewHolder_ViewBinding(GameBillRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of the wrong class, makes construction fail with the quoted field
    // description.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // line is only shown or hidden, so it is fetched as a plain View.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    GameBillRecyAdapter.SYViewHolder target = this.target;
    // The first unbind nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrice = null;
    target.tvName = null;
    target.tvPayType = null;
    target.tvTime = null;
    target.line = null;
  }
}
