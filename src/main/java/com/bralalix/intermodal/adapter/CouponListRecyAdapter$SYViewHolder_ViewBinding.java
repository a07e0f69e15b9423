/*
 * Connects a coupon row holder's fields to the views inside its item layout, and can later
 * disconnect them. The constructor looks up thirteen views by id in the given root and assigns
 * each to the matching holder field. unbind clears the stored holder and then nulls those same
 * fields. The constructor must run before unbind, and unbind succeeds only once per instance.
 */
package com.bralalix.intermodal.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.bralalix.intermodal.ui.view.NiceImageView;

public class CouponListRecyAdapter$SYViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CouponListRecyAdapter.SYViewHolder target;

  @UiThread
  public CouponListRecyAdapter$SYViewHolder_ViewBinding(CouponListRecyAdapter.SYViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at construction, with the quoted field description, if the id is absent
    // from source or the view is not of the named class. The layout must therefore contain every
    // id listed here.
    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", NiceImageView.class);
    target.tvCouponPrice = Utils.findRequiredViewAsType(source, R.id.tv_coupon_price, "field 'tvCouponPrice'", TextView.class);
    target.tvCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tvCouponNum'", TextView.class);
    target.btnReceive = Utils.findRequiredViewAsType(source, R.id.btn_receive, "field 'btnReceive'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // viewLine is only needed as a plain View, so it is fetched without a type cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.lable1 = Utils.findRequiredViewAsType(source, R.id.lable_1, "field 'lable1'", TextView.class);
    target.lable2 = Utils.findRequiredViewAsType(source, R.id.lable_2, "field 'lable2'", TextView.class);
    target.lable3 = Utils.findRequiredViewAsType(source, R.id.lable_3, "field 'lable3'", TextView.class);
    target.layoutGameItem = Utils.findRequiredViewAsType(source, R.id.layout_game_item, "field 'layoutGameItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListRecyAdapter.SYViewHolder target = this.target;
    // A second unbind finds the target already cleared and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the item views, so the holder can no
    // longer fill a row after this.
    target.imgIcon = null;
    target.tvCouponPrice = null;
    target.tvCouponNum = null;
    target.btnReceive = null;
    target.layout = null;
    target.tvName = null;
    target.tvType = null;
    target.viewLine = null;
    target.tvSize = null;
    target.lable1 = null;
    target.lable2 = null;
    target.lable3 = null;
    target.layoutGameItem = null;
  }
}
