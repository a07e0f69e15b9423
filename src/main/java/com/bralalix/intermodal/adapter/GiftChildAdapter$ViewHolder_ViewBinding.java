/*
 * Connects the four fields of GiftChildAdapter.ViewHolder to views in the inflated gift row by id,
 * and unbind releases them. Each lookup throws if the id is missing or the view has another class.
 * unbind throws if called twice, because it clears its target first.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;

public class GiftChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiftChildAdapter.ViewHolder target;

  public GiftChildAdapter$ViewHolder_ViewBinding(GiftChildAdapter.ViewHolder target, View source) {
    this.target = target;

    target.btnLingqu = Utils.findRequiredViewAsType(source, R.id.btn_lingqu, "field 'btnLingqu'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvJieshao = Utils.findRequiredViewAsType(source, R.id.tv_jieshao, "field 'tvJieshao'", TextView.class);
    // The cast requires the layout to declare layout_bottom as a LinearLayout.
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GiftChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLingqu = null;
    target.tvName = null;
    target.tvJieshao = null;
    target.layoutBottom = null;
  }
}
