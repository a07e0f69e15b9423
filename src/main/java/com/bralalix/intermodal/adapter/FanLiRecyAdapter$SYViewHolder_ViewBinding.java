/*
 * Connects the single text field of a rebate row holder to its view in the item layout, and can
 * later clear it; unbind throws if called a second time because the first call nulls target.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

public class FanLiRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private FanLiRecyAdapter.SYViewHolder target;

  @UiThread
  public FanLiRecyAdapter$SYViewHolder_ViewBinding(FanLiRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    // Fails at construction, with the quoted description, if the layout lacks this id or the view
    // is not a TextView.
    target.tvZi = Utils.findRequiredViewAsType(source, R.id.tv_zi, "field 'tvZi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FanLiRecyAdapter.SYViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZi = null;
  }
}
