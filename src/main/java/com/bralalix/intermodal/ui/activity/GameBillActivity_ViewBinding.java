/*
 * Binds GameBillActivity's six views from a root view, failing at once if any is missing, and
 * sends back-button clicks to onViewClicked with the clicked view; unbind releases every reference
 * and the listener.
 */
package com.bralalix.intermodal.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GameBillActivity_ViewBinding implements Unbinder {
  private GameBillActivity target;

  private View btnBackView;

  public GameBillActivity_ViewBinding(GameBillActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public GameBillActivity_ViewBinding(final GameBillActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    // Kept so unbind can remove the click listener set just below.
    btnBackView = view;
    // Repeat taps in quick succession are filtered before onViewClicked runs; the clicked view is
    // passed on so its id switch can match btn_back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.RecyclerViewBill = Utils.findRequiredViewAsType(source, R.id.RecyclerView_bill, "field 'RecyclerViewBill'", RecyclerView.class);
    // The empty-state view is bound as a TextView to match the field's type, so a layout element
    // of another type fails the cast here.
    target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layoutNoData'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.layoutPrice = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layoutPrice'", LinearLayout.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GameBillActivity target = this.target;
    // A second unbind throws; target is nulled before the fields so that check catches any repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.RecyclerViewBill = null;
    target.layoutNoData = null;
    target.tvPrice = null;
    target.layoutPrice = null;
    target.smartRefresh = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
