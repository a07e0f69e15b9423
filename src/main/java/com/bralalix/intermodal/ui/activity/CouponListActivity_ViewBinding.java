/*
 * Looks up the coupon list screen's views inside a root view and stores them into the activity's
 * fields. It also sends clicks on the back, coupon and search buttons to the activity's onClick.
 * The constructor does every lookup and listener setup, and unbind nulls the fields and detaches
 * those three listeners. Separate view references are kept so the detach still works after the
 * fields are cleared.
 */
package com.bralalix.intermodal.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; null means the bindings are gone.
   */
  private CouponListActivity target;

  /**
   * Kept apart from the activity fields so unbind can remove listeners after nulling those fields.
   */
  private View viewBtnBack;

  private View viewMyCoupon;

  private View viewBtnSearch;

  /**
   * Searches the window's decor view, so the content view must be set first.
   */
  public CouponListActivity_ViewBinding(CouponListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or wrong type throws at that lookup, and later fields stay unassigned.
   */
  public CouponListActivity_ViewBinding(final CouponListActivity target, View source) {
    this.target = target;

    View view;
    target.imgLine = Utils.findRequiredViewAsType(source, R.id.img_line, "field 'imgLine'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    viewBtnBack = view;
    // All three listeners call the same onClick, which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_coupon, "field 'myCoupon' and method 'onClick'");
    target.myCoupon = Utils.castView(view, R.id.my_coupon, "field 'myCoupon'", RelativeLayout.class);
    viewMyCoupon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llGiftTitle = Utils.findRequiredViewAsType(source, R.id.ll_gift_title, "field 'llGiftTitle'", LinearLayout.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
    target.editSearch = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'editSearch'", EditText.class);
    // The R.id.btn_search view is stored in the field btnSeatch, and the description text names
    // that field.
    view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSeatch' and method 'onClick'");
    target.btnSeatch = Utils.castView(view, R.id.btn_search, "field 'btnSeatch'", TextView.class);
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The list, refresh layout and placeholder get fields only; their behavior is set up by the
    // activity.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.sf_layout, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'tvNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponListActivity target = this.target;
    // Calling unbind twice throws, since target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLine = null;
    target.btnBack = null;
    target.myCoupon = null;
    target.llGiftTitle = null;
    target.imgSearch = null;
    target.editSearch = null;
    target.btnSeatch = null;
    target.recyclerView = null;
    target.smartRefresh = null;
    target.tvNoData = null;

    // Listeners are detached through the binder's own references because the activity fields are
    // already null.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewMyCoupon.setOnClickListener(null);
    viewMyCoupon = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;
  }
}
