/*
 * Connects each view field of a discount list row holder to its child view in the row layout, and
 * later releases those references. The constructor looks up every field by resource ID. unbind
 * clears both the holder link and every field so the row views are no longer referenced from here.
 */
package com.bralalix.intermodal.adapter.pager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;

public class DiscountRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  private DiscountRecyAdapter.SYViewHolder target;

  public DiscountRecyAdapter$SYViewHolder_ViewBinding(DiscountRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from the source view or the view is not of the
    // requested class, so the row layout must contain all nine views.
    target.imgGameIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgGameIcon'", NiceImageView.class);
    target.btnDown = Utils.findRequiredViewAsType(source, R.id.btn_down, "field 'btnDown'", TextView.class);
    target.tvGameName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvGameName'", TextView.class);
    target.tvGameType = Utils.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvGameType'", TextView.class);
    target.tvShouchong = Utils.findRequiredViewAsType(source, R.id.tv_shouchong, "field 'tvShouchong'", TextView.class);
    target.tvXuchong = Utils.findRequiredViewAsType(source, R.id.tv_xuchong, "field 'tvXuchong'", TextView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.layoutDiscount = Utils.findRequiredViewAsType(source, R.id.layout_discount, "field 'layoutDiscount'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DiscountRecyAdapter.SYViewHolder target = this.target;
    // A second unbind finds the target already cleared and fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgGameIcon = null;
    target.btnDown = null;
    target.tvGameName = null;
    target.tvGameType = null;
    target.tvShouchong = null;
    target.tvXuchong = null;
    target.tvGiftNum = null;
    target.tvCouponNum = null;
    target.layoutDiscount = null;
  }
}
