/*
 * Wires a HomeDiscountRecyAdapter.SYViewHolder to the views of one inflated discount row and later
 * lets go of them. The constructor finds twenty-one views in source by id and stores each one in a
 * field of the holder. unbind sets the same fields to null and may run only once for each binding
 * object.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;

public class HomeDiscountRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private HomeDiscountRecyAdapter.SYViewHolder target;

  public HomeDiscountRecyAdapter$SYViewHolder_ViewBinding(HomeDiscountRecyAdapter.SYViewHolder target,
      View source) {
    // Keeps the holder so that unbind can clear the same object later.
    this.target = target;

    // Each typed lookup throws if the id is missing from source or the view is of another class,
    // so the layout must keep every id and type listed here.
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_game_name, "field 'tvGameName'", TextView.class);
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tv_game_type, "field 'tvGameType'", TextView.class);
    target.tvRed1 = Utils.findRequiredViewAsType(source, R.id.tv_red_1, "field 'tvRed1'", TextView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint_1, "field 'tvHint1'", TextView.class);
    target.llTvLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_tv_layout_1, "field 'llTvLayout1'", LinearLayout.class);
    // The divider fields are declared as plain View, so they are fetched without a type check;
    // only the id has to exist.
    target.viewShu1 = Utils.findRequiredView(source, R.id.view_shu_1, "field 'viewShu1'");
    target.tvRed2 = Utils.findRequiredViewAsType(source, R.id.tv_red_2, "field 'tvRed2'", TextView.class);
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint_2, "field 'tvHint2'", TextView.class);
    target.llTvLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_tv_layout_2, "field 'llTvLayout2'", LinearLayout.class);
    target.llLayout1 = Utils.findRequiredViewAsType(source, R.id.ll_layout_1, "field 'llLayout1'", LinearLayout.class);
    target.tvRed3 = Utils.findRequiredViewAsType(source, R.id.tv_red_3, "field 'tvRed3'", TextView.class);
    target.tvHint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint_3, "field 'tvHint3'", TextView.class);
    target.llTvLayout3 = Utils.findRequiredViewAsType(source, R.id.ll_tv_layout_3, "field 'llTvLayout3'", LinearLayout.class);
    target.viewShu2 = Utils.findRequiredView(source, R.id.view_shu_2, "field 'viewShu2'");
    target.tvRed4 = Utils.findRequiredViewAsType(source, R.id.tv_red_4, "field 'tvRed4'", TextView.class);
    target.tvHint4 = Utils.findRequiredViewAsType(source, R.id.tv_hint_4, "field 'tvHint4'", TextView.class);
    target.llTvLayout4 = Utils.findRequiredViewAsType(source, R.id.ll_tv_layout_4, "field 'llTvLayout4'", LinearLayout.class);
    target.llLayout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout_2, "field 'llLayout2'", LinearLayout.class);
    // The icon must be a NiceImageView because the holder calls setCornerRadius on it right after
    // binding.
    target.imgGameIcon = Utils.findRequiredViewAsType(source, R.id.img_game_icon, "field 'imgGameIcon'", NiceImageView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeDiscountRecyAdapter.SYViewHolder target = this.target;
    // A second call finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the holder's references to the row's views, so the views
    // can be collected once the row is gone.
    target.tvGameName = null;
    target.tvGameType = null;
    target.tvRed1 = null;
    target.tvHint1 = null;
    target.llTvLayout1 = null;
    target.viewShu1 = null;
    target.tvRed2 = null;
    target.tvHint2 = null;
    target.llTvLayout2 = null;
    target.llLayout1 = null;
    target.tvRed3 = null;
    target.tvHint3 = null;
    target.llTvLayout3 = null;
    target.viewShu2 = null;
    target.tvRed4 = null;
    target.tvHint4 = null;
    target.llTvLayout4 = null;
    target.llLayout2 = null;
    target.imgGameIcon = null;
    target.tvGiftNum = null;
    target.tvCouponNum = null;
  }
}
