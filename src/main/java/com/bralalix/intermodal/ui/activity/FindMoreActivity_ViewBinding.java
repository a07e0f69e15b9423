/*
 * Binds FindMoreActivity's views from a root view, failing at once if one is missing, and forwards
 * back-button clicks to its onClick; unbind releases those references and the listener.
 */
package com.bralalix.intermodal.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralalix.intermodal.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindMoreActivity_ViewBinding implements Unbinder {
  private FindMoreActivity target;

  private View btnBackView;

  public FindMoreActivity_ViewBinding(FindMoreActivity target) {
    // With no root given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FindMoreActivity_ViewBinding(final FindMoreActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", RelativeLayout.class);
    // Kept so unbind can detach the click listener set just below.
    btnBackView = view;
    // The debouncing listener filters rapid repeat clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smartRefresh, "field 'smartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FindMoreActivity target = this.target;
    // A second unbind throws instead of clearing twice; target is nulled first so that check
    // catches any repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.smartRefresh = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
