/*
 * Wires a GiftGroupAdapter.ViewHolder to the views of one inflated row and later lets go of them.
 * The constructor finds six views in source by id and stores each one in a package-visible field
 * of the holder. unbind clears those fields and can run only once for each binding object.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;

public class GiftGroupAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GiftGroupAdapter.ViewHolder target;

  public GiftGroupAdapter$ViewHolder_ViewBinding(GiftGroupAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is of another class, so the
    // layout must keep these ids and types.
    target.imgGift = Utils.findRequiredViewAsType(source, R.id.img_gift, "field 'imgGift'", NiceImageView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.layoutGame = Utils.findRequiredViewAsType(source, R.id.layout_game, "field 'layoutGame'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnShowMore = Utils.findRequiredViewAsType(source, R.id.btn_show_more, "field 'btnShowMore'", TextView.class);
  }

  @Override
  public void unbind() {
    GiftGroupAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGift = null;
    target.tvGameName = null;
    target.tvNum = null;
    target.layoutGame = null;
    target.recyclerView = null;
    target.btnShowMore = null;
  }
}
